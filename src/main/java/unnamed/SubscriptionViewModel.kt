/*
 * Fetches the user's entitlement from BillingManager, first initializing billing through the
 * application when needed. It writes the result into appProperties and then reports the
 * subscription type to mixPanelEvent. Failures are only reported. navigateBack publishes a
 * back-press event.
 */
package unnamed

import com.billing.iap.IBillWatcher
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed

class SubscriptionViewModel : SVBaseViewModel() {

    fun loadUserEntitlement() {
        if (!BillingManager.getInstance().isInitialized) {
            // If getInstance() returns null, initialization is skipped and the entitlement call
            // still runs.
            VootApplication.getInstance()?.initBillingManager()
        }
        BillingManager.getInstance()
            .getUserEntitlement(sessionutils.getUserId(), object : IBillWatcher<SubscriptionInfo> {
                override fun refreshKalturaSession() {

                }

                override fun onInitComplete(initCode: Int) {

                }

                // A null subscriptionInfo leaves every stored property unchanged.
                override fun onSuccess(subscriptionInfo: SubscriptionInfo?, code: Int) {
                    subscriptionInfo?.let {
                        // Subscription data is stored whatever the status is.
                        appProperties.subscriptionData().set(it.subscriptionData())

                        // Status maps to three sets of stored values: 'new' gives not subscribed
                        // with AVOD, 'expired' gives not subscribed with EXP, and any other status
                        // is treated as active and subscribed with SUB.
                        if (it.status() == "new") {
                            appProperties.isSubscribed().set(false)
                            appProperties.subscriptionType().set("AVOD")
                            appProperties.subscriptionStatus().set("new")
                        } else if (it.status() == "expired") {
                            appProperties.isSubscribed().set(false)
                            appProperties.subscriptionType().set("EXP")
                            appProperties.subscriptionStatus().set("expired")
                        } else {
                            appProperties.isSubscribed().set(true)
                            appProperties.subscriptionType().set("SUB")
                            appProperties.subscriptionStatus().set("active")
                        }
                        // Reads the type back from appProperties, so the value just set is the one
                        // reported.
                        mixPanelEvent.updateSubscriptionType(appProperties.subscriptionType().get())
                    }
                }

                // On failure, the stored subscription properties keep their previous values.
                override fun onFailure(errorCode: String, errorMessage: String) {
                    mixPanelEvent.sendErrorEvent(
                        errorCode,
                        errorMessage,
                        "UserEntitlement"
                    )
                }
            })

    }

    fun navigateBack() {
        rxBus.publish(RXEventBackPressed())
    }
}
