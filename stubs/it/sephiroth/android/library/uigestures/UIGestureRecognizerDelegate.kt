// Stand-in for it.sephiroth.android.library.uigestures.UIGestureRecognizerDelegate (not served):
// hands each touch event of its view to every recogniser added, which recognise side by side.
package it.sephiroth.android.library.uigestures

import android.view.MotionEvent
import android.view.View

class UIGestureRecognizerDelegate {

    private val recognizers = mutableListOf<UIGestureRecognizer>()

    /** The recognisers added, in order; adding to it adds a recogniser. */
    val targets: MutableList<UIGestureRecognizer> get() = recognizers

    fun addGestureRecognizer(recognizer: UIGestureRecognizer) {
        if (recognizer !in recognizers) recognizers.add(recognizer)
    }

    /** Takes every event of the gesture, so the view keeps receiving them. */
    fun onTouchEvent(view: View, event: MotionEvent): Boolean {
        recognizers.toList().forEach { it.onTouchEvent(event) }
        return true
    }
}
