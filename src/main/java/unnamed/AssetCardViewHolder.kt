/*
 * Binds one SVAssetItem into the card layout, loads its 16x9 image and reports taps on the image
 * to the listener by adapter position.
 */
package unnamed

import android.view.View
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem

/**
 * View holder for an asset card: binds the item, loads its 16x9 image
 * and reports clicks on the card to the listener.
 */
class AssetCardViewHolder(binding: InteractiveCardItemBinding, listener: OnContentClickListener) : SVBaseViewHolder(binding) {
    var binding: InteractiveCardItemBinding
    var contentClickListener: OnContentClickListener

    init {
        this.binding = binding
        contentClickListener = listener
    }

    override fun <T> onBindData(data: T) {
        val svAssetItem = data as SVAssetItem
        binding.setItem(svAssetItem)
        val imgURL = getImageURL(svAssetItem, "16x9")
        // The URL is the 16x9 base URL from the content manager joined to the item's own path;
        // with no path, no load starts.
        if (imgURL != null) ImageLoader.loadImage(binding.root, svContentManager.getImageBaseUrl(binding.root.context, "16x9") + imgURL, binding.vhIvInteractiveCardItem)
        binding.vhIvInteractiveCardItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // adapterPosition is read when the tap happens, so the listener gets the holder's
                // current position rather than the one it had at bind time.
                contentClickListener.onContentClick(adapterPosition)
            }
        })
        binding.executePendingBindings()
    }
}
