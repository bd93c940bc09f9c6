// Mixpanel events of the app, written from their callers: each method builds one event (name and properties from its arguments) and sends it through SVMixpanelUtil.
package com.tv.v18.violc.analytics.mixpanel

import android.content.Context
import com.billing.iap.model.createOrder.response.TransactionResult
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.database.SVDatabase
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import com.tv.v18.violc.home.model.SVAssetItem
import org.json.JSONObject
import unnamed.AnalyticsConstants.Companion as C
import unnamed.RSAnalyticsSession
import unnamed.SessionUtils
import unnamed.UserPreferences
import javax.inject.Inject

/**
 * Each method turns its arguments into one analytics event or property update; most go through
 * send, and many public names are aliases that forward to another method with the same or fixed
 * arguments.
 */
class SVMixpanelEvent {
    @Inject lateinit var appProperties: UserPreferences
    @Inject lateinit var sessionUtils: SessionUtils
    @Inject lateinit var context: Context
    @Inject lateinit var configHelper: SVConfigHelper
    @Inject lateinit var mixpanelUtil: SVMixpanelUtil
    @Inject lateinit var database: SVDatabase
    @Inject lateinit var rxBus: RxBus

    init {
        // If the app component is still null (before the Application's onCreate), nothing is
        // injected and the first method call throws UninitializedPropertyAccessException.
        VootApplication.component?.inject(this)
    }

    /** Sends [event] with the given properties; a null value is sent as "NULL". */
    private fun send(event: String, vararg props: Pair<String, Any?>) {
        // Pairs go in order, so a later pair with the same key replaces an earlier one in the
        // JSON.
        val json = JSONObject()
        // org.json's put removes a key when given null, so the substitution keeps every named
        // property in the event.
        props.forEach { (key, value) -> json.put(key, value ?: C.nullValue) }
        mixpanelUtil.sendMixPanelEvent(context, event, json)
    }

    /**
     * The content name prefers fullTitle and falls back to name; only the first genre is sent, so
     * genres ["Drama", "Comedy"] give "Drama". A null item still yields all six keys, each sent as
     * C.nullValue.
     */
    private fun assetProps(item: SVAssetItem?): Array<Pair<String, Any?>> = arrayOf(
        C.mediaId to item?.id, C.showName2 to item?.showName, C.contentName to (item?.fullTitle ?: item?.name),
        C.contentType to item?.mediaType, C.genre to item?.genres?.firstOrNull(), "SBU" to item?.SBU
    )

    /**
     * The four login-error keys shared by the login, registration, OTP and password failure
     * events.
     */
    private fun errorProps(code: String?, message: String?, email: String, phone: String) = arrayOf(
        C.loginErrorCode to code, C.loginErrorMessage to message, C.email to email, C.phoneNumber to phone
    )

    // Content details
    fun trackEvent(label: String, mediaId: String?, showName: String?, item: SVAssetItem?) = sendClickEvent(label, mediaId, showName, item)
    /**
     * The label is the event name itself, not a property; the four-argument trackEvent and
     * mixpanelEventDetailsPageLayoutRead forward here unchanged.
     */
    fun sendClickEvent(label: String, mediaId: String?, showName: String?, item: SVAssetItem?) =
        send(label, C.mediaId to mediaId, C.showName2 to showName, C.contentType to item?.mediaType, C.showId to item?.showId)
    fun mixpanelEventDetailsPageLayoutRead(label: String, mediaId: String?, showName: String?, item: SVAssetItem?) =
        sendClickEvent(label, mediaId, showName, item)

