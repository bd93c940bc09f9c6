// Written from callers (FragmentRegistry; TransactionHistoryFragment opens it when the server confirms a cancellation): the
// subscription-cancelled screen; done goes back to the billing history.
package unnamed

import android.view.View
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed

open class SubscriptionCancelSuccess : SVBaseFragment() {
    override fun getFragmentLayoutId() = R.layout.svsubscription_cancel_success_fragment

    override fun supportsDataBindind() = true

    override fun getDataBinder() = super.getDataBinder() as SvsubscriptionCancelSuccessFragmentBinding

    override fun initViews(view: View) {
        dataBinder.btnCancelDone.setOnClickListener { rxBus.publish(RXEventBackPressed()) }
    }

    override fun handleRxEvents(event: Any) {}
}
