/*
 * Request payload where only type is required; the other strings default to empty.
 */
package com.tv.v18.violc.onboarding.model

data class SVPhoneEmailCheckUserRequestDataModel
constructor(
    var type: String,
    var mobile: String = "",
    var countryCode: String = "",
    var otpVersion: String = ""
)
