package unnamed

import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * A mutable property reference to opPlayer bound to one AdsConfig receiver. get and set go through
 * AdsConfig.requireOpPlayer and assignOpPlayer with that receiver, casting the value to OPlayer.
 */
internal class OPlayerProperty5(receiver: AdsConfig) : MutablePropertyReference0Impl(receiver, AdsConfig::class.java, "opPlayer", "getOpPlayer()Lcom/tv/v18/violc/optimusplaykitwrapper/player/OPlayer;", 0) {

    override fun get(): Any? {
        return AdsConfig.requireOpPlayer(this.receiver as AdsConfig)
    }

    override fun set(value: Any?) {
        AdsConfig.assignOpPlayer(this.receiver as AdsConfig, value as OPlayer?)
    }
}
