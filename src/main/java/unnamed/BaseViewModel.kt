/*
 * Base view model for a subscription purchase flow. It wraps the billing manager's asynchronous
 * calls for plans, payment modes, offer codes, card checks, orders, promo orders and entitlement,
 * and hands each result to an open hook that subclasses override. A purchase runs onPlanSelected,
 * then createNewPurchaseOrderId, onOrderCreated and updateOrderDetails with status IP; when
 * auto-complete is on, a second update with CO follows, and a CO reply sends completion analytics.
 * Requests that take arguments store them in fields such as subscriptionId, offerCode and cardNum.
 * A V500 failure can then call refreshTokenAndRetry, which renews the tokens and lets handleRetry
 * repeat the same request from those fields. Most calls first initialize the billing manager
 * through the application if it is not yet initialized.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.billing.iap.IBillWatcher
import com.billing.iap.model.createOrder.response.TransactionResult
import com.billing.iap.model.offer.Offer
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVRefreshTokenResponse
import com.tv.v18.violc.common.rxbus.events.RXEventEntitlementCheckDone
import com.tv.v18.violc.common.rxbus.events.RXEventHandleProgress
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

/**
 * Subclasses receive results only through the open hooks. Most hooks are empty here, so a request
 * whose hook is not overridden ends after its analytics events.
 */
abstract class BaseViewModel : SVBaseViewModel() {
    var selectedOffer: PurchaseRecord? = null
    /**
     * Lateinit, so reading it before onPlanSelected throws UninitializedPropertyAccessException.
     * Most methods here test hasSelectedSubscriptionPlan first and fall back to the plan held in
     * sessionutils; the 113 and 114 retries read it directly.
     */
    lateinit var selectedSubscriptionPlan: SubscriptionPlan
    var lastTransactionResult: TransactionResult? = null
    /**
     * Status last sent by updateOrderDetails. Its failure handler and fetchOrderDetails read this
     * to choose a retry code.
     */
    var purchaseStatus: String? = null
    /**
     * Payment mode of the current order, kept so that a repeated create or update uses the same
     * mode. The GPLAY and AmazonPay values choose special paths in updateOrderDetails.
     */
    var paymentModeCode: String = ""
    /**
     * Set from the created order in onOrderCreated. fetchOrderDetails and the 113 and 114 retries
     * read it and throw if no order has been created yet.
     */
    lateinit var orderId: String
    /**
     * Posted with ORDER_IN_PROGRESS in onOrderProgressCompleted. Only a created order with a
     * non-empty map replaces it, so an empty or missing map keeps the previous order's values.
     */
    var customPostParams: java.util.HashMap<String, String> = java.util.HashMap()
    /**
     * Saved with offerCode by each request that takes them, so handleRetry can repeat that request
     * after a token refresh. A null offerCode is retried as an empty string.
     */
    var subscriptionId: String? = null
    var offerCode: String? = null
    /**
     * Gateway code of the current order. createNewPurchaseOrderId sets it, and the
     * subscription-completed events send it.
     */
    var pgCode: Int = 0
    /**
     * Compared by handleRetry to pick the gateway name for a repeated card validation.
     */
    var paymentGateway: String = ""
    /**
     * Starts as an empty string, so filterSubscriptionPlans uses the default basket until
     * loadMixPanelBasketId finds a String tweak value.
     */
    var mixPanelBasketId: String? = ""
    /**
     * Saved by validatePayUCard. handleRetry repeats the card check only while this is non-null.
     */
    var cardNum: String? = null
    /**
     * Blocks a second createNewPurchaseOrderId while one create-order request is pending. Both
     * create-order callbacks clear it.
     */
    private var purchaseInProgress: Boolean = false

    /**
     * Receives ORDER_IN_PROGRESS with customPostParams when an IP order is not auto-completed.
     * Setting value on LiveData must happen on the main thread.
     */
    var stateLiveData: MutableLiveData<PaymentStatusResult> =
        MutableLiveData()
    /**
     * Key of the last created order. It is replaced only when the created order carries a non-null
     * key.
     */
    var transactionKey: String = ""

    companion object {
        val TAG: String = BaseViewModel::class.java.simpleName

        /**
         * A basket counts as the active default only when both its isDefault and its status equal
         * this value.
         */
        val FLAG_ACTIVE: Int = 1

        /**
         * These request codes are passed to refreshTokenAndRetry and matched in handleRetry. Codes
         * 111 to 116 are used as literals beside them.
         */
        val REQUEST_VALIDATE_OFFER: Int = 1

        val REQUEST_PROMO_COMPLETE: Int = 2

        val REQUEST_PAYU_VALIDATION: Int = 3

        val REQUEST_PAYMENT_MODE: Int = 4

        val REQUEST_OFFER_CODES: Int = 5

        // Razorpay VPA checks report V500 with this code; the check itself is repeated by the user.
        fun getVpaValidationRequestCode(): Int = 6
    }

    /**
     * Reads the basket tweak twice: once to check that it is a String and once to store it. A
     * value of any other type leaves mixPanelBasketId unchanged, so a value from an earlier call
     * stays in force.
     */
    private fun loadMixPanelBasketId() {
        val featureTweaks = mixPanelTweakUtil.getTweaks("4")
        if (mixPanelTweakUtil.getTweakValue(
                featureTweaks,
                "ENABLE_SUBSCRIPTION_PLAN_BASKET",
            ) is String
        ) {
            mixPanelBasketId = mixPanelTweakUtil.getTweakValue(featureTweaks, "ENABLE_SUBSCRIPTION_PLAN_BASKET") as? String
        }
    }

