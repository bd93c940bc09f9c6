// Written from its callers: receives the option picked in a playback option sheet.
package com.tv.v18.violc.playback.model

fun interface PlaybackOptionSelectionLister {
    fun onPlaybackOptionSelected(option: PlaybackControlOption, screenType: PlaybackOptionScreenType)
}
