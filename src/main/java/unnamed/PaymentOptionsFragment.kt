/*
 * Shows the payment modes for one subscription plan in a list and drives the dialogs and external
 * activities each mode needs. The plan comes from the fragment arguments or is fetched by id, and
 * loadTrays then asks the view model for the payment-mode view, whose observer feeds the trays
 * into a TrayAdapter. The adapter calls back through SVPaymentActionListener to open bottom sheets
 * for wallet top-up, account linking, payment confirmation and UPI id entry. Outcomes leave as
 * events on rxBus. The two launched activities report back through onActivityResult, told apart by
 * request code.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.billing.iap.model.createOrder.response.TransactionResult
import com.billing.iap.model.subscritpion.PaymentModeItem
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXAmazonChargeToWalletSuccessEvent
import com.tv.v18.violc.common.rxbus.events.RXAmazonPayEvent
import com.tv.v18.violc.common.rxbus.events.RXAmzonChargeEvent
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.common.rxbus.events.RXEventRefreshPaymentOptions
import com.tv.v18.violc.common.rxbus.events.RXRazorPayVPAEvent
import com.tv.v18.violc.common.rxbus.events.RXRemoveItemEvent
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.home.model.SVViewResponse
import com.tv.v18.violc.subscription.fragment.SVPaymentActionListener
import com.tv.v18.violc.subscription.payu.viewmodel.SVListPaymentOptionViewModel
import com.tv.v18.violc.views.SVCustomProgress

/**
 * Built through newInstance with an arguments Bundle. initViews reads that Bundle before anything
 * loads, so the caller must put the plan parcel or plan id there for the list to appear.
 */
class PaymentOptionsFragment : SVBaseFragment(), SVPaymentActionListener {
    /**
     * Created once, on the first non-null tray list in loadTrays, then reused for every later
     * list. onDestroy clears its payment subscriptions.
     */
    var adapter: TrayAdapter? = null
    /**
     * Set either from the KEY_SUB_PLAN argument or by the plan observer in loadSubscriptionPlan.
     * Refresh events and UPI validation do nothing useful until it is non-null, and validateVpa
     * dereferences it with !!.
     */
    private var selectedPlan: SubscriptionPlan? = null
    private var disposable: BillingManager? = null

    /**
     * Read only when no plan parcel was passed; loadPaymentOptions then fetches the plan by this
     * id.
     */
    private var planId: String? = null
    /**
     * Handed once to the adapter's tabMode when the adapter is first created; a null value leaves
     * the adapter's default.
     */
    private var paymentMode: String? = null
    private var paymentModeItem: PaymentModeItem? = null
    private var fromScreen = ""
    private var showName = ""

    /**
     * Stored by onChargeUsingWallet so the wallet result in onActivityResult can publish it
     * alongside the returned order id. The charge therefore has to start through that method.
     */
    private var chargeTransaction: TransactionResult? = null

    /**
     * ViewModelProviders scoped to this fragment returns the same instance on each access.
     * Repeated use of this getter therefore shares one set of LiveData and the stored code
     * verifier.
     */
    val viewModel: SVListPaymentOptionViewModel
        get() = ViewModelProviders.of(this).get(SVListPaymentOptionViewModel::class.java)

    /**
     * Replaced by each non-null tray list from the view model and shrunk in place when an
     * RXRemoveItemEvent arrives, so removal indexes refer to the latest list.
     */
    private var trays: MutableList<SVTraysItem> = ArrayList()

    override fun getDataBinder(): FragmentPaymentOptionsBinding {
        return super.getDataBinder() as FragmentPaymentOptionsBinding
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_payment_options
    }