    /**
     * The custom keys are set before recordException so that they attach to the non-fatal report
     * it creates. The new Exception has no message, so code and description exist only in those
     * keys.
     */
    private fun reportBillingError(
        errorCode: String,
        errorDesc: String,
    ) {
        firebaseCrashlytics.log("BILLING SDK ERROR")
        firebaseCrashlytics.setCustomKey("error_code", errorCode)
        firebaseCrashlytics.setCustomKey("error_desc", errorDesc)
        firebaseCrashlytics.recordException(Exception())
    }

    /**
     * Runs the subclass hook first. It then sends completion events with the selected plan or, if
     * none is selected, with the plan stored in sessionutils; with neither, only the hook runs. It
     * is reached for CO orders and for successful promo orders.
     */
    private fun trackTransactionAnalytics(transactionResult: TransactionResult) {
        onTransactionResultReceived(transactionResult)
        if (hasSelectedSubscriptionPlan()) {
            mixPanelEvent.sendSubscriptionCompletedEvent(transactionResult, selectedSubscriptionPlan, pgCode)
            cleverTapEvent.sendSubscriptionCompletedEvent(transactionResult, selectedSubscriptionPlan, pgCode)
            firebaseEvent.logSubscribed(selectedSubscriptionPlan.getPrice().getAmount())
        } else {
            val plan: SubscriptionPlan? = sessionutils.getSelectedSubscriptionPlan()
            if (plan != null) {
                mixPanelEvent.sendSubscriptionCompletedEvent(transactionResult, plan, pgCode)
                cleverTapEvent.sendSubscriptionCompletedEvent(transactionResult, plan, pgCode)
                firebaseEvent.logSubscribed(plan.getPrice().getAmount())
            }
        }
    }

    /**
     * Empty hook, called before the completion analytics for each completed order or promo order.
     */
    open fun onTransactionResultReceived(transactionResult: TransactionResult) {}

    /**
     * Keeps the plans whose subscriptionId is listed in the chosen basket, in response order, and
     * stores the basket id and the set of plan prices in appProperties. If no basket matches, the
     * result is empty, BasketId is not written and SubscriptionBasket becomes an empty set.
     */
    private fun filterSubscriptionPlans(subscriptionResponse: SubscriptionListResponse): List<SubscriptionPlan> {
        val filteredPlanList: ArrayList<SubscriptionPlan> = ArrayList<SubscriptionPlan>()

        // Without a basket id from the tweaks, the default active basket is used
        var selectedBasket: PaymentBasket? =
            if (mixPanelBasketId == null || mixPanelBasketId!!.isEmpty()) {
                // Both getIsDefault and getStatus must equal FLAG_ACTIVE, and the first such
                // basket in the response wins.
                subscriptionResponse.getData()?.getBaskets()?.firstOrNull { it.getIsDefault() == FLAG_ACTIVE && it.getStatus() == FLAG_ACTIVE }
            } else {
                // A named basket must still be active. An inactive or missing basket yields no
                // basket rather than a fall back to the default.
                subscriptionResponse.getData()?.getBaskets()?.firstOrNull { it.getBasketId() == mixPanelBasketId && it.getStatus() == FLAG_ACTIVE }
            }

        SvLogger.logDebugWithTag(TAG, "mixpanelBasketId : $mixPanelBasketId")
        // A null plan list skips the loop. A null basket keeps every plan out, so the list stays
        // empty.
        subscriptionResponse.getData()?.getSubscriptionPlans()?.forEach { subscriptionPlan ->
            if (selectedBasket != null && selectedBasket?.getSubscriptionIds()?.contains(subscriptionPlan.subscriptionId) == true) {
                filteredPlanList.add(subscriptionPlan)
            }
        }

        if (selectedBasket != null) {
            selectedBasket?.getBasketId()?.let { appProperties.putString("BasketId", it) }
        }

        // Prices are stored as strings, so the sort compares characters: amounts 99, 499 and 1499
        // end up in the order 1499, 499, 99. toSet then drops duplicate prices.
        val priceList = filteredPlanList.mapTo(ArrayList<String>()) { it.price.amount.toString() }
        priceList.sort()
        appProperties.putStringSet("SubscriptionBasket", priceList.toSet())
        SvLogger.logDebugWithTag(TAG, "priceList : ${priceList.toSet()} ")

        return filteredPlanList
    }

    /**
     * Lets callers test the lateinit plan without risking UninitializedPropertyAccessException.
     */
    fun hasSelectedSubscriptionPlan(): Boolean = ::selectedSubscriptionPlan.isInitialized

    /**
     * Saves subscriptionId and offerCode before the call so that handleRetry can repeat it under
     * REQUEST_PAYMENT_MODE. Results go to onPaymentModesLoaded, and failures go to
     * handleGetPaymentModesError after an analytics event.
     */
    fun fetchPaymentModes(
        subscriptionId: String,
        offerCode: String,
    ) {
        this.subscriptionId = subscriptionId
        this.offerCode = offerCode
        if (!BillingManager.getInstance().isInitialized()) VootApplication.getInstance()?.initBillingManager()

        BillingManager.getInstance().getPaymentModeListing(
            sessionutils.getAccessToken(),
            subscriptionId,
            offerCode,
            false,
            "v5",
            object :
                IBillWatcher<PlanGroup> {
                override fun onInitComplete(statusCode: Int) {}

                override fun onSuccess(
                    subscriptions: PlanGroup,
                    statusCode: Int,
                ) {
                    onPaymentModesLoaded(subscriptions)
                }

                override fun onFailure(
                    errorCode: String,
                    errorMessage: String,
                ) {
                    mixPanelEvent.sendBillingApiErrorEvent(errorCode, errorMessage, "PaymentModeListing")
                    handleGetPaymentModesError(errorCode)
                }

                override fun refreshKalturaSession() {}
            },
        )
    }

