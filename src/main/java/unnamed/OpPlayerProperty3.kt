/*
 * Property reference to OpPlayerOwner.opPlayer: get and set cast the bound receiver and read or
 * write the property directly.
 */
package unnamed

import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class OpPlayerProperty3(owner: OpPlayerOwner) : MutablePropertyReference0Impl(owner, OpPlayerOwner::class.java, "opPlayer", "getOpPlayer()Lcom/tv/v18/violc/optimusplaykitwrapper/player/OPlayer;", 0) {
    override fun get(): Any? {
        val fragment: OpPlayerOwner = receiver as OpPlayerOwner
        return fragment.opPlayer
    }

    override fun set(value: Any?) {
        val fragment: OpPlayerOwner = receiver as OpPlayerOwner
        // A null or non-OPlayer value fails this cast and throws.
        fragment.opPlayer = value as OPlayer
    }
}
