/*
 * Backs the payment-option screen of a subscription flow: it requests a server view of payment
 * modes for the chosen plan, finds a plan by id when plan lists arrive, and merges and sorts
 * payment modes for display. Results go out through LiveData fields; navigation and back events go
 * out on the base class's rxBus. The selected plan lives in the base class's
 * selectedSubscriptionPlan, which fetchPaymentModesView and onPlanSelected write and the bank and
 * type lookups read. getPlanForId must run before onSubscriptionPlansLoaded, because the id it
 * stores is read and then cleared there. VPA checks go through BillingManager and report back to a
 * caller-supplied listener.
 */
package com.tv.v18.violc.subscription.payu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.billing.iap.IBillWatcher
import com.billing.iap.model.subscritpion.PaymentModeItem
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.home.model.SVViewResponse
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCApiConfigBuilder
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import unnamed.BaseViewModel
import unnamed.BillingManager
import unnamed.BundleFactory
import unnamed.FragmentFactory
import unnamed.FragmentTransition
import unnamed.LogTags
import unnamed.MapsKt3
import unnamed.RazorpayVpaData
import unnamed.RazorpayVpaValidationRequest
import unnamed.RazorpayVpaValidationResponse
import unnamed.SVUtils
import unnamed.SubscriptionPlanListResponse
import unnamed.SvLogger

class SVListPaymentOptionViewModel : BaseViewModel() {
    /**
     * UI model
     */
    var viewResponse: MutableLiveData<SVViewResponse> = MutableLiveData()
        private set
    /**
     * Payment modes after merging by code and sorting by priority; it is only set when the loaded
     * response has at least one plan.
     */
    private val paymentModes: MutableLiveData<List<PaymentModeItem>> = MutableLiveData()


    /**
     * Receives the plan matched against selectedPlanId; getPlanForId hands out this same instance
     * on every call.
     */
    private val selectedPlan = MutableLiveData<SubscriptionPlan>()
    /**
     * Id to match in the next plan-list callback; it is cleared after each lookup.
     */
    private var selectedPlanId: String = ""
    val codeVerifier: MutableLiveData<String> = MutableLiveData()
    fun getCodeVerifer() = codeVerifier


    fun getPaymentModeOptions(): MutableLiveData<List<PaymentModeItem>> {
        return paymentModes
    }


    /**
     * Calls the API for a view
     *
     * @param plan selected PLan
     */
    fun fetchPaymentModesView(plan: SubscriptionPlan?) {
        plan?.let {
            selectedSubscriptionPlan = it
        }
        val vcApiConfigBuilder: VCApiConfigBuilder = VCNetworkManager.getInstance().getApiConfigBuilder().setPlatform("voot-mobile")

        vcApiConfigBuilder.setAppModeType(SVAPIUtil.getApiModeType())
        val baseUrl = configHelper.baseUrl
        // With no base URL, nothing is requested and viewResponse is never updated, so observers
        // wait with no error.
        if (baseUrl != null) {
            VCNetworkManager.getInstance().getCommonService(baseUrl)
                    .getView(SVUtils.utils.getViewUrl("paymentModesView"), SVViewResponse::class.java,
                            object : VCResponseCallback<SVViewResponse> {
                                override fun onResponse(statusCode: Long, response: SVViewResponse?) {
                                    // Inside apply, selectedPlan is the tray's own property, not
                                    // this class's LiveData, so each tray carries the selected
                                    // plan for its renderer.
                                    response?.trays?.forEach { tray -> tray?.apply { selectedPlan = selectedSubscriptionPlan } }


                                    viewResponse.value = response
                                }

                                override fun onFailure(statusCode: Long, error: VCError) {
                                    SvLogger.logException(LogTags.getTag(), "onFailure: $error")

                                    // On failure, the fragment container is replaced with an error
                                    // fragment whose bundle carries the VCError; it is added to
                                    // the back stack per the trailing flags.
                                    rxBus.publish(
                                            RXEventFragmentTransaction(
                                                    FragmentTransactionModel(
                                                            SVFragmentTransactionType.REPLACE,
                                                            FragmentTransition(isAnimated = true),
                                                            FragmentFactory.createFragment(20),
                                                            R.id.fragment_container,
                                                            BundleFactory.createBundle(Pair("error_bundle", error), Pair("fragment_id", 2)),
                                                            true, true
                                                    )))
                                }

                            }
                            , "paymentModesView", MapsKt3.headers)
        }
    }