    open fun onPaymentModesLoaded(md: PlanGroup?) {}

    /**
     * Only V500 starts a token refresh and retry. Any other code ends here unless a subclass
     * overrides this.
     */
    open fun handleGetPaymentModesError(errorCode: String) {
        if ("V500" == errorCode) {
            refreshTokenAndRetry(REQUEST_PAYMENT_MODE)
        }
    }

    /**
     * Stores the plan so that the later order, update and analytics steps use it instead of the
     * session plan, then starts order creation. upiTargetApp and vpaBank reach only the
     * payment-initiated event.
     */
    open fun onPlanSelected(
        subscriptionPlan: SubscriptionPlan,
        paymentModeCode: String,
        pg: String,
        pgCode: Int,
        upiTargetApp: String = "",
        vpaBank: String = "",
    ) {
        selectedSubscriptionPlan = subscriptionPlan
        this.paymentModeCode = paymentModeCode
        createNewPurchaseOrderId(paymentModeCode, pg, pgCode, upiTargetApp, vpaBank)
    }

    /**
     * Validates an offer code for a plan. On success it sends offer analytics before
     * onOfferCodeValidated. On failure it calls onValidateOfferError first, so a subclass sees the
     * error even when a V500 retry follows.
     */
    fun validateOfferCode2(
        subscriptionId: String,
        offerCode: String,
    ) {
        this.subscriptionId = subscriptionId
        this.offerCode = offerCode

        val validationRequest = OfferValidationRequest(OfferValidationData(subscriptionId, offerCode))
        BillingManager.getInstance().validateOfferCode(
            sessionutils.getAccessToken(),
            validationRequest,
            object : IBillWatcher<OfferCodeValidation> {
                override fun onInitComplete(statusCode: Int) {}

                override fun onSuccess(
                    response: OfferCodeValidation,
                    statusCode: Int,
                ) {
                    // With no offer in the response, no analytics are sent, but
                    // onOfferCodeValidated still runs.
                    val offer = response.getOffer()
                    if (offer != null) {
                        val offerCode = offerCode
                        val state = "success"
                        // Example: price 299.0 and discountedPrice 199.0 give a discount of 100
                        // and a final price string of "199.0". toInt truncates, so 299.5 minus
                        // 199.0 also gives 100.
                        val price: Int = (offer?.price!! - offer?.discountedPrice!!).toInt()
                        val finalPrice = offer?.discountedPrice.toString()
                        mixPanelEvent.sendOfferCodeAppliedEvent(offerCode, state, price.toString(), finalPrice)
                        // A discounted price of exactly 0.0 also sends the free-offer event. The
                        // inner price here is the final price string, such as "0.0", not the
                        // discount.
                        if (offer?.discountedPrice == 0.0) {
                            val offerKey = offerCode
                            val discount: Int = (offer?.price!! - offer?.discountedPrice!!).toInt()
                            val price = offer?.discountedPrice.toString()
                            mixPanelEvent.sendFreeOfferAppliedEvent(offerKey, discount.toString(), price)
                        }
                    }
                    onOfferCodeValidated(response)
                }

                override fun onFailure(
                    errorCode: String,
                    errorMessage: String,
                ) {
                    mixPanelEvent.sendBillingApiErrorEvent(errorCode, errorMessage, "ValidateOfferCode")
                    mixPanelEvent.sendOfferCodeAppliedEvent(offerCode, errorCode, "Error", "Error")
                    mixPanelEvent.sendOfferCodeFailedEvent(offerCode)
                    mixPanelEvent.sendOfferValidationErrorEvent(errorCode, offerCode, errorMessage)
                    onValidateOfferError(errorCode, errorMessage)

                    // Failures other than V500 go to reportBillingError after the analytics events
                    // and the hook.
                    if ("V500" == errorCode) {
                        refreshTokenAndRetry(REQUEST_VALIDATE_OFFER)
                    } else {
                        reportBillingError(errorCode, errorMessage)
                    }
                }

                override fun refreshKalturaSession() {}
            },
        )
    }

    open fun onOfferCodeValidated(response: OfferCodeValidation) {}

    open fun onValidateOfferError(
        errorCode: String,
        errorMessage: String,
    ) {}

