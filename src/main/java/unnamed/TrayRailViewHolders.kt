// Rail holders the tray adapters build (genre, originals, hero carousel, hybrid, dummy) and the CAC show card, written from the adapters' calls and the rails' view models.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import android.widget.TextView
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.common.SVHeroCarouselSnapHelper
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

/**
 * Sets up a rail list that scrolls horizontally from left to right. setHasFixedSize tells
 * RecyclerView that item changes never change the list's own size. A shared pool lets rails on one
 * page reuse card views.
 */
private fun horizontal(list: RecyclerView, pool: RecyclerView.RecycledViewPool?, adapter: RecyclerView.Adapter<*>) {
    list.layoutManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
    list.setHasFixedSize(true)
    // A pool is attached only when one is given; otherwise the list keeps its own.
    pool?.let { list.setRecycledViewPool(it) }
    list.adapter = adapter
}

/** Shows the loaded assets, or removes the rail when none came back; "view all" only when more exist. */
private fun SVBaseViewHolder.showAssets(model: SVAssetModel?, adapter: AssetAdapter, viewAll: View?, remove: (SVTraysItem) -> Unit) {
    // A null model, a null asset list and an empty list all count as empty. The tray stored as
    // itemView's tag is passed to remove, so the tag must hold an SVTraysItem or the cast throws.
    if (model?.asset.isNullOrEmpty()) { remove(itemView.tag as SVTraysItem); return }
    adapter.setItems(model!!.asset)
    // Example: totalAsset 20 with 10 assets shows "view all", while totalAsset 10 with 10 assets
    // hides it. A null totalAsset counts as 0, so the link stays hidden. INVISIBLE keeps the
    // link's space in the layout.
    viewAll?.visibility = if ((model.totalAsset ?: 0) > (model.asset?.size ?: 0)) View.VISIBLE else View.INVISIBLE
}

/**
 * Each genre card holder gets the rail holder as its listener, so card taps come back to the rail.
 */
class GenreCardAdapter(private val listener: OnContentClickListener) : AssetAdapter() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder =
        GenreCardViewHolder(inflateBinding(parent, R.layout.view_holder_genre_content) as GenreCardBinding, listener)
}

/**
 * On each bind, fetches a view model keyed by the tray id from the fragment's store, observes its
 * assets, and starts a load only when no assets are held yet.
 */
class GenreRailViewHolder(val binding: GenreRailBinding, private val owner: LifecycleOwner,
                          recycledViewPool: RecyclerView.RecycledViewPool, private val fragment: Fragment)
    : SVBaseViewHolder(binding), OnContentClickListener {
    val adapter = GenreCardAdapter(this)
    private var assetObserver: Observer<SVAssetModel>? = null

    init { horizontal(binding.vhRvList, recycledViewPool, adapter) }

    override fun <T> onBindData(data: T) {
        val tray = data as SVTraysItem
        // Drops the observer from the previous bind, since a recycled holder may now show another
        // tray backed by another view model.
        assetObserver?.let { binding.viewModel?.assetLiveData?.removeObserver(it) }
        // Keyed by tray id, so holders bound to the same tray share one view model, and loaded
        // assets survive recycling. A null id leaves viewModel null and ends the bind on the next
        // line.
        binding.viewModel = tray.id?.let { ViewModelProviders.of(fragment).get(it, GenreRailViewModel::class.java) }
        val viewModel = binding.viewModel ?: return
        viewModel.selectTray(tray)
        // removeObservers(owner) clears every observer this owner put on that LiveData, including
        // one left by another holder bound to the same tray, so only the latest bind updates the
        // UI.
        viewModel.assetLiveData.removeObservers(owner)
        // Keeps the new observer so the next bind can remove exactly this one.
        viewModel.assetLiveData.observe(owner, Observer<SVAssetModel> { showAssets(it, adapter, binding.vhTvAll, viewModel::removeRail) }.also { assetObserver = it })
        // LiveData re-delivers assets it already holds to the new observer. Loader placeholders
        // and a load happen only when none are held yet.
        if (viewModel.assetLiveData.value?.asset == null) {
            adapter.setItems(SVDataPopulationUtils.getLoaderList())
            // Without an API url or a tray type, the loader placeholders stay and nothing is
            // requested.
            val apiUrl = tray.apiUrl ?: return
            viewModel.loadAssets(tray.id, apiUrl, tray.meta?.trayType ?: return)
        }
    }

    override fun onContentClick(position: Int) { binding.viewModel?.onCardClicked(position) }
}

