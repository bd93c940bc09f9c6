/*
 * Runs a subscription payment for one plan in a web view, through either the PayU web view manager
 * or the Razorpay SDK, chosen by the gateway string in the fragment arguments. onCreate copies the
 * plan, payment code, gateway and UPI options out of the arguments, and initViews hands them to
 * viewModel.onPlanSelected while observing two LiveData streams. A success state carries custom
 * params from which the gateway request is built and started. Gateway callbacks either go back to
 * the view model to confirm the payment, whose transaction details replace the container with
 * registry fragment 28, or publish an add of registry fragment 29 with failure details on the rx
 * bus. For Razorpay UPI collect, a five-minute countdown is shown and its end is reported as a
 * payment error.
 */
package com.tv.v18.violc.subscription.payu.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.billing.iap.intrface.BillingStateListener
import com.billing.iap.model.payu.PostParams
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.google.gson.Gson
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.subscription.payu.SVRazorPayAllUPIPaymentActivity
import com.tv.v18.violc.subscription.payu.viewmodel.SVPayUPaymentViewModel
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.FragmentPaymentBinding
import unnamed.FragmentRegistry
import unnamed.Logger
import unnamed.PayUConfig
import unnamed.PayUError
import unnamed.PayUWebViewManager
import unnamed.PaymentStatusResult
import unnamed.SVUtils
import unnamed.SubscriptionUtils
import unnamed.SvLogger
import androidx.lifecycle.ViewModelProviders
import unnamed.lifecycleActivity
/**
 * Acts as the listener for both gateways: PayU reports through BillingStateListener and Razorpay
 * through PaymentResultListener, so the callbacks below are reached only by the gateway that was
 * started.
 */
class SVPayUPaymentFragment : SVBaseFragment(), BillingStateListener<String>, PaymentResultListener  {

    companion object {

        /**
         * Used as the log tag for every log call in this class.
         */
        val TAG = SVPayUPaymentFragment::class.java.simpleName

        /**
         * The bundle must carry the keys read in onCreate; when arguments are null, initViews
         * returns early and no payment starts.
         */
        fun newInstance(args: Bundle): SVPayUPaymentFragment {
            return SVPayUPaymentFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Read from "KEY_POSTPARAM" and changed in place by startPayUPayment; its card fields are also
     * read for Razorpay card payments.
     */
    private var postParams: PostParams? = null

    private var subscriptionPlan : SubscriptionPlan?= null

    override fun getFragmentLayoutId() = R.layout.fragment_payment

    /**
     * Built anew on each startPayUPayment call and destroyed when the user cancels through
     * RXEventHideKeyboard.
     */
    private var billingManager: PayUWebViewManager? = null

    /**
     * Compared against "UPI-Intent", "CC", "DC", "UPI" and "UPI-Collect"; when it is null,
     * initViews never calls onPlanSelected.
     */
    private var paymentCode : String ?= ""
    private var paymentGateway : String = ""
    /**
     * Stays -1 until onCreate reads the arguments; 1 allows recurring payments, and 0 turns
     * "REC_OTP" into a one-time payment.
     */
    private var siSupported : Int = -1
    private var subscriptionType : String ? = ""
    private var fromScreen: String = ""
    private var showName: String = ""

    private var razorpay: Razorpay? = null

    val fragmentBinding: FragmentPaymentBinding
        get() = super.getDataBinder() as FragmentPaymentBinding

    /**
     * Every access goes through ViewModelProviders.of(this), which returns the one instance scoped
     * to this fragment, so repeated reads share state such as orderId.
     */
    val viewModel : SVPayUPaymentViewModel
        get() = ViewModelProviders.of(this).get(SVPayUPaymentViewModel::class.java)

    override fun supportsDataBindind(): Boolean {
        return true
    }

    // Variables for UPI Collect Method
    private var isRazorPayUPIIntentFlow: Boolean = false
    private var upiVpa: String = ""
    private var selectedUpiAppId: String = ""
    private var preferredApps: ArrayList<String>? = null
    private var otherApps: ArrayList<String>? = null
    /**
     * Started only for Razorpay UPI collect without intent flow, and cancelled when the fragment
     * is destroyed.
     */
    private var vpaTimer : CountDownTimer?= null

    override fun initViews(contentView: View) {

        // Returning here registers no observers, so neither the order request nor any gateway is
        // started.
        if (arguments == null) {
            SvLogger.logWarning(TAG, "getArguments is null")
            return
        }

        fragmentBinding.viewModel = viewModel

        SvLogger.logDebugWithTag(TAG, "Subs ID :" + (subscriptionPlan?.subscriptionId ?: ""))

        // A transaction details emission means the payment was confirmed: progress ends and the
        // container is replaced by registry fragment 28, with the details under "data".
        viewModel.transactionDetails.observe(this, androidx.lifecycle.Observer {

            onPurchaseProgressState(BillingStateListener.PurchaseProgressState.PURCHASE_PROGRESS_ENDED)

            val bundle = Bundle()
            bundle.putParcelable("data", it)
            rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(
                SVFragmentTransactionType.REPLACE,
                FragmentRegistry.getFragment(28),
                FragmentRegistry.getTag(28),
                R.id.fragment_container,
                bundle,
                false,
                isTopMostIncrement = true)))

        })

        // Only the success status starts a gateway; if paymentGateway matches neither "PayU" nor
        // "RayzorPay"-style names checked below, nothing is started. A failed status only hides
        // the progress bar.
        viewModel.stateLiveData.observe(this, androidx.lifecycle.Observer {

            val status = it.status

            when (status) {
                PaymentStatusResult.Code.successStatus() -> {
                    fragmentBinding.webview.visibility = View.VISIBLE
                    hideProgressBar()
                    when {
                        paymentGateway.equals("PayU", true) -> {
                            startPayUPayment(it.customParams)
                        }
                        paymentGateway.equals("RazorPay", true) -> {
                            startRazorPayPayment(it.customParams)
                        }
                    }
                }
                PaymentStatusResult.Code.declineStatus() -> {
                    showTransactionFailureFragment(getString(R.string.payment_decline))
                }
                PaymentStatusResult.Code.failedStatus() -> {
                    hideProgressBar()
                }

            }
        })

        // Example of the app id: code "UPI-Intent" with an empty selectedUpiAppId gives "Other";
        // any other code passes selectedUpiAppId as it is, which may be empty.
        subscriptionPlan?.let {plan ->
            val code = paymentCode
            code?.let {
                val appId = when {
                    "UPI-Intent" == code -> {
                        if (TextUtils.isEmpty(selectedUpiAppId)) {
                            "Other"
                        } else {
                            selectedUpiAppId
                        }
                    }
                    else -> selectedUpiAppId
                }

                viewModel.onPlanSelected(plan, code, paymentGateway, siSupported, appId, upiVpa)
            }
        }
    }