    override fun initViews(view: View) {
        // Each argument is read behind its own null check on arguments. Missing fromScreen or
        // showName leave an empty string, while missing plan, plan id or payment mode leave null.
        selectedPlan = if (arguments != null) arguments!!.getParcelable("KEY_SUB_PLAN") else null
        fromScreen = (if (arguments != null) arguments!!.getString("fromScreen") else null) ?: ""
        if (arguments != null) {
            val showName = arguments!!.getString("showName")
            if (showName != null) this.showName = showName
        }
        planId = if (arguments != null) arguments!!.getString("key_plan_id") else null
        paymentMode = if (arguments != null) arguments!!.getString("key_payment_mode") else null
        // Runs after all arguments are stored, because its choice of path depends on selectedPlan
        // and planId.
        loadPaymentOptions()
    }

    private fun hideProgress() {
        getDataBinder().progress.visibility = View.GONE
    }

    private fun loadPaymentOptions() {
        // Binds the view model into the layout before the spinner shows, so bound views can
        // reflect its data from the first load.
        getDataBinder().viewModel = viewModel
        showProgress()
        // With a plan parcel, the trays load at once. With only key_plan_id, the plan is fetched
        // first and its observer calls loadTrays. With neither, nothing is fetched after the
        // spinner is shown.
        if (selectedPlan != null) {
            loadTrays()
        } else {
            if (planId != null) loadSubscriptionPlan(planId!!)
        }
    }

    /**
     * Called with already trimmed input, so an all-space entry arrives empty and fails here before
     * the format check runs.
     */
    private fun isValidVpa(vpa: String): Boolean {
        return !TextUtils.isEmpty(vpa) && TextFormatUtils.isValidVpaFormat(vpa)
    }

    private fun openFragment() {
        // Registry entry 24 both names the tag and builds the fragment. The replace goes out as an
        // rxBus event for a listener to perform on fragment_container. loadSubscriptionPlan calls
        // this when no plan comes back for the id.
        val tag = FragmentRegistry.getFragmentTag(24)
        val model = FragmentTransactionModel(
            SVFragmentTransactionType.REPLACE,
            FragmentRegistry.createFragment(24),
            tag,
            R.id.fragment_container, null, false, false, true
        )
        rxBus.publish(RXEventFragmentTransaction(model))
    }

    private fun showProgress() {
        // Raising elevation draws the spinner above sibling views with lower elevation, such as
        // the list, while loading.
        ViewCompat.setElevation(getDataBinder().progress, 2f)
        getDataBinder().progress.visibility = View.VISIBLE
    }

    private fun startAmazonAuthorization() {
        showProgress()
        // A fresh random verifier is stored in the view model before launch. When access is
        // granted, onActivityResult reads it back with !! and publishes it together with the
        // returned auth code.
        viewModel.getCodeVerifer().value = SubscriptionUtils.generateRandomString()
        // The challenge sent out is derived from the verifier just stored. If the helper returns
        // null, an empty challenge is sent.
        val codeChallenge = SubscriptionUtils.sha256Base64(viewModel.getCodeVerifer().value) ?: ""
        val options =
            BrowserTabIntent.Builder().setToolbarColor(-0x1000000)
                .build()
        // REQUEST_CODE_AMAZON_PAY routes the returned result to the authorization branch of
        // onActivityResult, which also hides the spinner shown above.
        startActivityForResult(
            PayIntentFactory.authorizationIntent(
                PayRequestContext.create(
                    context,
                    clientId,
                    options
                ), codeChallenge
            ), REQUEST_CODE_AMAZON_PAY
        )
    }

    fun loadTrays() {
        if (selectedPlan != null) {
            // The fetch fills viewResponse, and the observer stays tied to this fragment's
            // lifecycle. Later fetchPaymentModesView calls from the refresh event land in this
            // same observer.
            viewModel.fetchPaymentModesView(selectedPlan!!)
            viewModel.viewResponse.observe(this, Observer<SVViewResponse> { response ->
                val newTrays = response.trays
                if (newTrays != null) {
                    trays = newTrays
                    // Only the first non-null list builds the adapter and layout manager; every
                    // later list goes through submitList on the same adapter.
                    if (adapter == null) {
                        adapter = TrayAdapter(this@PaymentOptionsFragment, this@PaymentOptionsFragment)
                        getDataBinder().fragRvList.layoutManager =
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        getDataBinder().fragRvList.adapter = adapter
                        paymentMode?.let { adapter!!.tabMode = it }
                    }
                    if (adapter != null) {
                        adapter!!.submitList(newTrays)
                    }
                }
                // The 200 ms delayed reveal is posted for every emission, even when trays is null.
                // It undoes the INVISIBLE state set by the refresh handler, scrolls to the top and
                // hides the spinner.
                getDataBinder().fragRvList.postDelayed({
                    getDataBinder().fragRvList.visibility = View.VISIBLE
                    getDataBinder().fragRvList.smoothScrollToPosition(0)
                    hideProgress()
                }, 200)
            })
        }
    }

