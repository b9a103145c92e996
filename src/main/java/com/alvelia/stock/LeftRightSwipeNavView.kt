package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A transparent layer over a cell: a swipe to the left goes to the next quote, a swipe to the
 * right to the previous one (navigateToBlock gets the index, currentIndexBlock gives the current
 * one), and a tap calls centerTappedBlock. updateNavStatus turns off the ends that have no quote.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class LeftRightSwipeNavView : View(UiUtil.ctx) {
    var navigateToBlock: ((Int) -> Unit)? = null
    var centerTappedBlock: (() -> Unit)? = null
    var currentIndexBlock: (() -> Int)? = null

    private var previousDisabled = true
    private var nextDisabled = true

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            centerTappedBlock?.invoke()
            return centerTappedBlock != null
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            // Mostly horizontal and longer than a third of a finger's width.
            if (abs(dx) < UiUtil.screenDensity * 30 || abs(dx) < abs(e2.y - start.y)) return false
            val index = currentIndexBlock?.invoke() ?: return false
            if (dx < 0 && !nextDisabled) {
                navigateToBlock?.invoke(index + 1)
            } else if (dx > 0 && !previousDisabled) {
                navigateToBlock?.invoke(index - 1)
            } else {
                return false
            }
            return true
        }
    })

    init {
        setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }

    /** isPrevious: no previous quote; isNext: no next quote. */
    fun updateNavStatus(isPrevious: Boolean, isNext: Boolean) {
        previousDisabled = isPrevious
        nextDisabled = isNext
    }
}
