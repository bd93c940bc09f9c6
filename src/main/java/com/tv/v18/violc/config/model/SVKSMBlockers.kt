/*
 * Immutable value holding an integer age cutoff and text strings, including titles, messages and a
 * deeplink.
 */
package com.tv.v18.violc.config.model

/**
 * As a data class, equals, hashCode and copy cover all eight fields.
 */
data class SVKSMBlockers(
    val ageCutoff: Int,
    val ageCutoffTitle: String,
    val enableModeMessage: String,
    val playbackTitle: String,
    val playbackMessage: String,
    val deeplinkMessage: String,
    val deeplink: String,
    val closeCTA: String
)
