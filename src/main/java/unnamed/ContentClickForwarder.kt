/*
 * Sends item clicks in the rail's list to the bound view model's onCardClicked, passing only the
 * position.
 */
package unnamed

import android.view.View
import com.tv.v18.violc.showDetails.callbacks.RecyclerItemClickListener

class ContentClickForwarder(private val binding: InteractiveVerticalRailBinding) : RecyclerItemClickListener.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        binding.viewModel?.onCardClicked(position)
    }
}
