// First-run sign-in screen (FragmentRegistry ONBOARDING): the onboarding layout bound to OnBoardingViewModel, whose Google sign-in result comes back through onActivityResult.
package com.tv.v18.violc.onboarding.fragment

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXAppleSignInRedirectOnResponse
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXSocialLoginEvent
import com.tv.v18.violc.config.model.SVOnboardingImageUrlModel
import unnamed.FragmentRegistry
import unnamed.GoogleSignInViewModelFactory2
import unnamed.OnBoardingViewModel
import unnamed.OnboardingBinding
import unnamed.OnboardingCarouselAdapter
import unnamed.SVUtils

class SVOnBoardingFragment : SVBaseFragment() {
    var handler: Handler? = null

    private val facebookCallbacks = CallbackManager.Factory.create()

    private val viewModel: OnBoardingViewModel by lazy {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        ViewModelProviders.of(this, GoogleSignInViewModelFactory2(GoogleSignIn.getClient(requireActivity(), options)))
            .get(OnBoardingViewModel::class.java)
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_on_boarding

    override fun supportsDataBindind(): Boolean = true

    override fun initViews(view: View) {
        // It opens as the sign-in screen (RXShowLoginEvent): its binding shows the phone option while loggedIn.
        viewModel.loggedIn = true
        (dataBinder as OnboardingBinding).setViewModel(viewModel)
        dataBinder.lifecycleOwner = viewLifecycleOwner
        (dataBinder as OnboardingBinding).rvOnBoard.adapter =
            OnboardingCarouselAdapter(configHelper.appConfig?.onboardingMeta?.imageUrl ?: SVOnboardingImageUrlModel(), resources.displayMetrics.widthPixels)
        // Phone (41) and e-mail (42) sign-in go to the identifier check with their flow type. A social sign-in ends in
        // 5 (a subscriber, or no entitlement check: home), 28 (a non-subscriber: the plans, with the gateway data) or 14 (its error).
        viewModel.loginUiState.observe(viewLifecycleOwner, Observer {
            when (it.statusValidation) {
                41 -> showIdentifierCheck(2)
                42 -> showIdentifierCheck(1)
                5 -> showScreen(FragmentRegistry.MyVoot, null)
                28 -> if (appProperties.isSubscribed.value == false && it.data != null)
                    showScreen(FragmentRegistry.SUBSCRIPTION_PROFILE, bundleOf("subscription_gateway_data" to it.data))
                else showScreen(FragmentRegistry.MyVoot, null)
                14 -> SVUtils.utils.showCustomToast(it.msg, context = requireContext())
            }
        })
    }

    private fun showScreen(id: Int, args: android.os.Bundle?) {
        val home = id == FragmentRegistry.MyVoot
        rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.REPLACE,
            FragmentRegistry.getFragment(id), FragmentRegistry.getFragmentTag(id), R.id.fragment_container, args, home, home, isRemoveSubsFragment = true)))
    }

    private fun showIdentifierCheck(flowType: Int) {
        val id = FragmentRegistry.SIGNUP_CUM_LOGIN_OTP
        rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            FragmentRegistry.getFragment(id), FragmentRegistry.getFragmentTag(id), R.id.fragment_container, bundleOf("flow_type" to flowType))))
    }

    override fun handleRxEvents(event: Any) {
        when (event) {
            // Facebook's login (type 1) runs through its SDK; Google's account picker comes as an intent whose result
            // comes back with the event's request code.
            is RXSocialLoginEvent -> if (event.type == 1) startFacebookLogin() else event.signInIntent?.let { startActivityForResult(it, event.type) }
            is RXAppleSignInRedirectOnResponse -> viewModel.loginWithApple(event.serverAuthCode)
        }
    }

    /** Facebook's login activity; a granted token reaches the view model as its uid and token. */
    private fun startFacebookLogin() {
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(requireContext().applicationContext)
        LoginManager.getInstance().registerCallback(facebookCallbacks, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) =
                viewModel.handleFacebookBundle(bundleOf("uid" to result.accessToken.userId, "token" to result.accessToken.token))
            override fun onCancel() {}
            override fun onError(error: FacebookException) {}
        })
        LoginManager.getInstance().logInWithReadPermissions(this, facebookCallbacks, listOf("email", "public_profile"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookCallbacks.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
