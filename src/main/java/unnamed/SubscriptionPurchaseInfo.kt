/*
 * Pairs a subscription plan with the payment method chosen for it.
 */
package unnamed

import com.billing.iap.model.subscritpion.SubscriptionPlan

class SubscriptionPurchaseInfo(
    val subscriptionPlan: SubscriptionPlan,
    val subscriptionType: PaymentInfo.PaymentMethod
)
