/*
 * Holds one Boolean flag and ten String values together, with equality, hashing and copy generated
 * by the Kotlin data class.
 */
package com.tv.v18.violc.config.model

/**
 * No property has a default or allows null, so construction requires every value to be supplied.
 */
data class SVKSMEnableMode(
    val firstTimePinConfirmationRequired: Boolean,
    val firstTimeSetPinMessage: String,
    val firstTimeSetPinCTA: String,
    val firstTimeConfirmPinMessage: String,
    val firstTimeConfirmPinCTA: String,
    val enabledMessage: String,
    val enabledIcon: String,
    val newDeviceEnableTitle: String,
    val newDeviceEnableMessage: String,
    val newDeviceForgotPinMessage: String,
    val newDeviceCTA: String
)
