// Written from its callers: countdown progress shown before the next episode starts.
package com.tv.v18.violc.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SVUpNextProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
