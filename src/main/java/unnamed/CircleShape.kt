/*
 * Draws a circle at a point with the caller's paint, then a fixed-colour outline, both sized
 * radius times the given multiple.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.tv.v18.violc.R
import androidx.core.content.ContextCompat as ContextColors
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.coachcards.shape.Shape

class CircleShape(@JvmField val radius: Float) : Shape {

    /**
     * Width and height ignore the draw multiple and truncate the diameter, so radius 10.6 gives
     * 21.
     */
    override fun getWidth(): Int {
        return (radius * 2).toInt()
    }

    override fun getHeight(): Int {
        return (radius * 2).toInt()
    }

    override fun draw(canvas: Canvas, point: PointF, focusCircleRadiusMultiple: Float, paint: Paint) {
        // A new stroke paint is built on each draw call.
        val strokePaint = Paint().apply {
            color = ContextColors.getColor(VootApplication.Companion.getAppContext(), R.color.color_7f0dff)
            style = Paint.Style.STROKE
            strokeWidth = 4f
        }


        canvas.drawCircle(point.x, point.y, radius * focusCircleRadiusMultiple, paint)
        canvas.drawCircle(point.x, point.y, focusCircleRadiusMultiple * radius, strokePaint)
    }
}
