/*
 * Handles each new asset model for a rail. A null or empty asset list removes the rail through the
 * bound view model. Otherwise the assets are tracked and handed to the holder's adapter.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

class AssetModelObserver(private val binding: InteractiveVerticalRailBinding, private val holder: InteractiveRailViewHolder, private val item: SVTraysItem) : Observer<SVAssetModel?> {
    override fun onChanged(svAssetModel: SVAssetModel?) {
        if (svAssetModel!!.asset == null || svAssetModel.asset!!.isEmpty()) {
            binding.viewModel?.removeRail(holder.itemView.tag as SVTraysItem)
        } else {
            svAssetModel.asset?.let { holder.svMixpanelUtil.trackTrayAssets(it, item, false) }
            holder.adapter.submitList(svAssetModel.asset)
        }
    }

}
