// A screen that loads a view from the API and can reload it (retry after an error).
package com.tv.v18.violc.common

interface SVViewApiScreen {
    fun reloadScreen()
}
