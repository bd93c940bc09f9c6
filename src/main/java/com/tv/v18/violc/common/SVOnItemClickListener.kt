// Click on a list row: its view and adapter position (written from the adapters and their hosts).
package com.tv.v18.violc.common

import android.view.View

interface SVOnItemClickListener {
    fun onClick(view: View, position: Int)
}
