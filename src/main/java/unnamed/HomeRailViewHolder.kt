/*
 * Shows one horizontal rail of assets inside a list. Each bind looks up a view model for the rail,
 * scoped to the fragment, and moves the LiveData observer over to it. It then shows assets already
 * loaded, or shows loader placeholders while the rail's assets are requested. The observer pushes
 * arriving assets into the holder's ContentAdapter and shows or hides the "see all" link, or asks
 * the view model to remove the rail when the assets come back empty. Card clicks and "see all"
 * taps are both forwarded to the bound view model, so they do nothing while railItem is null.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.common.SVHorizontalItemDecoration
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import androidx.lifecycle.ViewModelProviders

class HomeRailViewHolder(
    var binding: ViewHolderCacShowRailBinding,
    private var owner: LifecycleOwner,
    var recycledViewPool: RecyclerView.RecycledViewPool,
    var mFragment: Fragment
) : SVBaseViewHolder(binding),
        OnContentClickListener {

    /**
     * Created once in init with this holder as its click listener and reused on every bind; only
     * its asset list changes.
     */
    lateinit var adapter: ContentAdapter<SVAssetItem>
    /**
     * The observer registered for the rail bound now, kept so that the next bind can detach it
     * from that rail's data.
     */
    private var assetObserver: Observer<SVAssetModel>? = null

    init {
        adapter = ContentAdapter<SVAssetItem>(this)
        val mLayoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.vhRvList.setHasFixedSize(true)
        binding.vhRvList.layoutManager = mLayoutManager
        binding.vhTvAll.setOnClickListener(ViewAllClickListener(binding))

        // Spacing between cards comes from the horizontal_rail_spacing dimension, and the other
        // three arguments are zero.
        val itemDecoration = SVHorizontalItemDecoration(
            0,
            0,
            binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_rail_spacing),
            0
        )
        binding.vhRvList.addItemDecoration(itemDecoration)
        binding.vhRvList.adapter = adapter
    }

    override fun <T> onBindData(data: T) {
        val currentRail = data as SVTraysItem

        // Holders are recycled, so this holder's own observer on the previous rail's view model is
        // removed first. Otherwise that rail's assets would still be pushed into this holder.
        assetObserver?.let { binding.railItem?.assetData?.removeObserver(it) }
        // View models are keyed by rail id in the fragment's store, so binding the same rail again
        // returns the same instance with its loaded data. A rail with no id leaves railItem null,
        // and every later step on it is skipped.
        binding.railItem = currentRail.id?.let { ViewModelProviders.of(mFragment).get(it, ClipRailViewModel::class.java) }
        binding.railItem?.setSelectedTray(currentRail)
        // Clears this owner's earlier observers on this rail's data, so rebinding the same rail
        // does not stack duplicates.
        binding.railItem?.assetData?.removeObservers(owner)
        binding.railItem?.assetData?.observe(
            owner,
            AssetChangeObserver<Any>(binding, this, currentRail).also { assetObserver = it }
        )

        // Applies the new railItem to the layout right away instead of on the next frame.
        binding.executePendingBindings()

        // load assets
        binding.railItem?.assetData?.value?.asset?.apply {
            // Assets already held by the view model are shown directly, and no new request is
            // made.
            adapter.setAssets(binding.railItem?.assetData?.value?.asset)
        } ?: run {
            // Placeholders fill the rail first. A load starts only when the rail has an API URL, a
            // tray type and an id; if any of them is null, the placeholders stay.
            adapter.setAssets(SVDataPopulationUtils.loaderList)
            currentRail.apiUrl?.let { api ->
                currentRail.meta?.trayType?.let { trayType ->
                    currentRail.id?.let { id ->
                        binding.railItem?.loadTrayAssets(id, api, trayType)
                    }
                }
            }

        }
    }

    override fun onContentClick(data: Int) {
        binding.railItem?.onCardClicked(data)
    }

    class ViewAllClickListener(private val binding: ViewHolderCacShowRailBinding) : View.OnClickListener {
        override fun onClick(view: View) {
            binding.railItem?.openTrayFragment()
        }
    }

    class AssetChangeObserver<T>(
        private val binding:
        ViewHolderCacShowRailBinding,
        private val homeRailViewHolder: HomeRailViewHolder, private val currentRail: SVTraysItem
    ) : Observer<SVAssetModel> {
        override fun onChanged(assetModel: SVAssetModel) {
            // A null or empty asset list removes the rail found through the item view's tag, which
            // must hold an SVTraysItem for this cast to succeed.
            if (assetModel.asset.isNullOrEmpty()) binding.railItem?.removeRail(homeRailViewHolder.itemView.tag as SVTraysItem)
            else {


                // The assets are tracked through svMixpanelUtil before the adapter shows them.
                assetModel.asset?.let { homeRailViewHolder.svMixpanelUtil.trackAssets(it, currentRail, false) }
                homeRailViewHolder.adapter.setAssets(assetModel.asset )

                // show "see all" only when more assets exist than are loaded
                if ((assetModel.totalAsset ?: 0) > (assetModel.asset?.size ?: 0)) {
                    // For example, totalAsset 20 with 10 loaded shows the link; a null totalAsset
                    // counts as 0, so the link is hidden.
                    homeRailViewHolder.binding.vhTvAll.visibility = View.VISIBLE
                } else {
                    // INVISIBLE hides the link but keeps its space in the layout.
                    homeRailViewHolder.binding.vhTvAll.visibility = View.INVISIBLE
                }

            }
        }


    }

}
