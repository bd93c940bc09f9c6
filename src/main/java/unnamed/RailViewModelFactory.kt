/*
 * Returns a new ShowDetailsViewModel for every request, cast to whichever class was asked for.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RailViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShowDetailsViewModel() as T
    }
}