    /**
     * Creates an order on the server for the selected plan and passes the result to
     * onOrderCreated. A call made while another is pending returns with no callback. handleRetry
     * passes only the payment mode, so a repeated order uses pg GPLAY and pgCode 0.
     */
    fun createNewPurchaseOrderId(
        paymentModeCode: String,
        pg: String = "GPLAY",
        pgCode: Int = 0,
        upiTargetApp: String = "",
        vpaBank: String = "",
    ) {
        if (purchaseInProgress) {
            return
        }

        purchaseInProgress = true
        this.pgCode = pgCode
        // The initiated event is sent once for each accepted call, including calls made by a
        // retry.
        mixPanelEvent.sendPaymentInitiatedEvent(pg, paymentModeCode, upiTargetApp, vpaBank, pgCode)

        this.paymentModeCode = paymentModeCode
        // Without a selected plan, the request uses the session plan and the session product code.
        // If the session has no plan either, orderRequest is null and is passed on as it is.
        val orderRequest: PurchaseOrderRequestModel? =
            if (!hasSelectedSubscriptionPlan()) {
                sessionutils.getSelectedSubscriptionPlan()?.let { selectedPlan ->
                    SubscriptionUtils.buildPurchaseOrderRequest(
                        sessionutils.getProductCode(),
                        selectedPlan.subscriptionId,
                        this.paymentModeCode,
                        pg,
                        pgCode,
                        appProperties.getSubscriptionSource().get() ?: "",
                    )
                }
            } else {
                // With a selected plan, the plan's own productCode is used instead of the
                // session's.
                SubscriptionUtils.buildPurchaseOrderRequest(
                    selectedSubscriptionPlan.productCode,
                    selectedSubscriptionPlan.subscriptionId,
                    paymentModeCode,
                    pg,
                    pgCode,
                    appProperties.getSubscriptionSource().get() ?: "",
                )
            }
        if (!BillingManager.getInstance().isInitialized()) {
            VootApplication.getInstance()?.initBillingManager()
        }
        BillingManager.getInstance().createOrder(
            sessionutils.getAccessToken(),
            sessionutils.getUserId(),
            DeviceUtils.androidId,
            orderRequest,
            object : IBillWatcher<OrderResponse> {
                override fun onInitComplete(statusCode: Int) {}

                override fun onSuccess(
                    response: OrderResponse?,
                    statusCode: Int,
                ) {
                    // Cleared first, so a subclass reacting to the result can start a new order.
                    purchaseInProgress = false
                    val order = response?.getTransactionResult()
                    if (order != null) {
                        // Only a non-empty map replaces customPostParams.
                        if (order.details?.customPostParams != null && order.details?.customPostParams?.size!! > 0) {
                            customPostParams = order.details?.customPostParams!!
                        }
                        if (order.key != null) {
                            transactionKey = order.key
                        }

                        onOrderCreated(order)
                    } else {
                        // A response without a transaction result goes to onCreateOrderError with
                        // a null message, which by default reports failure code -99.
                        onCreateOrderError(null)
                        mixPanelEvent.sendPaymentFailedEvent(paymentModeCode, "ER001", "Empty response received", "ST")
                    }
                }

                override fun onFailure(
                    errorCode: String,
                    errorMessage: String,
                ) {
                    // Cleared before any retry, so the guard does not ignore handleRetry's call to
                    // createNewPurchaseOrderId.
                    purchaseInProgress = false
                    mixPanelEvent.sendBillingApiErrorEvent(errorCode, errorMessage, "CreateOrder")
                    mixPanelEvent.sendPaymentFailedEvent(paymentModeCode, errorCode, errorMessage, "ST")

                    // After a V500, onCreateOrderError is not called. The outcome then depends on
                    // the token refresh and the repeated order.
                    if ("V500" == errorCode) {
                        refreshTokenAndRetry(112)
                    } else {
                        onCreateOrderError(errorMessage)
                    }
                }

                override fun refreshKalturaSession() {}
            },
        )
    }

    /**
     * By default every create-order error, with or without a message, becomes
     * onTransactionFailed(-99).
     */
    open fun onCreateOrderError(message: String?) {
        onTransactionFailed(-99)
    }

    open fun onTransactionFailed(code: Int) {}

    /**
     * Records orderId and reports the order to the server as IP for the selected plan or, failing
     * that, the session plan. With neither, orderId is still set but no update is sent. The
     * purchase token is empty at this step.
     */
    fun onOrderCreated(transactionResult: TransactionResult) {
        orderId = transactionResult.orderId
        SvLogger.logDebugWithTag(TAG, "onOrderIdCreated : $orderId")
        if (hasSelectedSubscriptionPlan()) {
            updateOrderDetails(transactionResult.orderId, selectedSubscriptionPlan.subscriptionId, "IP", "", paymentModeCode)
        } else {
            val plan: SubscriptionPlan? = sessionutils.getSelectedSubscriptionPlan()
            if (plan != null) {
                updateOrderDetails(transactionResult.orderId, plan.subscriptionId, "IP", "", paymentModeCode)
            }
        }
    }

