/*
 * Factory that returns an OnBoardingViewModel built with the given Google sign-in client, whatever
 * modelClass is requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignInClient

class GoogleSignInViewModelFactory2 (private val googleClient: GoogleSignInClient) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OnBoardingViewModel(googleClient) as T
    }
}
