/*
 * Turns touches on a video view into click, swipe, scale, expand and dismiss callbacks on an
 * SVGestureEvents listener. Every event first goes to a GestureDetector, and outside portrait also
 * to a ScaleGestureDetector. Drag handling runs only while swipeEnabled, touchEnabled and
 * isExpanded are all true. ACTION_DOWN records the start point, ACTION_MOVE classifies the drag
 * and locks it to swiping or scaling, and ACTION_UP clears the locks and then either dismisses or
 * updates isExpanded. The drag fields are state shared across the events of one gesture.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.tv.v18.violc.common.isPortrait
import com.tv.v18.violc.playback.animations.SVGestureEvents
import kotlin.math.abs
import kotlin.math.min

/**
 * Description : handle video/linear view interactions
 *
 */
class SVVideoTouchHandler (
    val activity: Activity,
    gestureEventsListener: SVGestureEvents
) : View.OnTouchListener {
    private var gestureListener: SVGestureEvents =gestureEventsListener
    private val screenHeight: Int
    private val screenWidth: Int
    private val gestureDetector: GestureDetector
    private val scaleDetector: ScaleGestureDetector
    /**
     * The setter notifies the listener on every assignment, even when the value does not change.
     */
    var isExpanded = false
        set(value) {
            field = value
            gestureListener.onExpand(value)
        }
    var swipeEnabled = true

    /**
     * These five SealedState instances serve only as direction tokens, which classifyGesture
     * returns and onTouch matches by type.
     */
    private val swipeLeftState = SealedState.Loading()
    private val swipeRightState = SealedState.Success()
    private val swipeUpState = SealedState.Failure()
    private val swipeDownState = SealedState.Idle()
    private val scaleState = SealedState.Empty()
    var touchEnabled: Boolean = false

    /**
     * A larger horizontal distance wins: dx=40, dy=-10 gives right and dx=-40 gives left.
     * Otherwise dy=200 gives down, dy=-200 gives up, and |dy|≤120 falls to scaleState. All three
     * vertical results take the same scaling branch.
     */
    private fun classifyGesture(startX: Float, startY: Float, endX: Float, endY: Float): SealedState {
        val distanceX = endX - startX
        val distanceY = endY - startY

        return when {
            abs(distanceX) > abs(distanceY) -> if (distanceX > 0) swipeRightState else swipeLeftState
            abs(distanceY) > VERTICAL_SWIPE_THRESHOLD -> if (distanceY > 0) swipeDownState else swipeUpState
            else -> scaleState
        }
    }

    init {
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        gestureDetector = GestureDetector(activity, ClickDetector())
        scaleDetector = ScaleGestureDetector(activity, RxBusHelper())
    }

    var isSwiping: Boolean = false
    /**
     * Clears the locks and drag measurements and restores currentScale to INITIAL_SCALE after a
     * dismiss.
     */
    private fun reset() {
        isScaling = false
        isSwiping = false
        downX = 0f
        downY = 0f
        offsetY = 0f
        offsetX = 0f
        percent = 0f
        currentScale = INITIAL_SCALE
    }

    var isScaling: Boolean = false
    var downX = 0f
    var downY = 0f
    var offsetY = 0f
    var offsetX = 0f
    var percent = 0f
    var currentScale = INITIAL_SCALE


    fun expandIfCollapsed() {
       if (!isExpanded) {
            isExpanded = true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Pinch detection is fed events only outside portrait orientation.
        if (!isPortrait(activity)) scaleDetector.onTouchEvent(event)
        if (gestureDetector.onTouchEvent(event) && touchEnabled) {
            gestureListener.onClick(v)
            // After a click, the event is consumed early only when the last drag fraction is past
            // EXPAND_THRESHOLD.
            if (percent > EXPAND_THRESHOLD) {
                return true
            }
        }
        if (!swipeEnabled || !touchEnabled || !isExpanded) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                // The offsets store the view position minus the touch point, so adding a later raw
                // coordinate gives where the view's edge would sit if it followed the finger.
                offsetX = v.x - downX
                offsetY = v.y - downY
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: view y 0, touch down at 300, finger now at 600 on a 2000-px screen
                // gives offsetY -300 and percent 0.15.
                percent = (event.rawY + offsetY) / screenHeight
                val stepX = (event.rawX + offsetX) / screenWidth
                val direction = classifyGesture(downX, downY, event.rawX, event.rawY)
                when (direction) {
                    is SealedState.Loading, is SealedState.Success -> {
                        // Once a gesture is scaling, horizontal moves return false, and a swiping
                        // gesture likewise rejects vertical moves until ACTION_UP clears both
                        // flags.
                        if (isScaling) return false
                        isSwiping = true
                        // stepX is capped at SCALE_STEP and floored at -0.25 before 0.948 is
                        // added. So stepX 0.5 gives 0.975 and stepX -1 gives 0.698.
                        currentScale = min(SCALE_STEP, stepX).coerceAtLeast(-0.25f) + 0.948f
                        SVLogger.debug(stepX.toString())
                        gestureListener.onSwipe(stepX)
                    }
                    is SealedState.Failure, is SealedState.Idle, is SealedState.Empty -> {
                        if (isSwiping) return false
                        isScaling = true
                        gestureListener.onScale(percent)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                SVLogger.debug("Up Percent $percent")
                isScaling = false
                isSwiping = false
                when {
                    currentScale < 0.5 -> {
                        gestureListener.onDismiss(v)
                        reset()
                    }
                    else -> isExpanded = percent < EXPAND_THRESHOLD
                }
            }
        }
        return true
    }

    companion object {
        val TAG: String = SVVideoTouchHandler::class.java.simpleName
        const val DEFAULT_SCALE = 0.425f
        const val MAX_SCALE_FACTOR = 0.90f
        const val INITIAL_SCALE = 0.975f
        const val SCALE_LIMIT = 0.9f
        const val FULL_SCALE = 1f
        const val EXPAND_THRESHOLD = 0.35f
        const val VERTICAL_SWIPE_THRESHOLD = 120
        const val MIN_DRAG_SCALE = 0.8f
        const val SCALE_STEP = 0.027f
    }
}
