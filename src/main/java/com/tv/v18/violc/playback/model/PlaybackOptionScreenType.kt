// Written from its callers: which playback option sheet is shown.
package com.tv.v18.violc.playback.model

enum class PlaybackOptionScreenType { QUALITY, AUDIO_LANGUAGE, CAPTION, MIXED }
