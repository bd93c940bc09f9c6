/*
 * Binds one asset item to a card: it sets the item on the binding, loads the 16x9 image when the
 * item has an image path, styles the badge for premium items, forwards card taps to the listener,
 * and fills title and metadata before applying the binding at once.
 */
package unnamed

import androidx.core.view.ViewCompat
import unnamed.ImageLoader as SVImageLoader
import androidx.databinding.ViewDataBinding
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem

class SVCacContentViewHolder(private var binding: ViewDataBinding,
                           var listener : OnContentClickListener) : SVBaseViewHolder(binding) {

  override fun <T : Any?> onBindData(data: T) {
    val item = data as SVAssetItem

    val itemBinding = binding as ViewHolderCacContentBinding
    itemBinding.item = item
    val imgurl = getImageURL(item, "16x9")
    imgurl?.let {
      SvLogger.d("TAG","SVCacContentViewHolder imaage is not null")
      // The item's path is appended to the 16x9 base URL for this context to form the full image
      // address.
      val url = svContentManager.getImageBaseUrl(itemBinding.root.context, "16x9") + it
      SVImageLoader.loadImage(itemBinding.root, url, itemBinding.vhIvPopularCardItem)
    }
    if (item.badgeType == 1){
      SVUtils.styleSmallBadgePremiumBottomRight(itemBinding.vhTvBadge)
      ViewCompat.setElevation(itemBinding.vhTvBadge, 5.0f)
    }
    // adapterPosition is read when the tap happens, so the listener gets the holder's current
    // position rather than the one at bind time.
    itemBinding.vhIvPopularCardItem.setOnClickListener { listener.onContentClick(adapterPosition) }
    itemBinding.title = SVDataPopulationUtils.getCacTitle(item)
    itemBinding.metaData = SVDataPopulationUtils.getCacMetadata(item)
    itemBinding.executePendingBindings()
  }
}
