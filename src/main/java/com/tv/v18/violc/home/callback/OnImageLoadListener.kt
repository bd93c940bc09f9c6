// Result of an image load started by the image helper.
package com.tv.v18.violc.home.callback

interface OnImageLoadListener {
    fun onLoadSuccessful()
    fun onLoadFailed()
}
