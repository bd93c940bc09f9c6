/*
 * Drives two entry actions on the subscription flow by publishing events on rxBus and leaves the
 * navigation itself to their subscribers. handleDeepLinkClick records analytics, then either
 * forwards the stored application deep link, first rewriting Premium interactivity links, or falls
 * back to the MyVoot screen. openLoginScreen stacks the subscription metadata screen on top of a
 * fresh MyVoot screen.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.subscription.model.SVSubscriptionGatewayModel

class SubscriptionEntryViewModel : SVBaseViewModel() {
    var subscriptionGateway: SVSubscriptionGatewayModel? = null
    /**
     * Read by openLoginScreen into the bundle, so it must be set before that call to take effect.
     */
    var fromPlayback: Boolean = false
    fun handleDeepLinkClick() {
        mixPanelEvent.trackDeepLinkClick()
        mixPanelEvent.trackDeepLinkNavigation()
        // TextUtils.isEmpty treats both null and "" as empty, so either case takes the MyVoot
        // branch below.
        if (!TextUtils.isEmpty(VootApplication.deepLink)) {
            if(VootApplication.deepLink.startsWith("sampleapp://app.example/interactivity")){
                // Both deep-link branches publish this error event before the link is processed;
                // the number is passed through unchanged.
                rxBus.publish(RXErrorEvent(1114))
                val link = Uri.parse(VootApplication.deepLink)
                val split = link.pathSegments
                if(split.getOrNull(1) == "Premium") {
                    VootApplication.deepLink = "sampleapp://app.example/interactivity/"+split.getOrNull(2)
                }
                // Parses the stored link again, so a rewrite from the step above is what gets
                // processed.
                rxBus.publish(
                    RXEventProcessLocalDeepLink(
                        Uri.parse(VootApplication.deepLink), ""
                    )
                )
            }else {
                rxBus.publish(RXErrorEvent(1114))
                rxBus.publish(
                    RXEventProcessLocalDeepLink(
                        Uri.parse(
                            VootApplication.deepLink
                        ), ""
                    )
                )
            }
        } else {
            // With no deep link, MyVoot replaces the container and the back stack is cleared,
            // which leaves MyVoot as the only entry.
            rxBus.publish(
                RXEventFragmentTransaction(
                    FragmentTransactionModel(
                        SVFragmentTransactionType.REPLACE,
                        FragmentRegistry.createFragment(FragmentRegistry.MyVoot),
                        FragmentRegistry.getFragmentClassName(FragmentRegistry.MyVoot),
                        R.id.fragment_container,
                        isAddToBackStack = true,
                        isClearBackStack = true
                    )
                )
            )
        }
    }

    fun openLoginScreen(){
        mixPanelEvent.trackLoginClick()
        // The plans open over the home feed, which back returns to (the sign-in screens under the gateway are cleared).
        rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.REPLACE, FragmentRegistry.createFragment(FragmentRegistry.MyVoot),
            FragmentRegistry.getFragmentClassName(FragmentRegistry.MyVoot), R.id.fragment_container, isClearBackStack = true)))
        // Must follow the MyVoot transaction: that one clears the back stack, and this one is then
        // added on top of it, so back returns to MyVoot.
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.REPLACE,
                    FragmentRegistry.createFragment(FragmentRegistry.SUBSCRIPTION_META),
                    FragmentRegistry.getFragmentClassName(FragmentRegistry.SUBSCRIPTION_META),
                    R.id.fragment_container,
                    bundleOf(
                        "fromScreen" to "login page",
                        "showName" to "",
                        "fromPlaybackScreen" to fromPlayback
                    ),
                    isAddToBackStack = true
                )
            )
        )
    }
    /**
     * Only stores the model; nothing in this class reads subscriptionGateway.
     */
    fun setGatewayModel(gatewayModel: SVSubscriptionGatewayModel?) {
        subscriptionGateway = gatewayModel
    }
}
