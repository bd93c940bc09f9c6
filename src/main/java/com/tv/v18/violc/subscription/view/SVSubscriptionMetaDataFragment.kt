// Written from callers (FragmentRegistry, SVAppLinkHelper's "subscription" link, SubscriptionEntryViewModel, PaymentOptionsFragment's
// unknown-plan fallback, the home screen's RXEventSubscriptionGateway): the plans screen. It lists the plans the billing server offers;
// a tapped plan opens its payment options (key_plan_id), with the fromScreen and showName it was opened with; a guest's opens sign-in.
package com.tv.v18.violc.subscription.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXShowLoginEvent
import unnamed.BaseViewModel
import unnamed.FragmentRegistry
import unnamed.FragmentSubscriptionGatewayScrollableBinding

class SVSubscriptionMetaDataFragment : SVBaseFragment() {
    /**
     * The view model belongs to the fragment and outlives its view, so plans loaded earlier are
     * still there when the view is rebuilt.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(SVSubscriptionPlansViewModel::class.java) }

    override fun getFragmentLayoutId() = R.layout.fragment_subscription_gateway_scrollable

    override fun supportsDataBindind() = true

    override fun getDataBinder() = super.getDataBinder() as FragmentSubscriptionGatewayScrollableBinding

    override fun initViews(view: View) {
        dataBinder.rvPlans.layoutManager = LinearLayoutManager(context)
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view; each
        // list received hides the progress bar and puts in a new adapter.
        viewModel.plans.observe(viewLifecycleOwner) { plans ->
            dataBinder.progress.visibility = View.GONE
            dataBinder.rvPlans.adapter = PlanAdapter(plans)
        }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            dataBinder.progress.visibility = View.GONE
            // The error text shows the error code string exactly as received.
            dataBinder.tvPlansError.text = message
            dataBinder.tvPlansError.visibility = View.VISIBLE
        }
        // A fetch happens only while no list has arrived, so a rebuilt view reuses loaded plans,
        // and after an earlier failure it asks again.
        if (viewModel.plans.value == null) viewModel.fetchSubscriptionPlans()
    }

    private fun openPaymentOptions(plan: SubscriptionPlan) {
        // A guest does not open payment options; RXShowLoginEvent makes SVHomeActivity push the
        // onboarding screen, and the return ends this method.
        if (!sessionUtils.isUserLoggedIn()) return rxBus.publish(RXShowLoginEvent(null))
        // The transaction travels on the RxBus to SVHomeActivity, which adds payment options to
        // the back stack; fromScreen and showName are copied from the arguments this screen was
        // opened with.
        rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            FragmentRegistry.createFragment(FragmentRegistry.PAYMENT_OPTIONS), FragmentRegistry.getFragmentClassName(FragmentRegistry.PAYMENT_OPTIONS),
            R.id.fragment_container, bundleOf("key_plan_id" to plan.subscriptionId, "fromScreen" to arguments?.getString("fromScreen"),
                "showName" to arguments?.getString("showName")))))
    }

    override fun handleRxEvents(event: Any) {}

    /**
     * It is an inner class so the row click can call openPaymentOptions and binding can call the
     * fragment's getString.
     */
    private inner class PlanAdapter(val plans: List<SubscriptionPlan>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The holder is an anonymous plain ViewHolder, so each bind finds its three TextViews
         * again with findViewById.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_plan, parent, false)) {}

        override fun getItemCount() = plans.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val plan = plans[position]
            holder.itemView.findViewById<TextView>(R.id.tv_plan_name).text = plan.name
            holder.itemView.findViewById<TextView>(R.id.tv_plan_price).text =
                getString(R.string.sub24_plan_price, plan.price?.currencySign ?: "", plan.price?.amount?.toInt() ?: 0, plan.frequencyCaption ?: "")
            holder.itemView.findViewById<TextView>(R.id.tv_plan_description).text = plan.description
            holder.itemView.setOnClickListener { openPaymentOptions(plan) }
        }
    }
}

/** The plans of the billing server's default basket (BaseViewModel.fetchSubscriptionPlans), or the failure's code. */
class SVSubscriptionPlansViewModel : BaseViewModel() {
    /**
     * Setting value requires the main thread, so the load and error callbacks below must run
     * there.
     */
    val plans = MutableLiveData<List<SubscriptionPlan>>()
    val error = MutableLiveData<String>()

    override fun onSubscriptionPlansLoaded(list: List<SubscriptionPlan>?) {
        // A null list becomes empty, so after any successful load plans is non-null and the
        // fragment does not fetch again.
        plans.value = list ?: emptyList()
    }

    override fun handleSubscriptionPlansError(errorCode: String) {
        // The base class's handling runs first, and then the code is passed on for the fragment to
        // display.
        super.handleSubscriptionPlansError(errorCode)
        error.value = errorCode
    }
}
