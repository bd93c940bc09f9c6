/*
 * Runs payment screens: it loads transaction history and cancels PayU transactions through
 * BillingManager, publishing results on LiveData and toasts, errors and navigation on rxBus. Each
 * billing call first initializes BillingManager if needed. A V500 failure starts
 * refreshAccessToken, which stores the new access token and then reruns the failed call through a
 * retry lambda. The navigation helpers only publish back-press and fragment-replace events.
 */
package unnamed

import androidx.lifecycle.MutableLiveData as xn
import com.billing.iap.IBillWatcher
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.SVRefreshTokenResponse
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventShowToast
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class PaymentViewModel : BaseViewModel() {


    var errorMessage: String? = null

    val transactionsLiveData = xn<List<TransactionItem>>()
    val errorLiveData = xn<String>()
    val paymentResultLiveData = xn<CancellationResult>()
    /**
     * Returns the same LiveData object under a second name.
     */
    val paymentResult get() = paymentResultLiveData


    public override fun handleRetry(retryFor: Int) {
        // Only 115 is handled; any other code does nothing.
        when (retryFor) {
            115 -> {
                fetchTransactionHistory()
            }
        }
    }

    private fun refreshAccessToken(retry: () -> Unit = { handleRetry(115) }) {
        val urlParamsMap: MutableMap<String, String> = HashMap()
        urlParamsMap["responseType"] = "common"
        val headerParamsMap: MutableMap<String, String> = HashMap()
        headerParamsMap["refreshAccessToken"] = appProperties.refreshToken.get().toString()
        val identityUrl: String? = configHelper.getIdentityUrl()
        // Without an identity URL no request is made, so the failed call is never retried.
        if (identityUrl != null) {
            VCNetworkManager.getInstance().getOnBoardService(identityUrl).refreshToken(304, SVRefreshTokenResponse::class.java, object : VCResponseCallback<SVRefreshTokenResponse?> {
                override fun onResponse(statusCode: Long, response: SVRefreshTokenResponse?) {
                    // A null response stores a null access token, and the retry still runs.
                    appProperties.accessToken.set(response?.accessToken)
                    // Retries the call that failed: by default 115 (transaction history); a failed
                    // cancellation passes its own retry.
                    retry()
                }

                override fun onFailure(i: Long, vcError: VCError?) {
                    // Only an invalid refresh token publishes sign-out. Any other failure ends
                    // here, and the original call is not retried.
                    if (SVAPIUtil.isRefreshTokenNotValid(vcError, sessionutils, svMixpanelUtil)) {
                        rxBus.publish(RXEventSignOutPressed(true))
                    }
                }
            }, identityUrl, "refresh-access-token", headerParamsMap, urlParamsMap)
        }
    }

    fun cancelPayuTransaction(cancelPurchaseTrxReqModel: CancelPurchaseRequest, phoneNumber : String?) {
        Logger.logDebugWithTag(TAG, "cancelTransaction for payu")
        // The cancellation runs inside this callback, using the access token and gateway it
        // supplies.
        SVUtils.utils.fetchAccessTokenAndGateway(sessionutils.getSessionToken(), phoneNumber) { accessToken, gateway ->
            val billingRequestMap = mapOf(
                    "accessToken".lowercase() to accessToken
            )
            if (!BillingManager.getInstance().isInitialized)
                VootApplication.getInstance()?.initBillingManager()
            BillingManager.getInstance().cancelTransaction(accessToken, gateway, billingRequestMap, cancelPurchaseTrxReqModel, object : IBillWatcher<CancellationResult> {
                override fun onSuccess(response: CancellationResult?, statusCode: Int) {
                    // A null response shows a toast with no message and leaves
                    // paymentResultLiveData unchanged.
                    if (response == null) {
                        Logger.logDebugWithTag(TAG, "response is null")
                        rxBus.publish(RXEventShowToast())
                        return
                    }

                    paymentResultLiveData?.value = response
                }

                override fun onInitComplete(status: Int) {
                }

                override fun refreshKalturaSession() {
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    mixPanelEvent.sendBillingErrorEvent(errorCode, errorMessage, "CancelTransaction")
                    // V500 starts a token refresh, whose retry repeats the cancellation. Other
                    // codes show their message as a toast.
                    if ("V500" == errorCode) {
                        refreshAccessToken { cancelPayuTransaction(cancelPurchaseTrxReqModel, phoneNumber) }
                    } else {
                        rxBus.publish(RXEventShowToast(errorMessage))
                    }
                }
            })
        }
    }

    fun retry() {
        fetchUserEntitlement()
    }



    fun fetchTransactionHistory() {
        // The history request always sends an empty parameter map.
        val paramsMap: Map<String, Any> = emptyMap()
        if (!BillingManager.getInstance().isInitialized)
            VootApplication.getInstance()?.initBillingManager()
        BillingManager.getInstance().getTransactionHistory(sessionutils.getSessionToken(), paramsMap, object : IBillWatcher<ResultsResponse?> {

            override fun onSuccess(response: ResultsResponse?, statusCode: Int) {

                if (response != null) {
                    // Null or empty results leave transactionsLiveData unchanged. The first
                    // transaction is always added once. The loop then skips "expire" items and
                    // adds the first item again unless it is "free_trial". For example, [A active,
                    // B expire, C active] gives [A, A, C], and [A free_trial, B active] gives [A,
                    // B].
                    if (response.results != null && response.results.transactions != null && response.results.transactions.size > 0) {
                        val transactions: MutableList<TransactionItem> = ArrayList()
                        transactions.add(response.results.transactions.get(0))
                        for (i in 0 until response.results.transactions.size) {
                            val txItem = response.results.transactions[i]
                            // The status comparison is case-sensitive, so "Expire" is not skipped.
                            if (txItem.status.equals("expire")) {

                            } else if (i == 0) {
                                //response.results.tranactions(0) if is free_trial then skip
                                if (txItem.status != "free_trial") {
                                    transactions.add(txItem)
                                }
                            } else {
                                transactions.add(txItem)
                            }
                        }
                        transactionsLiveData?.value = transactions
                    }
                }
            }

            override fun onInitComplete(status: Int) {
                Logger.logDebugWithTag(TAG, status.toString())
            }

            override fun refreshKalturaSession() {

            }

            override fun onFailure(errorCode: String, errorMessage: String) {

                mixPanelEvent.sendBillingErrorEvent(errorCode, errorMessage, "TransactionHistory")
                if ("V500" == errorCode) {
                    // This uses the default retry, which reruns fetchTransactionHistory through
                    // handleRetry(115).
                    refreshAccessToken()
                } else {
                    // errorLiveData receives the error code, while the message travels only inside
                    // the published VCError.
                    errorLiveData?.value = errorCode
                    val vcError = VCError()
                    vcError.message = errorMessage
                    rxBus.publish(RXErrorEvent(1111, vcError))
                }
            }
        })
    }


    /**
     * PAYMENTS CODE - BEGIN
     */
    fun navigateBack() {
        rxBus.publish(RXEventBackPressed())
    }

    /**
     * PAYMENT CODE - ENDS
     */


    fun replaceFragmentContainer() {
        // Builds a REPLACE transaction that puts the fragment registered under 2, with its tag,
        // into fragment_container.
        val frgmntTransData = FragmentTransactionModel(SVFragmentTransactionType.REPLACE, FragmentRegistry.getFragment(2),
                FragmentRegistry.getFragmentTag(2),
                R.id.fragment_container, null, true, true, true)
        rxBus.publish(RXEventFragmentTransaction(frgmntTransData))
    }

    companion object {
        private val TAG = PaymentViewModel::class.java.simpleName
        const val PAYU_GATEWAY = "PayU"
        const val FAILURE_STATUS = "failure"
    }

}
