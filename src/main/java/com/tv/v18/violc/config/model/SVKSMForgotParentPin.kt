/*
 * Holds read-only settings for a parent PIN reset screen as plain values, with no logic of its
 * own.
 */
package com.tv.v18.violc.config.model

/**
 * Each of the ten constructor properties is required and non-nullable, and equality and copy()
 * compare or copy them all.
 */
data class SVKSMForgotParentPin(
    val title: String,
    val message: String,
    val registeredNumberSemiHidden: Boolean,
    val registeredNumberShowLastDigits: Int,
    val resendPinTimerMessage: String,
    val resendActivateInSec: Int,
    val resendPinMessage: String,
    val resendPinCTA: String,
    val maxRetryExceededMessage: String,
    val noMobileNumber: SVKSMNoMobileNumber

)
