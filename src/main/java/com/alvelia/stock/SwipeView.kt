/*
 * A ConstraintLayout whose touch interception can be swapped at runtime: while
 * interceptTouchEventBlock is set, its return value decides interception instead of the default
 * behaviour.
 */
package com.alvelia.stock

import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class SwipeView : ConstraintLayout(UiUtil.ctx) {
    var interceptTouchEventBlock: ((MotionEvent?) -> Boolean)? = null

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if(interceptTouchEventBlock != null) {
            return interceptTouchEventBlock!!(event)
        }
        return super.onInterceptTouchEvent(event)
    }
}
