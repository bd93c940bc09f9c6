/*
 * Adapter that inflates the channel spotlight layout as a PopularCardBinding, sets each card's
 * width, and wraps it in a PopularCardViewHolder that reports clicks to the shared listener.
 */
package unnamed

import android.view.ViewGroup

import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener

class ChannelSpotlightAdapter<T>(var listener: OnContentClickListener) : AssetAdapter() {

    private fun applyCardWidth(binding: PopularCardBinding) {
        // This changes the inflated layoutParams in place, so the inflated root must already have
        // them.
        binding.layout.layoutParams.width = DeviceUtils.getGutterAdjustedWidth(0.4f, 1)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {

        return (inflateBinding(
            parent,
            R.layout.view_holder_channel_spotlight_content
        ) as PopularCardBinding).let {
            applyCardWidth(it)
            PopularCardViewHolder(it, listener)
        }
    }

}
