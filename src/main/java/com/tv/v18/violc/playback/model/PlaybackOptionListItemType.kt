// Written from its callers: the lists of the dual option sheet.
package com.tv.v18.violc.playback.model

enum class PlaybackOptionListItemType { TYPE_AUDIO_LANGUAGE, TYPE_CAPTION }
