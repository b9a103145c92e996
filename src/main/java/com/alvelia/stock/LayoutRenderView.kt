/*
 * Paints a LayoutRender on white, scaled so its page width fills this view's width.
 */
package com.alvelia.stock

import android.graphics.Canvas

class LayoutRenderView: LayoutView() {

    init {
        // enable onDraw for this view group
        setWillNotDraw(false)
        setBackgroundColor(android.graphics.Color.WHITE)
    }

    var layoutRender: LayoutRender = LayoutRender()

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // One factor for both axes keeps the page's proportions; the view height is not consulted.
        val scaleFactor: Float = (width / layoutRender.pageSize.width).toFloat()
        canvas.scale(scaleFactor, scaleFactor)
        layoutRender.renderContext(canvas)
    }

}
