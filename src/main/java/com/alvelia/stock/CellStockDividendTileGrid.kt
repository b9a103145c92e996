/*
 * Lays out a grid of dividend tiles, each a title label above a bold value label, inside a table
 * cell sized to fit them. The companion object picks the column count from the screen width and
 * derives the cell height from the item count. The init block uses that same width for both the
 * height and the row building, so the number of rows built matches the height reserved. Rows are
 * horizontal LinearLayouts stacked in a vertical stackView, and each tile takes an equal weighted
 * share of its row.
 */
package com.alvelia.stock

import android.view.View
import android.widget.LinearLayout
import unnamed.addSubviews
import unnamed.applyTextColor
import unnamed.constrainToParent
import unnamed.layoutVertically

class CellStockDividendTileGrid(
    tableItemList: List<TableItem>,
) : BaseTableViewCell() {
    val stackView = LinearLayout(UiUtil.ctx)
    /**
     * Holds every tile created in init, in item order, with no entries for the blank fillers in
     * the last row.
     */
    val tileViewList: MutableList<View> = ArrayList()

    companion object {
        // Returns 3 columns from a width of 600 upward and 2 below, so 599 gives 2 and 600 gives
        // 3.
        fun columnCountForWidth(width: Int): Int {
            return if (width >= 600) 3 else 2
        }

        fun cellHeightForItemCount(itemCount: Int, width: Int): Int {
            val columnCount = columnCountForWidth(width)
            // Rounds up so a partial last row still counts: 5 items in 2 columns gives (5 + 1) / 2
            // = 3 rows, and 0 items gives 0 rows.
            val rowCount = (itemCount + columnCount - 1) / columnCount
            // Each row is 58 tall, matching the row height used in init, and the extra 16 equals
            // the two 8 values passed to layoutVertically; 3 rows give 3 * 58 + 16 = 190, and an
            // empty list still gives 16.
            return rowCount * 58 + 16
        }

        // The display width in pixels, converted with UiUtil's toPoint, so the 600 threshold is
        // compared against the converted value.
        val screenWidth: Int get() = with(UiUtil) { UiUtil.ctx.resources.displayMetrics.widthPixels.toPoint() }
    }

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        // Read once so the column count and the height come from the same width.
        val width = screenWidth
        val columnCount = columnCountForWidth(width)
        preferredHeight = cellHeightForItemCount(tableItemList.size, width)
        cellHeight = preferredHeight

        separatorBottom.hidden = true

        stackView.orientation = LinearLayout.VERTICAL
        addSubviews(contentView, stackView)
        constrainToParent(stackView, 1, 8)
        constrainToParent(stackView, 2, 8)
        layoutVertically(8, stackView, 8)

        var currentRowLayout: LinearLayout? = null
        tableItemList.forEachIndexed { index, tableItem ->
            if (index % columnCount == 0) {
                val rowLayout = LinearLayout(UiUtil.ctx)
                currentRowLayout = rowLayout
                rowLayout.orientation = LinearLayout.HORIZONTAL
                stackView.addView(rowLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, with(UiUtil) { 58.toPixelInt() }))
            }
            val tileView = createTileView(tableItem)
            tileViewList += tileView
            // A zero width with weight 1f gives each tile an equal share of the row width.
            currentRowLayout?.addView(tileView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }

        // Fill the last row with empty views so the tiles keep equal widths
        val remainder = tableItemList.size % columnCount
        // With 5 items in 2 columns the remainder is 1, so one blank view is added; an empty list
        // or a full last row adds nothing.
        if (remainder > 0 && currentRowLayout != null) {
            // Copied into a local val because currentRowLayout is a var captured by the lambda
            // above, so Kotlin can't smart-cast it and the safe call is still needed.
            val currentRow = currentRowLayout
            repeat(columnCount - remainder) {
                currentRow?.addView(View(UiUtil.ctx), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            }
        }

    }

    fun createTileView(tableItem: TableItem): View {
        val container = LinearLayout(UiUtil.ctx)
        container.orientation = LinearLayout.VERTICAL
        // setPadding takes left, top, right, bottom, so this pads only the top and the right by 8,
        // which spaces tiles from the row above and from their right-hand neighbor.
        container.setPadding(0, with(UiUtil) { 8.toPixelInt() }, with(UiUtil) { 8.toPixelInt() }, 0)

        val titleLabelView = UiUtil.labelView
        titleLabelView.fontSize = 13.0
        applyTextColor(titleLabelView, Color.darkGray)
        titleLabelView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        titleLabelView.ellipsis = true
        titleLabelView.text = tableItem.title
        container.addView(titleLabelView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, with(UiUtil) { 18.toPixelInt() }))

        val valueLabelView = UiUtil.labelView
        valueLabelView.fontSize = 17.0
        valueLabelView.textBold = true
        applyTextColor(valueLabelView, Color.black)
        valueLabelView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        valueLabelView.ellipsis = true
        valueLabelView.text = tableItem.value
        // Title 18, value 24, margin 2 and top padding 8 add up to 52, which fits in the 58 row
        // height.
        container.addView(valueLabelView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, with(UiUtil) { 24.toPixelInt() }).apply {
            topMargin = with(UiUtil) { 2.toPixelInt() }
        })

        return container
    }
}
