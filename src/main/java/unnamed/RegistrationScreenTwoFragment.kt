/*
 * Runs the second registration step: it collects a profile name, a date of birth, a gender,
 * content languages and acceptance of the terms. onCreate copies the launch arguments and stored
 * profile values into ProfileViewModel. onViewCreated then binds the view model, starts observing
 * it, wires the date mask, the links and the gender buttons, and calls viewModel.initialize()
 * last. The view model's loginUiState emits numeric status codes, and the observer maps each one
 * to error labels, progress, dialogs, the submit button's look or navigation. API errors arrive
 * separately through handleRxEvents and go to the matching field label or to a toast.
 */
package unnamed

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXApiErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventLoginSuccessFull
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.onboarding.OnItemViewClickListener
import com.tv.v18.violc.onboarding.model.SVGender
import com.tv.v18.violc.onboarding.model.SVLanguagePrefModel
import com.tv.v18.violc.onboarding.model.SVRegistrationDataModel

/**
 * Implements OnItemViewClickListener so that the language dialog's adapter, which receives this
 * fragment as its listener, can call onItemClick when an item is tapped.
 */
class RegistrationScreenTwoFragment : SVBaseFragment(), OnItemViewClickListener {
    /**
     * Created on first access and scoped to this fragment by ViewModelProviders.of(this). The
     * first access happens in onCreate, so the same instance is kept across view recreation while
     * the fragment lives.
     */
    val viewModel: ProfileViewModel by lazy { createViewModel() }

    /**
     * Index of the item checked in the gender dialog. The value -1 means no item is preselected
     * when the dialog opens. Each pick in the dialog overwrites it.
     */
    private var selectedGenderIndex = -1
    /**
     * Language models from the last Save in the language dialog. While this list is empty, the
     * dialog rebuilds its items from the config languages. Once it holds items, the dialog reuses
     * these same model objects.
     */
    private var selectedLanguages = arrayListOf<SVLanguagePrefModel>()
    /**
     * Error label inside the most recently built language dialog. Save shows it, and onItemClick
     * hides it.
     */
    private var errorView: TextView?=null
    /**
     * Adapter of the open language dialog, kept so that onItemClick can inspect its list.
     */
    private var adapter: SVLanguageListAdapterDialog?=null

