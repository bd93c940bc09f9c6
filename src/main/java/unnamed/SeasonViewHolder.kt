/*
 * Binds one season row: shows its number, marks the selected season with a check icon and a
 * different background, and reports the season id to the listener when the row is tapped.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.showDetails.callbacks.SeasonSelectionListener
import com.tv.v18.violc.showDetails.model.SVSeasonData

class SeasonViewHolder(var binding : SeasonItemBinding, var listener: SeasonSelectionListener) : SVBaseViewHolder(binding) {
    override fun <T> onBindData(d: T) {
        // Throws ClassCastException if d is not SVSeasonData.
        var c = d as SVSeasonData
        binding.apply {
              vhTvSeason.text = "Season "+c.seasonNumber
            if(c.isSelected) {
                vhTvSeason.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check,0)
                seasonLayout.setBackgroundColor(ContextCompat.getColor(root.context, R.color.color_0d0620))
            } else {
                // Both branches set the icon and the background, so a recycled row never keeps the
                // previous season's look.
                binding.vhTvSeason.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                binding.seasonLayout.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_2c2542))
            }
            seasonLayout.setOnClickListener {
                listener.onSeasonSelected(c.id)
            }
        }
    }
}
