/*
 * Caches bitmaps by string key and weighs each entry by its byte count, so maxSize limits the
 * total bytes held.
 */
package com.tv.v18.violc.playback.view.widget

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(private val initialSize: Int, maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    override fun sizeOf(key: String, value: Bitmap): Int {
        return value.byteCount
    }
}
