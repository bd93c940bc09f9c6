package unnamed

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVOnHeroContentListScrollCallback
import com.tv.v18.violc.common.SVSnapScrollListener
import com.tv.v18.violc.common.SVSpotlightFeatureRailSnapHelper
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

/**
 * Binds a horizontal card rail for one tray. Each bind attaches the holder to a
 * FeaturedRailViewModel scoped to the fragment and keyed by tray id, and observes its asset model.
 * The adapter is filled from cached data, or a fetch is triggered. Observer updates submit the
 * cards, track impressions, toggle the view-all link, or remove the rail when it is empty.
 * Snapping scrolls report the centered card, which updates the view model's selection and redraws
 * that card and its neighbours.
 */
class SpotlightRailViewHolder(
    var binding: SpotlightFeatureRailBinding,
    private val owner: LifecycleOwner,
    recycledViewPool: RecyclerView.RecycledViewPool,
    var mFragment: Fragment,
) :
    SVBaseViewHolder(binding), OnContentClickListener {
    var adapter: SpotlightFeatureAdapter
    lateinit var recyclerView: RecyclerView
    /**
     * Kept so that a rebind can detach the observer from the previous view model before switching.
     * Without this, a recycled holder would also react to an older tray's data.
     */
    private var assetObserver: AssetChangeObserver<Any?>? = null

    override fun <T> onBindData(data: T) {
        val model = data as SVTraysItem
        // This must run before binding.viewModel is reassigned, while it still refers to the old
        // view model.
        assetObserver?.let { binding.viewModel?.assetModelData?.removeObserver(it) }
        // Keying by tray id gives each tray its own view model within the fragment, reused across
        // rebinds. A null id leaves viewModel null, so the later calls do nothing.
        binding.viewModel =
            data.id?.let {
                ViewModelProviders.of(mFragment).get(it, FeaturedRailViewModel::class.java)
            }

        binding.viewModel?.selectTray(model)

        val observer = AssetChangeObserver<Any?>(binding, this, model)
        assetObserver = observer
        binding.viewModel?.assetModelData?.observe(owner, observer)

        binding.executePendingBindings()

        // Cached assets are shown at once; otherwise a fetch starts, but only when both apiUrl and
        // trayType are present.
        binding.viewModel?.assetModelData?.value?.asset?.let {
            adapter.submitList(binding.viewModel?.assetModelData?.value?.asset)
        } ?: run {
            model.apiUrl?.let { url ->
                model.meta?.trayType?.let { trayType ->
                    binding.viewModel?.fetchRailAssets(model.id, url, trayType)
                }
            }
        }

        binding.setTitle(model.title)
        binding.vhTvAll.setOnClickListener(ViewAllClickListener(binding))
    }

    override fun onContentClick(adapterPosition: Int) {
        binding.viewModel?.publishContentCardClick(adapterPosition)
    }

    private class AssetChangeObserver<T>(
        private val binding: SpotlightFeatureRailBinding,
        private val holder: SpotlightRailViewHolder,
        private val item: SVTraysItem,
    ) : Observer<SVAssetModel> {
        override fun onChanged(model: SVAssetModel) {
            if (model.asset.isNullOrEmpty()) {
                // Removes the tray stored in the item view's tag rather than item; the tag must
                // hold an SVTraysItem or the cast throws.
                binding.viewModel?.removeRail(holder.itemView.tag as SVTraysItem)
            } else {
                model.asset?.let { holder.svMixpanelUtil.trackAssetImpressions(it, item, true) }
                holder.adapter.submitList(model.asset)
            }

            // A null total counts as 0, so the link is visible only when more assets exist than
            // were loaded. For example, a total of 20 with 10 loaded shows it. INVISIBLE keeps the
            // link's space in the layout.
            if ((model.totalAsset ?: 0) > (model.asset?.size ?: 0)) {
                holder.binding.vhTvAll.setVisibility(View.VISIBLE)
            } else {
                holder.binding.vhTvAll.setVisibility(View.INVISIBLE)
            }
        }
    }

    private class ViewAllClickListener(
        private val binding: SpotlightFeatureRailBinding,
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            binding.viewModel?.openDetailsFragment()
        }
    }

    init {

        adapter = SpotlightFeatureAdapter(this)

        recyclerView = binding.vhSpotlightCardList.apply {
            this.adapter = this@SpotlightRailViewHolder.adapter
            // snap helper centers the item; it is attached only when no fling listener is set yet
            val snapHelper = SVSpotlightFeatureRailSnapHelper()

            snapHelper.setOffset(DeviceUtils.getGutterAdjustedWidth(0.15f, 1) / 2)
            // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
            // OnFlingListener, which is why the check is needed.
            if (onFlingListener == null) snapHelper.attachToRecyclerView(this)
            this.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration())
            val scrollCallback = SpotlightScrollCallback(binding, this@SpotlightRailViewHolder)
            // The listener receives both the snap helper and the callback, and reports a change of
            // snapped position through onItemChanged.
            addOnScrollListener(SVSnapScrollListener(snapHelper, scrollCallback))
        }
    }

    private class SpotlightScrollCallback(
        private val binding: SpotlightFeatureRailBinding,
        private val holder: SpotlightRailViewHolder,
    ) : SVOnHeroContentListScrollCallback {
        override fun onItemChanged(position: Int) {
            binding.viewModel?.setSelectedIndex(position)
            binding.viewModel?.selectAssetAt(position)
            holder.adapter.setSelectedPosition(position)
            // notifyItemChanged throws while layout is being computed. The neighbouring items are
            // refreshed too, so they redraw as unselected.
            if (!holder.recyclerView.isComputingLayout()) {
                holder.adapter.notifyItemChanged(position)
                // The bounds checks skip missing neighbours: at position 0 only items 0 and 1 are
                // refreshed.
                if (position - 1 >= 0) {
                    holder.adapter.notifyItemChanged(position - 1)
                }
                if (position + 1 < holder.adapter.itemCount) {
                    holder.adapter.notifyItemChanged(position + 1)
                }
            }
        }
    }

    /**
     * Gives every item, including the last, an 8dp gap on its right and no other offset.
     */
    private class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Remove all edge paddings

            outRect.left = 0
            outRect.top = 0

            // Add a right padding to each item
            outRect.right = DeviceUtils.dpToPxInt(8)
            outRect.bottom = 0
        }
    }
}
