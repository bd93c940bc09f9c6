/*
 * Shows the outcome of a payment. initViews reads the TransactionDetails from the arguments, links
 * the binding to the view model, starts observing UI state, and then fills the detail fields. Each
 * field shows its value or the "na" string when the details or that value are missing. The
 * continue button either forwards a stored app deep link over the event bus or opens the home
 * activity with the deep link of a configured explore call-to-action. newInstance is how callers
 * put the details into the arguments.
 */
package unnamed

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.subscription.model.SVFragmentTransactionSuccessfulUiModel
import com.tv.v18.violc.subscription.model.TransactionDetails
import com.tv.v18.violc.view.activity.SVHomeActivity

/**
 * Transaction Success screen to show payment result
 */

class TransactionSuccessFragment : SVBaseFragment() {


    /**
     * Filled from the arguments in initViews, and null when the fragment was created without
     * details.
     */
    private var transactionDetails: TransactionDetails? = null

    private fun prepareNavigation() {

    }

    /**
     * Runs on the continue button click, after the navigation preparation step.
     */
    private fun routeAfterPayment() {
        prepareNavigation()
        navigateFromDeepLink()
    }

    fun resetPaymentState() {

    }

    /**
     * Must run after transactionDetails is read, because every field below depends on it. It
     * starts the view model's loading and data load before filling the fields.
     */
    private fun bindTransactionDetails() {
        getViewModel().setLoading(true)
        getViewModel().loadTransactionData()
        transactionBinder.tvBtnContinueToBrowse.setOnClickListener {
            routeAfterPayment()
        }
        // When the line-spacing flag is true, the details table is hidden, though it still takes
        // up space. The message text switches to the default typeface with extra spacing at half
        // opacity.
        if (appProperties.lineSpacingFlag.value == true) {
            transactionBinder.tblTransacationDetails.visibility = View.INVISIBLE
            transactionBinder.textViewTransacation.typeface = Typeface.DEFAULT
            // Converts 8sp to pixels for this display, so a scaled density of 2 adds 16px per
            // line. The multiplier of 1 keeps the normal line height.
            transactionBinder.textViewTransacation.setLineSpacing(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    8F,
                    resources.displayMetrics
                ), 1F
            )
            transactionBinder.textViewTransacation.alpha = 0.5F
            // Calling toString on a null chain yields the literal text "null" rather than an empty
            // label.
            transactionBinder.textViewTransacation.text =
                transactionDetails?.transactionResult?.successMessage.toString()
        }
        if (transactionDetails != null) {
            // TextUtils.isEmpty is true for both null and "", so either case falls back to "na".
            // The same pattern repeats for the three fields below.
            if (!TextUtils.isEmpty(transactionDetails!!.paymentMode))
                transactionBinder.paymentMode.text = transactionDetails!!.paymentMode
            else
                transactionBinder.paymentMode.setText(R.string.na)
        } else
            transactionBinder.paymentMode.setText(R.string.na)
        if (transactionDetails != null) {
            if (!TextUtils.isEmpty(transactionDetails!!.transactionId))
                transactionBinder.transactionId.text = transactionDetails!!.transactionId
            else
                transactionBinder.transactionId.setText(R.string.na)
        } else
            transactionBinder.transactionId.setText(R.string.na)
        if (transactionDetails != null) {
            if (!TextUtils.isEmpty(transactionDetails!!.transactionDate))
                transactionBinder.transactionDate.text = transactionDetails!!.transactionDate
            else
                transactionBinder.transactionDate.setText(R.string.na)
        } else
            transactionBinder.transactionDate.setText(R.string.na)
        if (transactionDetails != null) {
            if (!TextUtils.isEmpty(transactionDetails!!.nextBillingDate))
                transactionBinder.nextRenewalDate.text = transactionDetails!!.nextBillingDate
            else
                transactionBinder.nextRenewalDate.setText(R.string.na)
        } else
            transactionBinder.nextRenewalDate.setText(R.string.na)
    }

    private fun observeUiState() {

        // Only the observe-UI-state status changes the view: it pushes the model into the binding
        // and applies it at once. A null model gives a null status and matches no branch.
        getViewModel().uiState.observe(viewLifecycleOwner,
            Observer<SVFragmentTransactionSuccessfulUiModel> { model ->
                val event = model?.status
                if (event == SVFragmentTransactionSuccessfulUiModel.EVENT_OBSERVE_UI_STATE) {
                    // 38 is the binding variable id of the UI model
                    transactionBinder.setVariable(38, model)
                    // Applies the pending binding immediately instead of on the next frame.
                    transactionBinder.executePendingBindings()

                }
                if (event == SVFragmentTransactionSuccessfulUiModel.EVENT_LAUNCH_HOME_SCREEN_PROFILE_SELECTED) {
                }
                if (event == SVFragmentTransactionSuccessfulUiModel.SEND_EVENT) {
                }
                if (event == SVFragmentTransactionSuccessfulUiModel.SHOW_ERROR) {
                }
            })

    }

    /**
     * A non-empty stored deep link takes priority over the configured call-to-action. Both
     * deep-link branches publish the 1114 error event before the deep-link event. Only
     * non-interactivity links clear the stored link afterwards, so an interactivity link remains
     * set for later.
     */
    private fun navigateFromDeepLink() {
        if (!TextUtils.isEmpty(VootApplication.deepLink)) {

            if (VootApplication.deepLink.contains("vootviacom18://voot/interactivity")) {
                rxBus.publish(RXErrorEvent(1114))
                rxBus.publish(
                    RXEventProcessLocalDeepLink(
                        Uri.parse(VootApplication.deepLink),
                        ""
                    )
                )
            } else {
                rxBus.publish(RXErrorEvent(1114))
                rxBus.publish(
                    RXEventProcessLocalDeepLink(
                        Uri.parse(VootApplication.deepLink),
                        ""
                    )
                )
                VootApplication.deepLink = ""
            }
        } else {
            // A null call-to-action list gives a size of 0, so the loop does nothing. The break
            // means only the first VOOT_SELECT_EXPLORE entry starts an activity.
            for (i in 0 until (configHelper.platformCTA?.size ?: 0)) {
                if ("VOOT_SELECT_EXPLORE" == configHelper.platformCTA?.get(i)?.type) {
                    val readVOOTActivityIntent = Intent(context, SVHomeActivity::class.java)
                    readVOOTActivityIntent.action = Intent.ACTION_VIEW
                    readVOOTActivityIntent.data =
                        Uri.parse(configHelper.platformCTA?.get(i)?.deeplink)
                    startActivity(readVOOTActivityIntent)
                    break
                }
            }
        }
    }

    /**
     * The order matters: the details must be read before bindTransactionDetails uses them, and the
     * observer is registered before loading begins.
     */
    override fun initViews(view: View) {
        transactionBinder.viewModel = getViewModel()

        arguments?.apply {
            transactionDetails = this.getParcelable(DATA_KEY)
        }

        observeUiState()
        bindTransactionDetails()
    }

    /**
     * Casts the base binding again on each access, so it is valid only while the view and its
     * binding exist.
     */
    val transactionBinder: FragmentTransactionSuccessfulBinding
        get() = super.getDataBinder() as FragmentTransactionSuccessfulBinding

    override fun handleRxEvents(event: Any) {
    }

    override fun getFragmentLayoutId() = R.layout.fragment_transaction_successful

    override fun supportsDataBindind() = true

    /**
     * ViewModelProviders returns the same fragment-scoped instance on every call, so all callers
     * share loading and UI state.
     */
    fun getViewModel() =
        ViewModelProviders.of(this).get(TransactionSuccessViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

        const val DATA_KEY = "data"

        /**
         * Stores the details under DATA_KEY, even when they are null, for initViews to read back.
         */
        fun newInstance(transactionResult: TransactionDetails?): TransactionSuccessFragment {
            val args = Bundle()

            val success = transactionResult?.transactionResult

            args.putParcelable(DATA_KEY, transactionResult)
            val fragment = TransactionSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
