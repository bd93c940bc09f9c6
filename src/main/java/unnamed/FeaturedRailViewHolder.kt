/*
 * Binds one featured tray row: a horizontal list of asset cards plus title, subtitle, metadata and
 * synopsis fields driven by a per-tray FeaturedRailViewModel. The constructor sets up the inner
 * list once, and onBindData runs for each tray. It detaches observers from the previously bound
 * view model, gets the view model for the new tray from the fragment, and observes its selected
 * asset, label and asset list. Scrolling to a new card goes through RailScrollCallback, which
 * stores selectedIndex on the view model. AssetObserver later reads that index to put the list
 * back on the same card when assets arrive.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVCarouselDecorator
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.common.SVOnHeroContentListScrollCallback
import com.tv.v18.violc.common.SVSnapScrollListener
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

/**
 * Serves as the adapter's content click listener and as the inner list's recycler listener, so
 * both card clicks and card recycling reach this holder.
 */
class FeaturedRailViewHolder(
        var binding: FeaturedRailBinding,
        private var owner: LifecycleOwner,
        var recycledViewPool: RecyclerView.RecycledViewPool,
        var mFragment: Fragment
) : SVBaseViewHolder(binding), OnContentClickListener, RecyclerView.RecyclerListener {
    /**
     * Created once per holder and kept across trays; each bind replaces its items, not the
     * adapter.
     */
    var adapter: FeaturedContentAdapter<SVAssetItem>
    /**
     * Always created but attached to the list only on phones; RailScrollCallback and AssetObserver
     * still read it.
     */
    var snapHelper: SnapHelper

    init {
        adapter = FeaturedContentAdapter(this)
        binding!!.vhRvList.layoutManager =
                LinearLayoutManager(
                        binding!!.root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                )
        binding!!.vhRvList.setHasFixedSize(true)
        binding!!.vhTvAll.setOnClickListener(ViewAllClickListener(binding))
        binding!!.vhRvList.addItemDecoration(
                SVCarouselDecorator(
                        binding!!.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing),
                        0,
                        binding!!.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing),
                        0,
                        binding!!.root.resources.getDimensionPixelSize(R.dimen.starting_marin_carousel_card)
                )
        )
        snapHelper = PagerSnapHelper()
        // On tablets no snap helper is attached, so the list does not page one card at a time.
        if (!DeviceUtils.isTablet(binding!!.root.context)) {
            snapHelper.attachToRecyclerView(binding!!.vhRvList)
        }
        binding!!.vhRvList.adapter = adapter
        val onHeroContentListScrollCallback: SVOnHeroContentListScrollCallback =
                RailScrollCallback(binding, this)
        // Pairs the snap helper with RailScrollCallback, which receives onItemChanged for the card
        // index.
        binding!!.vhRvList.addOnScrollListener(SVSnapScrollListener(snapHelper, onHeroContentListScrollCallback))
        binding!!.vhRvList.setRecyclerListener(this)
        // Overlays go to 10 and the list and backdrop to -10, so the overlays draw above the
        // cards.
        ViewCompat.setElevation(binding!!.overlayTop, 10f)
        ViewCompat.setElevation(binding!!.overlayMiddle, 10f)
        ViewCompat.setElevation(binding!!.overlayBottom, 10f)
        ViewCompat.setElevation(binding!!.vhRvList, -10f)
        ViewCompat.setElevation(binding!!.backdrop, -10f)
    }

    public override fun <T> onBindData(c: T) {
        val item: SVTraysItem = c as SVTraysItem
        binding!!.setTitle(item.title)
        binding!!.setSubtitle("")
        binding!!.setMetaData("")
        binding!!.setSynopsis("")
        // Observers are removed from the view model of the previous tray before it is swapped out,
        // so a reused holder stops getting that tray's updates.
        binding!!.getViewModel()?.getSelectedAssetData()?.removeObservers(owner)
        binding!!.getViewModel()?.getAssetModelData()?.removeObservers(owner)
        binding!!.getViewModel()?.getLabelData()?.removeObservers(owner)
        binding!!.setViewModel(
                item.id?.let { ViewModelProviders.of(mFragment).get(it, FeaturedRailViewModel::class.java) }
        )
        // Clears observers this owner may have left on the new view model in an earlier bind, so
        // the observe calls below do not stack up.
        binding!!.getViewModel()?.getSelectedAssetData()?.removeObservers(owner)
        binding!!.getViewModel()?.getAssetModelData()?.removeObservers(owner)
        binding!!.getViewModel()?.selectTray(item)
        binding!!.getViewModel()?.getSelectedAssetData()
                ?.observe(owner, object : Observer<SVAssetItem> {
                    override fun onChanged(svAssetItem: SVAssetItem) {
                        binding!!.setSubtitle(
                                item.layout?.let { SVDataPopulationUtils.getTitle(it, svAssetItem) }
                        )
                        binding!!.setMetaData(SVDataPopulationUtils.getFeatureCardMetaData(svAssetItem))
                        binding!!.setSynopsis(svAssetItem.fullSynopsis)
                    }
                })
        binding!!.getViewModel()?.getLabelData()?.removeObservers(owner)
        binding!!.getViewModel()?.getLabelData()
                ?.observe(owner, TitleObserver<T>(binding!!, this, item, c))
        binding!!.getViewModel()?.getAssetModelData()
                ?.observe(owner, AssetObserver<T>(binding!!, this, item, c))
        binding!!.executePendingBindings()
        val svAssetModel: SVAssetModel? = binding!!.getViewModel()?.getAssetModelData()?.value
        // Assets already on the view model, as when a tray is bound again, are shown at once.
        // Otherwise loader placeholders are shown and a fetch starts, but only when apiUrl,
        // trayType and id are all non-null.
        if (svAssetModel?.asset != null) adapter!!.setItems(
                binding!!.getViewModel()?.getAssetModelData()?.value?.asset
        ) else {
            adapter!!.setItems(SVDataPopulationUtils.getLoaderList())
            val apiUrl = item.apiUrl
            if (apiUrl != null) {
                val trayType = item.meta?.trayType
                if (trayType != null) {
                    val id = item.id
                    if (id != null) {
                        binding!!.getViewModel()?.fetchRailAssets(id, apiUrl, trayType)
                    }
                }
            }
        }
    }

    override fun onContentClick(position: Int) {
        // With no view model bound the click is dropped.
        if (binding!!.getViewModel() != null) binding!!.getViewModel()
                .publishContentCardClick(position)
    }

    /**
     * Holds the binding and the holder so one scroll change can update both the view model and the
     * inner adapter.
     */
    class RailScrollCallback(
            val binding: FeaturedRailBinding,
            val holder: FeaturedRailViewHolder
    ) : SVOnHeroContentListScrollCallback {
        /**
         * Stores the index on the view model, so a later asset update can scroll back to it. Then
         * it refreshes the new card and the ones beside it.
         */
        override fun onItemChanged(index: Int) {
            if (binding.getViewModel() != null) binding.getViewModel().selectedIndex = index
            if (binding.getViewModel() != null) binding.getViewModel().selectAssetAt(index)
            holder.adapter!!.updateFocus(index)
            // While the list is computing layout the notifications are skipped, and only
            // updateFocus takes effect for this change.
            if (!binding.vhRvList.isComputingLayout) {
                holder.adapter!!.notifyItemChanged(index)
                // Neighbours are refreshed with bounds checks: index 0 skips the left one and the
                // last index skips the right one.
                if (index - 1 >= 0) {
                    holder.adapter!!.notifyItemChanged(index - 1)
                }
                if (index + 1 < holder.adapter!!.itemCount) {
                    holder.adapter!!.notifyItemChanged(index + 1)
                }
            }
        }
    }

    /**
     * Resets a recycled hero card so its old image, asset and badge do not show when it is reused,
     * then marks the view model active.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is HeroCardViewHolder) {
            val bq: HeroCardViewHolder = holder as HeroCardViewHolder
            bq.binding.vhIvImage.setImageResource(R.drawable.placeholder_16x9)
            bq.binding.setAssetItem(null)
            bq.binding.vhTvBadge.text = ""
            if (binding!!.getViewModel() != null) binding!!.getViewModel().setActive(true)
        }
    }

    class ViewAllClickListener(private val binding: FeaturedRailBinding) : View.OnClickListener {
        override fun onClick(v: View) {
            if (binding.getViewModel() != null) binding.getViewModel().openDetailsFragment()
        }
    }

    class TitleObserver<T>(
            val binding: FeaturedRailBinding,
            val holder: FeaturedRailViewHolder,
            val item: SVTraysItem,
            value: T
    ) : Observer<String?> {
        override fun onChanged(s: String?) {
            // s!! throws on a null label, and an empty label keeps the current title. A non-empty
            // label is also written to the tray item, so later binds start from it.
            if (s!!.length > 0) {
                binding.setTitle(s)
                item.title = s
            }
        }
    }

    class AssetObserver<T>(
            val binding: FeaturedRailBinding,
            val holder: FeaturedRailViewHolder,
            val item: SVTraysItem,
            value: T
    ) : Observer<SVAssetModel?> {
        override fun onChanged(svAssetModel: SVAssetModel?) {
            // A null or empty list removes the rail using the SVTraysItem held in the row's
            // itemView tag rather than item; if the tag holds another type, the cast throws.
            if (svAssetModel!!.asset.isNullOrEmpty()) {
                binding.getViewModel()?.removeRail(holder.itemView.tag as SVTraysItem)
            } else {
                svAssetModel.asset?.let { holder.svMixpanelUtil.trackRailImpression(it, item, false) }
                // The first card is marked focused before the items reach the adapter.
                svAssetModel.asset?.get(0)?.isFocused = true
                holder.adapter!!.setItems(svAssetModel.asset)
                val viewModel = binding.getViewModel()
                if (viewModel != null) {
                    // Restores the card stored by RailScrollCallback: selectedIndex 3 scrolls to
                    // position 3 and selects asset 3.
                    val selectedIndex: Int = viewModel.selectedIndex
                    binding.vhRvList.scrollToPosition(selectedIndex)
                    binding.getViewModel()?.selectAssetAt(binding.getViewModel()?.selectedIndex ?: 0)
                }
                // A null view model counts as index 0, so the post runs unless selectedIndex is
                // negative.
                if ((binding.getViewModel()?.selectedIndex ?: 0) >= 0) {
                    // Re-align the list with the snap position once it has been laid out
                    binding.vhRvList.post(object : Runnable {
                        override fun run() {
                            // The snap view is read inside the posted run, so it comes from the
                            // layout that follows the scroll.
                            val snap: View? = holder.snapHelper.findSnapView(binding.vhRvList.layoutManager)
                            val currentViewModel = binding.getViewModel()
                            if (currentViewModel != null) {
                                val currentFocus: Int = currentViewModel.selectedIndex
                                // A 2-pixel smooth scroll starts, then any offset left to the snap
                                // position is applied at once with scrollBy; e.g. a distance of
                                // [-40, 0] scrolls the list by -40 pixels horizontally.
                                binding.vhRvList.smoothScrollBy(2, 0)
                                val layoutManager = binding.vhRvList?.layoutManager
                                val snapDistance: IntArray? =
                                        if (layoutManager != null && snap != null) holder.snapHelper.calculateDistanceToFinalSnap(
                                                layoutManager,
                                                snap
                                        ) else null
                                if (snapDistance != null && (snapDistance[0] != 0 || snapDistance[1] != 0)) {
                                    binding.vhRvList.scrollBy(snapDistance[0], snapDistance[1])
                                }
                            }
                        }
                    })
                }
                // The view-all link shows only when totalAsset is larger than the list size: 20
                // with 10 assets shows it, and a null totalAsset counts as 0 and hides it.
                // INVISIBLE keeps its space in the layout.
                if ((svAssetModel.totalAsset ?: 0) > (svAssetModel.asset?.size ?: 0)) holder.binding.vhTvAll
                        .setVisibility(View.VISIBLE) else holder.binding.vhTvAll
                        .setVisibility(View.INVISIBLE)
            }
        }
    }
}
