// Stand-in for it.sephiroth.android.library.uigestures.UISwipeGestureRecognizer (not served):
// numberOfTouchesRequired fingers moving quickly (within half a second) at least 50 points in
// one of the allowed directions, and mostly in it, make a swipe, reported once as Ended.
// direction is a mask of RIGHT 2, LEFT 4, UP 8, DOWN 16.
package it.sephiroth.android.library.uigestures

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import kotlin.math.abs

class UISwipeGestureRecognizer(context: Context) : UIGestureRecognizer(context) {

    var direction = RIGHT
    var numberOfTouchesRequired = 1

    private val start = PointF()
    private var startTime = 0L
    private var tracking = false

    override fun onTouchEvent(event: MotionEvent) {
        val touches = touchesAfter(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    state = State.Possible
                    tracking = true
                }
                if (!tracking) return
                if (touches > numberOfTouchesRequired) {
                    fail()
                    return
                }
                // Measured from when all the fingers are down.
                focus(event, location)
                start.set(location)
                startTime = event.eventTime
            }
            MotionEvent.ACTION_MOVE -> {
                if (!tracking || touches != numberOfTouchesRequired) return
                focus(event, location)
                if (event.eventTime - startTime > MAXIMUM_DURATION_MILLIS) {
                    fail()
                    return
                }
                val dx = location.x - start.x
                val dy = location.y - start.y
                val minimum = MINIMUM_DISTANCE_POINTS * density
                val swiped = (direction and RIGHT != 0 && dx >= minimum && abs(dy) < abs(dx) / 2) ||
                    (direction and LEFT != 0 && -dx >= minimum && abs(dy) < abs(dx) / 2) ||
                    (direction and DOWN != 0 && dy >= minimum && abs(dx) < abs(dy) / 2) ||
                    (direction and UP != 0 && -dy >= minimum && abs(dx) < abs(dy) / 2)
                if (swiped) {
                    tracking = false
                    moveTo(State.Ended)
                }
            }
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> fail()
        }
    }

    private fun fail() {
        if (tracking) {
            tracking = false
            moveTo(State.Failed)
        }
    }

    companion object {
        const val RIGHT = 2
        const val LEFT = 4
        const val UP = 8
        const val DOWN = 16

        private const val MINIMUM_DISTANCE_POINTS = 50
        private const val MAXIMUM_DURATION_MILLIS = 500L
    }
}
