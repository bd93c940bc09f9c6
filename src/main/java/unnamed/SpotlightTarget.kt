/*
 * Builds coach-card targets whose view is an inflated spotlight layout with a title, a description
 * and a call-to-action button. The Builder collects the texts through fluent setters. Then
 * createTarget inflates the layout, fills in the texts, positions the content container relative
 * to the focal point and wraps it all in a SpotlightTarget. Positioning compares the room above
 * and below the focal point: placing the card above waits for a layout pass, while placing it
 * below happens at once. A button click is forwarded to the parent SpotlightView.
 */
package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.tv.v18.violc.R
import com.tv.v18.violc.coachcards.OnTargetStateChangedListener
import com.tv.v18.violc.coachcards.shape.Shape

class SpotlightTarget constructor(
    shape: Shape, focalPoint: PointF, view: View, duration: Long,
    interpolator: TimeInterpolator?,
    listener: OnTargetStateChangedListener<CoachCardTarget>?
) : CoachCardTarget(shape, focalPoint, view, duration, interpolator, listener) {
    /**
     * Each setter returns self, so calls can be chained and end with the target creation on the
     * same Builder.
     */
    class Builder(context: Context) :
        CoachCardBuilder<Builder, CoachCardTarget>(context) {

        private var title: CharSequence? = null
        private var description: CharSequence? = null
        private var ctaText: CharSequence? = null

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return self
        }

        fun setDescription(description: CharSequence): Builder {
            this.description = description
            return self
        }

        fun setCtaText(title: CharSequence): Builder{
            this.ctaText = title
            return self
        }

        /**
         * Returns this with the concrete Builder type, so the inherited fluent setters keep
         * returning a Builder.
         */
        override val self: Builder
            get() = this

        /**
         * Places the card content above or below the focal point,
         * on whichever side of the screen has more room.
         */
        private fun positionLayout(focalPoint: PointF, shape: Shape, view: View) {
            val percentage = FloatArray(2)
            val size = Point()
            val wmgr = view.context.getSystemService(Context.WINDOW_SERVICE)
            // The display size is read only when the window service is a WindowManager.
            if (wmgr is WindowManager) {
                (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(
                    size
                )
            }
            val focalDistanceFromTop = focalPoint.y
            val devicePoint = size.y
            val focalDistanceFromBot = devicePoint - focalDistanceFromTop
            percentage[0] = focalDistanceFromTop / devicePoint
            percentage[1] = focalDistanceFromBot / devicePoint
            // Example: with a screen height of 1920 and a focal y of 1200, the fractions are 0.625
            // above and 0.375 below, so the card goes above (ALIGN_TOP). When the fractions are
            // equal, the strict comparison picks ALIGN_BOTTOM.
            val position = if (percentage[0] > percentage[1]) ALIGN_TOP else ALIGN_BOTTOM

            val layout =
                view.findViewById<RelativeLayout>(R.id.container)
            // Sets a horizontal padding of 100 px on each side and none vertically.
            layout.setPadding(100, 0, 100, 0)
            when (position) {
                ALIGN_TOP -> {
                    if (shape is SpotlightShape) {
                        // The layout height is only known after a layout pass, so the offset is
                        // set in a listener. The listener removes itself after its first pass.
                        // A SpotlightShape moves the card up by twice its height.
                        layout.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                layout.y = focalPoint.y - shape.height / 2 - 100 - layout.height * 2
                                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                    } else {
                        layout.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Example: with a focal y of 1200, a shape height of 200 and a
                                // layout height of 300, y becomes 1200 − 100 − 100 − 300 = 700.
                                // The card's bottom then lands at 1000, which is 100 px above the
                                // shape's top edge at 1100.
                                layout.y = focalPoint.y - shape.height / 2 - 100 - layout.height
                                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                    }
                }
                // This case needs no layout height, so it is set at once. Example: a focal y of
                // 400 with a shape height of 200 gives y = 600, which is 100 px below the shape's
                // bottom edge.
                ALIGN_BOTTOM -> layout.y = focalPoint.y + shape.height / 2 + 100
            }
        }

        /**
         * Reads the builder's texts along with the inherited shape, focal point, duration,
         * interpolator and listener, so the setters must be called before this.
         */
        override fun createTarget(): SpotlightTarget {
                val layoutInflater = LayoutInflater.from(
                    getContext()
                )
                // Inflated without a parent, so the view is not attached when positionLayout runs,
                // which is why the ALIGN_TOP case waits for a layout pass.
                val spotlightView: View =
                    layoutInflater.inflate(R.layout.layout_spotlight, null)
                (spotlightView.findViewById<View>(R.id.title) as TextView).setText(title)
                (spotlightView.findViewById<View>(R.id.description) as TextView).text =
                    description

                (spotlightView.findViewById<View>(R.id.cta_title) as Button).text = ctaText


                positionLayout(focalPoint, shape, spotlightView)
                // The listener is cast unchecked to the CoachCardTarget listener type expected by
                // the constructor.
                val coachCardTarget = SpotlightTarget(
                    shape, focalPoint, spotlightView, duration,
                    interpolator, listener as OnTargetStateChangedListener<CoachCardTarget>?
                )
                (spotlightView.findViewById<View>(R.id.cta_title) as Button).setOnClickListener(object :
                    View.OnClickListener {
                    // The click is forwarded only while the view sits directly inside a
                    // SpotlightView; otherwise it does nothing.
                    override fun onClick(view: View?) {
                        // Forward the CTA click to the hosting spotlight view
                        if (spotlightView.parent is SpotlightView) {
                            (spotlightView.parent as SpotlightView).performClick()
                        }
                    }

                })



                return coachCardTarget
            }

        companion object {
            private const val ALIGN_TOP = 0
            private const val ALIGN_BOTTOM = 1
        }
    }
}
