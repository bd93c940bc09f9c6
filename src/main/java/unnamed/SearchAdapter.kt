/*
 * Fills a RecyclerView with an optional recent-searches block followed by a titled grid of assets.
 * When recentSearches is non-empty, the rows are a recent title, one row per recent search, a
 * trending title, then the grid; otherwise there is only the trending title and the grid.
 * getItemViewType picks each row kind from its position, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder maps the position back to a list index and wires the click
 * listeners. Assigning items triggers diff-based change notifications keyed on asset id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVOnItemClickListener
import com.tv.v18.violc.common.autoNotify
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.search.model.SVRecentSearchModel
import com.tv.v18.violc.search.view.SVRecentSearchClickListener
import kotlin.properties.Delegates

class SearchAdapter(
    onItemClickListener: SVOnItemClickListener,
    recentSearchListener: SVRecentSearchClickListener
) : RecyclerView.Adapter<SVBaseViewHolder>() {

    internal var recentSearches: List<SVRecentSearchModel?>? = null

    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    internal val typeRecentTitle = 1
    internal val typeRecentItem = 2
    internal val typeTrendingTitle = 3
    internal val typeGrid = 4
    private var itemClickListener: SVOnItemClickListener
    private var recentSearchListener: SVRecentSearchClickListener

    init {


        this.itemClickListener = onItemClickListener
        this.recentSearchListener = recentSearchListener

    }

    // Notifies the adapter of list changes, matching assets by id
    internal var items: List<SVAssetItem> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { o, n -> o.id == n.id }
    }

    internal val items2 get() = items

    private fun getAssetAt(i: Int):SVAssetItem {
        return items[i]
    }

    private fun getRecentSearchText(i: Int):String {
        // Returns an empty string for an out-of-range index; the !! would throw on a null list,
        // but recent rows only exist when recentSearches is non-null.
        return if (i < recentSearches?.size!!) {
             recentSearches?.get(i)?.search ?: ""
        } else ""
    }

    internal var title: String = "trending"
    internal var query: String = ""


    override fun getItemCount(): Int {
if (recentSearches != null && recentSearches!!.isNotEmpty()) {
   // Example: 3 recent searches and 10 assets give 3 + 1 + 1 + 10 = 15 rows; with no recent
   // searches, 10 assets give 11 rows.
   return recentSearches!!.size.plus(1).plus(1).plus(items.size)
} else {
           return items.size.plus(1)
        }
    }

    /**
     * With 3 recent searches, position 0 is the recent title, 1 to 3 are recent items, 4 is the
     * trending title, and 5 onward is the grid.
     */
    override fun getItemViewType(position: Int): Int {
        return if (recentSearches != null && recentSearches!!.isNotEmpty()) {
            if (position == 0) {
              typeRecentTitle
            } else if (position <= recentSearches!!.size) {
                typeRecentItem
            } else if (position == recentSearches!!.size.plus(1)) {
                 typeTrendingTitle
            } else {
                typeGrid
            }
        } else if (position == 0) {
            typeTrendingTitle
        } else {
            typeGrid
        }
    }

    /** Inflate with the [layoutId] with the [ViewDataBinding] Type
     *
     * @param parent, used to inflate the layout and used as the parent for
     * the generated binding.
     * @param layoutId, For the required inflation.
     * @return an instance of subclass of the {@link ViewDataBinding}.
     */
    fun inflateBinding(parent: ViewGroup, layoutId: Int): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
    }

    override fun onBindViewHolder(holder: SVBaseViewHolder, position: Int) {

        if (getItemViewType(position) == typeRecentTitle) {
            holder.itemView.tag = "Recent Searches"
            holder.onBindData("Recent Searches")
            holder.itemView.setOnClickListener { recentSearchListener.onRecentSearchClick(it, "", true) }
        } else if (getItemViewType(position) == typeRecentItem) {

            // Position 1 maps to recent search index 0, because position 0 holds the recent title.
            val search = getRecentSearchText(position.minus(1))
            holder.itemView.tag = search
            holder.onBindData(search)
            holder.itemView.setOnClickListener { recentSearchListener.onRecentSearchClick(it, search, false) }


        } else if (getItemViewType(position) == typeTrendingTitle) {
            // Any title other than "trending" binds the query, and SearchTitleViewHolder then
            // hides the text unless the query equals one of its two known labels.
            if (title == "trending") {
                holder.itemView.tag = "Trending Searches"
                holder.onBindData("Trending Searches")
            } else {
                holder.itemView.tag = "Algolia searches"
                holder.onBindData(query)
            }

        } else if (getItemViewType(position) == typeGrid) {
            // placeholder counts the header rows before the grid: with 3 recent searches it is 5,
            // so position 5 binds asset 0; without recent searches it is 1. The click listener
            // reports the asset index, not the adapter position.
            val placeholder = if (recentSearches != null && recentSearches!!.isNotEmpty())
                recentSearches!!.size.plus(1).plus(1) else 1
            val item = getAssetAt(position.minus(placeholder))
            holder.itemView.tag = item
            holder.onBindData(item)
            holder.itemView.setOnClickListener { itemClickListener.onClick(it, position.minus(placeholder)) }
        }
    }

    /**
     * Recent and trending titles share the search_title layout and holder; every other view type
     * falls back to the grid layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {

        if (viewType == typeRecentTitle) {
            val titleBinding = inflateBinding(parent, R.layout.search_title) as SearchTitleBinding
            return SearchTitleViewHolder(titleBinding)
        } else if (viewType == typeRecentItem) {
            val searchBinding = inflateBinding(parent, R.layout.recent_search) as RecentSearchBinding
            return RecentSearchViewHolder(searchBinding)
        } else if (viewType == typeTrendingTitle) {
            val titleBinding = inflateBinding(parent, R.layout.search_title) as SearchTitleBinding
            return SearchTitleViewHolder(titleBinding)
        } else {
            val tileBinding = inflateBinding(parent, R.layout.item_search_grid) as ItemSearchGridBinding
            return ItemSearchGridViewHolder(tileBinding)
        }

    }


    inner class SearchTitleViewHolder internal constructor(private val binding: SearchTitleBinding) : SVBaseViewHolder(binding) {

        override fun <T> onBindData(item: T?) {
            // Picks visibility by comparing the string form of item, so only the recent title
            // shows the delete control.
            if ("$item" == "Trending Searches") {
                binding.recentSearchDelete.visibility = View.GONE
                binding.frTvResultTxt.text = "$item"
                binding.frTvResultTxt.visibility = View.VISIBLE
            } else if ("$item" == "Recent Searches") {
                binding.recentSearchDelete.visibility = View.VISIBLE
                binding.frTvResultTxt.text = "$item"
                binding.frTvResultTxt.visibility = View.VISIBLE
            } else {
                binding.frTvResultTxt.visibility = View.GONE
                binding.recentSearchDelete.visibility = View.GONE
            }
        }


    }

    inner class RecentSearchViewHolder internal constructor(private val binding: RecentSearchBinding) : SVBaseViewHolder(binding) {

        /**
         * Shows the string form of item, so a null item renders as the text null.
         */
        override fun <T> onBindData(item: T?) {
            binding.frTvResultTxt.text = "$item"
        }
    }
}
