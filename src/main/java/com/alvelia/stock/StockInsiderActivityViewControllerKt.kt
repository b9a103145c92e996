/*
 * Helpers for the insider trade rows: a direction glyph and colour for each trade kind,
 * half-away-from-zero rounding, and stockInsiderTradeCell. That function wraps a
 * StockInsiderTradeRowView in a fixed-height cell that can be tapped only when the trade has a
 * link. The cell also gets a spoken description built from the trade's texts.
 */
package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.floor

/**
 * Builds the table cell for a single insider trade.
 */

private const val INSIDER_COLUMNS_HEIGHT = 84f

private const val INSIDER_COLUMN_GAP = 2f

private const val INSIDER_MIN_COLUMN = 2f

private const val INSIDER_GUTTER = 44f

private const val INSIDER_ROW_HEIGHT = 58

private const val INSIDER_RECENT_LIMIT = 50

private const val INSIDER_PRICE_HEIGHT = 104f

private const val INSIDER_PANEL_GAP = 10f

/**
 * The headline glyph prefix for a trade direction.
 */
internal fun insiderKindGlyph(kind: StockInsiderTradeKind): String = when (kind) {
    // Kinds other than Buy and Sale get no glyph and the muted colour.
    StockInsiderTradeKind.Buy -> "▲ "
    StockInsiderTradeKind.Sale -> "▼ "
    else -> ""
}

internal fun insiderKindColor(kind: StockInsiderTradeKind): Int = when (kind) {
    StockInsiderTradeKind.Buy -> StockResearchStyle.upColor
    StockInsiderTradeKind.Sale -> StockResearchStyle.downColor
    else -> StockResearchStyle.mutedColor
}

/** Rounds to the nearest whole number, halves away from zero. */
internal fun insiderRound(value: Float): Float {
    // For example, 2.5 gives 3, -2.5 gives -3 and 2.4 gives 2.
    val magnitude = floor(abs(value) + 0.5f)
    return if (value < 0) -magnitude else magnitude
}

internal fun stockInsiderTradeCell(
    trade: StockInsiderTrade,
    tradeSelectedBlock: (StockInsiderTrade) -> Unit
): BaseTableViewCell {
    val rowView = StockInsiderTradeRowView()
    rowView.trade = trade
    val cell = CellForecastView(rowView, INSIDER_ROW_HEIGHT)
    val hasLink = !trade.link.isNullOrEmpty()
    // The selection block is set only when a link exists, so tapping a trade without a link does
    // nothing.
    cell.isClickable = hasLink
    if (hasLink) {
        cell.cellSelectedBlock = { tradeSelectedBlock(trade) }
    }
    // The accessibility text lists insider, kind, value, day and shares, separated by commas.
    cell.contentDescription = (trade.insider +
            ", " + StockInsiderActivityUtil.kindText(trade.kind) +
            ", " + StockInsiderActivityUtil.valueText(trade) +
            ", " + StockResearchFormat.dayText(trade.date) +
            ", " + StockInsiderActivityUtil.sharesText(trade))
    return cell
}