    // Kids safe mode
    fun trackEvent(item: SVAssetItem?, popupType: String, screen: String) =
        send(C.ksmParentPinPopup, C.ksmParentPinPopupType to popupType, C.screenType to screen, *assetProps(item))
    /**
     * The three booleans always go as true or false values; only setting can become C.nullValue.
     */
    fun sendKidSafeModeSettingEvent(setting: String?, screen: String, enabled: Boolean, pinCreated: Boolean, disabled: Boolean) =
        send(C.ksmKidsSafeMode, C.settingChanged to setting, C.screenType to screen, C.ksmKidsSafeModeSet to enabled,
            C.pinCreated to pinCreated, C.ksmKidsSafeModeDisabled to disabled)
    fun sendKsmAgeGateEvent(item: SVAssetItem?, previousScreen: String) =
        send(C.ksmContentWarningPopup, C.previousScreen to previousScreen, *assetProps(item))
    fun sendKsmIncorrectAgeEvent() = send(C.ksmClickedIncorrectAge)
    fun sendKsmPinEnteredEvent(autofilled: Boolean) = send(C.ksmRecoverParentPin, C.parentPinRecoveryAutofilled to autofilled)
    fun sendKsmPinRecoveryEvent() = send(C.ksmClickedForgotParentPin)
    fun sendKsmResendPinEvent() = send(C.ksmClickedResendParentPin)

    // Settings and profile
    fun sendAppSettingChangedEvent(setting: String, screen: String) = trackSettingChange(setting, screen)
    /**
     * sendAppSettingChangedEvent forwards here; a null setting is sent as C.nullValue.
     */
    fun trackSettingChange(setting: String?, screen: String) = send(C.settingChanged, C.settingsChange to setting, C.screenType to screen)
    fun sendProfileErrorEvent(screen: String, errorType: String?) = trackProfileError(screen, errorType)
    fun trackProfileError(screen: String?, errorType: String?) =
        send(C.createProfilePageError, C.profilePageType to screen, C.profileFieldErrorType to errorType)
    fun sendProfileScreenViewEvent() = send(C.editProfilePage)
    fun trackProfileCreated() = send(C.profileCreated)
    fun updateUserProfile() = mixpanelUtil.identifyPeople(context)
    fun trackRateUsResponse(isRated: Boolean) = send(C.ratingBox, C.action to if (isRated) C.yes else C.no)
    /**
     * The shown and accepted events carry the same version key under different event names.
     */
    fun trackTncDialogShown(version: String) = send(C.acceptNewTnCPage, C.tnCVersion to version)
    fun trackTncAccepted(version: String) = send(C.acceptedNewTnC, C.tnCVersion to version)
    fun sendMigrationEvent() = send(C.appInstall, C.userType to C.guest)
    fun sendPurchaseNotificationEvent() = send(C.pushNotificationClicked, C.notificationName to "purchase")
    fun trackBrowseTab(context: Context?, label: String?) = send(C.menuSelected, C.menuName to label, C.menuType to C.browse)
    fun trackDeepLinkClick() = send(C.deeplink, C.action to C.clicked)
    fun trackDeepLinkNavigation() = send(C.deeplink, C.action to "navigated")

    // Super and people properties
    fun updateSubscriptionStatus(status: Any?) = mixpanelUtil.updatePropertyValues(context, C.userStatus, status)
    /**
     * The property updaters bypass send: they call updatePropertyValues directly, so no event is
     * built and a null value is passed through as is rather than replaced with C.nullValue.
     */
    fun updateSubscriptionType(type: String?) = mixpanelUtil.updatePropertyValues(context, C.packageType, type)
    fun updateUserType(type: String?) = mixpanelUtil.updatePropertyValues(context, C.userType, type)
    fun setUserSubscriptionType(type: String?) = updateUserType(type)
    /**
     * Records both the login method and the status; loggedAsGuest true gives C.guest, false gives
     * C.loggedIn.
     */
    fun setLoginSuperProperties(loginType: String, loggedAsGuest: Boolean) {
        mixpanelUtil.updatePropertyValues(context, C.lastLoginMethod, loginType)
        mixpanelUtil.updatePropertyValues(context, C.loginStatus, if (loggedAsGuest) C.guest else C.loggedIn)
    }

