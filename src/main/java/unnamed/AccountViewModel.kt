// View model of the accounts screen: the texts its layout shows, and its rows, each opening its screen (FragmentAccountsBinding2 binds the taps).
package unnamed

import androidx.core.os.bundleOf
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventSubscriptionGateway
import com.tv.v18.violc.view.utils.SVConstants

class AccountViewModel : SVBaseViewModel() {
    var pageTitle: String? = null
    var accountStatus: String? = null
    var userName: String? = null

    fun onEditProfileClicked() = open(FragmentRegistry.EditProfile)

    fun onAppSettingsClicked() = open(FragmentRegistry.AppSettings)

    fun onBillingHistoryClicked() = open(FragmentRegistry.TRANSACTION_HISTORY)

    /** The subscribe row (Try now / Subscribe now): the plans, through the gateway event. */
    fun onSubscribeClicked() = rxBus.publish(RXEventSubscriptionGateway(isSubscribe = true, screenName = "accounts"))

    /** Help and legal: the terms page that the config names. */
    fun onHelpClicked() = open(FragmentRegistry.HelpLegal,
        bundleOf("title" to SVConstants.TERMS_OF_USE, "url" to configHelper.getAppConfig()?.tNc?.url))

    private fun open(screen: Int, args: android.os.Bundle? = null) = rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(
        SVFragmentTransactionType.ADD_WITH_BACKSTACK, FragmentRegistry.getFragment(screen), FragmentRegistry.getFragmentTag(screen), R.id.fragment_container, args)))
}
