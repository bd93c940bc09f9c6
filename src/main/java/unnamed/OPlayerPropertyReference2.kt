/*
 * A mutable property reference bound to one PlayerFragment for its opPlayer property, whose get
 * and set go through the fragment's companion helpers requireOpPlayer and setOpPlayerAlt.
 */
package unnamed

import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer
import kotlin.jvm.internal.MutablePropertyReference0Impl

class OPlayerPropertyReference2(receiver: PlayerFragment) : MutablePropertyReference0Impl(
    receiver, PlayerFragment::class.java,
    "opPlayer", "getOpPlayer()Lcom/tv/v18/violc/optimusplaykitwrapper/player/OPlayer;",
    0
) {
    override fun get(): Any? {
        return PlayerFragment.requireOpPlayer(receiver as PlayerFragment)
    }

    override fun set(value: Any?) {
        PlayerFragment.setOpPlayerAlt(receiver as PlayerFragment, value as OPlayer?)
    }
}
