package unnamed

import android.graphics.Canvas
import android.graphics.Picture

/**
 * @param[width] The width of the Picture.
 * @param[height] The height of the Picture.
 * @param[block] Draws the picture with specified [Canvas], and stop picture drawing after block is executed.
 *
 * @return Return the same [Picture] object.
 */
fun Picture.recordPicture(width: Int, height: Int, block: Canvas.() -> Unit): Picture {
    val canvas = beginRecording(width, height)
    try {
        canvas.block()
    } finally {
        endRecording()
    }
    // Returns the receiver so calls can chain.
    return this
}
