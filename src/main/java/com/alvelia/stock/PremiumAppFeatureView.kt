/*
 * Draws featureData as a three-column table on its canvas, and can also measure that table's
 * height without drawing it. Both paths build the table through buildTable, so they use the same
 * column widths, alignment, spacing and font. calculateHeight sizes the page from frame.size,
 * while drawView sizes it from the view's width and height converted to points.
 */
package com.alvelia.stock

import android.graphics.Canvas

class PremiumAppFeatureView : LayoutView {

    var featureData: List<List<String>> = mutableListOf()

    constructor() : super() {
        // Without this flag, onDraw is skipped for a view marked as not drawing.
        setWillNotDraw(false)
    }

    fun buildTable(layout:Layout):Table{
        val table = Table.create()
        table.layout = layout
        table.horizontalLine = 0.3
        table.width = layout.pageSize.width
        // The ratios add up to 1: the first column takes half the width and the other two a
        // quarter each.
        table.columnRatioList = mutableListOf(0.5,0.25,0.25)
        table.columnAlignList = mutableListOf(2,3,3)
        table.spacing = UIEdgeInsetsMake(5.0, 2.0, 5.0,2.0)
        val fontStyle = Font()
        fontStyle.fontSize = 14.0
        Table.buildHeaderTableRowList(table, upcast(featureData), fontStyle, Color.darkGray)
        return table
    }

    fun calculateHeight():Double {
        val layout =  Layout()
        layout.pageSize = frame.size
        val table = buildTable(layout)
        table.draw(calculateOnly = true)
        return table.tableHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawView(canvas)
    }

    fun drawView(canvas: Canvas) {
        // The canvas is scaled by screen density so the table, laid out in points, lands on pixels
        // at the right size.
        canvas.scale(UiUtil.screenDensity,UiUtil.screenDensity)
        val size = CGSizeMake(
            with(UiUtil) { this@PremiumAppFeatureView.width.toPointDouble() },
            with(UiUtil) { this@PremiumAppFeatureView.height.toPointDouble() }
        )
        val layout = Layout()
        layout.pageSize = size
        layout.forPage = 1
        layout.currentPage = 1
        layout.context = canvas
        val table = buildTable(layout)
        table.draw()
    }
}
