// Written from its callers: a row of a playback option sheet (quality/audio/caption); picking it selects it and refreshes the list.
package unnamed

import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.playback.model.PlaybackControlOption
import com.tv.v18.violc.playback.model.PlaybackOptionScreenType
import com.tv.v18.violc.playback.model.PlaybackOptionSelectionLister
import com.tv.v18.violc.playback.view.fragment.PlaybackOptionDualListDialogFragment

class ContentViewHolder2(val binding: QualityItemBinding) : SVBaseViewHolder(binding) {
    override fun <T> onBindData(data: T) {}

    fun bind(option: PlaybackControlOption, screenType: PlaybackOptionScreenType, listener: PlaybackOptionSelectionLister,
             refresher: PlaybackOptionDualListDialogFragment.Listener) {
        itemView.isSelected = option.isSelected
        itemView.contentDescription = option.label
        itemView.setOnClickListener {
            listener.onPlaybackOptionSelected(option, screenType)
            refresher.refreshList()
        }
    }
}
