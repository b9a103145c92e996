/*
 * Draws the shape's text centered on its center at the node value font size, then calls
 * drawNodesIfSelected; initialization sets node drawing mode, stroke color and default text.
 */
package com.alvelia.stock

import android.graphics.Canvas

class TextShape : RectangleShape() {

    override fun drawShape(context: Canvas) {
        val _shapeCenter = shapeCenter
        val _font = fontName()

        val _textSize = textSizeWithFont(text, _font, nodeValueTextFontSize, paint)

        // Offsets the measured size by half so the text centers on the shape, e.g. center (100,50)
        // with 40x10 text gives origin (80,45).
        val _textRect = CGRectMake(
            _shapeCenter.x - _textSize.width / 2.0,
            _shapeCenter.y - _textSize.height / 2.0,
            _textSize.width,
            _textSize.height
        )

        setPaintFont(nodeValueTextFontSize)
        drawText(text, _textRect, context, paint)

        drawNodesIfSelected()
    }

    override fun initialize() {
        // Runs first so the assignments below override any it makes.
        super.initialize()
        drawingMode = ShapeDrawingMode.ByNode
        strokeColor = 0x997B8480.toInt()
        text = Language.text
    }
}
