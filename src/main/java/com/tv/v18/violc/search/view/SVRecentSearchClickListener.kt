// Click on a recent-search row (clear = the heading's delete control).
package com.tv.v18.violc.search.view

import android.view.View

interface SVRecentSearchClickListener {
    fun onRecentSearchClick(v: View, query: String, clear: Boolean)
}
