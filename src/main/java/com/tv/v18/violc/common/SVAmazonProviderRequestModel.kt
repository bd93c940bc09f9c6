// Written from callers (SubscriptionPaymentViewModel): the body that links an Amazon Pay wallet (accounts/v1/{id}/providers/AmazonPay).
package com.tv.v18.violc.common

data class SVAmazonProviderRequestModel(
    val redirectUrl: String?,
    val authCode: String?,
    val codeVerifier: String?,
    val clientId: String?,
)
