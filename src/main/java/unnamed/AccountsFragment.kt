/*
 * Shows the account screen: a profile initial and name, a subscription block whose layout depends
 * on the stored subscription status, an optional change-password row and a sign-out button. Values
 * are read from appProperties and written straight into the generated binding. The lazily created
 * view model holds the page title, account status and user name for the layout's binding
 * expressions. Clicks and dialog answers never switch screens themselves but publish events on
 * rxBus, and handleRxEvents redraws the profile or the expired-subscription views when matching
 * events arrive.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventEntitlementCheckDone
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventProfileUpdateSuccess
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.dialog.SVDialogListener
import com.tv.v18.violc.view.activity.SVHomeActivity

/**
 * This Fragment will handle
 * 1. People profile View
 * 2. Subscription view
 *
 * */

class AccountsFragment : SVBaseFragment() {


    /**
     * Created on first access and reused after that; ViewModelProviders.of(this) ties the instance
     * to this fragment, so every getViewModel call returns the same object.
     */
    val viewModelLazy: Lazy<AccountViewModel> = lazy { createViewModel() }


    fun getViewModel(): AccountViewModel {
        return viewModelLazy.value
    }

    private fun createViewModel(): AccountViewModel {
        val viewModel =
            ViewModelProviders.of(this).get(AccountViewModel::class.java)
        return viewModel
    }


    /**
     * A profile update redraws the initial and the name the same way onViewCreated does, while an
     * entitlement result redraws only the expired case and then publishes RXEventHandleVootSelect.
     */
    override fun handleRxEvents(rxEvent: Any) {
        if (rxEvent is RXEventProfileUpdateSuccess) {
            dataBinder.fragTvProfile.text =
                appProperties.profileName().get()?.let {
                    // Only the first character is kept and uppercased, so a profile name of "ravi"
                    // shows "R"; an empty name gives empty text, and a null name sets the text to
                    // null.
                    it.take(1).uppercase()

                }
            // capitalize uppercases only the first letter, so "ravi kumar" shows "Ravi kumar".
            dataBinder.fragTvName.text = appProperties.profileName().get()?.capitalize()
        }else if(rxEvent is RXEventEntitlementCheckDone){
            // A null status becomes the text "null" and fails the match, so any status other than
            // exactly "expired" leaves the views as initViews drew them.
            if(appProperties.subscriptionStatus().get().toString().equals("expired")){

                dataBinder.fragVootSelectLayout.visibility = View.VISIBLE
                dataBinder.fragSubscriptionLayout.visibility = View.GONE
                dataBinder.subscriptionStatus.text =
                    getResources().getString(R.string.subscription_status_expired)
                dataBinder.bilingHistoryLayout.visibility = View.VISIBLE
            }
            // Published for every entitlement result, whatever the status turned out to be.
            rxBus.publish(RXEventHandleVootSelect())
        }// handle entitlement check done event
     }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    override fun getDataBinder(): FragmentAccountsBinding {
        return super.getDataBinder() as FragmentAccountsBinding
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_accounts
    }


    override fun initViews(view: View) {


        // Matching is exact and case-sensitive, so "Active" or a null status falls to else and
        // hides all three sections.
        when(appProperties.subscriptionStatus().get()){

                "active" -> {

                    dataBinder.fragVootSelectLayout.visibility = View.GONE
                    dataBinder.fragSubscriptionLayout.visibility = View.VISIBLE
                    dataBinder.subscriptionStatus.text =
                        getResources().getString(R.string.subscription_status_active)
                    dataBinder.bilingHistoryLayout.visibility = View.VISIBLE
                }

                "expired" -> {

                    dataBinder.fragVootSelectLayout.visibility = View.VISIBLE
                    dataBinder.fragSubscriptionLayout.visibility = View.GONE
                    dataBinder.subscriptionStatus.text =
                        getResources().getString(R.string.subscription_status_expired)
                    // Active and expired users both see billing history; only the expired case
                    // also shows the promo layout with a subscribe-now label.
                    dataBinder.bilingHistoryLayout.visibility = View.VISIBLE

                    dataBinder.tvTryNow.text =
                        getResources().getString(R.string.subscribe_now)
                }

                "new" -> {

                    dataBinder.fragVootSelectLayout.visibility = View.VISIBLE
                    dataBinder.fragSubscriptionLayout.visibility = View.GONE
                    // A new user gets the promo layout with a try-now label, but billing history
                    // stays hidden.
                    dataBinder.bilingHistoryLayout.visibility = View.GONE

                    dataBinder.tvTryNow.text =
                        getResources().getString(R.string.try_now)

                }


                else -> {

                    dataBinder.fragVootSelectLayout.visibility = View.GONE
                    dataBinder.fragSubscriptionLayout.visibility = View.GONE
                    dataBinder.bilingHistoryLayout.visibility = View.GONE
                }
            }



        getViewModel().pageTitle = "4.2.2"

        // The safe cast and the elvis make a null, non-String or empty value count as length 0, so
        // "" ends up as "N/A" while "active" (length 6) is stored as it is.
        if ((this.appProperties.accountStatus().get() as? String)?.length?:0 > 0) {
            getViewModel().accountStatus = appProperties.accountStatus().get() ?: "N/A"
        } else {
            getViewModel().accountStatus = "N/A"
        }

        // Same rule as accountStatus: only a non-empty String is kept, anything else becomes
        // "N/A".
        if ((this.appProperties.userName().get() as? String)?.length?:0 > 0) {
            getViewModel().userName = appProperties.userName().get() ?: "N/A"
        } else {
            getViewModel().userName = "N/A"
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout's binding expressions the view model whose fields initViews fills.
        dataBinder.model = getViewModel()

        dataBinder.fragTvProfile.text =
            appProperties.profileName().get()?.let {
                it.take(1).uppercase()

            }
        dataBinder.fragTvName.text = appProperties.profileName().get()?.capitalize()

        // The safe cast means a missing or non-Boolean flag hides the row; only a stored true
        // shows it.
        if((appProperties.changePasswordEnabled().get() as? Boolean?) == true){
            dataBinder.fragChangePasswordLayout.visibility = View.VISIBLE
        }else{
            dataBinder.fragChangePasswordLayout.visibility = View.GONE
        }
        dataBinder.fragChangePasswordLayout.setOnClickListener {
            // Only requests the change: whichever handler receives RXEventFragmentTransaction adds
            // a new ChangePassword fragment into fragment_container as ADD_WITH_BACKSTACK.
            rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                FragmentRegistry.createFragment(FragmentRegistry.ChangePassword), FragmentRegistry.getFragmentTag(FragmentRegistry.ChangePassword), R.id.fragment_container)))
        }

        // The user's own sign-out asks first; its confirmation (108) signs out on every screen.
        dataBinder.signOutButton.setOnClickListener {
            // The host activity must be an SVHomeActivity; under any other activity this cast
            // throws ClassCastException when the button is tapped.
            dialogUtils.showSignOutDialog(activity as SVHomeActivity, R.layout.dialog_sign_out, object : SVDialogListener {
                override fun onPositiveButtonClicked(dialogId: Int, dialog: Dialog, message: HashMap<String, String>) {
                    // Only the positive answer publishes the event, with false passed on as is to
                    // its handlers.
                    rxBus.publish(RXEventSignOutPressed(false))
                }

                // Cancelling publishes nothing.
                override fun onNegativeButtonClicked(dialogId: Int, dialog: Dialog, message: HashMap<String, String>) {}
            })
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
