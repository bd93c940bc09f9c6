/*
 * Feeds a RecyclerView with payment modes grouped into PaymentModeGroup rows. updateList replaces
 * the backing list, regroup rebuilds and sorts groups, and notifyDataSetChanged redraws.
 * getItemCount, getItemViewType and onBindViewHolder all index into groups by position. groups
 * starts empty and is filled only by updateList, so items passed to the constructor show no rows
 * until updateList is called. The view type, 43 or 42, picks the Razorpay UPI holder or the linear
 * holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.billing.iap.model.subscritpion.PaymentModeItem
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.subscription.iap.adapter.viewholder.SVLinearPaymentViewHolder
import com.tv.v18.violc.subscription.iap.adapter.viewholder.SVRazorpayUPIHolder

class PaymentModeAdapter(private val mPaymentModeList: MutableList<PaymentModeItem> = mutableListOf(),
                         var listener: SVLinearPaymentViewHolder.OnItemClickListener) : RecyclerView.Adapter<SVBaseViewHolder>() {
    /**
     * The rows on screen, derived from mPaymentModeList by regroup.
     */
    private var groups: MutableList<PaymentModeGroup> = mutableListOf()

    companion object {
        private val TAG = PaymentModeAdapter::class.java.simpleName
    }

    /**
     * The first item for a key creates its group; each later item with the same key is appended to
     * that group through addItem.
     */
    private fun addToGroup(paymentModeItem: PaymentModeItem, hashMap: HashMap<String, PaymentModeGroup>, key: String) {
        if (hashMap.containsKey(key)) {
            hashMap[key]?.addItem(paymentModeItem)
        } else {
            hashMap[key] = PaymentModeGroup(paymentModeItem)
        }
    }

    // Groups the payment modes by payment group (or by code when no group is set) and sorts the groups by priority
    private fun regroup() {
        lateinit var hashMap: HashMap<String, PaymentModeGroup>
        hashMap = hashMapOf()
        groups.clear()
        var key: String
        // Only the first item decides the key for the whole list: if it has a payment group, every
        // item is keyed by paymentGroup, otherwise by code. An empty list yields no groups.
        if (mPaymentModeList.firstOrNull()?.paymentGroup != null) {
            for (paymentModeItem in mPaymentModeList) {
                key = paymentModeItem.paymentGroup
                addToGroup(paymentModeItem, hashMap, key)
            }
        } else {
            for (paymentModeItem in mPaymentModeList) {
                key = paymentModeItem.code
                addToGroup(paymentModeItem, hashMap, key)
            }
        }
        // HashMap does not define the order of its values, so row order comes only from the
        // priority sort; a single group needs no sort.
        groups = hashMap.values.toMutableList()
        if(groups.size > 1) groups.sortWith(PaymentGroupComparator())
    }

    private class PaymentGroupComparator : Comparator<PaymentModeGroup> {
        override fun compare(o1: PaymentModeGroup?, o2: PaymentModeGroup?): Int {
            // compareValues orders null before any non-null value, so a group with a null
            // priorityOrder sorts first.
            return compareValues(o1?.priorityOrder,o2?.priorityOrder)
        }

    }

    override fun onBindViewHolder(holder: SVBaseViewHolder, position: Int) {
        val paymentModeGroup = groups[position]
        // These two codes are matched exactly and case-sensitively; such a group is bound whole,
        // while every other group binds only its first payment mode.
        if(paymentModeGroup.code == "UPI-Collect" || paymentModeGroup.code == "UPI-Intent") {
            holder.onBindData(paymentModeGroup)
        } else {
            holder.onBindData(paymentModeGroup.paymentModes[0])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SVBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: SVBaseViewHolder
        val binding: ViewDataBinding
        // Any view type other than 43, including 42, gets the linear holder.
        when(viewType){
            // 43 is the Razorpay UPI view type returned by getItemViewType
            43 -> {
                binding = DataBindingUtil.inflate(inflater,SVRazorpayUPIHolder.layoutRes, parent, false)
                holder = SVRazorpayUPIHolder(binding,listener)
            }
            else -> {
                binding = DataBindingUtil.inflate(inflater, SVLinearPaymentViewHolder.layoutId, parent, false)
                holder = SVLinearPaymentViewHolder(binding,listener)
            }
        }

        return holder
    }

    fun updateList(newList: MutableList<PaymentModeItem>) {
        AppLogger.debug(TAG, "updateList :${newList.size}")
        // The list given to the constructor is cleared and refilled in place, so any outside
        // holder of that list sees the change.
        mPaymentModeList.clear()
        mPaymentModeList.addAll(newList)
        regroup()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    // Razorpay UPI modes use view type 43, every other mode uses the linear view type 42
    override fun getItemViewType(position: Int): Int {
        val viewType =  groups[position]
        return when{
            // Example: gateway "RazorPay" with code "upi-intent" gives 43, while code "upi" gives
            // 42, because "UPI" is compared exactly. The gateway is always compared exactly.
            viewType.gateway == "RazorPay" && (viewType.code == "UPI" || viewType.code.equals("UPI-Intent",true) || viewType.code.equals("UPI-Collect",true)) -> 43
            else -> 42
        }
    }

}
