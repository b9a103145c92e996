// Stand-in for it.sephiroth.android.library.uigestures.UIGestureRecognizer (not served): the base
// of the recognisers, which follow the touches of the view they are attached to (through a
// UIGestureRecognizerDelegate) and call their action as their state changes, as UIKit's do.
// `location` is the touches' centre in the view's pixels; `action` is another name of actionListener.
package it.sephiroth.android.library.uigestures

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewConfiguration

abstract class UIGestureRecognizer(context: Context) {

    enum class State { Possible, Began, Changed, Failed, Cancelled, Ended }

    var state: State? = State.Possible
        protected set

    var actionListener: ((UIGestureRecognizer) -> Unit)? = null

    var action: ((UIGestureRecognizer) -> Unit)?
        get() = actionListener
        set(value) {
            actionListener = value
        }

    /** The delegate that hands it the touches of its view. */
    var delegate: UIGestureRecognizerDelegate? = null

    val location = PointF()

    protected val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    protected val density: Float = context.resources.displayMetrics.density

    internal abstract fun onTouchEvent(event: MotionEvent)

    protected val isActive: Boolean get() = state == State.Began || state == State.Changed

    /** Moves to newState; every state but Possible and Failed is reported to the action. */
    protected fun moveTo(newState: State) {
        state = newState
        if (newState != State.Possible && newState != State.Failed) actionListener?.invoke(this)
    }

    companion object {
        /** How many touches stay down after this event. */
        internal fun touchesAfter(event: MotionEvent): Int = when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> 0
            MotionEvent.ACTION_POINTER_UP -> event.pointerCount - 1
            else -> event.pointerCount
        }

        /** The centre of the touches that stay down after this event; false when none stays. */
        internal fun focus(event: MotionEvent, out: PointF): Boolean {
            val lifted = when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> event.actionIndex
                else -> -1
            }
            var sumX = 0f
            var sumY = 0f
            var count = 0
            for (index in 0 until event.pointerCount) {
                if (index == lifted) continue
                sumX += event.getX(index)
                sumY += event.getY(index)
                count++
            }
            if (count == 0) return false
            out.set(sumX / count, sumY / count)
            return true
        }
    }
}
