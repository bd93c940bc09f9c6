/*
 * Turns the results of the PayU payment flow into screen updates and app-wide subscription state.
 * Every success path ends in onTransactionSuccess, whether it comes from a fetched order or from a
 * JSON string passed to onPaymentSuccess. That method stores the result, posts TransactionDetails,
 * marks the user as premium in appProperties, publishes a bus event and sends analytics. Failures
 * and entitlement checks reach the screen through stateLiveData as PaymentStatusResult codes.
 * Retries are routed by error code to create or update the order, using orderId,
 * selectedSubscriptionPlan and paymentModeCode, which are not declared in this class.
 */
package com.tv.v18.violc.subscription.payu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.billing.iap.model.createOrder.response.TransactionResult
import com.google.gson.Gson
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.subscription.model.TransactionDetails
import unnamed.BaseViewModel
import unnamed.Entitlement
import unnamed.OrderResponse
import unnamed.PaymentStatusResult
import unnamed.PurchaseOrderResponseModel
import unnamed.SvLogger

/**
 * viewModel for the PayU payment screen
 */
class SVPayUPaymentViewModel : BaseViewModel() {

    companion object {
        val TAG: String = SVPayUPaymentViewModel::class.java.simpleName
    }

    /**
     * Retry code 114 updates the order only when this token is non-null.
     */
    private var mPurchaseToken: String? = null

    /**
     * Observers receive one TransactionDetails for each successful transaction.
     */
    val transactionDetails = MutableLiveData<TransactionDetails>()

    //Launch explore voot screen if payement flow is succesfull
    private fun launchExploreVoot(transactionResult: TransactionResult) {
        val transactionDetail = TransactionDetails()
        transactionDetail.transactionResult = transactionResult
        // setValue delivers the value right away and must run on the main thread.
        transactionDetails.setValue(transactionDetail)
    }

    //Show error when the purchase order could not be created
    private fun showPurchaseCreateOrderError() {
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.createOrderError())
    }

    fun onBackButtonClicked() {

        rxBus.publish(RXEventBackPressed())
    }

    //Abort the order when the user cancels the payment
    fun onUserCancelled() {
        if (selectedSubscriptionPlan != null) {
            // Sends status "AB" with an empty token; with no selected plan, nothing is sent.
            updateOrderDetails(orderId, selectedSubscriptionPlan!!.subscriptionId, "AB", "", paymentModeCode)
        }
    }

    override fun onBillingError(errorCode: String, errorMessage: String) {
        // Only "DM400" triggers an entitlement refetch; all other codes are ignored.
        when (errorCode) {
            "DM400" -> fetchUserEntitlement()
            else -> {
            }
        }
    }

    override fun onEntitlementChecked(response: Entitlement?) {
        super.onEntitlementChecked(response)
        // Reports success after the base handling, whatever the response contains.
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.entitlementSuccess())
    }

    override fun onOrderFetched(response: OrderResponse?) {
        super.onOrderFetched(response)
        // A null response is ignored, so no success state is posted.
        if (response != null) {
            onTransactionSuccess(response.transactionResult)
        }
    }

    override fun onTransactionFailed(statusCode: Int) {
        // -99: the purchase order could not be created
        if (statusCode == -99) {
            showPurchaseCreateOrderError()
        }
    }

    override fun onUnknownTransactionStatus() {
        SvLogger.logError(TAG, "Update Order failed ")
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.transactionFailed())
    }

    fun onTransactionSuccess(transactionResult: TransactionResult) {

        // The result is stored before any state changes, so code that reads lastTransactionResult
        // later sees this transaction.
        lastTransactionResult = transactionResult
        launchExploreVoot(transactionResult)
        appProperties.isSubscriptionExpired().set(false)
        appProperties.isPremiumUser().set(true)

        //reset search LCO ,state,city
        appProperties.searchLco().set("")
        appProperties.searchState().set("")
        appProperties.searchCity().set("")

        rxBus.publish(RXEventHandleVootSelect())
        appProperties.currentTransactionStatus().set("active")

        //set Entitlement type
        if (transactionResult.details.paymentDetail.isFreeTrial) {
            appProperties.entitlementType().set("FT")
        } else {
            appProperties.entitlementType().set("SUB")
        }

        // Analytics use the selected plan first and fall back to the session's plan; if neither
        // exists, no events are sent.
        if (hasSelectedSubscriptionPlan()) {
            mixPanelEvent.trackSubscriptionSuccess(transactionResult, selectedSubscriptionPlan, pgCode)
            cleverTapEvent.trackSubscriptionSuccess(transactionResult, selectedSubscriptionPlan, pgCode)
            firebaseEvent.logSubscribed(selectedSubscriptionPlan!!.price.amount)
        } else {
            sessionutils.getSubscriptionPlan()?.let { subscriptionPlan ->
                mixPanelEvent.trackSubscriptionSuccess(transactionResult, subscriptionPlan, pgCode)
                cleverTapEvent.trackSubscriptionSuccess(transactionResult, subscriptionPlan, pgCode)
                firebaseEvent.logSubscribed(subscriptionPlan.price.amount)
            }
        }
    }

    fun onPaymentSuccess(coRes: String) {
        // Parses the raw order response; the !! below throws if Gson yields null.
        val coResModel: PurchaseOrderResponseModel? = Gson().fromJson(coRes, PurchaseOrderResponseModel::class.java)
        onTransactionSuccess(coResModel!!.result)
    }

    override fun handleRetry(errorCode: Int) {
        SvLogger.logDebugWithTag("SVPayUPaymentViewModel", "errorCode$errorCode")
        // 112 creates a fresh order, 113 updates it with "IP" and an empty token, 114 uses "CO"
        // with the stored token, and any other code goes to the base class.
        when (errorCode) {
            112 -> {
                createNewPurchaseOrderId(paymentModeCode)
            }
            113 -> {
                updateOrderDetails(orderId, selectedSubscriptionPlan!!.subscriptionId, "IP", "", paymentModeCode)
            }
            114 -> if (mPurchaseToken != null && mPurchaseToken != null && mPurchaseToken != null) {
                updateOrderDetails(orderId, selectedSubscriptionPlan!!.subscriptionId, "CO", mPurchaseToken!!, paymentModeCode)
            }
            else -> super.handleRetry(errorCode)
        }
    }
}
