package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import kotlin.math.abs

/**
 * The bar behind a sector row: across its width, the down move from the left in the down colour
 * and the up move from the right in the up colour, each as its share of the two maxima together.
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
        val total = abs(maxDown) + abs(maxUp)
        if (total == 0.0) return
        paint.color = StockUtil.stockDownColor
        canvas.drawRect(0f, 0f, (width * abs(down) / total).toFloat(), height.toFloat(), paint)
        paint.color = StockUtil.stockUpColor
        canvas.drawRect((width - width * abs(up) / total).toFloat(), 0f, width.toFloat(), height.toFloat(), paint)
    }
}
