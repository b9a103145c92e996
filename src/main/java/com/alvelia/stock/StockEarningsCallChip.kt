/*
 * Measures and draws a rounded chip for an earnings call, with the quarter label above its day
 * text. widthForCall sizes the chip from the wider of the two texts. draw fills and outlines the
 * given rect, then centers each text in its own row through drawLabel.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.RectF

internal object StockEarningsCallChip {
  val quarterFont: StockResearchFont
    get() = StockResearchFont(14.5f, true)

  fun widthForCall(call: StockEarningsCall): Float {
    val labelWidth = stockResearchTextSize(call.label, quarterFont).width
    val dateWidth = stockResearchTextSize(call.dateText, StockResearchStyle.noteFont).width
    // Adds 28 of padding to the wider text and never goes below 84; texts 40 and 50 wide give
    // max(84, 78) = 84.
    return kotlin.math.max(84f, kotlin.math.max(labelWidth, dateWidth) + 28f)
  }

  fun draw(call: StockEarningsCall, rect: RectF, highlighted: Boolean) {
    stockResearchFillRoundRect(
      rect,
      10f,
      if (highlighted) StockResearchStyle.accentColor.colorWithAlpha(0.14) else StockResearchStyle.tileColor
    )
    // The half-pixel inset keeps the 1-wide stroke inside the rect.
    stockResearchStrokeRoundRect(researchRectInset(rect, 0.5f, 0.5f), 9.5f, StockResearchStyle.gridColor, 1f)
    val dateText = call.dateText
    // With no date, the 20-high label is centered vertically, so a 60-high rect puts it at top +
    // 20; otherwise it sits 8 below the top, above the date row at 28.
    val topPadding = if (dateText.isEmpty()) (rect.height() - 20) / 2 else 8f
    drawLabel(
      call.label,
      researchRect(rect.left + 4f, rect.top + topPadding, rect.width() - 8f, 20f),
      quarterFont,
      StockResearchStyle.textColor
    )
    drawLabel(
      dateText,
      researchRect(rect.left + 4f, rect.top + 28f, rect.width() - 8f, 16f),
      StockResearchStyle.noteFont,
      StockResearchStyle.mutedColor
    )
  }

  /**
   * Centers the text vertically in rect by its measured height; Paint.Align.CENTER centers it
   * horizontally.
   */
  private fun drawLabel(text: String, rect: RectF, font: StockResearchFont, color: Int) {
    val textHeight = stockResearchTextSize(text, font).height
    val labelRect = researchRect(
      rect.left,
      rect.top + (rect.height() - textHeight) / 2,
      rect.width(),
      textHeight
    )
    stockResearchDrawText(text, labelRect, font, color, Paint.Align.CENTER)
  }
}
