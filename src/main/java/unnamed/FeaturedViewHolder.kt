/*
 * Binds a horizontal card rail to a per-tray view model. The constructor wires layout, spacing,
 * snapping and the scroll callback once. onBindData then attaches the view model for the tray,
 * swaps in a fresh AssetObserver, and either shows loader placeholders while requesting assets or
 * reuses assets already loaded. Card clicks go back to the view model by position.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.common.SVHorizontalItemDecoration
import com.tv.v18.violc.common.SVSnapScrollListener
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem

class FeaturedViewHolder(binding: RailBinding, private var owner: LifecycleOwner, var recycledViewPool: RecyclerView.RecycledViewPool, var fragment: Fragment) : SVBaseViewHolder(binding), OnContentClickListener {
    var binding    = binding

    var adapter     = AssetListAdapter<SVAssetItem>(clickListener = this)
    var snapHelper  = RailSnapHelper()


    init {
        val context                 = binding.root.context
        // Orientation 0 is horizontal and not reversed.
        val layoutManager: RecyclerView.LayoutManager   = LinearLayoutManager(context,0,false)
        binding.vhRvList?.setHasFixedSize(true)
        binding.vhRvList?.layoutManager = layoutManager

        binding.vhTvAll?.setOnClickListener(ViewAllClickListener(binding))

        binding.vhRvList?.addItemDecoration(
            SVHorizontalItemDecoration(
                0,
                0,
                binding.root.resources.getDimensionPixelSize(
                    R.dimen.horizontal_rail_spacing),
                0))
        snapHelper.attachToRecyclerView(binding.vhRvList)
        binding.vhRvList?.adapter = adapter

        // Snapped position changes reach HeroScrollCallback, which moves the focus highlight
        // across the adapter.
        val heroScrollCallback = HeroScrollCallback(binding,this)
        binding.vhRvList?.addOnScrollListener(
            SVSnapScrollListener(
                snapHelper,
                heroScrollCallback
            )
        )
    }

    override fun <T> onBindData(model: T) {
        val tray = model as SVTraysItem
        // The view model is keyed by tray id, so each tray keeps its own instance in the fragment
        // across rebinds; a null id leaves viewModel null and the later calls are skipped.
        binding.viewModel = tray.id?.let { ViewModelProviders.of(fragment).get(it, RailViewModel2::class.java) }
        binding.viewModel?.selectTray(tray)
        // Old observers are removed first so a recycled holder stops reacting to the previous
        // tray's data.
        binding.viewModel?.assetLiveData?.removeObservers(owner)
        binding.viewModel?.assetLiveData?.observe(owner, AssetObserver(binding, this, tray))
        binding.executePendingBindings()
        // With no cached assets, loader cards are shown and loading starts only when both the URL
        // and the tray type are present.
        if (binding.viewModel?.assetLiveData?.value?.asset == null) {
            adapter.submitList(SVDataPopulationUtils.loaderList)

            if (tray.apiUrl !=null && tray.meta?.trayType != null) {
                binding.viewModel?.loadTrayAssets(tray.id, tray.apiUrl!!,tray.meta!!.trayType!!)
            }
        } else {
            binding.viewModel?.assetLiveData?.value?.asset?.firstOrNull()?.focused = true
            adapter.submitList(binding.viewModel?.assetLiveData?.value?.asset)
        }
    }

    override fun onContentClick(position: Int) {
        binding.viewModel?.publishCardClick(position)
    }

}
