/*
 * A research card that stacks optional sections top to bottom: a reading, a stat grid, two
 * labelled row tables, a proportional segment strip with legend, and a note. layoutForWidth is one
 * pass used both to measure, with draw false, and to paint, with draw true. Each section adds its
 * own height plus a fixed gap, so the measured height and the painted layout match. The strip
 * paints only when StockResearchGraphics holds a canvas. After properties change, setNeedsRebuild
 * refreshes the accessibility text and requests a redraw. Companion helpers format epoch days and
 * shares and pick colors by tone.
 */
package com.alvelia.stock

import android.graphics.Path
import android.graphics.Paint
import android.graphics.RectF

open class StockAnalysisCardView : StockResearchCardView() {
    var reading: String? = null
    var note: String? = null
    var stats: List<StockResearchStat> = emptyList()
    /**
     * Used only below the wide width; zero or negative values are treated as 2.
     */
    var statColumns: Int = 2
    var rowsHeading: String? = null
    var rows: List<StockAnalysisRow> = emptyList()
    var secondRowsHeading: String? = null
    var secondRows: List<StockAnalysisRow> = emptyList()
    var segments: List<StockAnalysisSegment> = emptyList()
    var legend: List<StockResearchLegendItem> = emptyList()

    /**
     * Returns the total height for this width; empty sections add neither height nor gap.
     */
    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        // Leaves 16 on each side, matching the 16 x offset passed to every section.
        val innerWidth = width - 32f
        var y = 4f

        if (!reading.isNullOrEmpty()) {
            y += drawBody(reading.orEmpty(), 16f, 4f, innerWidth, draw)
            y += 12f
        }

        if (stats.isNotEmpty()) {
            // Wide layouts put every stat on one line.
            val columns = if (width < 600f) {
                // For example, statColumns 3 at width 400 gives 3 columns, while 5 stats at width
                // 700 give 5.
                maxOf(1, statColumns.takeIf { it > 0 } ?: 2)
            } else {
                stats.size
            }
            y += drawStats(stats, columns, 16f, y, innerWidth, draw)
            y += 12f
        }

        if (rows.isNotEmpty()) {
            y += drawRows(rows, rowsHeading, 16f, y, innerWidth, draw)
            y += 8f
        }

        if (secondRows.isNotEmpty()) {
            y += drawRows(secondRows, secondRowsHeading, 16f, y, innerWidth, draw)
            y += 8f
        }

        if (segments.isNotEmpty()) {
            y += drawStrip(16f, y, innerWidth, draw)
            y += 6f
            if (legend.isNotEmpty()) {
                y += drawLegend(legend, 16f, y, innerWidth, draw)
                y += 8f
            }
        }

        if (!note.isNullOrEmpty()) {
            y += drawNote(note.orEmpty(), 16f, y, innerWidth, draw)
            y += 4f
        }

