// Registration step two as the profile-details screen and its binding name it, on RegistrationScreenTwoViewModel.
package unnamed

import android.text.Editable
import com.tv.v18.violc.onboarding.model.SVGender
import com.tv.v18.violc.onboarding.model.SVLanguagePrefModel
import com.tv.v18.violc.onboarding.model.SVLoginUiModel
import com.tv.v18.violc.onboarding.model.SVRegistrationDataModel

/**
 * Adapts RegistrationScreenTwoViewModel to the names the profile screen binds: most properties
 * read and write a base field under another name, and most functions forward straight to a base
 * method, so the screen's state lives in the base view model.
 */
class ProfileViewModel : RegistrationScreenTwoViewModel() {

    val loginUiState get() = uiState
    var flowType: Int? get() = loginType; set(value) { loginType = value }
    var phoneNumber: String? get() = phone; set(value) { phone = value }
    /**
     * profileName and nameText both read and write fullName, so a value typed through one is what
     * the other returns.
     */
    var profileName: String? get() = fullName; set(value) { fullName = value }
    var nameText: String? get() = fullName; set(value) { fullName = value }
    var ageText: String? get() = dob; set(value) { dob = value }
    @set:JvmName("setIsDobValid") var isDobValid: Boolean get() = dobValid; set(value) { dobValid = value }
    /**
     * Reading gives marketingConsent, but writing goes through onMarketingConsentChanged, so
     * setting tncAccepted runs that handler instead of only storing the flag.
     */
    var tncAccepted: Boolean get() = marketingConsent; set(value) = onMarketingConsentChanged(value)
    val isDataSaved get() = registrationSucceeded
    var password: String? get() = surname; set(value) { surname = value }
    /**
     * These five fields belong to this class only and are not forwarded. validationPassed starts
     * true, so it reads as passed until setValidationState is called.
     */
    var registeredEmail: String? = null
    var registeredPassword: String? = null
    var isDobFormatted = false
    var validationPassed = true
    var validationMessage: String? = null

    /**
     * initialize and resetState each replace the model held by uiState, which loginUiState
     * exposes, with a new SVLoginUiModel built from a different code.
     */
    fun initialize() { uiState.value = SVLoginUiModel(7) }

    fun resetState() { uiState.value = SVLoginUiModel(5) }

    fun submitForm() = onSubmitClicked()

    fun onPrimaryButtonClick() = onSubmitClicked()

    fun onSecondaryButtonClick() = hideKeyboardAndShowStateNine()

    fun onIconClick() = onBackPressed()

    fun onNameTextChanged(s: Editable) = onFullNameChanged(s)

    fun onAgeTextChanged(s: Editable) = onDobChanged(s)

    /**
     * The caller passes month, year and day, while validateDob takes day, year and month, so the
     * arguments are reordered here. For example, setDateOfBirth(4, 1990, 12) calls validateDob(12,
     * 1990, 4).
     */
    fun setDateOfBirth(month: Int, year: Int, day: Int) = validateDob(day, year, month)

    fun isAgeValid() = dobValid

    fun isUnderAge() = underage

    fun setValidationState(valid: Boolean, message: String) {
        validationPassed = valid
        validationMessage = message
    }

    fun refreshGenderState() = onGenderChanged()

    /** [which] is the dialog index: 0 Male, 1 Female, 2 Others. */
    fun updateSelectedGender(which: Int) {
        // When there is no registration model yet, an empty one is created and stored first, so
        // the gender flags always land on the held model.
        val data = registrationData ?: SVRegistrationDataModel().also { registrationData = it }
        // For index 0, 1 or 2 exactly one of the three flags becomes true. Any other index clears
        // all three.
        data.isGenderMaleSelected = which == 0
        data.isGenderFemaleSelected = which == 1
        data.isGenderOthersSelected = which == 2
        // SVGender is asked for index plus one, so dialog index 1 looks up value 2.
        data.selectedGender = SVGender.getStringValue(which + 1)
        // This runs after the model is updated, so the gender handler sees the new selection.
        onGenderChanged()
    }

    fun setSelectedLanguageList(items: List<SVLanguagePrefModel>?) = updateSelectedLanguages(items)

    fun setSelectedLanguageNames(names: List<String>) { selectedLanguages = names }

    fun getSelectedLanguageNames() = selectedLanguages

    fun setSelectedLanguagesText(text: String) {
        // language is stored before onLanguageChanged runs, so the handler reads the new text.
        language = text
        onLanguageChanged()
    }

    fun setLanguageSelectionDone(done: Boolean) { languageSelected = done }

    fun trackLinkClick(title: String, url: String) = openWebPage(title, url)

    fun trackDialogCancel(dialog: String) = SVLogger.d(TAG, "$dialog dialog cancelled")

    companion object {
        const val TAG = "ProfileViewModel"
    }
}
