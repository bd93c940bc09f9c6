/*
 * Runs a forgot-password screen for either an email or a phone flow. onCreate reads the flow type
 * and contact details from the arguments, and initViews copies them into the view model, binds it
 * and starts observing. Status codes from the view model show or hide progress, show an error or
 * open the OTP step. The otpShown flag survives state saves so one OTP status opens the OTP step
 * only once. Window flags are added while progress shows and cleared when it hides or the view is
 * destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXApiErrorEvent

class ForgotPasswordNewFragment : SVBaseFragment() {

    private var flowType: Int = -1
    private var phoneNumber: String? = null
    private var countryCode: String? = null
    private var email: String? = null
    /**
     * LiveData hands its latest value to each new observer, so without this flag a recreated view
     * would call navigateToOtp again for the same status 39.
     */
    private var otpShown = false

    /**
     * Built on first use, which is initViews, so the fragment is attached before the provider
     * looks it up.
     */
    private val viewModel by lazy {
        initViewModel()
    }

    companion object {
        val TAG: String = ForgotPasswordNewFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() =
            ForgotPasswordNewFragment()
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_forgot_password_new
    override fun supportsDataBindind(): Boolean {
        return true
    }
    override fun handleRxEvents(pEvent: Any) {
        if (pEvent is RXApiErrorEvent) {
            handleApiError(pEvent.errorMessage, pEvent.errorCode)
        }
    }



    private fun initViewModel(): ForgotPasswordNewViewModel = ViewModelProviders.of(this).get(ForgotPasswordNewViewModel::class.java)


    override fun initViews(rootView: View) {
        // Only 1 (email) and 2 (phone) copy details and set the message; any other value leaves
        // both untouched.
        if (flowType == 1) {
            viewModel.flowType = flowType
            viewModel.email = email
            dataBinder.tvMsg.text = configHelper.getForgotEmailPasswordMsg()
        } else if (flowType == 2) {
            viewModel.flowType = flowType
            viewModel.phoneNumber = phoneNumber
            viewModel.countryCode = countryCode
            dataBinder.tvMsg.text = configHelper.getForgotPhonePasswordMsg()
        }

        dataBinder.vm = viewModel
        dataBinder.callBack = this
        observeViewModel()
        requestFlow()
        DeviceUtils.clearWindowFlags(lifecycleActivity)
    }

    override fun getDataBinder(): FragmentForgotPasswordNewBinding {
        return super.getDataBinder() as FragmentForgotPasswordNewBinding
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otpShown = savedInstanceState?.getBoolean("otp_shown", false) ?: false
        arguments?.let {
            // getInt gives 0 when the key is missing, so the field ends up 0 rather than its
            // initial -1.
            flowType = it.getInt("flow_type")
            email = it.getString("email")
            phoneNumber = it.getString("phoneNumber")
            countryCode = it.getString("countryCode")
        }
    }

    private fun observeViewModel() {
        viewModel.getUiModels().observe(viewLifecycleOwner, Observer {
            // Any status other than 39 clears the flag, so a later 39 opens the OTP step again.
            if (it.statusValidation != 39) otpShown = false
            when (it.statusValidation) {
                10 -> {
                    showProgress()
                }

                11 -> {
                    hideProgress()
                }

                26 -> {
                    showErrorMessage(it.msg)
                }

                39 -> {
                    if (!otpShown) {
                        otpShown = true
                        viewModel.navigateToOtp()
                    }
                }
            }
        })
    }

    private fun requestFlow() {
        viewModel.flowType = flowType
    }

    private fun handleApiError(pErrorMessage: String?, pErrorCode: Int) {
        // Every listed code and the else branch show the same toast with the server message.
        when (pErrorCode) {
            400 -> {
                showToast(pErrorMessage)
            }

            1803 -> {
                showToast(pErrorMessage)
            }

            1804 -> {
                showToast(pErrorMessage)
            }

            1805 -> showToast(pErrorMessage)

            else -> showToast(pErrorMessage)
        }
    }


    private fun showProgress() {
        dataBinder.progress.visibility = View.VISIBLE
        DeviceUtils.addWindowFlags(lifecycleActivity)
    }

    private fun hideProgress(errorMsg: String? = null) {
        dataBinder.progress.visibility = View.GONE
        DeviceUtils.clearWindowFlags(lifecycleActivity)
    }

    private fun showErrorMessage(pMsg: String? = "") {
        // A null or empty message falls back to the server_error string; nothing shows while the
        // fragment has no context.
        if (pMsg.isNullOrEmpty()) context?.let { cntx ->
            SVUtils.utils.showCustomToast(
                resources.getString(R.string.server_error),
                Gravity.BOTTOM,
                context = cntx,
                duration = Toast.LENGTH_LONG

            )
        } else context?.let {
            SVUtils.utils.showCustomToast(
                pMsg, Gravity.BOTTOM,
                context = it, duration = Toast.LENGTH_LONG
            )
        }
    }

    private fun showToast(message : String?){
        SVUtils.utils.showCustomToast(message!!,
            context = context!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate so the OTP guard holds across recreation.
        outState.putBoolean("otp_shown", otpShown)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears flags that showProgress may have added, so they do not outlast the view.
        DeviceUtils.clearWindowFlags(lifecycleActivity)
    }
}
