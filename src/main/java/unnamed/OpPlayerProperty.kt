/*
 * Wraps the opPlayer property of one AdsConfig as a mutable property reference. Reads and writes
 * go through AdsConfig's static accessors, and set casts the value to a nullable OPlayer.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl
import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer

class OpPlayerProperty(config: AdsConfig) : MutablePropertyReference0Impl(
    config,
    AdsConfig::class.java,
    "opPlayer",
    "getOpPlayer()Lcom/tv/v18/violc/optimusplaykitwrapper/player/OPlayer;",
    0
) {
    override fun get(): Any? {
        return AdsConfig.readOpPlayer(receiver as AdsConfig)
    }

    override fun set(value: Any?) {
        AdsConfig.writeOpPlayer(receiver as AdsConfig, value as OPlayer?)
    }
}
