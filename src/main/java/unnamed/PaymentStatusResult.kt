// Written from callers (payment view models, SubscriptionPaymentViewHolder, SVPayUPaymentFragment): a payment screen's state.
package unnamed

import com.billing.iap.model.createOrder.response.TransactionResult

class PaymentStatusResult @JvmOverloads constructor(
    val status: Int,
    val message: String? = null,
    val transactionResult: TransactionResult? = null,
) {
    var customParams: HashMap<String, String> = HashMap()

    constructor(status: Int, customParams: HashMap<String, String>) : this(status) {
        this.customParams = customParams
    }

    // The view models and the screens name some states differently; such names share a value.
    // Store errors carry Play Billing's response code, so the failure screen shows "GP<code>".
    object Code {
        fun idle() = 0
        fun hideProgress() = 0
        fun loading() = 1
        fun showProgress() = 1
        fun success() = 2
        fun entitlementLoaded() = 9
        fun startPurchase() = ORDER_IN_PROGRESS // the order is open: the store/UPI flow starts
        fun billingUnavailable() = 3
        fun storeError() = 3
        fun itemUnavailable() = 4
        fun failure() = 6
        fun paymentDeclined() = 6
        fun itemAlreadyOwned() = 7
        fun alreadyOwned() = 7
        fun itemNotOwned() = 8
        fun notOwned() = 8
        fun retry() = 10
        fun insufficientBalance() = 11
        fun addMoneyToWallet() = 11
        fun payingFromWallet() = 12
        fun amazonPayment() = 12
        fun balanceCheckFailed() = 13
        fun linkAccount() = 13
        fun redirect() = 14
        fun chargeWallet() = 14
        fun successStatus() = ORDER_IN_PROGRESS
        fun declineStatus() = 16
        fun transactionFailed() = 16
        fun failedStatus() = 17
        fun createOrderError() = 17
        fun entitlementSuccess() = 18
    }

    companion object {
        const val ORDER_IN_PROGRESS = 15
    }
}
