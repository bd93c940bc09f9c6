/*
 * Drives the subscription checkout screen on top of a shared billing base class, turning billing
 * callbacks, wallet calls and order updates into PaymentStatusResult values on stateLiveData and
 * into app-wide properties. A purchase runs from onPlanSelected, which creates an order, through
 * submitPurchaseToken or onPurchaseCompleted to onTransactionResultReceived, which clears the
 * stored purchase data and marks the subscription active. The wallet path checks the balance
 * first, may link the wallet, then charges it and either completes the order in place or emits a
 * redirect. When a wallet call fails with AW103, the access token is refreshed and the same call
 * is replayed from state saved on the view model. Two in-progress flags stop overlapping balance
 * checks and link requests.
 */
package unnamed

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.billing.iap.IBillWatcher
import com.billing.iap.model.createOrder.response.TransactionResult
import com.billing.iap.model.subscritpion.PaymentModeItem
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVAmazonProviderRequestModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.SVRefreshTokenResponse
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHandleProgress
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.subscription.model.TransactionDetails
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import okhttp3.ResponseBody
import java.util.Comparator

class SubscriptionPaymentViewModel : BaseViewModel() {

    /**
     * Written into the stored purchase token and payload properties to clear them once a
     * transaction succeeds.
     */
    private val EMPTY = ""
    private lateinit var mPurchaseToken: String


    /**
     * Saved by chargeAmazonPayWallet so a charge replayed after a token refresh reuses the same
     * callback URL.
     */
    private var callbackUrl = ""

    private val transactionDetails by lazy {
        MutableLiveData<TransactionDetails>()
    }

    companion object {
        /**
         * Request codes passed to retryAfterTokenRefresh to choose which wallet call to replay:
         * SELECT repeats the balance check, RETRY repeats the charge.
         */
        const val REQUEST_CODE_SELECT = 11
        const val REQUEST_CODE_RETRY = 12
        private val TAG = SubscriptionPaymentViewModel::class.java.simpleName

    }

    /**
     * Holds the deduplicated payment modes built in onPaymentModesLoaded, in ascending
     * priorityOrder.
     */
    private val paymentModes by lazy {
        MutableLiveData<List<PaymentModeItem>>()
    }

    private val selectedPaymentMode by lazy {
        MutableLiveData<PaymentModeItem>()
    }

    /**
     * Set while a link or balance request is pending, so a second call returns at once instead of
     * starting a duplicate request; each is cleared in that request's callbacks.
     */
    private var walletLinkInProgress = false
    private var balanceCheckInProgress = false

    /**
     * Empties the mode list rather than nulling it, so observers receive an empty list, while
     * transaction details and screen state go back to null.
     */
    fun clearState() {
        paymentModes.value = ArrayList()
        transactionDetails.value = null
        stateLiveData.value = null
    }

    /**
     * Called once an order completes: it keeps the result for later use, publishes it to observers
     * and resets every stored purchase field, so a later purchase starts without the old token or
     * payloads.
     */
    override fun onTransactionResultReceived(transactionResult: TransactionResult) {
        lastTransactionResult = transactionResult
        publishTransactionDetails(transactionResult)
        // Clears the processing flag that onPurchaseCompleted and the wallet charge set to true
        // before completing the order.
        appProperties.paymentProcessing.update(false)
        appProperties.wasPurchased.update(true)
        appProperties.purchaseToken.update(EMPTY)
        appProperties.subsPayload.update(EMPTY)
        appProperties.subsOrderPayload.update(EMPTY)
        rxBus.publish(RXEventHandleVootSelect())
        appProperties.subscriptionStatus.update("active")
        // The subscription type is FT when the payment detail says free trial and SUB otherwise.
        if (transactionResult.details.paymentDetail.isFreeTrial) {
            appProperties.subscriptionType.update("FT")
        } else {
            appProperties.subscriptionType.update("SUB")
        }

    }

