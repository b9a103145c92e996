/*
 * Draws financial statements as a two-column table made of titled sections: income, balance sheet,
 * cash flow and metrics, or only the one section picked by financialSection. statementList turns
 * the quarterly or annual item lists into header and row text pairs. layoutForWidth walks those
 * pairs to measure and paint in one pass. drawContent gives it a canvas, while heightForWidth
 * gives null to get the height only.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.text.Layout
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

@SuppressLint("ViewConstructor")
class StockFinancialView : FundamentalsDrawingView() {

    var stockFinancial: StockFinancial = StockFinancial()
    var quarterly = true
    var financialSection = 0 // 0 all, 1..4 single

    /**
     * For a single section this checks that section's list; for 0 it checks only the income list,
     * so the other statements alone do not count as content.
     */
    val hasContent: Boolean
        get() = if (financialSection in 1..4) getStatementLists()[financialSection - 1].isNotEmpty()
        else getStatementLists()[0].isNotEmpty()

    /**
     * Always four lists in the fixed order income, balance sheet, cash flow, metrics, and section
     * numbers 1..4 index into it minus one. showsQuarterly decides, from the quarterly flag, which
     * set is used.
     */
    private fun getStatementLists(): List<List<StockFinancialItem>> {
        val stockFinancial = stockFinancial
        return if (stockFinancial.showsQuarterly(quarterly)) {
            listOf(
                stockFinancial.incomeStatementQuarterlyList,
                stockFinancial.balanceSheetStatementQuarterlyList,
                stockFinancial.cashflowStatementQuarterlyList,
                stockFinancial.metricStatementQuarterlyList
            )
        } else {
            listOf(
                stockFinancial.incomeStatementAnnualList,
                stockFinancial.balanceSheetStatementAnnualList,
                stockFinancial.cashflowStatementAnnualList,
                stockFinancial.metricStatementAnnualList
            )
        }
    }

    /**
     * Each entry pairs a (section title, date) header with its (title, text) rows. The one date
     * shared by all headers comes from the first income item, or from the chosen section's first
     * item when the income list is empty. The result is empty when there is no content.
     */
    fun statementList(): List<Pair<Pair<String, String>, List<Pair<String, String>>>> {
        val titles = arrayOf(
            Language.stockFinancialIncomeStatement,
            Language.stockFinancialBalanceSheet,
            Language.stockFinancialCashFlow,
            Language.stockFinancialMetrics
        )
        val statementLists = getStatementLists()
        var filteredList = statementLists[0]
        if (filteredList.isEmpty() && financialSection in 1..4) {
            filteredList = statementLists[financialSection - 1]
        }
        val statementList =
            ArrayList<Pair<Pair<String, String>, List<Pair<String, String>>>>()
        if (filteredList.isNotEmpty() && hasContent) {
            val dateString = Util.dateFormat(filteredList.first().date, "M/dd/yyyy")
            statementLists.forEachIndexed { i, financials ->
                if (financialSection == 0 || financialSection == i + 1) {
                    statementList.add(
                        Pair(
                            Pair(titles[i], dateString),
                            financials.map { Pair(it.title, it.text) }
                        )
                    )
                }
            }
        }
        return statementList
    }

    override fun drawContent(canvas: Canvas) {
        layoutForWidth(canvas, viewWidth)
    }

    /**
     * Rounds the height up to whole pixels; nothing is drawn because the canvas is null.
     */
    fun heightForWidth(width: Float): Int = ceil(layoutForWidth(null, width)).toInt()

    /**
     * Stacks headers and rows down from y = 0 and returns the total height. Drawing is skipped
     * when canvas is null, but sizes are computed the same way, so measured and drawn heights
     * match.
     */
    private fun layoutForWidth(canvas: Canvas?, width: Float): Float {
        if (width <= 0f) return 0f
        val statements = statementList()
        val headerFont = 16.8f
        val paint = textPaint(headerFont, TableViewCellDefault.sectionTextColor)
        val fontHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
        val headerInset = 8f
        // Content width leaves out 16 for insets and 8 for the gap, and the key column takes 30/42
        // of it, floored. For example, width 360 leaves 336, split into 240 and 96.
        val leftColumn = floor((width - 16f - 8f) * 30f / 42f)
        val rightColumn = width - 16f - 8f - leftColumn
        val headerHeight = ceil(fontHeight) + 16f
        val minRowHeight = 42f
        val padding = 8f
        // The separator is one physical pixel thick whatever the screen density.
        val sepWidth = 1f / UiUtil.screenDensity
        var y = 0f
        for ((header, financials) in statements) {
            canvas?.let {
                fillRect(it, 0f, y, width, headerHeight, Color.cellHeader)
                val headerOffset = (headerHeight - fontHeight) / 2f + y
                val rightWidth = ceil(paint.measureText(header.second))
                // The title is truncated to the width left after the right-aligned date and the
                // insets.
                drawTruncatedText(it, header.first, headerInset, headerOffset, width - 16f - rightWidth - 8f, paint)
                // drawText takes a baseline, so the top offset is moved down by the negative
                // ascent.
                it.drawText(header.second, width - headerInset - rightWidth, headerOffset - paint.fontMetrics.ascent, paint)
            }
            y += headerHeight
            for ((key, value) in financials) {
                val keyLayout = wrappedLayout(key, 16f, Color.black, leftColumn, maxLines = 2)
                val valueLayout = wrappedLayout(
                    value, 16f, Color.black, rightColumn, alignment = Layout.Alignment.ALIGN_OPPOSITE, maxLines = 2
                )
                // Rows are at least 42 tall; otherwise a row is the taller of the two wrapped
                // texts, each up to two lines, plus 16.
                val rowHeight = max(minRowHeight, max(keyLayout.height, valueLayout.height) + 16f)
                canvas?.let {
                    // Both texts are centred vertically in the row, and the value starts after the
                    // key column, padding and inset.
                    drawLayout(it, keyLayout, headerInset, (rowHeight - keyLayout.height) / 2f + y)
                    drawLayout(it, valueLayout, padding + leftColumn + headerInset, (rowHeight - valueLayout.height) / 2f + y)
                    fillRect(it, 0f, y + rowHeight - sepWidth, width, sepWidth, Color.lightGray)
                }
                y += rowHeight
            }
        }
        return ceil(y)
    }
}