    // Login, sign-up and passwords
    fun trackLoginClick(method: String = C.defaultSignIn) = send(C.loginButtonClick, C.loginButtonType to method)
    fun trackLoginOptionSelected(option: String) = send(C.continueWithX, C.provider to option)
    fun trackLoginMethod(method: String) = send(C.authenticationAttempt, C.authenticationSource to method)
    fun trackLoginSuccess(method: String = C.traditionalName, firstLogin: Boolean = false) =
        send(C.userAuthenticated, C.authenticationSource to method, C.userRegistration to firstLogin)
    /**
     * method defaults to "", which is sent as an empty string, unlike a null message, which
     * becomes C.nullValue.
     */
    fun trackLoginFailure(code: String, message: String?, email: String, phone: String, method: String = "") =
        send(C.loginError, C.authenticationSource to method, *errorProps(code, message, email, phone))
    /**
     * The social-login methods forward to the generic login methods; a null provider becomes ""
     * rather than C.nullValue.
     */
    fun trackSocialLoginInitiated(provider: String?) = trackLoginOptionSelected(provider ?: "")
    fun trackSocialLoginStarted(provider: String) = trackLoginMethod(provider)
    fun trackSocialLoginSuccess(provider: String?, firstLogin: Boolean) = trackLoginSuccess(provider ?: "", firstLogin)
    fun trackSocialLoginFailure(code: String, message: String?, email: String, phone: String, provider: String) =
        trackLoginFailure(code, message, email, phone, provider)
    fun trackGuestLogin() = send(C.loginPageCrossed, C.userType to C.guest)
    /**
     * Shares the userAuthenticated event with trackLoginSuccess but carries the user type in place
     * of the authentication source.
     */
    fun trackSignUpComplete(userType: String, signUp: Boolean) = send(C.userAuthenticated, C.userType to userType, C.userRegistration to signUp)
    fun trackRegistrationFailure(code: String, message: String?, email: String, phone: String) =
        send(C.createProfilePageError, *errorProps(code, message, email, phone))
    fun trackConsentChecked() = send(C.checkedTnC)
    fun trackConsentUnchecked() = send(C.uncheckedTnC)
    fun trackEmail(email: String?) = send(C.enteredUsername, C.email to email)
    /**
     * Email and phone entries share the enteredUsername event and are told apart by which keys are
     * present.
     */
    fun trackPhoneEntry(phone: String, countryCode: String) = send(C.enteredUsername, C.phoneNumber to phone, C.countryCode to countryCode)
    /**
     * trackFlowStart and trackFlowEnd send the OTP request and submit events for email; the phone
     * versions below add the country code.
     */
    fun trackFlowStart(email: String) = send(C.sentOtpRequest, C.email to email)
    fun trackFlowEnd(email: String) = send(C.submitOtp, C.email to email)
    fun trackPhoneFlowStart(phone: String?, countryCode: String?) = send(C.sentOtpRequest, C.phoneNumber to phone, C.countryCode to countryCode)
    fun trackPhoneFlowEnd(phone: String?, countryCode: String?) = send(C.submitOtp, C.phoneNumber to phone, C.countryCode to countryCode)
    /**
     * Null email or phone is sent as "", while a null code or message becomes C.nullValue;
     * sendErrorEvent with a user id forwards here, the id going under the email key.
     */
    fun trackError(code: String?, message: String?, email: String?, phone: String?) =
        send(C.userError, *errorProps(code, message, email ?: "", phone ?: ""))
    fun sendErrorEvent(code: String, message: String?, userId: String, phone: String) = trackError(code, message, userId, phone)
    /**
     * Closed web views are reported with a fixed web view type and the description under the login
     * error message key.
     */
    fun trackWebViewError(code: String, description: String, email: String, phone: String) =
        send(C.closedWebView, C.webViewType to C.appleName, *errorProps(code, description, email, phone))
    fun trackForgotPasswordEmail(email: String) = send(C.clickedForgetPassword, C.email to email)
    fun trackForgotPasswordMobile(phone: String?, countryCode: String?) =
        send(C.clickedForgetPassword, C.phoneNumber to phone, C.countryCode to countryCode)
    fun trackForgotPasswordFailure(code: String, message: String?, email: String, phone: String) =
        send(C.userError, C.action to C.clickedForgetPassword, *errorProps(code, message, email, phone))
    fun trackResetPasswordEmail(email: String?) = send(C.savedNewPassword, C.email to email)
    /**
     * A null key falls back to the phone number key, so the value is filed under it.
     */
    fun trackResetPasswordMobile(key: String?, value: String?) = send(C.savedNewPassword, (key ?: C.phoneNumber) to value)
    /**
     * key to value comes last, so a key equal to one of the fixed keys before it replaces that
     * value.
     */
    fun trackResetPasswordFailure(code: String, message: String?, key: String, value: String, method: String) =
        send(C.userError, C.authenticationSource to method, C.loginErrorCode to code, C.loginErrorMessage to message, key to value)
    fun trackNewPasswordSubmitted() = send(C.initiatedPasswordChange)
    fun trackPasswordChanged() = send(C.changedPassword)
    fun sendLoginReminderEvent(lastLoginMethod: String?) = send(C.loginReminderPopup, C.lastLoginMethod to lastLoginMethod)

