/*
 * Checks the user's entitlement after a continue click and applies the result. onContinueClick
 * tracks the click and starts fetchUserEntitlement, and the overridden onEntitlementChecked
 * receives the subscription info. It branches on the status string and writes the subscribed flag,
 * the stored subscription status and the user type, then publishes gateway, retry or selection
 * events. gatewayTitle and gatewayMessage are copied into every gateway event, so they should be
 * set before the check completes.
 */
package unnamed

import android.net.Uri
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.common.rxbus.events.RXEventRetryPaymentClick
import com.tv.v18.violc.common.rxbus.events.RXEventSubscriptionGateway

class SubscriptionGatewayFragment : BaseViewModel() {

    var gatewayTitle: String = ""
    var gatewayMessage: String = ""

    /**
     * Resets the container to MyVoot with a cleared back stack and the menu inflated, then deals
     * with any stored deep link.
     */
    fun handlePendingDeepLink() {
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.REPLACE,
                    FragmentRegistry.createFragment(FragmentRegistry.MyVoot),
                    FragmentRegistry.getFragmentClassName(FragmentRegistry.MyVoot),
                    R.id.fragment_container,
                    isAddToBackStack = true,
                    isClearBackStack = true,
                    isInflateMenu = true
                )
            )
        )
        // Interactivity links are dropped by emptying the stored link, and any other non-empty
        // link is sent for processing.
        if (VootApplication.deepLink.isNotEmpty()) {
            if (VootApplication.deepLink.startsWith("sampleapp://app.example/interactivity"))
                VootApplication.deepLink = ""
            else
                rxBus.publish(
                    RXEventProcessLocalDeepLink(
                        Uri.parse(VootApplication.deepLink), ""
                    )
                )
        }
    }

    fun onContinueClick() {
        mixPanelEvent.trackContinueClick()
        fetchUserEntitlement()
    }

    /**
     * Calls super first. A null info object or a null status skips every branch below, so no state
     * is written.
     */
    override fun onEntitlementChecked(subscriptionInfo: SubscriptionInfo?) {
        super.onEntitlementChecked(subscriptionInfo)
        subscriptionInfo?.status?.let { status ->
            when (status) {
                "active" -> {
                    // Active is the only status that marks the session as subscribed and runs
                    // handlePendingDeepLink, which happens after the flags are stored.
                    sessionutils.setSubscribed(true)
                    appProperties.subscriptionStatus().set("active")
                    appProperties.userType().set("SUB")
                    rxBus.publish(RXEventHandleVootSelect())
                    handlePendingDeepLink()
                }
                "expired" -> {
                    // Expired publishes the gateway event before the retry event; the new branch
                    // uses the opposite order.
                    sessionutils.setSubscribed(false)
                    appProperties.subscriptionStatus().set("expired")
                    appProperties.userType().set("EXP")
                    rxBus.publish(
                        RXEventSubscriptionGateway(
                            error_title = gatewayTitle,
                            error_message = gatewayMessage
                        )
                    )
                    rxBus.publish(
                        RXEventRetryPaymentClick()
                    )
                }
                "new" -> {
                    // New publishes the selection event, then the retry event, then the gateway
                    // event.
                    sessionutils.setSubscribed(false)
                    appProperties.subscriptionStatus().set("new")
                    rxBus.publish(RXEventHandleVootSelect())
                    appProperties.userType().set("AVOD")
                    rxBus.publish(
                        RXEventRetryPaymentClick()
                    )
                    rxBus.publish(
                        RXEventSubscriptionGateway(
                            error_title = gatewayTitle,
                            error_message = gatewayMessage
                        )
                    )
                }
                else -> {
                    // Any other status string, for example "cancelled", is stored as "new" with
                    // user type AVOD. Unlike the new branch, it publishes no retry event, and it
                    // sends the gateway event before the selection event.
                    sessionutils.setSubscribed(false)
                    appProperties.subscriptionStatus().set("new")
                    appProperties.userType().set("AVOD")
                    rxBus.publish(
                        RXEventSubscriptionGateway(
                            error_title = gatewayTitle,
                            error_message = gatewayMessage
                        )
                    )
                    rxBus.publish(RXEventHandleVootSelect())
                }
            }
        }
    }
}
