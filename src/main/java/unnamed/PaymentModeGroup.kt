/*
 * Collects payment mode items that share a payment group. The constructor seeds the list with one
 * item and copies its priority, code and gateway. addItem appends only items whose paymentGroup
 * equals the last item's, ignoring case. A false result tells the caller to start a new group. The
 * UPI checks scan every item's code with an exact, case-sensitive match.
 */
package unnamed

import com.billing.iap.model.subscritpion.PaymentModeItem

class PaymentModeGroup(item: PaymentModeItem) {
    var priorityOrder: Int = 0
    var code : String = ""
    var gateway : String = ""
    var paymentModes = mutableListOf<PaymentModeItem>()

    companion object {
        private val TAG = PaymentModeGroup::class.java.simpleName
    }
    init {
        paymentModes.add(item)
        priorityOrder = item.priorityOrder
        code = item.code
        gateway = item.paymentGateway
    }

    fun addItem(newItem: PaymentModeItem): Boolean {
        Logger.logDebugWithTag(TAG, "addItem")
        // The list is never empty because init adds the first item, so the index size - 1 is
        // always valid.
        val item = paymentModes[paymentModes.size - 1]
        if (item != null && newItem.paymentGroup.equals(item.paymentGroup, true)) {
            paymentModes.add(newItem)
            return true
        }
        return false
    }

    fun hasUpiCollect() : Boolean{
        paymentModes.forEach{
            if(it.code.equals("UPI-Collect"))
                return true
        }
        return false
    }

    fun hasUpiIntent() : Boolean{
        paymentModes.forEach{
            if(it.code.equals("UPI-Intent"))
                return true
        }
        return false
    }
}
