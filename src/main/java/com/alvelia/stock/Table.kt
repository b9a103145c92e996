/*
 * Lays out and paints one block of a paged report on the layout's canvas. A block is one of: a
 * page break, a filled rectangle, a custom drawing, a line or pie chart, or a grid of rows whose
 * cells hold text, styled text, long text, an image or a nested Table. The companion builds a
 * Table from a template dictionary and an object dictionary that must hold the Layout under
 * "layout". It picks the content by "type" and fills rows from "rowList", the simple-text keys or
 * a row-list builder. Both draw and drawTableRow take a calculateOnly flag, and each row is first
 * measured by a calculate-only drawTableRow so it can be moved to a new page before it is painted.
 * draw starts at currentTop and writes the resulting y back into currentTop and
 * layout.currentMarginTop.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.text.SpannableString
import kotlin.math.abs

/**
 * Holds the settings filled in by buildTable and the running state of draw. draw picks one content
 * kind by checking, in this order, isPageSeparator, isRectangle, drawingEntity, chartData and
 * pieChartData, and falls back to rowList when none of them applies.
 */
class Table {
    var chartData: MutableList<ChartData> = mutableListOf()
    var pieChartData: MutableList<PieChartItem> = mutableListOf()
    var isPageSeparator = false
    /**
     * Shared page state used by every draw: paint, text paint, canvas (context), page and content
     * sizes, margins and page breaks. Nested tables built by the companion are given this same
     * Layout.
     */
    var layout: Layout = Layout()
    /**
     * Absolute x of the table's left edge. Together with width, it is the horizontal box that
     * columnRatioList divides into cells. drawTableRow overwrites both on a nested table before
     * drawing it, so values set on a nested table in advance are replaced.
     */
    var left: Double = 0.0
    /**
     * Added below the content at the end of draw. With isInplace it is subtracted again, together
     * with topGap.
     */
    var bottomGap: Double = 0.0
    var rowList: MutableList<Row> = mutableListOf()
    /**
     * columnRatioList and columnAlignList must have the same count, and every row must have
     * exactly that many columns. Otherwise drawTableRow paints no cells for the row: a count
     * mismatch between the two lists returns 0 at once, and a row of the wrong width measures 0
     * plus any horizontal line and padding.
     */
    var columnRatioList = mutableListOf<Double>()
    var columnAlignList = mutableListOf<Int>()
    /**
     * Inset inside each cell. Left and right narrow the text and image area, and top and bottom
     * are passed to the cell drawers and added to a nested table's reported height. draw also adds
     * top plus bottom once to the height of a row-based table.
     */
    var spacing: UIEdgeInsets = UIEdgeInsetsZero
    var isRectangle: Boolean = false
    var drawingEntity: DrawingEntity? = null
    var width: Double = 0.0

    /**
     * Measures a row without painting it, for the page-break check in draw. A row whose only cell
     * is long text reports 0, so it never triggers that check. That row instead receives the
     * height left on the page when drawTableRow draws it.
     */
    fun calculateRowHeight(row: Row, marginTop: Double): Double {
        var rowHeight = 0.0

        if (isSingleLongTextCell(row)) {
            // rowHeight for long text can not be calculated in one step like normal text
            return rowHeight
        } else {
            rowHeight = this.drawTableRow(row, marginTop, true)
        }

        return rowHeight
    }

    /**
     * True only when the row has exactly one column and that column's longText is non-empty. A
     * long-text cell next to other cells is measured through drawTableRow like any other row.
     */
    fun isSingleLongTextCell(row: Row): Boolean {
        return row.columnList.count() == 1 && row.columnList[0].longText.count() > 0
    }


