/*
 * A generic fluent builder base that gathers the settings for a coach-card target (focal point,
 * shape, animation duration, interpolator and state listener), which a subclass turns into a
 * target of type S through createTarget. Each with* method stores one value and returns self, so a
 * chain of calls keeps the concrete builder type T. Fields start from shared defaults and can also
 * be set directly. The Context is held through a WeakReference, so getContext can return null once
 * that Context has been collected.
 */
package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.tv.v18.violc.coachcards.OnTargetStateChangedListener
import com.tv.v18.violc.coachcards.shape.Shape
import java.lang.ref.WeakReference

abstract class CoachCardBuilder<T : CoachCardBuilder<T, S>, S : CoachCardTarget> constructor(
    context: Context
) {
    companion object {
        /**
         * These default objects live in the companion, so every builder that never overrides them
         * holds the same PointF and shape instances.
         */
        private val DEFAULT_FOCAL_POINT = PointF(0f, 0f)
        private val DEFAULT_DURATION = 1000L
        private val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2f)
        private val DEFAULT_SHAPE = CircleShape(100f)
    }

    private val contextRef: WeakReference<Context>
    var listener: OnTargetStateChangedListener<S>? = null
    var focalPoint: PointF = DEFAULT_FOCAL_POINT
    var shape: Shape = DEFAULT_SHAPE
    var duration: Long = DEFAULT_DURATION
    var interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR

    init {
        this.contextRef = WeakReference(context)
    }

    /**
     * Subclasses return themselves here, typed as T; every with* method returns this value so that
     * chained calls stay on the subclass type.
     */
    abstract val self: T

    fun getContext(): Context? {
        return contextRef.get()
    }

    abstract fun createTarget(): S

    fun withInterpolator(animation: TimeInterpolator): T {
        this.interpolator = animation
        return self
    }

    fun withDuration(d: Long): T {
        this.duration = d
        return self
    }

    fun withListener(listener: OnTargetStateChangedListener<S>): T {
        this.listener = listener
        return self
    }

    fun withFocalPoint(x: Float, y: Float): T {
        withFocalPoint(PointF(x, y))
        return self
    }

    fun withFocalPoint(p: PointF): T {
        this.focalPoint = p
        return self
    }

    /** Uses the centre of the view, in window coordinates, as the focal point. */
    fun withTargetView(view: View): T {
        // getLocationInWindow fills this array with the view's top-left corner, x first and then
        // y, in window coordinates.
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)

        // Half the size is added with integer division before conversion: a view at (100, 200)
        // sized 51x80 gives (100+25, 200+40) = (125f, 240f).
        return withFocalPoint(
            (location[0] + view.width / 2).toFloat(),
            (location[1] + view.height / 2).toFloat()
        )
    }

    /**
     * The parameter is nullable so that callers can pass null, but null is rejected with
     * IllegalArgumentException and the current shape is left unchanged.
     */
    fun withShape(c: Shape?): T {
        if (c == null) {
            throw IllegalArgumentException("Shape cannot be null")
        }
        this.shape = c
        return self
    }
}
