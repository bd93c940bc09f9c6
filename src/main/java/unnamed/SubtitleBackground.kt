// Written from its callers: whether subtitles get a background box.
package unnamed

data class SubtitleBackground(val enabled: Boolean)