    /**
     * Sends an order status to the server and routes the status returned. IP goes to
     * onAmazonPayCompleted or onOrderProgressCompleted; CO acknowledges a GPLAY purchase and sends
     * completion analytics; AB only sends a failure event; any other status calls
     * onUnknownTransactionStatus. An empty subscriptionId or purchaseStatus makes the call do
     * nothing, with no callback.
     */
    fun updateOrderDetails(
        orderID: String,
        subscriptionId: String,
        purchaseStatus: String,
        purchaseToken: String,
        paymentMode: String,
    ) {
        if (!TextUtils.isEmpty(subscriptionId) && !TextUtils.isEmpty(purchaseStatus)) {
            // Stored before the request so that the failure handler can pick the retry code for
            // this status.
            this.purchaseStatus = purchaseStatus

            if (!BillingManager.getInstance().isInitialized()) {
                VootApplication.getInstance()?.initBillingManager()
            }
            val request: PurchaseValidationRequestModel = SubscriptionUtils.buildPurchaseValidationRequest(subscriptionId, purchaseStatus, purchaseToken)
            BillingManager.getInstance().updateOrderDetailsToServer(
                orderID,
                sessionutils.getUserId(),
                sessionutils.getAccessToken(),
                "IN",
                request,
                object : IBillWatcher<OrderResponse> {
                    override fun onInitComplete(statusCode: Int) {}

                    override fun onSuccess(
                        ec: OrderResponse?,
                        statusCode: Int,
                    ) {
                        val result: TransactionResult? = ec?.getTransactionResult()
                        if (result != null) {
                            // Order status: IP = in progress, CO = completed, AB = aborted
                            if (result.details.getStatus().equals("IP", ignoreCase = true)) {
                                // AmazonPay is matched with case, while GPLAY below is matched
                                // ignoring case.
                                if (paymentMode.equals("AmazonPay", ignoreCase = false)) {
                                    onAmazonPayCompleted(result)
                                } else {
                                    onOrderProgressCompleted(result)
                                }
                            } else if (result.details.getStatus().equals("CO", ignoreCase = true)) {
                                if (paymentMode.equals("GPLAY", ignoreCase = true)) {
                                    SvLogger.logDebugWithTag(TAG, "acknowledgeGooglePurchase")
                                    // The token comes from appProperties, not from the
                                    // purchaseToken argument of this call.
                                    BillingManager.getInstance().acknowledgeGooglePurchase(appProperties.getPurchaseToken().get())
                                }
                                trackTransactionAnalytics(result)
                            } else if (result.details.getStatus().equals("AB", ignoreCase = true)) {
                                mixPanelEvent.sendPaymentFailedEvent(paymentMode, "USER_ABORT", "Transaction been aborted", "AB")
                            } else {
                                onUnknownTransactionStatus()
                                mixPanelEvent.sendPaymentFailedEvent(paymentMode, "ER002", "Empty response received", purchaseStatus)
                            }
                        } else {
                            // A reply without a transaction result reports -100 and a failure
                            // event carrying the status sent.
                            onTransactionFailed(-100)
                            mixPanelEvent.sendPaymentFailedEvent(paymentMode, "ER002", "Empty response received", purchaseStatus)
                        }
                    }

                    override fun onFailure(
                        errorCode: String,
                        errorMessage: String,
                    ) {
                        // Hides the progress indicator before any retry or error hook runs.
                        rxBus.publish(RXEventHandleProgress(false))
                        mixPanelEvent.sendBillingApiErrorEvent(errorCode, errorMessage, "UpdateOrderDetail")
                        mixPanelEvent.sendPaymentFailedEvent(paymentMode, errorCode, errorMessage, purchaseStatus)

                        if ("V500" == errorCode) {
                            // The stored purchaseStatus decides the retry: IP repeats the
                            // in-progress update through 113, and CO repeats the completion
                            // through 114. Either retry reads orderId and the selected plan, not
                            // this call's arguments.
                            if ("IP" == this@BaseViewModel.purchaseStatus) {
                                refreshTokenAndRetry(113)
                            } else if ("CO" == this@BaseViewModel.purchaseStatus) {
                                refreshTokenAndRetry(114)
                            } else {
                                onBillingError(errorCode, errorMessage)
                            }
                        } else {
                            onBillingError(errorCode, errorMessage)
                        }
                    }

                    override fun refreshKalturaSession() {}
                },
            )
        }
    }

    open fun onAmazonPayCompleted(response: TransactionResult) {}

    /**
     * Completes an order for a plan and offer code with no payment mode. A returned result counts
     * as a finished purchase and goes straight to trackTransactionAnalytics, skipping the create
     * and update calls.
     */
    fun completePromoOrder(
        subscriptionId: String,
        offerCode: String,
    ) {
        this.subscriptionId = subscriptionId
        this.offerCode = offerCode

        val request = SubscriptionUtils.buildSubscriptionRequest(subscriptionId, offerCode)
        BillingManager.getInstance().promoCompleteOrder(
            sessionutils.getAccessToken(),
            request,
            object : IBillWatcher<OrderResponse> {
                override fun onInitComplete(statusCode: Int) {}

                override fun onSuccess(
                    response: OrderResponse,
                    statusCode: Int,
                ) {
                    // Progress is hidden on each success, before the result is checked.
                    rxBus.publish(RXEventHandleProgress(false))
                    val orderResponse = response.getTransactionResult()
                    if (orderResponse != null) {
                        trackTransactionAnalytics(orderResponse)
                    } else {
                        onTransactionFailed(-100)
                        mixPanelEvent.sendPaymentFailedEvent("", "ER002", "Empty response received", "ST")
                        // The hook receives the code as the string "-100".
                        onPromoError("" + (-100), "Empty response received")
                    }
                }

                override fun onFailure(
                    errorCode: String,
                    errorMessage: String,
                ) {
                    mixPanelEvent.sendBillingApiErrorEvent(errorCode, errorMessage, "PromoCompleteOrder")
                    mixPanelEvent.sendPaymentFailedEvent("", errorCode, errorMessage, "")
                    // The promo error hook fires before the V500 check, so it is called even when
                    // a retry follows.
                    onPromoError(errorCode = errorCode, errorMessage = errorMessage)

                    if ("V500" == errorCode) {
                        refreshTokenAndRetry(REQUEST_PROMO_COMPLETE)
                    } else {
                        reportBillingError(errorCode, errorMessage)
                    }
                }

                override fun refreshKalturaSession() {}
            },
        )
    }

    open fun onPromoError(
        errorCode: String,
        errorMessage: String,
    ) {}

    /**
     * V500 check for callers that pass their own request code: V500 refreshes and retries, and
     * anything else goes to reportBillingError. fetchUserEntitlement calls it only for codes other
     * than V500, so there it reports by default.
     */
    open fun handleRetryableError(
        id: String,
        message: String,
        requestCode: Int,
    ) {
        if ("V500" == id) {
            refreshTokenAndRetry(requestCode)
        } else {
            reportBillingError(id, message)
        }
    }

