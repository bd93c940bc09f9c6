/*
 * Supplies the item view holders for an asset list. Each holder inflates one content layout, has
 * its width narrowed on tablets, and gets the click listener that was passed to the adapter.
 */
package unnamed

import android.view.ViewGroup
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener

open class ContentAdapter<T>(var listener: OnContentClickListener) : AssetAdapter() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        val binding = (inflateBinding(parent, R.layout.view_holder_cac_show_content) as ViewHolderCacShowContentBinding).apply {
            bindLayoutWidth(this)
        }
        return CacShowContentViewHolder(binding, listener)
    }

    /**
     * Phones keep the width the layout inflates with, and only tablets get the gutter-adjusted
     * width computed from 0.4f and 1.
     */
    private fun bindLayoutWidth(binding: ViewHolderCacShowContentBinding) {
        if (DeviceUtils.isTablet(binding.root.context)) {
            binding.layout.layoutParams.width = DeviceUtils.getGutterAdjustedWidth(0.4f, 1)
        }
    }
}