    /**
     * Shared by the add-money, link-account and make-payment sheets, so only one of those three is
     * open at a time. Each sheet's dismiss listener clears it.
     */
    private var isBalanceDialogShowing = false
    /**
     * Guards the UPI sheet on its own, so it can open while one of the other three sheets is up.
     */
    private var isUpiDialogShowing = false

    fun loadSubscriptionPlan(subsId: String) {
        // Starts the payment-option fetch, then observes the plan for this id. A plan triggers
        // tracking and loadTrays; a null plan opens the registry fragment instead.
        viewModel.fetchPaymentOptions(subsId)
        viewModel.getPlanForId(subsId)
            .observe(this, Observer<SubscriptionPlan?> { plan ->
                if (plan != null) {
                    selectedPlan = plan
                    // Sends the plan name and price amount to analytics before the trays load; a
                    // missing price sends null.
                    mixpanelEvent.trackSubscriptionPlan(
                        selectedPlan?.name,
                        if (selectedPlan != null) {
                            selectedPlan?.price?.amount
                        } else null
                    )
                    loadTrays()
                } else {
                    openFragment()
                }
            })
    }

    override fun handleRxEvents(anyEvent: Any) {
        if (anyEvent is RXEventRefreshPaymentOptions) {
            // Without a plan there is nothing to refetch, so the event is ignored until a plan is
            // set.
            if (selectedPlan != null) {
                if (adapter != null) {
                    adapter!!.notifyDataSetChanged()
                }
                // The list stays hidden until the observer in loadTrays receives the refetched
                // view and reveals it after its delay.
                getDataBinder().fragRvList.visibility = View.INVISIBLE
                showProgress()
                viewModel.fetchPaymentModesView(selectedPlan!!)
            }
        }
        if (anyEvent is RXRemoveItemEvent) {
            val item = anyEvent.trayItem
            if (item != null) {
                // Looked up first so nothing is posted for an item that is not in the list.
                var index = trays.indexOf(item)
                if (index != -1) {
                    getDataBinder().fragRvList.post(Runnable {
                        // Looked up again inside the posted runnable, because trays may be
                        // replaced or shrunk before it runs. For example, with trays A, B, C and a
                        // removal of A run first, B's index drops from 1 to 0.
                        index = trays.indexOf(item)
                        if (index != -1) {
                            trays.removeAt(index)
                            getDataBinder().fragRvList.adapter?.notifyItemRemoved(index)
                        }
                    })
                }
            }
        }
    }

