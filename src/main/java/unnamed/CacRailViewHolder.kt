/*
 * Shows one horizontal rail of content cards for a tray, backed by a ContentRailViewModel that
 * ViewModelProviders on the fragment keeps per tray id. The inner list's adapter, layout and
 * spacing are set up once per holder. Each onBindData swaps in the view model for the new tray,
 * re-observes its assetsLiveData with the given owner, and shows either cached assets or loader
 * placeholders while loadRail fetches. Card clicks return through onContentClick because the
 * holder passes itself to CacRailAdapter.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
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

class CacRailViewHolder(
    binding: CacRailBinding, owner: LifecycleOwner, recycledViewPool: RecyclerView.RecycledViewPool,
    mFragment: Fragment
) : SVBaseViewHolder(binding), OnContentClickListener {

    var mBinding: CacRailBinding
    val binding get() = mBinding
    var mFragment: Fragment
    var recycledViewPool: RecyclerView.RecycledViewPool
    private var owner: LifecycleOwner
    private var assetsObserver: Observer<SVAssetModel>? = null

    var adapter: CacRailAdapter<SVAssetItem>

    init {
        mBinding = binding
        this.mFragment = mFragment
        this.recycledViewPool = recycledViewPool
        this.owner = owner

        adapter = CacRailAdapter(this)
        val context = binding.root.context
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.vhRvList.setHasFixedSize(true)
        mBinding.vhRvList.layoutManager = layoutManager

        val spacing = mBinding.root.resources.getDimensionPixelSize(R.dimen.horizontal_rail_spacing)
        mBinding.vhRvList.addItemDecoration(SVHorizontalItemDecoration(0, 0, spacing, 0))
        mBinding.vhRvList.adapter = adapter
    }

    override fun <T : Any?> onBindData(data: T) {
        data as SVTraysItem
        // Detaches the observer added on the previous bind from the view model still held by the
        // binding, so a reused holder stops receiving that earlier tray's updates.
        assetsObserver?.let { mBinding.viewModel?.assetsLiveData?.removeObserver(it) }
        // The view model is keyed by tray id, so binds of the same tray get the same view model
        // and its loaded data. A null id leaves no view model, and the null-safe calls below then
        // do nothing.
        mBinding?.viewModel = data.id?.let {
            ViewModelProviders.of(mFragment).get(
                it,
                ContentRailViewModel::class.java
            )
        }

        with(mBinding.viewModel) {
            this?.selectTray(data)
            // Drops this owner's earlier observers on this tray's data, so rebinding the same tray
            // does not give duplicate callbacks.
            this?.assetsLiveData?.removeObservers(owner)
            this?.assetsLiveData?.observe(owner, Observer<SVAssetModel> {
                // Null or empty assets remove the whole rail, found through the SVTraysItem
                // expected as this holder's view tag.
                if (it.asset.isNullOrEmpty()) {
                    //Remove tray from the list if data is empty
                    mBinding.viewModel?.apply {
                        removeRail(itemView.tag as SVTraysItem)
                    }
                } else {
                    it.asset?.let { assets -> svMixpanelUtil.trackAssets(assets, data, false) }
                    adapter.submitList(it.asset)
                    mBinding.shimmerContainer.visibility = View.GONE

                    // See All shows only when more assets exist than arrived. For example, a total
                    // of 20 with 10 assets shows it, while 10 with 10 hides it; a null total
                    // counts as 0.
                    mBinding.vhTvAll.visibility =
                        if ((it.totalAsset ?: 0) <= (it.asset?.size ?: 0)) View.INVISIBLE else View.VISIBLE
                }
            }.also { assetsObserver = it })
            mBinding.executePendingBindings()
            // Loaded data is shown at once. Otherwise loader placeholders show, and loadRail runs
            // only when apiUrl, trayType and id are all non-null.
            this?.assetsLiveData?.value?.asset?.apply {
                adapter.submitList(this)
            } ?: run {
                adapter.submitList(SVDataPopulationUtils.getLoaderList())
                data.apiUrl?.also { apiUrl ->
                    data.meta?.trayType?.also { trayType ->
                        data.id?.also { trayId ->
                            this?.loadRail(trayId, apiUrl, trayType)
                        }
                    }
                }
            }
        }
        // This listener is set on every bind and reads whichever view model is bound at click
        // time.
        mBinding.vhTvAll.setOnClickListener {
            mBinding.viewModel?.openTrayFragment()
        }
    }


    override fun onContentClick(index: Int) {
        // on item click
        mBinding.viewModel?.onContentCardClicked(index)
    }
}
