// Config models written from callers: the parts of appConfig.kidsSafeMode that SVKSMModel names.
package com.tv.v18.violc.config.model

data class SVKSMKidsSafeInfo(val title: String, val message: String)

data class SVKSMPlayback(val wrongPinErrorMessage: String, val closeCTA: String, val closeFooter: String, val animations: Boolean)

data class SVKSMDisableMode(val closeCTA: String)

data class SVKSMNoMobileNumber(val message: String, val recoveryNumberEditable: Boolean, val recoveryNumberEditCTA: String)

data class SVKSMRestrictions(val age: Int, val title: String, val isDefault: Boolean)

data class SVKSMEditViewingRestriction(val title: String, val saveCTA: String, val cancelCTA: String, val confirmCTA: String)

data class SVKSMViewingRestriction(
    val title: String,
    val message: String,
    val restrictions: List<SVKSMRestrictions>,
    val editViewingRestriction: SVKSMEditViewingRestriction
)
