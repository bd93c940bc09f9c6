/*
 * Applies each asset result to one rail: hides the shimmer, removes the rail through the view
 * model when the list is null or empty, and otherwise tracks the tray view, focuses the first card
 * and submits the list.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

class AssetObserver(private val binding: RailBinding, private val holder: FeaturedViewHolder, private val item: SVTraysItem):
    Observer<SVAssetModel> {
    override fun onChanged(t: SVAssetModel) {
        binding.shimmerContainer.visibility = View.GONE
        if (t.asset.isNullOrEmpty()) {
            binding.viewModel?.removeRail(holder.itemView.tag as SVTraysItem)
        } else {
            t.asset?.let { it1 ->
                holder.svMixpanelUtil.trackTrayView(
                    it1, item, isDefaultTray = false)
            }
            t.asset?.let {
                it[0].focused = true
            }
            holder.adapter.submitList(t.asset )
            // Example: totalAsset 20 with 10 loaded shows view-all; a null total counts as 0, so
            // the link stays invisible.
            if (t.totalAsset?:0 > (t.asset?.size ?: 0)) {
                holder.binding.vhTvAll.visibility = View.VISIBLE
            } else {
                holder.binding.vhTvAll.visibility = View.INVISIBLE
            }

        }
    }
}
