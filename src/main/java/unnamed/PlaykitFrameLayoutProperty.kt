/*
 * Exposes the playkitFrameLayout property of a given SVPlayerSkinView as a bound mutable property
 * reference, reading and writing through casts of the receiver.
 */
package unnamed

import android.widget.FrameLayout

import com.tv.v18.violc.playback.view.widget.SVPlayerSkinView

import kotlin.jvm.internal.MutablePropertyReference0Impl

class PlaykitFrameLayoutProperty(view: SVPlayerSkinView) : MutablePropertyReference0Impl(view, SVPlayerSkinView::class.java, "playkitFrameLayout", "getPlaykitFrameLayout()Landroid/widget/FrameLayout;", 0) {
    override fun get(): Any? {
        return (receiver as SVPlayerSkinView).playkitFrameLayout
    }

    override fun set(value : Any?) {
        (receiver as SVPlayerSkinView).playkitFrameLayout = value as FrameLayout
    }
}
