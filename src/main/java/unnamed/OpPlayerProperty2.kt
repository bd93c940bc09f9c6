package unnamed

import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Mutable property reference bound to one AdsConfig, reading and writing its opPlayer; set casts
 * the value to OPlayer, so other types throw ClassCastException.
 */
class OpPlayerProperty2(adsConfig: AdsConfig) : MutablePropertyReference0Impl(
    adsConfig,
    AdsConfig::class.java,
    "opPlayer",
    "getOpPlayer()Lcom/tv/v18/violc/optimusplaykitwrapper/player/OPlayer;",
    0
) {
    override fun get(): Any? = (receiver as AdsConfig).opPlayer

    override fun set(value: Any?) {
        (receiver as AdsConfig).opPlayer = value as OPlayer
    }
}
