// Bus event written from its callers: token from the Apple sign-in redirect.
package com.tv.v18.violc.common.rxbus.events

data class RXAppleSignInRedirectOnResponse(val serverAuthCode: String)
