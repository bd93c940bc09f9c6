// Instream-ad settings of one playback: the player its ads run in, read and written through the bound property references.
package unnamed

import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer

class AdsConfig {
    var opPlayer: OPlayer? = null

    fun requireOpPlayer(): OPlayer = checkNotNull(opPlayer) { "opPlayer" }

    fun setOpPlayerAlt(player: OPlayer?) { opPlayer = player }

    companion object {
        @JvmStatic fun requireOpPlayer(config: AdsConfig): OPlayer = config.requireOpPlayer()
        @JvmStatic fun readOpPlayer(config: AdsConfig): OPlayer? = config.opPlayer
        @JvmStatic fun writeOpPlayer(config: AdsConfig, player: OPlayer?) { config.opPlayer = player }
        @JvmStatic fun setOpPlayerAlt(config: AdsConfig, player: OPlayer?) { config.opPlayer = player }
        @JvmStatic fun assignOpPlayer(config: AdsConfig, player: OPlayer?) { config.opPlayer = player }
    }
}
