// Bus event written from its callers: Amazon Pay authorization result.
package com.tv.v18.violc.common.rxbus.events

data class RXAmazonPayEvent(val redirectUrl: String, val authCode: String, val codeVerifier: String, val clientId: String)
