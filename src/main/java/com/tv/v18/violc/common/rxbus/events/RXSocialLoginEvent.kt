// Bus event written from its callers: social login request with its sign-in intent.
package com.tv.v18.violc.common.rxbus.events

import android.content.Intent

data class RXSocialLoginEvent(val type: Int, val signInIntent: Intent? = null)