    // OTP
    fun sendOtpSubmitEvent(phone: String, countryCode: String) = trackPhoneFlowEnd(phone, countryCode)
    /**
     * OTP submit (above) and resend reuse the phone flow events, so a resend is recorded as
     * another OTP request.
     */
    fun sendOtpResendEvent(phone: String, countryCode: String) = trackPhoneFlowStart(phone, countryCode)
    /**
     * Forgot-password OTP submits share the submitOtp event with the sign-in flow and differ only
     * by the action property.
     */
    fun sendForgotPasswordOtpSubmitEvent(phone: String, countryCode: String) =
        send(C.submitOtp, C.action to C.clickedForgetPassword, C.phoneNumber to phone, C.countryCode to countryCode)
    fun sendForgotPasswordEmailOtpSubmitEvent(email: String) = send(C.submitOtp, C.action to C.clickedForgetPassword, C.email to email)
    fun sendOtpFailureEvent(code: String, message: String?, email: String, phone: String) =
        send(C.incorrectOtp, *errorProps(code, message, email, phone))
    /**
     * These four differ only in event (incorrect or expired) and in the contact sent (phone with
     * country code, or email); no error code or message goes with them.
     */
    fun sendPhoneOtpError1924Event(phone: String, countryCode: String) = send(C.incorrectOtp, C.phoneNumber to phone, C.countryCode to countryCode)
    fun sendPhoneOtpError1925Event(phone: String, countryCode: String) = send(C.expiredOtp, C.phoneNumber to phone, C.countryCode to countryCode)
    fun sendEmailOtpError1924Event(email: String) = send(C.incorrectOtp, C.email to email)
    fun sendEmailOtpError1925Event(email: String) = send(C.expiredOtp, C.email to email)

    // API failures
    fun trackApiFailure(code: String?, message: String?, api: String) =
        send(C.devApiFatalError, C.apiType to api, C.errorCode to code, C.errorMessage to message)
    /**
     * This and the three aliases below forward to trackApiFailure above, so every API and billing
     * failure is one event with the API name as its type.
     */
    fun sendApiFailureEvent(code: String?, message: String?, api: String) = trackApiFailure(code, message, api)
    fun sendErrorEvent(code: String?, message: String?, api: String) = trackApiFailure(code, message, api)
    fun sendBillingApiErrorEvent(code: String?, message: String?, api: String) = trackApiFailure(code, message, api)
    fun sendBillingErrorEvent(code: String?, message: String?, api: String) = trackApiFailure(code, message, api)

