/*
 * Binds a live tray row. On each bind it gets the tray's SpotlightShowViewModel from the fragment
 * and requests assets if none are held. It fills the CTA, label, description, live dot and icon
 * from the tray's customMeta, then registers a new LiveRailObserver on the view model's asset
 * LiveData. That observer removes the rail when the asset list is empty; otherwise it tracks the
 * list and shows the first asset's badge.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

class LiveRailViewHolder(binding: LiveRailBinding, owner: LifecycleOwner, recycledViewPool: RecyclerView.RecycledViewPool,
                         mFragment: Fragment)
    : SVBaseViewHolder(binding) {
    var mFragment: Fragment = mFragment
    var binding: LiveRailBinding = binding
    var viewBinding: LiveRailBinding = binding
    var lifecycleOwner: LifecycleOwner = owner
    private var observedLiveData: LiveData<SVAssetModel>? = null
    private var liveRailObserver: LiveRailObserver? = null

    override fun <T : Any?> onBindData(itemData: T) {
        val item = itemData as SVTraysItem
        val binding = viewBinding

        item.id?.let {
            // Keying the provider by tray id gives each tray one view model in the fragment's
            // scope. It is reused across rebinds and recycled holders.
            binding.viewModel = ViewModelProviders.of(mFragment).get(it, SpotlightShowViewModel::class.java)
        }

        // Assets are requested only while the view model holds no value. Both the tray type,
        // passed as the rail id, and the API URL must be present.
        if (binding.viewModel?.assetLiveData?.value == null) {
            item.meta?.trayType?.let {raildId->
                    item.apiUrl?.let {endpoint->
                        binding.viewModel?.fetchAssets(raildId, endpoint)
                    }
            }
        }

        val customMeta = item.customMeta

        binding.vhBtnCta.text = customMeta?.ctaText
        binding.vhTvIveTrayLabel.setText(customMeta?.label)

        val isTabletEnable = DeviceUtils.isTablet(binding.root.context)

        // Only the description view for the device type is filled and made visible; the other view
        // is left as it was.
        if (isTabletEnable) {
            binding.vhTvIvTrayDescriptionTablet.setText(customMeta?.description)
            binding.vhTvIvTrayDescriptionTablet.visibility = View.VISIBLE
        } else {
            binding.vhTvIvTrayDescription.setText(customMeta?.description)
            binding.vhTvIvTrayDescription.visibility = View.VISIBLE
        }

        binding.liveIconDot.visibility = if (customMeta != null && customMeta.showLiveIndicator) View.VISIBLE else View.GONE

        val imageSize = svContentManager.getImageUrlPrefix(binding.root.context, "16x9")
        // No image gives a null URL, so a recycled holder shows the placeholder, not the last tray's icon.
        val imageUrl = customMeta?.image?.let { imageSize.plus(it) }
        ImageManager.load(this.binding.root, imageUrl, binding.vhIvLiveTrayIconImage)

        // The observer is tied to lifecycleOwner, so it stops receiving updates when that owner is
        // destroyed.
        // Only the observer from the latest bind stays registered for this holder.
        observedLiveData?.let { liveData -> liveRailObserver?.let { liveData.removeObserver(it) } }
        val observer = LiveRailObserver(binding, this, item)
        liveRailObserver = observer
        observedLiveData = binding.viewModel?.assetLiveData
        binding.viewModel?.assetLiveData?.observe(lifecycleOwner, observer)
    }

    class LiveRailObserver(val binding: LiveRailBinding, val holder: LiveRailViewHolder, val item: SVTraysItem) : Observer<SVAssetModel?> {
        override fun onChanged(assetModel: SVAssetModel?) {
            // A non-null model with a present but empty asset list removes the rail, found through
            // the tray in the item view's tag. A null model or null list falls through with no
            // tracking and clears the badge name.
            if (assetModel != null && assetModel.asset != null && assetModel.asset.isNullOrEmpty()) {
                binding.viewModel?.removeRail(holder.itemView.tag as SVTraysItem)
                return
            }

            assetModel?.asset?.let { svAssetItems ->
                holder.svMixpanelUtil.trackAssetList(svAssetItems, item, false)
            }

            var assetItem: SVAssetItem? = assetModel?.asset?.let { assets ->
                assets.getOrNull(0) }

            // The badge is styled only when the first asset's badgeType is 1: size 10 on tablets
            // and 8 otherwise, with elevation 5.
            if (assetItem?.badgeType == 1) {
                SVUtils.utils.styleBadgePremiumRegular(binding.vhTvBadge, if (DeviceUtils.isTablet(binding.root.context)) 10F else 8F)
                ViewCompat.setElevation(binding.vhTvBadge, 5f)
            }

            binding.badgeName = assetItem?.badgeName

        }
    }

}
