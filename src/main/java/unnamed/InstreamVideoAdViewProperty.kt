/*
 * Exposes the instreamVideoAdView property of one SVPlayerSkinView as a Kotlin mutable property
 * reference. get and set pass the stored receiver to the view's static read and write accessors,
 * casting the receiver and the value.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl
import com.facebook.ads.InstreamVideoAdView
import com.tv.v18.violc.playback.view.widget.SVPlayerSkinView

class InstreamVideoAdViewProperty(view: SVPlayerSkinView) : MutablePropertyReference0Impl(
    view,
    SVPlayerSkinView::class.java,
    "instreamVideoAdView",
    "getInstreamVideoAdView()Lcom/facebook/ads/InstreamVideoAdView;",
    0
) {
    override fun get(): Any? {
        return SVPlayerSkinView.readInstreamVideoAdView(receiver as SVPlayerSkinView)
    }

    override fun set(value: Any?) {
        SVPlayerSkinView.writeInstreamVideoAdView(receiver as SVPlayerSkinView, value as InstreamVideoAdView?)
    }
}
