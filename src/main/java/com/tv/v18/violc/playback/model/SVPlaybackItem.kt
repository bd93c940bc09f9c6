// Written from its callers: the item being played; preferredProfile is the stream URL picked for it.
package com.tv.v18.violc.playback.model

data class SVPlaybackItem(val preferredProfile: String?)
