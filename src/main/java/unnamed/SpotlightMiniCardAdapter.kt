/*
 * Inflates spotlight mini cards and sets each card's width so that a fixed number fit across the
 * screen, then wraps each binding in a TitledCardViewHolder with the click listener.
 */
package unnamed

import android.view.ViewGroup
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener

class SpotlightMiniCardAdapter(var listener: OnContentClickListener) : AssetAdapter() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        val binding = inflateBinding(parent, R.layout.view_holder_spotlight_mini_card) as ViewHolderSpotlightMiniCardBinding
        adjustCardWidth(binding)
        return TitledCardViewHolder(binding, listener)
    }
    /**
     * Tablets fit three cards: screen width minus three dp_24 margins and two gutters, divided by
     * 3. For example, a 1200 px screen with dp_24 at 36 px and a 24 px gutter gives (1200 - 108 -
     * 48) / 3 = 348 px.
     */
    private fun adjustCardWidth(binding: ViewHolderSpotlightMiniCardBinding) {
        if (DeviceUtils.isTablet(binding.root.context)) {
            val widthPx =
                ((DeviceUtils.getScreenWidth(VootApplication.appContext)) -(3 * 1f) * VootApplication.appContext.resources.getDimension(R.dimen.dp_24) - (2 * 1f * VootApplication.appContext.resources.getDimension(R.dimen.gutter_width))) / 3
            binding.layout.layoutParams.width = widthPx.toInt()
        }
        else{
            // Other devices fit two cards. For example, (1080 - 2 * 36 - 24) / 2 = 492 px, and
            // toInt drops any fraction.
            val widthPx =
                ((DeviceUtils.getScreenWidth(VootApplication.appContext))
                        - (2 * 1f) * VootApplication.appContext.resources.getDimension(R.dimen.dp_24)
                        - (1 * 1f * VootApplication.appContext.resources.getDimension(R.dimen.gutter_width))) / 2
            binding.layout.layoutParams.width = widthPx.toInt()
        }
    }
}