        // Bottom padding below the last section.
        return y + 8f
    }

    /**
     * Returns the height used by the heading and all rows, starting from y.
     */
    private fun drawRows(
        rowList: List<StockAnalysisRow>,
        heading: String?,
        x: Float,
        y: Float,
        width: Float,
        draw: Boolean,
    ): Float {
        var currentY = y
        if (!heading.isNullOrEmpty()) {
            // The heading is drawn at y, the section top; its height plus 4 moves the first row
            // down.
            currentY += drawHeading(heading, x, y, width, draw) + 4f
        }

        for (row in rowList) {
            val primaryFont = if (row.bold) StockResearchStyle.boldBodyFont else StockResearchStyle.bodyFont
            // The value is sized to its text but capped at 45% of the width: at width 300 a long
            // value gets at most 135, leaving the label 157 after the 8 gap.
            val valueWidth = minOf(width * 0.45f, stockResearchTextSize(row.value, primaryFont).width + 2f)
            val labelWidth = maxOf(0f, width - valueWidth - 8f)
            val labelHeight = stockResearchTextHeight(row.label, primaryFont, labelWidth)
            val detail = row.detail
            // The detail wraps under the label across the full width, with a 2 gap above it.
            val detailHeight = detail.takeIf { !it.isNullOrEmpty() }?.let {
                stockResearchTextHeight(it, StockResearchStyle.noteFont, width) + 2f
            } ?: 0f
            val rowHeight = labelHeight + detailHeight + 8f

            if (draw) {
                if (row.highlighted) {
                    // The highlight extends 6 beyond each side and starts 3 above the row, so the
                    // text sits inside it.
                    stockResearchFillRoundRect(
                        researchRect(x - 6f, currentY - 3f, width + 12f, rowHeight - 2f),
                        6f,
                        StockResearchStyle.tileColor,
                    )
                }
                stockResearchDrawWrapped(
                    row.label,
                    x,
                    currentY,
                    labelWidth,
                    primaryFont,
                    row.labelColor ?: StockResearchStyle.textColor,
                    true,
                )
                stockResearchDrawText(
                    row.value,
                    researchRect(x + width - valueWidth, currentY, valueWidth, stockResearchTextSize("Ag", primaryFont).height + 2f),
                    primaryFont,
                    row.valueColor ?: StockResearchStyle.textColor,
                    Paint.Align.RIGHT,
                )
                if (!detail.isNullOrEmpty()) {
                    stockResearchDrawWrapped(
                        detail,
                        x,
                        currentY + labelHeight + 2f,
                        width,
                        StockResearchStyle.noteFont,
                        StockResearchStyle.mutedColor,
                        true,
                    )
                }
            }
            currentY += rowHeight
        }
        return currentY - y
    }

    // Horizontal bar split into segments proportional to their day counts.
    private fun drawStrip(x: Float, y: Float, width: Float, draw: Boolean): Float {
        val canvas = StockResearchGraphics.canvas
        if (draw && canvas != null) {
            // Negative day counts are clamped to 0; if all are zero, nothing is painted but the
            // height is still reserved.
            val total = segments.sumOf { maxOf(0.0, it.days) }
            if (total > 0.0) {
                canvas.save()
                val clip = Path().apply {
                    addRoundRect(
                        researchRect(x, y, width, 14f),
                        5f,
                        5f,
                        Path.Direction.CW,
                    )
                }
                // Clipping to a rounded rect rounds the outer corners of the first and last
                // segments.
                canvas.clipPath(clip)
                var cursor = x
                for (segment in segments) {
                    // Days 3 and 1 across width 200 give widths 150 and 50; each is drawn 1
                    // narrower to leave a gap, but never under 1.
                    val segmentWidth = (maxOf(0.0, segment.days) * width / total).toFloat()
                    stockResearchFillRect(RectF(cursor, y, maxOf(1f, segmentWidth - 1f) + cursor, y + 14f), segment.color)
                    cursor += segmentWidth
                }
                canvas.restore()
            }
        }
        // Returns 14 whether or not anything was drawn, so measuring and painting agree.
        return 14f
    }

    fun setNeedsRebuild() {
        // For example, reading "Rising" and stat RSI 40 give "Rising. RSI 40"; a null reading or
        // empty parts are left out.
        contentDescription = listOf(reading).filterNotNull().plus(stats.map { "${it.title} ${it.value}" })
            .plus(rows.map { "${it.label} ${it.value}" })
            .filter { it.isNotEmpty() }
            .joinToString(". ")
        invalidate()
    }

    companion object {
        fun dayTextForEpoch(seconds: Double): String {
            // Non-positive times give stringEmpty instead of a 1970 date.
            if (seconds <= 0.0) return stringEmpty
            val formatter = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
            // UTC makes the day independent of the device zone: 86400 seconds always formats as
            // "1970-01-02" before dayText.
            formatter.timeZone = java.util.TimeZone.getTimeZone("UTC")
            return StockResearchFormat.dayText(formatter.format(java.util.Date((seconds * 1_000.0).toLong())))
        }

        /**
         * Takes a fraction: 0.25 is passed on as 25.0.
         */
        fun shareText(share: Double): String =
            StockResearchFormat.percentText(share * 100.0, 0)

        /**
         * Null and any tone other than "up" or "down" give the muted color.
         */
        fun colorForTone(tone: String?): Int = when (tone) {
            "up" -> StockResearchStyle.upColor
            "down" -> StockResearchStyle.downColor
            else -> StockResearchStyle.mutedColor
        }
    }
}