    /**
     * Results are forwarded only to the Razorpay instance, and only when Razorpay is the gateway.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (paymentGateway.equals("RazorPay", true)) {
            razorpay?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Bundle.getInt gives 0 when the key is absent, which isOtpSupported treats as "no
            // standing instruction".
            siSupported = it.getInt("is_si_supported")
            postParams = it.getParcelable("KEY_POSTPARAM")
            subscriptionPlan = it.getParcelable("KEY_SUB_PLAN")
            paymentCode = it.getString("payment_code")
            // A missing gateway argument becomes the text "null" here, which matches neither
            // gateway in the state observer.
            paymentGateway = it.getString("payment_gateway_type").toString()
            subscriptionType = it.getString("payment_subscription_type")
            fromScreen = it.getString("fromScreen") ?: ""
            showName = it.getString("showName") ?: ""
            upiVpa = it.getString("UPI_VPA") ?: ""
            selectedUpiAppId = it.getString("UPI_SELECTED_APP_ID") ?: ""
            // getBoolean gives false when absent; the app lists are read only for the intent flow,
            // so they stay null otherwise.
            isRazorPayUPIIntentFlow = it.getBoolean("UPI_IS_INTENT_FLOW")
            if (isRazorPayUPIIntentFlow) {
                preferredApps = it.getStringArrayList("UPI_PREFERRED_APPS")
                otherApps = it.getStringArrayList("UPI_OTHER_APPS")
            }
        }
    }

    override fun handleRxEvents(event: Any) {

        // A hide-keyboard event is handled as a user cancel: the page stops loading, the PayU
        // manager is destroyed and the view model is told before the failure is logged.
        if (event is RXEventHideKeyboard) {
            fragmentBinding.webview.stopLoading()
            billingManager?.destroy()
            viewModel.onUserCancelled()
            showTransactionFailureFragment(getString(R.string.failure_cancel_user))
        }
    }

    /**
     * Any state other than PURCHASE_IN_PROGRESS hides the progress bar.
     */
    override fun onPurchaseProgressState(purchaseProgressState: BillingStateListener.PurchaseProgressState) {
        SvLogger.logDebugWithTag(TAG, "onPurchaseProgressState : ")
        if(purchaseProgressState == BillingStateListener.PurchaseProgressState.PURCHASE_IN_PROGRESS) {
            showProgressBar()
        } else {
            hideProgressBar()
        }
    }

