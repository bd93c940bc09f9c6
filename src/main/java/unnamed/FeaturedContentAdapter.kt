/*
 * Creates hero-card view holders for an asset list. Each holder's binding is inflated from the
 * featured-content layout, its card and image widths are set, and the holder gets the adapter's
 * click listener.
 */
package unnamed

import android.view.ViewGroup
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener

open class FeaturedContentAdapter<T>(listener: OnContentClickListener) : AssetAdapter() {

    var mListener: OnContentClickListener = listener


    /**
     * Tablets take DeviceUtils.getGutterAdjustedWidth(0.4f, 1) and phones take
     * DeviceUtils.phoneWidth, and the outer layout and the content image always get the same
     * width.
     */
    private fun adjustCardWidth(binding: ViewHolderFeaturedContentBinding) {
        if (DeviceUtils.isTablet(binding.root.context)) {
            binding.layout.layoutParams.width = DeviceUtils.getGutterAdjustedWidth(0.4f, 1)
            binding.vhHeroCardContentImage.layoutParams.width =
                DeviceUtils.getGutterAdjustedWidth(0.4f, 1)
        } else {
            binding.layout.layoutParams.width = DeviceUtils.phoneWidth
            binding.vhHeroCardContentImage.layoutParams.width = DeviceUtils.phoneWidth
        }
    }


    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        val binding = inflateBinding(
            parent,
            R.layout.view_holder_featured_content
        ) as ViewHolderFeaturedContentBinding
        // Widths are set here, when the holder is created, rather than each time data is bound.
        adjustCardWidth(binding)
        return HeroCardViewHolder(binding, mListener)
    }
}
