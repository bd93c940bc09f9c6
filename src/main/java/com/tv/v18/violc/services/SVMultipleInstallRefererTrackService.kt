// Written from its caller (ContextProperty, a compiler-made reference to its context property): the install-referrer tracking service's context.
package com.tv.v18.violc.services

import android.content.Context

interface SVMultipleInstallRefererTrackService {
    fun getContext(): Context?
    fun setContext(context: Context?)
}