    // Refreshes the access token and then repeats the request identified by retryCode
    fun refreshTokenAndRetry(retryCode: Int) {
        val pathParams = java.util.HashMap<String, String>()
        pathParams["responseType"] = "common"
        val queryParams = java.util.HashMap<String, String>()
        // The stored refresh token is sent in the refreshAccessToken query parameter, and
        // responseType is sent as a path parameter.
        queryParams["refreshAccessToken"] = appProperties.getRefreshToken().get().toString()
        val identityUrl = configHelper.identityUrl
        // With no identityUrl the method does nothing: no refresh, no retry and no hook.
        if (identityUrl != null) {
            VCNetworkManager.getInstance().getOnBoardService(identityUrl)
                .refreshToken(
                    304,
                    SVRefreshTokenResponse::class.java,
                    object : VCResponseCallback<SVRefreshTokenResponse> {
                        override fun onResponse(
                            apiId: Long,
                            response: SVRefreshTokenResponse?,
                        ) {
                            // Tokens are saved before handleRetry runs. A null response saves
                            // nothing, yet the request is still repeated.
                            saveRefreshedTokens(response)
                            handleRetry(retryCode)
                        }

                        override fun onFailure(
                            apiId: Long,
                            vcError: VCError?,
                        ) {
                            // Only a refresh token judged invalid leads to the sign-out event. Any
                            // other failure ends the flow without a retry or a callback.
                            if (SVAPIUtil.isRefreshTokenNotValid(vcError, sessionutils, svMixpanelUtil)) {
                                val rxSignOutEvent = RXEventSignOutPressed(true, vcError?.message)
                                rxBus.publish(rxSignOutEvent)
                            }
                        }
                    },
                    identityUrl,
                    "refresh-access-token",
                    queryParams,
                    pathParams,
                )
        }
    }

    /**
     * All three values are written together, and a null response leaves the old tokens in place.
     */
    private fun saveRefreshedTokens(response: SVRefreshTokenResponse?) {
        if (response == null) {
            return
        }

        appProperties.getAccessToken().set(response.accessToken)
        appProperties.getRefreshToken().set(response.refreshToken)
        appProperties.getTokenExpiresIn().set(response.expiresIn)
    }

    // 116: plans, 112: create order, 111: entitlement, 113/114: update order (IP/CO)
    open fun handleRetry(requestCode: Int) {
        // Each branch rebuilds its call from stored fields. A branch whose field is null does
        // nothing, and an unknown code is ignored. Codes 113 and 114 need orderId and
        // selectedSubscriptionPlan to be set.
        if (requestCode == 116) {
            fetchSubscriptionPlans()
        } else if (requestCode == 112) {
            // Only the payment mode is passed, so pg and pgCode fall back to GPLAY and 0.
            createNewPurchaseOrderId(paymentModeCode)
        } else if (requestCode == 111) {
            fetchUserEntitlement()
        } else if (requestCode == 113) {
            updateOrderDetails(orderId, selectedSubscriptionPlan.subscriptionId, "IP", "", paymentModeCode)
        } else if (requestCode == 114) {
            // The CO update is repeated only when a purchase token is stored.
            appProperties.getPurchaseToken().get()?.let { updateOrderDetails(orderId, selectedSubscriptionPlan.subscriptionId, "CO", it, paymentModeCode) }
        } else if (requestCode == REQUEST_PAYMENT_MODE) {
            if (subscriptionId != null) {
                fetchPaymentModes(subscriptionId!!, offerCode ?: "")
            }
        } else if (requestCode == REQUEST_VALIDATE_OFFER) {
            if (subscriptionId != null) {
                validateOfferCode2(subscriptionId!!, offerCode ?: "")
            }
        } else if (requestCode == REQUEST_PROMO_COMPLETE) {
            if (subscriptionId != null) {
                completePromoOrder(subscriptionId!!, offerCode ?: "")
            }
        } else if (requestCode == REQUEST_PAYU_VALIDATION) {
            if (cardNum != null) {
                // paymentGateway must equal "PayU" exactly to choose the first gateway name. Any
                // other value, the empty default included, chooses the second.
                validatePayUCard(cardNum!!, offerCode ?: "", if (paymentGateway == "PayU") "payu" else "razorpay")
            }
        } else if (requestCode == REQUEST_OFFER_CODES) {
            if (subscriptionId != null) {
                fetchOfferCodes(subscriptionId!!)
            }
        }
    }

    open fun onBillingError(
        errorCode: String,
        errorMessage: String,
    ) {}

    /**
     * Called when the server returns a status other than IP, CO or AB.
     */
    open fun onUnknownTransactionStatus() {}

    /**
     * Refreshes mixPanelBasketId before the call so that filterSubscriptionPlans uses the current
     * tweak. It then passes the filtered list to onSubscriptionPlansLoaded; a V500 failure retries
     * with code 116 through handleSubscriptionPlansError.
     */
    fun fetchSubscriptionPlans() {
        if (!BillingManager.getInstance().isInitialized()) {
            VootApplication.getInstance()?.initBillingManager()
        }
        loadMixPanelBasketId()

        BillingManager.getInstance().getSubscriptionPlansByBucket(
            sessionutils.getAccessToken(),
            false,
            "v5",
            object :
                IBillWatcher<SubscriptionListResponse> {
                override fun onInitComplete(statusCode: Int) {}

                override fun onSuccess(
                    subscriptionResponse: SubscriptionListResponse,
                    statusCode: Int,
                ) {
                    onSubscriptionPlansLoaded(filterSubscriptionPlans(subscriptionResponse))
                }

                override fun onFailure(
                    errorCode: String,
                    errorMessage: String,
                ) {
                    mixPanelEvent.sendBillingApiErrorEvent(errorCode, errorMessage, "SubscriptionPlan")
                    handleSubscriptionPlansError(errorCode)
                }

                override fun refreshKalturaSession() {}
            },
        )
    }

