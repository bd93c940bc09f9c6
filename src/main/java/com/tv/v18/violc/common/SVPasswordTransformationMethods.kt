// Password field masks: every character shown as '*', or the text shown as typed.
package com.tv.v18.violc.common

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * The returned sequence reads only the source's length, live on each call, and never its
 * characters.
 */
class SVAsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View?): CharSequence = object : CharSequence {
        override val length get() = source.length
        override fun get(index: Int) = '*'
        // A range gives one asterisk per index, so subSequence(2, 5) is "***".
        override fun subSequence(startIndex: Int, endIndex: Int) = "*".repeat(endIndex - startIndex)
        override fun toString() = "*".repeat(source.length)
    }
}

class SVUnmaskPasswordTransformationMethod : PasswordTransformationMethod() {
    /**
     * Returning the source itself shows the typed text.
     */
    override fun getTransformation(source: CharSequence, view: View?): CharSequence = source
}
