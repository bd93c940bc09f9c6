/*
 * Base list adapter for SVAssetItem rows that diffs submitted lists with SVAssetDiffCallBack and
 * leaves view holder creation to subclasses through createItemViewHolder. Its accessors and
 * setters all read or replace the same currentList. Binding and focus updates map positions onto
 * that list with modulo, so positions past its size wrap around.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.tv.v18.violc.common.SVAssetDiffCallBack
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVAssetItem

abstract class AssetAdapter :
    ListAdapter<SVAssetItem, SVBaseViewHolder>(SVAssetDiffCallBack()) {

    /**
     * Inflates without attaching to the parent, because the RecyclerView attaches the view itself.
     */
    fun inflateBinding(parent: ViewGroup, resLayoutId: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            resLayoutId, parent, false
        )
    }

    val assets: List<SVAssetItem> get() = currentList
    fun getItems(): List<SVAssetItem> = currentList
    fun items(): List<SVAssetItem> = currentList
    fun setItems(items: List<SVAssetItem>?) = submitList(items)
    fun setAssets(items: List<SVAssetItem>?) = submitList(items)
    // A fresh copy, so a list the caller keeps appending to still differs from the current one.
    fun updateItems(items: List<SVAssetItem>?) = submitList(items?.toList())

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: SVBaseViewHolder, position: Int) {
        val listSize = currentList.size
        // An empty list binds nothing, which also keeps the modulo below from dividing by zero.
        if (listSize == 0) return
        // Positions wrap around the current list
        val assetItem = getItem(position % listSize)
        // Stores the bound item as the view tag, so code holding only the view can read its data.
        holder.itemView.also { it.tag = assetItem }
        holder.onBindData(assetItem)
    }

    fun setSelectedPosition(position: Int) = updateFocus(position)

    fun updateFocus(position: Int) {
        // Marks exactly one item focused: with 5 items, position 7 focuses index 2. On an empty
        // list the lambda never runs, so the modulo by zero is never evaluated.
        currentList.forEachIndexed { index, any ->
            (any as SVAssetItem).isFocused = index == (position % currentList.size)
        }
    }
}