    /**
     * Vertical cursor for draw: read as the table's starting y and overwritten with the y after
     * it. It must be set before each draw, as drawTableRow does for nested tables. If draw is
     * called again without resetting it, the table starts below the previous result and topGap is
     * added a second time.
     */
    var currentTop = 0.0
    fun draw(calculateOnly: Boolean = false) {
        // topGap is added to the cursor itself, so it stays in currentTop even when the content
        // branch below does not advance marginTop.
        if (topGap != 0.0) {
            currentTop += topGap
        }

        // draw content
        var marginTop = currentTop

        // A page separator paints nothing. It moves the cursor to the top of the content area
        // (content margin plus page margin) and asks the layout for a new page. buildTable returns
        // such a table before reading any gaps.
        if (isPageSeparator) {
            marginTop = layout.contentMargin.top + layout.pageMargin.top
            layout.startNewPage(calculateOnly)
        } else {
            // The rectangle is filled in black over left, width and the preset tableHeight.
            // marginTop is not advanced here, so content after it starts at the same y plus
            // bottomGap.
            if (isRectangle) { //render rectangle
                if (!calculateOnly && layout.shouldDrawOnCurrentPage()) {
                    LayoutDrawing.fillRect(
                        CGRectMake(left, marginTop, width, tableHeight),
                        color = Color.black,
                        paint = layout.paint,
                        context = layout.context)
                }
            } else if (drawingEntity != null) { //render drawing entity
                val drawingEntity = this.drawingEntity ?: return
                // A zero tableHeight means "fill the rest of the page". For example, with content
                // height 700, currentTop 250, content margin top 20 and page margin top 30, the
                // used part is 250 - 20 - 30 = 200, so the height is 500.
                val height = if (tableHeight == 0.0) layout.contentSize.height - (currentTop - layout.contentMargin.top - layout.pageMargin.top) else tableHeight

                if (!calculateOnly && layout.shouldDrawOnCurrentPage()) {
                    val canvas = layout.context
                    // The entity draws at its own origin, so the canvas is moved to the
                    // content-area left and currentTop first. The matching negative translate
                    // afterwards must stay paired with this one, or every later drawing on the
                    // shared canvas would be offset.
                    canvas.translate((layout.pageMargin.left + layout.contentMargin.left).toFloat(), currentTop.toFloat())
                    drawingEntity.draw(canvas, layout.contentSize.width, height)
                    canvas.translate(-(layout.pageMargin.left + layout.contentMargin.left).toFloat(), -currentTop.toFloat())
                }

                // Storing the height fixes a zero "height" after the first pass. Later draws,
                // including the painting pass after a calculate-only pass, reuse this value
                // instead of measuring the remaining space again.
                tableHeight = height

                if (!isInplace) {
                    marginTop += height
                }
            } else if (this.chartData.isNotEmpty()) {     //draw chart drawing
                // Reset before adding the fixed chart height so that repeated draws (a measuring
                // pass, then a painting pass) leave tableHeight at 150 instead of adding up.
                tableHeight = 0.0

                val chartHeight = 150.0

                if (layout.shouldDrawOnCurrentPage() && !calculateOnly) {
                    val canvas = layout.context
                    val chartDrawing = ChartDrawing().apply {
                        backgroundColor = 0
                        showAxisLabelX = true
                        fontSizeRatio = if (this@Table.layout.pageLandscape) 0.013 else 0.015
                        lineWidthRatio = 0.00174
                        verticalLeftMarginRatio = 0.0
                        allowNegativeValue = true
                        chartDataList = this@Table.chartData
                        chartLegendList = ChartData.extractChartLegendList(this@Table.chartData)
                        // The chart spans the full content width and a fixed 150 in height,
                        // whatever the table's own left and width are.
                        size = CGSizeMake(this@Table.layout.contentSize.width, chartHeight)
                        context = canvas
                    }
                    canvas.translate((layout.pageMargin.left + layout.contentMargin.left).toFloat(), currentTop.toFloat())
                    chartDrawing.drawChart()
                    canvas.translate(-(layout.pageMargin.left + layout.contentMargin.left).toFloat(), -currentTop.toFloat())
                }

                tableHeight += chartHeight

                if (!isInplace) {
                    marginTop += chartHeight
                }
            } else if (this.pieChartData.isNotEmpty()) {
                tableHeight = 0.0

                val chartHeight = 150.0

                if (layout.shouldDrawOnCurrentPage() && !calculateOnly) {
                    val canvas = layout.context
                    val pieChartDrawing = PieChartDrawing().apply {
                        showValue = true
                        chartDataList = this@Table.pieChartData
                        // The pie chart is drawn in a 150 by 150 square at the content-area left.
                        // In the "pieChart" layout this table sits in the narrow left column and
                        // its box is set by drawTableRow.
                        size = CGSizeMake(chartHeight, chartHeight)
                        context = canvas
                    }
                    canvas.translate((layout.pageMargin.left + layout.contentMargin.left).toFloat(), currentTop.toFloat())
                    pieChartDrawing.drawChart()
                    canvas.translate(-(layout.pageMargin.left + layout.contentMargin.left).toFloat(), -currentTop.toFloat())
                }

                tableHeight += chartHeight

                if (!isInplace) {
                    marginTop += chartHeight
                }
            } else {
                // Only row heights and spacing are summed into tableHeight. A top horizontal line
                // moves marginTop but is not counted in tableHeight.
                tableHeight = 0.0
                // With a horizontal line, the cursor first moves down by the line thickness, and
                // then a black bar of that thickness is filled at the new y across the table
                // width.
                if (horizontalLine > 0) {
                    marginTop += horizontalLine
                    if (!calculateOnly && layout.shouldDrawOnCurrentPage()) {
                        LayoutDrawing.fillRect(CGRectMake(
                            left,
                            marginTop,
                            width,
                            horizontalLine),
                            color = Color.black,
                            paint = layout.paint,
                            context = layout.context)
                    }
                }

                for (row in rowList) {
                    // Measured against the current y before painting. For a long-text-only row
                    // this is 0, so the check below never moves such a row.
                    val rowHeight = calculateRowHeight(row, marginTop)

                    // Moves the row to a new page when its bottom would pass the content bottom.
                    // For example, with page height 842, content margin bottom 20 and page margin
                    // bottom 30, the limit is 792. A row of height 20 at y 780 ends at 800, so the
                    // cursor resets to the top of the content area and a new page starts.
                    if (marginTop + rowHeight > layout.pageSize.height - layout.contentMargin.bottom -
                        layout.pageMargin.bottom) {
                        marginTop = layout.contentMargin.top + layout.pageMargin.top
                        layout.startNewPage(calculateOnly)
                    }

                    // On pages the layout says not to paint, the row is still run in
                    // calculate-only mode. Its height then keeps the cursor and any later page
                    // breaks in step with the pages that are painted.
                    val drawnTableHeight = if (layout.shouldDrawOnCurrentPage()) drawTableRow(row, marginTop, calculateOnly) else drawTableRow(row, marginTop, true)

                    tableHeight += drawnTableHeight

                    // In-place tables do not advance the cursor per row, so all rows are laid at
                    // the same y and tableHeight still sums their heights.
                    if (!isInplace) {
                        marginTop += drawnTableHeight
                    }
                }

                // The cell spacing top and bottom is added once for the whole table, after the
                // rows.
                tableHeight += spacing.top + spacing.bottom
            }
        }

        if (bottomGap != 0.0) {
            marginTop += bottomGap
        }

        // The end position is written both to this table's cursor and to the layout, which is how
        // the next block learns where to start.
        currentTop = marginTop
        layout.currentMarginTop = marginTop

        // In-place tables give back the gaps so the cursor returns to where it started. For
        // example, currentTop 100, topGap 5 and bottomGap 8 give marginTop 105, then 113, and
        // subtracting 13 leaves 100. The result differs if the content started a new page.
        if (isInplace) {
            currentTop -= (topGap + bottomGap)
            layout.currentMarginTop -= (topGap + bottomGap)
        }
    }

