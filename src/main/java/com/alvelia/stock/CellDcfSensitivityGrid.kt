/*
 * Draws a grid of text as a vertical stack of equal-width rows inside one cell: a header row of
 * column titles, then one row per entry of valueTextGrid, each prefixed with its row title. The
 * cell at the middle row index and middle column index gets the highlight color, bold text and a
 * faint rounded background of the same color. All rows are built once in init through addRow, and
 * the cell height is computed up front from the row count.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewParamUtil
import unnamed.ViewTextColorUtil

class CellDcfSensitivityGrid(
    rowTitleList:List<String>,
    columnTitleList:List<String>,
    valueTextGrid:List<List<String>>
) : BaseTableViewCell() {

    val stackView = LinearLayout(UiUtil.ctx)

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        // 34 per row matches the row height addRow uses, with one extra row for the header, and
        // the added 8 equals the two 4s passed to LayoutUtil.layout for stackView; e.g. 5 value
        // rows give 34*6+8 = 212.
        preferredHeight = 34 * (valueTextGrid.size+1) + 8
        cellHeight = preferredHeight
        separatorBottom.hidden = true

        stackView.orientation = LinearLayout.VERTICAL
        ViewParamUtil.addSubviews(contentView, stackView)
        CloseableUtils.pinToEdge(stackView, 1, 12)
        CloseableUtils.pinToEdge(stackView, 2, 12)
        LayoutUtil.layout(4, stackView, 4)

        // The empty first entry fills the corner above the row-title column; -1 never equals a
        // column index, so the header row has no highlight.
        addRow(listOf(stringEmpty) + columnTitleList, true, -1)
        // Integer halving picks the middle for odd counts (5 titles give 2) and the later of the
        // two middle entries for even counts (4 give 2).
        val rowSelectedIndex = rowTitleList.size / 2
        val columnSelectedIndex = columnTitleList.size / 2

        // the middle row highlights its middle value; the row title takes column 0
        valueTextGrid.forEachIndexed { rowIndex, valueList ->
            addRow(listOf(rowTitleList.getOrElse(rowIndex) { stringEmpty }) + valueList, false, if (rowIndex == rowSelectedIndex) { columnSelectedIndex + 1 } else { -1 })
        }
    }

    /**
     * Builds one horizontal row 34 units high and appends it to stackView. Each text becomes a
     * label with zero width and weight 1, so every column shares the row width equally, with a
     * 2-unit margin on each side.
     */
    fun addRow(textList:List<String>, header:Boolean, highlightedColumn:Int) {
        LinearLayout(UiUtil.ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            stackView.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, with(UiUtil) { 34.toPixelInt() }))

            textList.forEachIndexed { index, text ->
                val bold2 = header || index == 0
                val selected = index == highlightedColumn
                // selected is tested before bold2, so a highlighted cell takes the highlight color
                // even where it would otherwise be gray.
                val textColor = when {
                    selected -> 0xFF4169E1.toInt()
                    bold2 -> Color.gray
                    else -> Color.black
                }
                val labelView = UiUtil.labelView
                labelView.apply {
                    fontSize = 14.0
                    textBold = bold2 || selected
                    ViewTextColorUtil.setTextColor(this, textColor)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    gravity = Gravity.CENTER
                    ellipsis = true
                    this.text = text

                    // Only the highlighted cell gets a background: 6-unit rounded corners in the
                    // highlight color at 0.15 alpha.
                    if (selected) {
                        val drawable = GradientDrawable()
                        drawable.setCornerRadius(with(UiUtil) { 6.toPixelFloat() })
                        drawable.setColor(Color.colorWithAlpha(0xFF4169E1.toInt(), 0.15))
                        background = drawable
                    }
                }
                val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1F)
                val margin = with(UiUtil) { 2.toPixelInt() }
                params.setMargins(margin, margin, margin, margin)
                addView(labelView, params)
            }
        }
    }
}