    override fun onPurchaseFailed(errorResponse: String) {

        SvLogger.logDebugWithTag(TAG, "onPurchaseFailed : " + errorResponse)

        val gson = Gson()
        // The PayU error JSON is parsed with Gson; its nested code and message feed both the
        // failure log and the bundle below.
        val error = gson.fromJson(errorResponse, PayUError::class.java)

        context?.let {
            SVUtils.showCustomToast(
                resources.getString(R.string.msg_payment_failed),
                Gravity.BOTTOM,
                context = it,
                duration = Toast.LENGTH_LONG
            )
        }

        showTransactionFailureFragment(error.error.message)

        /**
         * Failure Notification to RxBus
         */
        val bundle = bundleOf(Pair("error_code", error.error.code),
            Pair("Extra_String_Failure", error.error.message),
            Pair("payment_mode", paymentCode),
            Pair("plan_name", subscriptionPlan?.name),
            Pair("plan_value", subscriptionPlan?.price?.amount),
            Pair("fromScreen", fromScreen),
            Pair("showName", showName))
        // Added with a back stack entry rather than replacing, so this fragment stays beneath the
        // failure screen.
        rxBus.publish(
            RXEventFragmentTransaction(FragmentTransactionModel(
            SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            FragmentRegistry.getFragment(29),
            FragmentRegistry.getTag(29),
            R.id.fragment_container,
            bundle,
            false,
            isTopMostIncrement = true)))
    }

    override fun onPurchaseSuccessful(merchantresponse: String) {

        SvLogger.logDebugWithTag(TAG, "onPurchaseSuccessful merchantresponse : " + merchantresponse)

        hideProgressBar()

        // The callback can arrive when the fragment is no longer attached; then the view model is
        // not asked to confirm the payment.
        if (isAdded) {
            viewModel.onPaymentSuccess(merchantresponse)
        }
    }

    private fun showTransactionFailureFragment(message: String?) {

        SvLogger.logDebugWithTag(TAG, " showTransactionFailureFragment : " + message)
    }

    override fun onDestroy() {
        super.onDestroy()
        vpaTimer?.cancel()
    }

    private fun showProgressBar() {
        fragmentBinding.progress.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        fragmentBinding.progress.visibility = View.GONE
    }

    private fun isOtpSupported(): Boolean {
        // Example: "OTP" is one-time for any siSupported; "REC_OTP" is one-time only when
        // siSupported is 0.
        return subscriptionType.equals("OTP", true) || (subscriptionType.equals("REC_OTP", true) && siSupported == 0)
    }

    private fun isRecurringSupported(): Boolean {
        // Example: "REC" or "REC_OTP" with siSupported 1 is recurring; "REC" with 0 or -1 is
        // neither, so startPayUPayment shows a toast and returns.
        return (subscriptionType.equals("REC", true) || subscriptionType.equals("REC_OTP", true)) && siSupported == 1
    }

