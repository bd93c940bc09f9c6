/*
 * Immutable data holder that pairs an SVOnboardingImageUrlModel with header, image and footer
 * description text.
 */
package com.tv.v18.violc.kidsUpSell.model

import com.tv.v18.violc.config.model.SVOnboardingImageUrlModel

/**
 * Only imageUrl must be passed, because each description string defaults to empty.
 */
data class KidsUpSellPageModel(
    val imageUrl: SVOnboardingImageUrlModel,
    val imageDescription: String = "",
    val footerDescription: String = "",
    val headerDescription: String = "")
