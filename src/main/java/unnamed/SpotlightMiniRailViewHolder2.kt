/*
 * Binds one spotlight tray row. It picks a view model per tray id from the fragment's store,
 * observes that model's asset list, and starts a load only when no list is held yet. The nested
 * observer fills the row from the first asset, or asks the model to remove the rail when the list
 * is null or empty.
 */
package unnamed

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

class SpotlightMiniRailViewHolder2(
    var binding: ShowSpotlightBinding,
    var owner: LifecycleOwner,
    var fragment: Fragment
) : SVBaseViewHolder(binding) {

    /**
     * These hold the LiveData and observer from the previous bind, so the next bind can detach
     * that observer before attaching a new one.
     */
    private var observedAssets: LiveData<SVAssetModel>? = null
    private var assetObserver: MiniRailAssetObserver? = null

    override fun <T : Any?> onBindData(data: T?) {
        val trayItem = data as SVTraysItem
        val rvBinding = binding
        trayItem.id?.let {
            // Keying by tray id gives each tray its own view model that survives rebinding. With a
            // null id, the binding keeps whatever model it already had.
            val viewModel = ViewModelProviders.of(fragment).get(it, SpotlightShowViewModel2::class.java)
            rvBinding.model = viewModel
        }
        rvBinding.tvRailTitle = trayItem.title
        rvBinding.model?.setTray(trayItem)
        // Without this removal, a recycled holder would keep an observer for its old tray and
        // redraw the row with that tray's assets.
        assetObserver?.let { observedAssets?.removeObserver(it) }
        val observer = MiniRailAssetObserver(rvBinding, this, trayItem)
        observedAssets = rvBinding.model?.assetLiveData
        assetObserver = observer
        rvBinding.model?.assetLiveData?.observe(owner, observer)
        // A model that already holds a value is shown by the observe call alone. A load needs both
        // trayType and apiUrl to be present.
        if (rvBinding.model?.assetLiveData?.value == null) {
            trayItem.meta?.trayType?.let { trayType ->
                trayItem.apiUrl?.let { apiUrl ->
                    rvBinding.model?.loadAssets(trayType, apiUrl)
                }
            }
        }
    }

    class MiniRailAssetObserver(val binding: ShowSpotlightBinding, val holder: SpotlightMiniRailViewHolder2, val trayItem: SVTraysItem) : Observer<SVAssetModel> {
        override fun onChanged(result: SVAssetModel) {
            // The tray to remove is read from itemView's tag, which must hold an SVTraysItem or
            // the cast throws.
            if (result.asset.isNullOrEmpty()) {
                binding.model?.removeRail(holder.itemView.tag as SVTraysItem);
            } else {

                holder.svMixpanelUtil.show_viewed(result.asset, trayItem, false);
                var resItem: SVAssetItem? = result.asset?.getOrNull(0);

                var imagePath = holder.svContentManager.getShowUrl(binding.root.context, "16x9") + resItem?.showImage

                ImageLoader.loadImage(
                    binding.root,
                    imagePath,
                    binding.vhIvAssetImage,
                    4,
                    intArrayOf(),
                    false
                )
                val metaInfo = ArrayList<CharSequence>()
                var metaString: CharSequence = "";
                // When several sbuList entries match the asset's sbu, the label of the last match
                // wins.
                if(holder.configHelper.getPlatformModel() != null && holder.configHelper.getPlatformModel()!!.configuration != null && holder.configHelper.getPlatformModel()!!.configuration?.sbuList != null) {
                    for (sbuModel in holder.configHelper.getPlatformModel()!!.configuration!!.sbuList!!) {
                        if (sbuModel.sbuId.equals(resItem?.sbu)) {
                            metaString = sbuModel.sbuLabel;
                        }
                    }
                }
                binding.ivShowLockIcon = result.label
                if (resItem?.badgeType == 1) {
                    // Badge type 1 gets the selected style, with size 12 on tablets and 10
                    // otherwise.
                    SVUtils.styleBadgeSelect(binding.vhTvBadge, if (DeviceUtils.isTablet(binding.root.context)) 12f else 10f);
                    ViewCompat.setElevation(binding.vhTvBadge, 5f);
                }
                binding.badgeName = resItem?.badgeName
                // Four slots are filled in order: label, first language, first genre and first
                // sub-genre, each an empty string when absent. For example, a matched label with
                // only languages gives the label, the first language, then two empty strings.
                if (metaString.isNotEmpty()) {
                    metaInfo.add(metaString)
                } else {
                    metaInfo.add(
                        ""
                    )

                }
                (if (resItem?.languages != null && !resItem?.languages.isNullOrEmpty()) resItem?.languages?.get(
                    0
                ) else "")?.let { metaInfo.add(it) }
                (if (resItem?.genres != null && !resItem?.genres.isNullOrEmpty()) resItem?.genres?.get(
                    0
                ) else "")?.let { metaInfo.add(it) }
                (if (resItem?.subGenres != null && !resItem?.subGenres.isNullOrEmpty()) resItem?.subGenres?.get(
                    0
                ) else "")?.let { metaInfo.add(it) }
                binding.metaData = TextFormatUtils.getTagsListStringWithoutEmpty(metaInfo)
            }
        }

    }


}
