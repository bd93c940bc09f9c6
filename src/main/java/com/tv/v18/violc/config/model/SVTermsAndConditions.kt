// Terms-and-conditions config (appConfig.tNc / configuration.tNc).
package com.tv.v18.violc.config.model

data class SVTermsAndConditions(
    val version: String?,
    val needsAcceptance: Boolean,
    val title: String?,
    val description: String?,
    val acceptTermsText: String?,
    val continueCTA: String?
)