/** Originals cards; a tap on a card reports its position to the listener. */
class OriginalCardAdapter(private val listener: OnContentClickListener) : AssetAdapter() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder =
        ContentCardViewHolder2(inflateBinding(parent, R.layout.view_holder_original_content) as MainCardBinding)

    override fun onBindViewHolder(holder: SVBaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // adapterPosition is read when the tap happens rather than at bind, so it matches the
        // card's place after earlier items move.
        holder.itemView.setOnClickListener { listener.onContentClick(holder.adapterPosition) }
    }
}

/**
 * Follows the same bind sequence as the genre rail, with its own view model type; "view all" opens
 * the originals tray.
 */
class OriginalRailViewHolder(val binding: OriginalRailBinding, private val owner: LifecycleOwner,
                             recycledViewPool: RecyclerView.RecycledViewPool, private val fragment: Fragment)
    : SVBaseViewHolder(binding), OnContentClickListener {
    val adapter = OriginalCardAdapter(this)
    private var assetObserver: Observer<SVAssetModel>? = null

    init {
        horizontal(binding.vhRvList, recycledViewPool, adapter)
        // Set once in init, but binding.viewModel is read at click time, so the click acts on
        // whichever tray is bound then.
        binding.vhTvAll.setOnClickListener { binding.viewModel?.openOriginalsTray() }
    }

    override fun <T> onBindData(data: T) {
        val tray = data as SVTraysItem
        assetObserver?.let { binding.viewModel?.assetLiveData?.removeObserver(it) }
        binding.viewModel = tray.id?.let { ViewModelProviders.of(fragment).get(it, OriginalRailViewModel::class.java) }
        val viewModel = binding.viewModel ?: return
        viewModel.selectTray(tray)
        viewModel.assetLiveData.removeObservers(owner)
        viewModel.assetLiveData.observe(owner, Observer<SVAssetModel> { showAssets(it, adapter, binding.vhTvAll, viewModel::removeRail) }.also { assetObserver = it })
        if (viewModel.assetLiveData.value?.asset == null) {
            adapter.setItems(SVDataPopulationUtils.getLoaderList())
            val apiUrl = tray.apiUrl ?: return
            viewModel.loadTrayAssets(tray.id, apiUrl, tray.meta?.trayType ?: return)
        }
    }

    override fun onContentClick(position: Int) { binding.viewModel?.publishCardClick(position) }
}

/** Hybrid rail: CAC, show and interactivity cards side by side, from the content rail's view model. */
class HybridRailViewHolder(val binding: HybridRailBinding, private val owner: LifecycleOwner,
                           recycledViewPool: RecyclerView.RecycledViewPool, private val fragment: Fragment)
    : SVBaseViewHolder(binding), OnContentClickListener {
    /**
     * One adapter serves every card kind in this rail, with this holder as its click listener.
     */
    val adapter = ContentAdapter2<SVAssetItem>(this)
    private var assetObserver: Observer<SVAssetModel>? = null

    init {
        horizontal(binding.vhRvList, recycledViewPool, adapter)
        binding.vhTvAll.setOnClickListener { binding.viewModel?.onViewAllClick() }
    }

    override fun <T> onBindData(data: T) {
        val tray = data as SVTraysItem
        assetObserver?.let { binding.viewModel?.assetLiveData?.removeObserver(it) }
        // As in the other rails, holders bound to the same tray id get the same RailViewModel2.
        binding.viewModel = tray.id?.let { ViewModelProviders.of(fragment).get(it, RailViewModel2::class.java) }
        val viewModel = binding.viewModel ?: return
        viewModel.selectTray(tray)
        viewModel.assetLiveData.removeObservers(owner)
        viewModel.assetLiveData.observe(owner, Observer<SVAssetModel> { showAssets(it, adapter, binding.vhTvAll, viewModel::removeRail) }.also { assetObserver = it })
        if (viewModel.assetLiveData.value?.asset == null) {
            adapter.setItems(SVDataPopulationUtils.getLoaderList())
            val apiUrl = tray.apiUrl ?: return
            viewModel.loadTrayAssets(tray.id, apiUrl, tray.meta?.trayType ?: return)
        }
    }

    override fun onContentClick(position: Int) { binding.viewModel?.publishCardClick(position) }
}

/**
 * Hero carousel rail: wrapping pages that advance on their own every AUTO_SCROLL_DELAY ms while the
 * list is attached. setCurrentPosition restores the page a rebuilt holder should open on.
 */