    fun fetchPaymentOptions(subscriptionId: String) {
        fetchPaymentModes(subscriptionId, "")
    }

    /**
     * Returns the first plan whose subscriptionId equals selectedPlanId; a null list or no match
     * gives null.
     */
    fun findSubscriptionPlan(planList: List<SubscriptionPlan>?): SubscriptionPlan? {
        planList?.forEach { subscriptionPlan ->
            subscriptionPlan.apply {
                if (this.subscriptionId.equals(selectedPlanId)) {
                    return this
                }

            }
        }

        // no match found

        return null
    }

    /**
     * Stores the id before fetching so the plan-list callback can match it; the returned LiveData
     * is filled later, not on return.
     */
    fun getPlanForId(planId: String): MutableLiveData<SubscriptionPlan> {

        this.selectedPlanId = planId
        fetchSubscriptionPlans()
        return selectedPlan
    }


    /**
     * Screen navigation is left to whoever listens on the bus.
     */
    fun onBackButtonClicked() {
        rxBus.publish(RXEventBackPressed())
    }

    /**
     * The plan goes into both this view model and the session before the purchase order is
     * created, so the order step runs with the new plan already stored.
     */
    override fun onPlanSelected(subscriptionPlan: SubscriptionPlan, paymentMode: String, pg: String,
                                condNo: Int, paymentTarget: String, vpaBank: String) {

        selectedSubscriptionPlan = subscriptionPlan
        sessionutils.subscriptionPlan = selectedSubscriptionPlan
        sessionutils.productCode = subscriptionPlan.productCode
        createNewPurchaseOrderId(paymentMode, pg, condNo, paymentTarget, vpaBank)
    }

    override fun onSubscriptionPlansLoaded(planList: List<SubscriptionPlan>?) {
        super.onSubscriptionPlansLoaded(planList)
        selectedPlan.setValue(findSubscriptionPlan(planList))
        // Clearing the id means a later plan load not started by getPlanForId does not reuse the
        // old id.
        this.selectedPlanId = ""

    }

    /**
     * Only the first plan in the response supplies payment modes; a null response or an empty plan
     * list leaves paymentModes unchanged.
     */
    override fun onPaymentModesLoaded(md: SubscriptionPlanListResponse?) {

        super.onPaymentModesLoaded(md)
        md?.let {
            if (it.subscriptionPlanList.isNotEmpty()) {
                val paymentModes: List<PaymentModeItem> = it.subscriptionPlanList[0]!!.paymentModes

                // A LinkedHashMap keeps each code at the position where it first appeared, and the
                // first item seen for a code is the one kept.
                val hm: HashMap<String?, PaymentModeItem> = LinkedHashMap()

                // Merge payment modes that share a code; a REC and an OTP entry together become REC_OTP
                paymentModes?.apply {
                    for (item in this) {
                        item?.run {
                            if (hm.containsKey(code)) {
                                val pm: PaymentModeItem? = hm[code]

                                // Later items with the same code can only upgrade the kept item's
                                // type, which is mutated in place; for example, UPI/REC followed
                                // by UPI/OTP leaves one UPI item of type REC_OTP. Any other
                                // combination keeps the first type.
                                if (pm?.type.equals("REC", true)
                                                && (item.type.equals("OTP", true)
                                                        || item.type.equals("REC_OTP", true))) {
                                    pm?.type = "REC_OTP"
                                } else if (pm?.type.equals("OTP", true) &&
                                                (item.type.equals("REC", true)
                                                        || item.type.equals("REC_OTP", true))
                                ) {
                                    pm?.type = "REC_OTP"
                                }
                                hm[code] = pm!!
                            } else {
                                hm[code] = this
                            }
                        }

                    }
                }

                val modeList: List<PaymentModeItem> = ArrayList(hm.values)

                // Sorts by ascending priorityOrder; sortedWith is stable, so equal priorities keep
                // first-seen order.
                this.paymentModes.setValue(modeList.sortedWith(PaymentModeItemComparator()))
            }
        }

    }


