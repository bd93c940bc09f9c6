// Written from its callers: whether an activity is shown in portrait.
package com.tv.v18.violc.common

import android.app.Activity
import android.content.res.Configuration

fun isPortrait(activity: Activity): Boolean =
    activity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

@JvmName("isPortraitExt")
fun Activity.isPortrait(): Boolean = isPortrait(this)
