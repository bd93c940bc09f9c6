// Written from callers (KidsUpSellViewModel, KidsUpSellFragment, PlayerUpSellViewModel): the kids up-sell screen (static/upsellKids.json).
package com.tv.v18.violc.kidsUpSell.model

import com.tv.v18.violc.config.model.SVOnboardingImageUrlModel

data class KidsUpSellResponseModel(
    val pages: List<KidsUpSellPageModel> = emptyList(),
    val ctaButtonTitle: String? = null,
    val cta: String? = null,
    val icon: SVOnboardingImageUrlModel? = null,
)
