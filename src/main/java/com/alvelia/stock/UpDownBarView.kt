package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import kotlin.math.abs

/**
 * The bar behind a sector row: from the middle, the down move to the left in the down colour and
 * the up move to the right in the up colour, each scaled to the largest of its side in the list.
 */
class UpDownBarView : View(UiUtil.ctx) {
    var down = 0.0
    var up = 0.0
    var maxUp = 0.0
    var maxDown = 0.0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun updateView(down: Double, up: Double, maxUp: Double, maxDown: Double) {
        this.down = down
        this.up = up
        this.maxUp = maxUp
        this.maxDown = maxDown
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = width / 2f
        val downShare = if (maxDown != 0.0) (abs(down) / abs(maxDown)).coerceIn(0.0, 1.0) else 0.0
        val upShare = if (maxUp != 0.0) (abs(up) / abs(maxUp)).coerceIn(0.0, 1.0) else 0.0
        paint.color = StockUtil.stockDownColor
        canvas.drawRect((half - half * downShare).toFloat(), 0f, half, height.toFloat(), paint)
        paint.color = StockUtil.stockUpColor
        canvas.drawRect(half, 0f, (half + half * upShare).toFloat(), height.toFloat(), paint)
    }
}
