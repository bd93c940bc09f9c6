/*
 * Forwards get and set of an OPlayer to the wrapped AdsConfig receiver.
 */
package unnamed

import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer

class OPlayerProperty3(private val receiver: AdsConfig) {
    fun get(): OPlayer? {
        return receiver.requireOpPlayer()
    }
    fun set(value : OPlayer){
        receiver.setOpPlayerAlt(value)
    }
}
