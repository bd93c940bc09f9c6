/*
 * Builds each item holder by inflating the chips button layout and handing its binding, with the
 * fragment, to SVChipsButtonViewHolder.
 */
package unnamed

import android.view.ViewGroup
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVBaseViewHolder

class ChipsButtonAdapter<T : Any?>(var fragment: SVBaseFragment) : AssetAdapter() {

  override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
    return SVChipsButtonViewHolder(inflateBinding(parent, R.layout.view_holder_chips_button) as ViewHolderChipsButtonBinding, fragment)
  }
}
