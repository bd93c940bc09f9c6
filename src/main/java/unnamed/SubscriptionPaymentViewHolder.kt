/*
 * Drives the subscription payment screen's list of payment options for one selected plan and
 * starts the purchase flow that matches the chosen option. onBindData connects the holder to an
 * activity-scoped view model, a shared billing manager and the app's event bus. State codes from
 * the view model come back through one observer that shows progress, starts Play billing, opens
 * failure screens or hands off to the hosting fragment. Each option code either opens another
 * screen by publishing a fragment transaction on the bus or asks the view model to start a gateway
 * flow. isIntentFlow, selectedPlan and the selected-mode LiveData are shared across these paths,
 * so the order in which they are set matters.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase as g90
import com.android.billingclient.api.SkuDetails as i90
import com.billing.iap.AppStoreBillingWatcher
import com.billing.iap.model.createOrder.response.TransactionResult
import com.billing.iap.model.payu.PostParams
import com.billing.iap.model.subscritpion.PaymentModeItem
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXAmazonChargeToWalletSuccessEvent
import com.tv.v18.violc.common.rxbus.events.RXAmazonPayEvent
import com.tv.v18.violc.common.rxbus.events.RXAmzonChargeEvent
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXRazorPayVPAEvent
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.subscription.fragment.SVPaymentActionListener
import com.tv.v18.violc.subscription.iap.adapter.viewholder.SVLinearPaymentViewHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SubscriptionPaymentViewHolder(
        val binding: PaymentOptionsBinding, private val lifecycleOwner: LifecycleOwner,
        val recycledViewPool: RecyclerView.RecycledViewPool,
        val fragment: SVBaseFragment,
        val disposables: CompositeDisposable?
) : SVBaseViewHolder(binding),
        AppStoreBillingWatcher,
        SVLinearPaymentViewHolder.OnItemClickListener {
    companion object {
        /**
         * Uses the class's simple name as the tag for debug logging.
         */
        val logTag: String = SubscriptionPaymentViewHolder::class.java.simpleName
    }

    /**
     * Set once a CC or DC mode has been picked automatically, so later list refreshes do not
     * reopen the card screen.
     */
    private var paymentItemSelected = false
    /**
     * Written by onRazorPayUPIItemClick. startPurchaseFlow and openUpiFragment read it to choose
     * between UPI intent and UPI collect handling.
     */
    private var isIntentFlow = false

    private var paymentModeAdapter: PaymentModeAdapter? = null

    private var selectedPlan: SubscriptionPlan? = null

    /**
     * Assigned in onBindData, so purchase and SKU calls need at least one bind first.
     */
    private lateinit var billingManager: BillingManager
    /**
     * The setter ignores empty strings and keeps the previous value. A value of "CC" or "DC" lets
     * selectMatchingPaymentMode preselect that option.
     */
    var paymentMode: String = ""
        set(mode) {
            if (!TextUtils.isEmpty(mode))
                field = mode
        }
    /**
     * Holds the same container passed in as disposables and may be null, in which case the bus
     * subscription is managed only through rxBusDisposable.
     */
    private val compositeDisposable: CompositeDisposable? = disposables
    private var rxBusDisposable: Disposable? = null
    /**
     * Makes sure the LiveData observers are attached only on the first bind. They capture this
     * holder, so later binds reuse them instead of stacking duplicates.
     */
    private var observersRegistered = false


    private fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    /**
     * A null or empty list is only reported to analytics and leaves any list already shown in
     * place.
     */
    private fun showPaymentModes(list: MutableList<PaymentModeItem>?) {
        if (list.isNullOrEmpty()) {
            mixPanelEvent.trackPaymentModesEmpty()
            return
        }
        // The adapter, layout manager and touch listener are created once. Later calls only
        // replace the adapter's items.
        if (paymentModeAdapter == null) {
            paymentModeAdapter = PaymentModeAdapter(java.util.ArrayList<PaymentModeItem>(), this)

            binding.paymentlist.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            binding.paymentlist.adapter = paymentModeAdapter

            // Holds the Y coordinate of the last touch event. Zero means no earlier event has been
            // seen.
            var oldYY = 0f
            binding.paymentlist.setOnTouchListener { view, motionEvent ->

                val layoutManager = binding.paymentlist.layoutManager as LinearLayoutManager
                val firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()

                // When the finger moves down and the first row is fully visible, the parent may
                // take the gesture; otherwise the list keeps it. Example: oldYY 100, new y 140,
                // firstPos 0 lets the parent intercept, while firstPos 2 keeps it in the list.
                if (oldYY != 0f) {
                    if (oldYY < motionEvent.y) {
                        if (firstPos == 0) {
                            view.parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            view.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    } else {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else
                    view.parent.requestDisallowInterceptTouchEvent(true)
                oldYY = motionEvent.y
                // Returning false lets the RecyclerView still process the event itself.
                return@setOnTouchListener false
            }
        }
        paymentModeAdapter!!.updateList(list)
        // Runs after every list update, so a preset card mode is picked as soon as the plan's
        // modes are there.
        selectMatchingPaymentMode()
    }

    private fun showProgress() {
        // The elevation keeps the progress view drawn above sibling views that have lower
        // elevation.
        ViewCompat.setElevation(binding.progress, 2f)
        binding.progress.visibility = View.VISIBLE
    }


    /**
     * errorCode arrives as "GP" followed by the status value, so a status of 3 would give "GP3".
     * Mode and plan details go into the bundle so the failure screen can show or report them.
     */
    private fun showPaymentFailure(msg: String?, errorCode: String?) {
        val bundle = bundleOf(
                "error_code" to errorCode,
                "Extra_String_Failure" to msg,
                "payment_mode" to binding.viewModel?.selectedPaymentModeLiveData?.value?.code,
                "plan_name" to selectedPlan?.name,
                "plan_value" to selectedPlan?.price?.amount
        )
        // Added with a back stack entry, so going back returns to the payment options.
        val trnsModel = FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                FragmentRegistry.getFragment(29),
                FragmentRegistry.getFragmentTag(29),
                R.id.fragment_container, bundle, false
        )
        rxBus.publish(RXEventFragmentTransaction(trnsModel))
    }

    private fun selectMatchingPaymentMode() {
        // Automatic selection happens only once, and only when a mode was set from outside.
        if (TextUtils.isEmpty(paymentMode) || paymentItemSelected) return
        if (!("CC".equals(paymentMode, true) || "DC".equals(paymentMode, true))) return

        // Codes match without regard to case. If the plan has no mode with that code, nothing is
        // selected and the flag stays false, so a later list update can try again.
        selectedPlan?.paymentModes?.find { paymentMode.equals(it.code, true) }?.let {
            binding.viewModel?.selectedPaymentModeLiveData?.value = it
            paymentItemSelected = true
            openPaymentMethodFragment()
        }
    }

    /**
     * Triggered by the startPurchase state code. It relies on the selected payment mode already
     * being set in the view model, and shows the offline toast when there is no network.
     */
    private fun startPurchaseFlow() {
        SvLogger.logDebugWithTag(logTag, "startPurchaseFlow")
        if (SVUtils.utils.isNetworkConnected(binding.root.context)) {
            binding.viewModel?.selectedPaymentModeLiveData?.value?.code?.let {
                when {
                    "GPLAY".equals(it, true) -> {
                        // extraData holds the SKU details JSON that querySkuDetailsSuccess stores.
                        // Once it is set, the purchase starts at once with no new query.
                        var skuDetails = selectedPlan?.extraData
                        if (skuDetails != null) {
                            hideProgress()
                            fragment.lifecycleActivity?.let { activity ->
                                var developerPayload = appProperties.secretKeys.secret
                                var developerBuffer =
                                        developerPayload?.toByteArray()
                                var developerInfo =
                                        Base64.encodeToString(developerBuffer, Base64.NO_WRAP)
                                billingManager.launchPurchaseFlow(activity,
                                        i90(skuDetails!!),
                                        developerInfo)
                                // Because let is inline, this returns from startPurchaseFlow
                                // itself and skips the query below.
                                return
                            }
                        }
                        // No stored SKU details (or no activity): query them first
                        billingManager.querySkuDetails(
                                when (selectedPlan?.renewable) {
                                    // Only a renewable value of true asks for subscription SKUs.
                                    // False or null asks for in-app products.
                                    true -> "subs"
                                    else -> "inapp"
                                }, arrayListOf<String>().apply {
                            // The query result returns through querySkuDetailsSuccess, which
                            // stores the JSON and calls this method again.
                            add(selectedPlan!!.productCode)
                        })
                    }
                    "UPI".equals(it, true) -> {
                        binding.viewModel?.selectedPaymentModeLiveData?.value?.let { paymentMode ->
                            if ("RazorPay".equals(paymentMode.paymentGateway, true)) {
                                hideProgress()
                                // In the intent flow nothing happens here; the UPI screen was
                                // already opened from onRazorPayUPIItemClick.
                                if (!isIntentFlow) {
                                    (fragment as? SVPaymentActionListener)?.onShowUPICollectFlow(binding.viewModel?.transactionKey,
                                            paymentMode.code, paymentMode.type)
                                }

                            }
                        }
                    }
                }
            }
        } else {
            hideProgress()
            fragment.showInternetCheckToast()
        }
    }


    /**
     * Records the selection in both analytics trackers and then opens the UPI payment screen.
     * Intent flow passes the chosen app and the app lists; collect flow passes the VPA. supportSi
     * is 0 unless the caller, such as the RazorPay VPA event, supplies a value.
     */
    fun openUpiFragment(vpa: String?, packageName: String?, supportSi: Int = 0) {
        val paymentModeItem = binding.viewModel?.selectedPaymentModeLiveData?.value
        val paymentCode = paymentModeItem?.code ?: ""
        val planName = selectedPlan?.name;
        val plnaPrice = selectedPlan?.price?.amount
        val paymentGateway = paymentModeItem?.paymentGateway
        mixPanelEvent.trackPaymentMethod(paymentCode, planName, plnaPrice, paymentGateway, packageName
                ?: "", vpa ?: "")
        cleverTapEvent.trackPaymentEvent(paymentCode, planName, plnaPrice, paymentGateway, packageName
                ?: "", vpa ?: "")
        val upiFragBundle = Bundle()
        upiFragBundle.putParcelable("KEY_SUB_PLAN", selectedPlan)
        upiFragBundle.putString("payment_code", paymentModeItem?.code)
        upiFragBundle.putString("payment_gateway_type", paymentGateway)
        upiFragBundle.putString("payment_subscription_type", paymentModeItem?.type)
        upiFragBundle.putBoolean("UPI_IS_INTENT_FLOW", isIntentFlow)
        if (isIntentFlow) {
            packageName?.let { upiFragBundle.putString("UPI_SELECTED_APP_ID", packageName) }
            paymentModeItem?.preferredApps?.let {
                // The cast needs the lists to be ArrayList instances at runtime, or it throws.
                upiFragBundle.putStringArrayList("UPI_PREFERRED_APPS",
                        it as ArrayList<String>)
            }
            paymentModeItem?.otherApps?.let {
                upiFragBundle.putStringArrayList("UPI_OTHER_APPS", it as ArrayList<String>)
            }
        } else {
            upiFragBundle.putString("UPI_VPA", vpa)
        }
        val postParams = PostParams()
        // The gateway is always "UPI" here, whether the flow is intent or collect.
        postParams.setPaymentGateway("UPI")
        upiFragBundle.putParcelable("KEY_POSTPARAM", postParams)
        upiFragBundle.putInt("is_si_supported", supportSi)
        val trnsModel = FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                FragmentRegistry.getFragment(27),
                FragmentRegistry.getFragmentTag(27),
                R.id.fragment_container, upiFragBundle
        )
        rxBus.publish(RXEventFragmentTransaction(trnsModel))
    }

    /**
     * Forwards the charge to the hosting fragment only when it implements SVPaymentActionListener;
     * otherwise the call does nothing.
     */
    fun chargeUsingWallet(transactionId: String?, transactionResult: TransactionResult?) {
        (fragment as? SVPaymentActionListener)?.onChargeUsingWallet(transactionId, transactionResult)
    }

    /**
     * Expects an SVTraysItem. The order matters: plan and billing watcher first, then the view
     * model, then the observers, then the bus subscription.
     */
    override fun <T> onBindData(data: T) {
        selectedPlan = (data as SVTraysItem).getSelectedPlan()
        billingManager = BillingManager.getInstance(fragment.lifecycleActivity?.application)
        // Registers this holder for billing callbacks on the manager instance returned by
        // getInstance.
        billingManager.setWatcher(this)
        // The view model is scoped to the activity, so other screens of that activity share its
        // state and LiveData.
        binding.viewModel = ViewModelProviders.of(fragment.context as AppCompatActivity).get(SubscriptionPaymentViewModel::class.java)
        selectedPlan?.let {
            showProgress()
            binding.viewModel?.subscribeToPlan(it.subscriptionId)
        }
        // clearState runs before the state observer is attached. LiveData gives a newly active
        // observer its current value, so this order decides what that first delivery is.
        binding.viewModel?.clearState()
        if (!observersRegistered) binding.viewModel?.stateLiveData?.observe(lifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    PaymentStatusResult.Code.success() -> {
                        // Pushes the successful state into data binding variable 38 and applies it
                        // at once instead of on the next frame.
                        binding.setVariable(38, it)
                        binding.executePendingBindings()
                    }
                    PaymentStatusResult.Code.startPurchase() -> {
                        // startPurchaseFlow decides how to go on from the currently selected
                        // payment mode code.
                        startPurchaseFlow()
                    }
                    PaymentStatusResult.Code.paymentDeclined() -> {
                        // Each Play billing error maps to its own message string but uses the same
                        // "GP"-prefixed code format.
                        showPaymentFailure(binding.root.context.getString(R.string.payment_decline), "GP${it.status}")
                    }
                    PaymentStatusResult.Code.itemUnavailable() -> {
                        showPaymentFailure(binding.root.context.getString(R.string.item_unavailable), "GP${it.status}")
                    }
                    PaymentStatusResult.Code.alreadyOwned() -> {
                        showPaymentFailure(binding.root.context.getString(R.string.item_already_owned), "GP${it.status}")
                    }
                    PaymentStatusResult.Code.notOwned() -> {
                        showPaymentFailure(binding.root.context.getString(R.string.item_not_owned), "GP${it.status}")
                    }
                    PaymentStatusResult.Code.storeError() -> {
                        showPaymentFailure(binding.root.context.getString(R.string.play_store_error_message), "GP${it.status}")
                    }
                    PaymentStatusResult.Code.hideProgress() -> hideProgress()
                    PaymentStatusResult.Code.showProgress() -> showProgress()
                    PaymentStatusResult.Code.addMoneyToWallet() -> {
                        showAddMoneyToWallet(it.message)
                    }
                    PaymentStatusResult.Code.amazonPayment() -> {
                        showAmazonPayment(it.message)
                    }
                    PaymentStatusResult.Code.linkAccount() -> {
                        showLinkAccount()
                    }
                    PaymentStatusResult.Code.chargeWallet() -> {
                        // For chargeWallet, message carries the transaction id that is passed to
                        // the fragment.
                        chargeUsingWallet(it.message, it.transactionResult)
                    }

                }
            }
        })
        // showLoadingState runs after the state observer exists, so the observer can react to the
        // state it sets.
        binding.viewModel?.showLoadingState()
        if (!observersRegistered) binding.viewModel?.transactionDetailsLiveData?.observe(lifecycleOwner, Observer {
            it?.let {
                hideProgress()
                val bundle = Bundle().apply {
                    putParcelable("data", it)
                }
                // REPLACE is used here, unlike the ADD_WITH_BACKSTACK used for the other screens,
                // so this screen takes the place of the current one.
                FragmentTransactionModel(
                        SVFragmentTransactionType.REPLACE, FragmentRegistry.getFragment(28),
                        FragmentRegistry.getFragmentTag(28),
                        R.id.fragment_container, bundle, false, false, true
                ).also {
                    rxBus.publish(RXEventFragmentTransaction(it))
                }
            }
        })
        if (!observersRegistered) binding.viewModel?.paymentModesLiveData?.observe(lifecycleOwner, Observer {
            hideProgress()
            // The fetched modes are written back into the plan, so selectMatchingPaymentMode
            // searches the same list that is shown.
            selectedPlan?.paymentModes = it
            showPaymentModes(selectedPlan?.paymentModes)
        })

        observersRegistered = true

        mixPanelEvent.trackPaymentScreen()
        // share() lets all downstream consumers use one subscription to the bus. The subscription
        // ends when compositeDisposable is disposed or the holder is bound again.
        val rxBusObservable = rxBus.toObservable().share()
        // remove() on the composite also disposes the old subscription. If the old one was not in
        // it, or there is no composite, it is disposed directly, so each bind keeps just one bus
        // subscription.
        rxBusDisposable?.let { if (compositeDisposable?.remove(it) != true) it.dispose() }
        rxBusDisposable = rxBusObservable.subscribe { event ->
            event?.let { handleRxEvent(it) }
        }
        rxBusDisposable?.let { compositeDisposable?.add(it) }
    }

    /**
     * Called by the adapter. It requires a PaymentModeItem, sets it as the selection and opens the
     * matching flow.
     */
    override fun onItemClick(data: Any, position: Int) {
        binding.viewModel?.selectedPaymentModeLiveData?.value = data as PaymentModeItem
        openPaymentMethodFragment()
    }

    /**
     * Reads the current selection from the view model and sends analytics with the gateway shown
     * as "Google" for GPLAY. It then branches on the mode's code, compared without regard to case,
     * and codes not listed fall to the "Coming Soon" toast.
     */
    fun openPaymentMethodFragment() {
        var paymentModeItem = binding.viewModel?.selectedPaymentModeLiveData?.value
        SvLogger.logDebugWithTag(logTag, "Payment method  : type :${paymentModeItem?.name}")

        var selectedPaymentGateway = paymentModeItem?.paymentGateway
        var planName = selectedPlan?.name
        var planValue = selectedPlan?.price?.amount
        var selectedPaymentCode = paymentModeItem?.code ?: ""
        var selectedPaymentGatewayName =
                if ("GPLAY".equals(selectedPaymentGateway, true)) "Google" else selectedPaymentGateway
        mixPanelEvent.trackPaymentMethod(selectedPaymentCode, planName, planValue, selectedPaymentGatewayName)
        cleverTapEvent.trackPaymentEvent(selectedPaymentCode, planName, planValue, selectedPaymentGatewayName)
        when {
            "CC".equals(paymentModeItem?.code, true) -> {
                val ccFragmentData = Bundle().apply {
                    putBoolean("is_credit_card", true)
                    putParcelable("subscription_plan", selectedPlan)
                    putString("payment_code", paymentModeItem?.code)
                    putString("payment_gateway_type", paymentModeItem?.paymentGateway)
                    putString("payment_subscription_type", paymentModeItem?.type)
                }
                val creditCardFragment = FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                        FragmentRegistry.getFragment(26),
                        FragmentRegistry.getFragmentTag(26),
                        R.id.fragment_container, ccFragmentData)
                rxBus.publish(RXEventFragmentTransaction(creditCardFragment))
            }
            "DC".equals(paymentModeItem?.code, true) -> {
                val ccFragmentData = Bundle().apply {
                    putBoolean("is_credit_card", false)
                    putParcelable("subscription_plan", selectedPlan)
                    putString("payment_code", paymentModeItem?.code)
                    putString("payment_gateway_type", paymentModeItem?.paymentGateway)
                    putString("payment_subscription_type", paymentModeItem?.type)
                }
                val creditCardFragment = FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                        FragmentRegistry.getFragment(26),
                        FragmentRegistry.getFragmentTag(26),
                        R.id.fragment_container, ccFragmentData)
                rxBus.publish(RXEventFragmentTransaction(creditCardFragment))
            }
            "GPLAY".equals(paymentModeItem?.code, true) -> {
                // Play billing does not open a screen. The view model is asked to purchase, and
                // its startPurchase state later comes back into startPurchaseFlow.
                if (SVUtils.utils.isNetworkConnected(binding.root.context)) {
                    showProgress()
                    selectedPlan?.let {
                        paymentModeItem?.let {
                            // The last argument is fixed at 0 for this path.
                            binding.viewModel?.purchaseSubscription(selectedPlan!!,
                                    paymentModeItem!!.code,
                                    paymentModeItem!!.paymentGateway, 0)
                        }
                    }
                } else {
                    fragment.showInternetCheckToast()
                }
            }
            "NB".equals(paymentModeItem?.code,
                    true) -> {
                val bundle = Bundle().apply {
                    putParcelable("KEY_SUB_PLAN", selectedPlan)
                    putString("payment_code", paymentModeItem?.code)
                    putString("payment_gateway_type", paymentModeItem?.paymentGateway)
                    putString("payment_subscription_type", paymentModeItem?.type)
                    // Net banking, UPI and PAYTM all open the screen at index 27 and differ only
                    // in the PostParams gateway and bank code they pass.
                    putParcelable("KEY_POSTPARAM", PostParams().apply {
                        setPaymentGateway("netbanking")
                    })
                    putInt("is_si_supported", 0)
                }
                val trnsModel = FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                        FragmentRegistry.getFragment(27),
                        FragmentRegistry.getFragmentTag(27),
                        R.id.fragment_container, bundle)
                rxBus.publish(RXEventFragmentTransaction(trnsModel))
            }
            "UPI".equals(paymentModeItem?.code,
                    true) -> {
                val bundle = Bundle().apply {
                    putParcelable("KEY_SUB_PLAN", selectedPlan)
                    putString("payment_code", paymentModeItem?.code)
                    putString("payment_gateway_type", paymentModeItem?.paymentGateway)
                    putString("payment_subscription_type", paymentModeItem?.type)
                    putParcelable("KEY_POSTPARAM", PostParams().apply {
                        setPaymentGateway("UPI")
                    })
                    putInt("is_si_supported", 0)
                }
                val trnsModel = FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                        FragmentRegistry.getFragment(27),
                        FragmentRegistry.getFragmentTag(27),
                        R.id.fragment_container, bundle)
                rxBus.publish(RXEventFragmentTransaction(trnsModel))
            }
            "PAYTM".equals(paymentModeItem?.code,
                    true) -> {
                val bundle = Bundle().apply {
                    putParcelable("KEY_SUB_PLAN", selectedPlan)
                    putString("payment_code", paymentModeItem?.code)
                    putString("payment_gateway_type", paymentModeItem?.paymentGateway)
                    putString("payment_subscription_type", paymentModeItem?.type)
                    putParcelable("KEY_POSTPARAM", PostParams().apply {
                        // PAYTM goes through the "CASH" gateway with bank code "paytm", and its
                        // bundle has no is_si_supported entry.
                        setPaymentGateway("CASH")
                        setBankCode("paytm")
                    })
                }
                val trnsModel = FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                        FragmentRegistry.getFragment(27),
                        FragmentRegistry.getFragmentTag(27),
                        R.id.fragment_container, bundle)
                rxBus.publish(RXEventFragmentTransaction(trnsModel))
            }

            "AmazonPay".equals(paymentModeItem?.code,
                    true) -> {
                if (SVUtils.utils.isNetworkConnected(binding.root.context)) {
                    selectedPlan?.let {
                        paymentModeItem?.let {
                            // Amazon Pay is started by the view model. Later steps come back as
                            // state codes such as linkAccount, amazonPayment or chargeWallet.
                            binding.viewModel?.startAmazonPayFlow(paymentModeItem!!,
                                    selectedPlan!!)
                        }
                    }
                } else {
                    fragment.showInternetCheckToast()
                }
            }

            else -> {
                SVUtils.utils.showCustomToast("Coming Soon", 0, 0, 100,
                        VootApplication.getContext())
            }
        }
    }


    /**
     * Receives every event from the shared bus subscription set up in onBindData. Types not
     * matched here are ignored.
     */
    fun handleRxEvent(event: Any) {
        when (event) {
            is RXAmazonPayEvent -> binding.viewModel?.linkAmazonPayWallet(event.redirectUrl,
                    event.authCode,
                    event.codeVerifier, event.clientId)
            is RXAmzonChargeEvent -> {
                // A charge starts only when the selected mode has both a code and a gateway.
                // Progress is shown through the state LiveData, so the normal state observer
                // handles it.
                binding.viewModel?.selectedPaymentModeLiveData?.value?.let {
                    if (it.code != null && it.paymentGateway != null) {
                        binding.viewModel?.stateLiveData?.value = PaymentStatusResult(PaymentStatusResult.Code.showProgress())
                        binding.viewModel?.createNewPurchaseOrderId(it.code, it.paymentGateway)
                    }
                }
            }
            is RXAmazonChargeToWalletSuccessEvent -> {
                binding.viewModel?.onPurchaseCompleted(event.orderId, event.result)
            }
            is RXRazorPayVPAEvent -> {
                // The VPA event always leads to the collect form of openUpiFragment, with no
                // package name.
                openUpiFragment(event.vpa, null, event.isSiSupported)
            }
        }
    }


    /**
     * Shows progress and hands the purchase token to the view model, which goes on with the next
     * step from there.
     */
    override fun onPurchaseSuccessful(purchase: BillingPurchase) {
        showProgress()
        binding.viewModel?.submitPurchaseToken(purchase.getmPurchase().purchaseToken)
    }


    /**
     * The view model turns the response code into a state code, such as paymentDeclined or
     * storeError, that the observer in onBindData handles.
     */
    override fun onPurchaseFailed(responseCode: IntHolder) {
        binding.viewModel?.handleBillingResponseCode(responseCode)
    }

    /**
     * Only the first SKU in the list is used. Its JSON is stored on the plan and the purchase flow
     * runs again on the UI thread. An empty result, or no activity, sends the response code to the
     * view model on the UI thread instead.
     */
    override fun querySkuDetailsSuccess(responseCode: Int, list: List<i90>?) {
        var skuDetailItem: i90?
        if (!list.isNullOrEmpty()) {
            skuDetailItem = list[0]
            selectedPlan?.extraData = skuDetailItem.originalJson
            if (selectedPlan?.extraData != null) {
                fragment.lifecycleActivity?.let {
                    it.runOnUiThread(StartPurchaseFlowRunnable(list, this))
                    return
                }
            }
        }
        fragment.lifecycleActivity?.let {
            it.runOnUiThread {
                binding.viewModel?.handleBillingResult(responseCode)
            }
        }
    }

    fun showLinkAccount() {
        (fragment as? SVPaymentActionListener)?.onShowLinkAccount()
    }

    fun showAddMoneyToWallet(message: String?) {
        (fragment as? SVPaymentActionListener)?.onShowAddMoneyToWallet(message)
    }

    fun showAmazonPayment(message: String?) {
        (fragment as? SVPaymentActionListener)?.onShowMakeAmazonPayment(message)
    }

    /**
     * Stores the chosen mode and intent flag first, because openUpiFragment and later
     * startPurchaseFlow calls read both. Intent flow opens the UPI screen for the chosen app
     * package; collect flow is tracked and handed to the hosting fragment.
     */
    override fun onRazorPayUPIItemClick(data: Any, position: Int, isIntentFlow: Boolean, packageName: String?) {
        this.binding.viewModel?.selectedPaymentModeLiveData?.value = data as PaymentModeItem
        this.isIntentFlow = isIntentFlow
        if (isIntentFlow) {
            openUpiFragment(null, packageName)
        } else {
            mixPanelEvent.trackUpiCollectClicked()
            (fragment as? SVPaymentActionListener)?.onShowUPICollectFlow(binding.viewModel?.transactionKey,
                    binding.viewModel?.selectedPaymentModeLiveData?.value?.code, binding.viewModel?.selectedPaymentModeLiveData?.value?.type)
        }
    }

    /**
     * Wraps a call to the holder's private startPurchaseFlow so it can be posted with
     * runOnUiThread. The nested class can reach that private method; the list it receives is kept
     * but not read in run.
     */
    class StartPurchaseFlowRunnable(private val list: List<i90>?,
                                    private val holder: SubscriptionPaymentViewHolder) : Runnable {
        override fun run() {
            holder.startPurchaseFlow()
        }
    }

    /**
     * Purchase history results from the billing watcher trigger no action in this holder.
     */
    override fun onPurchaseHistorySuccessful(purchases: MutableList<g90>?) {
    }
}
