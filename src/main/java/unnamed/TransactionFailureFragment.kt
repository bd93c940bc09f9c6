// Written from callers (FragmentRegistry; SubscriptionPaymentViewHolder, SubscriptionPaymentViewModel and SVPayUPaymentFragment open it with
// error_code, Extra_String_Failure, payment_mode, plan_name and plan_value): the payment failure screen, with the failure's message and plan;
// try again goes back to the payment options.
package unnamed

import android.view.View
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment

open class TransactionFailureFragment : SVBaseFragment() {
    override fun getFragmentLayoutId() = R.layout.fragment_transaction_failure

    override fun supportsDataBindind() = true

    override fun getDataBinder() = super.getDataBinder() as FragmentTransactionFailureBinding2

    override fun initViews(view: View) {
        val args = arguments
        dataBinder.tvFailureMessage.text = args?.getString("Extra_String_Failure") ?: getString(R.string.msg_payment_failed)
        val planName = args?.getString("plan_name")
        val planValue = (args?.get("plan_value") as? Number)?.let { if (it.toDouble() % 1 == 0.0) it.toLong().toString() else it.toString() }
        if (planName != null) dataBinder.tvFailurePlan.text = getString(R.string.sub24_failure_plan, planName, planValue ?: getString(R.string.na))
        // Back to the plan's payment options, past the used payment page (card, PayU, net banking or UPI) under this screen.
        dataBinder.btnTryAgain.setOnClickListener { parentFragmentManager.popBackStack(FragmentRegistry.getFragmentClassName(FragmentRegistry.PAYMENT_OPTIONS), 0) }
    }

    override fun handleRxEvents(event: Any) {}
}
