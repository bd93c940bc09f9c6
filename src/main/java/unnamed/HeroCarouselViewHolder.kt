/*
 * Shows one tray as a horizontal carousel of asset cards and keeps it bound to a view model for
 * that tray. onBindData gets or reuses the view model and subscribes AssetsObserver and
 * TitleObserver. When assets arrive, AssetsObserver fills the adapter, records ad indices, builds
 * one indicator tab per asset and scrolls to the selected card. Once the lead image has loaded or
 * failed, it installs a snap helper and restarts auto-scrolling. HeroCarouselScrollListener maps
 * adapter positions back to asset indices with a modulo to wrap at both ends, report ad
 * impressions and keep the tab and the view model's selection in step, reading adPositions and
 * lastPosition that binding and scrolling share.
 */
package unnamed

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVHeroCarouselSnapHelper
import com.tv.v18.violc.common.SVHorizontalItemDecoration
import com.tv.v18.violc.common.SVOnItemClickListener
import com.tv.v18.violc.common.layoutmanager.SVCustomLinearLayoutManager
import com.tv.v18.violc.home.callback.OnImageLoadListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

/**
 * Hosts the carousel list for one tray and also listens for recycling of its inner cards through
 * the setRecyclerListener call in onBindData.
 */
class HeroCarouselViewHolder(var binding: WatchNextRailBinding, owner: LifecycleOwner,
                             recycledViewPool: RecyclerView.RecycledViewPool, mFragment: Fragment) :
        SVBaseViewHolder(binding), RecyclerView.RecyclerListener {
    /**
     * Asset index of the card fully visible at the scroll listener's previous pass; it starts at
     * -1, so it differs from any real ad index.
     */
    private var lastPosition: Int
    private val itemClickListener: SVOnItemClickListener
    var mFragment: Fragment
    var recycledViewPool: RecyclerView.RecycledViewPool
    private val lifecycleOwner: LifecycleOwner
    var adapter: WatchNextAdapter<SVAssetItem>
    lateinit var mViewModel: WatchNextRailViewModel
    lateinit var snapHelper: SVHeroCarouselSnapHelper
    lateinit var handler: Handler
    private lateinit var mRunnable: HeroCarouselAutoScroller
    /**
     * Indices of ad items in the current asset list; it stays null until populateAdPositions
     * receives a non-null list, and until then the scroll listener reports no ads.
     */
    private var adPositions: ArrayList<Int>? = null
    /**
     * Card width in pixels; 0 means not yet measured, and AssetsObserver keeps trying until a
     * measurement succeeds.
     */
    var cardWidth = 0
    /**
     * Replaces any running auto-scroller with a new one on the main-thread handler. snapHelper
     * must already be assigned, as both AssetsObserver callbacks do first. If the "WatchNextRail"
     * carousel config is missing, disabled or has no positive duration, the old scroller is
     * stopped and no new one starts.
     */
    private fun startAutoScroll() {
        if (!::handler.isInitialized) {
            handler = Handler(Looper.getMainLooper())
        }
        // The old scroller is also a scroll listener, and a drag would post it again.
        if (::mRunnable.isInitialized) {
            handler.removeCallbacks(mRunnable)
            binding.vhHeroCardList.removeOnScrollListener(mRunnable)
        }
        val carouselModel = configHelper.getCarousalModel("WatchNextRail")
        if (carouselModel != null && carouselModel.enabled && carouselModel.duration > 0) {
            mRunnable = HeroCarouselAutoScroller(
                    binding.vhHeroCardList,
                    binding.vhHeroCardList.layoutManager as LinearLayoutManager,
                    handler, snapHelper, carouselModel.duration
            )
            if (carouselModel.duration != 0L) {
                // The first tick waits one full duration, so the current card stays in place for
                // one interval before moving.
                handler.postDelayed(mRunnable, carouselModel.duration)
            }
        }
    }

    /**
     * Expects an SVTraysItem and throws ClassCastException for anything else. The view model is
     * keyed by tray id in the fragment's store, so rebinding the same tray returns the same
     * instance and its loaded assets. With a null id no view model is set, and every later step
     * that goes through it is skipped.
     */
    override fun <T : Any?> onBindData(dataItem: T) {
        val trayItem = dataItem as SVTraysItem
        binding.trayTitle = trayItem.title
        binding.viewModel = trayItem.id?.let { ViewModelProviders.of(mFragment).get(it, WatchNextRailViewModel::class.java) }
        binding.viewModel?.selectTray(trayItem)
        // Observers from an earlier bind are removed first, so a recycled holder doesn't keep an
        // AssetsObserver for every tray it has shown.
        binding.viewModel?.assetModels?.removeObservers(lifecycleOwner)
        binding.viewModel?.assetModels?.observe(lifecycleOwner, AssetsObserver<Any>(binding, this, trayItem))
        binding.viewModel?.assetItems?.removeObservers(lifecycleOwner)
        binding.viewModel?.label?.removeObservers(lifecycleOwner)
        binding.viewModel?.label?.observe(lifecycleOwner, TitleObserver<Any>(binding, this, trayItem))
        binding.vhHeroCardList.setRecyclerListener(this)
        binding.refresh()
        // With assets already cached, the adapter is filled at once; LiveData also delivers the
        // current value to the new AssetsObserver while the owner is active, which sets up the
        // snap helper and tabs. Otherwise the rail loads only when URL, tray type and id are all
        // present.
        if (binding.viewModel?.assetModels?.value?.asset != null) {
            adapter.updateItems(binding.viewModel?.assetModels?.value?.asset)
            populateAdPositions(binding.viewModel?.assetModels?.value?.asset)
            svDFPAdUtil.setAdIndex(binding.viewModel?.assetModels?.value?.asset?.size ?: 0)
        } else {
            trayItem.apiUrl?.let { apiUrl ->
                trayItem.meta?.trayType?.let { trayType ->
                    trayItem.id?.let { id ->
                        binding.viewModel?.loadRail(id, apiUrl, trayType)
                    }
                }
            }
        }
    }

    /**
     * Resets each recycled card to the placeholder image and a blank badge, so a reused card shows
     * no stale artwork while its new image loads.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is HeroCardViewHolder3) {
            holder.binding.thumbnail.setImageResource(R.drawable.placeholder_16x9)
            holder.binding.vhTvBadge.text = ""
        }
    }

    /**
     * Handles each new asset list. A null or empty list removes the rail using the tray stored in
     * the holder's itemView tag, so that tag must hold an SVTraysItem.
     */
    class AssetsObserver<T>(private val binding: WatchNextRailBinding, private val holder: HeroCarouselViewHolder, private val trayItem: SVTraysItem) : Observer<SVAssetModel> {
        override fun onChanged(assetModel: SVAssetModel) {
            if (assetModel.asset.isNullOrEmpty()) {
                //remove rail if content data is empty
                binding.viewModel?.removeRail(holder.itemView.tag as SVTraysItem)
            } else {
                assetModel.asset?.let { holder.svMixpanelUtil.trackTrayImpression(it, trayItem, true) }
                val show = assetModel.asset?.getOrNull(0)
                // The lead card's URL is the 16x9 prefix followed by showImage when that is
                // non-empty, otherwise image16x9.
                val imageUrl = holder.svContentManager.getImageUrlPrefix(binding.root.context, "16x9") +
                        if (!show?.showImage.isNullOrEmpty()) show?.showImage else show?.image16x9

                // The image load only sets the timing: on failure the adapter and snap helper are
                // set up at once, and on success after a 1000 ms delay.
                ImageLoader.helper.load(holder.binding.root.context, imageUrl,
                        object : OnImageLoadListener {
                            // Half the gutter-adjusted width at 0.1 on tablets and 0.15 otherwise,
                            // the same formula used for the scroll offsets below.
                            val offset: Int =
                                    if (DeviceUtils.isTablet(binding.root.context)) DeviceUtils.getGutterAdjustedWidth(0.1f, 1) / 2 else DeviceUtils.getGutterAdjustedWidth(0.15f, 1) / 2

                            override fun onLoadFailed() {
                                holder.adapter.updateItems(assetModel.asset)
                                holder.populateAdPositions(assetModel.asset)
                                holder.svDFPAdUtil.setAdIndex(assetModel.asset?.size ?: 0)
                                holder.snapHelper = SVHeroCarouselSnapHelper()
                                holder.snapHelper.setAdapter(holder.adapter)
                                holder.snapHelper.setOffset(offset)
                                holder.snapHelper.setBordersAdded(true)
                                holder.startAutoScroll()

                                // attach only if no fling listener has been set yet
                                if (binding.vhHeroCardList.onFlingListener == null) {
                                    holder.snapHelper.attachToRecyclerView(binding.vhHeroCardList)
                                }
                            }

                            override fun onLoadSuccessful() {
                                holder.adapter.updateItems(assetModel.asset)
                                holder.populateAdPositions(assetModel.asset)
                                holder.svDFPAdUtil.setAdIndex(assetModel.asset?.size ?: 0)
                                val handler = Handler()
                                handler.postDelayed({
                                    holder.snapHelper = SVHeroCarouselSnapHelper()
                                    holder.snapHelper.setAdapter(holder.adapter)
                                    holder.snapHelper.setOffset(offset)
                                    holder.snapHelper.setBordersAdded(true)
                                    holder.startAutoScroll()

                                    // attach only if no fling listener has been set yet
                                    if (binding.vhHeroCardList.onFlingListener == null) {
                                        holder.snapHelper.attachToRecyclerView(binding.vhHeroCardList)
                                    }
                                }, 1000)
                            }
                        })

                //create tabs for each index indicator
                binding.tabLayout.removeAllTabs()
                // Adds one tab per asset: with 5 assets indicators is 4, and i runs from 0 to 4
                // for 5 tabs; an empty list adds none.
                var i = 0
                val indicators = (assetModel.asset?.size ?: 0) - 1

                while (i <= indicators) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab())
                    i++
                }

                // The tab views are disabled, so the dots only show position and tapping them
                // doesn't change the selection.
                val touchables = binding.tabLayout?.touchables
                if (touchables != null) {
                    for (v in touchables) {
                        v.isEnabled = false
                    }
                }

                // Measures the third laid-out child. With fewer than three children the rect stays
                // empty, cardWidth remains 0 and measuring is tried again on the next update.
                if (holder.cardWidth == 0) {
                    val rect = Rect()
                    binding.vhHeroCardList.layoutManager?.getChildAt(2)?.getDrawingRect(rect)
                    holder.cardWidth = rect.right - rect.left
                }

                //scroll to selected card

                binding.viewModel?.run {
                    val offset: Int
                    val selectedIndex = selectedIndex
                    offset = if (DeviceUtils.isTablet(binding.root.context)) DeviceUtils.getGutterAdjustedWidth(0.1f, 1) / 2 else DeviceUtils.getGutterAdjustedWidth(0.15f, 1) / 2
                    // Index 0 scrolls to position asset.size rather than 0, for example position 5
                    // for 5 assets, which the scroll listener's modulo maps back to asset 0.
                    if (selectedIndex == 0) {
                        assetModel.asset?.let {
                            val newPos = it.size
                            (binding.vhHeroCardList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(newPos, offset)
                        }
                    } else {
                        (binding.vhHeroCardList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectedIndex, offset)
                    }
                }

                // shift focus to selected card
                if ((binding.viewModel?.selectedIndex ?: 0) >= 0) {
                    // After layout, a 2-pixel scroll makes the list dispatch onScrolled, so
                    // HeroCarouselScrollListener updates the selected tab and asset for the card
                    // now in view.
                    binding.vhHeroCardList.post {
                        binding.viewModel?.run {
                            val selectedIndex = selectedIndex
                            binding.vhHeroCardList.smoothScrollBy(2, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds adPositions from scratch; for items [video, ad, video, ad] it becomes [1, 3]. A
     * null list leaves the previous positions in place.
     */
    fun populateAdPositions(assetsItems: List<SVAssetItem>?) {
        if (assetsItems != null) {
            var i = 0
            adPositions = ArrayList()
            for (item in assetsItems) {
                if (item.mediaSubType == "ADVERTISEMENTS") {
                    adPositions?.add(i)
                }
                i++
            }
        }
    }

    /**
     * Ignores empty titles; a non-empty one goes to both the binding and the tray item, so a later
     * rebind of the same tray shows it too.
     */
    class TitleObserver<T>(private val binding: WatchNextRailBinding, private val holder: HeroCarouselViewHolder, private val trayItem: SVTraysItem) : Observer<String> {
        override fun onChanged(results: String) {
            if (results.isNotEmpty()) {
                binding.trayTitleText = results
                trayItem.title = results
            }
        }
    }

    /**
     * Keeps the carousel wrapping and in sync while it scrolls; init adds one per holder.
     */
    private class HeroCarouselScrollListener internal constructor(private val binding: WatchNextRailBinding,
                                                                  private val manager: SVCustomLinearLayoutManager, private val holder: HeroCarouselViewHolder) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val offset = if (DeviceUtils.isTablet(binding.root.context)) DeviceUtils.getGutterAdjustedWidth(0.1f, 1) / 2 else DeviceUtils.getGutterAdjustedWidth(0.15f, 1) / 2
            // At the right edge the list jumps to position size-1, for example 4 for 5 assets,
            // with a 1-pixel nudge. At the left edge it jumps to position size, for example 5,
            // nudging the other way.
            if (!recyclerView.canScrollHorizontally(1)) {
                manager.scrollToPositionWithOffset(binding.viewModel?.assetModels?.value?.asset?.size?.minus(1)
                        ?: 0, offset)
                recyclerView.smoothScrollBy(1, 0)
            }
            if (!recyclerView.canScrollHorizontally(-1)) {
                manager.scrollToPositionWithOffset(binding.viewModel?.assetModels?.value?.asset?.size
                        ?: 0, offset)
                recyclerView.smoothScrollBy(-1, 0)
            }

//check if its an ad
            binding.viewModel?.assetModels?.value?.asset?.takeIf { it.isNotEmpty() }?.let { items ->
                val itemCount = items.size
                // Adapter positions are reduced modulo the asset count to get asset indices. When
                // no card is fully visible the position is -1, and -1 % itemCount stays -1, which
                // matches no ad index.
                val ad = manager.findFirstCompletelyVisibleItemPosition() % itemCount
                if (holder.adPositions != null && holder.adPositions!!.contains(ad)) {
                    // Comparing with lastPosition sends one ad event per arrival at an ad rather
                    // than one per scroll frame.
                    if (ad != holder.lastPosition) {
                        val item = binding.viewModel?.assetModels?.value?.asset?.get(ad)
                        holder.mixPanelEvent.sendAdEvent("Placeholder Ad", item?.assetRef?.adUnitId, ad)
                    }
                }
                holder.lastPosition = manager.findFirstCompletelyVisibleItemPosition() % itemCount

//Update Tab index
                val i = (manager.findFirstVisibleItemPosition() + 1) % itemCount
                binding.viewModel?.assetModels?.value?.asset?.let { items ->
                    val itemCount = items.size
                    val tab = binding.tabLayout.getTabAt(i)
                    tab?.select()
                    binding.viewModel?.selectAsset(i)
                }
            }

        }

    }

    /**
     * Runs once per holder, before any bind; the layout manager, adapter, decoration and scroll
     * listener set here persist across all later binds.
     */
    init {
        this.mFragment = mFragment
        this.recycledViewPool = recycledViewPool
        this.lifecycleOwner = owner
        lastPosition = -1
        // A click on the last fully visible card opens it, and any other click scrolls that card
        // into view. Position -1 scrolls to asset count minus 2. Either way the clicked position
        // is stored as the selected index.
        itemClickListener = object : SVOnItemClickListener {
            override fun onClick(view: View, position: Int) {
                val lastVisibleItemPosition = (binding.vhHeroCardList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                if (position == lastVisibleItemPosition) {
                    binding.viewModel?.onContentCardClicked(position)
                } else {
                    if (position == -1) {
                        binding.vhHeroCardList.smoothScrollToPosition((binding.viewModel?.assetModels?.value?.asset?.size
                                ?: 0) - 2)
                    } else {
                        binding.vhHeroCardList.smoothScrollToPosition(position)
                    }
                }
                binding.viewModel?.selectedIndex = position
            }
        }
        adapter = WatchNextAdapter(itemClickListener)
        val layoutManager = SVCustomLinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.vhHeroCardList.setHasFixedSize(true)
        // Has an effect only if the binding already holds a view model; onBindData assigns one
        // later.
        binding.viewModel?.selectedIndex = 0
        binding.vhHeroCardList.setLayoutManager(layoutManager)
        binding.vhHeroCardList.setAdapter(adapter)
        val verticalglobalMargin = binding.root.resources.getDimensionPixelSize(R.dimen.hero_content_card_shifts_up_margin)
        val gutter = binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_rail_spacing)
        binding.vhHeroCardList.addItemDecoration(SVHorizontalItemDecoration(0, verticalglobalMargin, gutter, 0))
        layoutManager.scrollToPosition(binding.viewModel?.assetModels?.value?.asset?.size
                ?: 0)
        // With no item animator, updateItems swaps cards without change animations.
        binding.vhHeroCardList.setItemAnimator(null)
        binding.vhHeroCardList.addOnScrollListener(HeroCarouselScrollListener(binding, layoutManager, this))
        ViewCompat.setElevation(binding.vhHeroCardList, 10f)
        svDFPAdUtil.resetAdCache()
    }

}
