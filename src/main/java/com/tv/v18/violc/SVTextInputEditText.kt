// Written from its callers (layouts and bindings): the text field used inside the app's TextInputLayouts.
package com.tv.v18.violc

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class SVTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs)
