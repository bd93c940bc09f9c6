// Written from its callers: hands player, ad and FAN events to the registered OPPlayerEventListeners.
package unnamed

import com.tv.v18.violc.optimusplaykitwrapper.player.OPPlayerEventListener

/**
 * One shared instance, reached through getInstance. Listeners are kept in the order they were
 * added, and the same one may be added twice.
 */
class EventDispatcher private constructor() {
    private val listeners = mutableListOf<OPPlayerEventListener>()

    fun addListener(listener: OPPlayerEventListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: OPPlayerEventListener) {
        // Removes only the first matching registration.
        listeners.remove(listener)
    }

    fun <T> dispatch(event: T) {
        // Loops over a copy, so a listener may add or remove listeners during dispatch. An event
        // of any other type reaches no listener.
        for (listener in listeners.toList()) {
            when (event) {
                is PlayerEventType -> listener.onPlayerEvent(event)
                is AdEventType -> listener.onPlayerAdEvent(event)
                is FanEvent -> listener.onFANEvent(event)
            }
        }
    }

    companion object {
        private val instance = EventDispatcher()

        @JvmStatic
        fun getInstance(): EventDispatcher = instance
    }
}
