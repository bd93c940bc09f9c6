/*
 * Binds one horizontal rail of cards to a view model that is shared per tray. `init` sets up the
 * list once: horizontal layout, spacing, and an adapter that reports taps back to this holder.
 * `onBindData` swaps in the view model for the bound tray and re-observes its asset data. It
 * either shows cached assets or shows loader placeholders and starts a fetch. Card taps and the
 * "all" link are forwarded to the view model.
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
import com.tv.v18.violc.common.layoutmanager.SVCustomLinearLayoutManager
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

class SpotlightMiniRailViewHolder(
    var binding: SpotlightMiniRailBinding,
    private val owner: LifecycleOwner,
    var recycledViewPool: RecyclerView.RecycledViewPool,
    var mFragment: Fragment
) :
    SVBaseViewHolder(binding), OnContentClickListener {

    /**
     * The adapter receives this holder as its click listener, so card taps come back through
     * `onContentClick`.
     */
    var adapter: SpotlightMiniCardAdapter = SpotlightMiniCardAdapter(this)

    init {
        val layoutManager = SVCustomLinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.vhRvList.run {
            setHasFixedSize(true)
            setItemViewCacheSize(5)
           this.setLayoutManager(layoutManager)
           this.addItemDecoration(SVHorizontalItemDecoration(
               0,
               0,
               binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_rail_spacing),
               0))
            this.adapter = this@SpotlightMiniRailViewHolder.adapter
       }
    }

    override fun  <T> onBindData(t:T) {
        // Smart-casts `t` for the rest of the method and throws if a different type is bound.
        t as SVTraysItem
        val model =
            t.id?.let { ViewModelProviders.of(mFragment).get(it,SpotlightMiniRailViewModel::class.java) }
        // Detaches the previously bound model's data first. Otherwise a recycled holder would keep
        // receiving another tray's assets.
        binding.viewModel?.assetLiveData?.removeObservers(owner)
        binding.viewModel=model
        binding.viewModel?.setTrayItem(t)
        // Clears any observer this owner already has on the new model's data, so rebinding the
        // same tray does not add duplicate callbacks.
        binding.viewModel?.assetLiveData?.removeObservers(owner)
        binding.viewModel?.assetLiveData?.observe(owner, object : Observer<SVAssetModel> {
            override fun onChanged(assetList: SVAssetModel) {
                // The outer `let` always runs. It yields null only when `asset` is null or empty,
                // for example `[]`, and only then does the `?: run` branch below remove the rail.
                assetList.asset?.takeIf { it.isNotEmpty() }.let { it ->
                    it?.let {
                        svMixpanelUtil.trackTrayAssets(it, t, false )
                        adapter.setItems(assetList.asset)

                        // A null total counts as 0. With 20 total and 10 loaded the link shows;
                        // with 10 and 10 it is hidden but keeps its space.
                        if ((assetList.totalAsset?:0)>it.size){
                            binding.vhTvAll.visibility= View.VISIBLE
                        } else {
                            binding.vhTvAll.visibility= View.INVISIBLE
                        }
                    }
                }  ?: run {
                    // A rail without assets is removed from the screen
                    binding.viewModel?.let { model ->
                        model.removeRail(itemView.tag as SVTraysItem)
                    }
                }
            }
        })
        // Applies the new `viewModel` binding right away instead of waiting for the next frame.
        binding.executePendingBindings()
        // Data already present from an earlier bind of the same tray is reused without refetching.
        var assetList = binding.viewModel?.assetLiveData?.value?.asset
        if(assetList!=null){
            adapter.setItems(binding.viewModel?.assetLiveData?.value?.asset)
        }
        else{
            adapter.setItems(SVDataPopulationUtils.getLoaderList())
            // A fetch starts only when both the API URL and the tray type are present. Otherwise
            // the loader placeholders stay.
            t.apiUrl?.let { apiUrl ->
                t.meta?.trayType?.let { trayType ->
                    binding.viewModel?.fetchTrayAssets(t.id, apiUrl, trayType)
                }
            }
        }
        // Replaced on every bind, so the click always targets the currently bound model.
        binding.vhTvAll.setOnClickListener {

            binding.viewModel?.openFullTray()
        }
    }

    override fun onContentClick(position: Int) {
        binding.viewModel?.onAssetClicked(position)
    }
}
