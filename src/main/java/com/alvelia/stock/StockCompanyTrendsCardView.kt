/*
 * Builds and draws a research card with an employees tile and an owner-earnings tile. Each tile
 * shows a heading, a value with a basis label, an optional change line, a bar chart and a note.
 * Setting companyTrends or price rebuilds both tiles and the accessibility text, then requests a
 * redraw. layoutForWidth runs once to measure (draw false) and once to paint (draw true). Each
 * tile is measured before its rounded background is filled at that height, and its content is then
 * painted on top. The chart helpers return fixed heights, so the measured height matches the drawn
 * one.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.RectF
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/** Research card with an employee-count tile and an owner-earnings tile. */
class StockCompanyTrendsCardView : StockResearchCardView() {
    /**
     * Both setters call rebuild, so the cached tiles always come from the current pair of trends
     * and price, whichever is set last.
     */
    var companyTrends: StockCompanyTrendsView? = null; set(value) { field = value; rebuild() }
    var price: Double = 0.0; set(value) { field = value; rebuild() }
    /**
     * These stay null when companyTrends is null or when its tile factory returns null; a null
     * tile is left out of both the layout and the description.
     */
    private var employeesTile: StockEmployeesTile? = null
    private var ownerEarningsTile: StockOwnerEarningsTile? = null

    /**
     * Each present tile adds "heading value, label" and then its optional change or sub line; the
     * parts are joined with ". ". With no tiles the description is an empty string.
     */
    private fun rebuild() {
        val trends = companyTrends
        employeesTile = trends?.employeesTile()
        ownerEarningsTile = trends?.ownerEarningsTileWithPrice(price)
        val parts = mutableListOf<String>()
        val employees = employeesTile
        if (employees != null) {
            parts += "${Language.companyTrendsEmployees} ${employees.countText}, ${employees.latestLabel}"
            employees.changeText?.let { parts += it }
        }
        val owner = ownerEarningsTile
        if (owner != null) {
            parts += "${Language.companyTrendsOwnerEarnings} ${owner.totalText}, ${owner.basisText}"
            owner.subText?.let { parts += it }
        }
        contentDescription = parts.joinToString(". ")
        invalidate()
    }

