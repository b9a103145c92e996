// Stand-in for it.sephiroth.android.library.uigestures.UIPanGestureRecognizer (not served): a
// drag by minimumNumberOfTouches..maximumNumberOfTouches fingers. It begins once the touches'
// centre moves beyond the touch slop, reports Changed on each move and Ended when the touches
// lift or leave that range. translationX/Y run from where the touches went down; deltaX/Y are the
// last move, as previous minus current position. minimumPointers is another name of
// minimumNumberOfTouches.
package it.sephiroth.android.library.uigestures

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import kotlin.math.hypot

class UIPanGestureRecognizer(context: Context) : UIGestureRecognizer(context) {

    var minimumNumberOfTouches = 1
    var maximumNumberOfTouches = Int.MAX_VALUE

    var minimumPointers: Int
        get() = minimumNumberOfTouches
        set(value) {
            minimumNumberOfTouches = value
        }

    var translationX = 0f
        private set
    var translationY = 0f
        private set
    var deltaX = 0f
        private set
    var deltaY = 0f
        private set

    private val start = PointF()
    private val last = PointF()
    private var tracking = false

    override fun onTouchEvent(event: MotionEvent) {
        val touches = touchesAfter(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                state = State.Possible
                focus(event, location)
                start.set(location)
                last.set(location)
                translationX = 0f
                translationY = 0f
                deltaX = 0f
                deltaY = 0f
                tracking = true
            }
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                if (!tracking) return
                if (isActive && touches !in minimumNumberOfTouches..maximumNumberOfTouches) {
                    finish(State.Ended)
                    return
                }
                // The centre jumps when a finger joins or leaves: move the start with it, so the
                // translation goes on from where it was.
                val previous = PointF(location.x, location.y)
                focus(event, location)
                start.offset(location.x - previous.x, location.y - previous.y)
                last.set(location)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!tracking) return
                focus(event, location)
                deltaX = last.x - location.x
                deltaY = last.y - location.y
                last.set(location)
                translationX = location.x - start.x
                translationY = location.y - start.y
                when {
                    isActive -> moveTo(State.Changed)
                    touches in minimumNumberOfTouches..maximumNumberOfTouches &&
                        hypot(translationX, translationY) > touchSlop -> moveTo(State.Began)
                }
            }
            MotionEvent.ACTION_UP -> if (tracking) finish(if (isActive) State.Ended else State.Failed)
            MotionEvent.ACTION_CANCEL -> if (tracking) finish(if (isActive) State.Cancelled else State.Failed)
        }
    }

    private fun finish(endState: State) {
        tracking = false
        moveTo(endState)
    }
}
