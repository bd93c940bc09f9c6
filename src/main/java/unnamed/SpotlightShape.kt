// Rounded-rectangle coach-card shape, centred on the focal point.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.tv.v18.violc.coachcards.shape.Shape

class SpotlightShape(private val width: Float, private val height: Float, private val radius: Float) : Shape {
    /**
     * Truncates toward zero, so a width of 120.9 reports 120.
     */
    override fun getWidth(): Int = width.toInt()

    override fun getHeight(): Int = height.toInt()

    override fun draw(canvas: Canvas, point: PointF, focusCircleRadiusMultiple: Float, paint: Paint) {
        // The rectangle is scaled around the point: width 200, height 80 and multiple 1.5 give
        // half sizes 150 and 60. The corner radius is not scaled.
        val halfWidth = width / 2 * focusCircleRadiusMultiple
        val halfHeight = height / 2 * focusCircleRadiusMultiple
        canvas.drawRoundRect(point.x - halfWidth, point.y - halfHeight, point.x + halfWidth, point.y + halfHeight, radius, radius, paint)
    }
}
