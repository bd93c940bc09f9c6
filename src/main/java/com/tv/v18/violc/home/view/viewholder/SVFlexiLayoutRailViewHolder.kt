/*
 * Shows one horizontal rail of content cards for a tray. Each bind takes a
 * FlexiLayoutRailViewModel from the fragment's ViewModelProvider keyed by the tray id, so bindings
 * with the same id share one model and its loaded assets. The holder shows loader cards and starts
 * fetchAssets until assets exist, then AssetObserver applies the tablet or mobile layout options,
 * submits the cards and sets title and view-all visibility. Card and view-all clicks go back to
 * the view model; onViewRecycled restores the default look and fragment destruction clears the
 * bound model.
 */
package com.tv.v18.violc.home.view.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.common.SVHorizontalItemDecoration
import com.tv.v18.violc.common.layoutmanager.SVCustomLinearLayoutManager
import unnamed.ViewHolderFlexiLayoutRailBinding
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.LayoutSizePlatform
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.home.view.adapter.SVFlexiLayoutCardAdapter
import unnamed.DeviceUtils
import unnamed.FlexiLayoutRailViewModel

class SVFlexiLayoutRailViewHolder(
    private val binding: ViewHolderFlexiLayoutRailBinding,
    private val mLifecycleOwner: LifecycleOwner,
    private val mFragment: Fragment
) : SVBaseViewHolder(binding), OnContentClickListener, LifecycleObserver {
    private var adapter: SVFlexiLayoutCardAdapter = SVFlexiLayoutCardAdapter(this)
    private var assetObserver: Observer<SVAssetModel?>? = null

    init {
        val mLayoutManager = SVCustomLinearLayoutManager(
            binding.root.context,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.vhRvList.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(5)
            layoutManager = mLayoutManager
            // AssetObserver removes the decoration at index 0 expecting this one and swaps in the
            // tray's own gutter.
            addItemDecoration(
                SVHorizontalItemDecoration(
                    0,
                    0,
                    binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_rail_spacing),
                    0
                )
            )
            adapter = this@SVFlexiLayoutRailViewHolder.adapter
        }
        mFragment.lifecycle.addObserver(this)

    }

    override fun <T> onBindData(data: T) {
        val item = data as SVTraysItem
        // Detaches this holder's own observer from the view model of the tray it showed before.
        assetObserver?.let { binding.viewModel?.assetLiveData?.removeObserver(it) }
        // A tray without an id leaves the model null, so every call below does nothing and the
        // rail keeps its loader cards.
        binding.viewModel =
            item.id?.run { ViewModelProvider(mFragment).get(this, FlexiLayoutRailViewModel::class.java) }
        binding.viewModel?.selectTray(item)
        // Clears every observer tied to the owner on this LiveData, including one added by another
        // holder bound to the same tray id, so only the observer below reacts.
        binding.viewModel?.assetLiveData?.removeObservers(mLifecycleOwner)
        binding.viewModel?.assetLiveData?.observe(mLifecycleOwner, AssetObserver<SVAssetModel?>(binding, this, item).also { assetObserver = it })
        binding.executePendingBindings()
        // Assets already loaded into the shared model are shown at once, with no new fetch.
        val asset = binding.viewModel?.assetLiveData?.value?.asset
        if (asset != null) {
            submitTrayData(item, binding.viewModel?.assetLiveData?.value?.asset)
        } else {
            // Show placeholder cards until the rail content is loaded
            submitTrayData(
                item, SVDataPopulationUtils.getLoaderList()
            )
            val apiUrl = item.apiUrl
            val trayType = item.meta?.trayType
            // Without an API URL or tray type nothing is fetched and the loader cards stay.
            if (apiUrl != null && trayType != null) {
                binding.viewModel?.fetchAssets(item.id, apiUrl, trayType)
            }
        }
        binding.vhTvAll.setOnClickListener(ViewAllClickListener(binding))
    }

    override fun onContentClick(position: Int) {
        binding.viewModel?.publishContentCardClicked(position)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        binding.viewModel = null
    }

    private fun submitTrayData(item: SVTraysItem, list: List<SVAssetItem>?) {
        adapter.trayItem = item
        adapter.submitList(list)
    }

    /**
     * A new layout manager drops the previous tray's scroll position; the widgets below go back to
     * defaults that AssetObserver may change on the next load.
     */
    override fun onViewRecycled() {
        binding.vhRvList.layoutManager =
            SVCustomLinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        adapter.submitList(null)
        binding.vhRvList.recycledViewPool.clear()
        binding.vhTvTitle.text = ""
        binding.vhTvTitle.visibility = View.VISIBLE
        binding.vhTvAll.visibility = View.INVISIBLE
        binding.spaceRvTop.visibility = View.VISIBLE
    }

    private class ViewAllClickListener(private val binding: ViewHolderFlexiLayoutRailBinding) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            binding.viewModel?.openTrayFragment()
        }
    }

    internal class AssetObserver<T>(
        private val binding: ViewHolderFlexiLayoutRailBinding,
        private val holder: SVFlexiLayoutRailViewHolder,
        private val trayItem: SVTraysItem
    ) : Observer<T> {

        override fun onChanged(asset: T) {
            val model = asset as SVAssetModel
            val list = model.asset
            if (list.isNullOrEmpty()) {
                // A rail without content is removed from the page
                binding.viewModel?.removeRail(holder.itemView.tag as SVTraysItem)
                return
            }
            holder.svMixpanelUtil.trackTrayAssets(list, trayItem, false)
            var platform: LayoutSizePlatform? = null
            if (DeviceUtils.isTablet(VootApplication.getAppContext())) {
                // Device type picks tablet or mobile options; without layout options platform
                // stays null and the spacing from init is kept.
                if (null != this.trayItem.layoutOptions && null != this.trayItem.layoutOptions?.platform)
                    platform = this.trayItem.layoutOptions?.platform?.tablet
            } else {
                if (null != this.trayItem.layoutOptions && null != this.trayItem.layoutOptions?.platform)
                    platform = this.trayItem.layoutOptions?.platform?.mobile
            }

            platform?.run {
                // Replacing rather than adding keeps one spacing decoration however often assets
                // change; gutterWidth is in dp.
                binding.vhRvList.removeItemDecorationAt(0)
                binding.vhRvList.addItemDecoration(
                    SVHorizontalItemDecoration(
                        0,
                        0,
                        DeviceUtils.dpToPx(gutterWidth),
                        0
                    )
                )
            }
            holder.submitTrayData(trayItem, list)
            val showTrayTitle: Boolean
            // Elvis binds tighter than &&, so this is (showTrayTitle, or true when absent) and a
            // non-empty title: no platform with a title gives true, an empty title always gives
            // false.
            showTrayTitle = platform?.showTrayTitle ?: true && trayItem.title.isNullOrEmpty().not()
            binding.vhTvTitle.visibility = if (showTrayTitle) View.VISIBLE else View.GONE
            // A null totalAsset counts as 0; e.g. totalAsset 20 with 10 cards shows view-all, 10
            // with 10 hides it.
            if ((model.totalAsset ?: 0) > list.size) {
                binding.vhTvAll.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the header row's space beside a shown title; with no title both
                // the header and the top spacer collapse.
                binding.vhTvAll.visibility = if (showTrayTitle) View.INVISIBLE else View.GONE
                if (!showTrayTitle) binding.spaceRvTop.visibility = View.GONE
            }
        }
    }
}
