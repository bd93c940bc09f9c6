// Written from its callers (layouts and bindings): the app's indeterminate loading spinner.
package com.tv.v18.violc.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SVCustomProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyle) {
    init {
        isIndeterminate = true
    }
}
