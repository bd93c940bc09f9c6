/*
 * Runs the app settings screen: download quality, the Wi-Fi-only switch's initial state, and the
 * kids safe mode switch with its PIN dialogs. onViewCreated and initViews fill the views from
 * session and config values. Later changes arrive as bus events in handleRxEvents, which opens or
 * pops child fragments and passes updated kid-safe models to the ViewModel. The ksmUpdating flag
 * wraps each change the code makes to the switch so its listener ignores it. pinMode remembers the
 * last PIN flow started so that later confirmation and recovery events reuse it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXEventCreateKSMPinDismiss
import com.tv.v18.violc.common.rxbus.events.RXEventDownloadQualityClicked
import com.tv.v18.violc.common.rxbus.events.RXEventKSMEnabled
import com.tv.v18.violc.common.rxbus.events.RXEventKSMInfoClicked
import com.tv.v18.violc.common.rxbus.events.RXEventKSMViewingRestrictionClicked
import com.tv.v18.violc.common.rxbus.events.RXEventShowKSMConfirmPin
import com.tv.v18.violc.common.rxbus.events.RXEventShowKSMPinRecovery
import com.tv.v18.violc.common.rxbus.events.RXEventShowKSMPinRecoveryMobile
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent
import com.tv.v18.violc.config.model.KSMPinMode
import com.tv.v18.violc.config.model.KSMPinMode.AGE_RESTRICTION
import com.tv.v18.violc.config.model.KSMPinMode.DISABLE
import com.tv.v18.violc.config.model.KSMPinMode.ENABLE
import com.tv.v18.violc.dialog.SVDownloadDialogListener

class AppSettingsFragment : SVBaseFragment() {

    /**
     * Assigned in initViews and attached to switchKsm only for sessions that are not restricted;
     * reading it before initViews throws UninitializedPropertyAccessException.
     */
    lateinit var ksmToggleListener: CompoundButton.OnCheckedChangeListener
    /**
     * True only while updateKsmToggle sets the switch from stored state, so the listener returns
     * early and a change made by the code starts no PIN flow.
     */
    var ksmUpdating = false
    /**
     * Mode of the most recent PIN flow; handleRxEvents reuses it to decide on the mode-105
     * snackbar and to open forgot-PIN screens. It starts as ENABLE.
     */
    var pinMode: KSMPinMode = ENABLE

    override fun getFragmentLayoutId(): Int = R.layout.fragment_svapp_settings

    override fun supportsDataBindind(): Boolean = true

    /**
     * Narrows the base class binding to this layout's generated type; a ClassCastException follows
     * if the base supplies another binding.
     */
    override fun getDataBinder(): FragmentSvappSettingsBinding =
        super.getDataBinder() as FragmentSvappSettingsBinding

    /**
     * Tracks the PIN action label, then adds the confirmation sheet to the child back stack so
     * navigateBack can pop it.
     */
    private fun showConfirmPinFragment(mode: KSMPinMode) {

        // Modes other than these three give an empty label, which is still sent to tracking.
        val kidsSafeTrackingValue = when (mode) {
            ENABLE -> "enable_parentpin"
            DISABLE -> "disable_parentpin"
            AGE_RESTRICTION -> "edit_parentpin"
            else -> ""
        }


        mixpanelEvent.trackEvent(null, kidsSafeTrackingValue,
            "app setting page")

        val confirmPinFragment = BottomSheetDialog2.newInstance(mode)
        val transaction = childFragmentManager.beginTransaction()

        transaction.add(confirmPinFragment, BottomSheetDialog2.getTag())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun showSetupNewPinFragment() {

        mixpanelEvent.trackEvent(null, "setup_new_parentpin",
            "app setting page")
        KsmPinDialogFragment.newInstance()
            .show(childFragmentManager, KsmPinDialogFragment.tag)
    }

    private fun showKsmInfoDialog() {
        KsmInfoDialogFragment.newInstance()
            .show(childFragmentManager, KsmInfoDialogFragment.getTag())
    }

    private fun showPinRecoveryDialog() {
        KsmBlockerDialogFragment.newInstance(false, null)
            .show(childFragmentManager, KsmBlockerDialogFragment.getTag())
    }

    private fun showRestrictionDialog() {
        KsmRestrictionDialogFragment.newInstance()
            .show(childFragmentManager, KsmRestrictionDialogFragment.getTag())
    }

    private fun showKsmEnabledMessage() {

        // Needs an attached activity; with none, no message is shown.
        val view = lifecycleActivity?.window?.decorView

        val kidsSafeModeConfig = getConfigHelper()
            .getPlatformModel()?.configuration?.kidsSafeMode

        // Missing config gives an empty message, but the snackbar with its icon still appears.
        val message = kidsSafeModeConfig?.enableMode?.enabledMessage ?: ""

        if (view != null) {
            SnackbarUtils.makeSnackbar(
                view,
                message,
                ContextCompat.getDrawable(
                    VootApplication.getInstance(),
                    R.drawable.ic_ksm_enabled
                )
            ).show()
        }
    }

    private fun showForgotPinFragment(mode: KSMPinMode, showBackButton: Boolean) {

        mixpanelEvent.trackEvent(null, "forgot_parentpin",
            "app setting page")

        // Clears every child back-stack entry, including an open confirm sheet, before the
        // recovery screen is added on top.
        childFragmentManager.popBackStack(null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE)


        val surgoFragment =
            KsmPinRecoveryFragment.newInstance(false, mode, showBackButton)

        val transaction = childFragmentManager.beginTransaction()
        transaction.add(surgoFragment, KsmPinRecoveryFragment.getTag())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun showRecoveryFragment() {

        mixpanelEvent.trackEvent(null, "forgot_parentpin",
            "app setting page")

        val recoveryFragment = KsmRecoveryFragment.newInstance()
        val transaction = childFragmentManager.beginTransaction()
        // Only one fragment is hidden, and the confirm sheet wins when both are visible. Because
        // the hide is part of this back-stack transaction, popping it shows that fragment again.
        val bottomSheetFragment =
            childFragmentManager.findFragmentByTag(BottomSheetDialog2.getTag())
        val tvReceiverFragment =
            childFragmentManager.findFragmentByTag(KsmPinRecoveryFragment.getTag())

        if (bottomSheetFragment != null && bottomSheetFragment.isVisible) {
            transaction.hide(bottomSheetFragment)
        } else if (tvReceiverFragment != null && tvReceiverFragment.isVisible) {
            transaction.hide(tvReceiverFragment)
        }

        transaction.add(recoveryFragment, KsmRecoveryFragment.getTag())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Makes the switch and the restriction group match the stored state. For example, "off"
     * unchecks the switch and hides the group, while "enabled", an unknown string or null checks
     * it and shows the group.
     */
    private fun updateKsmToggle() {
        ksmUpdating = true

        when (getAppProperties().ksmState.value) {
            "disabled", "ksmNotActivated", "off" -> {
                getDataBinder().switchKsm.isChecked = false
                getDataBinder().groupViewingRestriction.visibility = View.GONE
                // Reset before the early return; otherwise the listener would stay muted.
                ksmUpdating = false
                return
            }
        }
        getDataBinder().switchKsm.isChecked = true
        getDataBinder().groupViewingRestriction.visibility = View.VISIBLE
        ksmUpdating = false
    }

    private fun updateViewingRestrictionText() {

        val kidsSafeModeConfig = getConfigHelper()
            .getAppConfig()?.kidsSafeMode

        // Replaces the literal placeholder ${age} with the session restriction plus a plus sign:
        // "Up to ${age}" with restriction 13 becomes "Up to 13+". Nothing changes when the config
        // has no viewing restriction.
        kidsSafeModeConfig?.viewingRestriction?.let {
            getDataBinder().tvKsmRestrictionDescrip.text = it.message
                .replace(
                    "\${age${'}'}",
                    "${getSessionUtils().getKidSafeMode().contentRestriction}+"
                )
        }
    }

    /**
     * Created on first access and scoped to this fragment; initViews binds it to the layout.
     */
    val viewModel by lazy { createViewModel() }
    private fun createViewModel(): ProfileEditViewModel {
        return ViewModelProviders.of(this).get(ProfileEditViewModel::class.java)
    }

    /**
     * English labels used only for analytics; level 4 or any unlisted value gives an empty string.
     * onViewCreated maps the same levels to localized text.
     */
    private fun getQualityName(): String {

        return when (getSessionUtils().qualityLevel) {
            1 -> {
                "Low"
            }
            2 -> {
                "Medium"
            }
            3 -> {
                "High"
            }
            5 -> {
                "Auto"
            }
            else -> ""
        }
    }

    private fun showVideoQualityDialog() {

        lifecycleActivity?.let {
            DownloadDialogHelper().showQualityChoiceDialog(it,
                    R.layout.dialog_video_quality_settings,
                    object : SVDownloadDialogListener {
                        // The label shown is selectedText, but the name sent to tracking comes
                        // from the session quality level.
                        override fun onQualitySelected(selectedText: String) {
                            getDataBinder().fragTvQuality.text = selectedText
                            // Skips tracking once the fragment is detached from its context.
                            if (context != null) {
                                mixpanelEvent.trackSettingChange(
                                        getQualityName(), "App Settings"
                                )
                            }
                        }
                    }
            )
        }
    }

    private fun navigateBack() {
        // Pops the top child screen when there is one; otherwise the back press goes to the
        // activity and leaves settings.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            lifecycleActivity?.onBackPressed()
        }
    }

    /**
     * Routes bus events. Clicks open dialogs. RXUpdateKSMEvent modes either save a kid-safe model
     * through the ViewModel or refresh the switch. Recovery events push or pop child screens.
     */
    override fun handleRxEvents(event: Any) {

        when (event) {
            is RXEventDownloadQualityClicked -> {
                showVideoQualityDialog()
            }
            is RXEventKSMEnabled -> {
                showSetupNewPinFragment()
            }
            is RXEventKSMViewingRestrictionClicked -> {
                // Recorded before the sheet is shown so that later forgot-PIN events open recovery
                // in the restriction mode.
                pinMode = AGE_RESTRICTION
                showConfirmPinFragment(pinMode)
            }
            is RXEventKSMInfoClicked -> {
                showKsmInfoDialog()
            }
            is RXUpdateKSMEvent -> {
                when (event.mode) {
                    // Saves the model with a label that includes its restriction; restriction 7
                    // gives "Viewing Restriction for 7+".
                    101 -> {
                        event.model?.let {
                            viewModel.updateKidSafeMode(
                                it,
                                "Viewing Restriction for " +
                                        "${it.contentRestriction}+"
                            )
                        }
                    }
                    // Both modes force status to "enabled" before saving, and 104 is the mode the
                    // switch listener publishes for a "disabled" state. A null model skips the
                    // save.
                    102, 104 -> {
                        event.model?.status = "enabled"
                        event.model?.let {
                            viewModel.updateKidSafeMode(it, "Kids safe mode ON")
                        }
                    }
                    103 -> {
                        // With a null model, both the status write and the save are skipped.
                        event.model?.status = "disabled"
                        event.model?.let {
                            viewModel.updateKidSafeMode(it, "Kids safe mode OFF")
                        }
                    }
                    105 -> {
                        // Saves the model first so updateKsmToggle and the restriction text read
                        // the new values.
                        event.model?.let { getSessionUtils().saveKidSafeMode(it) }
                        updateKsmToggle()
                        updateViewingRestrictionText()
                        // Only ENABLE flows show the confirmation snackbar; pinMode keeps its
                        // value from the last flow and starts at ENABLE.
                        if (pinMode == ENABLE) {
                            showKsmEnabledMessage()
                        }

                    }
                    115 -> {
                        showRestrictionDialog()
                    }
                    106 -> {
                        // Modes 106, 107 and 108 only resync the switch with the stored state.
                        updateKsmToggle()
                    }
                    107, 108 -> {
                        updateKsmToggle()
                    }
                }
            }

            is RXEventCreateKSMPinDismiss -> {
                updateKsmToggle()
            }

            is RXEventShowKSMConfirmPin -> {
                // Mode 2 closes the top child screen and resyncs the switch, undoing a flip by the
                // user whose flow left the stored state unchanged.
                if (event.mode == 2) {
                    navigateBack()
                    updateKsmToggle()
                }
            }

            is RXEventShowKSMPinRecoveryMobile -> {
                when (event.mode) {
                    1 -> {
                        // Opens recovery over whichever PIN screen is visible.
                        showRecoveryFragment()
                    }
                    2 -> {
                        navigateBack()
                    }
                }
            }

            is RXEventShowKSMPinRecovery -> {
                when (event.mode) {
                    1 -> {
                        // Starts forgot-PIN in the last flow's mode, without a back button.
                        showForgotPinFragment(pinMode, false)
                    }
                    2 -> {
                        navigateBack()
                        updateKsmToggle()
                    }
                    3 -> {
                        // Mode 3 opens forgot-PIN with a back button only if no recovery fragment
                        // is in the child manager; otherwise it pops the top screen.
                        if (childFragmentManager.findFragmentByTag(KsmPinRecoveryFragment.getTag())
                            == null
                        ) {
                            showForgotPinFragment(pinMode, true)
                        } else {
                            navigateBack()
                        }
                    }
                }
            }
        }
    }

    override fun initViews(view: View) {

        getDataBinder().viewModel = viewModel

        // handle on ksm toggle
        ksmToggleListener = CompoundButton.OnCheckedChangeListener { _, _ ->

            if (ksmUpdating) return@OnCheckedChangeListener

            // Runs only when the user flips the switch, because ksmUpdating mutes changes made by
            // the code. If AdsEligibility.check passes for the age group, 18 and the restriction
            // flag, the blocker dialog opens instead of any PIN flow; otherwise the stored state
            // picks the flow.
            if (AdsEligibility.check(getAppProperties().ageGroup.value,
                        18, getSessionUtils().isRestricted())) {
                showPinRecoveryDialog()
            } else

                when (getAppProperties().ksmState.value) {
                    "enabled" -> {
                        // Turning off an enabled mode requires PIN confirmation in DISABLE mode.
                        pinMode = DISABLE
                        showConfirmPinFragment(pinMode)
                    }
                    "off" -> {
                        showSetupNewPinFragment()
                    }
                    "disabled" -> {
                        // A disabled mode is turned back on with no PIN prompt. The stored model,
                        // with an empty recovery mobile cleared to null, is published as mode 104,
                        // which handleRxEvents saves with status "enabled".
                        pinMode = ENABLE
                        getSessionUtils().getKidSafeMode().let {
                            if (it.recovery?.mobile.isNullOrEmpty()) {
                                it.recovery = null
                            }
                            it.status = "disabled"
                            rxBus.publish(RXUpdateKSMEvent(104, it))
                        }
                    }
                    "ksmNotActivated" -> {
                        // A mode that was never activated goes through confirm PIN in ENABLE mode.
                        pinMode = ENABLE
                        showConfirmPinFragment(pinMode)
                    }
                }

        }

        // Restricted sessions hide the whole kids safe mode block and never attach the listener or
        // sync the switch.
        if (getSessionUtils().isRestricted()) {
            getDataBinder().switchKsm.visibility = View.GONE
            getDataBinder().tvKsmRestrictionDescrip.visibility = View.GONE
            getDataBinder().tvKsmRestriction.visibility = View.GONE
            getDataBinder().tvKsm.visibility = View.GONE
            getDataBinder().btnKsmInfo.visibility = View.GONE
            getDataBinder().tvKsmDescription.visibility = View.GONE
            getDataBinder().vDividerQuality.visibility = View.GONE
        } else {
            getDataBinder().switchKsm.setOnCheckedChangeListener(ksmToggleListener)
            updateKsmToggle()
        }


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Screen-view tracking runs once the host activity exists.
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Levels 1, 2, 3 and 5 map to string resources; level 4 or any other value leaves the text
        // empty.
        val levelName =
            when (getSessionUtils().qualityLevel) {
                1 -> {
                    getString(R.string.low_144p_btn)
                }
                2 -> {
                    getString(R.string.medium_320p_btn)
                }
                3 -> {
                    getString(R.string.high_720p_btn)
                }
                5 -> {
                    getString(R.string.always_ask)
                }
                else -> {
                    ""
                }
            }
        getDataBinder().fragTvQuality.text = levelName
        getDataBinder().fragScWifiOnly.isChecked = getSessionUtils().getWifiOnly()

        // Sets only the selected state; updateKsmToggle handles the checked state.
        if (getAppProperties().ksmState.value == "enabled") {
            getDataBinder().switchKsm.isSelected = true
        }

        // Texts come from app config; without it, the layout defaults stay and the restriction
        // text is not filled.
        getConfigHelper().getAppConfig()?.kidsSafeMode?.let {
            getDataBinder().tvKsm.text = it.title
            getDataBinder().tvKsmDescription.text = it.description
            getDataBinder().tvKsmRestriction.text = it.viewingRestriction.title
            updateViewingRestrictionText()

        }
    }

    companion object {

        /**
         * Simple class name, used as this fragment's tag.
         */
        private val TAG: String = AppSettingsFragment::class.java.simpleName
        fun getTag(): String {
            return TAG
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
