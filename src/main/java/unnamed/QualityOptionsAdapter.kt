package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.playback.model.PlaybackControlOption
import com.tv.v18.violc.playback.model.PlaybackOptionScreenType
import com.tv.v18.violc.playback.model.PlaybackOptionSelectionLister
import com.tv.v18.violc.playback.view.fragment.PlaybackOptionDualListDialogFragment

/**
 *
 * Adapter for the playback option list.
 *
 * @param qualities  the options to show
 * @param screenType the screen type, kept only when not null
 * @param listener   the selection listener, kept only when not null
 */
class QualityOptionsAdapter(
    private val qualities: ArrayList<PlaybackControlOption>, screenType: PlaybackOptionScreenType?,
    listener: PlaybackOptionSelectionLister?
) : RecyclerView.Adapter<ContentViewHolder2>(),
    PlaybackOptionDualListDialogFragment.Listener {

    private lateinit var mScreenType: PlaybackOptionScreenType
    private lateinit var mListener: PlaybackOptionSelectionLister

    /**
     * A null argument leaves the matching lateinit field unset, and binding any row then throws
     * UninitializedPropertyAccessException. Both must be non-null whenever the list has items.
     */
    init {
        if (screenType != null) {
            mScreenType = screenType
        }
        if (listener != null) {
            mListener = listener
        }
    }

    /**
     * Inflate binding.
     *
     * @param parent     the parent
     * @param layoutCode the layout code
     * @return the inflated binding
     */
    private fun inflateBinding(parent: ViewGroup, @LayoutRes layoutCode: Int): ViewDataBinding {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutCode,
            parent,
            false
        )
    }

    override fun onBindViewHolder(holder: ContentViewHolder2, position: Int) {
        val option: PlaybackControlOption = qualities[position]
        holder.bind(option, mScreenType, mListener, this)
    }

    /**
     * viewType is ignored, so every row uses the same layout. The cast throws if that layout's
     * binding is not QualityItemBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder2 {
        val binding = inflateBinding(
            parent,
            R.layout.fragment_quality_list_dialog_item
        )
        return ContentViewHolder2(binding as QualityItemBinding)
    }

    override fun getItemCount(): Int {
        return qualities.size
    }

    /**
     * Refresh list.
     */
    override fun refreshList() {
        // Rebinds every row from qualities, so the list must already be changed in place when this
        // is called.
        notifyDataSetChanged()
    }
}
