/*
 * Drives a new-password screen whose binding is backed by ResetPasswordViewModel2. initViews wires
 * the binding, both eye icons and the keyboard actions, then observes uiModelLiveData, whose
 * status value picks an inline error, a server-error toast or checkAndNavigate. checkAndNavigate
 * submits through the view model only when a session token and user id are both stored; otherwise
 * it publishes a fragment replace on rxBus. Entitlement results reaching handleRxEvents publish
 * either a subscription-gateway event or another fragment replace.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventEntitlementCheckDone
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventSubscriptionGateway

class BaseLoginFragment : SVBaseFragment() {

    /**
     * Built on first read, which happens in initViews; ViewModelProviders.of(this) scopes it to
     * this fragment, so the same instance is returned across configuration changes.
     */
    val viewModel: ResetPasswordViewModel2 by lazy {
        createViewModel()
    }
    /**
     * Eye-icon state per password field, flipped only by the click listeners in initViews and
     * false on every new instance.
     */
    var newPasswordVisible = false
    var confirmPasswordVisible = false

    override fun getFragmentLayoutId(): Int {
        return R.layout.new_password_layout
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    /**
     * Narrows the base binder to this layout's generated binding; the cast throws if the binder
     * has another type.
     */
    override fun getDataBinder() = super.getDataBinder() as PasswordFragmentBindingBase

    override fun initViews(view: View) {
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        dataBinder.setLifecycleOwner(this)
        dataBinder.viewModel = viewModel
        // This uses the fragment's view as the lifecycle owner, so updates stop once the view
        // is destroyed.
        observeLoginState()
        // Each tap flips newPasswordVisible and swaps both the icon and the transformation method;
        // taps are ignored while the field is empty.
        dataBinder.imgNewPasswordEye.setOnClickListener {
            if (!TextUtils.isEmpty(dataBinder.newPasswd.text)) {
                if (!newPasswordVisible) {
                    newPasswordVisible = true
                    dataBinder.imgNewPasswordEye.setImageDrawable(
                            context?.run {
                                // With no attached context the drawable is null, which clears the
                                // icon instead of failing.
                                ContextCompat.getDrawable(this, R.drawable.ic_password_eye)
                            }
                    )
                    dataBinder.newPasswd.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    newPasswordVisible = false
                    dataBinder.imgNewPasswordEye.setImageDrawable(
                            context?.run {
                                ContextCompat.getDrawable(this, R.drawable.ic_password_eye_hide)
                            }
                    )
                    dataBinder.newPasswd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }
        }
        dataBinder.imgConfirmPasswordEye.setOnClickListener {
            if (!TextUtils.isEmpty(dataBinder.confirmPassword.text)) {
                if (!confirmPasswordVisible) {
                    confirmPasswordVisible = true
                    dataBinder.imgConfirmPasswordEye.setImageDrawable(
                            context?.run {
                                ContextCompat.getDrawable(this, R.drawable.ic_password_eye)
                            }
                    )
                    dataBinder.confirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    confirmPasswordVisible = false
                    dataBinder.imgConfirmPasswordEye.setImageDrawable(
                            context?.run {
                                ContextCompat.getDrawable(this, R.drawable.ic_password_eye_hide)
                            }
                    )
                    dataBinder.confirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }
        }
        //set next action for new password field
        val nextActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Consumes only the next action; other action ids return false so the default
                // handling still runs.
                dataBinder.confirmPassword.requestFocus()
                true
            } else {
                false
            }
        }
        dataBinder.newPasswd.setOnEditorActionListener(nextActionListener)
        //set done action for confirm password field
        val doneActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The done key runs the same check as a status 13 update, so keyboard submission
                // and view-model results share one path.
                checkAndNavigate()
                true
            } else {
                false
            }
        }
        dataBinder.confirmPassword.setOnEditorActionListener(doneActionListener)
    }

    private fun observeLoginState() {
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, Observer {
            // Only statuses 12, 26 and 13 have branches; any other value leaves the screen
            // unchanged.
            when (it.getStatusValidation()) {
                12 -> {
                    showErrorText()
                }
                26 -> {
                    showServerError()
                }
                13 -> {
                    checkAndNavigate()
                    // Tracking runs after checkAndNavigate, whichever branch that takes.
                    mixpanelEvent.trackNewPasswordSubmitted()
                }
            }
        })

    }

    private fun showServerError() {
        context?.let {
            // Shown only while a context is attached, at the bottom with zero offsets.
            SVUtils.utils.showCustomToast(resources.getString(R.string.server_error), Gravity.BOTTOM, 0, 0, it, Toast.LENGTH_LONG)
        }
    }

    private fun createViewModel() = ViewModelProviders.of(this).get(ResetPasswordViewModel2::class.java)

    private fun checkAndNavigate() {
        // Hidden before every check so text left by an earlier status 12 does not stay visible.
        hideErrorText()
        // TextUtils.isEmpty treats null as empty, so a missing or blank token or user id leads to
        // registry entry 13 instead of a submit.
        if (!TextUtils.isEmpty(appProperties.getSessionToken().get())
                && !TextUtils.isEmpty(appProperties.getSessionUserId().get())) {
            requestData()
        } else {
            // Replaces fragment_container with registry entry 13, passing hideCross true in its
            // arguments.
            rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.REPLACE, FragmentRegistry.getFragment(13),
                    FragmentRegistry.getFragmentTag(13), R.id.fragment_container,
                    BundleFactory.bundleOf("hideCross" to true), false, false, true)))
        }

    }

    private fun requestData() {
        viewModel.onSubmitClicked()
    }

    private fun showErrorText() {
        dataBinder.errorTxt.visibility = View.VISIBLE
    }

    private fun hideErrorText() {
        dataBinder.errorTxt.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /*
        *on the entitlement check result, opens the subscription gateway
        *for "new" or "expired" status and otherwise moves on to the next fragment
        */
    override fun handleRxEvents(event: Any) {
        if (event is RXEventEntitlementCheckDone) {
            // Matched exactly and case-sensitively; any other status, including null, goes to
            // registry entry 2.
            if (event.getStatus() == "new" || event.getStatus() == "expired") {
                publishSubscriptionGateway()
            } else {
                rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.REPLACE, FragmentRegistry.getFragment(2),
                        FragmentRegistry.getFragmentTag(2), R.id.fragment_container, null, true, true, true)))
            }
        }
    }

    /*
    *publish to subscription gateway from the login page
    * */
    private fun publishSubscriptionGateway() {
        // Only the source label is set; the other arguments are null or false.
        rxBus.publish(RXEventSubscriptionGateway(null, null, false, "login page", null, null))
    }
}
