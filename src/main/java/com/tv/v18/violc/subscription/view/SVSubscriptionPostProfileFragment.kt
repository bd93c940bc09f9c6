// Written from callers (FragmentRegistry, HandlerProperty; LoginFragment, SignUpCumLoginPasswordFragment, RegistrationScreenTwoFragment and
// ResetPasswordFragment open it after a sign-in of a non-subscriber with "subscription_gateway_data" and "fromPlaybackScreen"): the
// subscription gateway shown after a login. Its view model is SubscriptionEntryViewModel: subscribe opens the plans, "not now" goes on
// to the pending deep link or home.
package com.tv.v18.violc.subscription.view

import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.subscription.model.SVSubscriptionGatewayModel
import unnamed.FragmentSubscriptionInitiationBinding
import unnamed.SubscriptionEntryViewModel

class SVSubscriptionPostProfileFragment : SVBaseFragment() {
    var handler: Handler? = null

    private val viewModel by lazy { ViewModelProvider(this).get(SubscriptionEntryViewModel::class.java) }

    override fun getFragmentLayoutId() = R.layout.fragment_subscription_initiation

    override fun supportsDataBindind() = true

    override fun getDataBinder() = super.getDataBinder() as FragmentSubscriptionInitiationBinding

    override fun initViews(view: View) {
        viewModel.setGatewayModel(arguments?.getSerializable("subscription_gateway_data") as? SVSubscriptionGatewayModel)
        viewModel.fromPlayback = arguments?.getBoolean("fromPlaybackScreen") ?: false
        viewModel.subscriptionGateway?.let { gateway ->
            dataBinder.tvGatewayTitle.text = gateway.title
            dataBinder.tvGatewaySubtitle.text = gateway.subtitle
            if (!gateway.ctaText.isNullOrEmpty()) dataBinder.btnSubscribe.text = gateway.ctaText
        }
        dataBinder.btnSubscribe.setOnClickListener { viewModel.openLoginScreen() }
        dataBinder.btnSkip.setOnClickListener { viewModel.handleDeepLinkClick() }
    }

    override fun handleRxEvents(event: Any) {}
}