    private fun startPayUPayment(customParams: Map<String, String>) {

        // Only the parameter names are logged, the map carries the merchant key and hash
        SvLogger.logDebugWithTag(TAG, "postParams " + customParams.keys.toString())

        postParams?.apply {
            // Every field below follows one rule: a value from the server's custom params wins,
            // otherwise a local fallback is used.
            txnId = if(customParams.containsKey("txnid")) customParams["txnid"] else viewModel.orderId
        }

        if (isOtpSupported()) {
            postParams?.apply {
                // When the plan or its price is null, toString turns the amount into the text
                // "null".
                amount =  if(customParams.containsKey("amount")) customParams["amount"] else subscriptionPlan?.price?.amount.toString()
            }
        } else if(isRecurringSupported()) {
            // In the "new" recurring flow the default amount is "1.0"; otherwise the full plan
            // price is charged and udf3 defaults to "renew".
            if ("new" == appProperties.recurringPaymentFlow().get()) {
                postParams?.apply {
                    amount = if(customParams.containsKey("amount")) customParams["amount"] else "1.0"
                }

            } else {
                postParams?.apply {
                    amount = if(customParams.containsKey("amount")) customParams["amount"] else subscriptionPlan?.price?.amount.toString()

                    udf3 = if(customParams.containsKey("udf3")) customParams["udf3"] else "renew"
                }
            }

        } else {
            this.context?.let {
                SVUtils.showCustomToast("Recurring subscription is not supported on your card", yOffset = 100, context = it)
            }
            return
        }

        postParams?.apply {

            // Priority: server "productinfo", then "Subscription" when the plan description is
            // null or empty, else the description.
            productInfo = when {
                customParams.containsKey("productinfo") -> customParams["productinfo"]
                TextUtils.isEmpty(subscriptionPlan?.description) -> "Subscription"
                else->subscriptionPlan?.description
            }

            firstName = ""
            // Without a server email or stored email, one is built from the user id.
            email = if(customParams.containsKey("email")) {
                customParams["email"]
            } else if(appProperties.userEmail().get().isNullOrEmpty()) {
                "${appProperties.userId().get()}@users.example"
            } else {
                appProperties.userEmail().get()
            }

            phone = if(customParams.containsKey("phone")) {
                customParams["phone"]
            } else if(appProperties.userMobile().get().isNullOrEmpty()) {
                "2222211111"
            } else {
                appProperties.userMobile().get()
            }

            successUrl = if(customParams.containsKey("surl")) customParams["surl"] else configHelper.getPayRedirectSuccessUrl()
            failureUrl = if(customParams.containsKey("furl")) customParams["furl"] else configHelper.getPayRedirectFailureUrl()
            userCredentials = "MERCHANT_KEY:${appProperties.userEmail().get()}"
            udf1 =  if(customParams.containsKey("udf1")) customParams["udf1"] else viewModel.orderId
            udf2 = if(customParams.containsKey("udf2")) customParams["udf2"] else sessionUtils.getDeviceId()

            this.si = siSupported
        }

        val config = PayUConfig()
        config.setEnvironment(0)

        postParams?.apply {
            // The "key" custom param, when present, replaces the merchant key.
            merchantKey = if(customParams.containsKey("key")) customParams["key"] else "MERCHANT_KEY"

            paymentDetails = SubscriptionUtils.decodeSalt("YXk0dTJPMk9LUmVBU2RvM3g2\n")

            // Replaces the userCredentials set above, using the mobile number when the login type
            // is "mobile" and the email otherwise.
            userCredentials = "MERCHANT_KEY:" + if(appProperties.loginType().get() == "mobile") {
                appProperties.userMobile().get()
            } else {
                appProperties.userEmail().get()
            }

            // Without a "hash" param, whatever hash postParams already carries is sent.
            if (customParams.containsKey("hash")) {
                hash = customParams["hash"]
            }
        }

        billingManager = PayUWebViewManager.Builder().apply {
            setEnvironment(config)
            setPostParams(postParams)
        }.build() as PayUWebViewManager

        // The web view and listener are set before startPurchaseFlow so the purchase callbacks
        // reach this fragment.
        billingManager?.setWebView(fragmentBinding.webview)
        billingManager?.setBillingStateListener(this)
        billingManager?.startPurchaseFlow()
    }

