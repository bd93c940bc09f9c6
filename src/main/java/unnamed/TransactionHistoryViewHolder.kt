/*
 * Binds one transaction history row and sets which parts of it are shown. bindTransaction ignores
 * anything that is not a TransactionHistoryItem, sets the binding variables and view model, runs
 * the bindings, and then overrides visibility by hand. In the active layout every row looks like
 * an active plan card. In any other layout only row 0 does, and later rows show the
 * other-transaction details. Transaction type, position, payment gateway and promo code decide
 * which parts are shown.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewHolder

/**
 * Any layoutType other than LAYOUT_TYPE_ACTIVE (1) gets the history treatment in the else branch.
 */
class TransactionHistoryViewHolder(viewDataBinding: ViewDataBinding, private val layoutType: Int = LAYOUT_TYPE_ACTIVE) : SVBaseViewHolder(viewDataBinding) {

    lateinit var mViewHolder: TransactionItemViewModel

    lateinit var viewBinding: TransactionHistoryItemBinding
    /**
     * One view model per holder, attached again on every bind.
     */
    var itemViewModel = TransactionItemViewModel()

    init {
        // A binding of any other type fails this cast with ClassCastException when the holder is
        // built.
        viewBinding = viewDataBinding as TransactionHistoryItemBinding
    }

    fun <T> bindTransaction(obj: T, actualPosition: Int) {

        if (obj is TransactionHistoryItem) {

            // binding variables for the item and its position
            viewBinding.setVariable(36, obj)

            Logger.logDebugWithTag("SVTransactionHistoryItem", "actualposition :: $actualPosition")
            viewBinding.setVariable(23, actualPosition)

            viewBinding.viewModel = itemViewModel
            // Running the bindings now means the manual visibility settings below are applied
            // after whatever the bound expressions set.
            viewBinding.executePendingBindings()

            if (layoutType == LAYOUT_TYPE_ACTIVE) {
                viewBinding.imgVootSelectHistory.visibility = View.VISIBLE
                viewBinding.txtTransactionTitle.visibility = View.VISIBLE
                viewBinding.activePlanDetails.visibility = View.VISIBLE
                viewBinding.otherTransactionDetails.visibility = View.GONE
                viewBinding.txtCancelSubscription.visibility = View.GONE
                viewBinding.transactionHistoryCard.background = ContextCompat.getDrawable(VootApplication.getInstance(), R.drawable.voot_history_active_card_background)
                // && binds tighter than ||, so cancel is hidden for a one-time purchase, or for a
                // cancel whose gateway differs from the exact string compared, case-sensitively.
                // For example, "CANCEL" with another gateway is hidden, while "renewal" shows it.
                if ("onetime_purchase".equals(obj.transactionType, ignoreCase = true) ||
                    "cancel".equals(obj.transactionType, ignoreCase = true) && !obj.paymentDetails.extras.paymentGateway.equals("Google")) {
                    viewBinding.txtCancelSubscription.visibility = View.GONE
                }else{
                    viewBinding.txtCancelSubscription.visibility = View.VISIBLE
                }
            } else {
                viewBinding.imgVootSelectHistory.visibility = if (actualPosition == 0) View.VISIBLE else View.GONE
                viewBinding.txtTransactionTitle.visibility = if (actualPosition == 0) View.VISIBLE else View.GONE
                viewBinding.activePlanDetails.visibility = if (actualPosition == 0) View.VISIBLE else View.GONE
                viewBinding.otherTransactionDetails.visibility = if (actualPosition == 0) View.GONE else View.VISIBLE
                viewBinding.txtCancelSubscription.visibility = if (actualPosition == 0) View.GONE else View.VISIBLE
                viewBinding.transactionHistoryCard.background = ContextCompat.getDrawable(VootApplication.getInstance(), if (actualPosition == 0) R.drawable.voot_history_active_card_background else R.drawable.bg_billing_history_other_transactions)
                // Only row 0 decides cancel visibility by type and gateway; every later row ends
                // with it hidden, whatever was set above.
                if (actualPosition == 0) {

                    if ("onetime_purchase".equals(obj.transactionType, ignoreCase = true) ||
                        "cancel".equals(obj.transactionType, ignoreCase = true) && !obj.paymentDetails.extras.paymentGateway.equals("Google")) {
                        viewBinding.txtCancelSubscription.visibility = View.GONE
                    }else{
                        viewBinding.txtCancelSubscription.visibility = View.VISIBLE
                    }
                } else {
                    viewBinding.txtCancelSubscription.visibility = View.GONE
                }


                // Free-trial rows hide date, id and payment method; the type check ignores case.
                viewBinding.txtTransactionDate.visibility = if ("free_trial".equals(obj.transactionType, ignoreCase = true)) View.GONE else View.VISIBLE
                viewBinding.txtTransactionId.visibility = if ("free_trial".equals(obj.transactionType, ignoreCase = true)) View.GONE else View.VISIBLE
                viewBinding.txtTransactionPaymentMethod.visibility = if ("free_trial".equals(obj.transactionType, ignoreCase = true)) View.GONE else View.VISIBLE

                // The promo line also hides when promoCode is null or empty.
                viewBinding.txtTransactionPromoDetails.visibility = if ("free_trial".equals(obj.transactionType, ignoreCase = true) || TextUtils.isEmpty(obj.price.promoCode)) View.GONE else View.VISIBLE

            }
            // Set outside both layouts: the free-trial end date shows only on row 0 of a
            // free-trial transaction.
            viewBinding.txtFreeTrailUntillDate.visibility = if (actualPosition == 0 && "free_trial".equals(obj.transactionType, ignoreCase = true)) View.VISIBLE else View.GONE
        }
    }


    override fun <T> onBindData(obj: T) {
        // The holder's adapterPosition is the row index, so row 0 gets the active-card treatment
        // in the history layout.
        bindTransaction(obj, adapterPosition);
    }

    companion object {

        const val LAYOUT_TYPE_ACTIVE = 1
        /**
         * Returns the layout resource whose binding class the init block casts to.
         */
        fun getLayoutId(): Int {
            return R.layout.transaction_history_item
        }
    }
}