    /**
     * The outside margin is 16, and the cursor starts at 4 below the top. Every tile adds its
     * height plus spacing, so the returned cursor + 12 already includes one trailing gap of 10.
     */
    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val outside = 16f
        val contentWidth = width - outside * 2
        val employees = employeesTile
        val owner = ownerEarningsTile
        var cursor = 4f
        val symbol = companyTrends?.symbol ?: stringEmpty
        cursor += drawNote(String.format(Language.companyTrendsSubtitle, symbol), outside, cursor, contentWidth, draw) +
            COMPANY_TRENDS_TILE_SPACING
        // Keeps the employees tile before the owner tile and drops whichever is missing, so the
        // list holds 0, 1 or 2 entries.
        val tiles = listOfNotNull(employees?.let { it as Any }, owner?.let { it as Any })
        // Example: at width 700 the content width is 668, and each tile is floor((668 - 10) / 2) =
        // 329 wide. Below 600, or with one tile, tiles stack at full width.
        val sideBySide = tiles.size == 2 && width >= COMPANY_TRENDS_SIDE_WIDTH
        val tileWidth = if (sideBySide) floor((contentWidth - COMPANY_TRENDS_TILE_SPACING) / 2f) else contentWidth
        // Height of a tile including its inner padding on both sides.
        fun tileHeight(tile: Any, x: Float, y: Float, draw: Boolean): Float = when (tile) {
            is StockEmployeesTile -> drawEmployeesTile(tile, x + COMPANY_TRENDS_TILE_PADDING,
                y + COMPANY_TRENDS_TILE_PADDING, tileWidth - COMPANY_TRENDS_TILE_PADDING * 2, draw)
            else -> drawOwnerEarningsTile(tile as StockOwnerEarningsTile, x + COMPANY_TRENDS_TILE_PADDING,
                y + COMPANY_TRENDS_TILE_PADDING, tileWidth - COMPANY_TRENDS_TILE_PADDING * 2, draw)
        } + COMPANY_TRENDS_TILE_PADDING * 2
        // Both side-by-side tiles use the taller measured height, so their backgrounds line up.
        if (sideBySide) {
            val height = max(
                tileHeight(tiles[0], outside, cursor, false),
                tileHeight(tiles[1], outside, cursor, false),
            )
            // The backgrounds are filled before the tile contents are drawn, because the contents
            // are painted over them.
            if (draw) {
                fillTile(researchRect(outside, cursor, tileWidth, height))
                fillTile(researchRect(outside + tileWidth + COMPANY_TRENDS_TILE_SPACING, cursor, tileWidth, height))
                tileHeight(tiles[0], outside, cursor, true)
                tileHeight(tiles[1], outside + tileWidth + COMPANY_TRENDS_TILE_SPACING, cursor, true)
            }
            cursor += height + COMPANY_TRENDS_TILE_SPACING
        } else {
            for (tile in tiles) {
                // This first call only measures; the background needs the height before the
                // content can be drawn over it.
                val height = tileHeight(tile, outside, cursor, false)
                if (draw) {
                    fillTile(researchRect(outside, cursor, tileWidth, height))
                    tileHeight(tile, outside, cursor, true)
                }
                cursor += height + COMPANY_TRENDS_TILE_SPACING
            }
        }
        return cursor + 12f
    }

    private fun fillTile(rect: RectF) {
        stockResearchFillRoundRect(rect, 10f, StockResearchStyle.tileColor)
    }

    /**
     * The returned height is the heading plus 2, the 26 value row, the optional change line, a gap
     * of 6, the chart plus 6, and the note.
     */
    private fun drawEmployeesTile(tile: StockEmployeesTile, x: Float, top: Float, width: Float, draw: Boolean): Float {
        var y = top
        y += drawHeading(Language.companyTrendsEmployees, x, y, width, draw) + 2f
        y += drawValue(tile.countText, tile.latestLabel, x, y, width, draw)
        tile.changeText?.let {
            y += drawSubLine(it, tile.glyph, x, y, width, draw)
        }
        y += 6f
        y += drawEmployeesChart(tile, x, y, width, draw) + 6f
        y += drawNote(Language.companyTrendsEmployeesNote, x, y, width, draw)
        return y - top
    }

    private fun drawEmployeesChart(tile: StockEmployeesTile, x: Float, top: Float, width: Float, draw: Boolean): Float {
        // The measuring pass returns the same fixed height as the drawing pass without building a
        // scale. An empty column list takes no height.
        if (!draw) return if (tile.columns.isEmpty()) 0f else COMPANY_TRENDS_VALUE_ROOM + COMPANY_TRENDS_PLOT_HEIGHT + 16f
        if (tile.columns.isEmpty()) return 0f
        val plot = researchRect(x, top + COMPANY_TRENDS_VALUE_ROOM, width, COMPANY_TRENDS_PLOT_HEIGHT)
        // The scale runs from 0 to scaleMax, so bar heights are proportional to the counts.
        val scale = StockResearchScale.scaleWithLo(0.0, tile.scaleMax, plot)
        val count = tile.columns.size
        val band = scale.bandWidth(count)
        // Example: a band of 40 gives 24-wide bars, and a band of 60 is capped at 28.
        val barWidth = min(band * 0.6f, 28f)
        // Value labels appear over every bar only when the bands are at least 44 wide; the latest
        // column is always labelled.
        val labelsFit = band >= COMPANY_TRENDS_LABEL_BAND
        val color = StockResearchStyle.accentColor
        tile.columns.forEachIndexed { index, column ->
            val bandX = scale.xOfBand(index, count)
            // The clamp keeps a zero or tiny count visible as a bar at least 2 tall.
            val barY = min(scale.yOf(column.count), plot.bottom - 2f)
            stockResearchFillBar(researchRect(bandX - barWidth / 2, barY, barWidth, plot.bottom - barY),
                if (column.latest) color else color.colorWithAlpha(0.45), 3f, 3)
            if (labelsFit || column.latest) drawColumnLabel(StockResearchFormat.compactNumber(column.count, 1),
                bandX, barY - COMPANY_TRENDS_VALUE_ROOM,
                if (column.latest) StockResearchStyle.textColor else StockResearchStyle.mutedColor)
            drawColumnLabel(column.label, bandX, plot.bottom + 3f, StockResearchStyle.mutedColor)
        }
        stockResearchFillRect(researchRect(plot.left, plot.bottom - 0.5f, plot.width(), 1f), StockResearchStyle.baselineColor)
        // The 16 is the month label row: it starts 3 below the plot and is 13 tall.
        return COMPANY_TRENDS_VALUE_ROOM + COMPANY_TRENDS_PLOT_HEIGHT + 16f
    }

    private fun drawOwnerEarningsTile(tile: StockOwnerEarningsTile, x: Float, top: Float, width: Float, draw: Boolean): Float {
        var y = top
        y += drawHeading(Language.companyTrendsOwnerEarnings, x, y, width, draw) + 2f
        y += drawValue(tile.totalText, tile.basisText, x, y, width, draw)
        tile.subText?.let { y += drawSubLine(it, null, x, y, width, draw) }
        y += 6f
        y += drawOwnerEarningsChart(tile, x, y, width, draw) + 6f
        y += drawNote(tile.note, x, y, width, draw)
        return y - top
    }

    private fun drawOwnerEarningsChart(tile: StockOwnerEarningsTile, x: Float, top: Float, width: Float, draw: Boolean): Float {
        // The 29 covers two label rows below the plot: quarter at bottom + 3 and year at bottom +
        // 16, each 13 tall (16 + 13).
        if (!draw) return if (tile.columns.isEmpty()) 0f else COMPANY_TRENDS_VALUE_ROOM + COMPANY_TRENDS_PLOT_HEIGHT + 29f
        if (tile.columns.isEmpty()) return 0f
        val plot = researchRect(x, top + COMPANY_TRENDS_VALUE_ROOM, width, COMPANY_TRENDS_PLOT_HEIGHT)
        // A flat or inverted range gets a span of at least 1; for example, lo 5 and hi 5 become 5
        // to 6.
        val hi = if (tile.hi > tile.lo) tile.hi else tile.lo + 1
        val scale = StockResearchScale.scaleWithLo(tile.lo, hi, plot)
        // Rounding the zero line to a whole pixel keeps bar edges and the baseline on the same
        // row.
        val zero = companyTrendsRoundAway(scale.yOf(0.0))
        val count = tile.columns.size
        val band = scale.bandWidth(count)
        val barWidth = min(band * 0.6f, 28f)
        val labelsFit = band >= COMPANY_TRENDS_LABEL_BAND
        val positive = StockResearchStyle.accentColor
        val negative = StockResearchStyle.downColor
        tile.columns.forEachIndexed { index, column ->
            val bandX = scale.xOfBand(index, count)
            val barY = scale.yOf(column.value)
            // Negative bars hang down from the zero line and are at least 2 tall.
            if (column.negative) {
                stockResearchFillBar(researchRect(bandX - barWidth / 2, zero, barWidth, max(barY, zero + 2f) - zero),
                    if (column.latest) negative else negative.colorWithAlpha(0.45), 3f, 12)
            } else {
                // Positive bars rise from the zero line and are at least 2 tall, even for values
                // at or near zero.
                val filledTop = min(barY, zero - 2f)
                stockResearchFillBar(researchRect(bandX - barWidth / 2, filledTop, barWidth, zero - filledTop),
                    if (column.latest) positive else positive.colorWithAlpha(0.45), 3f, 3)
            }
            if (labelsFit || column.latest) {
                // A positive value sits above its bar top; a negative value sits above the zero
                // line, not at the bar's bottom end.
                val labelY = if (column.negative) zero else min(barY, zero - 2f)
                drawColumnLabel(column.valueText, bandX, labelY - COMPANY_TRENDS_VALUE_ROOM,
                    if (column.latest) StockResearchStyle.textColor else StockResearchStyle.mutedColor)
            }
            drawColumnLabel(column.quarter, bandX, plot.bottom + 3f, StockResearchStyle.mutedColor)
            val year = column.year
            // The year row is drawn only under columns that carry a year.
            if (!year.isNullOrEmpty()) drawColumnLabel(year, bandX, plot.bottom + 16f, StockResearchStyle.mutedColor)
        }
        // The baseline follows the zero line, which is inside the plot when the range includes
        // negatives.
        stockResearchFillRect(researchRect(plot.left, zero - 0.5f, plot.width(), 1f), StockResearchStyle.baselineColor)
        return COMPANY_TRENDS_VALUE_ROOM + COMPANY_TRENDS_PLOT_HEIGHT + 29f
    }

    private fun drawColumnLabel(text: String, centerX: Float, y: Float, color: Int) {
        val font = StockResearchStyle.axisFont
        // The 2 added to the measured width gives the centred text a little slack so it isn't
        // clipped.
        val width = stockResearchTextSize(text, font).width + 2f
        stockResearchDrawText(text, researchRect(centerX - width / 2, y, width, 13f), font, color, Paint.Align.CENTER)
    }

    /**
     * The row is always 26 tall. The basis text shares the value's baseline: it is shifted down by
     * the difference between the two fonts' ascenders and gets the leftover width after a 6 gap,
     * never below 0.
     */
    private fun drawValue(value: String, basis: String, x: Float, y: Float, width: Float, draw: Boolean): Float {
        if (draw) {
            val font = StockResearchStyle.valueFont
            val note = StockResearchStyle.noteFont
            val valueWidth = min(width, stockResearchTextSize(value, font).width + 1f)
            stockResearchDrawText(value, researchRect(x, y, valueWidth, 26f), font, StockResearchStyle.textColor, Paint.Align.LEFT)
            val basisY = y + companyTrendsAscender(font) - companyTrendsAscender(note)
            stockResearchDrawText(basis, researchRect(x + valueWidth + 6f, basisY, max(0f, width - valueWidth - 6f), 16f),
                note, StockResearchStyle.mutedColor, Paint.Align.LEFT)
        }
        return 26f
    }

    private fun drawSubLine(text: String, glyph: String?, x: Float, y: Float, width: Float, draw: Boolean): Float {
        // Empty text takes no height, so the tile closes up around it.
        if (text.isEmpty()) return 0f
        val rendered = if (glyph.isNullOrEmpty()) text else "$glyph $text"
        return stockResearchDrawWrapped(rendered, x, y, width, StockResearchStyle.noteFont, StockResearchStyle.mutedColor, draw)
    }

    companion object {
        /**
         * Returns null when the parsed response has no trends. The price is set before the trends,
         * so the rebuild triggered by the trends setter already uses it.
         */
        fun cardWithResponse(response: Map<String, Any?>, stockQuote: StockQuote): StockResearchCardView? {
            val trends = StockCompanyTrendsView.fromDictionary(response)
            if (trends.isEmpty) return null
            return StockCompanyTrendsCardView().also { card ->
                card.price = stockQuote.lastTrade
                card.companyTrends = trends
            }
        }
    }
}