    // Offers and promo codes
    fun sendOfferCodeAppliedEvent(code: String?, state: String?, discount: String, finalPrice: String?) =
        send(C.codeValidation, C.selectedCode to code, C.codeStatus to state, C.discount to discount, C.payable to finalPrice)
    fun sendFreeOfferAppliedEvent(code: String?, discount: String, price: String) =
        send(C.zeroPayable, C.selectedCode to code, C.discount to discount, C.payable to price)
    fun sendOfferCodeFailedEvent(code: String?) = send(C.invalidCode, C.selectedCode to code)
    fun sendOfferValidationErrorEvent(errorCode: String?, code: String?, message: String?) =
        send(C.promoCodeError, C.selectedCode to code, C.errorCode to errorCode, C.errorMessage to message)
    /**
     * Same properties as setOfferDetails below, which sends them under the code-validation event
     * instead; "cardBin" is a literal key, not a constant.
     */
    fun sendCardValidationEvent(offerCode: String?, cardBin: String?, cardType: String?) =
        send(C.cardCodeError, C.selectedCode to offerCode, "cardBin" to cardBin, C.cardType to cardType)
    fun setOfferDetails(offerCode: String?, cardBin: String?, cardType: String?) =
        send(C.codeValidation, C.selectedCode to offerCode, "cardBin" to cardBin, C.cardType to cardType)
    fun trackOfferCodeSelected(code: String?) = send(C.promoCodeTried, C.selectedCode to code)
    fun trackPromoCodeSubmitted(code: String?, mode: String) = send(C.promoCodeSubmitted, C.selectedCode to code, C.enterMode to mode)
    fun trackPromoCodeCancelled() = send(C.skippedPromoCode)
    fun trackPromoSubscribeClicked(code: String) = send(C.clickedSubscribeNow, C.selectedCode to code)
    /**
     * Same event and keys as sendOfferCodeAppliedEvent with a non-null code; discount and payable
     * go as the caller's strings.
     */
    fun trackSuccess(code: String, status: String, amountSaved: String, payable: String) =
        send(C.codeValidation, C.selectedCode to code, C.codeStatus to status, C.discount to amountSaved, C.payable to payable)

    // Payments and subscriptions
    fun trackSubscriptionPlan(name: String?, value: Double?) = send(C.subscriptionPlanSelected, C.planSelected to name, C.planValue to value)
    fun trackPaymentScreen() = send(C.paymentMethodScreenLoaded)
    fun trackPaymentModesEmpty() = send(C.paymentDetailsLoadFailed)
    /**
     * upiApp and vpa default to "", so payments without UPI send empty strings, not C.nullValue,
     * for those keys.
     */
    fun trackPaymentMethod(mode: String?, planName: String?, planValue: Double?, gateway: String?, upiApp: String = "", vpa: String = "") =
        send(C.paymentMethodSelected, C.paymentMode to mode, C.planSelected to planName, C.planValue to planValue,
            C.paymentGateway to gateway, C.upiPaymentApp to upiApp, C.upiPaymentBank to vpa)
    fun trackPaymentMethodSelected(provider: String) = send(C.paymentMethodSelected, C.paymentMode to provider)
    /**
     * pgCode is an Int and goes into the JSON as a number.
     */
    fun sendPaymentInitiatedEvent(gateway: String?, mode: String?, upiApp: String?, vpaBank: String?, pgCode: Int) =
        send(C.createOrderApi, C.paymentGateway to gateway, C.paymentMode to mode, C.upiPaymentApp to upiApp,
            C.upiPaymentBank to vpaBank, "pgCode" to pgCode)
    fun sendPaymentFailedEvent(mode: String?, code: String?, message: String?, status: String?) =
        send(C.paymentTransactionFailure, C.paymentMode to mode, C.paymentErrorCode to code, C.errorMessage to message, C.state to status)
    fun trackPaymentFailure(mode: String?, code: String?, message: String?, status: String?) = sendPaymentFailedEvent(mode, code, message, status)
    /**
     * Only provider and message are known here, so code and status are sent as C.nullValue.
     */
    fun trackPaymentFailed(provider: String, message: String?) = sendPaymentFailedEvent(provider, null, message, null)
    /**
     * A plan without a price sends C.nullValue for the plan value; the order id comes from the
     * transaction result.
     */
    fun sendSubscriptionCompletedEvent(result: TransactionResult, plan: SubscriptionPlan, pgCode: Int) =
        send(C.subscriptionPlanSuccessful, C.planSelected to plan.name, C.planValue to plan.price?.amount,
            "orderId" to result.orderId, "pgCode" to pgCode)
    fun trackSubscriptionSuccess(result: TransactionResult, plan: SubscriptionPlan, pgCode: Int) = sendSubscriptionCompletedEvent(result, plan, pgCode)
    fun trackCancelSubscription() = send(C.cancelledFromApp)
    fun trackContinueClick() = send(C.gatewayClicked)
    fun trackSubscribePopupDismissed(item: SVAssetItem, source: String) = send(C.retreatedFromSubscribeNow, C.source to source, *assetProps(item))
    fun trackAddMoneyShown(provider: String) = send(C.addMoney, C.provider to provider)
    fun trackAddMoneyClicked(provider: String) = send(C.addMoneyClicked, C.provider to provider)
    fun trackLinkAccountClicked(provider: String) = send(C.linkMoney, C.provider to provider)
    fun trackUpiCollectClicked() = send(C.addNewVpa)
    fun trackUpiVerifyClicked() = send(C.validateVpa)
    fun trackUpiVerifySuccess() = send(C.vpaAdded)
    fun trackUpiVerifyFailed() = send(C.vpaError)

