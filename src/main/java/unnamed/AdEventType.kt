// Written from its callers: ad events PlayerController forwards to OPPlayerEventListener.onPlayerAdEvent.
package unnamed

enum class AdEventType {
    CUEPOINTS_CHANGED, AD_BREAK_IGNORED, ERROR, SKIPPED, TAPPED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED,
    STARTED, PAUSED, RESUMED, COMPLETED, ALL_ADS_COMPLETED, CLICKED, AD_REQUESTED, LOADED
}
