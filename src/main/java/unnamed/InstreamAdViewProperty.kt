/*
 * Exposes the instreamVideoAdView property of a given SVPlayerSkinView as a mutable property
 * reference: get reads the property from that receiver, and set writes it back after casting the
 * value to InstreamVideoAdView?.
 */
package unnamed

import com.facebook.ads.InstreamVideoAdView
import com.tv.v18.violc.playback.view.widget.SVPlayerSkinView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class InstreamAdViewProperty(receiver: SVPlayerSkinView) : MutablePropertyReference0Impl(
    receiver,
    SVPlayerSkinView::class.java,
    "instreamVideoAdView",
    "getInstreamVideoAdView()Lcom/facebook/ads/InstreamVideoAdView;",
    0
) {
    override fun get(): Any? = (this.receiver as SVPlayerSkinView).instreamVideoAdView

    override fun set(value: Any?) {
        (this.receiver as SVPlayerSkinView).instreamVideoAdView = value as InstreamVideoAdView?
    }
}