    /**
     * Both request codes come from activities this fragment starts. Every path, except the early
     * return in the wallet branch, ends at hideProgress.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        SvLogger.logInfo("Amazon", "onActivityResult : requestCode : $requestCode resultCode: $resultCode")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_AMAZON_PAY) {
            // A cancelled authorization only falls through to hideProgress at the end.
            if (resultCode == Activity.RESULT_CANCELED) {
            } else {
                // An error in the returned intent is checked before any authorization result is
                // parsed from it.
                val aPayError = PayError.fromIntent(data)
                if (aPayError == null) {
                    val result = AuthorizationResult.fromIntent(data)
                    // Only GRANTED publishes; the verifier read here must have been set by
                    // startAmazonAuthorization. DENIED shows a toast and tracks the failure, and
                    // any other status does nothing.
                    if (result.status == AuthorizationResult.Status.GRANTED) {
                        rxBus.publish(
                            RXAmazonPayEvent(
                                result.redirectUri,
                                result.authCode,
                                viewModel.getCodeVerifer().value!!,
                                result.clientId
                            )
                        )
                        mixpanelEvent.trackPaymentMethodSelected("amazon")
                    } else if (result.status == AuthorizationResult.Status.DENIED) {
                        val context = context
                        if (context != null) {
                            SVUtils.utils.showToast("Customer denied consent", context = context)
                        }
                        mixpanelEvent.trackPaymentFailed("amazon", "Customer denied consent")
                    }
                } else {
                    SvLogger.logInfo("Amazon", "aPayError : " + aPayError.localizedMessage)
                    mixpanelEvent.trackPaymentFailed("amazon", aPayError.localizedMessage)
                }
            }
        } else if (requestCode == REQUEST_CODE_CHARGE_WALLET) {
            if (resultCode == Activity.RESULT_CANCELED) {
            } else {
                // Ignore a repeated wallet charge result within two seconds
                if (SystemClock.elapsedRealtime().toInt() - lastChargeTime in 0 until 2000) {
                    return
                }
                // Recorded before the result is parsed, so an error result also starts the
                // two-second window.
                lastChargeTime = SystemClock.elapsedRealtime().toInt()
                val error = PayError.fromIntent(data)
                if (error == null) {
                    // The returned intent's data Uri carries the order id as its amazonOrderId
                    // query parameter. Without data or a Uri, nothing is published.
                    val result = if (data != null) data.data else null
                    if (result != null) {
                        SvLogger.logInfo("Amazon", "charge to wallet success ")
                        rxBus.publish(
                            RXAmazonChargeToWalletSuccessEvent(
                                result.getQueryParameter("amazonOrderId"),
                                chargeTransaction
                            )
                        )
                    }
                } else {
                    val context = context
                    if (context != null) {
                        SVUtils.utils.showToast(error.localizedMessage, context = context)
                    }
                }
            }
        }
        hideProgress()
    }

    /**
     * Holds elapsedRealtime as an Int for the repeat check on wallet charge results; it starts at
     * 0.
     */
    var lastChargeTime = 0

    /**
     * Stores the transaction before launching the charge activity, whose result is matched by
     * REQUEST_CODE_CHARGE_WALLET and published with this transaction.
     */
    override fun onChargeUsingWallet(amount: String?, transaction: TransactionResult?) {
        showProgress()
        chargeTransaction = transaction

        val options =
            BrowserTabIntent.Builder().setToolbarColor(-0x1000000)
                .build()
        val chargeIntent = PayIntentFactory.chargeIntent(
            PayRequestContext.create(
                context,
                clientId,
                options
            ), amount
        )
        startActivityForResult(chargeIntent, REQUEST_CODE_CHARGE_WALLET)
    }

    /**
     * Tells the adapter to drop its payment subscriptions and ends the billing connection if one
     * exists, so neither outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) {
            adapter!!.clearPaymentSubscriptions()
        }
        if (disposable != null) disposable!!.endConnection()
        disposable = null
    }

    /**
     * Returns at once while another sheet of its group is open. Otherwise it shows the shortfall
     * in both the message and the button text. For a balance of 50, the button reads "Add 50 to
     * Your Wallet".
     */
    override fun onShowAddMoneyToWallet(balance: String?) {
        if (isBalanceDialogShowing) return
        isBalanceDialogShowing = true
        val context = context
        if (context != null) {
            rxBus.publish(RXEventHideKeyboard())
            mixpanelEvent.trackAddMoneyShown("amazon")
            val view =
                layoutInflater.inflate(R.layout.fragment_add_amount_dialog, null)
            val dialog = BottomSheetDialog(context)
            dialog.setCancelable(true)
            // The back action still dismisses the sheet, but a touch outside it does not.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(view)
            val clickListener = object : DebouncedClickListener() {
                override fun OnViewClicked(v: View) {
                    when (v.id) {
                        R.id.btn_add_amount -> {
                            dialog.dismiss()
                            // Publishes a charge request on rxBus rather than charging here; a
                            // listener elsewhere starts the charge.
                            rxBus.publish(RXAmzonChargeEvent(""))
                            mixpanelEvent.trackAddMoneyClicked("amazon")
                        }
                        R.id.btn_cancel -> dialog.dismiss()
                        else -> {
                        }
                    }
                }
            }
            // Runs for every way the sheet closes (either button or back), so the shared flag is
            // always cleared after a dismissal.
            dialog.setOnDismissListener {
                isBalanceDialogShowing = false
            }
            (view.findViewById<View>(R.id.fr_tv_message) as TextView).text =
                "Low balance. You need $balance more in your account"
            (view.findViewById<View>(R.id.btn_add_amount) as TextView).text =
                "Add $balance to Your Wallet"
            view.findViewById<View>(R.id.btn_add_amount)
                .setOnClickListener(clickListener)
            view.findViewById<View>(R.id.btn_cancel)
                .setOnClickListener(clickListener)
            dialog.show()
        }
    }

