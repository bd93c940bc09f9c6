// View model of the accounts screen: the texts its layout shows.
package unnamed

import androidx.lifecycle.ViewModel

class AccountViewModel : ViewModel() {
    var pageTitle: String? = null
    var accountStatus: String? = null
    var userName: String? = null
}
