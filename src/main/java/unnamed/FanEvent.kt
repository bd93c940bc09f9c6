// Written from its callers: Facebook Audience Network instream ad events PlayerController forwards to OPPlayerEventListener.onFANEvent.
package unnamed

enum class FanEvent { FAN_REQUESTED, FAN_LOADED, FAN_PLAYING, FAN_CLICKED, FAN_COMPLETED, FAN_ERROR }
