/*
 * Adapter that shows its list twice in a row. getItemCount doubles the size, and onBindViewHolder
 * maps each adapter position back with a modulo. Every created binding is sized from
 * gutter-adjusted widths and recorded by its root view. That lets binding run pending bindings on
 * the holder's own binding, falling back to the last one created.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVOnItemClickListener
import com.tv.v18.violc.home.model.SVAssetItem

open class WatchNextAdapter<T>(
    private var onItemClickListener: SVOnItemClickListener
) : ListAdapterBase<T?>() {

    private lateinit var mBinding: ViewHolderWatchNextContentBinding
    private var selectedPosition = -1
    /**
     * Looked up by itemView in onBindViewHolder; a miss falls back to mBinding.
     */
    private val bindingsByRoot = HashMap<View, ViewHolderWatchNextContentBinding>()

    @Suppress("SameParameterValue")
    private fun bindLayout(binding: ViewHolderWatchNextContentBinding) {
        // Keeps the most recently created binding and maps each root view to its own binding;
        // executePendingBindings in onBindViewHolder runs on the bound holder's binding.
        mBinding = binding
        bindingsByRoot[binding.root] = binding
        val layout = binding.layout
        layout.layoutParams.width = DeviceUtils.getGutterAdjustedWidth(0.40f,1)
        if (DeviceUtils.isTablet(binding.root.context)) {
            layout.layoutParams.width = DeviceUtils.getGutterAdjustedWidth(0.80f,1)
            binding.vhHeroCardContentImage.layoutParams.width = DeviceUtils.getGutterAdjustedWidth(0.80f,1)
        } else {
            binding.vhHeroCardContentImage.layoutParams.width = DeviceUtils.getGutterAdjustedWidth(0.80f,1)
            layout.layoutParams.width = DeviceUtils.getGutterAdjustedWidth(0.80f,1)
        }
    }

    override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): SVBaseViewHolder {
        // Each holder gets a freshly inflated binding, sized and registered before the holder
        // wraps it.
        val binding = inflateBinding(viewGroup, R.layout.view_holder_watch_next_content) as ViewHolderWatchNextContentBinding
        bindLayout(binding)
        return HeroCardViewHolder3(binding)

    }

    // Every item is counted twice; positions wrap around the list in onBindViewHolder.
    override fun getItemCount(): Int {
        return items().size * 2
    }

    override fun onBindViewHolder(svBaseViewHolder: SVBaseViewHolder, i: Int) {
        val assetItem: SVAssetItem

        val currentListSize = items().size
        // Leaving early avoids a modulo by zero when the list is empty.
        if (currentListSize == 0) return
        // With 3 items, the count is 6, and adapter positions 3, 4 and 5 map back to items 0, 1
        // and 2.
        val position = svBaseViewHolder.adapterPosition % currentListSize
        // The cast requires every item to be an SVAssetItem; any other item throws
        // ClassCastException.
        assetItem = getItem(position) as SVAssetItem

        svBaseViewHolder.itemView.tag = assetItem
        svBaseViewHolder.onBindData(assetItem)
        svBaseViewHolder.itemView.setOnClickListener {
            // Reads adapterPosition at click time and passes it unwrapped, so with 3 items a tap
            // on the second copy of item 0 reports 3.
            onItemClickListener.onClick(svBaseViewHolder.itemView, svBaseViewHolder.adapterPosition)
        }

        // The play button fires the same callback with the same view and position as the whole
        // card.
        svBaseViewHolder.itemView.findViewById<ImageButton>(R.id.vh_iv_play_button).setOnClickListener {
            onItemClickListener.onClick(svBaseViewHolder.itemView, svBaseViewHolder.adapterPosition)
        }

        (bindingsByRoot[svBaseViewHolder.itemView] ?: mBinding).executePendingBindings()
    }
}