    /**
     * Paints one row at y marginTop, or only measures it when calculateOnly is true, and returns
     * its height. The height is the tallest cell (or the long-text height), plus the horizontal
     * line thickness, plus row.padding. Backgrounds, bars and lines are painted only when
     * calculateOnly is false, while cell content and nested tables receive the flag and decide
     * themselves.
     */
    fun drawTableRow(row: Row, marginTop: Double, calculateOnly: Boolean): Double {
        // The two lists must line up one alignment per column ratio. Disabled rows take no space
        // at all, including no padding.
        if (columnRatioList.count() != columnAlignList.count()) {
            return 0.0
        }
        if (!row.enabled) {
            return 0.0
        }

        val paint = layout.paint
        val paintText = layout.paintText
        val canvas = layout.context

        // Backgrounds need the full row height before the cells are painted, so the row is
        // measured first by calling this method recursively with calculateOnly true. That inner
        // call skips this branch, so the recursion stops after one level. Padding is subtracted so
        // the background covers only the content and line, not the padding below.
        if (row.backgroundColor != 0 && !calculateOnly) { //render row background color
            val h = drawTableRow(row, marginTop, true) - row.padding //rowHeight for background

            val margin = row.extraMargin
            // Both and Left span the page width minus both content margins, starting at the
            // content margin, and ignore the table's left. Right starts at the table's left and
            // runs to the right content margin. Any other value keeps the fill inside the table's
            // own box.
            when (margin) {
                ExtraMarginType.Both -> {
                    LayoutDrawing.fillRect(
                        CGRectMake(
                            layout.contentMargin.left,
                            marginTop,
                            layout.pageSize.width - layout.contentMargin.left - layout.contentMargin.right,
                            h),
                        color = row.backgroundColor,
                        paint = paint,
                        context = canvas
                    )
                }
                ExtraMarginType.Left -> {
                    LayoutDrawing.fillRect(
                        CGRectMake(
                            layout.contentMargin.left,
                            marginTop,
                            layout.pageSize.width - layout.contentMargin.left - layout.contentMargin.right,
                            h),
                        color = row.backgroundColor,
                        paint = paint,
                        context = canvas
                    )
                }
                ExtraMarginType.Right -> {
                    LayoutDrawing.fillRect(
                        CGRectMake(
                            left,
                            marginTop,
                            layout.pageSize.width - left - layout.contentMargin.right,
                            h),
                        color = row.backgroundColor,
                        paint = paint,
                        context = canvas
                    )
                }
                else -> {
                    LayoutDrawing.fillRect(
                        CGRectMake(
                            left,
                            marginTop,
                            width,
                            h),
                        color = row.backgroundColor,
                        paint = paint,
                        context = canvas
                    )
                }
            }
        }

        var columnTextOrImageHeight = 0.0

        var tableHeight = 0.0
        // Each cell's height is compared with the running maximum at the end of the iteration, so
        // the row height is the tallest enabled cell.
        for (i in 0 until columnRatioList.count()) { //process iteration of single row
            // When the row's column count differs from the ratio list, every iteration skips. The
            // row then gets no cell content, and its height is 0 plus any line and padding.
            if (columnRatioList.count() != row.columnList.count()) {
                continue
            }
            val column = row.columnList[i]
            if (!column.enabled) {
                continue
            }

            val cellLeft = LayoutDrawing.columnLeft(i, columnRatioList, width, left) //column left
            val cellWidth = LayoutDrawing.columnWidth(i, columnRatioList, width) //column width

            // Cell background fills the whole cell for the full measured row height, using the
            // same recursive measuring call as the row background.
            if (column.backgroundColor != 0 && !calculateOnly) { //render column background color
                val rowHeight = drawTableRow(row, marginTop, true) - row.padding

                LayoutDrawing.fillRect(
                    CGRectMake(cellLeft, marginTop, cellWidth, rowHeight),
                    color = column.backgroundColor,
                    paint = paint,
                    context = canvas
                )
            }

            // The color bar is the cell inset by spacing on all four sides. For example, a cell 30
            // wide with spacing 1.5 on each side and a row 14 high gives a bar 27 wide and 11
            // high. buildPieDetailTable uses this for the legend swatch.
            if (column.foregroundColor != 0 && !calculateOnly) {  //render column color-bar
                val rowHeight = drawTableRow(row, marginTop, true) - row.padding
                val h = rowHeight - spacing.top - spacing.bottom
                val w = cellWidth - spacing.left - spacing.right

                LayoutDrawing.fillRect(
                    CGRectMake(cellLeft + spacing.left, marginTop + spacing.top, w, h),
                    color = column.foregroundColor,
                    paint = paint,
                    context = canvas
                )
            }

            // A cell shows only one kind of content, chosen in this order: plain text, attributed
            // text, long text, image, nested table. Each drawer returns the height it used, which
            // becomes this cell's candidate height.
            if (column.text.count() > 0) { //process text

                val align = columnAlignList[i]

                columnTextOrImageHeight = LayoutDrawing.drawCellText(
                    text = column.text,
                    font = column.textFont,
                    color = column.textColor,
                    alignment = align,
                    rect = AUTO_HEIGHT_RECT(
                        originX = cellLeft + spacing.left,
                        originY = marginTop,
                        width = cellWidth - spacing.left - spacing.right
                    ),
                    spacing = spacing,
                    calculateOnly = calculateOnly,
                    paint = paintText,
                    canvas = canvas
                )
            } else if (column.attributedText.count() > 0) {//process attributed text

                val align = columnAlignList[i]

                columnTextOrImageHeight = LayoutDrawing.drawCellAttributedText(
                    attributedText = column.attributedText,
                    alignment = align,
                    rect = AUTO_HEIGHT_RECT(
                        originX = cellLeft + spacing.left,
                        originY = marginTop,
                        width = cellWidth - spacing.left - spacing.right
                    ),
                    spacing = spacing,
                    calculateOnly = calculateOnly,
                    paint = paintText,
                    canvas = canvas
                )
            } else if (column.longText.count() > 0) { //process long text

                val rect = AUTO_HEIGHT_RECT(
                    originX = cellLeft + spacing.left,
                    originY = marginTop,
                    width = cellWidth - spacing.left - spacing.right
                )

                // Height still free on the current page below marginTop, computed the same way as
                // for a drawing entity. It is passed as the first page's height next to the full
                // content height for later pages.
                val currentHeight = layout.contentSize.height - (marginTop - layout.contentMargin.top -
                    layout.pageMargin.top)
                // parentTable is set by parseSimpleLongText, so a simple long text passes its
                // table's topGap. Other long-text cells without a parent pass 0.
                val contentTopMargin = column.parentTable?.topGap ?: 0.0

                val column_text_or_image_height = drawLongText(
                    text = column.longText,
                    font = column.textFont,
                    color = column.textColor,
                    alignment = 2,
                    autoHeightRect = rect,
                    firstPageHeight = currentHeight,
                    pageHeight = layout.contentSize.height,
                    topGap = contentTopMargin,
                    calculateOnly = calculateOnly,
                    textPaint = paintText,
                    layout = layout
                )

                // long text replaces the row height instead of taking the maximum
                tableHeight = column_text_or_image_height
                columnTextOrImageHeight = column_text_or_image_height
            } else if (column.image != null) { //process image

                val image = column.image!!

                val align = columnAlignList[i]

                //calculate image height
                val r: Double = image.height.toDouble() / image.width.toDouble()
                // r is the image's height-to-width ratio, and imageMaxRatio caps it when positive.
                // For example, a 400 by 200 bitmap gives r 0.5. In a cell 100 wide this gives
                // height 50, or 30 when imageMaxRatio is 0.3. A ratio of 0 or below means no cap.
                val maxHeight = column.imageMaxRatio
                val height = if (maxHeight <= 0 || r <= maxHeight) r * cellWidth else maxHeight * cellWidth

                columnTextOrImageHeight = LayoutDrawing.drawCellImage(image,
                    align,
                    CGRectMake(cellLeft, marginTop, cellWidth, height),
                    spacing,
                    calculateOnly,
                    paint, canvas)

            } else if (column.table != null) {//process sub-table
                // The nested table is placed inside this cell's spacing and drawn right away with
                // the same calculateOnly flag. The measuring pass therefore also runs its draw,
                // which updates its tableHeight and cursor, writes layout.currentMarginTop and can
                // ask the layout for a new page if its own rows overflow.
                val table = column.table!!
                table.width = cellWidth - spacing.left - spacing.right
                table.left = cellLeft + spacing.left
                table.currentTop = marginTop + spacing.top
                table.draw(calculateOnly = calculateOnly)

                // The nested table's height already includes its own spacing. This cell's top and
                // bottom spacing are added on top of it.
                columnTextOrImageHeight = table.tableHeight + spacing.top + spacing.bottom
            } else { // empty table cell
                // An empty or unrecognised cell reuses the current maximum, so it never raises the
                // row height.
                columnTextOrImageHeight = tableHeight
            }

            tableHeight = if (columnTextOrImageHeight > tableHeight) columnTextOrImageHeight else tableHeight
        }

        if (verticalLine > 0 && !calculateOnly) { //render vertical lines
            for (i in 0 until columnRatioList.count()) {
                LayoutDrawing.fillRect(
                    CGRectMake(
                        LayoutDrawing.columnLeft(i, columnRatioList, width, left),
                        marginTop,
                        0.3,
                        tableHeight),
                    color = Color.black,
                    paint = paint,
                    context = canvas
                )
            }

            LayoutDrawing.fillRect(
                CGRectMake(
                    LayoutDrawing.columnLeft(columnRatioList.count(), columnRatioList, width, left),
                    marginTop,
                    0.3,
                    tableHeight),
                color = Color.black,
                paint = paint,
                context = canvas
            )
        }

        // Inner lines start at index 1, so they separate columns without framing the outer edges.
        if (verticalInnerLine > 0 && !calculateOnly) { //render inner vertical line
            for (i in 1 until columnRatioList.count()) {
                LayoutDrawing.fillRect(
                    CGRectMake(
                        LayoutDrawing.columnLeft(i, columnRatioList, width, left),
                        marginTop,
                        0.3,
                        tableHeight),
                    color = Color.black,
                    paint = paint,
                    context = canvas
                )
            }
        }

        var result = tableHeight
        // The bottom line's thickness is counted in the returned height. The line is filled at
        // marginTop + result, which is the content bottom plus one line thickness.
        if (horizontalLine > 0) {
            result += horizontalLine

            if (!calculateOnly) {
                val margin = row.extraMargin
                when (margin) {
                    ExtraMarginType.Both -> {
                        LayoutDrawing.fillRect(
                            CGRectMake(
                                layout.contentMargin.left,
                                marginTop + result,
                                layout.pageSize.width - layout.contentMargin.right,
                                horizontalLine),
                            color = row.backgroundColor,
                            paint = paint,
                            context = canvas
                        )
                    }
                    ExtraMarginType.Left -> {
                        LayoutDrawing.fillRect(
                            CGRectMake(
                                layout.contentMargin.left,
                                marginTop + result,
                                layout.pageSize.width - layout.contentMargin.right,
                                horizontalLine),
                            color = row.backgroundColor,
                            paint = paint,
                            context = canvas
                        )
                    }
                    ExtraMarginType.Right -> {
                        LayoutDrawing.fillRect(
                            CGRectMake(
                                left,
                                marginTop + result,
                                layout.pageSize.width - left - layout.contentMargin.right,
                                horizontalLine),
                            color = row.backgroundColor,
                            paint = paint,
                            context = canvas
                        )
                    }
                    else -> {
                        LayoutDrawing.fillRect(
                            CGRectMake(
                                left,
                                marginTop + result,
                                width,
                                horizontalLine),
                            color = Color.black,
                            paint = paint,
                            context = canvas
                        )
                    }
                }
            }
        }

        // Padding is added after everything else, so it adds space below the row that no
        // background or line covers.
        return row.padding + result
    }

