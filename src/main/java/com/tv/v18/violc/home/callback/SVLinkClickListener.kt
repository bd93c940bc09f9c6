// Click on a link inside a text (e.g. the T&C text).
package com.tv.v18.violc.home.callback

fun interface SVLinkClickListener {
    fun onClick(url: String)
}
