/*
 * Exposes the opPlayer property of an AdsConfig receiver as a mutable Kotlin property reference,
 * sending reads to AdsConfig.requireOpPlayer and writes to AdsConfig.setOpPlayerAlt.
 */
package unnamed

import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer
import kotlin.jvm.internal.MutablePropertyReference0Impl

class OPlayerPropertyReference(yw: AdsConfig) : MutablePropertyReference0Impl(yw, AdsConfig::class.java, "opPlayer", "getOpPlayer()Lcom/tv/v18/violc/optimusplaykitwrapper/player/OPlayer;", 0) {
    override fun get(): Any? = AdsConfig.requireOpPlayer(receiver as AdsConfig)

    override fun set(value: Any?) {
        AdsConfig.setOpPlayerAlt(receiver as AdsConfig, value as OPlayer?)
    }
}
