/*
 * RecyclerView adapter that turns a list of tray items into rows, choosing a holder class from
 * each item's layout string. getItemViewType maps the layout to a view type code,
 * onCreateViewHolder inflates the matching binding and builds that holder, and onBindViewHolder
 * hands the item at the position to the holder it receives. Content rail holders all get the
 * adapter's one recycled view pool and one CompositeDisposable.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.home.view.viewholder.SVContentRailViewHolder
import java.util.ArrayList
import io.reactivex.disposables.CompositeDisposable as la3
import unnamed.AssetItemBindingBase as ViewHolderAssetMetaLayoutBinding

/**
 * Adapter for the rails of the show detail screen, picking a holder by each tray's layout.
 */
class ShowDetailAdapter(
    private val fragment: ShowInfoFragment,
    private val context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private var showDetailList: ArrayList<SVTraysItem>
) : RecyclerView.Adapter<SVBaseViewHolder>() {

    /**
     * Passed to every content rail holder; onCreateViewHolder caps it at one recycled view of type
     * 2.
     */
    var viewPool = RecyclerView.RecycledViewPool()
    /**
     * One CompositeDisposable handed to every content rail holder, so their subscriptions share
     * one container.
     */
    var sharedState = la3()

    /**
     * Inflates without attaching to parent, since RecyclerView adds the row itself; callers cast
     * the result to the binding class their layout produces.
     */
    fun inflateBinding(parent: ViewGroup, layoutId: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )

    /**
     * Binds showDetailList[position] for the three known holder classes; a holder of any other
     * class is left unbound.
     */
    override fun onBindViewHolder(holder: SVBaseViewHolder, position: Int) {
        when (holder) {
            is SponsorAdTrayHolder -> {
                holder.onBindData(showDetailList[position])
            }
            is SVContentRailViewHolder -> {
                holder.onBindData(showDetailList[position])
            }
            is ShowDetailTabsViewHolder -> {
                holder.onBindData(showDetailList[position])
            }
        }
    }

    /**
     * Type 2 builds a content rail, 13 the asset meta holder, and 17 or any other code a tabs
     * holder, so unrecognised layouts fall back to tabs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        return when (viewType) {
            2 -> {
                // Runs on each type 2 creation, keeping at most one recycled view of that type in
                // the shared pool.
                viewPool.setMaxRecycledViews(viewType, 1)
                SVContentRailViewHolder(
                    inflateBinding(
                        parent,
                        R.layout.view_holder_content_rail
                    ) as ViewHolderContentRailBinding, viewLifecycleOwner, viewPool, fragment, sharedState
                )
            }
            13 -> {
                SponsorAdTrayHolder(
                    inflateBinding(
                        parent,
                        R.layout.view_holder_asset_meta_layout
                    ) as ViewHolderAssetMetaLayoutBinding, fragment, viewLifecycleOwner
                )
            }
            17 -> {
                ShowDetailTabsViewHolder(
                    inflateBinding(parent, R.layout.show_detail_tabs) as ShowDetailTabsBinding,
                    fragment
                )
            }
            else -> {
                ShowDetailTabsViewHolder(
                    inflateBinding(parent, R.layout.show_detail_tabs) as ShowDetailTabsBinding,
                    fragment
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return showDetailList.size
    }

    /**
     * Example: layout SeasonsLayoutRail gives 17, while an unrecognised layout gets the base
     * adapter's default of 0, which onCreateViewHolder routes to the tabs holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (showDetailList[position].layout) {
            "ContentAroundContentRail" -> 2
            "AssetMetaLayoutRail" -> 13
            "SeasonsLayoutRail" -> 17
            else -> super.getItemViewType(position)
        }
    }
}
