/*
 * Shows SVAssetItem entries in a RecyclerView rail: updateItems submits a copy of the list for
 * diffing, getItemViewType picks the holder kind that onCreateViewHolder builds through
 * createHolder, and onBindViewHolder tags each row with its item before binding it. showViewAll is
 * read at bind time, so changing it affects only rows bound afterwards.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVAssetDiffCallBack
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import androidx.recyclerview.widget.ListAdapter as BaseAssetAdapter

class ContentCardRailAdapter(
    var railType: String?,
    var listener: OnContentClickListener
) : BaseAssetAdapter<SVAssetItem, SVBaseViewHolder>(SVAssetDiffCallBack()) {

    var showViewAll: Boolean = false

    /**
     * Copying the list keeps later changes to the caller's list out of the diff; a null argument
     * submits null, which clears the rail.
     */
    fun updateItems(items: List<SVAssetItem>?) = submitList(items?.toList())

    private fun inflateBinding(group: ViewGroup, layoutRes: Int): ViewDataBinding {
        val inflater = LayoutInflater.from(group.context)
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        return DataBindingUtil.inflate(
            inflater,
            layoutRes,
            group,
            false
        )
    }

    private fun createHolder(
        group: ViewGroup,
        viewType: Int
    ): SVBaseViewHolder {

        // Type 28 gets the view-all layout as ContentCardViewHolder3; any other type gets the
        // plain content card binding.
        return if (viewType != 28)
            ContentCardViewHolder(inflateBinding(group, R.layout.view_holder_content_card) as ViewHolderContentCardBinding, this.listener)
        else
            ContentCardViewHolder3(inflateBinding(group, R.layout.view_holder_content_card_view_all), this.listener)

    }

    override fun getItemViewType(position: Int): Int {

        // Both branches return 28, so whatever railType is, every row becomes a
        // ContentCardViewHolder3.
        return when (railType) {

            "ContentCardRail" ->
                28

            else ->
                28
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        return createHolder(parent, viewType)

    }

    override fun onBindViewHolder(holder: SVBaseViewHolder, position: Int) {


        val item = getItem(position)

        val view_item: View = holder.itemView

        view_item.tag = item


        // setFourByThree gets the current showViewAll value before onBindData binds the item.
        when (holder) {
            is ContentCardViewHolder3 -> holder.setFourByThree(
                showViewAll
            )
        }

        holder.onBindData(item)


    }

}
