// Written from callers (login/sign-up view models, SubscriptionEntryViewModel, PlayerUpSellViewModel): the
// subscription gateway screen's copy served at {platform}/subscription; Serializable because callers put it in a Bundle.
package com.tv.v18.violc.subscription.model

import java.io.Serializable

data class SVSubscriptionGatewayModel(
    val title: String? = null,
    val subtitle: String? = null,
    val ctaText: String? = null
) : Serializable