    /**
     * For rectangles and drawings this is an input read from "height". For all other kinds draw
     * overwrites it with the measured height of the last draw.
     */
    var tableHeight: Double = 0.0
    /**
     * When true, draw lays content at the starting y without moving the cursor past it (see the
     * end of draw).
     */
    var isInplace: Boolean = false
    /**
     * Space added to the cursor before the content. It is also passed to long text drawn through
     * parseSimpleLongText.
     */
    var topGap = 0.0

    /**
     * Any positive verticalLine or verticalInnerLine turns those lines on. Their width is fixed at
     * 0.3 in drawTableRow.
     */
    var verticalLine = 0.0
    var verticalInnerLine = 0.0
    /**
     * Thickness of the line drawn at the top of the table and below each row. 0 means no lines.
     */
    var horizontalLine = 0.0

    companion object {
        /**
         * Starts a table with one column taking the full ratio 1.0, alignment code 2, and a
         * spacing of 1.5 on each of the four sides. All builders below rely on these defaults when
         * they set no lists of their own.
         */
        fun create(): Table {
            val table = Table()
            table.rowList = mutableListOf()
            table.columnRatioList = mutableListOf(1.0)
            table.columnAlignList = mutableListOf(2)
            table.spacing = UIEdgeInsetsMake(1.5, 1.5, 1.5, 1.5)
            return table
        }

        /**
         * Returns null when a "condition" key is present and evaluates false. Otherwise it builds
         * a table of the kind named by "type" and then applies topGap, bottomGap and inplace.
         * objectDictionary supplies the Layout and the values that template expressions and key
         * paths resolve against.
         */
        fun buildTable(dictionary: Map<String, Any>, objectDictionary: Map<String, Any>): Table? {

            if (dictionary["condition"] != null) {
                if (!TemplateUtil.evaluateBool("condition", dictionary, objectDictionary)) {
                    return null //skip condition not meet
                }
            }

            val table = create()

            // The cast throws when "layout" is missing or is not a Layout, so every object
            // dictionary passed here must carry it.
            val layout = objectDictionary["layout"] as Layout
            table.layout = layout

            val type = Util.dictionaryString(dictionary, "type")

            when (type) {
                "pageSeperator" -> {
                    table.isPageSeparator = true
                    return table
                }
                "chart" -> {
                    val chartData = castListOrNull<ChartData>(TemplateUtil.kvcValue(objectDictionary,
                        Util.dictionaryString(dictionary, "chartData")))
                    // A missing or non-list value leaves chartData empty. draw then falls through
                    // to the row branch, which with no rows reports only the spacing height.
                    table.chartData = chartData ?: mutableListOf()
                }
                "pieChart" -> {
                    // Builds one row of two cells split 0.3 / 0.7. The left cell holds a table
                    // drawn by the pie branch of draw, and the right cell holds the legend rows
                    // from buildPieDetailTable.
                    table.left = layout.contentMargin.left + layout.pageMargin.left
                    table.width = layout.contentSize.width

                    val chartData = castList<PieChartItem>(TemplateUtil.kvcValue(objectDictionary,
                        Util.dictionaryString(dictionary, "pieChartData")))

                    val pieChartTable = create()
                    pieChartTable.layout = layout
                    pieChartTable.pieChartData = chartData

                    //column 1
                    val column1 = Column.create()
                    column1.table = pieChartTable

                    val pieDetailTable = buildPieDetailTable(chartData)
                    pieDetailTable.layout = layout
                    //column2
                    val column2 = Column.create()
                    column2.table = pieDetailTable

                    val row = Row.create()
                    row.columnList = mutableListOf(column1, column2)

                    table.rowList = mutableListOf(row)
                    table.columnRatioList = mutableListOf(0.3, 0.7)
                    table.columnAlignList = mutableListOf(2, 3)
                }
                "bar" -> {
                    // Each item becomes two full-width rows: an info row with text columns, then a
                    // bar row with 5 padding below it. Every bar is scaled against the same
                    // maximum.
                    table.left = layout.contentMargin.left + layout.pageMargin.left
                    table.width = layout.contentSize.width

                    val barData = castList<PieChartItem>(TemplateUtil.kvcValue(objectDictionary,
                        Util.dictionaryString(dictionary, "barData")))

                    // The largest absolute value, so negative items still count toward the scale
                    // while their own bars stay empty.
                    val maxValue = calculatePieChartItemMaxValue(barData)
                    val rowList = mutableListOf<Row>()
                    for (item in barData) {
                        val row1 = Row.create()

                        //column1
                        val column1 = Column.create()
                        val barInfoTable = buildBarInfoTable(item)
                        barInfoTable.layout = layout
                        column1.table = barInfoTable
                        row1.columnList = mutableListOf(column1)
                        rowList.add(row1)

                        val row2 = Row.create()
                        row2.padding = 5.0
                        //column2
                        val column2 = Column.create()
                        val barColorTable = buildBarColorTable(item, maxValue)
                        barColorTable.layout = layout

                        column2.table = barColorTable
                        row2.columnList = mutableListOf(column2)
                        rowList.add(row2)
                    }

                    table.rowList = rowList
                    table.columnRatioList = mutableListOf(1.0)
                    table.columnAlignList = mutableListOf(2)
                }
                "drawing" -> {
                    // A missing or zero "height" makes draw fill the rest of the page. The cast
                    // throws when the key path does not resolve to a DrawingEntity.
                    table.tableHeight = Util.dictionaryDouble(dictionary, "height")
                    table.drawingEntity = TemplateUtil.kvcValue(objectDictionary,
                        Util.dictionaryString(dictionary, "drawingEntity")) as DrawingEntity
                }
                else -> {
                    // Every other type, including "rectangle" and an absent type, is configured
                    // here.
                    val isEdgeToEdge = TemplateUtil.dictionaryBoolean(dictionary, "edgeToEdge")
                    // Edge-to-edge starts at x 0 and takes the page width minus the content
                    // margins, ignoring the page margins.
                    if (isEdgeToEdge) {
                        table.left = 0.0
                        table.width = layout.pageSize.width - layout.contentMargin.left - layout.contentMargin.right
                    } else {
                        val left = TemplateUtil.evaluateDouble("left", dictionary, objectDictionary)

                        // "left" is a fraction of the content width that indents the table and
                        // shrinks it by the same amount. For example, with left 0.25, content
                        // width 400, content margin left 20 and page margin left 30, the table
                        // starts at 50 + 100 = 150 and is 300 wide.
                        if (left > 0) {
                            table.left = layout.contentMargin.left + layout.pageMargin.left + layout.contentSize.width * left
                            table.width = layout.contentSize.width - layout.contentSize.width * left
                        } else {
                            table.left = layout.contentMargin.left + layout.pageMargin.left
                            table.width = layout.contentSize.width
                        }
                    }

                    // A rectangle uses the same left and width computed above, and its height
                    // comes from "height".
                    if (type == "rectangle") {
                        table.isRectangle = true
                        table.tableHeight = Util.dictionaryDouble(dictionary, "height")
                    }

                    if (dictionary["columnRatioList"] != null) {
                        table.columnRatioList = TemplateUtil.evaluateDoubleList("columnRatioList", dictionary, objectDictionary).toMutableList()
                    }
                    if (dictionary["columnAlignList"] != null) {
                        table.columnAlignList = TemplateUtil.evaluateAlignList("columnAlignList", dictionary, objectDictionary).toMutableList()
                    }
                    if (dictionary["spacing"] != null) {
                        table.spacing = TemplateUtil.parseEdgeInset(Util.dictionaryString(dictionary, "spacing"))
                    }

                    // A numeric value sets the thickness directly. When it evaluates to 0, the
                    // text "true" selects a 0.3 line. verticalLine follows the same rule, but
                    // verticalInnerLine has no text fallback.
                    if (dictionary["horizontalLine"] != null) {
                        table.horizontalLine = TemplateUtil.evaluateDouble("horizontalLine", dictionary, objectDictionary)

                        if (table.horizontalLine == 0.0) {
                            val horizontalLine = TemplateUtil.evaluateText("horizontalLine", dictionary, objectDictionary)
                            if (horizontalLine == "true") {
                                table.horizontalLine = 0.3
                            }
                        }
                    }

                    if (dictionary["verticalLine"] != null) {
                        table.verticalLine = TemplateUtil.evaluateDouble("verticalLine", dictionary, objectDictionary)

                        if (table.verticalLine == 0.0) {
                            val verticalLine = TemplateUtil.evaluateText("verticalLine", dictionary, objectDictionary)
                            if (verticalLine == "true") {
                                table.verticalLine = 0.3
                            }
                        }
                    }

                    if (dictionary["verticalInnerLine"] != null) {
                        table.verticalInnerLine = TemplateUtil.evaluateDouble("verticalInnerLine", dictionary, objectDictionary)

                    }

                    // An explicit rowList takes precedence. The simple keys and the builder are
                    // checked only without it, and only the first one present is used.
                    if (dictionary["rowList"] != null) {
                        table.rowList = Row.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "rowList"),
                            objectDictionary
                        ).toMutableList()
                    } else {
                        if (dictionary["simpleText"] != null) {
                            parseSimpleText(table, dictionary, objectDictionary)
                        } else if (dictionary["simpleLongText"] != null) {
                            parseSimpleLongText(table, dictionary, objectDictionary)
                        } else if (dictionary["rowListBuilder"] != null) {
                            parseRowListBuilder(table, dictionary, objectDictionary)
                        }
                    }

                    val marginString = Util.dictionaryString(dictionary, "extraMargin")
                    if (marginString.count() > 0) {
                        // The format is key:row, for example "both:first". Any other row key, or
                        // first/last of an empty rowList, targets a new Row that is never added,
                        // so nothing changes.
                        val list = marginString.split(":")
                        // Only a string with exactly one colon is used. For example,
                        // "both:first:x" splits into three parts and is ignored. The extra margin
                        // is set on the Row object already held in rowList.
                        if (list.count() == 2) {
                            val key = list.first()
                            val rowKey = list.last()

                            val row: Row
                            if (rowKey == "first") {
                                row = table.rowList.firstOrNull() ?: Row()
                            } else if (rowKey == "last") {
                                row = table.rowList.lastOrNull() ?: Row()
                            } else {
                                row = Row()
                            }

                            when (key) {
                                "both" -> {
                                    row.extraMargin = ExtraMarginType.Both
                                }
                                "left" -> {
                                    row.extraMargin = ExtraMarginType.Left
                                }
                                "right" -> {
                                    row.extraMargin = ExtraMarginType.Right
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }

            // These are read for every kind except the page separator, which has already returned.
            if (dictionary["topGap"] != null) {
                table.topGap = Util.dictionaryDouble(dictionary, "topGap")
            }
            if (dictionary["bottomGap"] != null) {
                table.bottomGap = Util.dictionaryDouble(dictionary, "bottomGap")
            }
            if (dictionary["inplace"] != null) {
                table.isInplace = TemplateUtil.dictionaryBoolean(dictionary, "inplace")
            }

            return table
        }

        /**
         * Builds the pie legend: one row per item with five columns. The columns are a color
         * swatch, an empty gap, the title, the value text and the percentage text, split 0.03 /
         * 0.03 / 0.58 / 0.18 / 0.18.
         */
        fun buildPieDetailTable(pieChartItemList: MutableList<PieChartItem>): Table {
            val pieDetailTable = create()
            pieDetailTable.columnRatioList = mutableListOf(0.03, 0.03, 0.58, 0.18, 0.18)
            pieDetailTable.columnAlignList = mutableListOf(
                2,
                2,
                2,
                3,
                3
            )

            for (item in pieChartItemList) {
                val itemRow = Row.create()

                //index column
                val indexColumn = Column.createEmpty()
                // A foreground color makes drawTableRow paint an inset color bar, which serves as
                // the item's swatch. The cell has no text of its own.
                indexColumn.foregroundColor = item.color
                itemRow.columnList.add(indexColumn)

                val column_1 = Column.createEmpty()
                itemRow.columnList.add(column_1)

                //title column
                val titleColumn = Column.createEmpty()
                titleColumn.text = item.text
                itemRow.columnList.add(titleColumn)

                //value column
                val valueColumn = Column.createEmpty()
                valueColumn.text = item.getValueText()
                itemRow.columnList.add(valueColumn)

                //percentage column
                val percentageColumn = Column.createEmpty()
                percentageColumn.text = item.getPercentageText()
                itemRow.columnList.add(percentageColumn)

                pieDetailTable.rowList.add(itemRow)
            }

            if (pieChartItemList.isNotEmpty()) {
                // Spreads the rows over the 150-high pie chart beside them. For example, with 5
                // items, (150 / 5 - 16) / 2 + 0.32 = 7.32 above and below each cell's content.
                // With 10 items the value is -0.18. An empty list keeps the default spacing from
                // create.
                val topMargin = ((150.0 / pieChartItemList.count() - 16.0) / 2.0) + 0.32
                pieDetailTable.spacing = UIEdgeInsetsMake(topMargin, 1.0, topMargin, 1.0)
            }

            return pieDetailTable
        }

        /**
         * Largest absolute item value. It is 0 for an empty list, which buildBarColorTable treats
         * as "no bar".
         */
        fun calculatePieChartItemMaxValue(pieChartItemList: MutableList<PieChartItem>): Double {
            var max = 0.0

            for (item in pieChartItemList) {
                val value = abs(item.value)
                if (value > max) {
                    max = value
                }
            }

            return max
        }

        /**
         * One row of four columns: title, count, percentage, value. The percentage comes before
         * the value here, unlike in the pie legend.
         */
        fun buildBarInfoTable(pieChartItem: PieChartItem): Table {
            val barInfoTable = create()

            barInfoTable.columnRatioList = mutableListOf(0.46, 0.18, 0.18, 0.18)
            barInfoTable.columnAlignList = mutableListOf(
                2,
                3,
                3,
                3
            )

            val barInfoRow = Row.create()

            //title column
            val titleColumn = Column.createEmpty()
            titleColumn.text = pieChartItem.text
            barInfoRow.columnList.add(titleColumn)

            //count column
            val countColumn = Column.createEmpty()
            // Formats the count with the integer conversion %d.
            countColumn.text = String.format("%d", pieChartItem.count)
            barInfoRow.columnList.add(countColumn)

            //percentage column
            val percentageColumn = Column.createEmpty()
            percentageColumn.text = pieChartItem.getPercentageText()
            barInfoRow.columnList.add(percentageColumn)

            //value column
            val valueColumn = Column.createEmpty()
            valueColumn.text = pieChartItem.getValueText()
            barInfoRow.columnList.add(valueColumn)

            barInfoTable.rowList.add(barInfoRow)

            return barInfoTable
        }

        /**
         * Draws a horizontal bar by splitting the width into a colored cell and an empty cell in
         * proportion to the item's value.
         */
        fun buildBarColorTable(pieChartItem: PieChartItem, pieChartItemMaxValue: Double): Table {
            val barColorTable = create()

            val value = if (pieChartItem.value >= 0) pieChartItem.value else 0.0
            // Negative values are drawn as 0. For example, value 30 with maximum 120 gives ratios
            // 0.25 and 0.75. A maximum of 0 gives ratio 0, so the whole width is the empty cell.
            val ratio = if (pieChartItemMaxValue > 0) value / pieChartItemMaxValue else 0.0

            barColorTable.columnRatioList = mutableListOf(ratio, 1.0 - ratio)
            barColorTable.columnAlignList = mutableListOf(2, 2)

            val barBackgroundColor = Row.create()

            val barViewColumn = Column.createEmpty()
            // A single space gives the cell text content, so its height comes from drawCellText
            // instead of the 0 of an empty cell. The background fill uses that measured height.
            barViewColumn.text = " "
            barViewColumn.backgroundColor = pieChartItem.color
            barBackgroundColor.columnList.add(barViewColumn)

            val spaceView = Column.createEmpty()
            barBackgroundColor.columnList.add(spaceView)

            barColorTable.rowList.add(barBackgroundColor)

            return barColorTable
        }

        /**
         * Replaces the rows with one row holding one cell. The cell is built by
         * Column.fromDictionary from the same dictionary, and its text is the evaluated
         * "simpleText".
         */
        fun parseSimpleText(table: Table, dictionary: Map<String, Any>, objectDictionary: Map<String, Any>) {
            table.rowList = mutableListOf()
            val row = Row.create()
            table.rowList.add(row)
            row.columnList = mutableListOf()
            val column = Column.fromDictionary(dictionary, objectDictionary)
            column.text = TemplateUtil.evaluateText("simpleText", dictionary, objectDictionary)

            // Without an explicit "textFont", the font is the parsed "bold:10", or a default Font
            // when parsing yields null. A text color of 0 is replaced with black.
            if (dictionary["textFont"] == null) {
                column.textFont = TemplateUtil.parseFont("bold:10", objectDictionary["layout"] as Layout) ?: Font()
            }
            if (column.textColor == 0) {
                column.textColor = Color.black
            }

            row.columnList.add(column)
        }

        /**
         * Builds the single long-text row that makes isSingleLongTextCell true, so draw skips the
         * page-break check and leaves the splitting to the long-text drawer.
         */
        fun parseSimpleLongText(table: Table, dictionary: Map<String, Any>, objectDictionary: Map<String, Any>) {
            table.rowList = mutableListOf()
            val row = Row.create()
            table.rowList.add(row)
            row.columnList = mutableListOf()
            val column = Column.fromDictionary(dictionary, objectDictionary)
            column.longText = TemplateUtil.evaluateText("simpleLongText", dictionary, objectDictionary)
            // Links the cell back to this table so drawTableRow can pass this table's topGap to
            // the long-text drawer.
            column.parentTable = table
            row.columnList.add(column)
        }

        /**
         * Builds rows from a list of lists found at the "listList" key path. Each inner list is
         * one row and each element one cell. It returns without changes when the path resolves to
         * nothing or the value cannot be cast to a list.
         */
        fun parseRowListBuilder(table: Table, dictionary: Map<String, Any>, objectDictionary: Map<String, Any>) {
            val rowListBuilder = castDictionary(dictionary["rowListBuilder"])
            // Row, header and footer styles are read from the nested "rowListBuilder" dictionary.
            // Text colors default to black, and background colors default to whatever
            // evaluateColor returns when no default is given.
            val listListObject = TemplateUtil.kvcValue(objectDictionary,
                Util.dictionaryString(rowListBuilder, "listList")
            ) ?: return
            val listList = castList<Any>(listListObject) ?: return
            val rowFont = TemplateUtil.evaluateFont("rowFont", rowListBuilder, objectDictionary)
            val rowTextColor = TemplateUtil.evaluateColor(
                "rowTextColor", rowListBuilder, objectDictionary, Color.black)
            val rowBackgroundColor = TemplateUtil.evaluateColor(
                "rowBackgroundColor", rowListBuilder, objectDictionary)
            val headerRowFont = TemplateUtil.evaluateFont("headerRowFont", rowListBuilder, objectDictionary)
            val headerRowTextColor = TemplateUtil.evaluateColor(
                "headerRowTextColor", rowListBuilder, objectDictionary, Color.black)
            val headerRowBackgroundColor = TemplateUtil.evaluateColor(
                "headerRowBackgroundColor", rowListBuilder, objectDictionary)

            val footerRowFont = TemplateUtil.evaluateFont("footerRowFont", rowListBuilder, objectDictionary)
            val footerRowTextColor = TemplateUtil.evaluateColor(
                "footerRowTextColor", rowListBuilder, objectDictionary, Color.black)
            val footerRowBackgroundColor = TemplateUtil.evaluateColor(
                "footerRowBackgroundColor", rowListBuilder, objectDictionary)

            val striped = TemplateUtil.evaluateBool("striped", rowListBuilder, objectDictionary)

            // The style path depends only on which fonts are present. Both fonts style the first
            // and last rows. Only a header font styles row 0, and only a footer font styles the
            // last row. With neither font, no row gets special styling.
            if (headerRowFont != null && footerRowFont != null) {
                buildTableRowList(
                    table,
                    listList,
                    striped,
                    rowFont,
                    rowTextColor,
                    rowBackgroundColor,
                    headerRowFont,
                    headerRowTextColor,
                    headerRowBackgroundColor,
                    footerRowFont,
                    footerRowTextColor,
                    footerRowBackgroundColor
                )
            } else if (headerRowFont != null) {
                buildHeaderTableRowList(
                    table,
                    listList,
                    striped,
                    rowFont,
                    rowTextColor,
                    rowBackgroundColor,
                    headerRowFont,
                    headerRowTextColor,
                    headerRowBackgroundColor
                )
            } else if (footerRowFont != null) {
                buildFooterTableRowList(
                    table,
                    listList,
                    striped,
                    rowFont,
                    rowTextColor,
                    rowBackgroundColor,
                    footerRowFont,
                    footerRowTextColor,
                    footerRowBackgroundColor
                )
            } else {
                // Positional arguments map to the ten-parameter builder, with specialRowFont null
                // and atIndex left at its default -1, so no row is treated as special.
                buildTableRowList(table, listList, striped, rowFont, rowTextColor, rowBackgroundColor, null)
            }
        }

        fun buildHeaderTableRowList(
            table: Table,
            listList: MutableList<Any>,
            striped: Boolean,
            rowFont: Font?,
            rowTextColor: Int) {
            // Same as the overload below with no row background.
            buildHeaderTableRowList(table, listList, striped, rowFont, rowTextColor, rowBackgroundColor = 0)
        }

        fun buildHeaderTableRowList(
            table: Table, listList: MutableList<Any>,
            striped: Boolean,
            rowFont: Font?,
            rowTextColor: Int,
            rowBackgroundColor: Int) {
            // Row 0 is the special row, but its font is null and its color and background are 0.
            // buildTableColumn skips those values, so that row keeps the Column.create defaults
            // and no striping is applied.
            buildTableRowList(
                table,
                listList,
                striped,
                rowFont,
                rowTextColor,
                rowBackgroundColor,
                null,
                0,
                0,
                0)
        }

        fun buildHeaderTableRowList(
            table: Table, listList: MutableList<Any>,
            rowFont: Font?,
            rowTextColor: Int) {
            // Row 0 gets the same unstyled treatment as above, and striping and the row background
            // are off.
            buildTableRowList(table,
                listList,
                striped = false,
                rowFont = rowFont,
                rowTextColor = rowTextColor,
                rowBackgroundColor = 0,
                specialRowFont = null,
                specialRowTextColor = 0,
                specialRowBackgroundColor = 0,
                atIndex = 0)
        }
        fun buildHeaderTableRowList(table: Table, listList: MutableList<Any>, striped: Boolean, rowFont: Font?, rowTextColor: Int, rowBackgroundColor: Int, headerRowFont: Font?, headerRowTextColor: Int, headerRowBackgroundColor: Int) {
            // The header style applies to row 0. Striping, when on, tints even rows with the
            // header background at alpha 0.15.
            buildTableRowList(
                table,
                listList,
                striped = striped,
                rowFont = rowFont,
                rowTextColor = rowTextColor,
                rowBackgroundColor = rowBackgroundColor,
                specialRowFont = headerRowFont,
                specialRowTextColor = headerRowTextColor,
                specialRowBackgroundColor = headerRowBackgroundColor,
                atIndex = 0)
        }
        fun buildFooterTableRowList(table: Table, listList: MutableList<Any>, rowFont: Font?, rowTextColor: Int, rowBackgroundColor: Int, footerRowFont: Font?, footerRowTextColor: Int, footerRowBackgroundColor: Int) {
            // The footer is the last row. An empty list gives atIndex -1, which matches no row.
            // Striping is off in this overload.
            buildTableRowList(
                table,
                listList,
                striped = false,
                rowFont = rowFont,
                rowTextColor = rowTextColor,
                rowBackgroundColor = rowBackgroundColor,
                specialRowFont = footerRowFont,
                specialRowTextColor = footerRowTextColor,
                specialRowBackgroundColor = footerRowBackgroundColor,
                atIndex = listList.count() - 1)
        }
        fun buildFooterTableRowList(table: Table, listList: MutableList<Any>, striped: Boolean, rowFont: Font?, rowTextColor: Int, rowBackgroundColor: Int, footerRowFont: Font?, footerRowTextColor: Int, footerRowBackgroundColor: Int) {
            // Same as the previous overload, but passes striped through. The stripes then use the
            // footer background color.
            buildTableRowList(
                table,
                listList,
                striped = striped,
                rowFont = rowFont,
                rowTextColor = rowTextColor,
                rowBackgroundColor = rowBackgroundColor,
                specialRowFont = footerRowFont,
                specialRowTextColor = footerRowTextColor,
                specialRowBackgroundColor = footerRowBackgroundColor,
                atIndex = listList.count() - 1)
        }
        fun buildTableRowList(table: Table, listList: MutableList<Any>, rowFont: Font?, rowTextColor: Int) {
            // Builds plain rows with no special row, no striping and no row background.
            buildTableRowList(
                table,
                listList,
                striped = false,
                rowFont = rowFont,
                rowTextColor = rowTextColor,
                rowBackgroundColor = 0,
                specialRowFont = null,
                specialRowTextColor = 0,
                specialRowBackgroundColor = 0,
                atIndex = -1)
        }

        // first row uses the header style, last row the footer style
        fun buildTableRowList(table: Table, listList: MutableList<Any>, striped: Boolean, rowFont: Font?, rowTextColor: Int, rowBackgroundColor: Int, headerRowFont: Font, headerRowTextColor: Int, headerRowBackgroundColor: Int, footerRowFont: Font?, footerRowTextColor: Int, footerRowBackgroundColor: Int) {
            for (i in 0 until listList.count()) {
                val list = castList<Any>(listList[i])
                val row = Row.create()
                row.columnList = mutableListOf()

                if (i == 0) { // header row
                    for (item in list) {
                        val column = buildTableColumn(
                            item, headerRowFont, headerRowTextColor)

                        // The background is set inside the cell loop, so a row with no cells keeps
                        // its default background.
                        if (headerRowBackgroundColor != 0) {
                            row.backgroundColor = headerRowBackgroundColor
                        }

                        row.columnList.add(column)
                    }
                } else if (i == listList.count() - 1) { // footer row
                    for (item in list) {
                        val column = buildTableColumn(
                            item, footerRowFont, footerRowTextColor)

                        if (footerRowBackgroundColor != 0) {
                            row.backgroundColor = footerRowBackgroundColor
                        }

                        row.columnList.add(column)
                    }
                } else {  //in standard row
                    for (item in list) {
                        val column = buildTableColumn(
                            item, rowFont, rowTextColor)

                        if (rowBackgroundColor != 0) {
                            row.backgroundColor = rowBackgroundColor
                        }

                        row.columnList.add(column)
                    }

                    // add stripped background
                    if (striped &&
                        headerRowBackgroundColor != 0 &&
                        i % 2 == 0) {
                        // Striping overrides rowBackgroundColor on standard rows with an even
                        // index, counting the header as 0. For example, rows 2 and 4 are tinted
                        // while rows 1 and 3 keep the plain background. It needs a non-zero header
                        // background.
                        row.backgroundColor = UiUtil.colorWithAlpha(headerRowBackgroundColor, 0.15)
                    }
                }

                table.rowList.add(row)
            }
        }

        /**
         * Clears the rows, then builds one row per inner list. The row at atIndex uses the special
         * font, color and background, and the rest use the row style. A negative or out-of-range
         * atIndex leaves every row standard.
         */
        fun buildTableRowList(table: Table, listList: MutableList<Any>, striped: Boolean, rowFont: Font?, rowTextColor: Int = 0, rowBackgroundColor: Int = 0, specialRowFont: Font?, specialRowTextColor: Int = 0, specialRowBackgroundColor: Int = 0, atIndex: Int = -1) {
            table.rowList = mutableListOf()
            for (i in 0 until listList.count()) {
                val list = castList<Any>(listList[i])
                val row = Row.create()
                row.columnList = mutableListOf()

                // Row background values of 0 are treated as unset and leave the row's default
                // background.
                if (i == atIndex) { // at index
                    for (item in list) {
                        val column = buildTableColumn(
                            item, specialRowFont, specialRowTextColor)

                        if (specialRowBackgroundColor != 0) {
                            row.backgroundColor = specialRowBackgroundColor
                        }

                        row.columnList.add(column)
                    }
                } else {  //in standard row
                    for (item in list) {
                        val column = buildTableColumn(
                            item, rowFont, rowTextColor)

                        if (rowBackgroundColor != 0) {
                            row.backgroundColor = rowBackgroundColor
                        }

                        row.columnList.add(column)
                    }

                    // add stripped background
                    if (striped &&
                        specialRowBackgroundColor != 0 &&
                        i % 2 == 0) {
                        // Stripes use the special row's background at alpha 0.15 on even indexes.
                        // For example, with atIndex 0, rows 2 and 4 are tinted.
                        row.backgroundColor = UiUtil.colorWithAlpha(specialRowBackgroundColor, 0.15)
                    }
                }

                table.rowList.add(row)
            }
        }

        /**
         * Turns one list element into a cell. Strings become plain text styled with the given font
         * and color when they are set. SpannableString becomes attributed text and Bitmap becomes
         * an image, with font and color ignored. Any other type yields a cell with no content,
         * which drawTableRow treats as empty.
         */
        fun buildTableColumn(obj: Any, textFont: Font?, textColor: Int = 0, backgroundColor: Int = 0): Column {
            val column = Column.create()

            if (obj is String) {
                column.text = obj
                if (textFont != null) {
                    column.textFont = textFont
                }
                if (textColor != 0) {
                    column.textColor = textColor
                }
            } else if (obj is SpannableString) {
                column.attributedText = obj
            } else if (obj is Bitmap) {
                column.image = obj
            }
            // The background is applied to every kind of content when non-zero. The builders in
            // this class do not pass it, so they rely on row backgrounds instead.
            if (backgroundColor != 0) {
                column.backgroundColor = backgroundColor
            }
            return column
        }

    }
}
