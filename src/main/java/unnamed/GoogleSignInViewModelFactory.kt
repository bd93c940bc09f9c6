/*
 * Creates an OnboardingLoginViewModel with the given Google sign-in client for any requested
 * class, cast unchecked to that type.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignInClient

class GoogleSignInViewModelFactory(googleClient:GoogleSignInClient) : ViewModelProvider.Factory {

    val googleSignInClient = googleClient

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OnboardingLoginViewModel(googleSignInClient) as T
    }
}
