/*
 * Fixed label strings for player actions, held in a companion object so callers read them as
 * PlayerActions members without an instance; some labels hold a %s slot filled by string
 * formatting.
 */
package com.tv.v18.violc.analytics.mixpanel.models

open class PlayerActions {
    companion object {
        val FORWARD_10_SECS = "Forward 10 seconds"
        val REWIND_10_SECS = "Rewind 10 seconds"
        val CHROMECAST = "Chromecast"
        val UN_CHROMECAST = "Un-Chromecast"
        val FULL_SCREEN = "Full Screen"
        val FLOAT = "Float"
        /**
         * Pass exactly one argument to String.format to fill %s; unformatted use leaves the
         * literal %s in the label.
         */
        val SUBTITLE_ENABLED_TO_LANG = "Subtitles enabled to %s"
        val SUBTITLE_DISABLED = "Subtitles Disabled"
        val SUBTITLE_ENABLED = "Subtitles Enabled"
        val SUBTITLE_CHANGED = "Subtitles Changed"
        val LANGUAGE_CHANGED_TO_LANG = "Language changed to %s"
        val VIDEO_QUALITY_CHANGED_TO = "Video Quality changed to %s"
        val CANCELLED_UP_NEXT = "Cancelled Up Next"
        val CLICKED_UP_SELL = "clickedUpsell"
    }
}