class ExtraRailViewHolder(val binding: HeroCarouselRailBinding, private val owner: LifecycleOwner, private val fragment: Fragment)
    : SVBaseViewHolder(binding), OnContentClickListener {
    val adapter = SVHeroCarouselBaseAdapter<SVAssetItem>(this)
    /**
     * Kept as a field so the auto scroller gets the same layout manager the list uses.
     */
    val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
    val snapHelper = SVHeroCarouselSnapHelper()
    /**
     * Created on the first startAutoScroll and bound to the main looper, so scroll callbacks run
     * on the UI thread; later calls reuse it.
     */
    var handler: Handler? = null
    private var autoScroller: HeroCarouselAutoScroller? = null
    /**
     * The page to return to once assets arrive; 0 until setCurrentPosition changes it.
     */
    private var currentPosition = 0
    private var assetObserver: Observer<SVAssetModel>? = null

    init {
        // Unlike the other rails, this list gets no shared view pool.
        binding.vhRvList.layoutManager = layoutManager
        binding.vhRvList.adapter = adapter
        snapHelper.attachToRecyclerView(binding.vhRvList)
    }

    fun setCurrentPosition(position: Int) {
        // Negative positions clamp to 0, so setCurrentPosition(-1) opens on the first page.
        currentPosition = maxOf(position, 0)
        binding.vhRvList.scrollToPosition(currentPosition)
    }

    override fun <T> onBindData(data: T) {
        val tray = data as SVTraysItem
        assetObserver?.let { binding.viewModel?.assetModelData?.removeObserver(it) }
        binding.viewModel = tray.id?.let { ViewModelProviders.of(fragment).get(it, FeaturedRailViewModel::class.java) }
        val viewModel = binding.viewModel ?: return
        viewModel.selectTray(tray)
        viewModel.assetModelData.removeObservers(owner)
        viewModel.assetModelData.observe(owner, Observer<SVAssetModel> { model ->
            if (model?.asset.isNullOrEmpty()) {
                viewModel.removeRail(itemView.tag as SVTraysItem)
            } else {
                // Each emission submits the list, returns to the stored page and restarts auto
                // scroll, so the delay counts from the latest emission.
                adapter.submitList(model!!.asset)
                binding.vhRvList.scrollToPosition(currentPosition)
                startAutoScroll()
            }
        }.also { assetObserver = it })
        // Unlike the other rails, no loader placeholders are shown while the first load runs.
        if (viewModel.assetModelData.value?.asset == null) {
            val apiUrl = tray.apiUrl ?: return
            viewModel.fetchRailAssets(tray.id, apiUrl, tray.meta?.trayType ?: return)
        }
    }

    private fun startAutoScroll() {
        val h = handler ?: Handler(Looper.getMainLooper()).also { handler = it }
        // Removes the old scroller's pending callback and its scroll listener before making a new
        // one, so repeated emissions don't leave several scrollers each moving the page.
        autoScroller?.let { h.removeCallbacks(it); binding.vhRvList.removeOnScrollListener(it) }
        // The first advance comes AUTO_SCROLL_DELAY, that is 5000 ms, after this call.
        autoScroller = HeroCarouselAutoScroller(binding.vhRvList, layoutManager, h, snapHelper, AUTO_SCROLL_DELAY)
            .also { h.postDelayed(it, AUTO_SCROLL_DELAY) }
    }

    override fun onContentClick(position: Int) { binding.viewModel?.publishContentCardClick(position) }

    companion object { const val AUTO_SCROLL_DELAY = 5000L }
}

/** Holder for tray types with no layout of their own: binds nothing. */
class DummyViewHolder(binding: ListItemDummyBinding) : SVBaseViewHolder(binding) {
    /**
     * Left empty because these tray types show nothing.
     */
    override fun <T> onBindData(data: T) {}
}

/** CAC show card: the show's 16x9 image; a tap reports the card's position. */
class CacShowContentViewHolder(val binding: ViewHolderCacShowContentBinding, private val listener: OnContentClickListener)
    : SVBaseViewHolder(binding) {
    override fun <T> onBindData(data: T) {
        val item = data as SVAssetItem
        // Uses showImage when image16x9 is null or empty.
        val image = if (item.image16x9.isNullOrEmpty()) item.showImage else item.image16x9
        // The image URL is the content manager's prefix for the "16x9" ratio followed by the
        // chosen image path.
        Glide.with(binding.root).load(svContentManager.getImageUrlPrefix(binding.root.context, "16x9") + image).into(binding.vhIvCacShowImage)
        // The title view is looked up by id; if the layout lacks it, the safe call skips setting
        // the title.
        binding.root.findViewById<TextView>(R.id.vh_tv_cac_show_title)?.text = item.title
        // adapterPosition is read at tap time, so the listener gets the card's place as it stands
        // then.
        binding.root.setOnClickListener { listener.onContentClick(adapterPosition) }
    }
}
