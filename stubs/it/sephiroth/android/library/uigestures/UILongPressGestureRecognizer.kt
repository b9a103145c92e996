// Stand-in for it.sephiroth.android.library.uigestures.UILongPressGestureRecognizer (not served):
// a finger held for minimumPressDuration milliseconds without moving beyond the touch slop begins
// the press (at once when the duration is 0); moves then report Changed and lifting reports Ended.
package it.sephiroth.android.library.uigestures

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import kotlin.math.hypot

class UILongPressGestureRecognizer(context: Context) : UIGestureRecognizer(context) {

    var minimumPressDuration: Long = 500L

    private val handler = Handler(Looper.getMainLooper())
    private val down = PointF()
    private var pressing = false
    private val begin = Runnable { if (pressing && state == State.Possible) moveTo(State.Began) }

    override fun onTouchEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                state = State.Possible
                down.set(event.x, event.y)
                location.set(event.x, event.y)
                pressing = true
                if (minimumPressDuration <= 0L) begin.run() else handler.postDelayed(begin, minimumPressDuration)
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (!isActive) fail()
            MotionEvent.ACTION_MOVE -> {
                if (!pressing) return
                focus(event, location)
                if (isActive) moveTo(State.Changed)
                else if (hypot(location.x - down.x, location.y - down.y) > touchSlop) fail()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!pressing) return
                pressing = false
                handler.removeCallbacks(begin)
                if (event.actionMasked == MotionEvent.ACTION_UP) location.set(event.x, event.y)
                when {
                    !isActive -> moveTo(State.Failed)
                    event.actionMasked == MotionEvent.ACTION_UP -> moveTo(State.Ended)
                    else -> moveTo(State.Cancelled)
                }
            }
        }
    }

    private fun fail() {
        pressing = false
        handler.removeCallbacks(begin)
        moveTo(State.Failed)
    }
}
