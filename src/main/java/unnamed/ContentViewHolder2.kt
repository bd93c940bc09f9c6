// Row holder of a playback option sheet (quality, audio, captions): shows its option and reports a pick.
package unnamed

import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.rxbus.events.RXEventPlaybackOptionSelected
import com.tv.v18.violc.playback.model.PlaybackControlOption
import com.tv.v18.violc.playback.model.PlaybackOptionScreenType
import com.tv.v18.violc.playback.model.PlaybackOptionSelectionLister
import com.tv.v18.violc.playback.view.fragment.PlaybackOptionDualListDialogFragment

class ContentViewHolder2(val binding: QualityItemBinding) : SVBaseViewHolder(binding) {

    /**
     * Left empty because the row is filled by bind, which needs the screen type and two listeners
     * that a single data value cannot carry.
     */
    override fun <T> onBindData(data: T) {}

    fun bind(option: PlaybackControlOption, screenType: PlaybackOptionScreenType,
             listener: PlaybackOptionSelectionLister, refresher: PlaybackOptionDualListDialogFragment.Listener) {
        // Falls back to uniqueId when label is null, and the content description repeats whichever
        // text is shown.
        binding.label.text = option.label ?: option.uniqueId
        itemView.contentDescription = binding.label.text
        itemView.isSelected = option.isSelected
        // On tap, the order is: mark this option selected, tell the listener, publish the screen
        // type on the RxBus, then ask the dialog to refresh its list.
        itemView.setOnClickListener {
            option.isSelected = true
            listener.onPlaybackOptionSelected(option, screenType)
            rxBus.publish(RXEventPlaybackOptionSelected(screenType))
            refresher.refreshList()
        }
        binding.executePendingBindings()
    }
}
