// Written from callers (FragmentRegistry SUBSCRIPTION_SETTINGS) and the screens beside it: the subscription settings screen, with the
// stored subscription status, the billing history (TransactionHistoryFragment, where a plan is cancelled or renewed) and, for a
// non-subscriber, the subscribe link that opens the plans.
package unnamed

import android.view.View
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventSubscriptionGateway

open class SubscriptionSettingsFragment : SVBaseFragment() {
    override fun getFragmentLayoutId() = R.layout.svsubscription_setting_fragment

    override fun supportsDataBindind() = true

    override fun getDataBinder() = super.getDataBinder() as SvsubscriptionSettingFragmentBinding

    override fun initViews(view: View) {
        val status = appProperties.subscriptionStatus.peekValue().orEmpty()
        dataBinder.tvSubscriptionStatus.text = getString(R.string.sub24_status, when (status) {
            "active" -> getString(R.string.subscription_status_active)
            "expired" -> getString(R.string.subscription_status_expired)
            else -> getString(R.string.na)
        })
        dataBinder.tvSubscribe.visibility = if (status == "active") View.GONE else View.VISIBLE
        dataBinder.tvSubscribe.setOnClickListener { rxBus.publish(RXEventSubscriptionGateway(screenName = "subscription settings")) }
        dataBinder.tvBillingHistory.setOnClickListener {
            rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                FragmentRegistry.createFragment(FragmentRegistry.TRANSACTION_HISTORY), FragmentRegistry.getFragmentClassName(FragmentRegistry.TRANSACTION_HISTORY),
                R.id.fragment_container)))
        }
    }

    override fun handleRxEvents(event: Any) {}
}
