// Written from its caller: a mutable bitmap copy of what an ImageView shows, to draw over.
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

object BitmapUtil {
    /** Throws when the view shows nothing. */
    fun getBitmap(view: ImageView): Bitmap {
        val drawable = view.drawable ?: throw IllegalStateException("ImageView has no drawable")
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else view.width
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = bounds
        return bitmap
    }
}
