// The player skin whose watch time WatchTimeTask counts each second.
package com.tv.v18.violc.playback.view.widget

class WatchProgressTracker(val view: SVPlayerSkinView)