    /**
     * Opens a sheet asking the user to link an account. It is subject to the same one-at-a-time
     * flag as the other two sheets.
     */
    override fun onShowLinkAccount() {
        if (isBalanceDialogShowing) return
        isBalanceDialogShowing = true
        val context = context
        if (context != null) {
            rxBus.publish(RXEventHideKeyboard())
            val view =
                layoutInflater.inflate(R.layout.fragment_link_account_dialog, null)
            val dialog = BottomSheetDialog(context)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(view)
            val clickListener = object : DebouncedClickListener() {
                override fun OnViewClicked(v: View) {
                    when (v.id) {
                        R.id.btn_link_account -> {
                            dialog.dismiss()
                            mixpanelEvent.trackLinkAccountClicked("amazon")
                            // The sheet is dismissed first and the flag cleared, then
                            // authorization shows the spinner and launches the external activity.
                            startAmazonAuthorization()
                        }
                        R.id.btn_cancel -> dialog.dismiss()
                        else -> {
                        }
                    }
                }
            }
            dialog.setOnDismissListener {
                isBalanceDialogShowing = false
            }
            (view.findViewById<View>(R.id.fr_tv_message) as TextView).setText(R.string.amazon_pay_link_message)
            view.findViewById<View>(R.id.btn_link_account)
                .setOnClickListener(clickListener)
            view.findViewById<View>(R.id.btn_cancel)
                .setOnClickListener(clickListener)
            dialog.show()
        }
    }

    /**
     * The amount is shown exactly as given as the sheet's message. Confirming publishes the same
     * charge event as the add-money sheet.
     */
    override fun onShowMakeAmazonPayment(amount: String?) {
        if (isBalanceDialogShowing) return
        isBalanceDialogShowing = true
        val context = context
        if (context != null) {
            rxBus.publish(RXEventHideKeyboard())
            val view =
                layoutInflater.inflate(R.layout.fragment_make_payment_dialog, null)
            val dialog = BottomSheetDialog(context)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(view)
            val clickListener = object : DebouncedClickListener() {
                override fun OnViewClicked(v: View) {
                    when (v.id) {
                        R.id.btn_make_payment -> {
                            dialog.dismiss()
                            rxBus.publish(RXAmzonChargeEvent(""))
                        }
                        R.id.btn_cancel -> dialog.dismiss()
                        else -> {
                        }
                    }
                }
            }
            dialog.setOnDismissListener {
                isBalanceDialogShowing = false
            }
            (view.findViewById<View>(R.id.fr_tv_message) as TextView).text = amount
            view.findViewById<View>(R.id.btn_make_payment)
                .setOnClickListener(clickListener)
            view.findViewById<View>(R.id.btn_cancel)
                .setOnClickListener(clickListener)
            dialog.show()
        }
    }

