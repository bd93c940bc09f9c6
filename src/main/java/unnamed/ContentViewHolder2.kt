// Row of the playback option list (QualityOptionsAdapter): shows the option's selected state; a tap reports the option and refreshes the list.
package unnamed

import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.playback.model.PlaybackControlOption
import com.tv.v18.violc.playback.model.PlaybackOptionScreenType
import com.tv.v18.violc.playback.model.PlaybackOptionSelectionLister
import com.tv.v18.violc.playback.view.fragment.PlaybackOptionDualListDialogFragment

class ContentViewHolder2(val binding: QualityItemBinding) : SVBaseViewHolder(binding) {
    override fun <T> onBindData(data: T) {}

    fun bind(option: PlaybackControlOption, screenType: PlaybackOptionScreenType, listener: PlaybackOptionSelectionLister,
             list: PlaybackOptionDualListDialogFragment.Listener) {
        itemView.isSelected = option.isSelected
        itemView.setOnClickListener {
            listener.onPlaybackOptionSelected(option, screenType)
            list.refreshList()
        }
    }
}
