// The name SVRazorpayUPIHolder uses for SubscriptionUtils (which holds getPaymentModeIconUrl).
package unnamed

typealias PaymentModeIconUtils = SubscriptionUtils
