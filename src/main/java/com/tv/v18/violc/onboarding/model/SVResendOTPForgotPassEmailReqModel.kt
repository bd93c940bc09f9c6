/*
 * Bundles an email with default action and template values for resending a forgot-password OTP.
 */
package com.tv.v18.violc.onboarding.model

data class SVResendOTPForgotPassEmailReqModel(
    val email: String,
    val action: String = "forgotPasswordOtp",
    val templateVersion: String = "v2"

)