    /**
     * Sort the payment modes according the priority
     */
    internal class PaymentModeItemComparator<T> : Comparator<T> {
        /**
         * Both arguments are cast to PaymentModeItem, so the comparator only works on lists of
         * that type.
         */
        override fun compare(obj1: T, obj2: T): Int {
            return compareValues((obj1 as PaymentModeItem).priorityOrder, (obj2 as PaymentModeItem).priorityOrder)
        }
    }

    /**
     * Obtain the supported banks of the selected plan for a given type and payment method
     *
     * @param paymentMethod is the payment method
     * @param type is the type like Otp,Rec_Otp
     * @returns the supported bank codes joined into one string
     */
    fun getBanksForMethodAndType(paymentMethod: String, type: String): String {

        selectedSubscriptionPlan?.let {


            // Reads the selected plan's raw mode list, not the merged paymentModes LiveData, so
            // unmerged REC or OTP entries are checked as they came.
            var iterable = it.paymentModes
            iterable?.let {

                for (item in iterable) {
                    // The code match ignores case but the type must match exactly; the first match
                    // wins, and bank codes ["A","B"] give "A, B".
                    if (item.code.equals(paymentMethod, true) && item.type == type) {
                        return item.getBankCodes().joinToString()
                    }
                }

            }

        }
        // Empty when there is no selected plan, no mode list or no matching entry.
        return ""
    }

    /**
     * Check whether the first payment mode of the selected plan with the given payment method
     * has the given type
     *
     * @param paymentMethod is the payment method
     * @param type is the type like Otp,Rec_Otp
     * @returns true if the type matches
     */
    fun supportsType(paymentMethod: String, type: String): Boolean {

        selectedSubscriptionPlan?.let {


            var iterable = it.paymentModes
            iterable?.let {

                // Only the first mode with a matching code decides: with UPI/REC listed before
                // UPI/OTP, supportsType("upi", "OTP") returns false.
                for (item in iterable) {
                    if (item.code.equals(paymentMethod, true)){
                        return item.type == type
                    }
                }

            }

        }
        return false
    }


    /**
     * Callback for validateVpa; success passes on the billing response and the item id from
     * IBillWatcher.
     */
    interface VpaValidationListener {
        fun onFailure(code: String, message: String)

        fun onSuccess(response: RazorpayVpaValidationResponse, item: Int)
    }

    /**
     * Validate the vpa with the server
     *
     * @param vpa is the string to be validates
     */
    fun validateVpa(vpa: String, subscriptionId: String, listener: VpaValidationListener) {


        // The request wraps the VPA and the subscription id; it is sent with the session access
        // token and the gateway name "razorpay".
        val razroPayData = RazorpayVpaData()
        razroPayData.vpa = vpa
        razroPayData.subscriptionId = subscriptionId
        val dd = RazorpayVpaValidationRequest()
        dd.setData(razroPayData)
        BillingManager.getInstance().razorpayVpaValidation(
                sessionutils.getAccessToken(),
                "razorpay", dd, object : IBillWatcher<RazorpayVpaValidationResponse> {
            // These two IBillWatcher callbacks have no work to do for a VPA check.
            override fun refreshKalturaSession() {}
            override fun onInitComplete(error: Int) {}
            override fun onSuccess(
                    response: RazorpayVpaValidationResponse,
                    itemId: Int
            ) {

                listener.onSuccess(response, itemId)
            }

            override fun onFailure(
                    code: String,
                    message: String) {
                // The listener hears the failure first; a V500 code then also starts a token
                // refresh and retry tagged with the VPA validation request code, so the caller may
                // get a failure followed by a later result.
                listener.onFailure(code, message)

                when (code) {
                    "V500" -> {
                        refreshTokenAndRetry(getVpaValidationRequestCode())
                    }
                }

            }
        })
    }

}
