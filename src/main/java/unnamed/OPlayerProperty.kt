/*
 * A mutable property reference to an AdsConfig receiver's opPlayer. Reads go through
 * requireOpPlayer, and writes cast the value to OPlayer? and pass it to setOpPlayerAlt.
 */
package unnamed

import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer
import kotlin.jvm.internal.MutablePropertyReference0Impl

public class OPlayerProperty(config: AdsConfig) : MutablePropertyReference0Impl(config, AdsConfig::class.java, "opPlayer", "getOpPlayer()Lcom/tv/v18/violc/optimusplaykitwrapper/player/OPlayer;", 0) {
  override fun get(): Any? = AdsConfig.requireOpPlayer(receiver as AdsConfig)
  override fun set(value: Any?) {
    AdsConfig.setOpPlayerAlt(receiver as AdsConfig, value as OPlayer?)
  }
}
