// Parts of the kids-safe-mode config (appConfig.kidsSafeMode) the screens read.
package com.tv.v18.violc.config.model

/**
 * Kids-safe info section of the config, with no fields, so it carries no values into the code.
 */
class SVKSMKidsSafeInfo

data class SVKSMDisableMode(val closeCTA: String)

/**
 * Texts of the playback PIN prompt; closeFooter and wrongPinErrorMessage are nullable, so readers
 * must allow for their absence.
 */
data class SVKSMPlayback(val closeCTA: String, val closeFooter: String?, val wrongPinErrorMessage: String?)

data class SVKSMNoMobileNumber(val message: String?, val recoveryNumberEditable: Boolean, val recoveryNumberEditCTA: String)

/**
 * One age option of SVKSMViewingRestriction.restrictions: the age, its label text and a default
 * flag.
 */
data class SVKSMRestrictions(val age: Int, val restriction: String?, val isDefault: Boolean)

data class SVKSMEditViewingRestriction(val title: String?, val saveCTA: String?, val cancelCTA: String?, val confirmCTA: String?)

/**
 * The viewing-restriction screen's texts, its list of age options and the texts of its edit step.
 */
data class SVKSMViewingRestriction(
    val title: String?,
    val message: String,
    val restrictions: List<SVKSMRestrictions>,
    val editViewingRestriction: SVKSMEditViewingRestriction
)
