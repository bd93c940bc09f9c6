// Kids-safe-mode profile part (server key kidSafeMode) and the account request bodies of the settings screens.
package com.tv.v18.violc.setting.model

data class SVKSMRecoveryModel(var mobile: String?, var countryCode: String?)

data class SVKidSafeModeModel(
    var deviceId: String?,
    var pin: String?,
    var status: String?,
    var contentRestriction: Int?,
    var recovery: SVKSMRecoveryModel?
)

class SVChangePasswordRequestModel {
    var oldPassword: String? = null
    var newPassword: String? = null
    var deviceId: String? = null
    var deviceBrand: String? = null
}

data class SVUpdateProfileRequestModel(val subTitle: String?)