    companion object {
        var className:String = RegistrationScreenTwoFragment::class.java.name
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_svregistration_screen_two

    override fun getDataBinder(): FragmentSvregistrationScreenTwoBinding =
        super.getDataBinder() as FragmentSvregistrationScreenTwoBinding

    /**
     * The back arrow is made visible only for these two login types. For any other value, the
     * layout's own visibility stays as it is.
     */
    override fun initViews(view: View) {
        val loginType = appProperties.loginType.value
        if(loginType == "Traditional" || loginType == "mobile") {
            getDataBinder().fragIvBack.visibility = View.VISIBLE
        }
    }

    /**
     * Changes only the background drawable and text style of the submit button. The button's
     * enabled flag is not touched here, so the view model's codes 6 and 7 switch only its look.
     */
    private fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            getDataBinder().fragBtnSubmit.background = resources.getDrawable(R.drawable.button_ripple)
            getDataBinder().fragBtnSubmit.setTextAppearance(
                context,
                R.style.enableButtonTextTyle
            )
        } else {
            getDataBinder().fragBtnSubmit.background =
                resources.getDrawable(R.drawable.btn_trannsparent_new)
            getDataBinder().fragBtnSubmit.setTextAppearance(
                context,
                R.style.disableButtonTextTyle
            )
        }
    }

    override fun supportsDataBindind(): Boolean = true

    private fun createViewModel(): ProfileViewModel =
        ViewModelProviders.of(this).get(ProfileViewModel::class.java)

    /**
     * The check uses `== false`, so a null subscriptionFlag takes the else branch. With the flag
     * false, the screen is replaced by registry entry 23 carrying data under
     * "subscription_gateway_data", with no back stack, and nothing happens when data is null.
     * Otherwise a pending deep link is published together with error event 1114. Without a deep
     * link, registry entry 2 replaces the screen, animated and added to the back stack.
     */
    private fun navigateAfterSubscription(data: Any?) {
        if (appProperties.subscriptionFlag.value == false) {
            if (data != null) {
                val transModel = FragmentTransactionModel(SVFragmentTransactionType.REPLACE,
                    FragmentRegistry.getFragment(23),
                    FragmentRegistry.getFragmentTag(23),
                    R.id.fragment_container,
                    bundleOf("subscription_gateway_data" to data),
                    isAddToBackStack = false,
                    isAnimated = false,
                    isRemoveSubsFragment = true)
                rxBus.publish(RXEventFragmentTransaction(transModel))
            }
        } else {
            if(VootApplication.deepLink.isNotEmpty()){
                rxBus.publish(RXErrorEvent(1114))
                rxBus.publish(RXEventProcessLocalDeepLink(Uri.parse(VootApplication.deepLink),""))
            }else{
                val transModel = FragmentTransactionModel(
                    SVFragmentTransactionType.REPLACE,
                    FragmentRegistry.getFragment(2),
                    FragmentRegistry.getFragmentTag(2),
                    R.id.fragment_container,
                    isAddToBackStack = true,
                    isAnimated = true,
                    isRemoveSubsFragment = true
                )
                rxBus.publish(RXEventFragmentTransaction(transModel))
            }
        }
    }

    private fun hideProgressBar() {
        getDataBinder().progressBar.visibility = View.GONE
    }

    /**
     * Only RXApiErrorEvent is handled here; every other event type published on the bus is ignored
     * by this screen.
     */
    override fun handleRxEvents(event: Any) {
        when (event) {
            is RXApiErrorEvent -> {
                handleApiError(event.errorMessage, event.errorCode)
            }
        }
    }

    private fun resetRegistrationState() {
        viewModel.resetState()
    }

    /**
     * Observing with viewLifecycleOwner ties the observer to the view, so it is dropped when the
     * view is destroyed and registered again on the next onViewCreated. Any status code not listed
     * in the when below is ignored.
     */
    private fun observeLoginState() {
        // Status codes published by the view model for this screen
        viewModel.loginUiState.observe(viewLifecycleOwner, Observer { loginUIState ->
            when (loginUIState.statusValidation) {
                46 -> {
                    showTncError()
                }
                20 -> {
                    updateLanguageSelection()
                }
                16 -> {
                    showDobError()
                }
                15 -> {
                    showProfileNameError()
                }
                17 -> {
                    showGenderError()

                }
                18 -> {
                    showLanguageError()
                }
                // clearErrorViews also restyles the submit button as disabled, so code 5 resets
                // both the labels and the button's look.
                5 -> clearErrorViews()
                10 -> showProgressBar()
                11 -> hideProgressBar()

                6 -> setSubmitEnabled(true)
                7 -> setSubmitEnabled(false)

                9 -> showLanguageDialog()

                8 -> showGenderDialog()

                43 -> disableGenderButtons()

                // Success is published before the view model state is reset, so that the reset
                // comes after the success event.
                19 -> {
                    appsFlyerUtils.trackLogin(context)
                    rxBus.publish(RXEventLoginSuccessFull())
                    resetRegistrationState()
                }

                // If the string lookup yields null because the fragment is detached, showToast
                // falls back to its message-less toast.
                27 -> {
                    var serverError = context?.resources?.getString(R.string.server_error);
                    showToast(serverError)
                }
                28 -> {
                    navigateAfterSubscription(loginUIState.data)
                }
                // For this code the view model's msg field carries the email that is registered as
                // an analytics super property.
                23 -> {
                    trackEmail(loginUIState.msg)
                }
            }
        })
    }

    /**
     * Does nothing when the fragment has no context or the email is null.
     */
    private fun trackEmail(email: String?) {
        context?.let { ctx ->
            email?.let { mail ->
                svMixpanelUtil.registerSuperProperty(ctx, "Email", mail)
            }
        }

    }

    /**
     * The stored date uses '-' as separator and the field shows '/', so "25-12-2000" is displayed
     * as "25/12/2000". This runs after attachAgeTextWatcher, so the setText calls pass through the
     * watcher. The watcher's mask acts only when the stored dob is an empty string.
     */
    private fun restoreSavedInputs() {
        if (!appProperties.dob.value.isNullOrEmpty()) {
            val ageEditText: EditText? = getDataBinder().fragTilAge.getEditText()
            if (ageEditText != null) {
                ageEditText.setText((appProperties.dob.value as String).replace('-', '/'))
            }

        }

        if (!appProperties.profileName.value.isNullOrEmpty()) {
            val profileNameEditText: EditText? = getDataBinder().fragTilProfileName.getEditText()
            if (profileNameEditText != null) {
                profileNameEditText.setText(appProperties.profileName.value)
            }
        }
    }

    /**
     * Every show*Error method except showTncError calls this first, so only one field error is
     * visible at a time and the submit button ends up styled as disabled.
     */
    private fun clearErrorViews() {
        getDataBinder().profileNameError.visibility = View.GONE
        getDataBinder().fragTvDobError.visibility = View.GONE
        getDataBinder().languageError.visibility = View.GONE
        getDataBinder().genderError.visibility = View.GONE
        getDataBinder().frTvTncError.visibility = View.GONE
        setSubmitEnabled(false)
    }

    /**
     * Clears the flags of the two genders other than the one tapped and restyles those buttons as
     * deselected. The tapped gender's own flag is left for the click handler to toggle. A value
     * matching none of the three constants changes nothing. The fragment must be attached, because
     * context is force-unwrapped.
     */
    private fun updateGenderSelection(gender: Int) {
        if (gender == SVGender.male) {
            if (viewModel.registrationData?.isGenderFemaleSelected == true) {
                viewModel.registrationData?.isGenderFemaleSelected = false
                getDataBinder().frLlGenderFemale.background =
                    resources.getDrawable(R.drawable.delselected_drawable)
                getDataBinder().frLlGenderFemale.typeface = ResourcesCompat.getFont(
                    context!!,
                    R.font.rubik_light
                )
                getDataBinder().frLlGenderFemale.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_80ffffff
                    )
                )
            }

            if (viewModel.registrationData?.isGenderOthersSelected == true) {
                viewModel.registrationData?.isGenderOthersSelected = false
                getDataBinder().frLlGenderOthers.background =
                    resources.getDrawable(R.drawable.delselected_drawable)
                getDataBinder().frLlGenderOthers.typeface = ResourcesCompat.getFont(
                    context!!,
                    R.font.rubik_light
                )
                getDataBinder().frLlGenderOthers.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_80ffffff
                    )
                )
            }
        } else if (gender == SVGender.female) {
            if (viewModel.registrationData?.isGenderMaleSelected == true) {
                viewModel.registrationData?.isGenderMaleSelected = false
                getDataBinder().frLlGenderMale.background =
                    resources.getDrawable(R.drawable.delselected_drawable)
                getDataBinder().frLlGenderMale.typeface = ResourcesCompat.getFont(
                    context!!,
                    R.font.rubik_light
                )
                getDataBinder().frLlGenderMale.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_80ffffff
                    )
                )
            }

            if (viewModel.registrationData?.isGenderOthersSelected == true) {
                viewModel.registrationData?.isGenderOthersSelected = false
                getDataBinder().frLlGenderOthers.background =
                    resources.getDrawable(R.drawable.delselected_drawable)
                getDataBinder().frLlGenderOthers.typeface = ResourcesCompat.getFont(
                    context!!,
                    R.font.rubik_light
                )
                getDataBinder().frLlGenderOthers.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_80ffffff
                    )
                )
            }
        } else if (gender == SVGender.others) {
            if (viewModel.registrationData?.isGenderMaleSelected == true) {
                viewModel.registrationData?.isGenderMaleSelected = false
                getDataBinder().frLlGenderMale.background =
                    resources.getDrawable(R.drawable.delselected_drawable)
                getDataBinder().frLlGenderMale.typeface = ResourcesCompat.getFont(
                    context!!,
                    R.font.rubik_light
                )
                getDataBinder().frLlGenderMale.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_80ffffff
                    )
                )
            }

            if (viewModel.registrationData?.isGenderFemaleSelected == true) {
                viewModel.registrationData?.isGenderFemaleSelected = false
                getDataBinder().frLlGenderFemale.background =
                    resources.getDrawable(R.drawable.delselected_drawable)
                getDataBinder().frLlGenderFemale.typeface = ResourcesCompat.getFont(
                    context!!,
                    R.font.rubik_light
                )
                getDataBinder().frLlGenderFemale.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_80ffffff
                    )
                )
            }
        }
    }

    /**
     * Turns off all three gender buttons so they stop receiving clicks. The view model triggers
     * this with code 43.
     */
    private fun disableGenderButtons() {
        getDataBinder().frLlGenderMale.isEnabled = false
        getDataBinder().frLlGenderFemale.isEnabled = false
        getDataBinder().frLlGenderOthers.isEnabled = false
    }

    /**
     * When no arguments bundle is present, the five fields are left as they were. When the bundle
     * exists but lacks "flow_type", getInt returns 0. Profile name and dob are copied from
     * appProperties in every case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.email = it.getString("email")
            viewModel.password = it.getString("password")
            viewModel.flowType = it.getInt("flow_type")
            viewModel.phoneNumber = it.getString("phoneNumber")
            viewModel.countryCode = it.getString("countryCode")
        }

        viewModel.profileName = appProperties.profileName.value
        viewModel.dob = appProperties.dob.value
    }

    /**
     * The email is tracked only when the view model reports that the data was not saved, which
     * covers leaving the screen before a successful save.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!viewModel.isDataSaved) {
            mixpanelEvent.trackEmail(viewModel.email)
        }
    }

    /**
     * The view model is set as binding variable 26 before executePendingBindings, so the first
     * binding pass already sees it. The observer is registered before initialize() is called at
     * the end of this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.setVariable(26, viewModel)
        observeLoginState()
        binder.executePendingBindings()

        // The watcher is attached before restoreSavedInputs, so a restored date also goes through
        // onTextChanged.
        attachAgeTextWatcher()

        arguments?.get("email")
        viewModel.registeredEmail = arguments?.getString("email")
        viewModel.registeredPassword = arguments?.getString("password")

        restoreSavedInputs()

        // The clickable span covers characters 15 through 27 of the terms string. setSpan throws
        // IndexOutOfBoundsException if the resource is shorter than 28 characters.
        val termsText = SpannableString(resources.getString(R.string.agree_terms_condition))
        val privacyText = SpannableString(resources.getString(R.string.privacy_policy))
        termsText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A tap only reports the link and its URL through viewModel.trackLinkClick.
                // Nothing happens when the config has no terms URL.
                configHelper.appConfig?.tNc?.url?.let {
                    viewModel.trackLinkClick("Terms Of Use", it)
                }
            }
        }, 15, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        privacyText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                configHelper.appConfig?.paths?.privacy?.let {
                    viewModel.trackLinkClick("Privacy Policy", it)
                }
            }
        }, 0, privacyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // TextUtils.concat keeps the spans of both parts. LinkMovementMethod is required for a
        // ClickableSpan in a TextView to receive taps at all.
        getDataBinder().fragTvTermsCondition.text = TextUtils.concat(termsText, " ", privacyText)
        getDataBinder().fragTvTermsCondition.movementMethod = LinkMovementMethod.getInstance()
        getDataBinder().fragCbTnc.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.tncAccepted = isChecked
        }

        // A fresh model is set on every view creation, so all gender flags start cleared. It must
        // exist before any gender click and before initialize().
        viewModel.registrationData = SVRegistrationDataModel()

        // Each gender button follows the same order: clear the other two genders, toggle this one,
        // then call refreshGenderState. selectedGender is written only when a gender is selected;
        // deselecting leaves the previous string in place.
        getDataBinder().frLlGenderMale.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                updateGenderSelection(SVGender.male)
                if (viewModel.registrationData?.isGenderMaleSelected == true) {
                    deselectGenderButton(view)
                    viewModel.registrationData?.isGenderMaleSelected = false
                } else {
                    // The select branch runs only when the flag is exactly false, so with a null
                    // registrationData a tap changes nothing.
                    if (viewModel.registrationData?.isGenderMaleSelected == false) {
                        selectGenderButton(view)
                        viewModel.registrationData?.isGenderMaleSelected = true
                        viewModel.registrationData?.selectedGender =
                            SVGender.getStringValue(SVGender.male)
                    }
                }
                viewModel.refreshGenderState()
            }
        })
        getDataBinder().frLlGenderFemale.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                updateGenderSelection(SVGender.female)
                if (viewModel.registrationData?.isGenderFemaleSelected == true) {
                    deselectGenderButton(view)
                    viewModel.registrationData?.isGenderFemaleSelected = false
                } else {
                    selectGenderButton(view)
                    viewModel.registrationData?.isGenderFemaleSelected = true
                    viewModel.registrationData?.selectedGender =
                        SVGender.getStringValue(SVGender.female)
                }
                viewModel.refreshGenderState()
            }

        })
        getDataBinder().frLlGenderOthers.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                updateGenderSelection(SVGender.others)
                if (viewModel.registrationData?.isGenderOthersSelected == true) {
                    deselectGenderButton(view)
                    viewModel.registrationData?.isGenderOthersSelected = false
                } else {
                    selectGenderButton(view)
                    viewModel.registrationData?.isGenderOthersSelected = true
                    viewModel.registrationData?.selectedGender =
                        SVGender.getStringValue(SVGender.others)
                }
                viewModel.refreshGenderState()
            }

        })
        // Handle focus change for hint
        getDataBinder().fragTilAge.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // The date pattern is shown as a hint while the field has focus. On blur, an
                    // empty field or one holding the literal pattern has both its text and its
                    // hint cleared.
                    getDataBinder().fragTilAge.editText?.hint = "DD/MM/YYYY"
                } else {
                    if (getDataBinder().fragTilAge.editText?.text.toString() == "DD/MM/YYYY" ||
                        getDataBinder().fragTilAge.editText?.text.toString().isEmpty()
                    ) {
                        getDataBinder().fragTilAge.editText?.setText("")
                        getDataBinder().fragTilAge.editText?.hint = ""
                    }
                }
            }
        // Called last, after the binding, the observer, the listeners and registrationData are all
        // in place.
        viewModel.initialize()
    }

    /**
     * Masks the date-of-birth field as xx/xx/xxxx while the user types. mImportantText holds the
     * last text the watcher produced. letters is a template read from R.string.dd_mm_yyyy that
     * fills positions not yet typed. All work happens in onTextChanged; the other two callbacks
     * are empty.
     */
    private fun attachAgeTextWatcher() {
        getDataBinder().fragTilAge.editText?.addTextChangedListener(object : TextWatcher {
            var mImportantText = ""
            val letters = context?.resources?.getString(R.string.dd_mm_yyyy)
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int,
                count: Int) {
                var charSequnceLet = charSequence

                // setText(mImportantText) below fires this callback again with exactly that text,
                // and this check ends that nested call. An empty field is also left alone.
                if (charSequnceLet.toString() == mImportantText || charSequnceLet?.length == 0) {
                    return
                }

                // The mask is active only when the stored dob is an empty string. A null or
                // non-empty stored dob leaves typed text unformatted.
                val dobFlag = appProperties.dob.value?.length == 0
                if (dobFlag) {


                    // The regex removes every character that is not a digit, dots included, so
                    // "12/03/19" becomes "120319".
                    var inPatternAndNotInChar = Regex("[^\\d.]|\\.").replace(charSequnceLet.toString(), "")
                    var mImportantTextRemPattrn =
                        mImportantText.replace(Regex("[^\\d.]|\\."), "")
                    val finalLen = inPatternAndNotInChar.length
                    var sele = finalLen

                    var i = 2
                    while (i <= finalLen && i < 6) {
                        sele++
                        i += 2
                    }
                    // True when the digits did not change since the last formatted text, for
                    // example when only a '/' was deleted. In that case the user's text is written
                    // back instead of the reformatted one.
                    val dobIsLessTyped = inPatternAndNotInChar == mImportantTextRemPattrn
                    // With fewer than 8 digits, the typed digits are padded with the rest of the
                    // template. The template must therefore be at least 8 characters long for
                    // substring(4, 8). The date is marked as neither formatted nor valid.
                    if (inPatternAndNotInChar.length < 8) {

                        val strDate = inPatternAndNotInChar + letters?.substring(inPatternAndNotInChar.length)
                        viewModel.isDobFormatted = false
                        viewModel.isDobValid = false

                        mImportantText = String.format("%s/%s/%s", strDate?.substring(0, 2),
                            strDate.substring(2, 4),
                            strDate.substring(4, 8))

                        if (dobIsLessTyped) {
                            getDataBinder().fragTilAge.editText?.setText(charSequnceLet.toString())
                        } else {
                            getDataBinder().fragTilAge.editText?.setText(mImportantText)
                        }

                        // start + count is the caret position just after the inserted text. When
                        // it lands at 2 or 5, the slot of a '/', it moves one further. For
                        // example, typing the second digit gives start 1 and count 1, so the caret
                        // goes to 3.
                        val itemAtIndex2 = start + count
                        val finalVal = if (itemAtIndex2 == 2 || itemAtIndex2 == 5) {
                            itemAtIndex2 + 1

                        } else {
                            itemAtIndex2

                        }

                        // The caret is moved only for positions 1 to 10, which stay inside the ten
                        // characters of xx/xx/xxxx.
                        if ((finalVal < 11) && finalVal > 0) {
                            getDataBinder().fragTilAge.editText?.setSelection(finalVal)
                        }
                        return
                    }
                    // With 8 or more digits, only the first 8 are used. "25122000" gives date 25,
                    // month 12 and year 2000, and any ninth digit is dropped from the displayed
                    // text.
                    val date = inPatternAndNotInChar.substring(0, 2).toInt()
                    val month = inPatternAndNotInChar.substring(2, 4).toInt()
                    val year = inPatternAndNotInChar.substring(4, 8).toInt()
                    viewModel.isDobFormatted = false
                    viewModel.isDobValid = true
                    // The arguments go in the order month, year, day.
                    viewModel.setDateOfBirth(month, year, date)

                    // Rebuilds the text from the parsed numbers with zero padding. The first two
                    // digits are placed first again, so 25, 12, 2000 displays as "25/12/2000".
                    mImportantText = String.format("%02d%02d%04d", date, month, year)
                    val cal_month = mImportantText.substring(0, 2)
                    val cal_date = mImportantText.substring(2, 4)

                    val cal_year = mImportantText.substring(4, 8)

                    mImportantText = String.format("%s/%s/%s", cal_month, cal_date, cal_year)

                    if (dobIsLessTyped) {
                        getDataBinder().fragTilAge.editText?.setText(charSequnceLet.toString())
                    } else {
                        getDataBinder().fragTilAge.editText?.setText(mImportantText)
                    }

                    val itemAtIndex2 = start + count
                    var finalVal = if (itemAtIndex2 == 2 || itemAtIndex2 == 5) {
                        itemAtIndex2 + 1

                    } else {
                        itemAtIndex2

                    }

                    if ((finalVal < 11) && finalVal > 0) {
                        getDataBinder().fragTilAge.editText?.setSelection(finalVal)
                    }
                }
            }
        })

    }

    /**
     * Clears the other labels first. The invalid-age message takes precedence over the under-age
     * one. If neither check fails, the label is still shown with whatever text it last held.
     */
    private fun showDobError() {
        clearErrorViews()

        if (!viewModel.isAgeValid()) {
            getDataBinder().fragTvDobError.text = resources.getString(R.string.invalid_age_message)
            viewModel.setValidationState(false,
                resources.getString(R.string.invalid_age_message))
        } else if (viewModel.isUnderAge()) {
            getDataBinder().fragTvDobError.text = resources.getString(R.string.under_age_message)
            viewModel.setValidationState(false,
                resources.getString(R.string.under_age_message))
        }
        getDataBinder().fragTvDobError.visibility = View.VISIBLE
        // Moves focus to the date field so the user lands on the field in error.
        getDataBinder().fragTilAge.editText?.requestFocus()
    }

    /**
     * Shows the gender label and passes the gender error text to the view model as a failed
     * validation.
     */
    private fun showGenderError() {
        clearErrorViews()
        getDataBinder().genderError.visibility = View.VISIBLE
        viewModel.setValidationState(false, resources.getString(R.string.gender_err))
    }

    /**
     * The view must be a Button, or the cast throws, and the fragment must be attached because
     * context is force-unwrapped. These are the same drawable, font and colour that
     * updateGenderSelection uses for deselected buttons.
     */
    private fun deselectGenderButton(view: View?) {
        view?.setBackground(
            ContextCompat.getDrawable(context!!, R.drawable.delselected_drawable))
        (view as Button).typeface = ResourcesCompat.getFont(context!!, R.font.rubik_light)
        view.setTextColor(ContextCompat.getColor(context!!, R.color.color_80ffffff))
    }

    /**
     * Mirror of deselectGenderButton with the selected drawable, a medium font and a white colour.
     * It has the same requirements of a Button and an attached fragment.
     */
    private fun selectGenderButton(view: View?) {
        view?.setBackground(
            ContextCompat.getDrawable(context!!, R.drawable.selected_drawable))
        (view as Button).typeface = ResourcesCompat.getFont(context!!, R.font.rubik_medium)
        view.setTextColor(ContextCompat.getColor(context!!, R.color.color_ffffff))
    }

    /**
     * Shows the language label and passes the language error text to the view model as a failed
     * validation.
     */
    private fun showLanguageError() {
        clearErrorViews()
        getDataBinder().languageError.visibility = View.VISIBLE
        viewModel.setValidationState(false, resources.getString(R.string.lang_err))
    }

    /**
     * Besides showing the label, focus moves to the profile name field.
     */
    private fun showProfileNameError() {
        clearErrorViews()
        getDataBinder().profileNameError.visibility = View.VISIBLE
        getDataBinder().fragTilProfileName.editText?.requestFocus()
        viewModel.setValidationState(false, resources.getString(R.string.profile_name_err))
    }

    /**
     * Server field errors show the server's message under the matching field and pass it to the
     * view model, with null sent as "". Unlike the show*Error methods, these branches do not clear
     * the other labels first. Every other code, listed or not, ends in a toast, and a blank
     * message gives the default toast.
     */
    private fun handleApiError(msg: String?, code: Int) {
        when (code) {
            1817, 1818 -> {
                getDataBinder().profileNameError.visibility = View.VISIBLE
                getDataBinder().profileNameError.text = msg
                viewModel.setValidationState(false, msg ?: "")
            }
            1806 -> {
                getDataBinder().genderError.visibility = View.VISIBLE
                getDataBinder().genderError.text = msg
                viewModel.setValidationState(false, msg ?: "")
            }
            1807 -> {
                getDataBinder().fragTvDobError.visibility = View.VISIBLE
                getDataBinder().fragTvDobError.text = msg
                viewModel.setValidationState(false, msg ?: "")
            }
            1808 -> {
                getDataBinder().languageError.visibility = View.VISIBLE
                getDataBinder().languageError.text = msg
                viewModel.setValidationState(false, msg ?: "")
            }
            1901, 1902 -> {
                showToast(msg)
            }
            1801, 1802, 1803, 1804, 1805 -> {
                showToast(msg)
            }
            else -> {
                showToast(msg)
            }
        }
    }

    /**
     * The items are in the order Male, Female, Others, so which is 0, 1 or 2 and is passed
     * straight to updateSelectedGender. The previous pick is preselected. Cancel closes the dialog
     * without calling the view model.
     */
    private fun showGenderDialog() {
        val builder = AlertDialog.Builder(context,
            R.style.LanguagePrefAlertDialogTheme)
        var gender = context?.resources?.getString(R.string.gender)
        builder.setTitle(gender)
        builder.setSingleChoiceItems(arrayOf("Male", "Female", "Others"),
            selectedGenderIndex) { dialog, which ->
            selectedGenderIndex = which
            dialog.dismiss()
            viewModel.updateSelectedGender(which)
        }
        builder.setNegativeButton("Cancel", null)
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * On the first open, items come from the config languages, with "Hindi" preselected by an
     * exact name match and isDefault copied from the config. Later opens reuse the model objects
     * saved in selectedLanguages.
     */
    private fun showLanguageDialog() {
        val dialog = context?.let {
            MaterialDialog(it).customView(R.layout.dialog_language_pref,
                scrollable = true)
        }
        val customView = dialog?.getCustomView()
        errorView = customView?.findViewById<View>(R.id.tv_error_msg) as? TextView
        val list = customView?.findViewById<View>(R.id.list_recycler_view) as RecyclerView
        val languageList = arrayListOf<SVLanguagePrefModel>()
        if (selectedLanguages.isNullOrEmpty()) {
            for (i in 0 until (configHelper.getLanguages()?.size ?: 0)) {
                val languageName = configHelper.getLanguages()?.getOrNull(i)?.let { language ->
                    SVLanguagePrefModel(language.name,
                        language.native,
                        false,
                        configHelper.getLanguages()?.get(i)?.isDefault ?: false)
                }

                languageName?.let {
                    if(it.name == "Hindi"){
                        it.isSelected = true
                    }
                    languageList.add(it)

                }
            }
        } else {
            languageList.addAll(selectedLanguages)
            for (i in selectedLanguages.indices) {
                if (selectedLanguages[i].isSelected) {
                    languageList[i].isSelected = true
                }
            }
        }
        // The adapter gets this fragment as its click listener, which is how onItemClick is
        // reached.
        adapter = SVLanguageListAdapterDialog(languageList, this)
        // Three columns; the number of rows follows from the number of languages.
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = adapter


        (customView?.findViewById<View>(R.id.txt_cancel) as TextView).setOnClickListener {
            dialog?.dismiss()
            viewModel.trackDialogCancel("Language")
        }
        (customView?.findViewById<View>(R.id.txt_save) as TextView).setOnClickListener {

            // Save copies the adapter's list into selectedLanguages and pushes the chosen names to
            // the field and the view model. When no name is selected, the dialog stays open with
            // its error label shown. In both cases it marks the selection as done and submits the
            // form.
            selectedLanguages = (list.adapter as SVLanguageListAdapterDialog).languageList
            updateLanguageSelection()
            viewModel.setSelectedLanguageList(selectedLanguages)

            if (viewModel.getSelectedLanguageNames()?.isEmpty() == true) {
                errorView?.visibility = View.VISIBLE
                // This is the only place where setValidationState is called with true.
                viewModel.setValidationState(true,
                    resources.getString(R.string.err_msg_lang_selection))

            } else {
                dialog?.dismiss()
            }
            viewModel.setLanguageSelectionDone(true)
            viewModel.submitForm()

        }
        // With both flags off, only the Cancel and Save handlers close the dialog.
        dialog?.cancelable(false)
        dialog?.cancelOnTouchOutside(false)
        dialog?.show()

    }

    /**
     * Returns early only when the adapter exists and its list is empty. Otherwise the dialog's
     * error label is hidden, including when no adapter has been built.
     */
    override fun onItemClick() {
        if(null != adapter?.languageList && adapter?.languageList?.size == 0){
            return
        }
        errorView?.visibility=View.GONE
    }

    private fun showProgressBar() {
        getDataBinder().progressBar.visibility = View.VISIBLE
    }

    /**
     * Unlike the other error helpers, this does not call clearErrorViews first, so the other
     * labels and the submit button's look stay as they are.
     */
    private fun showTncError() {
        getDataBinder().frTvTncError.visibility = View.VISIBLE
        viewModel.setValidationState(false, resources.getString(R.string.signup_tnc_error_msg))
    }

    /**
     * Joins the names of the selected languages with the default ", " separator, so Hindi and
     * Tamil give "Hindi, Tamil". The result goes to both the view model and the language field. It
     * runs on Save and on status 20.
     */
    private fun updateLanguageSelection() {
        val selectedLanguageNames = mutableListOf<String>()
        var languageNameList = mutableListOf<String>()
        for (i in 0 until selectedLanguages.size) {
            if (selectedLanguages[i].isSelected) {
                selectedLanguageNames.add(selectedLanguages[i].name)
                languageNameList.add(selectedLanguages[i].name)
            }
        }

        var result = selectedLanguageNames.joinToString()
        viewModel.setSelectedLanguagesText(result)
        viewModel.setSelectedLanguageNames(selectedLanguageNames)
        var languageStr = languageNameList.let { it.joinToString() }
        getDataBinder().fragTilLangPref.setText(languageStr)


    }

    /**
     * A null or blank message shows the default toast without text. Nothing is shown when the
     * fragment is detached.
     */
    private fun showToast(msg: String?) {
        if (!msg.isNullOrBlank()) {
            context?.let {
                SVUtils.utils.showCustomToast(msg, context = it)
            }
        } else {
            context?.let {
                SVUtils.utils.showCustomToast(context = it)
            }
        }
    }
}
