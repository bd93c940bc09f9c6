/*
 * Shows the terms and conditions from the app config in a non-cancelable bottom sheet, whose
 * Continue button is enabled only while the agree box is checked. Links in the body arrive at
 * onClick. The support address opens an email chooser. Any other link marks the link as clicked,
 * slides the sheet out, dismisses it after 200 ms and publishes a fragment transaction carrying
 * the URL on the bus. A true dismissed flag from the view model runs the same exit. On phones the
 * sheet sits at the bottom, full width and transparent, and slides in on the first resume.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.config.model.SVTermsAndConditions
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.home.callback.SVLinkClickListener
import javax.inject.Inject

class TermsAndConditionsDialog : BaseBottomSheetFragment(),
    SVLinkClickListener {

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var configHelper: SVConfigHelper

    @Inject
    lateinit var appProperties: UserPreferences

    @Inject
    lateinit var mixpanelEvent: SVMixpanelEvent

    private lateinit var binding: TermsBinding

    /**
     * Lazy, so the fragment-scoped view model is looked up on first use in onCreateView.
     */
    private val viewModel by lazy { createViewModel() }

    private var termsAndConditions: SVTermsAndConditions? = null

    /**
     * Keeps the phone slide-in to the first resume only, not every return to the foreground.
     */
    private var animationPlayed = false
    private var isTablet: Boolean = false

    /**
     * Injection runs in the constructor, before any lifecycle callback reads the lateinit fields.
     * If the app component is null they stay unset, and reading them throws.
     */
    init {
        VootApplication.getAppComponent()?.inject(this)
    }

    private fun createViewModel(): TncDialogViewModel {
        return ViewModelProviders.of(this).get(TncDialogViewModel::class.java)
    }

    override fun onClick(url: String) {
        if (url.contains("support@vod-app.example")) {
            val emailSelectorIntent = Intent(Intent.ACTION_SEND)
            emailSelectorIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vod-app.example"))
            emailSelectorIntent.type = "message/rfc822"
            lifecycleActivity?.startActivity(
                Intent.createChooser(
                    emailSelectorIntent,
                    "Choose an Email client :"
                )
            )
        } else {
            // Records in user preferences that a terms link was followed, before the sheet closes.
            appProperties.tncLinkClicked.set(true)
            showExitAnimation()
            // The delay gives the slide-down animation time to play before the sheet is removed.
            Handler().postDelayed({ dismiss() }, 200)
            //Publish event on rxbus to open the link
            val bundle = Bundle()
            // The opened fragment receives the link under the url key.
            bundle.apply { putString("url", url) }

            rxBus.publish(
                RXEventFragmentTransaction(
                    FragmentTransactionModel(
                        transactionType = SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                        fragmentTag = FragmentRegistry.getFragmentTag(19),
                        fragment = FragmentRegistry.getFragment(19),
                        frameContainer = R.id.fragment_container,
                        bundle = bundle,
                        isAnimated = false
                    )
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding must exist before the view model, texts and listeners below are attached to
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_frag_t_n_c, container, false)
        // Read here because onStart and onResume run after onCreateView and branch on this flag.
        isTablet = DeviceUtils.isTablet(context)

        if (!isTablet) {
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }

        // Setup data
        termsAndConditions = configHelper.getAppConfig()?.tNc

        binding.viewModel = viewModel

        // The observer is tied to the view lifecycle. Only a true value starts the exit; null and
        // false are ignored.
        viewModel.intDialogDismissed.observe(viewLifecycleOwner, Observer { dismissed ->
            if (dismissed == true) {
                showExitAnimation()
                Handler().postDelayed({ dismiss() }, 200)
            }
        })

        // Makes the HTML links in the body clickable. setHtmlWithLinks gets this dialog as
        // listener, so clicks reach onClick.
        binding.frTvTncBody.movementMethod = LinkMovementMethod.getInstance()
        binding.frBtnContinue.text = termsAndConditions?.continueCTA
        binding.frTvTncTitle.text = termsAndConditions?.title
        binding.frTvTncConfirmText.text = termsAndConditions?.acceptTermsText
        Utils.setHtmlWithLinks(binding.frTvTncBody, termsAndConditions?.description, this)
        // From here on, Continue follows the checkbox, so it is enabled only while the box is
        // ticked.
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            binding.frBtnContinue.isEnabled = isChecked
        }

        // Fire Mixpanel event when terms and conditions dialog opens
        configHelper.getAppConfig()?.tNc?.version?.let { mixpanelEvent.trackTncDialogShown(it) }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // On tablets the flag is never set, so the background drawable is applied again on each
        // resume.
        if (!animationPlayed) {
            if (isTablet) {
                dialog?.window?.setBackgroundDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.bg_login_reminder_button_tablet)
                })
            } else {
                val decorView = dialog?.window?.decorView
                // The first child of the window's decor view is taken to be the sheet that slides.
                val bottomSheet = (decorView as ViewGroup).getChildAt(0)
                bottomSheet.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.slide_up_bottom_dialog
                    )
                )
                animationPlayed = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isTablet) {
            // Phones get a full-width, content-height window with a transparent background, so
            // only the sheet's own drawable shows.
            dialog?.window
                ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    private fun showExitAnimation() {
        if (!isTablet) {
            val decorView = dialog?.window?.decorView
            val bottomSheet = (decorView as ViewGroup).getChildAt(0)
            // Unlike onResume, this uses a safe call on the child, so a decor view with no
            // children does not throw here.
            bottomSheet?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_down_bottom_dialog))
        }
    }

    companion object {

        fun create(): TermsAndConditionsDialog =
            TermsAndConditionsDialog().apply {
                // Back press and outside touches do not close the sheet, so it closes through the
                // link and view-model paths.
                isCancelable = false
            }

        val TAG: String = TermsAndConditionsDialog::class.java.simpleName
    }
}
