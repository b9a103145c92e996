/*
 * Draws one row of an institutional-holders list, or the list's column header when columnHeader is
 * set. drawContent runs drawRow inside StockResearchGraphics.withCanvas for the given canvas.
 * drawRow splits the width into three columns: a holder column, a change column with a centred bar
 * meter, and a right-aligned shares column. The meter's length is scaled against maxChange, so
 * rows given the same maxChange share one scale. The change text colour comes from getChangeColor.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.abs
import kotlin.math.max

class StockInstitutionalHolderRowView : FundamentalsDrawingView() {
    var holder: StockInstitutionalHolder? = null
    var columnHeader = false
    /**
     * Largest absolute share change to scale the meter against; at 0 or below no fill is drawn,
     * only the empty track and the centre tick.
     */
    var maxChange = 0.0

    private fun drawRow() {
        val width = viewWidth
        val height = viewHeight
        val left = 16f
        val right = 16f
        val sharesWidth = 78f
        val changeWidth = 116f
        // Columns are laid out from the right edge: sharesX = width - 94, changeX = width - 218
        // and holderWidth = width - 244. At width 400 that gives 306, 182 and 156.
        val sharesX = width - (left + right) + 16f - sharesWidth
        val changeX = sharesX - 8f - changeWidth
        val holderWidth = changeX - left - 10f

        // Header mode draws only the labels, near the bottom of the view, and returns before
        // holder is read.
        if (columnHeader) {
            val font = StockResearchStyle.noteFont
            val color = StockResearchStyle.mutedColor
            val top = height - 34f
            stockResearchDrawText(Language.institutionalHolder, researchRect(left, top, holderWidth, 16f), font, color, Paint.Align.LEFT)
            stockResearchDrawText(Language.institutionalChangeInShares, researchRect(changeX, top, changeWidth, 16f), font, color, Paint.Align.CENTER)
            stockResearchDrawText(Language.researchShares, researchRect(sharesX, top, sharesWidth, 16f), font, color, Paint.Align.RIGHT)
            stockResearchDrawText(
                Language.institutionalPercentOfCompany,
                researchRect(sharesX - 30f, top + 16f, sharesWidth + 30f, 15f),
                StockResearchStyle.axisFont,
                color,
                Paint.Align.RIGHT,
            )
            return
        }

        // In row mode a null holder means nothing at all is drawn.
        val row = holder ?: return
        val rowHeight = 38f
        val rowY = (height - rowHeight) / 2f
        stockResearchDrawText(row.name, researchRect(left, rowY, holderWidth, 19f), StockResearchStyle.bodyFont, StockResearchStyle.textColor, Paint.Align.LEFT)
        stockResearchDrawText(row.sinceText, researchRect(left, rowY + 21f, holderWidth, 16f), StockResearchStyle.noteFont, StockResearchStyle.mutedColor, Paint.Align.LEFT)

        val trackWidth = 64f
        val trackHeight = 8f
        val center = changeX + changeWidth / 2f
        val trackRect = researchRect(center - trackWidth / 2f, rowY + 3f, trackWidth, trackHeight)
        stockResearchFillRoundRect(trackRect, 4f, StockResearchStyle.gridColor)
        val changeValue = row.sharesChange
        if (changeValue != null && changeValue != 0.0 && maxChange > 0) {
            // Each side of the centre holds half the track, so the fill is 32 * |change| /
            // maxChange with a 2pt minimum. A change of -500 against a maxChange of 1000 gives
            // 16pt, drawn leftward from the centre.
            val fillWidth = max(2f, trackWidth * (abs(changeValue) / maxChange).toFloat() / 2f)
            val fillRect = if (changeValue > 0) {
                researchRect(center, rowY + 3f, fillWidth, trackHeight)
            } else {
                researchRect(center - fillWidth, rowY + 3f, fillWidth, trackHeight)
            }
            stockResearchFillBar(fillRect, if (changeValue > 0) StockResearchStyle.upColor else StockResearchStyle.downColor, trackHeight / 2f, if (changeValue > 0) 10 else 5)
        }
        // The centre tick is drawn after the fill so it stays visible over the bar.
        stockResearchFillRect(researchRect(center - 0.5f, rowY + 1f, 1f, trackHeight + 4f), StockResearchStyle.baselineColor)
        stockResearchDrawText(row.changeText, researchRect(changeX, rowY + 17f, changeWidth, 16f), StockResearchFont(12f), getChangeColor(), Paint.Align.CENTER)

        stockResearchDrawText(row.sharesText, researchRect(sharesX, rowY, sharesWidth, 19f), StockResearchFont(14.5f, true), StockResearchStyle.textColor, Paint.Align.RIGHT)
        stockResearchDrawText(row.ownershipText, researchRect(sharesX - 20f, rowY + 21f, sharesWidth + 20f, 16f), StockResearchStyle.noteFont, StockResearchStyle.mutedColor, Paint.Align.RIGHT)
    }

    /**
     * The order of checks sets precedence: a new position reads as up and a sold-out one as down
     * before direction is looked at. No holder, or no matching direction, gives the muted colour.
     */
    private fun getChangeColor(): Int {
        val h = holder ?: return StockResearchStyle.mutedColor
        return when {
            h.isNew -> StockResearchStyle.upColor
            h.isSoldOut -> StockResearchStyle.downColor
            h.direction == StockInstitutionalDirection.Up -> StockResearchStyle.upColor
            h.direction == StockInstitutionalDirection.Down -> StockResearchStyle.downColor
            else -> StockResearchStyle.mutedColor
        }
    }

    override fun drawContent(canvas: Canvas) = StockResearchGraphics.withCanvas(canvas, ::drawRow)
}
