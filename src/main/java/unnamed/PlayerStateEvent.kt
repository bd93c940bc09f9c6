/*
 * Event sent over the RX bus to carry a player's state, with a media id, a position and extra
 * text; message may hold any object. The companion exposes fixed state strings through getters, so
 * senders and receivers can compare message against the same values.
 */
package unnamed

import com.tv.v18.violc.common.rxbus.events.RXBaseEvent

/**
 * position defaults to -1 rather than null, and each event passes a new plain Any instance to
 * RXBaseEvent.
 */
class PlayerStateEvent(var message: Any? = null, var mediaId: String? = null, var position: Long? = -1, var extra: String? = null) : RXBaseEvent(Any()) {
    companion object {
        /**
         * These constants are private, so callers read them only through the getters below.
         */
        private val CONNECTING = "STATE_CONNECTING"
        private val CONNECTED = "STATE_CONNECTED"
        private val DISCONNECTED = "STATE_DISCONNECTED"
        private val FAILED = "STATE_FAILED"
        private val MEDIA_STARTED = "STATE_MEDIA_STARTED"
        private val MEDIA_ENDED = "STATE_MEDIA_ENDED"
        private val MEDIA_PLAYING = "STATE_MEDIA_PLAYING"
        private val NEW_MEDIA_LOADED = "STATE_NEW_MEDIA_LOADED"
        private val MEDIA_BUFFERING = "STATE_MEDIA_BUFFERING"
        private val MEDIA_PAUSED = "STATE_MEDIA_PAUSED"

        fun getConnectedState(): String {
            return CONNECTED
        }

        fun getConnectingState(): String {
            return CONNECTING
        }

        fun getDisconnectedState(): String {
            return DISCONNECTED
        }

        fun getFailedState(): String {
            return FAILED
        }

        fun getBufferingState(): String {
            return MEDIA_BUFFERING
        }

        fun getEndedState(): String {
            return MEDIA_ENDED
        }

        fun getPausedState(): String {
            return MEDIA_PAUSED
        }

        fun getPlayingState(): String {
            return MEDIA_PLAYING
        }

        fun getMediaStartedState(): String {
            return MEDIA_STARTED
        }

        fun getNewMediaLoadedState(): String {
            return NEW_MEDIA_LOADED
        }
    }
}