    /**
     * Opens a sheet to collect and check a UPI id. Only a valid id that the backend accepts
     * publishes RXRazorPayVPAEvent and closes the sheet; every failure keeps it open with an error
     * label.
     */
    override fun onShowUPICollectFlow(amount: String?, vpaId: String?, priceId: String?) {
        if (isUpiDialogShowing) return
        isUpiDialogShowing = true
        val context = context
        if (context != null) {
            rxBus.publish(RXEventHideKeyboard())
            val view = layoutInflater.inflate(R.layout.dialog_fragment_add_upi_id, null)
            val edtVpa = view.findViewById<View>(R.id.et_upi_id) as EditText
            val progress = view.findViewById<View>(R.id.vpa_validation_progress) as SVCustomProgress
            val tvLabel = view.findViewById<TextView>(R.id.tv_message_prompt)

            val tvDescription = view.findViewById<TextView>(R.id.upi_autopay_description)
            // When the plan's options include the REC type for UPI-Collect, a description is shown
            // followed by the banks the view model lists for that method and type. Otherwise the
            // description is hidden.
            if (viewModel.supportsType("UPI-Collect", "REC")) {
                tvDescription.visibility = View.VISIBLE
                tvDescription.text = "${configHelper.upiAutoPayDescription} ${viewModel.getBanksForMethodAndType("UPI-Collect", "REC")}"
            } else {
                tvDescription.visibility = View.GONE
            }
            edtVpa.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                // Any edit clears an earlier error by restoring the example label, the white text
                // colour and the no-error background.
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    tvLabel.text = getContext()?.getString(R.string.upi_example_label)
                    tvLabel.setTextColor(
                        getColor(
                            R.color.white,
                            getContext()
                        )
                    )
                    edtVpa.background = ResourcesHelper.getDrawable(
                        edtVpa.context.resources,
                        R.drawable.edittext_no_error,
                        null
                    )
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
            val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogStyle)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(view)
            val clickListener = object : DebouncedClickListener() {
                override fun OnViewClicked(v: View) {
                    when (v.id) {
                        R.id.btn_verify_upi_id -> {
                            mixpanelEvent.trackUpiVerifyClicked()
                            // Trimmed before checking, so leading or trailing spaces do not fail
                            // the format test.
                            val vpaId = edtVpa.text.toString().trim()
                            if (!isValidVpa(vpaId)) {
                                tvLabel.text = getContext()?.getString(R.string.string_error_valid_upi)
                                tvLabel.setTextColor(
                                    getColor(
                                        R.color.color_da0854,
                                        getContext()
                                    )
                                )
                                edtVpa.background = ResourcesHelper.getDrawable(
                                    edtVpa.context.resources, R.drawable.edittext_error, null
                                )
                            } else {
                                SVUtils.utils.hideKeyboard(view, context)
                                progress.visibility = View.VISIBLE
                                Logger.logDebug(TAG, "Validate the vpa from BE")

                                // Requires selectedPlan to be non-null, since its subscription id
                                // goes into the backend check. The spinner shown above is hidden
                                // again in both callbacks.
                                viewModel.validateVpa(
                                    vpaId,
                                    selectedPlan!!.subscriptionId,
                                    object : SVListPaymentOptionViewModel.VpaValidationListener {
                                        override fun onFailure(errorCode: String, errorMessage: String) {
                                            mixpanelEvent.trackUpiVerifyFailed()
                                            progress.visibility = View.INVISIBLE
                                            // An empty backend message falls back to the generic
                                            // invalid-UPI text.
                                            tvLabel.text = if (TextUtils.isEmpty(errorMessage)) {
                                                getContext()?.getString(R.string.string_error_valid_upi)
                                            } else {
                                                errorMessage
                                            }
                                            tvLabel.setTextColor(
                                                getColor(
                                                    R.color.color_da0854,
                                                    getContext()
                                                )
                                            )
                                            edtVpa.background = ResourcesHelper.getDrawable(
                                                edtVpa.context.resources,
                                                R.drawable.edittext_error,
                                                null
                                            )
                                        }

                                        // A valid id is refused only when siSupported converts to
                                        // 0 and REC is supported. Any other valid case closes the
                                        // sheet and publishes the id.
                                        override fun onSuccess(vpaValidationResponse: VpaValidationResponse, statusCode: Int) {
                                            val isValid = vpaValidationResponse.isValid
                                            progress.visibility = View.INVISIBLE
                                            if (isValid) {
                                                val siSupported = vpaValidationResponse.siSupported
                                                // For example, siSupported 0 with REC supported
                                                // shows the configured not-supported message and
                                                // keeps the sheet open. A null siSupported skips
                                                // this branch.
                                                if (siSupported != null && siSupported.toInt() == 0 && viewModel.supportsType("UPI-Collect", "REC")) {
                                                    tvLabel.text =
                                                        configHelper.upiNotSupportedMsg
                                                    tvLabel.setTextColor(
                                                        getColor(
                                                            R.color.color_da0854,
                                                            getContext()
                                                        )
                                                    )
                                                    edtVpa.background = ResourcesHelper.getDrawable(
                                                        edtVpa.context.resources,
                                                        R.drawable.edittext_error,
                                                        null
                                                    )
                                                    mixpanelEvent.trackUpiVerifyFailed()
                                                } else {
                                                    dialog.dismiss()
                                                    mixpanelEvent.trackUpiVerifySuccess()
                                                    // If the OTP type is supported, the mode is 0.
                                                    // Otherwise it is siSupported converted to Int, or 0
                                                    // when null; for example, siSupported 1 without OTP
                                                    // sends mode 1.
                                                    val mode = if (viewModel.supportsType("UPI-Collect", "OTP")) 0 else (siSupported ?: 0).toInt()
                                                    rxBus.publish(RXRazorPayVPAEvent(vpaValidationResponse.vpa, mode))
                                                }
                                            } else {
                                                mixpanelEvent.trackUpiVerifyFailed()
                                                tvLabel.text = getContext()?.getString(R.string.string_error_valid_upi)
                                                tvLabel.setTextColor(
                                                    getColor(
                                                        R.color.color_da0854,
                                                        getContext()
                                                    )
                                                )
                                                edtVpa.background = ResourcesHelper.getDrawable(
                                                    edtVpa.context.resources,
                                                    R.drawable.edittext_error,
                                                    null
                                                )
                                            }
                                        }
                                    }
                                )
                            }
                        }
                        // The keyboard is hidden before dismissing, because the sheet holds the
                        // text field.
                        R.id.btn_cancel -> {
                            SVUtils.utils.hideKeyboard(view, context)
                            dialog.dismiss()
                        }
                        else -> {
                        }
                    }
                }
            }
            dialog.setOnDismissListener {
                isUpiDialogShowing = false
            }
            view.findViewById<View>(R.id.btn_verify_upi_id)
                .setOnClickListener(clickListener)
            view.findViewById<View>(R.id.btn_cancel)
                .setOnClickListener(clickListener)
            // Open the bottom sheet fully expanded
            dialog.setOnShowListener {
                // Looks up the sheet container the bottom sheet dialog places around the content
                // view, once the dialog is shown.
                val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
                val mBottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(bottomSheet!!)
                // Set on show so the sheet starts fully open rather than at its collapsed peek
                // height.
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            dialog.show()
        }
    }

    companion object {
        private val TAG: String = PaymentOptionsFragment::class.java.simpleName

        /**
         * Sets the arguments Bundle before the fragment is attached, so initViews can read the
         * plan, plan id, payment mode, fromScreen and showName keys from it.
         */
        fun newInstance(args: Bundle): PaymentOptionsFragment {
            val fragment = PaymentOptionsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * These two codes are matched in onActivityResult to tell the authorization result apart
         * from the wallet charge result.
         */
        val REQUEST_CODE_AMAZON_PAY = 51
        val REQUEST_CODE_CHARGE_WALLET = 52
        val clientId: String = "MERCHANT_ID_PLACEHOLDER"
    }
}
