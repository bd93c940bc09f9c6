/*
 * Shows one horizontal rail of interactive-show cards for a tray, backed by a ClipRailViewModel
 * that ViewModelProviders on the fragment keeps per tray id. Setup in init runs once per holder,
 * including the See All click, which reads whatever view model is bound at click time. Each
 * onBindData swaps the view model and re-observes assetData with the given owner. It then either
 * reuses loaded assets or shows loader placeholders while loadTrayAssets fetches. Card clicks
 * return through onContentClick, since the holder passes itself to the adapter.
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

class InteractiveShowRailViewHolder(
    binding: InteractiveShowRailBinding,
    owner: LifecycleOwner, recycledViewPool: RecyclerView.RecycledViewPool,
    mFragment: Fragment
) : SVBaseViewHolder(binding), OnContentClickListener {

    var mBinding: InteractiveShowRailBinding
    val binding get() = mBinding
    var mFragment: Fragment
    var recycledViewPool: RecyclerView.RecycledViewPool
    private var owner: LifecycleOwner
    private var assetObserver: Observer<SVAssetModel>? = null

    lateinit var adapter: InteractiveShowRailAdapter<SVAssetItem>

    init {
        mBinding = binding
        this.mFragment = mFragment
        this.recycledViewPool = recycledViewPool
        this.owner = owner

        adapter = InteractiveShowRailAdapter(this)
        val context = binding.root.context
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.vhRvList.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
        }

        binding.vhTvAll.setOnClickListener {
            binding.viewModel?.openTrayFragment()
        }

        val spacing = mBinding.root.resources.getDimensionPixelSize(R.dimen.horizontal_rail_spacing)
        binding.vhRvList.addItemDecoration(SVHorizontalItemDecoration(0, 0, spacing, 0))
        binding.vhRvList.adapter = adapter
    }

    override fun <T : Any?> onBindData(data: T) {
        data as SVTraysItem
        // Detaches this holder's own observer from the view model of the tray it showed before.
        assetObserver?.let { mBinding.viewModel?.assetData?.removeObserver(it) }
        // The view model is keyed by tray id, so binds of the same tray share its loaded data. A
        // null id leaves no view model, and the null-safe calls below then skip selection,
        // observation and loading.
        mBinding?.viewModel = data.id?.let {
            ViewModelProviders.of(mFragment).get(
                it,
                ClipRailViewModel::class.java
            )
        }
        mBinding?.viewModel?.setSelectedTray(data)
        with(mBinding.viewModel) {
            // Drop this owner's earlier observers on this tray's data first, or rebinding the same
            // tray stacks duplicates.
            this?.assetData?.removeObservers(owner)
            this?.assetData?.observe(owner, Observer<SVAssetModel> {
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
                    // See All becomes visible only if totalAsset exceeds the returned count, for
                    // example 12 total with 8 returned. A null total counts as 0 and hides it, and
                    // INVISIBLE keeps the space it takes in the layout.
                    mBinding.vhTvAll.visibility =
                        if ((it.totalAsset ?: 0) <= (it.asset?.size ?: 0)) View.INVISIBLE else View.VISIBLE
                }

            }.also { assetObserver = it })
            mBinding.executePendingBindings()
            // Cached assets are reused without a new request. Otherwise loaders show, and
            // loadTrayAssets runs only when apiUrl, trayType and id are all present.
            this?.assetData?.value?.asset?.apply {
                adapter.submitList(this)
            } ?: run {
                adapter.submitList(SVDataPopulationUtils.getLoaderList())
                data.apiUrl?.also { apiUrl ->
                    data.meta?.trayType?.also { trayType ->
                        data.id?.also { trayId ->
                            this?.loadTrayAssets(trayId, apiUrl, trayType)
                        }
                    }
                }
            }
        }
    }

    override fun onContentClick(index: Int) {
        // on item click
        mBinding.viewModel?.onCardClicked(index)
    }
}
