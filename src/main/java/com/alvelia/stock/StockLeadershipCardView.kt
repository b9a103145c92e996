/*
 * Renders a company's leadership board as a research card and builds the text read for it by
 * accessibility services. Setting maxRows, year or leadership calls rebuild, which fetches that
 * year's figure, caches it, refreshes contentDescription and invalidates. layoutForWidth reads the
 * cached figure, both to measure the height and, when draw is true, to paint, so both passes
 * follow one layout path. Rows past maxRows are replaced by a line counting how many were left
 * out.
 */
package com.alvelia.stock

import android.graphics.Paint
import kotlin.math.max
import kotlin.math.min

internal class StockLeadershipCardView : StockResearchCardView() {
    /** 0 = show the whole board. */
    var maxRows: Int = 0
        set(value) {
            field = value
            // Rebuilding keeps the cut rows and the more line in step with the new limit. A
            // negative value also shows every row, since shownRows only cuts when the limit is
            // above zero.
            rebuild()
        }
    /**
     * Ages are counted against this year, so changing it rebuilds the figure instead of only
     * redrawing.
     */
    var year: Int = StockLeadershipUtil.currentYear()
        set(value) {
            field = value
            rebuild()
        }
    var leadership: StockLeadershipView? = null
        set(value) {
            field = value
            rebuild()
        }

    private var figure: StockLeadershipFigure? = null

    /**
     * With no leadership set, contentDescription is empty. Each row's name, title, pay and detail
     * are joined by commas, and the lines are joined by full stops, with the title first and the
     * more line last.
     */
    private fun rebuild() {
        figure = leadership?.figureForYear(year)
        val lines = mutableListOf<String>()
        figure?.let { figure ->
            lines.add(Language.leadershipTitle)
            figure.averageAgeText?.let { lines.add(String.format(Language.leadershipAverageAge, it)) }
            for (row in shownRows) {
                var value = row.name
                var parts = mutableListOf(value)
                if (row.title.isNotEmpty()) parts.add(row.title)
                if (row.payText.isNotEmpty()) parts.add(row.payText)
                val detail = detailTextOf(row)
                if (detail.isNotEmpty()) parts.add(detail)
                value = parts.joinToString(", ")
                lines.add(value)
            }
            moreText?.let { lines.add(it) }
        }
        contentDescription = lines.joinToString(". ")
        invalidate()
    }

    /**
     * Returns the card height for the width and paints only when draw is true. It returns zero
     * when there is no figure, there are no rows, or the width is 32 or less, since each side has
     * 16 points of margin.
     */
    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        var offsetY = 0f
        val figure = figure
        if (figure == null) return offsetY
        if (figure.rows.isEmpty()) return offsetY
        if (width <= 32f) return offsetY
        val contentWidth = width - 32f

        offsetY = 8f
        val headline = headerText
        if (headline.isNotEmpty()) {
            offsetY += drawBody(headline, 16f, offsetY, contentWidth, draw) + 10f
        }

        val nameFont = StockResearchStyle.boldBodyFont
        val detailFont = StockResearchStyle.noteFont
        val payFont = StockResearchFont(13.5f, true)
        val payColumn = if (figure.hasPay) 78f else 0f
        // When pay is shown, the text gives up the 78-point pay column plus a 12-point gap, so a
        // content width of 300 leaves 210.
        val textWidth = contentWidth - if (figure.hasPay) payColumn + 12f else 0f
        val barColor = StockResearchStyle.accentColor

