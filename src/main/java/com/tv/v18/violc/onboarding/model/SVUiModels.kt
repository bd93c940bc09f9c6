// Screen-state models of the onboarding view models: a numeric state code, an optional message and payload.
package com.tv.v18.violc.onboarding.model

open class SVStateUiModel(state: Int, message: String? = null, payload: Any? = null) {
    /**
     * The JvmName on each getter frees the get-prefixed JVM names for the explicit functions
     * below, which would otherwise clash with the property getters.
     */
    @get:JvmName("statusValidation") val statusValidation: Int = state
    @get:JvmName("msg") val msg: String? = message
    @get:JvmName("data") val data: Any? = payload
    fun getStatusValidation() = statusValidation
    fun getMsg() = msg
    fun getData() = data
}

/**
 * Subclasses only fix which arguments they pass on. SVSignUpCumLoginUiModel and
 * SVForgotPasswordNewUiModel take no payload, so their data is always null.
 */
class SVLoginUiModel(state: Int, msg: String? = null, data: Any? = null) : SVStateUiModel(state, msg, data)

class SVSignUpCumLoginUiModel(state: Int, message: String? = null) : SVStateUiModel(state, message)

class SVSignUpCumLoginPasswordUiModel(state: Int, msg: String? = null, data: Any? = null) : SVStateUiModel(state, msg, data)

class SVForgotPasswordNewUiModel(state: Int, msg: String? = null) : SVStateUiModel(state, msg)

class SVResetPasswordUiModel(state: Int, msg: String? = null, data: Any? = null) : SVStateUiModel(state, msg, data)
