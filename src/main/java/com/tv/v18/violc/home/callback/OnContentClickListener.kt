// Click on the card at an adapter position of a rail.
package com.tv.v18.violc.home.callback

fun interface OnContentClickListener {
    fun onContentClick(position: Int)
}