    /**
     * Wraps the result in a fresh TransactionDetails each time, so observers of
     * transactionDetailsLiveData always get a new object.
     */
    private fun publishTransactionDetails(txnResult: TransactionResult) {
        val details = TransactionDetails()
        details.transactionResult = txnResult

        transactionDetails.value = details
    }

    override fun onUnknownTransactionStatus() {
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.failure())
    }

    override fun handleRetryableError(errorCode: String, errorMessage: String, errorType: Int) {

    }

    /**
     * Replays an order update for the two error types handled here; every other type is left to
     * the base class.
     */
    override fun handleRetry(errorType: Int) {

        when (errorType) {
            // Type 114 resends status CO with the purchase token stored by submitPurchaseToken and
            // returns early, so the base handler is not also run.
            114 -> {
                if (mPurchaseToken != null) {
                    updateOrderDetails(
                        orderId,
                        selectedSubscriptionPlan.subscriptionId,
                        "CO",
                        mPurchaseToken,
                        paymentModeCode
                    )
                } else {
                    showPaymentFailure(errorType.toString())
                }
                return
            }
            // Type 113 resends status IP with an empty token.
            113 ->
                updateOrderDetails(
                    orderId,
                    selectedSubscriptionPlan.subscriptionId,
                    "IP",
                    "",
                    paymentModeCode
                )

            else -> super.handleRetry(errorType)
        }
    }

    /**
     * Passes -99 on, which onTransactionFailed turns into the idle state rather than a failure
     * screen.
     */
    override fun onCreateOrderError(errorCode: String?) {
        onTransactionFailed(-99)
    }

    /**
     * DM400 re-fetches the user's entitlement instead of failing; any other code opens the failure
     * screen with that code.
     */
    override fun onBillingError(errorCode: String, errorMessage: String) {
        when (errorCode) {
            "DM400" -> fetchUserEntitlement()
            else -> showPaymentFailure(errorCode)
        }
    }

    /**
     * The base handler runs first, so whatever it records is in place before observers see
     * entitlementLoaded.
     */
    override fun onEntitlementChecked(subscriptionInfo: SubscriptionInfo?) {
        super.onEntitlementChecked(subscriptionInfo)
        stateLiveData.value =
            PaymentStatusResult(PaymentStatusResult.Code.entitlementLoaded())
    }

    /**
     * Maps failure codes to screen states; a code not listed here leaves the state unchanged.
     */
    override fun onTransactionFailed(errorCode: Int) {
        when (errorCode) {
            -100 -> {
                // Only -100 opens the full failure screen; the other codes just set a state value.
                showPaymentFailure(errorCode.toString())
            }

            // Reported when creating the order failed
            -99 -> {
                setIdleState()
            }

            -2, -1, 1, 2, 3, 5, 6 -> {
                // These codes all collapse to the generic failure state; 4, 7 and 8 get their own
                // states below.
                stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.failure())
            }

            // ITEM_UNAVAILABLE
            4 -> {
                stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.itemUnavailable())
            }

            // ITEM_ALREADY_OWNED
            7 -> {
                stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.itemAlreadyOwned())
            }

            // ITEM_NOT_OWNED
            8 -> {
                stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.itemNotOwned())
            }
        }
    }

    private fun setIdleState() {
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.idle())
    }

    /**
     * Builds the arguments for the failure screen from the current payment mode and selected plan,
     * so a plan must already be chosen before this runs.
     */
    private fun showPaymentFailure(errorCode: String) {
        val bundle = bundleOf(
            "error_code" to errorCode,
            "Extra_String_Failure" to "Something went Wrong",
            "payment_mode" to paymentModeCode,
            "plan_name" to selectedSubscriptionPlan.name,
            "plan_value" to selectedSubscriptionPlan.price.amount
        )

        // Asks for registry entry 29 to be added on top of fragment_container with a back stack
        // entry, so pressing back returns to the payment screen.
        val transactionModel = FragmentTransactionModel(
            SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            FragmentRegistry.createFragment(29),
            FragmentRegistry.getFragmentName(29),
            R.id.fragment_container,
            bundle,
            false
        )

        rxBus.publish(RXEventFragmentTransaction(transactionModel))
        // The view model goes idle after publishing the navigation event, because the failure
        // screen now shows the error.
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.idle())
    }

    override fun onAmazonPayCompleted(authResponse: TransactionResult) {
        chargeAmazonPayWallet(authResponse, "amzn://amazonpay.amazon.in/com.tv.v18.violc")
    }

    /**
     * Saves the transaction and callback URL before the request, because retryAfterTokenRefresh
     * replays this method from those fields after an AW103 failure.
     */
    fun chargeAmazonPayWallet(txnResult: TransactionResult, callbackUrl: String) {
        this@SubscriptionPaymentViewModel.lastTransactionResult = txnResult
        this@SubscriptionPaymentViewModel.callbackUrl = callbackUrl

        // The charge body carries only the order id from the transaction and the callback URL.
        val requestBody = WalletChargeRequest(WalletChargeData(txnResult.orderId, callbackUrl))
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.loading())
        // Uses the currently stored access token and the selected mode's code, which is null if no
        // mode has been selected.
        BillingManager2.getInstance().chargeToAmazonPayWallet(appProperties.accessToken.peekValue(),
            selectedPaymentMode.value?.code,
            requestBody,
            object : IBillWatcher<WalletChargeResponse> {
                override fun onInitComplete(requestCode: Int) {
                }

                // A null result only hides the progress indicator and leaves the state unchanged.
                override fun onSuccess(result: WalletChargeResponse?, requestCode: Int) {
                    rxBus.publish(RXEventHandleProgress(false))
                    if (result != null) {
                        val amazonResponse = result.amazonWalletChargeResponse
                        // An empty payUrl means the charge finished without a redirect: the
                        // transaction key is stored as the purchase token and the order is
                        // completed at once.
                        if (TextUtils.isEmpty(amazonResponse.payUrl)) {
                            appProperties.paymentProcessing.update(true)
                            sessionutils.subscriptionPlan = selectedSubscriptionPlan
                            appProperties.purchaseToken.update(result.amazonWalletChargeResponse?.transactionKey)
                            onOrderProgressCompleted(txnResult)
                        } else {
                            // A non-empty payUrl is handed to observers with the transaction, so
                            // the screen can open the page and finish the purchase later.
                            stateLiveData.value = PaymentStatusResult(
                                PaymentStatusResult.Code.redirect(),
                                result.amazonWalletChargeResponse.payUrl,
                                txnResult
                            )
                        }
                        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.idle())
                        return
                    }
                }

                // On AW103 a token refresh is started and the charge is replayed once it succeeds;
                // the toast, failure tracking and idle state below still run for every error,
                // AW103 included.
                override fun onFailure(errorNo: String, Message: String) {
                    mixPanelEvent.trackApiFailure(errorNo, Message, "ChargeToAmazonPayWallet")
                    when (errorNo) {
                        "AW103" -> {
                            retryAfterTokenRefresh(REQUEST_CODE_RETRY)
                        }
                    }
                    SVUtils.showCustomToast(Message, context = VootApplication.getAppContext())
                    mixPanelEvent.trackPaymentFailure("", errorNo, Message, "")
                    setIdleState()
                }

                override fun refreshKalturaSession() {

                }
            })
    }

    /**
     * Fetches a new access token with the stored refresh token, then replays the wallet call
     * chosen by requestType. Nothing is sent when identityUrl is null.
     */
    private fun retryAfterTokenRefresh(requestType: Int) {
        val params: MutableMap<String?, String?> = HashMap()
        params["responseType"] = "common"
        val headers: MutableMap<String, String?> =
            HashMap()
        headers["refreshAccessToken"] = appProperties.refreshToken.peekValue().toString()

        val baseUrl = configHelper.identityUrl
        if (baseUrl != null) {
            VCNetworkManager.getInstance()
                .getOnBoardService(baseUrl).refreshToken(
                    304,
                    SVRefreshTokenResponse::class.java,
                    object :
                        VCResponseCallback<SVRefreshTokenResponse> {
                        // The new access token is stored before the replay, so the repeated call
                        // reads it from appProperties.
                        override fun onResponse(
                            requestId: Long,
                            refreshTokenResponse: SVRefreshTokenResponse?
                        ) {
                            appProperties.accessToken.update(refreshTokenResponse?.accessToken)
                            when (requestType) {
                                // The balance replay needs a selected payment mode and fails on
                                // the non-null assertion if none is set.
                                REQUEST_CODE_SELECT ->
                                    checkAmazonPayBalance(
                                        selectedPaymentMode.value!!,
                                        selectedSubscriptionPlan
                                    )

                                REQUEST_CODE_RETRY -> {
                                    // The charge replay needs lastTransactionResult, which
                                    // chargeAmazonPayWallet saved before its first attempt.
                                    chargeAmazonPayWallet(lastTransactionResult!!, callbackUrl)
                                }
                            }
                        }

                        // Only an invalid refresh token has an effect here, by publishing a
                        // sign-out event; other failures leave the screen as it is.
                        override fun onFailure(requestId: Long, error: VCError?) {
                            if(SVAPIUtil.isRefreshTokenNotValid(error,sessionutils,svMixpanelUtil)) {
                                rxBus.publish(RXEventSignOutPressed(true))
                            }
                        }
                    },
                    baseUrl,
                    "refresh-access-token",
                    headers,
                    params
                )


        }
    }

    /**
     * Checks the wallet balance against the price to pay and reports insufficientBalance with the
     * shortfall, or payingFromWallet with a confirmation message.
     */
    fun checkAmazonPayBalance(paymentModeItem: PaymentModeItem, subsPlan: SubscriptionPlan) {
        if (balanceCheckInProgress) {
            return
        }
        balanceCheckInProgress = true

        // The chosen plan is stored in the view model and in the session before the request, so a
        // later replay and the charge both use it.
        selectedSubscriptionPlan = subsPlan
        sessionutils.subscriptionPlan = selectedSubscriptionPlan
        sessionutils.productCode = selectedSubscriptionPlan.productCode
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.loading())
        val walletPayRequestListener = object : IBillWatcher<AmazonPayBalanceResponse> {

            // When the response has no balance, neither result state is emitted and only the idle
            // state and flag reset below happen.
            override fun onSuccess(result: AmazonPayBalanceResponse, requestCode: Int) {
                result.balance?.let {

                    // A positive walletBalanceOverride replaces the plan price. Example: balance
                    // 150, plan price 199, no override gives a price of 199 and a shortfall shown
                    // as the currency sign followed by 49; with an override of 100 the price is
                    // 100 and payingFromWallet is emitted instead.
                    val amount = it.amount
                    // A positive override replaces the plan price
                    val price = if ((appProperties.walletBalanceOverride.peekValue() ?: 0) > 0)
                        appProperties.walletBalanceOverride.peekValue() ?: 0
                    else selectedSubscriptionPlan.price.amount.toInt()
                    if(amount<price){
                        val shortBy = selectedSubscriptionPlan?.price?.currencySign + (price - amount)
                        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.insufficientBalance(),shortBy)
                    }else{
                        val message = "You’ll be paying ${selectedSubscriptionPlan?.price?.currencySign}${price} from your Amazon Pay wallet"
                        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.payingFromWallet(),message)
                    }
                }

                // The flag is cleared only when the callback arrives, so the guard above holds for
                // as long as the request is pending.
                stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.idle())
                balanceCheckInProgress = false
            }

            override fun onFailure(errorNo: String, Message: String) {
                mixPanelEvent.trackApiFailure(errorNo, Message, "AmazonPayBalance")
                // AW103 starts a token refresh whose replay comes back through this method. The
                // flag is cleared further down, and the replay passes the guard only once that has
                // happened.
                when (errorNo) {
                    "AW103" -> {
                        retryAfterTokenRefresh(REQUEST_CODE_SELECT)
                    }
                    "AW101" -> {
                        stateLiveData.value =
                            PaymentStatusResult(PaymentStatusResult.Code.balanceCheckFailed())
                    }
                    else -> {

                    }
                }

                stateLiveData.value =
                    PaymentStatusResult(PaymentStatusResult.Code.idle())
                balanceCheckInProgress = false
            }

            override fun onInitComplete(requestCode: Int) {
                //Do Nothing
            }

            override fun refreshKalturaSession() {

            }
        }

        // Sends the stored access token and the given mode's code, not the selected mode, although
        // the refresh replay later uses the selected one.
        BillingManager2.getInstance().getAmazonPayBalance(
            appProperties.accessToken.peekValue(),
            paymentModeItem.code,
            walletPayRequestListener
        )

    }

    /**
     * Posts the wallet authorization values to the account's provider endpoint to link the wallet,
     * then checks its balance again.
     */
    fun linkAmazonPayWallet(
        redirectUrl: String,
        authCode: String,
        codeVerifier: String,
        clientId: String
    ) {
        if (walletLinkInProgress) {
            return
        }

        walletLinkInProgress = true

        // The current access token is sent as a header; the path is built from the stored account
        // id.
        val headers = HashMap<String, String>()
        headers["accessToken"] = appProperties.accessToken.peekValue().toString()
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.loading())


        VCNetworkManager.getInstance()
            .getCommonService(configHelper.accountBaseUrl)
            .postRequest(
                22,
                ResponseBody::class.java,
                object :
                    VCResponseCallback<ResponseBody> {

                    // After a successful link the balance is checked again for the selected mode
                    // and plan, which sets loading; the idle state set right after follows it on
                    // stateLiveData.
                    override fun onResponse(requestId: Long, responseModel: ResponseBody?) {
                        SVLogger.d(TAG, "onSuccess: $responseModel")
                        SVUtils.showCustomToast(
                            "Wallet linked successfully.",
                            context = VootApplication.getAppContext()
                        )
                        selectedPaymentMode.value?.let {
                            checkAmazonPayBalance(it, selectedSubscriptionPlan)
                        }
                        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.idle())
                        walletLinkInProgress = false
                    }

                    override fun onFailure(requestId: Long, error: VCError) {
                        // When the refresh token is no longer valid, a sign-out event carries the
                        // error message and the method returns without the idle state or flag
                        // reset below.
                        if(SVAPIUtil.isRefreshTokenNotValid(error,sessionUtils,svMixpanelUtil)) {
                            rxBus.publish(RXEventSignOutPressed(true, error.message))
                            return
                        }
                        SVLogger.d(TAG, "onFailure: " + error.message + " ")

                        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.idle())
                        walletLinkInProgress = false
                    }
                },
                configHelper.accountBaseUrl,
                buildProviderPath(appProperties.accountId.peekValue().toString(), "AmazonPay"),
                VCGenericRequestBody(
                    SVAmazonProviderRequestModel(
                        redirectUrl,
                        authCode,
                        codeVerifier,
                        clientId
                    ),
                    object :
                        TypeToken<SVAmazonProviderRequestModel>() {}
                ),
                headers,
                null
            )
    }

    /**
     * Builds a relative path from the account id and provider name, e.g. 42 and AmazonPay give
     * accounts/v1/42/providers/AmazonPay.
     */
    fun buildProviderPath(accountId: String, provider: String): String {
        return "accounts/v1/$accountId/providers/$provider"
    }

    fun buildProviderPathForAccount(accountId: String, provider: String): String {
        return "accounts/v1/$accountId/providers/$provider"
    }

    fun getEmptyString(): String {
        return EMPTY
    }

    /**
     * Exposes the backing LiveData itself, so callers can also write to it.
     */
    val paymentModesLiveData: MutableLiveData<List<PaymentModeItem>> get() = paymentModes

    override fun handleGetPaymentModesError(errorCode: String) {
        super.handleGetPaymentModesError(errorCode)

    }

    val selectedPaymentModeLiveData: MutableLiveData<PaymentModeItem> get() = selectedPaymentMode

    val transactionDetailsLiveData: MutableLiveData<TransactionDetails> get() = transactionDetails

    /**
     * Lets the screen show the loading state before a call it starts.
     */
    fun showLoadingState() {
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.loading())
    }

    /**
     * Forwards to a base-class overload of onPlanSelected that takes four arguments.
     */
    fun purchaseSubscription(plan: SubscriptionPlan, paymentCode: String, gateway: String, pgCode: Int) =
        onPlanSelected(plan, paymentCode, gateway, pgCode)

    /**
     * Starts the wallet flow with a balance check, which saves the plan as the selected one.
     */
    fun startAmazonPayFlow(paymentModeItem: PaymentModeItem, plan: SubscriptionPlan) =
        checkAmazonPayBalance(paymentModeItem, plan)

    /**
     * Builds the mode list from the first plan in the response only; a null response or an empty
     * plan list leaves paymentModes unchanged.
     */
    override fun onPaymentModesLoaded(response: SubscriptionPlanResponse?) {
        super.onPaymentModesLoaded(response)
        response?.apply {
            if ((subscriptionPlanList?.size ?: 0) > 0) {
                val selectedPlan = subscriptionPlanList!![0]
                val tempPaymentModes = selectedPlan.paymentModes
                // Merge modes sharing a code; recurring plus one-time becomes REC_OTP
                val dedupedMap = HashMap<String?, PaymentModeItem>()
                // Example: UPI REC, UPI OTP and CARD OTP become UPI REC_OTP and CARD OTP. The
                // first item seen for a code is kept and its type is changed in place; any other
                // later duplicate is dropped.
                tempPaymentModes.forEach { paymentModeItem: PaymentModeItem ->
                    if (dedupedMap.containsKey(paymentModeItem.code)) {
                        var item = dedupedMap[paymentModeItem.code]
                        item?.let { paymentModeItem1 ->
                            if (paymentModeItem1.type.equals(
                                    "REC",
                                    true
                                )
                            ) {
                                if (paymentModeItem.type.equals("OTP", true) ||
                                    paymentModeItem.type.equals("REC_OTP", true)
                                ) {
                                    paymentModeItem1.type = "REC_OTP"
                                }
                            } else if (paymentModeItem1.type.equals(
                                    "OTP",
                                    true
                                )
                            ) {
                                if (paymentModeItem.type.equals("REC", true) ||
                                    paymentModeItem.type.equals("REC_OTP", true)
                                ) {
                                    paymentModeItem1.type = "REC_OTP"
                                }
                            }
                            // Puts back the same object that is already stored, so the map itself
                            // does not change here.
                            dedupedMap[paymentModeItem.code] = paymentModeItem1
                        }
                    } else {
                        dedupedMap[paymentModeItem.code] = paymentModeItem
                    }
                }

                // Modes with lower priorityOrder come first.
                paymentModes.value = ArrayList(dedupedMap.values).sortedWith(
                    SubscriptionPaymentViewModel.PaymentModeComparator()
                )
            }
        }

    }

    /**
     * Unwraps the holder and goes through the same mapping as handleBillingResult.
     */
    fun handleBillingResponseCode(responseCode: IntHolder) {

        handleBillingResult(responseCode.value)
    }

    /**
     * Maps a billing response code to an action; codes not listed, 0 among them, are ignored.
     */
    fun handleBillingResult(responseCode: Int) {
        when (responseCode) {
            // USER_CANCELED
            1 -> {
                // A cancelled purchase records status AB on the current order with an empty token.
                this.handleUserCancelledPurchase(paymentModeCode)
            }
            // FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE, ITEM_UNAVAILABLE, DEVELOPER_ERROR,
            // ERROR, ITEM_ALREADY_OWNED, ITEM_NOT_OWNED
            -2, 2, 4, 5, 6, 7, 8 -> {
                onTransactionFailed(responseCode)
            }
            // SERVICE_DISCONNECTED
            -1 -> {
                // Order matters here: retry is shown first, then onTransactionFailed(-1) replaces
                // it with the failure state.
                showRetryState(true)
                onTransactionFailed(responseCode)
            }
            // BILLING_UNAVAILABLE
            3 -> {
                // Sets the retry state first, then billingUnavailable, which is the value
                // stateLiveData keeps.
                showRetryState(true)
                stateLiveData.value =
                    PaymentStatusResult(PaymentStatusResult.Code.billingUnavailable())
            }
            //Do Nothing
        }
    }

    fun navigateBack() {
        rxBus.publish(RXEventBackPressed())
    }

    /**
     * Loads payment modes for the given subscription id and the stored country, using an empty
     * country when none is stored.
     */
    public fun subscribeToPlan(sId: String) {
        fetchPaymentModes(sId, appProperties.countryId.peekValue() ?: "")
    }

    /**
     * The token is kept in the field so that handleRetry type 114 can resend it, and in
     * appProperties along with the other purchase data.
     */
    fun submitPurchaseToken(purchaseToken: String) {
        mPurchaseToken = purchaseToken
        appProperties.purchaseToken.update(mPurchaseToken)

        //Update transaction state
        if (selectedSubscriptionPlan != null) {
            // Marks the current order CO with this token and payment mode.
            updateOrderDetails(
                orderId,
                selectedSubscriptionPlan.subscriptionId,
                "CO",
                purchaseToken,
                paymentModeCode
            )
        }
    }

    /* Handle User cancelled new Purchase*/
    private fun handleUserCancelledPurchase(paymentMode: String) {
        if (selectedSubscriptionPlan != null) {
            updateOrderDetails(
                orderId,
                selectedSubscriptionPlan.subscriptionId,
                "AB",
                "",
                paymentMode
            )
        }
    }

    /**
     * Sets the processing flag and shows loading before completing the order;
     * onTransactionResultReceived clears the flag once a result arrives.
     */
    fun onPurchaseCompleted(purchaseToken: String?, transactionResult: TransactionResult?) {
        appProperties.paymentProcessing.update(true)
        sessionutils.subscriptionPlan = selectedSubscriptionPlan
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.loading())
        appProperties.purchaseToken.update(purchaseToken)
        onOrderProgressCompleted(transactionResult)
    }

    /**
     * Shows the same retry state as showRetry; the visibility argument does not change it.
     */
    private fun showRetryState(retryButtonVisibility: Boolean) {
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.retry())
    }

    fun showRetry() {
        stateLiveData.value = PaymentStatusResult(PaymentStatusResult.Code.retry())
    }

    /**
     * Saves the plan in the view model and the session first, because the order that gets created
     * and the later order updates read selectedSubscriptionPlan.
     */
    override fun onPlanSelected(
        sub: SubscriptionPlan,
        paymentMedium: String,
        pgValue: String,
        errorType: Int,
        paymentMode: String,
        bankCode: String
    ) {
        selectedSubscriptionPlan = sub
        sessionutils.subscriptionPlan = selectedSubscriptionPlan
        sessionutils.productCode = sub.productCode
        createNewPurchaseOrderId(paymentMedium, pgValue, errorType, paymentMode, bankCode)
    }

    /**
     * Casts both values to PaymentModeItem and compares them with compareValues on priorityOrder,
     * so the lower value sorts first.
     */
    class PaymentModeComparator<T> : Comparator<T> {
        override fun compare(first: T, second: T): Int {
            return compareValues(
                (first as PaymentModeItem).priorityOrder,
                (second as PaymentModeItem).priorityOrder
            )
        }
    }
}
