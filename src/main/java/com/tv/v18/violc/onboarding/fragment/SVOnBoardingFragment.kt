// First-run sign-in screen (FragmentRegistry ONBOARDING): the onboarding layout bound to OnBoardingViewModel, whose Google sign-in result comes back through onActivityResult.
package com.tv.v18.violc.onboarding.fragment

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import unnamed.GoogleSignInViewModelFactory2
import unnamed.OnBoardingViewModel
import unnamed.OnboardingBinding

class SVOnBoardingFragment : SVBaseFragment() {
    var handler: Handler? = null

    private val viewModel: OnBoardingViewModel by lazy {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        ViewModelProviders.of(this, GoogleSignInViewModelFactory2(GoogleSignIn.getClient(requireActivity(), options)))
            .get(OnBoardingViewModel::class.java)
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_on_boarding

    override fun supportsDataBindind(): Boolean = true

    override fun initViews(view: View) {
        (dataBinder as OnboardingBinding).setViewModel(viewModel)
        dataBinder.lifecycleOwner = viewLifecycleOwner
    }

    override fun handleRxEvents(event: Any) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
