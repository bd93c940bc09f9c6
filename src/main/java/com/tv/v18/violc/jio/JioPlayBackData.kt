// Written from its callers: the stream URLs and DRM licence URL the playback-rights answer resolved to.
package com.tv.v18.violc.jio

data class JioPlayBackData(val mediaId: String, val dashUrl: String, val hlsUrl: String, val licenseUrl: String, val isChannel: Boolean)
