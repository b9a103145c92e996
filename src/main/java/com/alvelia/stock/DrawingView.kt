/*
 * Enables onDraw calls for this LayoutView subclass's drawing.
 */
package com.alvelia.stock

open class DrawingView : LayoutView() {
    init {
        setWillNotDraw(false)
    }
}
