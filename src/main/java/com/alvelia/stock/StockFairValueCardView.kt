/*
 * Draws a research card with up to two sections: a DCF block of dumbbell rows that set each
 * estimate against the current price, and a PE block of horizontal meters. Assigning fairValue
 * derives both blocks from a StockFairValueView, rebuilds the spoken description and requests a
 * redraw. layoutForWidth stacks the blocks or puts them side by side and passes its draw flag to
 * each block helper, which returns the height it used. drawDumbbellRows returns its height before
 * painting when draw is false, so the same code both measures the card and draws it.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.PointF
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class StockFairValueCardView : StockResearchCardView() {
    /**
     * Setting this value replaces both derived blocks and the content description. The description
     * joins the DCF headline, one "label value, gap" phrase per row and the PE sentence with ". ",
     * e.g. "Headline. DCF 120, +20%". If both blocks are null, the description is empty.
     */
    var fairValue: StockFairValueView? = null
        set(value) {
            field = value
            dcfBlock = value?.dcfBlock()
            peBlock = value?.peBlock()
            val spokenParts = mutableListOf<String>()
            dcfBlock?.let { block ->
                spokenParts += block.headline
                spokenParts += block.rows.map { "${it.label} ${it.valueText}, ${it.gapText}" }
            }
            peBlock?.let { spokenParts += it.sentence }
            contentDescription = spokenParts.joinToString(". ")
            invalidate()
        }
    /**
     * Cached from fairValue so that layout does not derive them again; a null block is left out of
     * the card.
     */
    private var dcfBlock: StockFairValueDcfBlock? = null
    private var peBlock: StockFairValuePeBlock? = null

    /**
     * Returns the card height for the given width, with 16 points of side margin and 4 points at
     * the top.
     */
    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val contentX = 16f
        val contentWidth = width - 16f * 2
        val top = 4f
        val dcf = dcfBlock
        val pe = peBlock
        // Wide cards show both blocks side by side, otherwise they are stacked.
        val contentHeight = if (dcf != null && pe != null && width >= 700f) {
            // At width 800 the content is 768 wide, so each column is floor((768 - 24) / 2) = 372
            // and the PE column starts at 16 + 372 + 24 = 412. The taller column sets the height.
            val columnWidth = floor((contentWidth - 24f) / 2)
            val dcfHeight = drawDcfBlock(dcf, contentX, top, columnWidth, draw)
            val peHeight = drawPeBlock(pe, contentX + columnWidth + 24f, top, columnWidth, draw)
            top + max(dcfHeight, peHeight)
        } else {
            // When stacked, the 18-point gap is added only if a DCF block sits above the PE block.
            // With neither block the card is 4 + 12 = 16 tall.
            var cursorY = top
            dcf?.let { cursorY += drawDcfBlock(it, contentX, cursorY, contentWidth, draw) }
            pe?.let {
                cursorY += if (dcf != null) 18f else 0f
                cursorY += drawPeBlock(it, contentX, cursorY, contentWidth, draw)
            }
            cursorY
        }
        // Adds 12 points of bottom padding below the content.
        return contentHeight + 12f
    }

    /**
     * Draws the heading, headline, dumbbell rows and note in order, advancing currentY by each
     * height plus its spacing, and returns the height used from y.
     */
    private fun drawDcfBlock(block: StockFairValueDcfBlock, x: Float, y: Float, width: Float, draw: Boolean): Float {
        var currentY = y
        currentY += drawHeading(Language.fairValueDcfHeading, x, currentY, width, draw) + 4f
        currentY += drawBody(block.headline, x, currentY, width, draw) + 10f
        // The rows have no sub-label, so each label is centred vertically. The axis runs from 0 to
        // scaleMax, with the current price drawn as a marker.
        currentY += drawDumbbellRows(
            rows = block.rows.map {
                StockResearchDumbbellRow.rowWithLabel(
                    label = it.label,
                    subLabel = null,
                    value = it.value,
                    valueText = it.valueText,
                    gapText = it.gapText,
                    glyph = it.glyph,
                    direction = it.direction,
                )
            },
            price = block.price,
            priceLabel = block.priceLabel,
            lo = 0.0,
            hi = block.scaleMax,
            x = x,
            y = currentY,
            width = width,
            draw = draw,
        ) + 6f
        currentY += drawNote(block.note, x, currentY, width, draw)
        return currentY - y
    }

    /**
     * Draws the heading and sentence, then one meter per row scaled to scaleMax. Emphasised rows
     * are bold and use the accent color.
     */
    private fun drawPeBlock(block: StockFairValuePeBlock, x: Float, y: Float, width: Float, draw: Boolean): Float {
        var currentY = y
        currentY += drawHeading(Language.fairValuePeHeading, x, currentY, width, draw) + 4f
        currentY += drawBody(block.sentence, x, currentY, width, draw) + 10f
        for (row in block.rows) {
            currentY += drawMeterWithLabel(
                label = row.label,
                value = row.value,
                maximum = block.scaleMax,
                valueText = row.valueText,
                color = if (row.emphasis) StockResearchStyle.accentColor else StockResearchStyle.neutralColor,
                bold = row.emphasis,
                x = x,
                y = currentY,
                width = width,
                draw = draw,
            )
        }
        // The note, with 2 points of space above it, is drawn only when it is non-null and
        // non-empty.
        block.note?.takeIf { it.isNotEmpty() }?.let {
            currentY += 2f + drawNote(it, x, currentY + 2f, width, draw)
        }
        return currentY - y
    }

    companion object {
        /**
         * Returns null when the parsed view is empty, so no card is created. Otherwise assigning
         * fairValue prepares both blocks.
         */
        fun cardWithResponse(response: Map<String, Any?>, stockQuote: StockQuote): StockResearchCardView? {
            val view = StockFairValueView.fromDictionary(response)
            if (view.isEmpty) return null
            return StockFairValueCardView().also { it.fairValue = view }
        }

        /**
         * Lays out a label column, a track and a value column, with an optional price line across
         * all rows. It returns the same height whether it draws or not, so the measuring and
         * drawing passes agree.
         */
        fun drawDumbbellRows(
            rows: List<StockResearchDumbbellRow>, price: Double?, priceLabel: String?,
            lo: Double, hi: Double, x: Float, y: Float, width: Float, draw: Boolean,
        ): Float {
            if (rows.isEmpty()) return 0f
            // With a price, an 18-point strip for its label sits above the rows. For example, 3
            // rows give 18 + 3 × 40 = 138.
            val axisY = if (price != null) 18f else 0f
            val height = axisY + 40f * rows.size
            if (!draw) return height
            val labelFont = StockResearchFont(13.5f)
            val noteFont = StockResearchStyle.noteFont
            val boldBodyFont = StockResearchStyle.boldBodyFont
            // The label column fits the widest label or sub-label plus 1, capped at floor(30%) of
            // the width.
            val labelWidth = rows.maxOf {
                max(stockResearchTextSize(it.label, labelFont).width, stockResearchTextSize(it.subLabel, noteFont).width)
            }
                .let { min(it + 1f, floor(width * 0.3f)) }
            // The value column fits the widest bold value text or gap line (glyph, space, gap
            // text), capped at floor(40%) of the width.
            val valueWidth = rows.maxOf {
                val gapLine = if (!it.gapText.isNullOrEmpty()) {
                    it.glyph + (if (it.glyph.isNotEmpty()) " " else "") + it.gapText
                } else {
                    null
                }
                max(
                    stockResearchTextSize(it.valueText, boldBodyFont).width,
                    stockResearchTextSize(gapLine, noteFont).width,
                )
            }
                .let { min(it + 1f, floor(width * 0.4f)) }
            val startX = x + labelWidth + 10f
            val endX = x + width
            val valueX = endX - valueWidth
            // The track is inset 5 points, half a dot, from each end so that dots at the extremes
            // stay inside it.
            val trackStartX = startX + 5f
            // trackEndX stays at least 1 past trackStartX when the columns leave no room, so the
            // span never collapses or reverses.
            val trackEndX = max(trackStartX + 1f, valueX - 12f - 5f)
            // Maps a value onto the track; falls back to the middle when the scale or value is unusable.
            val interpolateDumbbellX = { value: Double ->
                val ratio = if (hi > lo && value.isFinite()) {
                    ((value - lo) / (hi - lo)).coerceIn(0.0, 1.0)
                } else {
                    0.5
                }
                trackStartX + (trackEndX - trackStartX) * ratio.toFloat()
            }
            val rowsTopY = y + axisY
            // With lo 0 and hi 200, a price of 150 lands 75% along the track, and values above hi
            // clamp to the end. The x is rounded half away from zero to a whole pixel plus 0.5, so
            // the 1-point line sits on a pixel centre.
            val priceX = if (price != null) {
                fairValueRoundAway(interpolateDumbbellX(price)) + 0.5f
            } else {
                0f
            }
            if (price != null) {
                val axisFont = StockResearchStyle.axisFont
                val priceLabelWidth = stockResearchTextSize(priceLabel, axisFont).width + 1
                // Centres the label on priceX but keeps it ending by endX; because max is applied
                // last, startX wins if both limits cannot hold.
                val labelOriginX = max(startX, min(priceX - priceLabelWidth / 2, endX - priceLabelWidth))
                stockResearchDrawText(
                    priceLabel,
                    researchRect(labelOriginX, y + 1, priceLabelWidth, 14f),
                    axisFont, StockResearchStyle.mutedColor, Paint.Align.LEFT,
                )
                // The vertical price line runs from 2 points above the first row to 4 points above
                // the bottom of the last row.
                stockResearchStrokeLine(
                    PointF(priceX, rowsTopY - 2f),
                    PointF(priceX, rowsTopY + 40f * rows.size - 4f),
                    StockResearchStyle.mutedColor,
                    1f,
                    true,
                )
            }
            for (index in rows.indices) {
                val row = rows[index]
                val rowTop = rowsTopY + index * 40f
                val rowMiddle = rowTop + 18f
                // Without a sub-label the label is centred on the row middle; otherwise the label
                // sits at the top and the sub-label at rowTop + 20.
                val singleLabel = row.subLabel.isNullOrEmpty()
                stockResearchDrawText(
                    row.label,
                    researchRect(x, if (singleLabel) rowMiddle - 9 else rowTop + 2, labelWidth, 18f),
                    labelFont, StockResearchStyle.textColor, Paint.Align.LEFT,
                )
                if (!singleLabel) {
                    stockResearchDrawText(row.subLabel, researchRect(x, rowTop + 20, labelWidth, 16f), noteFont, StockResearchStyle.mutedColor, Paint.Align.LEFT)
                }
                // A 1-point grid line spans from startX to 12 points before the value column.
                stockResearchFillRect(researchRect(startX, rowMiddle - 0.5f, valueX - 12f - startX, 1f), StockResearchStyle.gridColor)
                val dotX = interpolateDumbbellX(row.value)
                // Direction colors apply only when there is a price to compare with; otherwise
                // every dot uses the accent color.
                val dotColor = if (price != null) fairValueDirectionColor(row.direction) else StockResearchStyle.accentColor
                if (price != null) {
                    val lineStartX = min(dotX, priceX)
                    val lineWidth = max(dotX, priceX) - lineStartX
                    // The bar between dot and price is drawn only when they are more than one dot
                    // width apart. It is inset 5 points at each end so it stops at the dot edges.
                    if (lineWidth > 10f) {
                        stockResearchFillRect(
                            researchRect(lineStartX + 5f, rowMiddle - 2f, lineWidth - 10f, 4f),
                            dotColor.colorWithAlpha(0.6),
                        )
                    }
                    // The 8×8 ring starts at priceX - 4, so it is centred on the price line; one
                    // ring is drawn in every row.
                    stockResearchStrokeOval(
                        researchRect(priceX - 5f + 1f, rowMiddle - 5f + 1f, 8f, 8f),
                        StockResearchStyle.neutralColor,
                        2f,
                    )
                }
                // The dot is painted after the bar and ring so it sits on top of them.
                stockResearchFillOval(researchRect(dotX - 5f, rowMiddle - 5f, 10f, 10f), dotColor)
                // Without gap text the value is centred vertically; otherwise it takes the top
                // line and the gap line goes at rowTop + 21.
                val singleValue = row.gapText.isNullOrEmpty()
                val valueTextRect = researchRect(valueX, if (singleValue) rowMiddle - 10 else rowTop + 1, valueWidth, 20f)
                stockResearchDrawText(row.valueText, valueTextRect, boldBodyFont, StockResearchStyle.textColor, Paint.Align.LEFT)
                if (!singleValue) {
                    var gapX = valueX
                    // The glyph is drawn in the dot color, and the gap text is shifted right by
                    // the glyph's width.
                    if (row.glyph.isNotEmpty()) {
                        val glyphText = row.glyph + " "
                        val glyphWidth = stockResearchTextSize(glyphText, noteFont).width
                        stockResearchDrawText(glyphText, researchRect(valueX, rowTop + 21, glyphWidth + 1, 16f), noteFont, dotColor, Paint.Align.LEFT)
                        gapX += glyphWidth
                    }
                    stockResearchDrawText(row.gapText, researchRect(gapX, rowTop + 21, endX - gapX, 16f), noteFont, StockResearchStyle.mutedColor, Paint.Align.LEFT)
                }
            }
            return height
        }
    }
}