    // Search
    fun sendSearchInitiatedEvent(context: Context?, voice: Boolean) = send(C.searchStart, C.voiceSearch to voice)
    fun sendSearchClearedEvent(context: Context?, query: String?) = send(C.cancelledSearch, C.searchString to query)
    fun sendSearchExitEvent(context: Context?, query: String, exitedVia: String, resultCount: Long) =
        send(C.searchExit, C.searchString to query, C.exitedVia to exitedVia, C.numberOfSearchResults to resultCount)
    fun sendRecentSearchClickedEvent(query: String?) = send(C.recentSearchesClicked, C.searchString to query)
    fun sendSearchResultClickedEvent(resultCount: Long, mediaId: String?, showName: String?, query: String?, showId: String?,
                                     popular: Boolean, sameQuery: Boolean, fromRecent: Boolean) =
        send(C.searchResults, C.numberOfSearchResults to resultCount, C.searchDestinationMediaId to mediaId,
            C.searchDestinationShowName to showName, C.searchString to query, C.showId to showId,
            C.selectionFromPopularSearch to popular, "Same Query?" to sameQuery, C.selectionFromSearchHistory to fromRecent)

    // Interactivity
    fun sendInteractivityEvent(railIndex: String, type: String?, item: SVAssetItem, location: String, name: String,
                               contentType: String, isPremium: Boolean) =
        send(C.voteActionInitiation, C.interactivityType to type, C.interactivityName to name, C.interactivityAssetType to contentType,
            C.location to location, "Rail Index" to railIndex, "Premium?" to isPremium, *assetProps(item))
    /**
     * Closing an interactivity reuses the initiation event name and differs only by the action
     * "closed".
     */
    fun sendInteractivityClosedEvent(showName: String?, title: String?) =
        send(C.voteActionInitiation, C.action to "closed", C.showName2 to showName, C.interactivityName to title)

    // Playback
    fun trackHeartbeat(context: Context, item: SVAssetItem, offline: Boolean, seconds: Int) =
        send(C.heartbeat, C.durationSeconds to seconds, C.playedOffline to offline, C.sessionId to RSAnalyticsSession.getSessionId(), *assetProps(item))
    fun trackReplay(context: Context, item: SVAssetItem, source: String?, idTimestamp: Long) =
        send(C.replay, C.source to source, C.sessionId to RSAnalyticsSession.getSessionId(), "Session Timestamp" to idTimestamp, *assetProps(item))
    fun trackPlaybackStarted(context: Context, item: SVAssetItem, replay: Boolean, previousScreen: String?, sessionStart: Long) =
        send(C.mediaReady, C.replay to replay, C.previousScreen to previousScreen, C.sessionId to RSAnalyticsSession.getSessionId(),
            "Session Start" to sessionStart, *assetProps(item))
    /**
     * Calls refreshSession; heartbeat, replay and start events read getSessionId at send time, so
     * events after this carry whatever id that leaves.
     */
    fun resetPlaybackSession() = RSAnalyticsSession.refreshSession()
    fun trackDownloadError(context: Context, message: String?) = send(C.downloadError, C.errorMessage to message)
    /**
     * This two-argument trackError is a download error, not the four-argument login-style
     * trackError above.
     */
    fun trackError(context: Context, message: String?) = trackDownloadError(context, message)
    /**
     * Same event as trackDownloadError but with a fixed error code string added.
     */
    fun trackRightsLimitExhausted(context: Context, message: String?) = send(C.downloadError, C.errorCode to "1908", C.errorMessage to message)
    /**
     * action is the event name; a null model sends C.nullValue for all five content keys, keeping
     * the status.
     */
    fun trackDownloadEvent(action: String, status: String, model: SVDownloadedContentModel?) = send(action, C.downloadStatus to status,
        C.mediaId to model?.mediaId, C.showName2 to model?.showName, C.contentName to model?.mediaName, C.contentType to model?.mediaType)

