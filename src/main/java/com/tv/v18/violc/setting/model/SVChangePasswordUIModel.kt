// Screen state of the change-password view model: state code, message and error code.
package com.tv.v18.violc.setting.model

import com.tv.v18.violc.onboarding.model.SVStateUiModel

class SVChangePasswordUIModel(state: Int, msg: String? = null, data: Any? = null) : SVStateUiModel(state, msg, data)
