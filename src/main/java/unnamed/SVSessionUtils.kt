/*
 * Keeps the signed-in user's session, profile, subscription and kid-safe settings in the injected
 * UserPreferences store, reading each value with peekValue and writing it with update. Most
 * getters supply a fallback such as "", false or 5 when nothing is stored. saveLoginResponse and
 * saveRegisterResponse copy a server response into many preference fields and then hand the stored
 * token expiry to scheduleTokenRefresh. A set-once flag map is kept as one JSON string, and
 * encrypt and decrypt build an AES cipher from a key and IV held in the same store. The alias
 * methods and properties at the end only forward to the methods above.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Base64
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.google.gson.Gson
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import com.tv.v18.violc.onboarding.model.SVCommonResponseModel
import com.tv.v18.violc.onboarding.model.SVKalturaKsRefreshRequestModel
import com.tv.v18.violc.setting.model.SVKSMRecoveryModel
import com.tv.v18.violc.setting.model.SVKidSafeModeModel
import com.tv.v18.violc.view.model.SVRefreshTokenResponseModel
import com.tv.v18.violc.view.utils.SVClearAppService
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import org.json.JSONObject

class SessionUtils {

    @Inject
    lateinit var svMixpanelUtil: SVMixpanelUtil

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var appProperties: UserPreferences

    /**
     * The lateinit fields below are filled only by this injection, so if appComponent() returns
     * null the first access to any of them throws UninitializedPropertyAccessException.
     */
    init {
        VootApplication.appComponent()?.inject(this)
    }

    fun getUserStatus() = appProperties.userStatus.peekValue()
    fun getStatus() = appProperties.status.peekValue() ?: ""
    /**
     * Builds a fresh snapshot on each call, passing stored nulls through unchanged. The device id
     * comes from DeviceUtils, not from the stored deviceId. saveKidSafeMode writes back the same
     * fields except the id.
     */
    fun getKidSafeModeModel(): SVKidSafeModeModel {
        val androidID = DeviceUtils.getAndroidId()
        val pin = appProperties.pin.peekValue()
        val kidSafeStatus = appProperties.kidSafeStatus.peekValue()
        val contentRestriction = appProperties.contentRestriction.peekValue()
        val kidSafeRecoveryMobile = appProperties.kidSafeRecoveryMobile.peekValue()
        val kidSafeRecoveryCountryCode = appProperties.kidSafeRecoveryCountry.peekValue()
        val recovery = SVKSMRecoveryModel(kidSafeRecoveryMobile, kidSafeRecoveryCountryCode)
        return SVKidSafeModeModel(androidID, pin, kidSafeStatus, contentRestriction, recovery)
    }

    fun getLoginProvider() = appProperties.loginProvider.peekValue() ?: ""

    /**
     * The stored id, set through setDeviceId, takes priority; AppConfig's default is used only
     * while none is stored.
     */
    fun getDeviceId() = appProperties.deviceId.peekValue() ?: AppConfig.defaultDeviceId()

    fun getToken() = appProperties.token.peekValue() ?: ""
    fun getTokenExpirationTime() = appProperties.tokenExpiration.peekValue()

    /**
     * Shares the raw "new_user" key with markAsNewUser; reads false until that has run.
     */
    fun isNewUser() = appProperties.getBooleanPreference("new_user", false)

    /**
     * True only when an access token is stored and tokenRefreshed is not true; an unset
     * tokenRefreshed counts as false. stopClearAppService depends on this check.
     */
    fun needsTokenRefresh() = appProperties.accessToken.isStored() && !(appProperties.tokenRefreshed.peekValue() ?: false)

    fun isSubscriber() = appProperties.subscriber.peekValue() ?: false

    /**
     * Stamps lastSessionTime with the current epoch millis, which the sessionId property later
     * returns.
     */
    fun saveKalturaSession(ks: String?, kId: String?, kToken: String?) {
        appProperties.ks.update(ks)
        appProperties.kId.update(kId)
        appProperties.kToken.update(kToken)
        appProperties.lastSessionTime.update(Calendar.getInstance().timeInMillis)
    }

    /**
     * The whole body runs only when uId is non-null; otherwise no preference changes. authToken
     * must also be non-null, or the !! below throws after the earlier profile fields are already
     * written.
     */
    fun saveLoginResponse(vioCreateUser: SVCommonResponseModel) {
        if (vioCreateUser.data.uId != null) {
            SvLogger.logDebugWithTag(TAG, "U id L ${vioCreateUser.data?.uId}")
            appProperties.mobile.update(vioCreateUser.data.mobile)
            appProperties.countryCode.update(vioCreateUser.data.countryCode)
            appProperties.uid.update(vioCreateUser.data.uId)
            appProperties.accountId.update(vioCreateUser.data.accountId)
            appProperties.firstName.update(vioCreateUser.data.firstName)
            appProperties.lastName.update(vioCreateUser.data.lastName)
            appProperties.profileName.update(vioCreateUser.data.profileName)
            appProperties.email.update(vioCreateUser.data.email)
            val authToken = vioCreateUser.data.authToken
            appProperties.accessToken.update(authToken!!.accessToken)
            appProperties.tokenExpiration.update(authToken.expirationTime)
            appProperties.dateOfBirth.update(vioCreateUser.data.birthDate)
            appProperties.gender.update(vioCreateUser.data.gender)
            appProperties.age.update(vioCreateUser.data.age)
            appProperties.firstLogin.update(vioCreateUser.data.firstLogin)
            appProperties.languages.update(vioCreateUser.data.languages)
            appProperties.refreshToken.update(vioCreateUser.data?.authToken?.refreshToken)
            // Reads back the expiry just stored at the earlier tokenExpiration update, so it must
            // stay after that write; nothing is scheduled when the expiry is null.
            appProperties.tokenExpiration.peekValue()?.run { scheduleTokenRefresh(this) }
            appProperties.ks.update(vioCreateUser.data.ks)
            appProperties.kToken.update(vioCreateUser.data.kToken)
            appProperties.kId.update(vioCreateUser.data.kId)
            appProperties.lastSessionTime.update(Calendar.getInstance().timeInMillis)
            // Only the "Traditional" and "mobile" login types keep the server's
            // isPasswordChangeable; any other or unset type stores false.
            when (appProperties.loginType.peekValue()) {
                "Traditional", "mobile" -> appProperties.passwordChangeable.update(vioCreateUser.data.isPasswordChangeable)
                else -> appProperties.passwordChangeable.update(false)
            }
            appProperties.maskedIdentity.update(vioCreateUser.data.maskedIdentity)
            // loggedIn is set only after every field above is written; the register path never
            // sets it.
            appProperties.loggedIn.update(true)
            // The analytics id is read from the uid just stored, falling back to "" when it is
            // null.
            AnalyticsTracker2.instance.setUserId2(appProperties.uid.peekValue() ?: "")
        }
    }


    /**
     * Unlike saveLoginResponse there is no uId guard, the country code goes to country rather than
     * countryCode, and isPasswordChangeable is copied for every login type. Inside
     * appProperties.run the bare names resolve to preference fields.
     */
    fun saveRegisterResponse(vioCreateUser: SVCommonResponseModel) {
        SvLogger.logDebugWithTag(TAG, "U id R ${vioCreateUser.data?.uId}")
        with(vioCreateUser) {
            appProperties.run {
                firstName.update(data.firstName)
                accessToken.update(data.authToken!!.accessToken)
                uid.update(data.uId)
                accountId.update(data.accountId)
                email.update(data.email)
                mobile.update(data.mobile)
                country.update(data.countryCode)
                lastName.update(data.lastName)
                kId.update(data.kId)
                ks.update(data.ks)
                kToken.update(data.kToken)
                dateOfBirth.update(data.birthDate)
                gender.update(data.gender)
                age.update(data.age)
                languages.update(data.languages)
                profileName.update(data.profileName)
                firstLogin.update(data.firstLogin)
                refreshToken.update(data?.authToken?.refreshToken)
                tokenExpiration.update(data.authToken?.expirationTime)
                // Same ordering rule as in login: the expiry must be written before it is read
                // back here.
                tokenExpiration.peekValue()?.run { scheduleTokenRefresh(this) }
                lastSessionTime.update(Calendar.getInstance().timeInMillis)
                passwordChangeable.update(data.isPasswordChangeable)
                maskedIdentity.update(data.maskedIdentity)
                AnalyticsTracker2.instance.setUserId2(appProperties.uid.peekValue() ?: "")
            }
        }
    }

    /**
     * The same expiry goes to AdsEligibility and, wrapped in one SVRefreshTokenResponseModel, to
     * both WorkScheduler jobs.
     */
    fun scheduleTokenRefresh(expirationTime: Long) {
        AdsEligibility.updateExpirationTime(expirationTime)
        SVRefreshTokenResponseModel(expirationTime).run {
            WorkScheduler.scheduleRefreshTokenWork(this)
            WorkScheduler.schedulePeriodicRequest(this)
        }
    }

    /**
     * A null uId does nothing; otherwise the id is passed to createAlias.
     */
    fun trackEvent(uId: String?) {
        uId?.apply { svMixpanelUtil.createAlias(context, this) }
    }

    fun setSupportFlag(value: Boolean) = appProperties.supportFlag.update(value)

    fun isSupportFlag() = appProperties.supportFlag.peekValue() ?: false

    fun setDeviceId(value: String) = appProperties.deviceId.update(value)

    fun setRetryLimit(value: Int) = appProperties.retryLimit.update(value)

    /**
     * Falls back to 5 while no limit has been stored.
     */
    fun getRetryLimit() = appProperties.retryLimit.peekValue() ?: 5

    fun registerSuperProperty(uid: String?) {
        uid?.apply { svMixpanelUtil.identify2(context, this) }
    }

    fun setToken(token: String) = appProperties.token.update(token)

    fun saveKidSafeMode(response: SVKidSafeModeModel) {
        appProperties.run {
            kidSafeRecoveryCountry.update(response.recovery?.countryCode)
            kidSafeRecoveryMobile.update(response.recovery?.mobile)
            contentRestriction.update(response.contentRestriction)
            pin.update(response.pin)
            kidSafeStatus.update(response.status)
        }
    }

    fun setLoginProvider(loginProvider: String) = appProperties.loginProvider.update(loginProvider)

    fun markAsNewUser() =appProperties.setBooleanPreference("new_user",true)

    fun setLoggedIn(value: Boolean) = appProperties.loggedIn.update(value)

    fun isLoggedIn() = appProperties.loggedIn.peekValue() ?: false

    /** Signs the user out: every user-scope preference (tokens, profile, session flags) is removed; installation ones stay. */
    fun signOut() = appProperties.userProperties.forEach { it.name?.let(appProperties::removePreference) }

    /**
     * "L1" only when level1Enabled is exactly true; false or unset gives "L3".
     */
    fun getQualityLevel(): String {
        return if (appProperties.level1Enabled.peekValue() == true) "L1" else "L3"
    }

    /**
     * Set-once semantics: returns true only when the key was newly added. Starting from nothing
     * stored, storeFlag("a", true) saves {"a":true} and returns true; a later storeFlag("a",
     * false) returns false and "a" stays true.
     */
    fun storeFlag(key: String, value: Boolean): Boolean {
        // An unset or empty string means no map yet, so a new one-entry map replaces whatever is
        // stored.
        val available = appProperties.booleanMap.peekValue()?.isNotEmpty() ?: false
        if (!available) {
            val map = HashMap<String, Boolean>().apply { put(key, value) }
            saveBooleanMap(map)
            return true
        } else {
            // If the stored JSON cannot be parsed, loadBooleanMap returns null, run is skipped,
            // and control falls through to return false.
            this.loadBooleanMap()?.run {
                return if (containsKey(key)) {
                    false
                } else {
                    put(key, value)
                    saveBooleanMap(this)
                    true
                }
            }
        }
        return false
    }

    fun setTermsAccepted(value: Boolean) = appProperties.termsAccepted.update(value)

    fun isTermsAccepted() = appProperties.termsAccepted.peekValue() ?: false

    /**
     * For example, provider "Google" with a stored identity gives true, while provider "mobile"
     * with an identity but no masked identity gives false.
     */
    fun isSocialLoginWithIdentity(): Boolean {
        val socialProvider = appProperties.socialProvider.peekValue()
        val identity = !appProperties.socialIdentity.peekValue().isNullOrEmpty()

        // Social providers only need a stored identity; any other provider also needs a masked identity
        return with(socialProvider) {
            when {
                this == "Apple" || this == "Facebook" || this == "Google" -> identity
                // A null or empty provider, or a missing identity, gives false before the masked
                // identity is checked.
                isNullOrEmpty() || identity.not() -> false
                else -> !appProperties.maskedIdentity.peekValue().isNullOrEmpty()
            }
        }
    }

    /**
     * Stored as a Gson JSON string; getSubscriptionPlan parses it back.
     */
    fun setSubscriptionPlan(subscriptionPlan: SubscriptionPlan) {
        val subscriptionPlanJson = Gson().toJson(subscriptionPlan)
        appProperties.subscriptionPlanJson.update(subscriptionPlanJson)
    }

    fun getSubscriptionType() = if (isSubscriber()) "Subscriber" else "AVoD"

    fun setProductCode(productCode: String) = appProperties.productCode.update(productCode)

    /**
     * toString on a missing value yields the text "null", so the request is always built, even
     * without stored Kaltura tokens.
     */
    fun buildKsRefreshRequest() = SVKalturaKsRefreshRequestModel().apply {
        uid = appProperties.uid.peekValue().toString()
        kToken = appProperties.kToken.peekValue().toString()
        kTokenId = appProperties.kId.peekValue().toString()
    }

    /**
     * Returns a new map on each call. The deviceId header uses the Android id, not the stored
     * deviceId, and a missing access token becomes the text "null".
     */
    fun getAuthHeaders(): Map<String, String> = hashMapOf(
        "accessToken" to appProperties.accessToken.peekValue().toString(),
        "deviceId" to DeviceUtils.getAndroidId()
    )

    /**
     * Kotlin's toByteArray uses UTF-8. NO_WRAP keeps the Base64 output on one line. Any failure,
     * including a missing or wrongly sized key or IV, is printed and gives null.
     */
    fun encrypt(strToEncrypt: String): String? {
        return try {
            val cipher = create(Cipher.ENCRYPT_MODE)
            val encryptedBytes = cipher.doFinal(strToEncrypt.toByteArray())
            Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            "Error while encrypting: $e".apply(::println)
            null
        }
    }

    /**
     * DEFAULT decoding also accepts NO_WRAP output, so decrypt(encrypt(s)) returns s while the
     * stored key and IV stay the same. Bad Base64, padding or key errors give null.
     */
    fun decrypt(strToDecrypt: String): String? {
        return try {
            val cipher = create(Cipher.DECRYPT_MODE)
            val decryptedBytes = cipher.doFinal(Base64.decode(strToDecrypt, Base64.DEFAULT))
            String(decryptedBytes)
        } catch (e: Exception) {
            "Error while decrypting: $e".apply(::println)
            null
        }
    }

    /**
     * Raw "pref_total_sessions" key; getTotalSessions reads 0 until this has run.
     */
    fun setTotalSessions(totalSessions: Int) = appProperties.setIntPreference("pref_total_sessions", totalSessions)

    fun getTotalSessions() = appProperties.getIntPreference("pref_total_sessions", 0)

    /**
     * Starts SVClearAppService in the foreground only when a context is given, needsTokenRefresh
     * is true and the device runs Android O (API 26) or later. On older versions nothing happens.
     */
    fun stopClearAppService(context: Context?) {
        context?.run {
            if (needsTokenRefresh()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    androidx.core.content.ContextCompat.startForegroundService(
                        this,
                        Intent(this, SVClearAppService::class.java)
                    )
                }
            }
        }
    }


    /**
     * The map is written as a single JSON object string, for example {"a":true}.
     */
    private fun saveBooleanMap(map: HashMap<String, Boolean>) {
        JSONObject(map as Map<*, *>).toString().apply {
            appProperties.booleanMap.update(this)
        }
    }

    /**
     * Any failure returns null rather than a partial map: a missing string, malformed JSON, or a
     * value that is not a Boolean (the cast throws).
     */
    private fun loadBooleanMap(): HashMap<String, Boolean>? {
        val map = HashMap<String, Boolean>()
        try {
            with(appProperties.booleanMap.peekValue()) {
                with(JSONObject(this)) {
                    val keysItr = this.keys()
                    while (keysItr.hasNext()) {
                        val key = keysItr.next()
                        val value = this.get(key) as Boolean
                        map[key] = value
                    }
                }
            }
        } catch (ignored: Exception) {
            return null
        }
        return map
    }


    /**
     * Builds a new cipher on each call from the key and IV currently stored. A null key or IV
     * makes the spec constructors throw. AES/CBC needs a 16-byte IV, and the key must be 16, 24 or
     * 32 bytes; encrypt and decrypt catch these failures.
     */
    private fun create(cipherMode: Int): Cipher {
        val ivSpec = IvParameterSpec(appProperties.cipherIv.peekValue()?.toByteArray())
        val key = SecretKeySpec(appProperties.cipherKey.peekValue()?.toByteArray(), Constants.ALGORITHM)
        val cipher = Cipher.getInstance(Constants.CIPHER_TRANSFORMATION)
        cipher.init(cipherMode, key, ivSpec)
        return cipher
    }

    /**
     * Returns null both when nothing is stored and when Gson cannot parse the stored JSON.
     */
    fun getSubscriptionPlan(): SubscriptionPlan? {
        return try {
            appProperties.subscriptionPlanJson.peekValue()?.run { Gson().fromJson(this, SubscriptionPlan::class.java) }
        } catch (ex: Exception) {
            null
        }
    }

    fun getProductCode() = appProperties.productCode.peekValue() ?: ""

    fun getAccessToken() = appProperties.accessToken.peekValue() ?: ""

    fun getUid() = appProperties.uid.peekValue()

    /**
     * Both conditions must hold; an unset planIds or plan860Active gives false.
     */
    fun isPlan860Active() = appProperties.planIds.peekValue()?.contains(860.toString()) == true && appProperties.plan860Active.peekValue() == true

    fun isSettingEnabled() = appProperties.settingEnabled.peekValue() ?: false

    fun setSubscriber(subscribed: Boolean) = appProperties.subscriber.update(subscribed)

    fun setStatus(status: String) = appProperties.status.update(status)

    fun isFeatureEnabled() = appProperties.featureEnabled.peekValue() ?: false

    fun setUserStatus(userStatus: String) = appProperties.userStatus.update(userStatus)

    /**
     * Falls back to "" rather than null when no login type is stored.
     */
    fun getLoginType(): CharSequence? = appProperties.loginType.peekValue() ?: ""

    /**
     * The JvmName annotations give these getters distinct JVM names, which avoids clashes with the
     * get functions of the same names.
     */
    @get:JvmName("userStatusValue") val userStatus get() = getUserStatus()
    @get:JvmName("uidValue") val uid get() = getUid()
    @get:JvmName("tokenValue") val token get() = getToken()
    @get:JvmName("loginTypeValue") val loginType get() = getLoginType()
    @get:JvmName("qualityLevelValue") val qualityLevel get() = getRetryLimit()
    @get:JvmName("kidSafeModeModelValue") val kidSafeModeModel get() = getKidSafeModeModel()
    @get:JvmName("authHeadersValue") val authHeaders get() = getAuthHeaders()
    @get:JvmName("accessTokenValue") val accessToken get() = getAccessToken()
    fun accessToken() = getAccessToken()
    @get:JvmName("productCodeValue") @set:JvmName("productCodeUpdate") var productCode: String
        get() = getProductCode(); set(v) { setProductCode(v) }
    @get:JvmName("subscriptionPlanValue") @set:JvmName("subscriptionPlanUpdate") var subscriptionPlan: SubscriptionPlan?
        get() = getSubscriptionPlan(); set(v) { v?.let { setSubscriptionPlan(it) } }
    /**
     * No JvmName is needed here because no getDevID function exists.
     */
    val devID get() = getDeviceId()
    /**
     * Millis timestamp written by saveKalturaSession, saveLoginResponse or saveRegisterResponse;
     * null before any of them runs.
     */
    val sessionId get() = appProperties.lastSessionTime.peekValue()
    val isPremium get() = isSubscriber()
    @get:JvmName("isSubscriberValue") @set:JvmName("isSubscriberUpdate") var isSubscriber: Boolean
        get() = isSubscriber(); set(v) { setSubscriber(v) }
    fun isPremiumUser() = isSubscriber()
    fun isSubscribed() = isSubscriber()
    fun isUserSubscribed() = isSubscriber()
    fun setSubscribed(value: Boolean) = setSubscriber(value)
    fun setSubscriptionActive(value: Boolean) = setSubscriber(value)
    fun getSelectedSubscriptionPlan() = getSubscriptionPlan()
    fun isUserLoggedIn() = isLoggedIn()
    /**
     * Checks only that an access token is present, not its expiry.
     */
    fun isSessionValid() = !getAccessToken().isNullOrEmpty()
    fun isSocialLogin() = appProperties.prefIsFromSocialLogin.peekValue() ?: false
    fun getUserId() = getUid() ?: ""
    fun getSessionToken() = getAccessToken()
    fun getLastLoginProvider() = getLoginProvider()
    fun getUserState() = getUserStatus()
    fun getSessionState() = getUserStatus()
    fun getJwtToken() = appProperties.jwtToken.peekValue() ?: ""
    fun setJwtToken(token: String?) = appProperties.jwtToken.update(token)
    fun getBoolean(key: String, defaultValue: Boolean) = appProperties.getBooleanPreference(key, defaultValue)
    fun getBooleanPreference(key: String, defaultValue: Boolean) = appProperties.getBooleanPreference(key, defaultValue)
    fun getUserPreferences() = getKidSafeModeModel()
    fun userProperties() = appProperties
    fun currentKidSafeModeModel() = getKidSafeModeModel()
    fun getKidSafeMode() = getKidSafeModeModel()
    fun getKidSafeModel() = getKidSafeModeModel()
    fun getKsmState() = getKidSafeModeModel()
    fun userProfile() = getKidSafeModeModel()
    /**
     * True only for the exact stored value "on"; any other value or an unset status is
     * unrestricted.
     */
    fun isRestricted() = appProperties.kidSafeStatus.peekValue() == "on"
    fun isParentalPinVerified() = appProperties.ksmAllowAccess.peekValue() ?: false
    fun setDownloadOnWifiOnly(value: Boolean) = appProperties.wifiDownloadOnly.update(value)
    fun getWifiOnly() = appProperties.wifiDownloadOnly.peekValue() ?: false
    /**
     * Forwards unchanged, including the rule that nothing is saved when the response's uId is
     * null.
     */
    fun updateSession(response: SVCommonResponseModel) = saveLoginResponse(response)
    fun saveKalturaTokens(ks: String?, kId: String?, kToken: String?) = saveKalturaSession(ks, kId, kToken)
    fun getKsRefreshRequest() = buildKsRefreshRequest()
    fun getKsRefreshRequestModel() = buildKsRefreshRequest()
    fun getKsRefreshHeaders() = getAuthHeaders()
    /**
     * Both PIN helpers forward to encrypt and return null on any cipher failure.
     */
    fun encryptPin(pin: String) = encrypt(pin)
    fun encodePin(pin: String) = encrypt(pin)

    companion object {
        // Tag used by the debug logs in the login and register save paths.
        var TAG: String = SessionUtils::class.java.simpleName
    }

    object Constants {
        const val APP_KEY = "YOUR_APP_KEY_HERE"
        const val CIPHER_KEY = "YOUR_CIPHER_KEY_HERE"
        /**
         * Key algorithm passed to SecretKeySpec in create.
         */
        const val ALGORITHM = "AES"
        /**
         * CBC with PKCS5 padding, so the ciphertext length is a multiple of 16 bytes and init
         * needs a 16-byte IV.
         */
        const val CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding"
    }

}
