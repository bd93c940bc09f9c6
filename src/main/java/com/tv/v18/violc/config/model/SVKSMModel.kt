/*
 * Groups three strings and seven nested objects into one data class with read-only, non-null
 * properties, all required at construction.
 */
package com.tv.v18.violc.config.model

data class SVKSMModel(
    val title: String,
    val description: String,
    val icon: String,
    val kidsSafeInfo: SVKSMKidsSafeInfo,
    val enableMode: SVKSMEnableMode,
    val viewingRestriction: SVKSMViewingRestriction,
    val playback: SVKSMPlayback,
    val forgotParentPin: SVKSMForgotParentPin,
    val disableMode: SVKSMDisableMode,
    val blockers: SVKSMBlockers
)
