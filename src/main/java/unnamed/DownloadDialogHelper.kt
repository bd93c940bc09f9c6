/*
 * Builds and shows the app's modal dialogs for downloads, sign-out, permissions, updates, download
 * quality and store feedback, and passes each button press to a caller-supplied listener as a
 * positive or negative click tagged with one of the companion's event codes. Most custom-layout
 * dialogs go through showDialogBase. It inflates the given layout resource, shows the dialog at
 * once and makes it non-cancelable; each caller then finds its views in that visible layout,
 * relabels them and attaches click handlers. The other dialogs are built directly on
 * MaterialDialog with a title, a message and buttons. Injected session and preference objects hold
 * state shared across calls: the quality dialogs write the quality level and the terms flag, the
 * quality-choice dialog reads the level back to preselect its radio button, and the update dialog
 * records when it was answered.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.kaltura.playkit.PlayKitManager
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.dialog.SVDialogListener
import com.tv.v18.violc.dialog.SVDownloadDialogListener
import com.tv.v18.violc.view.activity.SVHomeActivity
import javax.inject.Inject

class DownloadDialogHelper {

    /**
     * Holds the download-quality level (through setRetryLimit and getRetryLimit), the terms flag
     * and the support flag, all written by the quality and delete dialogs.
     */
    @Inject
    lateinit var sessionUtils: SessionUtils

    @Inject
    lateinit var appProperties: UserPreferences

    /**
     * Read only by the pause/resume dialog, to choose between the pause label and the resume
     * label.
     */
    @Inject
    lateinit var downloadManager: DownloadManager

    @Inject
    lateinit var downloadUtils: OfflineDownloadHelper

    /**
     * Each instance fills its injected fields from the application component when it is built. If
     * that component is null the fields stay unset, and the first dialog that touches one throws
     * UninitializedPropertyAccessException.
     */
    init {
        VootApplication.appComponent()?.inject(this)
    }

    /**
     * flag is the layout resource for the custom view, and the two true arguments turn on
     * customView's scrollable and no-vertical-padding options. The dialog is already showing when
     * it is returned, so callers set up views on a visible dialog. It starts non-cancelable,
     * ignores outside taps and has square corners. Most callers later call setCancelable(true),
     * which lets Back close it while outside taps still do nothing.
     */
    fun showDialogBase(activity: Activity, flag: Int): MaterialDialog {
        return MaterialDialog(activity).customView(flag, null, true, true).apply {
            this.cancelOnTouchOutside(false)
            cancelable(false)
            this.cornerRadius(0f)
            show()
        }
    }

    /**
     * Reuses the Wi-Fi download layout as an incorrect-password prompt by overwriting its title,
     * message and button labels. Try again reports positive and forgot password reports negative,
     * both with code 106. Neither button dismisses the dialog here; the listener receives the
     * dialog itself.
     */
    fun showIncorrectPasswordDialog(activity: SVHomeActivity, flag: Int, listener: SVDialogListener) {
        val materialDialog = showDialogBase(activity, flag)
        materialDialog.getCustomView().let { customView ->
            val txtDialogMsg = customView.findViewById<TextView>(R.id.dialog_text).apply { this.text = activity.getString(R.string.incorrect_password_msg) }
            customView.findViewById<TextView>(R.id.dialog_title).text = activity.getString(R.string.incorrect_password)
            val btnWfi = customView.findViewById<Button>(R.id.btn_wifi_on).apply { this.text = activity.getString(R.string.enter_password_again) }
            val btnDownldData = customView.findViewById<Button>(R.id.btn_downld_data).apply { this.text = activity.getString(R.string.forgot_password_text) }
            val txtCancel = customView.findViewById<TextView>(R.id.txt_cancel)
            btnWfi.setOnClickListener { listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_106, materialDialog) }
            btnDownldData.setOnClickListener { listener.onNegativeButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_106, materialDialog) }
            txtCancel.setOnClickListener { materialDialog.dismiss() }
            materialDialog.setCancelable(true)
        }
    }

    /**
     * Turns the same layout into a pause/cancel chooser with the message hidden. It sends code 106
     * like the incorrect-password dialog, so a listener gets the same code from both.
     */
    fun showPauseDownloadDialog(activity: SVHomeActivity, flag: Int, listener: SVDialogListener) {

        val materialDialog = showDialogBase(activity, flag)
        materialDialog.getCustomView().let { customView ->
            val txtDialogMsg = customView.findViewById<TextView>(R.id.dialog_text).apply { visibility = View.GONE }
            customView.findViewById<TextView>(R.id.dialog_title).text = activity.getString(R.string.Select_action_txt)
            val btnWfi = customView.findViewById<Button>(R.id.btn_wifi_on).apply { this.text = activity.getString(R.string.pause_down_txt) }
            val btnDownldData = customView.findViewById<Button>(R.id.btn_downld_data).apply { this.text = activity.getString(R.string.cancel_down_txt) }
            val txtCancel = customView.findViewById<TextView>(R.id.txt_cancel)
            btnWfi.setOnClickListener { listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_106, materialDialog) }
            btnDownldData.setOnClickListener { listener.onNegativeButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_106, materialDialog) }
            txtCancel.setOnClickListener { materialDialog.dismiss() }
            materialDialog.setCancelable(true)
        }
    }

    /**
     * Works like the pause dialog but under code 115. The first button's label follows the
     * download manager's state at the moment the dialog opens.
     */
    fun showPauseResumeDialog(activity: SVHomeActivity, flag: Int, listener: SVDialogListener) {

        val materialDialog = showDialogBase(activity, flag)
        materialDialog.getCustomView().let { customView ->
            val txtDialogMsg = customView.findViewById<TextView>(R.id.dialog_text).apply { visibility = View.GONE }
            customView.findViewById<TextView>(R.id.dialog_title).text = activity.getString(R.string.Select_action_txt)
            val btnWfi = customView.findViewById<Button>(R.id.btn_wifi_on).apply {
                // No active downloads gives the resume label, otherwise the pause label. The label
                // is set once at show time and is not refreshed while the dialog stays open. This
                // local flag shadows the layout parameter.
                val flag = if (downloadManager.noActiveDownloads())
                    R.string.resume_down_txt
                else
                    R.string.pause_down_txt

                this.text = activity.getString(flag)
                visibility = View.VISIBLE
                isEnabled = true
            }
            val btnDownldData = customView.findViewById<Button>(R.id.btn_downld_data).apply { this.text = activity.getString(R.string.cancel_down_txt) }
            val txtCancel = customView.findViewById<TextView>(R.id.txt_cancel)
            btnWfi.setOnClickListener { listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_115, materialDialog) }
            // Cancel download notifies the listener and then closes the dialog, while the
            // pause/resume button does not dismiss it.
            btnDownldData.setOnClickListener { listener.onNegativeButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_115, materialDialog); materialDialog.dismiss() }
            txtCancel.setOnClickListener { materialDialog.dismiss() }
            materialDialog.setCancelable(true)
        }
    }

    /**
     * Resume/cancel chooser that reports code 107. Neither button dismisses it; the listener
     * receives the dialog.
     */
    fun showResumeDialog(activity: SVHomeActivity, flag: Int, listener: SVDialogListener) {

        val materialDialog = showDialogBase(activity, flag)
        materialDialog.getCustomView().let { customView ->
            val txtDialogMsg = customView.findViewById<TextView>(R.id.dialog_text).apply { visibility = View.GONE }
            customView.findViewById<TextView>(R.id.dialog_title).text = activity.getString(R.string.Select_action_txt)
            val btnWfi = customView.findViewById<Button>(R.id.btn_wifi_on).apply { this.text = activity.getString(R.string.resume_down_txt) }
            val btnDownldData = customView.findViewById<Button>(R.id.btn_downld_data).apply { this.text = activity.getString(R.string.cancel_down_txt) }
            val txtCancel = customView.findViewById<TextView>(R.id.txt_cancel)
            btnWfi.setOnClickListener { listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_107, materialDialog) }
            btnDownldData.setOnClickListener { listener.onNegativeButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_107, materialDialog) }
            txtCancel.setOnClickListener { materialDialog.dismiss() }
            materialDialog.setCancelable(true)
        }
    }

    /**
     * Returns the shown dialog so the caller can keep a handle to it. Both buttons pass the media
     * id to the listener in a map under the key "media id", then dismiss.
     */
    fun showRetryDialog(activity: SVHomeActivity, flag: Int, listener: SVDialogListener, mediaId: String): MaterialDialog {

        val materialDialog = showDialogBase(activity, flag)
        materialDialog.getCustomView().let { customView ->
            val txtDialogMsg = customView.findViewById<TextView>(R.id.dialog_text).apply { visibility = View.GONE }
            val txtdiscription = customView.findViewById<TextView>(R.id.dialog_title).apply { text = activity.getString(R.string.download_failed_txt) }
            val btnRetry = customView.findViewById<Button>(R.id.btn_wifi_on).apply { this.text = activity.getString(R.string.retry_txt) }
            val btnCancelDownload = customView.findViewById<Button>(R.id.btn_downld_data).apply { this.text = activity.getString(R.string.cancel_down_txt) }
            val txtCancel = customView.findViewById<TextView>(R.id.txt_cancel)
            btnRetry.setOnClickListener { listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_117, materialDialog, hashMapOf("media id" to mediaId)); materialDialog.dismiss() }
            btnCancelDownload.setOnClickListener { listener.onNegativeButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_117, materialDialog, hashMapOf("media id" to mediaId)); materialDialog.dismiss() }
            txtCancel.setOnClickListener { materialDialog.dismiss() }
            materialDialog.setCancelable(true)
        }
        return materialDialog
    }

    /**
     * The downloads button dismisses before it notifies with code 110, so the listener gets a
     * dialog that is already closed. Delete notifies without dismissing.
     */
    fun showDownloadOptionsDialog(activity: SVHomeActivity, flag: Int, listener: SVDialogListener) {

        val materialDialog = showDialogBase(activity, flag)
        materialDialog.getCustomView().let { customView ->
            val btnDownloads = customView.findViewById<Button>(R.id.btn_goto_downloads)
            val btnDelete = customView.findViewById<Button>(R.id.btn_delete)
            val txtCancel = customView.findViewById<TextView>(R.id.txt_cancel)
            btnDownloads.setOnClickListener { materialDialog.dismiss(); listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_110, materialDialog) }
            btnDelete.setOnClickListener { listener.onNegativeButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_110, materialDialog) }
            txtCancel.setOnClickListener { materialDialog.dismiss() }
            materialDialog.setCancelable(true)
        }
    }

    /**
     * Confirm notifies with code 109 and then dismisses this dialog, but the listener is handed a
     * new MaterialDialog built on the activity, not this one.
     */
    fun showDeleteDialog(activity: SVHomeActivity, flag: Int, listener: SVDialogListener) {

        val materialDialog = showDialogBase(activity, flag)
        materialDialog.getCustomView().let { customView ->
            val txtDownload = customView.findViewById<TextView>(R.id.txt_download)
            val txtCancel = customView.findViewById<TextView>(R.id.txt_cancel)
            val checkbox = customView.findViewById<CheckBox>(R.id.checkBox)
            // The ticked checkbox clears the support flag only after the listener returns, so any
            // read of that flag inside the listener still sees its earlier value.
            txtDownload.setOnClickListener { listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_109, MaterialDialog(activity)); if (checkbox.isChecked) sessionUtils.setSupportFlag(false); materialDialog.dismiss() }
            txtCancel.setOnClickListener { materialDialog.dismiss() }
            materialDialog.setCancelable(true)
        }
    }

    /**
     * Unlike the download dialogs it never calls setCancelable(true), so only Cancel or Sign out
     * close it. Views are found with safe calls, so if the layout lacks one of them that action is
     * simply left unbound.
     */
    fun showSignOutDialog(activity: SVHomeActivity, flag: Int, listener: SVDialogListener) {

        val materialDialog = showDialogBase(activity, flag)
        val customView = materialDialog.getCustomView()
        val txtCancel = customView.findViewById<TextView>(R.id.txt_cancel)
        val txtSignOut = customView.findViewById<TextView>(R.id.txt_sign_out)
        txtCancel?.setOnClickListener { materialDialog.dismiss() }
        txtSignOut?.setOnClickListener {
            listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_108, materialDialog)
            materialDialog.dismiss()
        }
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.cancelable(false)
        materialDialog.show()
    }

    /**
     * Reuses the sign-out layout as a yes/no confirmation: Cancel becomes No, Sign out becomes
     * Yes, and the message view gets the confirmation text. Yes reports code 116 and then
     * dismisses.
     */
    fun showSignOutConfirmDialog(activity: Activity, flag: Int, listener: SVDialogListener) {
        val dialog = showDialogBase(activity, flag)
        val customView = dialog.getCustomView()
        val txtCancel = customView.findViewById<TextView>(R.id.txt_cancel)
        txtCancel?.text = activity.getString(R.string.no)
        val txtSignOut = customView.findViewById<TextView>(R.id.txt_sign_out)
        val txtMessage = customView.findViewById<TextView>(R.id.msg)
        txtMessage?.text = activity.getString(R.string.msg_confirm_cancel)
        txtSignOut?.text = activity.getString(R.string.yes)
        txtCancel?.setOnClickListener { dialog.dismiss() }
        txtSignOut?.setOnClickListener {
            listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_116, dialog)
            dialog.dismiss()
        }
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        dialog.show()
    }

    /**
     * Writes fixed permission title and message strings into the layout. The OK button only
     * dismisses and reports nothing to the listener.
     */
    fun showPermissionDialog(buttonEventFlag: Int, activity: Activity, flag: Int, listener: SVDialogListener, msgFlag: Int) {
        val materialDialog = showDialogBase(activity, flag)
        val customView = materialDialog.getCustomView()
        val btnGotIt = customView.findViewById<Button>(R.id.dg_b_backbutton).apply { this.text = activity.getString(R.string.ok_text) }
        customView.findViewById<TextView>(R.id.dg_tv_dialog_title).text = activity.getString(R.string.perm_acc_txt)
        customView.findViewById<TextView>(R.id.dg_tv_pass_reset_message).text = activity.getString(R.string.email_acc_txt)
        btnGotIt.setOnClickListener { materialDialog.dismiss() }
        // The dialog stays non-cancelable, so OK is the only way to close it.
        materialDialog.apply { cancelable(false) }
    }

    /**
     * The single button dismisses first, then reports code 103 with a new, unshown MaterialDialog
     * rather than this one. The dialog stays non-cancelable, so this button is the only way out.
     */
    fun showBackDialog(buttonEventFlag: Int, activity: Activity, flag: Int, listener: SVDialogListener, msgFlag: Int) {
        val materialDialog = showDialogBase(activity, flag)
        val btnGotIt = materialDialog.getCustomView().findViewById<Button>(R.id.dg_b_backbutton)
        btnGotIt.setOnClickListener { materialDialog.dismiss(); listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_103, MaterialDialog(activity)) }
    }

    /** The Wi-Fi dialog (dialog_download_wifi): the Wi-Fi button reports positive and the data button negative, both with code 101; the listener closes it. */
    fun showDialog(activity: SVHomeActivity, flag: Int, listener: SVDialogListener) {
        val materialDialog = showDialogBase(activity, flag)
        materialDialog.getCustomView().let { customView ->
            customView.findViewById<Button>(R.id.btn_wifi_on).setOnClickListener { listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_101, materialDialog) }
            customView.findViewById<Button>(R.id.btn_downld_data).setOnClickListener { listener.onNegativeButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_101, materialDialog) }
            customView.findViewById<TextView>(R.id.txt_cancel).setOnClickListener { materialDialog.dismiss() }
            materialDialog.setCancelable(true)
        }
    }

    /**
     * The Wi-Fi button opens the system Wi-Fi settings screen and closes without telling the
     * listener. The data button reports positive code 104 with a new MaterialDialog, then closes.
     */
    fun showNetworkDialog(activity: Activity, flag: Int, listener: SVDialogListener) {

        val materialDialog = showDialogBase(activity, flag)
        materialDialog.getCustomView().let { customView ->
            val btnWfi = customView.findViewById<Button>(R.id.btn_wifi_on)
            val btnDownldData = customView.findViewById<Button>(R.id.btn_downld_data)
            val txtCancel = customView.findViewById<TextView>(R.id.txt_cancel)
            // ContextCompat.startActivity with null options starts the settings activity from this
            // activity; the dismiss runs after the launch call returns.
            btnWfi.setOnClickListener { ContextCompat.startActivity(activity, Intent(Settings.ACTION_WIFI_SETTINGS), null); materialDialog.dismiss() }
            btnDownldData.setOnClickListener { listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_104, MaterialDialog(activity)); materialDialog.dismiss() }
            txtCancel.setOnClickListener { materialDialog.dismiss() }
            materialDialog.setCancelable(true)
        }
    }

    /**
     * Built without a custom layout. A flag of 1 makes the update optional: the message switches
     * to the optional text and a Not now button is added. Any other value keeps the mandatory text
     * with only the update button, and because the dialog is non-cancelable that button is then
     * the only way out.
     */
    fun showUpdateDialog(activity: SVHomeActivity, flag: Int, listener: SVDialogListener): MaterialDialog {
        val materialDialog = MaterialDialog(activity)
        materialDialog.title(R.string.update_title)
        materialDialog.message(R.string.update_msg_mandatory)
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.cancelable(false)
        // Both buttons reset the stored prompt state and record the current time in milliseconds.
        // Only the update button notifies the listener, with code 111 and the dialog passed into
        // the callback.
        materialDialog.positiveButton(R.string.update_button) {
            listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_111, it)
            materialDialog.dismiss()
            appProperties.updatePrompt.reset()
            appProperties.updateTimestamp.value = System.currentTimeMillis()
        }
        if (flag == 1) {
            materialDialog.message(R.string.update_msg_optional)
            materialDialog.negativeButton(R.string.not_now_button) {
                materialDialog.dismiss()
                appProperties.updatePrompt.reset()
                appProperties.updateTimestamp.value = System.currentTimeMillis()
            }
        }
        materialDialog.show()
        return materialDialog
    }

    /**
     * radio_group holds the quality options, txt_download is the confirm text, and checkBox marks
     * whether the choice should be remembered.
     */
    fun showQualityDialog(activity: Activity, flag: Int, listener: SVDialogListener) {

        val materialDialog = showDialogBase(activity, flag)
        materialDialog.getCustomView().let { customView ->
            val btnWfi = customView.findViewById<RadioGroup>(R.id.radio_group)
            val btnDownldData = customView.findViewById<TextView>(R.id.txt_download)
            val txtCancel = customView.findViewById<TextView>(R.id.txt_cancel)
            val checkbox = customView.findViewById<CheckBox>(R.id.checkBox)
            btnDownldData.setOnClickListener {
                // The checked option is always saved as the quality preference. For example, low
                // saves 1, and always ask or no selection saves 5.
                appProperties.qualityPreference.value = resolveQualityValue(btnWfi.checkedRadioButtonId, false)
                // When ticked, the level is also stored through setRetryLimit and the label is
                // saved. The trailing setTermsAccepted(true) runs last, so it overrides the false
                // that resolveQualityValue writes for always ask. When unticked, terms end false
                // whatever was picked.
                if (checkbox.isChecked) {
                    sessionUtils.setRetryLimit(resolveQualityValue(btnWfi.checkedRadioButtonId, true))
                    appProperties.prefDownloadQualitySelected.value = resolveQualityLabel(btnWfi.checkedRadioButtonId)
                    sessionUtils.setTermsAccepted(true)
                } else
                    sessionUtils.setTermsAccepted(false)

                // The listener gets code 105 with a new dialog, and then this one closes.
                listener.onPositiveButtonClicked(DownloadDialogHelper.Companion.EVENT_CODE_105, MaterialDialog(activity));
                materialDialog.dismiss()
            }
            txtCancel.setOnClickListener { materialDialog.dismiss() }
            materialDialog.setCancelable(true)
        }
    }

    // Maps the checked radio button to its quality level; "always ask" and unknown ids give 5
    private fun resolveQualityValue(selectedItem: Int, allowClearCache: Boolean): Int {
        // With allowClearCache true the terms flag is set true first, and the always-ask and
        // unknown branches then set it false. Trace: low with true leaves terms true and returns
        // 1; always ask with true writes true, then false, and returns 5. With false, only those
        // two branches touch the flag.
        if (allowClearCache)
            sessionUtils.setTermsAccepted(true)
        when (selectedItem) {
            R.id.always_ask -> {
                sessionUtils.setTermsAccepted(false)
                return 5
            }
            R.id.low -> return 1
            R.id.medium -> return 2
            R.id.high -> return 3
            else -> {
                sessionUtils.setTermsAccepted(false)
                return 5
            }
        }
    }

    /**
     * Only high gives the high label; every other id, unknown ones included, gives the default
     * label.
     */
    private fun resolveQualityLabel(selectedItem: Int): String {
        when (selectedItem) {
            R.id.always_ask -> return AppConfig.qualityLabels.defaultLabel
            R.id.low -> return AppConfig.qualityLabels.defaultLabel
            R.id.medium -> return AppConfig.qualityLabels.defaultLabel
            R.id.high -> return AppConfig.qualityLabels.highLabel
            else -> return AppConfig.qualityLabels.defaultLabel
        }
    }

    // Maps a stored quality level back to its radio button id, or -1 when unknown
    fun radioIdForQualityLevel(flag: Int): Int {
        // Inverse of resolveQualityValue for levels 1, 2, 3 and 5, so a stored level reselects the
        // button that produced it.
        when (flag) {
            1 -> return R.id.low
            2 -> return R.id.medium
            3 -> return R.id.high
            5 -> return R.id.always_ask
            else -> return -1
        }
    }

    /**
     * Preselects the stored level, saves a new one as soon as an option is tapped, and reports
     * that option's visible text through the download-dialog listener.
     */
    fun showQualityChoiceDialog(activity: Activity, flag: Int, listener: SVDownloadDialogListener) {

        val materialDialog = showDialogBase(activity, flag)
        materialDialog.getCustomView().let { customView ->
            val btnWfi = customView.findViewById<RadioGroup>(R.id.radio_group)
            val txtCancel = customView.findViewById<TextView>(R.id.txt_cancel)
            // The stored level is checked first; check() fires no click, so the dialog stays open.
            // An unknown level gives -1, which RadioGroup.check treats as clearing the selection.
            btnWfi.check(this@DownloadDialogHelper.radioIdForQualityLevel(sessionUtils.getRetryLimit()));
            // Picking any option saves it and closes the dialog straight away; there is no confirm
            // button. The level, the label and the listener's text are all read from the newly
            // checked button. Each option's click picks it, the ticked one too (it fires no
            // checked change).
            for (option in 0 until btnWfi.childCount) btnWfi.getChildAt(option).setOnClickListener {
                // For always ask, resolveQualityValue below sets terms true and then false again,
                // so the final value is false either way. For the other options it ends true.
                if (btnWfi.checkedRadioButtonId == R.id.always_ask)
                    sessionUtils.setTermsAccepted(false)
                // This lookup runs after the click has checked the option, so the tapped button's
                // text is what reaches the listener.
                val wfi = btnWfi.findViewById<RadioButton>(btnWfi.checkedRadioButtonId)
                // Stores level 5 for always ask and 1 to 3 for low, medium and high.
                sessionUtils.setRetryLimit(resolveQualityValue(btnWfi.checkedRadioButtonId, true))
                appProperties.prefDownloadQualitySelected.value = resolveQualityLabel(btnWfi.checkedRadioButtonId)
                listener.onQualitySelected(wfi.text.toString());

                materialDialog.dismiss()
            }
            txtCancel.setOnClickListener { materialDialog.dismiss() }
            materialDialog.setCancelable(true)
        }
    }

    /**
     * Plain one-button alert. It is non-cancelable, so its button is the only way out; the
     * listener gets the given event code and this dialog, then the dialog closes. butnFlag is the
     * button's string resource.
     */
    fun showCustomDialog(eventCode: Int, activity: Activity, butnFlag: Int, listener: SVDialogListener, titleId: Int, messageId: Int): Dialog {
        return MaterialDialog(activity).apply {
            title(titleId)
            message(messageId)
            cancelOnTouchOutside(false)
            cancelable(false)
            positiveButton(butnFlag) {
                listener.onPositiveButtonClicked(eventCode, it)
                dismiss()
            }
            show()
        }
    }


    /**
     * Two-button version with a title. Each button reports its side with the same event code and
     * then closes the dialog.
     */
    fun showTwoButtonTitleDialog(eventCode: Int, activity: Activity, positiveButtonLabel: Int, negativeButtonLabel: Int, listener: SVDialogListener, titleId: Int, messageId: Int): Dialog {
        return MaterialDialog(activity).apply {
            title(titleId)
            message(messageId)
            cancelOnTouchOutside(false)
            cancelable(false)
            positiveButton(positiveButtonLabel) {
                listener.onPositiveButtonClicked(eventCode, it)
                dismiss()
            }
            negativeButton(negativeButtonLabel) {
                listener.onNegativeButtonClicked(eventCode, it)
                dismiss()
            }
            show()
        }
    }

    fun showStoreOrFeedbackDialog(dialogId: Int, context: Activity, positiveBtnText: String, negativeBtnText: String, dialogListener: SVDialogListener, titleRes: Int, message: String): Dialog {
        // The parameters are copied into shorter local names, and the button lambdas capture those
        // names.
        val eventCode = dialogId; val activity = context; val positiveButtonText = positiveBtnText; val negativeButtonText = negativeBtnText; val listener = dialogListener; val titleId = titleRes
        // The positive button notifies the listener and opens this app's store page. The negative
        // button notifies the listener and opens an email chooser filled in with a feedback
        // subject and debug text.
        return MaterialDialog(activity).apply {
            title(titleId)
            message(text = message)
            cancelOnTouchOutside(false)
            cancelable(false)
            positiveButton(text = positiveButtonText) {
                listener.onPositiveButtonClicked(eventCode, it)
                val appName = activity.packageName
                // Tries the store app's URI first. If no activity handles it, the
                // ActivityNotFoundException branch opens the store web page for the same package
                // name instead.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appName")))
                } catch (anfe: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appName")))
                }
                dismiss()
            }
            negativeButton(text = negativeButtonText) {
                listener.onNegativeButtonClicked(eventCode, it)
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on ExampleTV")
                intent.putExtra(Intent.EXTRA_TEXT, getDebugInfo())
                // The message/rfc822 type limits the chooser to apps that handle email, and
                // createChooser asks the user every time instead of using a default app.
                intent.type = "message/rfc822"
                activity.startActivity(Intent.createChooser(intent,
                        "Choose an Email client :"))
                dismiss()
            }
            show()
        }
    }

    /**
     * The titleId resource is shown as the message body and no title is set; otherwise this
     * matches showTwoButtonTitleDialog.
     */
    fun showTwoButtonDialog(eventCode: Int, activity: Activity, positiveButtonLabel: Int, negativeButtonLabel: Int, listener: SVDialogListener, titleId: Int): Dialog {
        return MaterialDialog(activity).apply {
            message(titleId)
            cancelOnTouchOutside(false)
            cancelable(false)
            positiveButton(positiveButtonLabel) {
                listener.onPositiveButtonClicked(eventCode, it)
                dismiss()
            }
            negativeButton(negativeButtonLabel) {
                listener.onNegativeButtonClicked(eventCode, it)
                dismiss()
            }
            show()
        }
    }

    /**
     * Same as the titled two-button dialog, but the message is a ready-made string instead of a
     * resource.
     */
    fun showMessageDialog(eventCode: Int, activity: Activity, positiveButtonLabel: Int, negativeButtonLabel: Int, listener: SVDialogListener, titleId: Int, message: String): Dialog {
        return MaterialDialog(activity).apply {
            title(titleId)
            message(text = message)
            cancelOnTouchOutside(false)
            cancelable(false)
            positiveButton(positiveButtonLabel) {
                listener.onPositiveButtonClicked(eventCode, it)
                dismiss()
            }
            negativeButton(negativeButtonLabel) {
                listener.onNegativeButtonClicked(eventCode, it)
                dismiss()
            }
            show()
        }
    }

    /**
     * Shows a custom layout with only the scrollable option, default corners and no listeners. It
     * is non-cancelable and gets no buttons here, so closing it relies on the caller keeping the
     * returned dialog.
     */
    fun showPlainDialog(activity: Activity, flag: Int): MaterialDialog {
        return MaterialDialog(activity).customView(flag, null, true).apply {
            cancelOnTouchOutside(false)
            cancelable(false)
            show()
        }
    }

    /**
     * Builds a header, then the app and player versions, then the device brand, manufacturer,
     * release and SDK level, one item per line. Only a thrown Error is caught; in that case an
     * empty string is returned rather than a partial report.
     */
    fun getDebugInfo(): String {
        var sb = StringBuilder(" ------------------\n Here is debug information we need to resolve your problem\n")
        try {
            sb.append("App Version:4.2.2.860\n")
            sb.append("Player Version:${PlayKitManager.VERSION_STRING}\n")
            sb.append("Device Details:${Build.BRAND},${Build.MANUFACTURER},${Build.VERSION.RELEASE},${Build.VERSION.SDK_INT}\n")
            sb.append("--------------------\n")
        } catch (e: Error) {
            e.printStackTrace()
            sb = StringBuilder()
        }
        return sb.toString()
    }

    /**
     * The codes tell the listener which dialog fired: 101 Wi-Fi, 103 back, 104 network, 105
     * quality, 106 incorrect password and pause, 107 resume, 108 sign out, 109 delete, 110
     * download options, 111 update, 115 pause/resume, 116 sign-out confirm and 117 retry. The
     * generic dialogs take their code from the caller.
     */
    companion object {

        const val EVENT_CODE_101 = 101
        const val EVENT_CODE_102 = 102
        const val EVENT_CODE_103 = 103
        const val EVENT_CODE_104 = 104
        const val EVENT_CODE_105 = 105
        const val EVENT_CODE_106 = 106
        const val EVENT_CODE_107 = 107
        const val EVENT_CODE_108 = 108
        const val EVENT_CODE_109 = 109
        const val EVENT_CODE_110 = 110
        const val EVENT_CODE_111 = 111
        const val EVENT_CODE_112 = 112
        const val EVENT_CODE_113 = 113
        const val EVENT_CODE_114 = 114
        const val EVENT_CODE_115 = 115
        const val EVENT_CODE_116 = 116
        const val EVENT_CODE_117 = 117
    }
}
