// Bus event written from its callers: asks for a token refresh.
package com.tv.v18.violc.common.rxbus.events

data class RXEventRefreshToken(val data: Any?)