        for (row in shownRows) {
            val rowTop = offsetY
            offsetY += stockResearchDrawWrapped(
                row.name,
                16f,
                offsetY,
                textWidth,
                font = nameFont,
                color = StockResearchStyle.textColor,
                draw = draw
            ) + 1f
            if (row.title.isNotEmpty()) {
                offsetY += stockResearchDrawWrapped(
                    row.title,
                    16f,
                    offsetY,
                    textWidth,
                    font = detailFont,
                    color = StockResearchStyle.mutedColor,
                    draw = draw
                ) + 1f
            }
            val detail = if (!figure.hasAge && !figure.hasSince) stringEmpty else detailTextOf(row)
            if (detail.isNotEmpty()) {
                offsetY += stockResearchDrawWrapped(
                    detail,
                    16f,
                    offsetY,
                    textWidth,
                    font = StockResearchStyle.axisFont,
                    color = StockResearchStyle.mutedColor,
                    draw = draw
                ) + 1f
            }
            if (draw && figure.hasPay && row.payText.isNotEmpty()) {
                val column = 16f + contentWidth - payColumn
                stockResearchDrawText(
                    row.payText,
                    researchRect(column, rowTop + 1f, payColumn, 17f),
                    payFont,
                    StockResearchStyle.textColor,
                    Paint.Align.RIGHT
                )
                val track = researchRect(column, rowTop + 22f, payColumn, 4f)
                stockResearchFillRoundRect(track, 2f, StockResearchStyle.gridColor)
                // A payWidth of 50 fills 39 of the 78-point track. The 2-point minimum keeps a
                // sliver for zero pay, and values over 100 are capped at the full track.
                val fill = max(2f, track.width() * min(100.0, row.payWidth).toFloat() / 100f)
                stockResearchFillRoundRect(
                    researchRect(track.left, track.top, fill, track.height()),
                    2f,
                    if (row.chief) barColor else barColor.colorWithAlpha(0.45)
                )
            }
            // When pay is shown, each row is at least 28 points tall, enough for the bar that ends
            // 26 below the row top, and then 12 points of gap follow.
            offsetY = max(offsetY, rowTop + if (figure.hasPay) 28f else 0f) + 12f
        }
        moreText?.let { more ->
            offsetY += stockResearchDrawWrapped(
                more,
                16f,
                offsetY,
                contentWidth,
                font = StockResearchFont(13.5f),
                color = barColor,
                draw = draw
            ) + 10f
        }
        if (figure.hasPay) {
            offsetY += drawNote(Language.leadershipNote, 16f, offsetY, contentWidth, draw)
        }
        offsetY += 12f
        return offsetY
    }

    private val headerText: String
        get() {
            val parts = mutableListOf<String>()
            figure?.headline?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
            figure?.averageAgeText?.let { parts.add(String.format(Language.leadershipAverageAge, it)) }
            return parts.joinToString(" · ")
        }

    /**
     * With 8 rows and a maxRows of 5 this formats a count of 3; it is null when every row is
     * shown.
     */
    private val moreText: String?
        get() {
            val total = figure?.rows?.size ?: 0
            val remaining = total - shownRows.size
            return if (remaining > 0) String.format(
                Language.leadershipMore,
                StockResearchFormat.integerText(remaining)
            ) else null
        }

    private val shownRows: List<StockLeadershipRow>
        get() {
            val rows = figure?.rows ?: emptyList()
            return if (maxRows > 0 && rows.size > maxRows) rows.subList(0, maxRows) else rows
        }

    private fun detailTextOf(row: StockLeadershipRow): String {
        val parts = mutableListOf<String>()
        if (row.ageText.isNotEmpty()) parts.add(String.format(Language.leadershipAge, row.ageText))
        if (row.sinceText.isNotEmpty()) parts.add(row.sinceText)
        return parts.joinToString(" · ")
    }

    companion object {
        /**
         * Returns null unless the response is a map with at least one usable executive. Each
         * setter rebuilds, so the card ends up with five rows of the current year whatever order
         * they are set in.
         */
        fun cardWithResponse(response: Any?, stockQuote: StockQuote?): StockResearchCardView? {
            val payload = response as? Map<*, *> ?: return null
            val leadership = StockLeadershipView.fromDictionary(payload)
            if (leadership.isEmpty) return null
            return StockLeadershipCardView().apply {
                maxRows = 5
                this.leadership = leadership
            }
        }
    }
}
