/*
 * Backs a profile-editing and app-settings screen: it seeds editable fields from stored app
 * properties, validates them and reports each outcome to observers as a numbered SVLoginUiModel
 * state on uiState. Text-change handlers store the new value and rerun validateForm, while
 * saveProfile copies the fields into a RegistrationScreenTwoFieldsModel, posts it, and on success
 * persists it and publishes bus events. Kid-safe-mode updates, PIN recovery and continue-watching
 * clearing send their own requests through VCNetworkManager. On failure, each of these requests
 * first checks whether the refresh token is invalid and, if so, publishes a sign-out event
 * instead. The remaining click handlers only publish bus events or analytics.
 */
package unnamed

import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXApiErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventDownloadQualityClicked
import com.tv.v18.violc.common.rxbus.events.RXEventKSMInfoClicked
import com.tv.v18.violc.common.rxbus.events.RXEventKSMViewingRestrictionClicked
import com.tv.v18.violc.common.rxbus.events.RXEventOnContinueWatching
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.common.rxbus.events.RXEventProfileUpdateSuccess
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.onboarding.model.RegistrationScreenTwoFieldsModel
import com.tv.v18.violc.onboarding.model.SVLanguagePrefModel
import com.tv.v18.violc.onboarding.model.SVLoginUiModel
import com.tv.v18.violc.setting.model.SVKidSafeModeModel
import com.tv.v18.violc.setting.model.SVUpdateProfileResponseModel
import com.tv.v18.violc.showDetails.model.SVFavouriteResponse
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileEditViewModel : SVBaseViewModel() {
  /**
   * Observers receive numeric state codes, and only this class can replace the LiveData. Several
   * methods set two codes back to back, such as 5 followed by a field's error code.
   */
  var uiState = MutableLiveData<SVLoginUiModel>()
    private set
  var registrationModel: RegistrationScreenTwoFieldsModel? = null
  var profileName: String? = null
  var gender: String? = null
  var languages: String? = null
  var birthdate: String? = null
  var saveEnabled: MutableLiveData<Boolean>

  /**
   * When true, a successful saveProfile also publishes a local deep link to play selectedAsset
   * before the back-press event.
   */
  var playAfterSave = false
  var selectedAsset: SVAssetItem? = null
  /**
   * Validation and the save request use this list, not the languages text. It starts empty in
   * init, so validateForm reports 18 until updateSelectedLanguages marks at least one entry as
   * selected.
   */
  var selectedLanguages: List<String>? = null

  var profileChanged = false

  fun onKsmInfoClicked() {
    rxBus.publish(RXEventKSMInfoClicked())
  }

  /**
   * Turns the stored one-letter gender code into its display label, e.g. "F" gives "Female". Any
   * other or null value gives an empty string, which later makes validateForm report 17.
   */
  private fun resolveGenderLabel(): String {
    val raw = appProperties.gender.peekValue();
    return when (raw) {
      "M" -> "Male"
      "F" -> "Female"
      "O" -> "Others"
      else -> ""
    }
  }

  private fun setKsmModel(ksmModel: SVKidSafeModeModel) {
    registrationModel = RegistrationScreenTwoFieldsModel(ksmModel)
  }

  init {
    profileName = appProperties.profileName.peekValue()
    gender = resolveGenderLabel()
    // The stored languages become one comma-separated string, e.g. ["Hindi","Tamil"] becomes
    // "Hindi, Tamil"; a null list stays null.
    languages = appProperties.contentLanguages.peekValue()?.joinToString()
    birthdate = appProperties.birthdate.peekValue()
    selectedLanguages = ArrayList()
    saveEnabled = MutableLiveData(false)
  }

  /**
   * Wraps the kid-safe-mode settings in a fresh registrationModel, replacing any profile model
   * built earlier, and posts it to the "update-profile" endpoint under request id 7.
   */
  fun updateKidSafeMode(
    ksmModel: SVKidSafeModeModel,
    settingChanged: String
  ) {
    setKsmModel(ksmModel)
    // The token is read at call time; if peekValue returns null, toString sends the text "null".
    var map=HashMap<String,String>()
    map.put("accessToken",appProperties.accessToken.peekValue().toString())
    map.put("apiVersion","v2")
    map.put("platform","android")
    map.put("device","mobile")
    VCNetworkManager.getInstance().getCommonService(configHelper.getAppConfig()?.paths?.auth)
        .postRequest(7,SVUpdateProfileResponseModel :: class.java,object :  VCResponseCallback<SVUpdateProfileResponseModel>{
          override fun onFailure(requestId: Long, error: VCError) {
            if (SVAPIUtil.isRefreshTokenNotValid(error, sessionUtils, svMixpanelUtil)) {
              rxBus.publish(RXEventSignOutPressed(true, error.message))
            } else {
              SvLogger.d(ProfileLogger.TAG, "onFailure: " + error.message)
              // Other failures are reported as RXUpdateKSMEvent code 107, carrying the requested
              // model and the error message.
              rxBus.publish(RXUpdateKSMEvent(107,ksmModel,error.message))
            }
          }

          override fun onResponse(requestId: Long, response: SVUpdateProfileResponseModel?) {

            SvLogger.d(ProfileLogger.TAG, "onSuccess: " + response)

            // The session model is read when the response arrives. Its status equal to
            // "ksmNotActivated" is passed to analytics as a separate flag beside whether the
            // requested status is "enabled". Success is then published as code 105.
            val sessionModel = sessionUtils.kidSafeModeModel
            mixPanelEvent.sendKidSafeModeSettingEvent(
                settingChanged, "App Settings", "enabled" == ksmModel.status,
                sessionModel.status == "ksmNotActivated", false
            )
            rxBus.publish(RXUpdateKSMEvent(105,ksmModel))
          }


        },configHelper.getAppConfig()?.paths?.auth,"update-profile",VCGenericRequestBody(this.registrationModel, object: TypeToken<RegistrationScreenTwoFieldsModel>(){}),map,null)
  }

  fun onBackPressed() {
    rxBus.publish(RXEventBackPressed())
  }

  /**
   * Checks fields in a fixed order: name (15), birthdate (16), gender (17), then selected
   * languages (18). Only the first failure is emitted; e.g. a name "Ana" with empty birthdate and
   * gender emits 16. When all checks pass it emits 6.
   */
  fun validateForm() {

    if (TextUtils.isEmpty(profileName)) {
      uiState.setValue(SVLoginUiModel(15))
      return
    }
    if (TextUtils.isEmpty(birthdate)) {
      uiState.setValue(SVLoginUiModel(16))
      return
    }
    if (TextUtils.isEmpty(gender)) {
      uiState.setValue(SVLoginUiModel(17))
      return
    }
    if (selectedLanguages == null || selectedLanguages?.isEmpty() == true) {
      uiState.setValue(SVLoginUiModel(18))
      return
    }
    uiState.setValue(SVLoginUiModel(6))
  }

  fun setStateEight() {
    uiState.setValue(SVLoginUiModel(8))
  }

  fun setStateNine() {
    uiState.setValue(SVLoginUiModel(9))
  }

  fun trackEditError(isFromContentLang: Boolean, profileErrorType: String) {

    mixPanelEvent.sendProfileErrorEvent(
        if (isFromContentLang) "Content Language Page" else "Edit Profile Page",
        profileErrorType
    )
  }

  fun trackScreenView() {
    mixPanelEvent.sendProfileScreenViewEvent()

  }

  /**
   * Each change handler first emits 5, then either the field's empty-value code or the result of
   * validateForm. This one does not store the text, so validation uses the birthdate already held
   * in the field.
   */
  fun onBirthdateChanged(editable: Editable) {
    uiState.setValue(SVLoginUiModel(5))
    if (TextUtils.isEmpty(editable.toString())) {
      uiState.setValue(SVLoginUiModel(16))
    } else {
      validateForm()
    }
  }

  fun onGenderChanged(editable: Editable) {
    uiState.setValue(SVLoginUiModel(5))
    if (TextUtils.isEmpty(editable.toString())) {
      uiState.setValue(SVLoginUiModel(17))
    } else {
      // Only the first character is kept, e.g. "Female" becomes "F", the same one-letter form
      // buildRegistrationModel sends.
      gender = "${editable[0]}"
      validateForm()
    }
  }

  fun onProfileNameChanged(editable: Editable) {
    uiState.setValue(SVLoginUiModel(5))
    if (TextUtils.isEmpty(editable.toString())) {
      uiState.setValue(SVLoginUiModel(15))
    } else {
      profileName = editable.toString()
      validateForm()
    }
  }


  fun onLanguagesChanged(editable: Editable) {
    uiState.setValue(SVLoginUiModel(5))
    if (TextUtils.isEmpty(editable.toString())) {
      uiState.setValue(SVLoginUiModel(18))
    } else {
      // Stores the display text only; validation still depends on selectedLanguages.
      languages = editable.toString()
      validateForm()
    }

  }

  fun onDownloadQualityClicked() {
    rxBus.publish(RXEventDownloadQualityClicked())
  }

  fun onViewingRestrictionClicked() {
    rxBus.publish(RXEventKSMViewingRestrictionClicked())
  }

  fun showInfoState() {
    uiState.setValue(SVLoginUiModel(21))
  }

  /**
   * Returns with state 27 when no auth path is configured. Otherwise it deletes the server-side
   * continue-watching list with request id 302 and, on success, clears the local table too.
   */
  fun clearContinueWatching() {
    if (TextUtils.isEmpty(configHelper.getAppConfig()?.paths?.auth)) {
      uiState.value = SVLoginUiModel(27)
      return
    }
    uiState.value = SVLoginUiModel(10)
    var map=HashMap<String,String>()
    if( sessionutils.accessToken.isNullOrEmpty())
    {
      map.put("accessToken","dummy")
    }
    else
    {map.put("accessToken",sessionutils.accessToken)}
    uiState.value = SVLoginUiModel(10)
    VCNetworkManager.getInstance().getCommonService(getBaseURL("continueWatching"))
        .deleteRequest(302,SVFavouriteResponse :: class.java,object :
            VCResponseCallback<SVFavouriteResponse>{
          override fun onFailure(requestId: Long, error: VCError) {
            if (SVAPIUtil.isRefreshTokenNotValid(error, sessionutils, svMixpanelUtil)) {
              rxBus.publish(RXEventSignOutPressed(true, error.message))
            } else {
              SvLogger.d(ProfileViewModel.TAG, "onFailure: " )
              uiState.value = SVLoginUiModel(11)
            }
          }

          override fun onResponse(requestId: Long, response: SVFavouriteResponse?) {

            SvLogger.d(ProfileViewModel.TAG, "onSuccess: " + response)
            // Emits 11 then 22 before the local delete starts, so these states are set even if the
            // database delete later fails.
            uiState.value = SVLoginUiModel(11)
            uiState.value = SVLoginUiModel(22)
            // Deletion runs on the IO scheduler and its result is handled on the main thread.
            // Success publishes RXEventOnContinueWatching with code 6 and an empty asset. Both
            // success and error dispose the observer's subscription.
            database.continueWatchingDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : StartableSingleObserver<Int>() {
                  override fun onStart() {}
                  override fun onSuccess(integer: Int) {
                    rxBus.publish(
                        RXEventOnContinueWatching(
                            6,
                            SVAssetItem(),
                            0
                        )
                    )
                    if (disposable != null) {
                      disposable!!.dispose()
                    }
                  }

                  override fun onError(e: Throwable) {
                    super.onError(e)
                    if (disposable != null) {
                      disposable!!.dispose()
                    }
                    e.printStackTrace()
                  }
                })
          }
        },getBaseURL("continueWatching"),null,map,null)


  }

  // Stores the saved profile values in the app properties.
  private fun persistProfile() {
    appProperties.profileName.update(registrationModel?.getProfileName())
    appProperties.birthdate.update(registrationModel?.getBirthdate())
    appProperties.gender.update(registrationModel?.getGender())
    appProperties.contentLanguages.update(selectedLanguages)
  }

  /**
   * Normalises the fields for the request: the name is trimmed, gender is cut to its first letter
   * and slashes in the birthdate become dashes, e.g. "05/11/1990" becomes "05-11-1990". A null
   * name or birthdate becomes the text "null" through toString.
   */
  private fun buildRegistrationModel() {
    val name = profileName.toString().trim()
    val gen = gender?.take(1)
    val dob = birthdate?.replace("/", "-").toString().trim()

    registrationModel = RegistrationScreenTwoFieldsModel(
        name, gen, dob, selectedLanguages

    )
  }

  /**
   * Alias for saveProfile.
   */
  fun updateAccount() = saveProfile()

  /**
   * Returns with 27 when no auth path exists. Otherwise it rebuilds registrationModel from the
   * current fields, overwriting any kid-safe-mode model, and posts it to "update-account" under
   * request id 7.
   */
  fun saveProfile() {

    if (TextUtils.isEmpty(configHelper.getAppConfig()?.paths?.auth)) {
      uiState.value = SVLoginUiModel(27)
      return
    }
    this.uiState.setValue(SVLoginUiModel(10))
    buildRegistrationModel()
    var map=HashMap<String,String>()
    map.put("accessToken",appProperties.accessToken.peekValue().toString())
    uiState.value = SVLoginUiModel(10)
    VCNetworkManager.getInstance().getCommonService(configHelper.getAppConfig()?.paths?.auth)
          .postRequest(7,SVUpdateProfileResponseModel :: class.java,object :  VCResponseCallback<SVUpdateProfileResponseModel>{
              override fun onFailure(requestId: Long, error: VCError) {
                if (SVAPIUtil.isRefreshTokenNotValid(error, sessionUtils, svMixpanelUtil)) {
                  rxBus.publish(RXEventSignOutPressed(true, error.message))
                } else {
                  SvLogger.d(ProfileViewModel.TAG, "onFailure: " )
                  // On other failures the UI gets 11 and an RXApiErrorEvent carries the server
                  // message and code.
                  uiState.value = SVLoginUiModel(11)
                  rxBus.publish(RXApiErrorEvent(error.message, error.code))
                }
              }

              override fun onResponse(requestId: Long, response: SVUpdateProfileResponseModel?) {

                SvLogger.d(ProfileViewModel.TAG, "onSuccess: " + response)
                // The fields are persisted and state 11 is set first; after that come the success
                // event, the optional playback link and the back-press event, in that order.
                persistProfile()
                uiState.setValue(SVLoginUiModel(11))
                rxBus.publish(RXEventProfileUpdateSuccess())

                if (playAfterSave) {
                  // The asset's id is appended to a local playback URI; a null selectedAsset puts
                  // the text "null" in the path.
                  rxBus.publish(
                      RXEventProcessLocalDeepLink(
                          Uri.parse(
                              "vootviacom18://voot/playback/" + selectedAsset?.jioMediaId
                          ), ""
                      )
                  )
                }
                rxBus.publish(RXEventBackPressed())

              }


    },configHelper.getAppConfig()?.paths?.auth,"update-account",VCGenericRequestBody(this.registrationModel, object: TypeToken<RegistrationScreenTwoFieldsModel>(){}),map,null)

  }

  /**
   * Reuses the kid-safe-mode model, marks it with the PIN-recovery type and posts it to
   * "auths/tokens". Results are only logged, and failures other than an invalid refresh token
   * raise no event or state.
   */
  fun requestPinRecovery(ksmModel: SVKidSafeModeModel) {

    setKsmModel(ksmModel)
    registrationModel?.setType("kid_safe_mode_pin_recover")
    var map=HashMap<String,String>()
    map.put("accessToken",appProperties.accessToken.peekValue().toString())
    map.put("apiVersion","v2")
    map.put("platform","android")
    map.put("device","mobile")
    VCNetworkManager.getInstance().getCommonService(configHelper.getAppConfig()?.paths?.auth)
        .postRequest(7,SVUpdateProfileResponseModel :: class.java,object :  VCResponseCallback<SVUpdateProfileResponseModel>{
          override fun onFailure(requestId: Long, error: VCError) {
            if (SVAPIUtil.isRefreshTokenNotValid(error, sessionUtils, svMixpanelUtil)) {
              rxBus.publish(RXEventSignOutPressed(true, error.message))
            } else {
              SvLogger.d(ProfileLogger.TAG, "onFailure: " + error.message)
            }
          }

          override fun onResponse(requestId: Long, response: SVUpdateProfileResponseModel?) {

            SvLogger.d(ProfileLogger.TAG, "onSuccess: " + response)

          }


        },configHelper.getAppConfig()?.paths?.auth,"auths/tokens",VCGenericRequestBody(this.registrationModel, object: TypeToken<RegistrationScreenTwoFieldsModel>(){}),map,null)


  }

  /**
   * Rebuilds the list from the entries marked selected, keeping their order, and replaces any
   * earlier selection. A null argument throws NullPointerException through !!, and an empty one
   * leaves an empty list.
   */
  fun updateSelectedLanguages(languageList: List<SVLanguagePrefModel>?) {
    val langList: MutableList<String> = java.util.ArrayList()
    for (i in 0 until languageList!!.size) {
      if (languageList[i].isSelected) langList.add(languageList[i].name)
    }
    this.selectedLanguages = langList
  }

  /**
   * Stores the Wi-Fi-only flag, then logs the inverse meaning: checking the box is reported as
   * cellular downloads disabled. Analytics are sent only when the button has a context.
   */
  fun onWifiOnlyToggled(buttonView: CompoundButton, isCheck: Boolean) {

    sessionutils.setDownloadOnWifiOnly(isCheck)
    if (buttonView.context != null) {
      mixPanelEvent.sendAppSettingChangedEvent(
          if (isCheck) AnalyticsConstants.disabledDownloadsOnCellular else AnalyticsConstants.enabledDownloadsOnCellular,
          "App Settings"
      )
    }

  }
}
