/*
 * Base adapter that inflates hero carousel cards, sizes each card's image from DeviceUtils and
 * binds the card with the click listener. It reports twice the number of assets as its item count.
 */
package unnamed

import android.view.ViewGroup

import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener

/**
 * Base adapter for hero carousel content.
 */
open class SVHeroCarouselBaseAdapter<T>(
    var listener: OnContentClickListener
) : SVBaseAdapter() {

    private fun applyImageWidth(binding: ViewHolderHeroCarouselContentBinding) {
        binding.vhHeroCardContentImage.layoutParams.width = DeviceUtils.getHeroImageWidth()
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        val binding =
            inflateBinding(parent, R.layout.view_holder_hero_carousel_content) as ViewHolderHeroCarouselContentBinding
        // The width is set on the binding before the holder is built, so every newly created card
        // gets the same image width.
        applyImageWidth(binding)

        return SVHeroCardViewHolder(binding, listener)
    }

    // Each asset is counted twice
    override fun getItemCount(): Int {
        return assets.size * 2
    }
}
