// Base coach-card target: shape, focal point, card view, animation and state listener.
package unnamed

import android.animation.TimeInterpolator
import android.graphics.PointF
import android.view.View
import com.tv.v18.violc.coachcards.OnTargetStateChangedListener
import com.tv.v18.violc.coachcards.shape.Shape
import com.tv.v18.violc.coachcards.target.Target

abstract class CoachCardTarget(
    override val shape: Shape,
    override val point: PointF,
    override val view: View,
    val duration: Long,
    val interpolator: TimeInterpolator?,
    val listener: OnTargetStateChangedListener<CoachCardTarget>?
) : Target
