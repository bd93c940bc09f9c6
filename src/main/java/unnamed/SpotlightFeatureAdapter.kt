/*
 * Creates spotlight feature cards whose width is the screen width minus a margin on each side, and
 * sends item taps to the listener by position. Each new holder's binding is resized once when it
 * is created. The adapter's binding field keeps only the most recently created binding.
 */
package unnamed

import android.view.ViewGroup
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener

class SpotlightFeatureAdapter(var listener: OnContentClickListener) : AssetAdapter() {
    /**
     * Points to the last inflated item binding, not to any particular position.
     */
    lateinit var binding: ViewholderSpotlightFeatureBinding

    private fun applyItemWidths(binding: ViewholderSpotlightFeatureBinding) {
        this.binding = binding
        if (DeviceUtils.isTablet(binding.root.context)) {
            // Tablets subtract dp_35 twice. For example, a 1200 px screen with dp_35 resolving to
            // 70 px gives 1200 - 140 = 1060 px, and toInt truncates any fraction.
            binding.layout.layoutParams.width =
                (DeviceUtils
                    .getScreenWidth(VootApplication.getInstance()) - VootApplication
                    .getInstance().resources
                    .getDimension(R.dimen.dp_35) * 2).toInt()
            binding.viewholderMainImage.layoutParams.width =
                (DeviceUtils
                    .getScreenWidth(VootApplication.getInstance()) - VootApplication
                    .getInstance().resources
                    .getDimension(R.dimen.dp_35) * 2).toInt()
        } else {
            // Phones use the same formula with dp_24 as the side margin, for both the image and
            // the layout.
            binding.viewholderMainImage.layoutParams.width = (DeviceUtils
                .getScreenWidth(
                    VootApplication.getInstance()
                ) - VootApplication
                .getInstance().resources
                .getDimension(R.dimen.dp_24) * 2).toInt()
            binding.layout.layoutParams.width = (DeviceUtils
                .getScreenWidth(
                    VootApplication.getInstance()
                ) - VootApplication
                .getInstance().resources
                .getDimension(R.dimen.dp_24) * 2).toInt()
        }
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        val itemBinding =
            inflateBinding(parent, R.layout.viewholder_spotlight_feature) as ViewholderSpotlightFeatureBinding
        // Widths are set before the holder exists, so recycled holders keep them without
        // recomputing.
        applyItemWidths(itemBinding)
        return SpotlightFeatureViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SVBaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Captures the bind-time position, so the listener receives the index this holder was last
        // bound at.
        holder.itemView.setOnClickListener { listener.onContentClick(position) }
    }

}
