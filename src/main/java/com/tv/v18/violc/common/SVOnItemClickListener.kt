// Written from its callers: a click on a list row, with the row's position.
package com.tv.v18.violc.common

import android.view.View

interface SVOnItemClickListener {
    fun onClick(view: View, position: Int)
}
