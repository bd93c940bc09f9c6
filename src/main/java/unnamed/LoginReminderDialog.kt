/*
 * Shows a non-cancelable dialog that reminds the user of their last login method. On phones it is
 * a full-width sheet at the bottom of the screen that slides in and out; on tablets it is a plain
 * dialog with its own background. Dependencies are injected in the initializer, before any
 * lifecycle callback uses them. onCreateView sets the tablet flag, binds the view model and
 * observes its dismiss event, and onStart, onResume and back handling all branch on that flag.
 * Both the back key and a true dismiss event play the exit animation and dismiss 200 ms later.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent
import com.tv.v18.violc.common.rxbus.RxBus
import javax.inject.Inject

class LoginReminderDialog : DialogFragment() {

    private lateinit var binding: LoginOptionsBindingBase

    /**
     * Set after the phone slide-up has played, so a later resume does not play it again; on
     * tablets it stays false, so the background is set on every resume.
     */
    private var hasAnimatedIn: Boolean = false
    private var isTablet: Boolean = false

    @Inject
    lateinit var rxBus: RxBus
    @Inject
    lateinit var mixpanelEvent: SVMixpanelEvent
    @Inject
    lateinit var appProperties: UserPreferences

    /**
     * Created on first use and scoped to this fragment through ViewModelProviders, so it outlives
     * configuration changes.
     */
    private val viewModel by lazy {
        createViewModel()
    }

    private fun createViewModel(): LoginReminderViewModel {
        return ViewModelProviders.of(this).get(LoginReminderViewModel::class.java)
    }

    init {
        // If the app component is null, the lateinit fields stay unset and reading them throws.
        VootApplication.getAppComponent()?.inject(this)
    }

    companion object {
        val TAG: String = LoginReminderDialog::class.java.simpleName

        fun newInstance(): LoginReminderDialog {
            val fragment = LoginReminderDialog()
            // Outside taps and the default back handling do not close the dialog; only the
            // overridden onBackPressed and the dismiss event do so here.
            fragment.isCancelable = false
            return fragment
        }

    }
    private fun showExitAnimation() {
        // The first child of the decor view holds the dialog content; tablets get no exit
        // animation.
        if (!isTablet) {
            val viewGroup: ViewGroup =
                dialog?.window?.decorView as ViewGroup
            viewGroup.getChildAt(0)
                ?.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.slide_down_bottom_dialog
                    )
                )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        try {
            // onBackPressed is overridden so that back dismisses after the exit animation rather
            // than relying on cancel, which isCancelable = false blocks.
            return object : Dialog(context!!) {
                override fun onBackPressed() {
                    showExitAnimation()
                    Handler().postDelayed({ dismiss() }, 200)

                }
            }
        } catch (e: Exception) {
            // Used when building the custom dialog throws, for example when context is null, and
            // this dialog lacks the animated back handling.
            return super.onCreateDialog(savedInstanceState)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragmnet_login_reminder, container, false
        )
        // onStart and onResume read this flag, and both run after onCreateView.
        isTablet = DeviceUtils.isTablet(context)

        if (!isTablet) {
            val window = dialog?.window
            window?.setGravity(Gravity.BOTTOM)

        }
        binding.setViewModel(viewModel)

        // Tying the observer to the view lifecycle stops delivery after the view is destroyed.
        viewModel.dismissEvent().observe(viewLifecycleOwner, object: Observer<Boolean?> {
            override fun onChanged(isExits: Boolean?) {
                // Only an explicit true closes the dialog; false and null are ignored.
                if(isExits == true){
                    showExitAnimation()
                    Handler().postDelayed({ dismiss() }, 200)

                }
            }

        })

        return binding.getRoot()

    }

    override fun onResume() {
        super.onResume()
        if (!hasAnimatedIn) {
            if (!isTablet) {
                val viewGroup: ViewGroup =
                    dialog?.window?.decorView as ViewGroup
                viewGroup.getChildAt(0)
                    .startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.slide_up_bottom_dialog
                        )
                    )
                hasAnimatedIn = true
            } else {
                // Tablets get a drawable background, while phones get the transparent one set in
                // onStart.
                dialog?.window?.setBackgroundDrawable(context?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.bg_login_reminder_button_tablet)
                })
            }
        }
    }
    override fun onStart() {
        super.onStart()
        if (!isTablet) {
            // Full width with content height, combined with the bottom gravity set in
            // onCreateView, lays the phone dialog out as a bottom sheet.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the greeting and reminder strings to the bound view model, then logs the reminder
        // with the stored last login method.
        viewModel.setMessages(getString(R.string.last_login_greeting_msg), getString(R.string.last_login_reminder_msg))
        mixpanelEvent.sendLoginReminderEvent(appProperties.lastLoginMethod().get())
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
