// Written from its callers: whether an activity is shown in portrait, and on a tablet.
package com.tv.v18.violc.common

import android.app.Activity
import android.content.res.Configuration

fun isPortrait(activity: Activity): Boolean =
    activity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

@JvmName("isPortraitExt")
fun Activity.isPortrait(): Boolean = isPortrait(this)

fun Activity.isTablet(): Boolean = resources.getBoolean(com.tv.v18.violc.R.bool.is_tablet)
