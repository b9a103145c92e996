/*
 * Shared constants and helpers for the congressional-trades screen and card: chart dimensions,
 * half-away-from-zero rounding, colours and labels for trade sides, and builders for table cells
 * holding either a centred message or a research card.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import kotlin.math.floor

const val CONGRESS_GUTTER = 28f

const val CONGRESS_CHART_HEIGHT = 110f

const val CONGRESS_COLUMN_GAP = 2f

const val CONGRESS_MIN_COLUMN = 2f

const val CONGRESS_ROW_HEIGHT = 84

const val CONGRESS_STRIP_WIDTH = 56f

/**
 * Reads the current display width on every access and converts it with UiUtil's toPoint.
 */
val congressTableWidth: Float
    get() = with(UiUtil) { UiUtil.ctx.resources.displayMetrics.widthPixels.toPoint().toFloat() }

/**
 * Rounds halves away from zero, so 2.5 becomes 3 and -2.5 becomes -3, whereas floor(x + 0.5) alone
 * would give -2.
 */
internal fun congressRound(value: Double): Double {
    return if (value < 0.0) -floor(-value + 0.5) else floor(value + 0.5)
}

fun congressSideColor(side: StockCongressSide): Int = when (side) {
    StockCongressSide.Buy -> StockResearchStyle.upColor
    StockCongressSide.Sale -> StockResearchStyle.downColor
    else -> StockResearchStyle.mutedColor
}

/**
 * Buy and Sale get an arrow mark in front of the side text; any other side gets the text alone.
 */
fun congressSideLabel(side: StockCongressSide): String {
    val mark = when (side) {
        StockCongressSide.Buy -> "▲ "
        StockCongressSide.Sale -> "▼ "
        else -> stringEmpty
    }
    return mark + StockCongressUtil.sideText(side)
}

fun congressMessageCell(text: String, height: Int): BaseTableViewCell {
    val cell = CellLabel()
    cell.accessoryViewType = AccessoryViewType.None
    cell.isClickable = false
    cell.preferredHeight = height
    cell.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
    cell.label.setTextColor(Color.darkGray)
    cell.label.setSingleLine(false)
    cell.label.maxLines = 6
    cell.label.fontSize = 15.0
    cell.label.text = text
    return cell
}

/**
 * The card is first removed from any previous parent, because an Android view with a parent cannot
 * be added to another. Its height is measured at the given table width.
 */
fun congressCardCell(card: StockResearchCardView, tableWidth: Float): BaseTableViewCell {
    (card.parent as? ViewGroup)?.removeView(card)
    return CellForecastView(card, card.heightForWidth(tableWidth)).also {
        it.isClickable = false
    }
}

/**
 * Builds initials from the first and last words that begin with a letter. For example, "Abc 2 Def"
 * gives "AD", a single word gives one letter, and null or blank input gives an empty string. Empty
 * pieces from leading whitespace are filtered out, and the letters keep their original case.
 */
fun congressInitials(member: String?): String {
    val parts = (member ?: stringEmpty).split(Regex("\\s+")).filter { it.firstOrNull()?.isLetter() == true }
    if (parts.isEmpty()) {
        return stringEmpty
    }
    val first = parts.firstOrNull()?.take(1) ?: ""
    return if (parts.size == 1) {
        first
    } else {
        first + (parts.lastOrNull()?.take(1) ?: "")
    }
}
