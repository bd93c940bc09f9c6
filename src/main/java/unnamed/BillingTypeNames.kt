// Other names the app code uses for billing types (each is the same class under the caller's name).
package unnamed

/**
 * BillingInitConfig is what SplashViewModel builds, and BillingManager2 reads the same object as
 * BillingSettings.
 */
typealias BillingInitConfig = BillingSettings
typealias BillingPurchase = PurchaseResult
/**
 * Both names point at SubscriptionInfo, so one entitlement and the entitlement response share one
 * shape.
 */
typealias EntitlementResponse = SubscriptionInfo
typealias Entitlement = SubscriptionInfo
/**
 * Three plan names all resolve to SubscriptionListResponse, the body that the plan-list calls
 * return.
 */
typealias PlanGroup = SubscriptionListResponse
typealias SubscriptionPlanListResponse = SubscriptionListResponse
typealias SubscriptionPlanResponse = SubscriptionListResponse
typealias OfferCodeValidation = SubscriptionResponse
typealias OfferValidationRequest = OfferCodeRequest
typealias PayUCardRequest = CardValidationRequest
typealias RazorpayVpaValidationRequest = VpaValidationRequest
typealias RazorpayVpaValidationResponse = VpaValidationResponse
typealias WalletChargeRequest = AmazonPayChargeRequest
typealias WalletChargeResponse = ChargeResponse
typealias AmazonPayBalanceResponse = BalanceResponse
typealias PurchaseOrderDetails = PurchaseDetails
/**
 * These are both the body that updateOrderDetailsToServer sends.
 */
typealias PurchaseValidationRequest = OrderDetailsRequest
typealias PurchaseValidationRequestModel = OrderDetailsRequest
/**
 * This one is the Play Billing library's Purchase class, not an app model.
 */
typealias PurchaseItem = com.android.billingclient.api.Purchase
typealias TransactionHistoryItem = TransactionItem
