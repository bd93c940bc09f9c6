/*
 * Maps asset items to card view types by media type and creates holders for them. getItemViewType
 * picks a type from each item's mediaType and mediaSubType. createItemViewHolder inflates the
 * interactive layout for type 30 and the cac layout for every other type, then applyCardWidth
 * sizes the card's layout from the screen width.
 */
package unnamed

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener

open class ContentAdapter2<T>(var listener: OnContentClickListener) : AssetAdapter() {

    /**
     * Only the two binding types below are resized, to 0.4 of the gutter-adjusted width on tablets
     * and 0.6 otherwise, in one column. Any other binding keeps its inflated width.
     */
    private fun applyCardWidth(binding: ViewDataBinding?) {
        when (binding) {
            is CardWideBinding -> {
                if (ScreenUtils.isTablet(binding.root.context)) {
                    binding.layout.layoutParams.width = ScreenUtils.getGutterAdjustedWidth(widthPercentage = 0.4f, columns = 1)
                } else {
                    binding.layout.layoutParams.width = ScreenUtils.getGutterAdjustedWidth(widthPercentage = 0.6f, columns = 1)
                }
            }

            is InteractiveIndiContentBinding -> {
                if (ScreenUtils.isTablet(binding.root.context)) {
                    binding.layout.layoutParams.width = ScreenUtils.getGutterAdjustedWidth(widthPercentage = 0.4f, columns = 1)
                } else {
                    binding.layout.layoutParams.width = ScreenUtils.getGutterAdjustedWidth(widthPercentage = 0.6f, columns = 1)
                }
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        val viewHolder: SVBaseViewHolder
        when (viewType) {
            30 -> {
                val binding = inflateBinding(parent, R.layout.view_holder_interactive_indi_content) as InteractiveIndiContentBinding
                viewHolder = AssetCardViewHolder2(binding, listener)
                applyCardWidth(binding)
            }
            else -> {
                // Types 29, 31 and 0 all land here, so CAC items, shows and everything else share
                // this layout and holder.
                val binding = inflateBinding(parent, R.layout.view_holder_cac_content)
                viewHolder = CacContentViewHolder(binding, listener)
                applyCardWidth(binding)
            }
        }

        return viewHolder
    }

    /**
     * The position must lie within items(), since each check indexes the list directly.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // The checks run in order, so a CAC item is 29 whatever its subtype. A CUSTOM item
            // gets 30 only with subtype INTERACTIVITY and falls to 0 otherwise.
            items()[position].mediaType == "CAC" -> 29
            (items()[position].mediaType == "SHOW") -> 31
            items()[position].mediaType == "CUSTOM" && items()[position].mediaSubType == "INTERACTIVITY" -> 30
            else -> 0
        }
    }
}