    open fun onSubscriptionPlansLoaded(list: List<SubscriptionPlan>?) {}

    /**
     * Other error codes end after the analytics event unless a subclass overrides this.
     */
    open fun handleSubscriptionPlansError(errorCode: String) {
        if ("V500" == errorCode) {
            refreshTokenAndRetry(116)
        }
    }

    /** The payment gateway the next order is created for (e.g. GPLAY). */
    private var billingPlatform: String = "GPLAY"

    fun setBillingPlatform(platform: String) { billingPlatform = platform }

    fun getBillingPlatform(): String = billingPlatform

    /**
     * Starts an order with the stored billingPlatform as pg and pgCode 0.
     */
    fun createOrder(paymentModeCode: String) = createNewPurchaseOrderId(paymentModeCode, billingPlatform)

    /** A store purchase found pending: it becomes the selected offer the order is created for. */
    fun savePurchase(purchase: PurchaseRecord) { selectedOffer = purchase }

    fun checkEntitlement() = fetchUserEntitlement()

    /**
     * Stores expiry and subscription state in appProperties from the entitlement status, then
     * calls onEntitlementChecked and updates the user type in analytics. A null response stores
     * nothing and calls no hook.
     */
    open fun fetchUserEntitlement() {
        if (!BillingManager.getInstance().isInitialized()) {
            VootApplication.getInstance()?.initBillingManager()
        }
        SvLogger.logDebugWithTag(TAG, "entitlement call")

        BillingManager.getInstance().getUserEntitlement(
            sessionutils.getAccessToken(),
            object :
                IBillWatcher<EntitlementResponse> {
                override fun onInitComplete(statusCode: Int) {}

                override fun onSuccess(
                    gc: EntitlementResponse?,
                    statusCode: Int,
                ) {
                    SvLogger.logDebugWithTag(TAG, "entitlement success")
                    if (gc != null) {
                        // Expiry is saved for each non-null response, whatever its status.
                        appProperties.getSubscriptionExpiry().set(gc.getExpiryDate())
                        val entitlement = gc.getStatus()

                        if (entitlement != null) {
                            // Only "new" and "expired" mark the user unsubscribed. Any other
                            // status string, like a null status below, is treated as active.
                            when (entitlement) {
                                "new" -> {
                                    appProperties.getIsSubscribed().set(false)
                                    appProperties.getUserType().set("AVOD")
                                    appProperties.getSubscriptionStatus().set("new")
                                }
                                "expired" -> {
                                    appProperties.getIsSubscribed().set(false)
                                    appProperties.getUserType().set("EXP")
                                    appProperties.getSubscriptionStatus().set("expired")
                                }
                                else -> {
                                    appProperties.getIsSubscribed().set(true)
                                    appProperties.getUserType().set("SUB")
                                    appProperties.getSubscriptionStatus().set("active")
                                }
                            }
                        } else {
                            appProperties.getIsSubscribed().set(true)
                            appProperties.getUserType().set("SUB")
                            appProperties.getSubscriptionStatus().set("active")
                        }

                        onEntitlementChecked(gc)
                        // Reads the user type back from appProperties, so it carries the value set
                        // just above.
                        mixPanelEvent.setUserSubscriptionType(appProperties.getUserType().get())
                    }
                }

                override fun onFailure(
                    errorCode: String,
                    errorMessage: String,
                ) {
                    mixPanelEvent.sendBillingApiErrorEvent(errorCode, errorMessage, "UserEntitlement")
                    // Failures other than V500 go through handleRetryableError, which reports them
                    // by default.
                    if ("V500" == errorCode) {
                        refreshTokenAndRetry(111)
                    } else {
                        handleRetryableError(errorCode, errorMessage, 111)
                    }
                }

                override fun refreshKalturaSession() {}
            },
        )
    }

    /**
     * By default publishes the status on the rx bus, or null for a null response.
     */
    open fun onEntitlementChecked(gc: EntitlementResponse?) {
        rxBus.publish(RXEventEntitlementCheckDone(gc?.getStatus()))
    }

    /**
     * Needs orderId, so it must follow onOrderCreated. A non-null response goes to onOrderFetched;
     * a null one only sends a failure event.
     */
    fun fetchOrderDetails() {
        if (!BillingManager.getInstance().isInitialized()) {
            VootApplication.getInstance()?.initBillingManager()
        }
        BillingManager.getInstance().getOrderById(
            orderId,
            sessionutils.getAccessToken(),
            sessionutils.getUserId(),
            DeviceUtils.androidId,
            object :
                IBillWatcher<OrderResponse> {
                override fun onInitComplete(statusCode: Int) {}

                override fun onSuccess(
                    ec: OrderResponse?,
                    statusCode: Int,
                ) {
                    if (ec != null) {
                        onOrderFetched(ec)
                    } else {
                        mixPanelEvent.sendPaymentFailedEvent("", "ER001", "Empty response received", "GetOrder")
                    }
                }

                override fun onFailure(
                    errorCode: String,
                    errorMessage: String,
                ) {
                    mixPanelEvent.sendBillingApiErrorEvent(errorCode, errorMessage, "GetOrder")
                    mixPanelEvent.sendPaymentFailedEvent("", errorCode, errorMessage, "GetOrder")

                    // Retries only while the last status sent was IP. The retry repeats the IP
                    // update through 113 rather than this fetch; other failures end after
                    // analytics.
                    if ("V500" == errorCode && "IP" == this@BaseViewModel.purchaseStatus) {
                        refreshTokenAndRetry(113)
                    }
                }

                override fun refreshKalturaSession() {}
            },
        )
    }

