/*
 * Forwards taps on the view-all link to the rail's view model.
 */
package unnamed

import android.view.View

class ViewAllClickListener(private val binding: RailBinding): View.OnClickListener {
    override fun onClick(v: View?) {
        binding.viewModel?.onViewAllClick()
    }

}
