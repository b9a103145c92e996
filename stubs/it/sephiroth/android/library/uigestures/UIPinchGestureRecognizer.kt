// Stand-in for it.sephiroth.android.library.uigestures.UIPinchGestureRecognizer (not served): two
// or more fingers whose spread changes beyond the touch slop begin a pinch; `scale` is the spread
// over the spread when the second finger went down, `center` the pinch centre (center.x its x, in pixels).
// Moves report Changed; fewer than two fingers end it.
package it.sephiroth.android.library.uigestures

import android.content.Context
import android.view.MotionEvent
import kotlin.math.abs
import kotlin.math.hypot

class UIPinchGestureRecognizer(context: Context) : UIGestureRecognizer(context) {

    class Focus {
        @JvmField
        var x = 0f
    }

    var scale = 1f
        private set

    val center = Focus()

    private var initialSpan = 0f

    override fun onTouchEvent(event: MotionEvent) {
        val touches = touchesAfter(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                state = State.Possible
                scale = 1f
                initialSpan = 0f
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (!isActive && touches >= 2) {
                state = State.Possible
                initialSpan = span(event)
                scale = 1f
                track(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (touches < 2 || initialSpan <= 0f) return
                val span = span(event)
                track(event)
                scale = span / initialSpan
                when {
                    isActive -> moveTo(State.Changed)
                    state == State.Possible && abs(span - initialSpan) > touchSlop -> moveTo(State.Began)
                }
            }
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> if (touches < 2) {
                initialSpan = 0f
                if (isActive) moveTo(State.Ended)
            }
            MotionEvent.ACTION_CANCEL -> {
                initialSpan = 0f
                if (isActive) moveTo(State.Cancelled)
            }
        }
    }

    private fun track(event: MotionEvent) {
        focus(event, location)
        center.x = location.x
    }

    /** The mean distance of the touches from their centre, doubled: the distance of two fingers. */
    private fun span(event: MotionEvent): Float {
        val lifted = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        var sumX = 0f
        var sumY = 0f
        var count = 0
        for (index in 0 until event.pointerCount) {
            if (index == lifted) continue
            sumX += event.getX(index)
            sumY += event.getY(index)
            count++
        }
        if (count == 0) return 0f
        val centreX = sumX / count
        val centreY = sumY / count
        var distance = 0f
        for (index in 0 until event.pointerCount) {
            if (index == lifted) continue
            distance += hypot(event.getX(index) - centreX, event.getY(index) - centreY)
        }
        return distance / count * 2
    }
}
