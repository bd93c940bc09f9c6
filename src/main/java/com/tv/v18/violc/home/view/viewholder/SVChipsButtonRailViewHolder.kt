// Chips rail holder written from the tray adapter's call: a horizontal row of chip buttons for the tray's assets.
package com.tv.v18.violc.home.view.viewholder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import unnamed.ChipsButtonAdapter
import unnamed.ChipsButtonRailLayoutBinding
import unnamed.RailViewModel2

/**
 * Binds a tray of assets to a horizontal row of chips, through a view model kept per tray id in
 * the fragment, and removes the rail when the tray has no assets.
 */
class SVChipsButtonRailViewHolder(val binding: ChipsButtonRailLayoutBinding, private val fragment: SVBaseFragment, private val owner: LifecycleOwner)
    : SVBaseViewHolder(binding) {
    /**
     * Created once per holder and reused across binds; each bind only replaces its items.
     */
    val adapter = ChipsButtonAdapter<SVAssetItem>(fragment)
    private var assetObserver: Observer<SVAssetModel>? = null

    init {
        // The layout is set once here rather than on every bind.
        binding.vhRvList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.vhRvList.adapter = adapter
    }

    override fun <T> onBindData(data: T) {
        val tray = data as SVTraysItem
        // Detaches this holder's previous observer before the view model is swapped for the new
        // tray.
        assetObserver?.let { binding.viewModel?.assetLiveData?.removeObserver(it) }
        // A null tray id leaves viewModel null and ends the bind without observing or loading.
        binding.viewModel = tray.id?.let { ViewModelProviders.of(fragment).get(it, RailViewModel2::class.java) }
        val viewModel = binding.viewModel ?: return
        // The tray is handed to the view model before its LiveData is observed or loaded.
        viewModel.selectTray(tray)
        viewModel.assetLiveData.removeObservers(owner)
        viewModel.assetLiveData.observe(owner, Observer<SVAssetModel> { model ->
            if (model?.asset.isNullOrEmpty()) viewModel.removeRail(itemView.tag as SVTraysItem) else adapter.setItems(model.asset)
        }.also { assetObserver = it })
        // A load starts only when no asset list exists yet. An empty list already received does
        // not reload. A missing apiUrl or trayType returns without loading.
        if (viewModel.assetLiveData.value?.asset == null) {
            val apiUrl = tray.apiUrl ?: return
            viewModel.loadTrayAssets(tray.id, apiUrl, tray.meta?.trayType ?: return)
        }
    }
}
