// Written from its callers: gestures SVVideoTouchHandler reports on the player view.
package com.tv.v18.violc.playback.animations

import android.view.View

interface SVGestureEvents {
    fun onClick(view: View)
    fun onExpand(expanded: Boolean)
    fun onSwipe(stepX: Float)
    fun onScale(percent: Float)
    fun onDismiss(view: View)
}
