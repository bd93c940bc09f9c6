// Request bodies the onboarding view models send to the identity server (login, social login, checks, OTP, passwords).
package com.tv.v18.violc.onboarding.model

/**
 * The secondary constructors choose email or phone login by arity. The two-argument form fills
 * email and leaves mobile and countryCode null, and the three-argument form leaves email null.
 */
data class SVTraditionalLoginRequestDataModel(val email: String?, val mobile: String?, val countryCode: String?, val password: String?) {
    constructor(email: String?, password: String?) : this(email, null, null, password)
    constructor(mobile: String?, countryCode: String?, password: String?) : this(null, mobile, countryCode, password)
}

data class SVTraditionalLoginRequestBody(val type: String?, val deviceId: String?, val deviceName: String?, val data: SVTraditionalLoginRequestDataModel?)

/**
 * identifier and nonce default to null, so a caller holding only a token passes just that.
 */
data class SVSocialLoginRequestDataModel(val token: String?, val identifier: String? = null, val nonce: String? = null)

data class SVSocialLoginRequestBody(val type: String?, val deviceId: String?, val deviceName: String?, val data: SVSocialLoginRequestDataModel?)

/**
 * This follows the same pattern as the login data: one argument is an email, and two are a mobile
 * and its country code.
 */
data class SVForgotPasswordNewRequestModel(val email: String?, val mobile: String?, val countryCode: String?) {
    constructor(email: String?) : this(email, null, null)
    constructor(mobile: String?, countryCode: String?) : this(null, mobile, countryCode)
}

data class SVCheckEmailRequestDataModel(val email: String?)

data class SVEmailCheckUserRequestDataModel(val type: String, val email: String?)

data class SVResetPasswordRequestBody(val password: String?, val deviceId: String?, val deviceName: String?)

data class SVSavePasswordRequestBody(val password: String?, val uid: String?)

/**
 * Unlike most bodies here, every field is a non-null String, so Kotlin callers cannot build it
 * with a missing value.
 */
data class SVVerifyOTPRequestModel(val mobile: String, val countryCode: String, val otp: String)

data class SVVerifyOTPForgotPassEmailReqModel(val email: String, val otp: String, val action: String, val templateVersion: String)

data class SVVerifyOTPForgotPassPhoneReqModel(val countryCode: String, val mobile: String, val otp: String, val action: String)

class SVKalturaKsRefreshRequestModel {
    var uid: String? = null
    var kToken: String? = null
    var kTokenId: String? = null
}

/** Gender choice of the registration form. */
class SVRegistrationDataModel {
    /**
     * The three flags and selectedGender are separate fields, and nothing in this class keeps them
     * in step.
     */
    var isGenderMaleSelected = false
    var isGenderFemaleSelected = false
    var isGenderOthersSelected = false
    var selectedGender: String? = null
    /**
     * This is the first character of selectedGender, so "Male" gives "M". It is null when
     * selectedGender is null, and an empty string stays empty.
     */
    val genderInitial: String?
        get() = selectedGender?.take(1)
}

object SVGender {
    const val male = 1
    const val female = 2
    const val others = 3

    /**
     * Any code other than 1 or 2, including 3, 0 or a negative value, maps to "Others".
     */
    fun getStringValue(gender: Int): String = when (gender) {
        male -> "Male"
        female -> "Female"
        else -> "Others"
    }
}
