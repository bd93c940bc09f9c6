// Bus event written from its callers: deep link to open inside the app; source names the screen.
package com.tv.v18.violc.common.rxbus.events

import android.net.Uri

data class RXEventProcessLocalDeepLink(val deepLink: Uri, val source: String)
