// Sign-up / update-account request body: the profile fields plus the device and user type.
package com.tv.v18.violc.onboarding.model

class SVRegistrationRequestModel {
    private var data: RegistrationScreenTwoFieldsModel? = null
    private var deviceBrand: String? = null
    private var deviceId: String? = null
    private var type: String? = null

    fun setData(data: RegistrationScreenTwoFieldsModel) { this.data = data }
    fun setDeviceBrand(deviceBrand: String?) { this.deviceBrand = deviceBrand }
    fun setDeviceId(deviceId: String?) { this.deviceId = deviceId }
    fun setType(type: String) { this.type = type }
}
