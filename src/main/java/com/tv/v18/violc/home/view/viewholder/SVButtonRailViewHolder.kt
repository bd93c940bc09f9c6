// Button tray holder (watch now, favourite) written from the tray adapters' calls, over SVButtonLayoutViewModel.
package com.tv.v18.violc.home.view.viewholder

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.rxbus.events.RXEventWatchNowClicked
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import unnamed.ButtonTrayLayoutBinding
import unnamed.SVButtonLayoutViewModel

/**
 * Binds a button tray to a view model kept per tray id in the fragment's store, and keeps the
 * observers it adds so the next bind can detach them.
 */
class SVButtonRailViewHolder(val binding: ButtonTrayLayoutBinding, private val fragment: Fragment, private val owner: LifecycleOwner)
    : SVBaseViewHolder(binding) {
    /**
     * Holds the observers added in the last bind, so that a rebind to another tray removes them
     * from the previous view model.
     */
    private var editorialObserver: Observer<SVAssetModel>? = null
    private var favouriteObserver: Observer<Boolean>? = null
    private var watchNowObserver: Observer<SVAssetModel?>? = null

    override fun <T> onBindData(data: T) {
        val tray = data as SVTraysItem
        // The holder is recycled across trays, so observers are removed from the old view model
        // before binding.viewModel is replaced.
        editorialObserver?.let { binding.viewModel?.editorialAsset?.removeObserver(it) }
        favouriteObserver?.let { binding.viewModel?.isFavourite?.removeObserver(it) }
        watchNowObserver?.let { binding.viewModel?.watchNowAsset?.removeObserver(it) }
        // The key is the tray id, so the same tray gets the same view model and its loaded data
        // back. A null id leaves viewModel null, and the bind stops.
        binding.viewModel = tray.id?.let { ViewModelProviders.of(fragment).get(it, SVButtonLayoutViewModel::class.java) }
        val viewModel = binding.viewModel ?: return
        // This clears every observer registered with this owner, including ones from another
        // holder bound to the same tray, so each LiveData has one observer for the owner.
        viewModel.editorialAsset.removeObservers(owner)
        viewModel.isFavourite.removeObservers(owner)
        // The tray's first asset is the one the buttons act on.
        viewModel.editorialAsset.observe(owner, Observer<SVAssetModel> { model ->
            val asset = model?.asset?.firstOrNull() ?: return@Observer
            // Favourite state is checked again every time the editorial asset arrives.
            viewModel.checkFavourite(asset.id, tray.id)
            // A show plays what the server names for it (watchnow?id=); other items play themselves.
            binding.vhBtnWatchNow.setOnClickListener { if (asset.mediaType == "SHOW") viewModel.fetchWatchNow(asset.id, tray.id) else rxBus.publish(RXEventWatchNowClicked(asset)) }
            binding.vhBtnFavourite.setOnClickListener { viewModel.onFavouriteClicked(tray.id, asset) }
        }.also { editorialObserver = it })
        // A null value leaves the button unselected.
        viewModel.isFavourite.observe(owner, Observer<Boolean> { binding.vhBtnFavourite.isSelected = it == true }.also { favouriteObserver = it })
        viewModel.watchNowAsset.removeObservers(owner)
        viewModel.watchNowAsset.observe(owner, Observer<SVAssetModel?> { model ->
            val play = model?.asset?.firstOrNull() ?: return@Observer
            viewModel.watchNowAsset.value = null // played once, not again when the page shows anew
            rxBus.publish(RXEventWatchNowClicked(play))
        }.also { watchNowObserver = it })
        // The tray is fetched only while nothing is loaded, so rebinding a loaded tray reuses what
        // its view model already holds.
        if (viewModel.editorialAsset.value == null) viewModel.fetchEditorialTray(tray.id)
    }
}