    private fun startRazorPayPayment(customParams: Map<String, String>) {

        // Options for Razorpay follow the same rule as PayU: custom params first, then plan or
        // user data.
        val options = JSONObject()
        options.put("amount", if(customParams.containsKey("amount")) customParams["amount"] else subscriptionPlan?.price?.amount.toString())
        // The order id always comes from the view model, never from custom params.
        options.put("order_id", viewModel.orderId)
        options.put("currency", "INR")

        options.put("email", if(customParams.containsKey("email")) {
            customParams["email"]
        } else if(appProperties.userEmail().get().isNullOrEmpty()) {
            "${appProperties.userId().get()}@users.example"
        } else {
            appProperties.userEmail().get()
        })

        options.put("contact", if(customParams.containsKey("phone")) {
            customParams["phone"]
        } else if (appProperties.userMobile().get().isNullOrEmpty()) {
            "2222211111"
        } else {
            appProperties.userMobile().get()
        })

        // Card payments send the card fields stored in postParams.
        if ("CC".equals(paymentCode, true) || "DC".equals(paymentCode, true)) {
            options.put("method", "card")
            options.put("card[name]", postParams?.cardName)
            options.put("card[number]", postParams?.cardNumber)
            options.put("card[expiry_month]", postParams?.cardExpiryMonth)
            options.put("card[expiry_year]", postParams?.cardExpiryYear)
            options.put("card[cvv]", postParams?.cardCvv)
        } else if ("UPI".equals(paymentCode, true) || "UPI-Collect".equals(paymentCode, true) || "UPI-Intent".equals(paymentCode, true)) {
            options.put("method", "upi")
            // Intent flow: a chosen app is named by package; without one, the preferred and other
            // app lists are sent in their stored order.
            if(isRazorPayUPIIntentFlow) {
                options.put("_[flow]", "intent")
                if(!TextUtils.isEmpty(selectedUpiAppId)) {
                    options.put("upi_app_package_name", selectedUpiAppId)
                } else {
                    /**
                     * Add preferred and other UPI apps in order.
                     */
                    if(!preferredApps.isNullOrEmpty()) {

                        val preferredAppsList = JSONArray()
                        preferredApps!!.forEach {
                            preferredAppsList.put(it)
                        }

                        options.put("preferred_apps_order", preferredAppsList)
                    }

                    if (!otherApps.isNullOrEmpty()) {

                        val otherAppsList = JSONArray()
                        otherApps!!.forEach {
                            otherAppsList.put(it)
                        }

                       options.put("other_apps_order", otherAppsList)
                    }
                }
            } else {
                // Collect flow sends the VPA; with siSupported 1 it also asks for recurring and
                // adds customer_id when the server supplied it.
                options.put("vpa", upiVpa)
                if(siSupported == 1) {
                    options.put("recurring", siSupported)
                    customParams.get("customerId")?.let {
                        options.put("customer_id", it)
                    }
                }
            }
        }

        // Intent flow without a chosen app is handed to SVRazorPayAllUPIPaymentActivity with the
        // serialized options and request code 11; this fragment does not submit it.
        if (isRazorPayUPIIntentFlow && TextUtils.isEmpty(selectedUpiAppId)) {
            fragmentBinding.webview.visibility = View.GONE
            val intent = Intent(lifecycleActivity, SVRazorPayAllUPIPaymentActivity::class.java)
            intent.putExtra("UPI_OTHER_APPS_DATA", options.toString())
            intent.putExtra("RAZOR_PAY_MERCHANT_ID", viewModel.transactionKey)
            lifecycleActivity?.startActivityForResult(intent, 11)
            return
        } else {
            // The Razorpay instance is created once and reused for later payments; the web view's
            // context must be an Activity.
            if (razorpay == null) {
                razorpay = Razorpay(fragmentBinding.webview.context as Activity, viewModel.transactionKey)
            }

            fragmentBinding.webview.visibility = View.GONE
            razorpay?.setWebView(fragmentBinding.webview)

            try {
                fragmentBinding.webview.visibility = View.VISIBLE
                // The countdown view is shown only for UPI collect, matching the condition in
                // hideVPATimerView.
                if (("UPI".equals(paymentCode,true) || "UPI-Collect".equals(paymentCode,true))
                    && !isRazorPayUPIIntentFlow) {
                    showVPATimerView()
                }
                razorpay?.submit(options, this)
            } catch (e: Exception) {
                Logger.logError(TAG, "Error in submitting payment details")
                // Submit exceptions go through the normal error path with code 0.
                onPaymentError(0, e.message ?: "Submit Error")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        razorpay?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Runs the failure navigation later from a Handler; it reads the fragment's fields when it
     * runs, not when it is posted.
     */
    private class PaymentFailureTask(private val jsonString: String, private val fragment: SVPayUPaymentFragment, private val errorCode: Int) : Runnable {
        override fun run() {
            fragment.showTransactionFailureFragment(jsonString)
            // The error code is sent as a string, as in onPurchaseFailed.
            val bundle = bundleOf(Pair("error_code", errorCode.toString()),
                Pair("Extra_String_Failure", jsonString),
                Pair("payment_mode", fragment.paymentCode),
                Pair("plan_name", fragment.subscriptionPlan?.name),
                Pair("plan_value", fragment.subscriptionPlan?.price?.amount),
                Pair("fromScreen", fragment.fromScreen),
                Pair("showName", fragment.showName))
            fragment.rxBus.publish(
                RXEventFragmentTransaction(FragmentTransactionModel(
                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    FragmentRegistry.getFragment(29),
                    FragmentRegistry.getTag(29),
                    R.id.fragment_container,
                    bundle,
                    false,
                    isTopMostIncrement = true)))
        }
    }
    /**
     * Progress is shown at once; after 3000 ms the countdown is hidden and, if still attached, the
     * view model fetches order details.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?) {

        onPurchaseProgressState(BillingStateListener.PurchaseProgressState.PURCHASE_IN_PROGRESS)

        Handler().postDelayed({
            hideVPATimerView()
            fragmentBinding.webview.visibility = View.GONE
            if (isAdded) {
                viewModel.fetchOrderDetails()
            }
        }, 3000)
    }

    /**
     * With a null errorDesc only the web view, countdown and progress are hidden; no failure
     * screen is shown.
     */
    override fun onPaymentError(errorCode: Int, errorDesc: String?) {

        fragmentBinding.webview.visibility = View.GONE
        hideVPATimerView()

        onPurchaseProgressState(BillingStateListener.PurchaseProgressState.PURCHASE_PROGRESS_ENDED)

        if (errorDesc != null) {

            SvLogger.logDebugWithTag(TAG, "on razorpay PaymentError : " + errorDesc)

            var jsonString = ""
            try {
                // Expects {"error":{"description":...}}; text that is not JSON, such as "TimeOut
                // Error" from the countdown, falls into the catch and uses the generic failed
                // message.
                val json = JSONObject(errorDesc)
                jsonString = json.getJSONObject("error").getString("description")
            } catch (e: JSONException) {
                SvLogger.logDebugWithTag(TAG, "JSON forming error")
                jsonString = resources.getString(R.string.msg_payment_failed)
            }

            context?.let {
                SVUtils.showCustomToast(
                    resources.getString(R.string.msg_payment_failed),
                    Gravity.BOTTOM,
                    context = it,
                    duration = Toast.LENGTH_LONG
                )
            }

            /**
             * Failure Notification to RxBus
             */
            Handler().postDelayed(PaymentFailureTask(jsonString, this, errorCode), 1000)
        }
    }

    /**
     * Only Razorpay handles back presses here; for PayU this does nothing.
     */
    fun handleBackPressed() {
        if (paymentGateway.equals("RazorPay", true)) {
            SvLogger.logDebugWithTag(TAG, "GATEWAY_RAZOR_PAY onBackPressed ")
            razorpay?.let {
                it.onBackPressed()
                fragmentBinding.webview.visibility = View.GONE
            }
        }
    }

    private fun showVPATimerView() {
        fragmentBinding.upiCollectFlowLayout.visibility = View.VISIBLE
        fragmentBinding.tvVpaId.text = upiVpa
        fragmentBinding.loginTvTitle.text = getString(R.string.approve_payment_request)
        fragmentBinding.tvTimerUnit.text = getString(R.string.mins)
        startCollectVPATimer()
    }

    private fun hideVPATimerView() {
        // Same condition as when the view is shown, so for other flows this call does nothing.
        if (paymentGateway.equals("RazorPay", true) && ("UPI".equals(paymentCode, true) || "UPI-Collect".equals(paymentCode, true))
            && !isRazorPayUPIIntentFlow) {
            fragmentBinding.upiCollectFlowLayout.visibility = View.INVISIBLE
            stopCollectVPATimer()
        }
    }

    private fun startCollectVPATimer() {

        // 300000 ms is five minutes, ticking once per 1000 ms.
        val initialMillis = 300000L

        vpaTimer = object: CountDownTimer(initialMillis, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                // Example: 125000 ms left is 125 s, giving minutes 2 and seconds 5, shown as
                // "2:05".
                val minutes = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                fragmentBinding.tvTimerDuration.text = minutes.toString() + ":" + if(seconds < 10) "0$seconds" else seconds

                // Example: with 125000 ms left, 175000 of 300000 ms have elapsed, which is 58.33
                // percent, cut to 58, so the bar shows 42.
                val progress = ((initialMillis - millisUntilFinished) / initialMillis.toFloat() * 100f).toInt()
                fragmentBinding.vpaTimerProgressbar.progress  = (100 - progress)
            }

            override fun onFinish() {
                // Reaching the end without a result is reported as error code 0 with a message
                // that is not JSON.
                onPaymentError(0,"TimeOut Error")
            }
        }

        vpaTimer?.start()
    }

    /**
     * Cancels the countdown; the vpaTimer reference is kept, so cancelling it again in onDestroy
     * has no further effect.
     */
    private fun stopCollectVPATimer() {
        vpaTimer?.cancel()
    }
}
