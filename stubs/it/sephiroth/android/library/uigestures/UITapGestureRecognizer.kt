// Stand-in for it.sephiroth.android.library.uigestures.UITapGestureRecognizer (not served): one
// finger that goes down and up without moving beyond the touch slop and without being held past
// the long-press timeout is a tap, reported as Ended at the point it lifted.
package it.sephiroth.android.library.uigestures

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.hypot

class UITapGestureRecognizer(context: Context) : UIGestureRecognizer(context) {

    private val down = PointF()
    private var downTime = 0L
    private var tracking = false

    override fun onTouchEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                state = State.Possible
                down.set(event.x, event.y)
                location.set(event.x, event.y)
                downTime = event.eventTime
                tracking = true
            }
            MotionEvent.ACTION_POINTER_DOWN -> fail()
            MotionEvent.ACTION_MOVE -> {
                if (tracking && hypot(event.x - down.x, event.y - down.y) > touchSlop) fail()
            }
            MotionEvent.ACTION_UP -> {
                if (tracking && event.eventTime - downTime <= ViewConfiguration.getLongPressTimeout()) {
                    tracking = false
                    location.set(event.x, event.y)
                    moveTo(State.Ended)
                } else {
                    fail()
                }
            }
            MotionEvent.ACTION_CANCEL -> fail()
        }
    }

    private fun fail() {
        if (tracking) {
            tracking = false
            moveTo(State.Failed)
        }
    }
}
