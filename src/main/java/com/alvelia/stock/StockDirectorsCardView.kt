/*
 * Draws a card listing board members from a StockDirectorsView, with each member's name and role
 * on the left, a since column and, on wide cards, a latest filing column on the right. Setting
 * board or maxRows re-reads the figure, rebuilds the spoken description and invalidates.
 * layoutForWidth runs the same arithmetic to measure, when draw is false, and to paint, returning
 * the card height. Rows past maxRows are summarised by a single more line. cardWithResponse builds
 * the card from a map response, capped at six rows.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.RectF
import kotlin.math.ceil
import kotlin.math.floor

class StockDirectorsCardView : StockResearchCardView() {
    var board: StockDirectorsView? = null
        set(value) {
            field = value
            // Every assignment rebuilds, even when the same board is set again.
            rebuild()
        }

    private var figure: StockDirectorsFigure? = null
    /**
     * Zero or a negative value shows all rows.
     */
    var maxRows: Int = 0
        set(value) {
            field = value
            rebuild()
        }

    private val shownRows: List<StockDirectorsRow>
        get() {
            val rows = figure?.rows ?: emptyList()
            // With 9 rows and maxRows 6, the first 6 are shown.
            if (maxRows > 0 && rows.size > maxRows) {
                return rows.subList(0, maxRows)
            }
            return rows
        }

    private val moreText: String?
        get() {
            // With 9 rows and 6 shown, remaining is 3 and the more line is produced; with no cap
            // it is 0 and the result is null.
            val remaining = (figure?.rows?.size ?: 0) - shownRows.size
            if (remaining > 0) {
                return String.format(Language.leadershipMore, StockResearchFormat.integerText(remaining))
            }
            return null
        }

    private fun rebuild() {
        // figure is refreshed only here, so a board whose figure changes later needs to be set
        // again.
        figure = board?.getFigure()
        val resolvedFigure = figure
        val parts = mutableListOf<String>()
        if (resolvedFigure != null) {
            parts += Language.boardTitle
            parts += resolvedFigure.headline
            // Each row is spoken as name, role, an executive label when set, since text and, only
            // when non-empty, the latest filing, joined by commas; the card's parts are then
            // joined by periods.
            shownRows.forEach { row ->
                val rowParts = arrayListOf(row.name, row.roleText)
                if (row.executive) {
                    rowParts += Language.boardExecutive
                }
                rowParts += "${Language.boardSince} ${row.sinceText}"
                if (row.lastFilingText.isNotEmpty()) {
                    rowParts += Language.boardLatestFiling + " " + row.lastFilingText
                }
                parts += rowParts.joinToString(", ")
            }
            moreText?.let(parts::add)
        }
        // With no figure the list is empty, so the description becomes an empty string.
        contentDescription = parts.joinToString(". ")
        invalidate()
    }

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val currentFigure = figure ?: return 0f
        // The card collapses to zero height with no figure, no rows, or a width of 32 or less,
        // which would leave no room inside the 16 margins on each side.
        if (currentFigure.rows.isEmpty() || width <= 32f) {
            return 0f
        }

        val contentWidth = width - 32f
        var top = 8f
        top += drawBody(currentFigure.headline, 16f, top, contentWidth, draw) + 10f

        val headerStyle = StockResearchStyle.boldBodyFont
        val roleStyle = StockResearchStyle.noteFont
        val metricHeaderStyle = StockResearchStyle.axisFont
        val valueStyle = StockResearchFont(13.5f)
        val pillStyle = StockResearchFont(11f)
        val rows = shownRows
        // The latest filing column appears only at widths of 480 or more.
        val showLatestFiling = width >= 480f
        val sinceWidth = maxOf(
            widthOf(Language.boardSince, metricHeaderStyle),
            rows.maxOfOrNull { widthOf(it.sinceText, valueStyle) } ?: 0f
        )
        val latestWidth = maxOf(
            if (showLatestFiling) widthOf(Language.boardLatestFiling, metricHeaderStyle) else 0f,
            if (showLatestFiling) rows.maxOfOrNull { widthOf(it.lastFilingText, valueStyle) } ?: 0f else 0f
        )
        // The since column is capped at 30% of the content width when the filing column is shown,
        // or 50% otherwise; at width 400 the content width is 368 and the cap is 184.
        val metricsWidth = minOf(sinceWidth, floor(contentWidth * if (showLatestFiling) 0.30f else 0.50f))
        // Columns are laid out from the right edge: latest filing, then since, then the name column
        val contentRight = contentWidth + 16f
        val latestLeft = contentRight - latestWidth
        val sinceLeft = (if (showLatestFiling) latestLeft - 14f else contentRight) - metricsWidth
        // Width 500 gives a content width of 468 and a right edge of 484; with a 70-wide filing
        // column and a 40-wide since column, sinceLeft is 484 - 70 - 14 - 40 = 360 and the name
        // column is 330.
        val nameWidth = sinceLeft - 14f - 16f

        if (draw) {
            stockResearchDrawText(Language.boardName, researchRect(16f, top, nameWidth, 15f), metricHeaderStyle, StockResearchStyle.mutedColor, Paint.Align.LEFT)
            stockResearchDrawText(
                Language.boardSince,
                researchRect(sinceLeft, top, metricsWidth, 15f),
                metricHeaderStyle,
                StockResearchStyle.mutedColor,
                Paint.Align.RIGHT
            )
            if (showLatestFiling) {
                stockResearchDrawText(
                    Language.boardLatestFiling,
                    researchRect(latestLeft, top, latestWidth, 15f),
                    metricHeaderStyle,
                    StockResearchStyle.mutedColor,
                    Paint.Align.RIGHT
                )
            }
            stockResearchFillRect(
                researchRect(16f, top + 19f, contentWidth, 1f),
                StockResearchStyle.gridColor
            )
            top += 29f
        } else {
            // The header height is added in both branches, so measured and drawn heights match.
            top += 29f
        }

        val accentColor = StockResearchStyle.accentColor
        val pillWidth = widthOf(Language.boardExecutive, pillStyle) + 14f

        for (row in rows) {
            val nameHeight = stockResearchDrawWrapped(
                row.name,
                16f,
                top,
                nameWidth,
                headerStyle,
                StockResearchStyle.textColor,
                draw
            )
            var rowBottom = top + nameHeight + 2f
            if (row.executive) {
                val roleWidth = widthOf(row.roleText, roleStyle)
                // The executive pill sits beside the role text when both fit in the name column
                val pillFitsInline = roleWidth + 8f + pillWidth <= nameWidth
                val roleTop = rowBottom + 1f

                val roleHeight = stockResearchDrawWrapped(
                    row.roleText,
                    16f,
                    roleTop,
                    if (pillFitsInline) roleWidth + 1f else nameWidth,
                    roleStyle,
                    StockResearchStyle.mutedColor,
                    draw
                )
                val pillRect: RectF = if (pillFitsInline) {
                    researchRect(
                        16f + roleWidth + 8f,
                        rowBottom,
                        pillWidth,
                        16f
                    )
                } else {
                    researchRect(
                        16f,
                        rowBottom + roleHeight + 4f,
                        pillWidth,
                        16f
                    )
                }
                if (draw) {
                    stockResearchFillRoundRect(
                        pillRect,
                        8f,
                        accentColor.colorWithAlpha(0.14)
                    )
                    stockResearchDrawText(
                        Language.boardExecutive,
                        researchRect(pillRect.left, pillRect.top + 1f, pillRect.width(), pillRect.height() - 2f),
                        pillStyle,
                        accentColor,
                        Paint.Align.CENTER
                    )
                }
                // The row ends below whichever is lower, the role text or the pill.
                rowBottom = maxOf(roleTop + roleHeight, pillRect.bottom) + 1f
            } else {
                rowBottom += stockResearchDrawWrapped(
                    row.roleText,
                    16f,
                    rowBottom,
                    nameWidth,
                    roleStyle,
                    StockResearchStyle.mutedColor,
                    draw
                ) + 1f
            }

            if (draw) {
                // The since and filing values sit on the row's first line and are not wrapped, so
                // only the name column sets the row's height.
                stockResearchDrawText(row.sinceText, researchRect(sinceLeft, top + 1f, metricsWidth, 17f), valueStyle, StockResearchStyle.textColor, Paint.Align.RIGHT)
                if (showLatestFiling) {
                    stockResearchDrawText(row.lastFilingText, researchRect(latestLeft, top + 1f, latestWidth, 17f), valueStyle, StockResearchStyle.mutedColor, Paint.Align.RIGHT)
                }
            }
            top = rowBottom + 11f
        }

        moreText?.let {
            // The more line spans the full content width.
            top += stockResearchDrawWrapped(it, 16f, top, contentWidth, StockResearchFont(13.5f), accentColor, draw) + 10f
        }
        // With no board the note text is empty.
        top += drawNote(board?.noteText ?: stringEmpty, 16f, top, contentWidth, draw) + 12f
        return top
    }

    companion object {
        private fun widthOf(text: String?, font: StockResearchFont): Float {
            if (text.isNullOrEmpty()) {
                return 0f
            }
            // Rounding up keeps the column widths whole and wide enough for the measured text.
            return ceil(stockResearchTextSize(text, font).width).toFloat()
        }

        fun cardWithResponse(response: Any?, stockQuote: StockQuote?): StockResearchCardView? {
            // A non-map response or an empty leadership result yields no card.
            if (response !is Map<*, *>) {
                return null
            }
            val leadership = StockDirectorsView.fromDictionary(response)
            if (leadership.isEmpty) {
                return null
            }
            return StockDirectorsCardView().apply {
                // maxRows is set before board, so its rebuild runs with no board and the board
                // setter's rebuild does the real work.
                maxRows = 6
                board = leadership
            }
        }
    }
}
