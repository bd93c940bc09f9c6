/*
 * Bundles mobile number and country code with a default forgot-password OTP action.
 */
package com.tv.v18.violc.onboarding.model

data class SVResendOTPForgotPassPhoneReqModel(
    val mobile: String,
    val countryCode: String,
    val action: String = "forgotPasswordOtp"
)
