/*
 * Bundles mobile number and country code for an OTP resend; otpVersion stays reassignable after
 * construction.
 */
package com.tv.v18.violc.onboarding.model

data class SVResendOTPRequestModel(
    val mobile: String,
    val countryCode: String,
    var otpVersion: String = ""
)
