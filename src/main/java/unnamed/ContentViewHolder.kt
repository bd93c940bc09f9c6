/*
 * Shows one horizontal rail of assets beside a main card, backed by a ContentRailViewModel stored
 * per tray id in the fragment's ViewModel store. The init block sets up the horizontal list once
 * per holder. Each onBindData call detaches the observers from the previous tray and switches the
 * binding's view model. It then observes the asset list, which feeds the adapter, and the selected
 * asset item, which feeds the card texts and image. Stored assets show at once; otherwise a loader
 * list shows until a rail load the bind starts completes. Card clicks flow back through
 * onContentClick to the view model.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.common.SVHeroContentScrollListener
import com.tv.v18.violc.common.SVHorizontalItemDecoration
import com.tv.v18.violc.common.SVOnHeroContentListScrollCallback
import com.tv.v18.violc.common.SVStartSnapHelper
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

class ContentViewHolder(var trayBinding: ChannelSpotliteRailBinding,
                        private var owner: LifecycleOwner,
                        var recycledViewPool: RecyclerView.RecycledViewPool,
                        var fragment: Fragment)
    : SVBaseViewHolder(trayBinding), OnContentClickListener {

    /**
     * The holder is the adapter's click listener, so card clicks reach onContentClick.
     */
    var adapter: ChannelSpotlightAdapter<SVAssetItem> = ChannelSpotlightAdapter(this)
    /**
     * These are kept so the next bind can remove exactly these observers from the old view model
     * before the binding points elsewhere.
     */
    private var assetsObserver: Observer<SVAssetModel>? = null
    private var assetItemObserver: Observer<SVAssetItem>? = null

    init {
        val layoutManager = LinearLayoutManager(trayBinding.root.context, RecyclerView.HORIZONTAL, false)
        trayBinding.vhRvList.setHasFixedSize(true)
        trayBinding.vhRvList.layoutManager = layoutManager
        trayBinding.vhRvList.addItemDecoration(SVHorizontalItemDecoration(0, 0, trayBinding.root.resources.getDimensionPixelSize(R.dimen.horizontal_rail_spacing), 0))
        SVStartSnapHelper().attachToRecyclerView(trayBinding.vhRvList)
        trayBinding.vhRvList.adapter = adapter
        val scrollCallback = TrayScrollCallback()
        // The scroll listener reports item changes to TrayScrollCallback, built with 0f as its
        // first argument.
        trayBinding.vhRvList.addOnScrollListener(SVHeroContentScrollListener(0f, layoutManager, scrollCallback))
    }

    override fun <T : Any> onBindData(data: T?) {
        val tray = data as SVTraysItem
        with(trayBinding)
        {
            // Detaches this holder's own observers from the view model of the tray it showed before.
            assetsObserver?.let { viewModel?.assetsLiveData?.removeObserver(it) }
            assetItemObserver?.let { viewModel?.assetItemLiveData?.removeObserver(it) }
            // Trays sharing an id share one view model within the fragment, so loaded assets
            // survive rebinding. A tray without an id gets null, and every later viewModel?. call
            // is then skipped.
            viewModel = if (tray.id != null) {
                ViewModelProviders.of(fragment).get(tray.id,
                        ContentRailViewModel::class.java)
            } else {
                null
            }
            viewModel?.selectTray(tray)
            // This removes every observer registered under owner. A view model shared by tray id
            // therefore ends up holding only this holder's observer.
            viewModel?.assetsLiveData?.removeObservers(owner)
            viewModel?.assetsLiveData?.observe(owner,
                    Observer<SVAssetModel> { model ->
                        model.asset?.let {
                            svMixpanelUtil.trackAssets(it, tray, false)
                        }
                        // This passes model.asset straight to the adapter, even when it is null.
                        adapter.setItems(model.asset)
                    }.also { assetsObserver = it }
            )
            viewModel?.assetItemLiveData?.removeObservers(owner)
            viewModel?.assetItemLiveData?.observe(owner, CardTitleObserver<Any>(this, this@ContentViewHolder, tray).also { assetItemObserver = it })
            // This applies the new view model to the layout now rather than on the next frame.
            executePendingBindings()
            val itemList: List<SVAssetItem>? = viewModel?.assetsLiveData?.value?.asset
            // A list from an earlier load is reused. Null means nothing has loaded, so
            // placeholders show and a load starts only if apiUrl, meta and trayType are all
            // non-null; otherwise the loader list stays.
            if (itemList != null) {
                adapter.setItems(viewModel?.assetsLiveData?.value?.asset)
            } else {
                adapter.setItems(SVDataPopulationUtils.loaderList)
                tray.apiUrl?.let { apiUrl ->
                    tray.meta?.let {
                        it.trayType?.let { trayType ->
                            viewModel?.loadRail(tray.id, apiUrl, trayType)
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter position is forwarded unchanged, and nothing happens when the binding has no
     * view model.
     */
    override fun onContentClick(position: Int) {
        trayBinding.viewModel?.onContentCardClicked(position)
    }

    class TrayScrollCallback : SVOnHeroContentListScrollCallback {
        override fun onItemChanged(position: Int) {

        }

    }

    /**
     * Fills the main card from the selected asset: fullTitle in the main title, name in both the
     * episode and metadata fields, and a 16x9 image.
     */
    class CardTitleObserver<T>(private val binding: ChannelSpotliteRailBinding, private val holder: ContentViewHolder, private val tray: SVTraysItem?) : Observer<SVAssetItem> {

        override fun onChanged(item: SVAssetItem) {
            item.let { assetItem ->
                binding.vhTvMainCardTitle.text = assetItem.fullTitle
                binding.vhTvEpisodeTitle.text = assetItem.name
                binding.vhTvMetadata.text = assetItem.name
                assetItem.let {
                    it.imageUri?.let {
                        // The URL is the content manager's base URL for 16x9 followed by imageUri.
                        // With a null imageUri no load happens, so the previous image stays.
                        val imageUrl = (holder.svContentManager.getImageBaseUrl(binding.root.context, "16x9") + it)
                        ImageLoaderHelper.loadImage(binding.root, imageUrl, binding.vhIvRailMainCard)
                    }
                }
            }
        }
    }
}
