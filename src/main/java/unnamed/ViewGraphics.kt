// Small drawing helpers the hero cards call: a drawable copy of an ImageView and resource colours.
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat

object BitmapUtil {
    /** A mutable bitmap of what the view's drawable shows (throws without a sized drawable). */
    fun getBitmap(view: ImageView): Bitmap {
        val d = view.drawable
        return Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            d.setBounds(0, 0, canvas.width, canvas.height)
            d.draw(canvas)
        }
    }
}

object ColorResolver {
    fun resolveColor(resources: Resources, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(resources, id, theme)
}