    // Ads
    fun sendAdEvent(adType: String, adUnitId: String?, position: Int) =
        send(C.carousalAdStart, C.adType to adType, C.adId to adUnitId, C.carouselAssetNumber to position)
    /**
     * Ad start (above) and click carry the same three properties and differ only in event name;
     * trackAdClick sends the headline in place of the ad type.
     */
    fun sendAdClickedEvent(adType: String, adUnitId: String?, position: Int) =
        send(C.carousalAdUnitClick, C.adType to adType, C.adId to adUnitId, C.carouselAssetNumber to position)
    fun trackAdClick(headline: String?, adUnitId: String?, position: Int) =
        send(C.carousalAdCtr, C.adTitle to headline, C.adId to adUnitId, C.carouselAssetNumber to position)
    fun trackAdStatus(context: Context, adId: String, action: String) = send(C.blsAdAction, C.adId to adId, C.adAction to action)
    /**
     * trackBannerAdEvent forwards here unchanged; clicked goes as a boolean beside the action
     * string.
     */
    fun sendBannerEvent(action: String, title: String, location: String, size: String, clicked: Boolean) =
        send(C.bannerAd, C.adAction to action, C.bannerAdTitle to title, C.adLocation to location, C.adSize to size, C.bannerAdClicked to clicked)
    fun trackBannerAdEvent(action: String, title: String, location: String, size: String, clicked: Boolean) =
        sendBannerEvent(action, title, location, size, clicked)
    /**
     * The caller picks the event name; the ad server property is a fixed literal.
     */
    fun sendMastheadEvent(event: String, tabId: String?, title: String?, type: String?) =
        send(event, C.mastheadMenu to tabId, C.mastheadTitle to title, C.mastheadType to type, C.mastheadAdServer to "DFP")
    /**
     * Native and sponsor-tray ad events append the asset keys, so a null item adds six C.nullValue
     * entries.
     */
    fun trackNativeAdEvent(action: String, item: SVAssetItem?, title: String?, clickUrl: String?) =
        send(C.performanceAdAction, C.adAction to action, C.adTitle to title, C.sourceUrl to clickUrl, *assetProps(item))
    fun trackSponsorAdEvent(action: String, item: SVAssetItem?, title: String?, rowClick: Boolean) =
        send(C.sponsorTrayAdAction, C.adAction to action, C.adTitle to title, "Row Click?" to rowClick, *assetProps(item))
    /**
     * Ad ids are joined with commas and no spaces in the set's iteration order: {"a", "b"} gives
     * "a,b", and an empty set gives "".
     */
    private fun overlayAd(event: String, adSet: Set<String>) = send(event, C.adId to adSet.joinToString(","))
    fun trackAdLoaded(adSet: Set<String>) = overlayAd(C.overlayAdLoad, adSet)
    fun trackAdImpression(adSet: Set<String>) = overlayAd(C.overlayAdImpression, adSet)
    fun trackAdOpened(adSet: Set<String>) = overlayAd(C.overlayAdCtr, adSet)
    fun trackAdClosed(adSet: Set<String>) = overlayAd(C.overlayAdClosed, adSet)
}
