// Written from its callers: progress of a download shown on the download button.
package com.tv.v18.violc.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SVDownloadProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
