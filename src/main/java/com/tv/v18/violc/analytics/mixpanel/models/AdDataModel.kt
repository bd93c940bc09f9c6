/*
 * Holds one ad's identity, position and playback details as an immutable value with generated
 * equals, hashCode and copy.
 */
package com.tv.v18.violc.analytics.mixpanel.models

/**
 * Only clickedVisitAd has a default (false), so callers must pass every other field, though the
 * String fields accept null.
 */
data class AdDataModel(
    val adId: String?,
    val adSequence: Int,
    val adTitle: String?,
    val adType: String?,
    val clickedVisitAd: Boolean = false,
    val cuePoint: Int,
    val cuePointPos: Int,
    val timeFromAdStart: Int,
    val adServer: String?,
    val adSize: String?,
    val adPlayerOrientation: String?
)