    open fun onOrderFetched(ec: OrderResponse?) {}

    /**
     * Lists offer codes for a plan, and both hooks receive the subscriptionId. A null offer list
     * is reported to onOfferCodesError as code "-100".
     */
    fun fetchOfferCodes(subscriptionId: String) {
        this.subscriptionId = subscriptionId

        BillingManager.getInstance().getOfferCodesListing(
            sessionutils.getAccessToken(),
            subscriptionId,
            object : IBillWatcher<OfferResponse> {
                override fun onInitComplete(statusCode: Int) {}

                override fun onSuccess(
                    response: OfferResponse,
                    statusCode: Int,
                ) {
                    // Progress is hidden only on success; the failure path leaves it to the hook.
                    rxBus.publish(RXEventHandleProgress(false))
                    val offers = response.getOffers()
                    if (offers != null) {
                        onOfferCodesLoaded(subscriptionId, offers)
                    } else {
                        onOfferCodesError(
                            subscriptionId,
                            (-100).toString(),
                            "Empty response received",
                        )
                    }
                }

                override fun onFailure(
                    errorCode: String,
                    errorMessage: String,
                ) {
                    mixPanelEvent.sendBillingApiErrorEvent(errorCode, errorMessage, "OfferCodesListing")
                    // The error hook runs before the V500 check, so it fires even when a retry
                    // follows.
                    onOfferCodesError(subscriptionId, errorCode, errorMessage)

                    if ("V500" == errorCode) {
                        refreshTokenAndRetry(REQUEST_OFFER_CODES)
                    } else {
                        reportBillingError(errorCode, errorMessage)
                    }
                }

                override fun refreshKalturaSession() {}
            },
        )
    }

    open fun onOfferCodesError(
        subscriptionId: String,
        errorCode: String,
        errorMessage: String,
    ) {}

    open fun onOfferCodesLoaded(
        subscriptionId: String,
        response: List<Offer>,
    ) {}

    /**
     * Default handling of an IP order. With auto-complete on, it sends the CO update at once,
     * using the session plan even when a plan is selected and the stored purchase token or an
     * empty token. With it off or null, it posts ORDER_IN_PROGRESS. A null result or a missing
     * session plan sends nothing.
     */
    open fun onOrderProgressCompleted(transactionResult: TransactionResult?) {
        SvLogger.logDebugWithTag(TAG, "onOrderProgressCompleted for Order : " + transactionResult?.orderId)
        if (transactionResult != null) {
            if (appProperties.getAutoCompleteOrder().get() == true) {
                val plan: SubscriptionPlan? = sessionutils.getSelectedSubscriptionPlan()
                if (plan != null) {
                    updateOrderDetails(transactionResult.orderId, plan.subscriptionId, "CO", appProperties.getPurchaseToken().get() ?: "", paymentModeCode)
                }
            } else {
                stateLiveData.value = PaymentStatusResult(PaymentStatusResult.ORDER_IN_PROGRESS, customPostParams)
            }
        }
    }

    /**
     * Saves the card number and offer code for a REQUEST_PAYU_VALIDATION retry, then has the
     * billing manager check the card against the offer for the given gateway. The gateway is not
     * saved, so a retry derives it from paymentGateway.
     */
    fun validatePayUCard(
        cardNum: String,
        offerCode: String,
        gateway: String,
    ) {
        this.cardNum = cardNum
        this.offerCode = offerCode

        val payUDetails = PayUDetails()
        payUDetails.setOfferCode(offerCode)
        val payUCardRequest = PayUCardRequest()
        payUCardRequest.setPayUDetails(payUDetails)

        BillingManager.getInstance().payUCardValidation(
            sessionutils.getAccessToken(),
            gateway,
            cardNum,
            payUCardRequest,
            object : IBillWatcher<OfferCodeResponse> {
                override fun onInitComplete(statusCode: Int) {}

                override fun onSuccess(
                    response: OfferCodeResponse,
                    statusCode: Int,
                ) {
                    onPayUValidated(response)
                }

                override fun onFailure(
                    errorCode: String,
                    errorMessage: String,
                ) {
                    mixPanelEvent.sendBillingApiErrorEvent(errorCode, errorMessage, "PayUCardValidation")
                    // The error hook and a card-validation event with null details come before the
                    // V500 check.
                    onPayUValidationError(errorCode, errorMessage)
                    mixPanelEvent.sendCardValidationEvent(offerCode, null, null)

                    if ("V500" == errorCode) {
                        refreshTokenAndRetry(REQUEST_PAYU_VALIDATION)
                    } else {
                        reportBillingError(errorCode, errorMessage)
                    }
                }

                override fun refreshKalturaSession() {}
            },
        )
    }

    open fun onPayUValidated(response: OfferCodeResponse) {}

    open fun onPayUValidationError(
        errorCode: String,
        errorMessage: String,
    ) {}
}
