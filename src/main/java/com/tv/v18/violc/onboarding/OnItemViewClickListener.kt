// Tap callback of the language list rows.
package com.tv.v18.violc.onboarding

interface OnItemViewClickListener {
    fun onItemClick()
}
