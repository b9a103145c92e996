/*
 * Draws one section of a company scorecard snapshot, chosen by `block`: the summary radar, one
 * dimension's checks, notes, position bars, balance stacks, a cash bridge, capital or yearly
 * column charts, return dials, forecast panels, peer P/E rows or dividend meters. Setting `block`,
 * `dimensionIndex` or `snapshot` rebuilds the spoken content description and the peer
 * accessibility actions, then invalidates. `layoutForWidth` hands off to a per-block layout method
 * that always returns the height it needs and paints only when `draw` is true, so a measuring pass
 * and a painting pass run the same arithmetic. `layoutPeers` records where peer rows begin, and
 * the hit-testing methods read that position to map a point to a row. The companion builds cards
 * from a response map or a snapshot and groups them into screens, putting lock cards in place of
 * locked parts.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF

import androidx.core.view.ViewCompat

import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.math.sin

/**
 * Besides the three public inputs, the view keeps a callback, the registered peer action ids and
 * the peer row top that the last peers layout produced.
 */
class StockScorecardCardView : StockResearchCardView() {

    /**
     * Section this card draws. The setter calls rebuild, so the content description and peer
     * actions always match the current section.
     */
    var block: StockScorecardBlock = StockScorecardBlock.Summary
        set(value) {
            field = value
            rebuild()
        }

    /**
     * Index into the snapshot's dimensions, used only by the Dimension section. An index with no
     * dimension makes that section 0 tall and adds no spoken lines.
     */
    var dimensionIndex: Int = 0
        set(value) {
            field = value
            rebuild()
        }

    /**
     * With a null snapshot, every layout returns 0 and the content description is empty.
     */
    var snapshot: StockCompanySnapshotView? = null
        set(value) {
            field = value
            rebuild()
        }

    /**
     * Called with the chosen peer row. The setter rebuilds only the accessibility actions, because
     * the spoken text does not depend on the callback.
     */
    var peerSelectedBlock: ((peer: StockSnapshotPeerRow) -> Unit)? = null
        set(value) {
            field = value
            rebuildPeerActions()
        }
    /**
     * Y at which the first peer row starts. layoutPeers writes it on both measuring and drawing
     * passes, and peerRowAtPoint measures rows from it, so hit-testing is only meaningful after a
     * peers layout has run.
     */
    private var peerRowsTop: Float = 0f
    /**
     * Ids returned by ViewCompat.addAccessibilityAction. They are kept so the next rebuild can
     * remove these actions first; without them, actions would pile up on every rebuild.
     */
    private val peerActionIds = mutableListOf<Int>()
    /**
     * Labels of the current peer actions in row order, leaving out the company's own row. Empty
     * unless the Peers section has a callback and rows.
     */
    var peerActionNames: List<String> = emptyList()
        private set

    // ── Reading rebuild ───────────────────────────────────────────────────

    private val dimension: StockSnapshotDimension?
        get() = snapshot?.dimensions?.getOrNull(dimensionIndex)

    /**
     * When the snapshot reports in a currency other than USD, the reporting-currency sentence is
     * appended to the disclaimer. A null snapshot gets the disclaimer alone.
     */
    private val notesText: String
        get() {
            val snapshot = this.snapshot
            return if (snapshot != null && !snapshot.usd) {
                "${Language.scorecardDisclaimer} ${Language.scorecardReportingCurrency}"
            } else {
                Language.scorecardDisclaimer
            }
        }

    /**
     * Same currency rule as notesText, applied to the source line under the cash bridge.
     */
    private val sourceText: String
        get() {
            val snapshot = this.snapshot
            return if (snapshot != null && !snapshot.usd) {
                "${Language.scorecardSource} ${Language.scorecardReportingCurrency}"
            } else {
                Language.scorecardSource
            }
        }

    // ── Layout ────────────────────────────────────────────────────────────

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        // No snapshot means the card takes no height.
        val snapshot = this.snapshot ?: return 0f
        // Every section insets 16 on each side, so a width of 32 or less leaves no inner width to
        // draw in.
        if (width <= 32f) return 0f
        // The when is used as a value, so any new section value needs its own branch here.
        return when (block) {
            StockScorecardBlock.Summary -> layoutSummary(snapshot, width, draw)
            StockScorecardBlock.Dimension -> layoutDimension(width, draw)
            StockScorecardBlock.Notes -> layoutNotes(width, draw)
            StockScorecardBlock.Position -> layoutPosition(snapshot, width, draw)
            StockScorecardBlock.Balance -> layoutBalance(snapshot, width, draw)
            StockScorecardBlock.Bridge -> layoutBridge(snapshot, width, draw)
            StockScorecardBlock.Capital -> layoutCapital(snapshot, width, draw)
            StockScorecardBlock.Years -> layoutYears(snapshot, width, draw)
            StockScorecardBlock.Returns -> layoutReturns(snapshot, width, draw)
            StockScorecardBlock.Forecast -> layoutForecast(snapshot, width, draw)
            StockScorecardBlock.Peers -> layoutPeers(snapshot, width, draw)
            StockScorecardBlock.Dividend -> layoutDividend(snapshot, width, draw)
        }
    }

    /** Wide cards put the score list beside the radar; narrow ones stack it below. */
    private fun layoutSummary(snapshot: StockCompanySnapshotView, width: Float, draw: Boolean): Float {
        // Inner width after the two 16-point side margins.
        val inner = width - 32f
        // At 600 and above the score list sits to the right of the radar; below that it goes
        // underneath.
        val wide = width >= 600f
        // The radar figure is 184 wide. On narrow cards it is centred, for example width 360 gives
        // floor((360 − 184) / 2) = 88.
        val dialX = if (wide) 72f else floor((width - 184f) / 2f)
        if (draw) {
            // The radar is painted only when drawing, but its reserved space is counted in both
            // passes.
            drawRadar(
                StockCompanySnapshotUtil.radarFigureForDimensions(snapshot.dimensions, 184.0),
                PointF(dialX, 14f),
            )
        }
        if (wide) {
            // The list starts 60 to the right of the radar's right edge. For width 800: dialX 72,
            // so listX = 72 + 184 + 60 = 316.
            val listX = dialX + 184f + 60f
            // The list ends at the right margin. For width 800: inner 768, so listWidth = 768 + 16
            // − 316 = 468.
            val listWidth = inner + 16f - listX
            val scoresHeight = drawSummaryList(snapshot, listX, 20f, listWidth, draw)
            // The card is at least as tall as the 192 radar area, plus 6 and 12 of padding. A list
            // 150 tall gives max(192, 164) + 18 = 210.
            return max(192f, scoresHeight + 14f) + 6f + 12f
        }
        // When stacked, the list starts at y 202 under the radar, so the card is 202 plus the list
        // height plus 12.
        return 202f + drawSummaryList(snapshot, 16f, 202f, inner, draw) + 12f
    }

    /**
     * Returns the height used from top: the wrapped headline, a gap of 6, the score rows, a gap of
     * 6, then the statements note when there is one.
     */
    private fun drawSummaryList(
        snapshot: StockCompanySnapshotView,
        x: Float,
        top: Float,
        width: Float,
        draw: Boolean,
    ): Float {
        // stockResearchDrawWrapped returns a height, so adding top turns it into the y where score
        // rows begin.
        val scoresTop = stockResearchDrawWrapped(
            snapshot.headline,
            x,
            top,
            width,
            StockResearchStyle.valueFont,
            StockResearchStyle.textColor,
            draw,
        ) + 6f + top
        // drawScoreRows returns its own height, which is added to its start to give the note's y.
        val noteTop = scoresTop + (drawScoreRows(snapshot, x, scoresTop, width, draw) + 6f)
        val statementsNote = snapshot.statementsNote
        // With no statements note, the list ends right after the score rows' gap.
        val bottom = if (statementsNote != null) noteTop + drawNote(statementsNote, x, noteTop, width, draw) else noteTop
        return bottom - top
    }

    /**
     * One 26-tall row per dimension: a title on the left, a dot meter, and the score right-aligned
     * in a 38-wide column. Rows advance even when not drawing, so measured and drawn heights
     * match.
     */
    private fun drawScoreRows(
        snapshot: StockCompanySnapshotView,
        x: Float,
        top: Float,
        width: Float,
        draw: Boolean,
    ): Float {
        val bodyFont = StockResearchStyle.bodyFont
        val boldBodyFont = StockResearchStyle.boldBodyFont
        var y = top
        snapshot.dimensions.forEach { dimension ->
            if (draw) {
                // Dot count is clamped to 0..10 so out-of-range totals cannot overflow the row.
                val total = max(0, min(10, dimension.total))
                // Right-hand column 38 wide for the score text.
                val scoreX = x + width - 38f
                // Each dot is 10 wide with a 3 gap, and the meter ends flush with the score
                // column. With total 4 the meter is 3·3 + 4·10 = 49 wide, so dotsX = scoreX − 49,
                // and the last dot ends at dotsX + 3·13 + 10 = scoreX.
                val dotsX = scoreX - (if (total > 0) (total - 1) * 3f + total * 10f else 0f)
                val textY = 4f + y
                stockResearchDrawText(
                    dimension.title,
                    researchRect(x, textY, max(0f, dotsX - x - 8f), 18f),
                    bodyFont,
                    StockResearchStyle.textColor,
                    Paint.Align.LEFT,
                )
                // The first `passed` dots use the accent color; the rest use the grid color.
                for (i in 0 until total) {
                    stockResearchFillRoundRect(
                        researchRect(i * 13f + dotsX, y + 10f, 10f, 6f),
                        3f,
                        if (i < dimension.passed) StockResearchStyle.accentColor else StockResearchStyle.gridColor,
                    )
                }
                // The score is bold and in the text color only when the dimension has data;
                // otherwise it is regular and muted.
                stockResearchDrawText(
                    dimension.scoreText,
                    researchRect(scoreX, textY, 38f, 18f),
                    if (dimension.hasData) boldBodyFont else bodyFont,
                    if (dimension.hasData) StockResearchStyle.textColor else StockResearchStyle.mutedColor,
                    Paint.Align.RIGHT,
                )
            }
            // Advances even when nothing is drawn, so the returned height stays the same in both
            // passes.
            y += 26f
        }
        return y - top
    }

    /**
     * Points are offsets from origin. Fewer than two points draws nothing. The path is closed,
     * filled first and then stroked so the outline sits on top. A null fill or stroke skips that
     * step.
     */
    private fun drawPolygon(
        points: List<StockSnapshotPoint>,
        origin: PointF,
        fill: Int?,
        stroke: Int?,
        lineWidth: Float,
    ) {
        if (points.size >= 2) {
            val path = Path()
            points.forEachIndexed { index, point ->
                val pointX = origin.x + point.x.toFloat()
                val pointY = origin.y + point.y.toFloat()
                if (index == 0) {
                    path.moveTo(pointX, pointY)
                } else {
                    path.lineTo(pointX, pointY)
                }
            }
            path.close()
            if (fill != null) {
                stockResearchFillPath(path, fill)
            }
            if (stroke != null) {
                stockResearchStrokePath(path, stroke, lineWidth)
            }
        }
    }

    /**
     * Paints the figure's rings (the last ring is the outer one, in the neutral color), spokes
     * from the centre, the score polygon through each axis vertex, a dot on each vertex and a
     * two-line label of title and score for each axis.
     */
    private fun drawRadar(figure: StockRadarFigure, origin: PointF) {
        val accentColor = StockResearchStyle.accentColor
        // Rings are stroke-only, so inner rings stay visible through each other.
        figure.rings.forEachIndexed { index, ring ->
            val outer = index == figure.rings.size - 1
            drawPolygon(
                ring,
                origin,
                null,
                if (outer) StockResearchStyle.neutralColor else StockResearchStyle.gridColor,
                1f,
            )
        }
        // The figure uses one centre value for both x and y, so its coordinates sit in a square
        // box.
        val center = PointF(origin.x + figure.center.toFloat(), origin.y + figure.center.toFloat())
        for (axis in figure.axes) {
            stockResearchStrokeLine(
                center,
                PointF(origin.x + axis.end.x.toFloat(), origin.y + axis.end.y.toFloat()),
                StockResearchStyle.gridColor,
                1f,
                false,
            )
        }
        // The score shape is filled with the accent color at 0.22 alpha and stroked in full accent
        // at width 2.
        drawPolygon(figure.axes.map { it.vertex }, origin, accentColor.colorWithAlpha(0.22), accentColor, 2f)
        val titleFont = StockResearchFont(11.5f)
        val axisFont = StockResearchStyle.axisFont
        for (axis in figure.axes) {
            val dotX = origin.x + axis.vertex.x.toFloat() - 3.5f
            val dotY = origin.y + axis.vertex.y.toFloat() - 3.5f
            // Lift is how far above the label point the 28-tall, two-line block begins; 7 is used
            // for side labels that sit well below the centre.
            var lift = 7f
            stockResearchFillOval(researchRect(dotX, dotY, 7f, 7f), accentColor)
            val labelX = origin.x + axis.label.x.toFloat()
            val labelY = origin.y + axis.label.y.toFloat()
            // Middle-anchored labels above the centre start 21 up, so most of the block sits above
            // the point. Those below start only 6 up, so the block hangs below the point.
            if (axis.anchor == StockRadarAnchor.Middle) {
                lift = if (axis.label.y < figure.center) 21f else 6f
            } else if (!(axis.label.y > figure.radius * 0.3 + figure.center)) {
                lift = 13.5f
            }
            val textTop = labelY - lift
            val texts = listOf(axis.title, axis.scoreText)
            for (line in 0 until 2) {
                val font = if (line == 0) titleFont else axisFont
                // One extra point of width keeps measured text from being clipped by its rect.
                val textWidth = stockResearchTextSize(texts[line], font).width + 1f
                // Start labels begin 2 right of the point, End labels finish 2 left of it, and
                // Middle labels are centred on it.
                val textX = when (axis.anchor) {
                    StockRadarAnchor.Middle -> labelX - textWidth / 2f
                    StockRadarAnchor.Start -> labelX + 2f
                    StockRadarAnchor.End -> labelX - 2f - textWidth
                }
                stockResearchDrawText(
                    texts[line],
                    researchRect(textX, line * 14 + textTop, textWidth, 14f),
                    font,
                    if (line == 0) StockResearchStyle.textColor else StockResearchStyle.mutedColor,
                    Paint.Align.LEFT,
                )
            }
        }
    }

    /**
     * Spoken form of one score. A dimension without data reads the no-data word in place of its
     * score text.
     */
    private fun scoreWords(dimension: StockSnapshotDimension): String =
        "${dimension.title}: ${if (dimension.hasData) dimension.scoreText else Language.scorecardNoData}"

    /**
     * Builds the spoken text for the current section from the same snapshot data the layout uses,
     * joins the lines with ". ", then refreshes the peer actions and redraws. A null snapshot
     * leaves the description empty.
     */
    private fun rebuild() {
        val snapshot = this.snapshot
        val lines = mutableListOf<String>()
        if (snapshot != null) {
            when (block) {
                StockScorecardBlock.Summary -> {
                    lines.add(snapshot.headline)
                    snapshot.dimensions.forEach { lines.add(scoreWords(it)) }
                }
                StockScorecardBlock.Dimension -> {
                    val dimension = this.dimension
                    if (dimension != null) {
                        lines.add(scoreWords(dimension))
                        dimension.checks.forEach { check ->
                            lines.add("${scorecardVerdictWord(check.verdict)}: ${check.title}. ${check.detail}")
                        }
                    }
                }
                StockScorecardBlock.Notes -> {
                    lines.add(notesText)
                }
                StockScorecardBlock.Position -> {
                    // Only the first two bars of each group are spoken, followed by the group's
                    // verdict.
                    val groups = StockCompanySnapshotUtil.positionGroups(snapshot.position)
                    groups.forEach { group ->
                        lines.add(
                            "${group.title}: ${group.bars[0].label} ${group.bars[0].valueText}, " +
                                "${group.bars[1].label} ${group.bars[1].valueText}. ${group.verdict}",
                        )
                    }
                }
                StockScorecardBlock.Balance -> {
                    val sheet = StockCompanySnapshotUtil.balanceFigure(snapshot.balance)
                    if (sheet != null) {
                        // The balance title is a format string filled with the sheet's total text.
                        lines.add(Language.scorecardBalanceTitle.format(sheet.totalText))
                        listOf(
                            Language.scorecardOwns to sheet.assets,
                            Language.scorecardPaidFor to sheet.funding,
                        ).forEach { (title, segments) ->
                            lines.add("$title: ${segments.joinToString(", ") { "${it.label} ${it.valueText} (${it.shareText})" }}")
                        }
                    }
                }
                StockScorecardBlock.Capital -> {
                    lines.add(Language.scorecardCapitalTitle)
                    // Only the last eight capital points are spoken. Each null amount is left out
                    // of its point's line.
                    snapshot.capital.takeLast(8).forEach { point ->
                        val parts = mutableListOf<String>()
                        point.equity?.let { parts.add("${Language.scorecardEquity} ${StockCompanySnapshotUtil.amountText(it)}") }
                        point.debt?.let { parts.add("${Language.scorecardDebt} ${StockCompanySnapshotUtil.amountText(it)}") }
                        point.cash?.let { parts.add("${Language.scorecardCash} ${StockCompanySnapshotUtil.amountText(it)}") }
                        lines.add("${point.label}: ${parts.joinToString(", ")}")
                    }
                }
                StockScorecardBlock.Bridge -> {
                    val bridge = StockCompanySnapshotUtil.bridgeFigure(snapshot.cashBridge)
                    if (bridge != null) {
                        // The title is followed by the cash bridge's label, or by the empty value
                        // when the bridge has no label.
                        lines.add("${Language.scorecardCashBridgeTitle}, ${snapshot.cashBridge?.label ?: stringEmpty}")
                        bridge.columns.forEach { lines.add("${it.label} ${it.valueText}") }
                        bridge.conversionText?.let { lines.add(it) }
                    }
                }
                StockScorecardBlock.Years -> {
                    lines.add(Language.scorecardYearsTitle)
                    snapshot.years.takeLast(8).forEach { year ->
                        val parts = mutableListOf<String>()
                        year.revenue?.let { parts.add("${Language.scorecardRevenue} ${StockCompanySnapshotUtil.amountText(it)}") }
                        year.netIncome?.let { parts.add("${Language.scorecardBridgeNetIncome} ${StockCompanySnapshotUtil.amountText(it)}") }
                        year.freeCashFlow?.let { parts.add("${Language.scorecardFreeCashFlow} ${StockCompanySnapshotUtil.amountText(it)}") }
                        lines.add("${year.label}: ${parts.joinToString(", ")}")
                    }
                }
                StockScorecardBlock.Returns -> {
                    lines.add(Language.scorecardReturnsTitle)
                    StockCompanySnapshotUtil.returnDials(snapshot.returns).forEach {
                        lines.add("${it.label} ${it.valueText}, ${it.verdict}")
                    }
                }
                StockScorecardBlock.Forecast -> {
                    lines.add(Language.scorecardForecastTitle)
                    snapshot.forecast.forEach { lines.add("${it.title}: ${it.headline} ${it.label}") }
                }
                StockScorecardBlock.Peers -> {
                    lines.add(Language.scorecardPeersTitle)
                    snapshot.peerPe?.let { peerPe ->
                        if (peerPe.label.isNotEmpty()) lines.add(peerPe.label)
                        // Only clipped rows get their own line, telling the listener that their
                        // value lies beyond the drawn scale.
                        peerPe.rows.forEach { row -> if (row.clipped) lines.add("${row.symbol}: ${Language.scorecardPeersBeyondScale}") }
                    }
                }
                StockScorecardBlock.Dividend -> {
                    lines.add(Language.scorecardDividendTitle)
                    StockCompanySnapshotUtil.dividendFigures(snapshot.dividend).forEach { lines.add("${it.title} ${it.valueText}") }
                }
            }
        }
        // Lines are joined with ". ", so each line ends up read as its own sentence.
        contentDescription = lines.joinToString(". ")
        // Peer actions depend on the section and the snapshot as well as the callback, so they are
        // rebuilt here too.
        rebuildPeerActions()
        invalidate()
    }

    /**
     * Index of the tapped peer row within the snapshot's peer rows, or −1 when there is no
     * callback or no selectable row under the point.
     */
    override fun controlAt(x: Float, y: Float): Int {
        if (peerSelectedBlock == null) return -1
        val row = peerRowAtPoint(x, y) ?: return -1
        // peerRowAtPoint already excludes the company's own row, so this index never points at it.
        return snapshot?.peerPe?.rows?.indexOf(row) ?: -1
    }

    /**
     * Ignores indexes without a row and the company's own row; every other row is passed to the
     * callback.
     */
    override fun controlTapped(index: Int) {
        val row = snapshot?.peerPe?.rows?.getOrNull(index) ?: return
        if (!row.own) peerSelectedBlock?.invoke(row)
    }

    /** The peer row (other than the company's own) under a point, or null. */
    fun peerRowAtPoint(x: Float, y: Float): StockSnapshotPeerRow? {
        val rows = snapshot?.peerPe?.rows
        // Off-card points, points above the first row and any section other than Peers hit
        // nothing.
        if (block != StockScorecardBlock.Peers
            || rows == null || rows.isEmpty() || x < 0 || x > viewWidth
            || y < peerRowsTop
        ) {
            return null
        }
        // Rows are 36 tall from peerRowsTop. With peerRowsTop 70 and y 140, floor(70 / 36) = 1
        // picks the second row. Points below the last row give null through getOrNull.
        val row = rows.getOrNull(floor((y - peerRowsTop) / 36f).toInt())
        // The company's own row is not selectable.
        return row?.let { if (it.own) null else it }
    }

    /** Invokes [peerSelectedBlock] for the peer under a point; returns whether one was selected. */
    fun selectPeerAtPoint(x: Float, y: Float): Boolean {
        // Both a row and a callback are needed; without a callback this returns false even over a
        // row.
        val row = peerRowAtPoint(x, y) ?: return false
        val selection = peerSelectedBlock ?: return false
        selection(row)
        return true
    }

    /**
     * Registers one accessibility action per selectable peer row, but only in the Peers section
     * with a callback set. Earlier actions are always removed first.
     */
    private fun rebuildPeerActions() {
        // Clears the previous rebuild's actions so none outlive a change of section, snapshot or
        // callback.
        peerActionIds.forEach { id ->
            ViewCompat.removeAccessibilityAction(this, id)
        }
        peerActionIds.clear()
        val labels = mutableListOf<String>()
        val rows = snapshot?.peerPe?.rows
        if (block == StockScorecardBlock.Peers && peerSelectedBlock != null && rows != null) {
            rows.forEach { row ->
                if (!row.own) {
                    // The label is "symbol, name", or just the symbol when the name is empty.
                    val label = if (row.name.isNotEmpty()) "${row.symbol}, ${row.name}" else row.symbol
                    labels.add(label)
                    peerActionIds.add(
                        ViewCompat.addAccessibilityAction(this, label) { _, _ ->
                            val selection = peerSelectedBlock
                            // The callback is read when the action runs, not when it is
                            // registered.
                            selection?.invoke(row)
                            // Reports the action as handled only when a callback existed to
                            // receive it.
                            selection != null
                        },
                    )
                }
            }
        }
        peerActionNames = labels
    }

    /**
     * A header of title and score at y 12, then one entry per check from y 43: a verdict mark
     * beside a wrapped title and a muted detail line.
     */
    private fun layoutDimension(width: Float, draw: Boolean): Float {
        // Missing dimension, for example an index past the end, gives zero height.
        val dimension = this.dimension ?: return 0f
        val inner = width - 32f
        val scoreFont = StockResearchFont(16f, true)
        if (draw) {
            // The score is measured first so the title rect can stop 8 short of it.
            val scoreWidth = stockResearchTextSize(dimension.scoreText, scoreFont).width + 1f
            stockResearchDrawText(
                dimension.title,
                researchRect(16f, 12f, inner - scoreWidth - 8f, 21f),
                scoreFont,
                StockResearchStyle.textColor,
                Paint.Align.LEFT,
            )
            stockResearchDrawText(
                dimension.scoreText,
                researchRect(inner + 16f - scoreWidth, 12f, scoreWidth, 21f),
                scoreFont,
                if (dimension.hasData) StockResearchStyle.textColor else StockResearchStyle.mutedColor,
                Paint.Align.RIGHT,
            )
        }
        val textFont = StockResearchFont(14.5f)
        // Check text starts at x 44 (16 margin, 18 mark, 10 gap); inner − 28 makes it end at inner
        // + 16, the right margin.
        val textWidth = inner - 18f - 10f
        var y = 43f
        dimension.checks.forEach { check ->
            if (draw) scorecardDrawMark(check.verdict, researchRect(16f, y, 18f, 18f))
            val titleHeight = stockResearchDrawWrapped(check.title, 44f, y, textWidth, textFont, StockResearchStyle.textColor, draw)
            val detailHeight = stockResearchDrawWrapped(check.detail, 44f, y + titleHeight + 2f, textWidth, StockResearchStyle.noteFont, StockResearchStyle.mutedColor, draw)
            // Each check is at least as tall as its 18 mark, plus 12 of spacing. A 20-tall title
            // and a 34-tall detail give 20 + 2 + 34 + 12 = 68.
            y = max(18f, titleHeight + 2f + detailHeight) + 12f + y
        }
        // The last check's 12 gap serves as bottom padding.
        return y
    }

    /**
     * A single note at y 8 with 8 above and 14 below.
     */
    private fun layoutNotes(width: Float, draw: Boolean): Float =
        drawNote(notesText, 16f, 8f, width - 32f, draw) + 8f + 14f

    // ── Position ──────────────────────────────────────────────────────────

    private fun layoutPosition(snapshot: StockCompanySnapshotView, width: Float, draw: Boolean): Float {
        // Each position group is a heading, rows of labelled bars and a verdict note. Label and
        // value columns are shared across all groups so they line up.
        val inner = width - 32f
        val groups = StockCompanySnapshotUtil.positionGroups(snapshot.position)
        val labelFont = StockResearchStyle.noteFont
        val valueFont = StockResearchFont(12.5f, true)
        // The first pass measures the widest label and value text over every bar in every group.
        var labelWidth = 0f
        var valueWidth = 0f
        groups.forEach { group ->
            group.bars.forEach { bar ->
                labelWidth = max(labelWidth, stockResearchTextSize(bar.label, labelFont).width)
                valueWidth = max(valueWidth, stockResearchTextSize(bar.valueText, valueFont).width)
            }
        }
        // Labels are capped at 36% of the inner width; inner 328 allows at most 118.08.
        labelWidth = min(labelWidth, 0.36f * inner)
        // The bar track starts 8 right of the label column.
        val barX = 16f + labelWidth + 8f
        // The track fills what is left between the label and the value column, but is never
        // narrower than 20.
        val barWidth = max(20f, inner - labelWidth - valueWidth - 16f)
        var y = 12f
        groups.forEach { group ->
            y += drawHeading(group.title, 16f, y, inner, draw) + 6f
            // Each bar row is 24 tall: a label, a grey 12-tall track and a right-aligned bold
            // value.
            group.bars.forEach { bar ->
                if (draw) {
                    val textY = y + 4f
                    stockResearchDrawText(
                        bar.label,
                        researchRect(16f, textY, labelWidth, 16f),
                        labelFont,
                        StockResearchStyle.textColor,
                        Paint.Align.LEFT,
                    )
                    val track = researchRect(barX, y + 6f, barWidth, 12f)
                    stockResearchFillRoundRect(track, 3f, StockResearchStyle.gridColor)
                    // bar.width is a percent of the track. Any positive value is drawn at least 3
                    // wide, so a tiny share still shows.
                    if (bar.width > 0.0) {
                        // Asset bars use slot color 1; all others use slot 2.
                        stockResearchFillRoundRect(
                            researchRect(track.left, track.top, max(3f, track.width() * bar.width.toFloat() / 100f), track.height()),
                            3f,
                            stockScorecardSlotColor(if (bar.assets) 1 else 2),
                        )
                    }
                    stockResearchDrawText(
                        bar.valueText,
                        researchRect(16f + inner - valueWidth - 1f, textY, 1f + valueWidth, 16f),
                        valueFont,
                        StockResearchStyle.textColor,
                        Paint.Align.RIGHT,
                    )
                }
                // Rows advance on both passes, so the measured height matches the drawn one.
                y += 24f
            }
            val noteY = y + 2f
            // The verdict note starts 2 below the bars, and 14 separates it from the next group.
            y = noteY + (drawNote(group.verdict, 16f, noteY, inner, draw) + 14f)
        }
        return y
    }

    // ── Balance ───────────────────────────────────────────────────────────

    private fun layoutBalance(snapshot: StockCompanySnapshotView, width: Float, draw: Boolean): Float {
        // A heading with the total, an "owns" stack and a "paid for" stack, and a deficit note
        // when the sheet flags one.
        val inner = width - 32f
        // No balance figure means the card takes no height.
        val sheet = StockCompanySnapshotUtil.balanceFigure(snapshot.balance) ?: return 0f
        var y = 12f
        // The heading is drawn at y 12, the same value y starts from.
        y += drawHeading(Language.scorecardBalanceTitle.format(sheet.totalText), 16f, 12f, inner, draw) + 10f
        val assetsHeight = drawStack(sheet.assets, Language.scorecardOwns, 16f, y, inner, draw)
        // An empty stack returns 0, so no gap is added for it.
        y += if (assetsHeight > 0f) assetsHeight + 12f else 0f
        val fundingHeight = drawStack(sheet.funding, Language.scorecardPaidFor, 16f, y, inner, draw)
        y += if (fundingHeight > 0f) fundingHeight + 4f else 0f
        // The deficit note appears only when the sheet reports a deficit.
        if (sheet.deficit) {
            y += drawNote(Language.scorecardDeficit, 16f, y, inner, draw) + 4f
        }
        return y + 8f
    }

    /**
     * Draws a bold title, one 16-tall bar split into colored segments, then a 21-tall legend row
     * per segment. Returns the height from top, or 0 for no segments.
     */
    private fun drawStack(
        segments: List<StockStackSegment>,
        title: String,
        x: Float,
        top: Float,
        width: Float,
        draw: Boolean,
    ): Float {
        // With no segments, nothing is drawn, not even the title.
        if (segments.isEmpty()) return 0f
        val titleFont = StockResearchFont(13.5f, true)
        val shareFont = StockResearchStyle.noteFont
        val valueFont = StockResearchFont(12.5f, true)
        // The bar starts 6 below the wrapped title.
        val barY = stockResearchDrawWrapped(
            title,
            x,
            top,
            width,
            titleFont,
            StockResearchStyle.textColor,
            draw,
        ) + 6f + top
        if (draw) {
            var segmentX = x
            segments.forEachIndexed { index, segment ->
                val last = index == segments.size - 1
                // Segment widths are percents of width, but the last segment takes whatever width
                // remains, so rounding never leaves a gap or overshoot at the right. For width 300
                // with 60% and 40%, the first is 180 and the last 300 − 180 = 120.
                val segmentWidth = if (last) x + width - segmentX else segment.width.toFloat() * width / 100f
                // The first segment contributes 5 to the corner mask and the last contributes 10,
                // so a lone segment gets 15.
                var corners = (if (index == 0) 5 else 0) or (if (last) 10 else 0)
                // Every segment but the last is drawn 2 narrower to leave a divider; no segment is
                // narrower than 1.
                val rect = researchRect(segmentX, barY, max(1f, segmentWidth - if (last) 0f else 2f), 16f)
                val color = stockScorecardSlotColor(segment.slot)
                // Middle segments are square: radius 0 and mask 15.
                val radius = if (corners == 0) 0f else 4f
                if (corners == 0) corners = 15
                stockResearchFillBar(rect, color, radius, corners)
                segmentX += segmentWidth
            }
        }
        // Legend rows start 24 below the bar's top: the 16-tall bar plus 8.
        var y = barY + 24f
        // One alignment grid: swatch, label filling the slack, value and
        // share right-aligned in shared columns.
        var shareWidth = 0f
        // Value and share widths come from all segments, so every row uses the same right-aligned
        // columns.
        var valueWidth = 0f
        segments.forEach { segment ->
            shareWidth = max(shareWidth, stockResearchTextSize(segment.shareText, shareFont).width)
            valueWidth = max(valueWidth, stockResearchTextSize(segment.valueText, valueFont).width)
        }
        segments.forEach { segment ->
            if (draw) {
                stockResearchFillRoundRect(
                    researchRect(x, 5f + y, 10f, 10f),
                    2.5f,
                    stockScorecardSlotColor(segment.slot),
                )
                // The share sits at the right edge; the value ends 10 left of it; the label gets
                // the rest after the 17-wide swatch, less an 8 gap, and never goes below zero.
                val shareX = x + width - shareWidth - 1f
                val valueX = shareX - 10f - valueWidth
                val textY = y + 2f
                stockResearchDrawText(
                    segment.label,
                    researchRect(x + 17f, textY, max(0f, valueX - x - 17f - 8f), 16f),
                    shareFont,
                    StockResearchStyle.textColor,
                    Paint.Align.LEFT,
                )
                stockResearchDrawText(
                    segment.valueText,
                    researchRect(valueX, textY, valueWidth + 1f, 16f),
                    valueFont,
                    StockResearchStyle.textColor,
                    Paint.Align.RIGHT,
                )
                stockResearchDrawText(
                    segment.shareText,
                    researchRect(shareX, textY, shareWidth + 1f, 16f),
                    shareFont,
                    StockResearchStyle.mutedColor,
                    Paint.Align.RIGHT,
                )
            }
            // Legend rows advance on both passes.
            y += 21f
        }
        return y - top
    }

    // ── Bridge ────────────────────────────────────────────────────────────

    private fun layoutBridge(snapshot: StockCompanySnapshotView, width: Float, draw: Boolean): Float {
        // A waterfall of bridge columns in a 120-tall plot, with an optional conversion line above
        // and the source note below.
        val inner = width - 32f
        // No bridge figure means the card takes no height.
        val bridge = StockCompanySnapshotUtil.bridgeFigure(snapshot.cashBridge) ?: return 0f
        // The title is followed by " · " and the bridge's label, or the empty value when there is
        // no label.
        val title = Language.scorecardCashBridgeTitle + " · " + (snapshot.cashBridge?.label ?: stringEmpty)
        // The heading is drawn at 12, and 4 separates it from what follows.
        var y = 12f + (drawHeading(title, 16f, 12f, inner, draw) + 4f)
        // The conversion sentence is added only when the figure provides one.
        bridge.conversionText?.let { y += drawBody(it, 16f, y, inner, draw) + 6f }
        if (draw) {
            // The plot starts 15 below the text, leaving room for value labels above the tallest
            // bar.
            val plot = researchRect(16f, 15f + y, inner, 120f)
            // Each column gets an equal slot; bars take 64% of a slot, capped at 44. Inner 328
            // with 5 columns gives slot 65.6 and a bar 41.98 wide.
            val slot = plot.width() / bridge.columns.size
            val barWidth = min(0.64f * slot, 44f)
            val axisFont = StockResearchStyle.axisFont
            bridge.columns.forEachIndexed { index, column ->
                val centerX = (index + 0.5f) * slot + plot.left
                // Heights and bottoms are percents of the plot height. A bar is never shorter than
                // 2, so zero-sized steps stay visible.
                val height = max(2f, plot.height() * column.height.toFloat() / 100f)
                // Base is the y of the column's lower edge, measured up from the plot bottom by
                // its bottom percent.
                val base = plot.bottom - plot.height() * column.bottom.toFloat() / 100f
                val total = column.kind == StockBridgeKind.Total
                // Total columns are accent; Add steps use the up color and any other step the down
                // color, both at 0.75 alpha.
                val color = if (total) {
                    StockResearchStyle.accentColor
                } else {
                    colorWithAlpha(
                        if (column.kind == StockBridgeKind.Add) StockResearchStyle.upColor else StockResearchStyle.downColor,
                        0.75,
                    )
                }
                val barTop = base - height
                stockResearchFillBar(researchRect(centerX - barWidth / 2f, barTop, barWidth, height), color, 3f, if (total) 3 else 15)
                // The value label is at least a slot wide, widens for long text, and sits 14 above
                // the bar top.
                val valueWidth = max(slot, stockResearchTextSize(column.valueText, axisFont).width + 2f)
                stockResearchDrawText(
                    column.valueText,
                    researchRect(centerX - valueWidth / 2f, barTop - 14f, valueWidth, 13f),
                    axisFont,
                    StockResearchStyle.textColor,
                    Paint.Align.CENTER,
                )
                scorecardDrawCentered(
                    column.label,
                    centerX,
                    plot.bottom + 3f,
                    slot,
                    axisFont,
                    if (total) StockResearchStyle.textColor else StockResearchStyle.mutedColor,
                )
            }
            // The zero line is rounded to a whole pixel and drawn 1 tall, centred on it.
            val zeroY = round(plot.bottom - plot.height() * bridge.zero.toFloat() / 100f)
            stockResearchFillRect(researchRect(plot.left, zeroY - 0.5f, plot.width(), 1f), StockResearchStyle.baselineColor)
        }
        // A fixed 167 below y covers the 15 gap, the 120 plot and the column labels, so both
        // passes agree without measuring the labels.
        val noteY = y + 167f
        return noteY + drawNote(sourceText, 16f, noteY, inner, draw) + 14f
    }

    // ── Capital ───────────────────────────────────────────────────────────

    private fun layoutCapital(snapshot: StockCompanySnapshotView, width: Float, draw: Boolean): Float {
        // Equity, debt and cash columns per period, under a legend whose slot colors must match
        // the ones drawColumns takes from the figure.
        val inner = width - 32f
        // When capitalFigure gives null, the card has no height.
        val capital = StockCompanySnapshotUtil.capitalFigure(snapshot.capital) ?: return 0f
        var y = 12f + (drawHeading(Language.scorecardCapitalTitle, 16f, 12f, inner, draw) + 4f)
        // The net debt sentence is shown only when the figure provides it.
        capital.netDebtText?.let { y += drawBody(it, 16f, y, inner, draw) + 6f }
        y += drawLegend(
            listOf(
                StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Square, stockScorecardSlotColor(7), Language.scorecardEquity),
                StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Square, stockScorecardSlotColor(2), Language.scorecardDebt),
                StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Square, stockScorecardSlotColor(1), Language.scorecardCash),
            ),
            16f,
            y,
            inner,
            draw,
        ) + 8f
        // The series names here set each column's order inside its cluster and must match the
        // figure's column.series strings; any other series is skipped.
        y += drawColumns(capital, listOf("equity", "debt", "cash"), 16f, y, inner, draw) + 4f
        return y + drawNote(Language.scorecardCapitalNote, 16f, y, inner, draw) + 14f
    }

    // ── Yearly trend ──────────────────────────────────────────────────────

    private fun layoutYears(snapshot: StockCompanySnapshotView, width: Float, draw: Boolean): Float {
        // Revenue, net income and free cash flow columns per period, built the same way as the
        // capital card but from yearsFigure.
        val inner = width - 32f
        // When yearsFigure gives null, the card has no height.
        val years = StockCompanySnapshotUtil.yearsFigure(snapshot.years) ?: return 0f
        var y = 12f + (drawHeading(Language.scorecardYearsTitle, 16f, 12f, inner, draw) + 6f)
        y += drawLegend(
            listOf(
                StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Square, stockScorecardSlotColor(1), Language.scorecardRevenue),
                StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Square, stockScorecardSlotColor(3), Language.scorecardBridgeNetIncome),
                StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Square, stockScorecardSlotColor(7), Language.scorecardFreeCashFlow),
            ),
            16f,
            y,
            inner,
            draw,
        ) + 8f
        // Series order sets the left-to-right position of the three bars in each period.
        y += drawColumns(years, listOf("revenue", "netIncome", "freeCashFlow"), 16f, y, inner, draw) + 4f
        return y + drawNote(Language.scorecardYearsNote, 16f, y, inner, draw) + 14f
    }

    /**
     * Clustered columns: one group per period and up to three bars per group, placed by series
     * index in a 120-tall plot with a zero line. Always returns 148, the plot plus its label row,
     * whether drawing or not.
     */
    private fun drawColumns(
        figure: StockCapitalFigure,
        series: List<String>,
        x: Float,
        top: Float,
        width: Float,
        draw: Boolean,
    ): Float {
        if (draw) {
            val plot = researchRect(x, top, width, 120f)
            // Groups share the plot width equally.
            val groupWidth = plot.width() / figure.groups.size
            // Three bars fit the group width less 12 of padding, floored and clamped to 3..14. A
            // group 41 wide gives floor(29 / 3) = 9.
            val barWidth = max(3f, min(14f, floor((groupWidth - 8f - 4f) / 3f)))
            // The cluster is three bars plus two 2-point gaps, centred on the group.
            val clusterWidth = 4f + barWidth * 3f
            figure.groups.forEachIndexed { groupIndex, group ->
                val centerX = (groupIndex + 0.5f) * groupWidth + plot.left
                group.columns.forEach { column ->
                    val seriesIndex = series.indexOf(column.series)
                    // A column whose series is not in the list is not drawn.
                    if (seriesIndex < 0) return@forEach
                    // A bar's x is its series index times bar-plus-gap, from the cluster's left
                    // edge.
                    val cellX = (barWidth + 2f) * seriesIndex + (centerX - clusterWidth / 2f)
                    val height = max(2f, plot.height() * column.height.toFloat() / 100f)
                    // Heights and bottoms are percents of plot height; the top edge is at bottom +
                    // height measured up from the plot bottom.
                    var cellY = plot.bottom - plot.height() * (column.height + column.bottom).toFloat() / 100f
                    // Positive bars keep their full height above their base.
                    if (!column.negative) {
                        // The minimum height of 2 could push a short positive bar below its base,
                        // so its top is raised to keep the whole bar above the base.
                        cellY = min(cellY, plot.bottom - plot.height() * column.bottom.toFloat() / 100f - height)
                    }
                    // Negative and positive bars use different corner masks.
                    val corners = if (column.negative) 12 else 3
                    stockResearchFillBar(researchRect(cellX, cellY, barWidth, height), stockScorecardSlotColor(column.slot), 2f, corners)
                }
                // Quarter groups are labelled in the text color, others muted.
                scorecardDrawCentered(
                    group.label,
                    centerX,
                    plot.bottom + 3f,
                    groupWidth,
                    StockResearchStyle.axisFont,
                    if (group.quarter) StockResearchStyle.textColor else StockResearchStyle.mutedColor,
                )
            }
            // Figure.zero is the percent height of the zero line.
            val zeroY = round(plot.bottom - plot.height() * figure.zero.toFloat() / 100f)
            stockResearchFillRect(researchRect(plot.left, zeroY - 0.5f, plot.width(), 1f), StockResearchStyle.baselineColor)
        }
        return 148f
    }

    // ── Returns ───────────────────────────────────────────────────────────

    private fun layoutReturns(snapshot: StockCompanySnapshotView, width: Float, draw: Boolean): Float {
        // One row per return dial: a semicircle gauge on the left, then value, bold label and a
        // muted "verdict · note" line, followed by a closing note.
        val inner = width - 32f
        val dials = StockCompanySnapshotUtil.returnDials(snapshot.returns)
        // With no dials the card takes no height.
        if (dials.isEmpty()) return 0f
        var y = 12f
        y += drawHeading(Language.scorecardReturnsTitle, 16f, 12f, inner, draw) + 10f
        // Text starts at x 116, right of the gauge, and ends at the right margin: 116 + inner −
        // 100 = inner + 16.
        val textWidth = inner - 88f - 12f
        val labelFont = StockResearchFont(13.5f, true)
        dials.forEach { dial ->
            if (draw) {
                // The gauge centre is 44 below the row top with radius 34, so its arc spans x
                // 26..94.
                drawDial(dial, PointF(60f, y + 10f + 34f), 34f)
                stockResearchDrawText(
                    dial.valueText,
                    researchRect(116f, y, textWidth, 24f),
                    StockResearchStyle.valueFont,
                    StockResearchStyle.textColor,
                    Paint.Align.LEFT,
                )
            }
            val labelY = y + 25f
            // The label starts 25 below the row top, below the 24-tall value line.
            val noteY = labelY + (stockResearchDrawWrapped(dial.label, 116f, labelY, textWidth, labelFont, StockResearchStyle.textColor, draw) + 2f)
            val noteHeight = stockResearchDrawWrapped(dial.verdict + " · " + dial.note, 116f, noteY, textWidth, StockResearchStyle.noteFont, StockResearchStyle.mutedColor, draw)
            // Each row is at least 56 tall so the gauge fits, or as tall as its text if that is
            // longer, plus 14.
            y = max(y + 34f + 22f, noteY + noteHeight) + 14f
        }
        // The returns note follows the last row.
        return y + drawNote(Language.scorecardReturnsNote, 16f, y, inner, draw) + 14f
    }

    /**
     * A half-circle gauge: a grey track, an accent arc for the share, and a tick for the
     * benchmark. Draws nothing without a canvas.
     */
    private fun drawDial(dial: StockReturnDial, center: PointF, radius: Float) {
        val lineWidth = 9f
        val canvas = StockResearchGraphics.canvas ?: return
        val oval = RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius)

        // Arcs start at 180° and sweep clockwise in screen space, so they run from the left end
        // over the top toward the right.
        fun strokeArc(sweep: Float, color: Int) {
            val paint = StockResearchGraphics.strokePaint(color, lineWidth)
            // Round caps are used for the arcs, and the butt cap is restored after each draw.
            paint.strokeCap = Paint.Cap.ROUND
            canvas.drawArc(oval, 180f, sweep, false, paint)
            paint.strokeCap = Paint.Cap.BUTT
        }

        // The full 180° track is drawn first so the share arc sits on top.
        strokeArc(180f, StockResearchStyle.gridColor)
        // A share of 0.5 sweeps 90°, ending at the top of the gauge.
        if (dial.share > 0.0) {
            strokeArc(dial.share.toFloat() * 180f, StockResearchStyle.accentColor)
        }
        // Benchmark tick across the arc.
        val angle = (dial.benchmarkShare + 1.0) * Math.PI
        // The tick runs from 8 inside to 8 outside the radius, across the 9-wide arc.
        val inner = (radius - 8f).toDouble()
        val outer = (radius + 8f).toDouble()
        stockResearchStrokeLine(
            PointF(center.x + (cos(angle) * inner).toFloat(), center.y + (sin(angle) * inner).toFloat()),
            PointF(center.x + (cos(angle) * outer).toFloat(), center.y + (sin(angle) * outer).toFloat()),
            StockResearchStyle.textColor,
            2f,
            false,
        )
    }

    // ── Forecast ──────────────────────────────────────────────────────────

    private fun layoutForecast(snapshot: StockCompanySnapshotView, width: Float, draw: Boolean): Float {
        // Forecast panels under one shared legend, then a closing note.
        val inner = width - 32f
        val forecast = snapshot.forecast
        // No forecast figures means no card height.
        if (forecast.isEmpty()) return 0f
        val accentColor = StockResearchStyle.accentColor
        // The heading is drawn at 12, the same value y starts from.
        var y = 12f + (drawHeading(Language.scorecardForecastTitle, 16f, 12f, inner, draw) + 6f)
        // One shared legend above all panels.
        y += drawLegend(
            listOf(
                StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Square, accentColor, Language.scorecardForecastReported),
                StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Outline, accentColor, Language.scorecardForecastEstimate),
                StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Line, StockResearchStyle.textColor, Language.scorecardForecastRange),
            ),
            16f,
            y,
            inner,
            draw,
        ) + 10f
        // Side by side once there is room for both plots.
        if (forecast.size == 2 && width >= 600f) {
            // Exactly two panels on a card at least 600 wide go side by side. Each is floor((inner
            // − 24) / 2) wide, so inner 768 gives 372, with the second at 16 + 372 + 24 = 412.
            val half = floor((inner - 24f) / 2f)
            val revenueHeight = drawForecastPanel(forecast[0], 16f, y, half, draw)
            val earningsHeight = drawForecastPanel(forecast[1], half + 16f + 24f, y, half, draw)
            // The taller of the two panels sets the height.
            y = max(revenueHeight, earningsHeight) + 6f + y
        } else {
            // Otherwise panels are stacked with 10 between them.
            forecast.forEach { figure ->
                y += drawForecastPanel(figure, 16f, y, inner, draw) + 10f
            }
        }
        return y + drawNote(Language.scorecardForecastNote, 16f, y, inner, draw) + 14f
    }

    /**
     * A bold title, an optional headline, then a 120-tall column plot with value labels, whiskers
     * and three label rows. Returns the height from top.
     */
    private fun drawForecastPanel(figure: StockSnapshotForecastFigure, x: Float, top: Float, width: Float, draw: Boolean): Float {
        // Maps a percent to a y in the plot: 0 gives the bottom and 100 the top.
        fun yOf(plot: RectF, value: Double): Float =
            plot.bottom - plot.height() * value.toFloat() / 100f

        // The plot's text starts 2 below the wrapped title.
        var y = stockResearchDrawWrapped(figure.title, x, top, width, StockResearchFont(13.5f, true), StockResearchStyle.textColor, draw) + 2f + top
        // The headline and its 4 gap are added only when it is not empty.
        if (figure.headline.isNotEmpty()) {
            y += drawBody(figure.headline, x, y, width, draw) + 4f
        }
        if (draw) {
            // The plot starts 15 below the text, leaving room for value labels.
            val plot = researchRect(x, y + 15f, width, 120f)
            // Columns share the width equally; bars take 60% of a slot, capped at 40.
            val slot = plot.width() / figure.columns.size
            val barWidth = min(0.6f * slot, 40f)
            val axisFont = StockResearchStyle.axisFont
            val accentColor = StockResearchStyle.accentColor
            figure.columns.forEachIndexed { index, column ->
                val centerX = (index + 0.5f) * slot + plot.left
                // The bar top is at bottom + height in percent; its height is at least 2.
                var barY = yOf(plot, column.height + column.bottom)
                val barHeight = max(2f, yOf(plot, column.bottom) - barY)
                val barX = centerX - barWidth / 2f
                // A positive bar is moved up if needed so its full height stays above its base.
                if (!column.negative) {
                    barY = min(barY, yOf(plot, column.bottom) - barHeight)
                }
                val bar = researchRect(barX, barY, barWidth, barHeight)
                val forecastCorners = if (column.negative) 12 else 3
                // Estimated columns get a faded fill and a dashed outline; reported columns are
                // solid accent.
                if (column.estimate) {
                    // Estimated column: faded fill with a dashed outline.
                    stockResearchFillBar(bar, accentColor.colorWithAlpha(0.28), 3f, forecastCorners)
                    // Outline inset by half the stroke, rounded on the bar's open end.
                    val strokeRect = researchRectInset(bar, 0.5f, 0.5f)
                    // The outline radius is at most 3 and at most half the bar's smaller side, so
                    // very small bars still get a valid rounded shape.
                    var bottomRadius = min(3f, min(strokeRect.width(), strokeRect.height()) / 2f)
                    // Only the bar's open end is rounded: the top for positive bars and the bottom
                    // for negative ones.
                    val topRadius = if (column.negative) 0f else bottomRadius
                    if (!column.negative) {
                        bottomRadius = 0f
                    }
                    // Path radii run top-left, top-right, bottom-right, bottom-left as x,y pairs,
                    // so the first four values round the top.
                    val strokeCorners = floatArrayOf(
                        topRadius, topRadius, topRadius, topRadius,
                        bottomRadius, bottomRadius, bottomRadius, bottomRadius,
                    )
                    val path = Path()
                    path.addRoundRect(strokeRect, strokeCorners, Path.Direction.CW)
                    // The outline is dashed 3 on and 2 off.
                    stockResearchStrokePath(path, accentColor, 1f, floatArrayOf(3f, 2f))
                } else {
                    stockResearchFillBar(bar, accentColor, 3f, forecastCorners)
                }
                // The whisker spans rangeBottom to rangeBottom + rangeHeight with 8-wide caps at
                // both ends.
                if (column.hasRange) {
                    // Range whisker with end caps.
                    val lowY = yOf(plot, column.rangeBottom)
                    // The high end is the range's bottom plus its height, in percent.
                    val highY = yOf(plot, column.rangeHeight + column.rangeBottom)
                    val textColor = StockResearchStyle.textColor
                    stockResearchStrokeLine(PointF(centerX, lowY), PointF(centerX, highY), textColor, 1.5f, false)
                    val capLeft = centerX - 4f
                    val capRight = centerX + 4f
                    stockResearchStrokeLine(PointF(capLeft, lowY), PointF(capRight, lowY), textColor, 1.5f, false)
                    stockResearchStrokeLine(PointF(capLeft, highY), PointF(capRight, highY), textColor, 1.5f, false)
                }
                // The value label sits 15 above column.top, at least a slot wide.
                val valueWidth = max(slot, stockResearchTextSize(column.valueText, axisFont).width + 2f)
                stockResearchDrawText(
                    column.valueText,
                    researchRect(centerX - valueWidth / 2f, yOf(plot, column.top) - 15f, valueWidth, 13f),
                    axisFont,
                    StockResearchStyle.textColor,
                    Paint.Align.CENTER,
                )
                // Up to three label rows below the plot: the short label, the estimate marker 12
                // lower for estimates only, and the growth text 24 lower in a rect 8 wider than
                // the slot.
                val labelY = plot.bottom + 3f
                val slotX = centerX - slot / 2f
                stockResearchDrawText(
                    column.shortLabel,
                    researchRect(slotX, labelY, slot, 13f),
                    axisFont,
                    if (column.estimate) StockResearchStyle.textColor else StockResearchStyle.mutedColor,
                    Paint.Align.CENTER,
                )
                // The estimate marker appears only under estimated columns.
                if (column.estimate) {
                    stockResearchDrawText(
                        Language.scorecardForecastEst,
                        researchRect(slotX, 12f + labelY, slot, 13f),
                        axisFont,
                        StockResearchStyle.mutedColor,
                        Paint.Align.CENTER,
                    )
                }
                stockResearchDrawText(
                    column.growthText,
                    researchRect(slotX - 4f, labelY + 24f, 8f + slot, 13f),
                    axisFont,
                    StockResearchStyle.mutedColor,
                    Paint.Align.CENTER,
                )
            }
            // The zero line is rounded to a whole pixel, as in the other charts.
            val zeroY = round(yOf(plot, figure.zero))
            stockResearchFillRect(researchRect(plot.left, zeroY - 0.5f, plot.width(), 1f), StockResearchStyle.baselineColor)
        }
        // The fixed 177 covers the 15 gap, 120 plot and label rows, so both passes agree.
        return y + 177f - top
    }

    // ── Peers ─────────────────────────────────────────────────────────────

    private fun layoutPeers(snapshot: StockCompanySnapshotView, width: Float, draw: Boolean): Float {
        // A heading, an optional headline, one 36-tall row per peer with symbol, name, P/E bar and
        // value, a dashed median line and a closing note.
        val inner = width - 32f
        // No peer data means no card height.
        val peerPe = snapshot.peerPe ?: return 0f
        var y = 12f + (drawHeading(Language.scorecardPeersTitle, 16f, 12f, inner, draw) + 4f)
        // The headline and its 8 gap are added only when it is not empty.
        if (peerPe.headline.isNotEmpty()) y += drawBody(peerPe.headline, 16f, y, inner, draw) + 8f
        val symbolFont = StockResearchFont(13.5f, true)
        val nameFont = StockResearchFont(11f)
        val valueFont = StockResearchFont(12.5f, true)
        val noteFont = StockResearchStyle.noteFont
        // The symbol column is at most 120 and at most 30% of the inner width.
        val symbolWidth = min(120f, floor(0.3f * inner))
        var valueWidth = 0f
        // Value width is the widest P/E text, measured in the note font for rows without a P/E,
        // and capped at 28% of inner.
        peerPe.rows.forEach { row -> valueWidth = max(valueWidth, stockResearchTextSize(row.peText, if (row.hasPe) valueFont else noteFont).width) }
        valueWidth = min(valueWidth, floor(0.28f * inner))
        val barX = 16f + symbolWidth + 8f
        // The bar fills the space between the symbol and value columns, never narrower than 20.
        val barWidth = max(20f, inner - symbolWidth - valueWidth - 16f)
        // Recorded on both passes so hit-testing works after a measuring layout too.
        peerRowsTop = y
        var rowY = y
        // Each row is drawn at rowY; the company's own row uses the text color for its symbol and
        // accent for its bar.
        peerPe.rows.forEach { row ->
            if (draw) {
                stockResearchDrawText(
                    row.symbol,
                    researchRect(16f, rowY + 2f, symbolWidth, 17f),
                    symbolFont,
                    if (row.own) StockResearchStyle.textColor else StockResearchStyle.accentColor,
                    Paint.Align.LEFT,
                )
                stockResearchDrawText(
                    row.name,
                    researchRect(16f, rowY + 19f, symbolWidth, 14f),
                    nameFont,
                    StockResearchStyle.mutedColor,
                    Paint.Align.LEFT,
                )
                val track = researchRect(barX, rowY + 11f, barWidth, 12f)
                stockResearchFillRoundRect(track, 3f, StockResearchStyle.gridColor)
                val fill = if (row.own) StockResearchStyle.accentColor else StockResearchStyle.neutralColor
                // An off-scale P/E fills the whole track with a notched end. Otherwise a positive
                // width is a percent of the track, with a minimum of 3.
                if (row.hasPe && row.clipped) {
                    // Off-scale value: bar with a notched right end.
                    fillClippedBar(track, fill)
                } else if (row.hasPe && row.width > 0.0) {
                    stockResearchFillRoundRect(
                        researchRect(track.left, track.top, max(3f, track.width() * row.width.toFloat() / 100f), track.height()),
                        3f,
                        fill,
                    )
                }
                // The P/E text is right-aligned at the margin; rows without a P/E use the muted
                // note font.
                stockResearchDrawText(
                    row.peText,
                    researchRect(16f + inner - valueWidth - 1f, rowY + 9f, 1f + valueWidth, 16f),
                    if (row.hasPe) valueFont else noteFont,
                    if (row.hasPe) StockResearchStyle.textColor else StockResearchStyle.mutedColor,
                    Paint.Align.RIGHT,
                )
            }
            // Rows are 36 tall; peerRowAtPoint relies on the same value.
            rowY += 36f
        }
        val medianAt = peerPe.medianAt
        if (draw && medianAt != null) {
            val medianX = barWidth * max(0.0, min(100.0, medianAt)).toFloat() / 100f + barX
            val path = Path()
            // The dashed line runs from just below the first row's top to just above the last
            // row's end, dashed 2 on and 3 off.
            path.moveTo(medianX, y + 2f)
            path.lineTo(medianX, rowY - 2f)
            stockResearchStrokePath(path, StockResearchStyle.textColor, 1.5f, floatArrayOf(2f, 3f))
        }
        val noteY = rowY + 6f
        // The median sentence is shown only when a median position exists and its text is not
        // empty.
        val note = if (medianAt != null && peerPe.medianText.isNotEmpty()) {
            "┊ " + Language.scorecardPeersMedian.format(peerPe.medianText) + ". " + Language.scorecardPeersNote
        } else {
            Language.scorecardPeersNote
        }
        // The note starts 6 below the last row.
        return noteY + drawNote(note, 16f, noteY, inner, draw) + 14f
    }

    /**
     * Fills the full track with rounded left corners and a saw-toothed right edge, to show a value
     * cut off by the scale.
     */
    private fun fillClippedBar(rect: RectF, color: Int) {
        // Notch depth is 6, or half the width on very narrow tracks.
        val notch = min(6f, rect.width() / 2f)
        val path = Path()
        path.moveTo(rect.left + 3f, rect.top)
        path.lineTo(rect.right, rect.top)
        // The right edge goes in at a quarter of the height, back out at the centre, and in again
        // at three quarters. With height 12 those points are 3, 6 and 9 below the top.
        path.lineTo(rect.right - notch, rect.height() / 4f + rect.top)
        path.lineTo(rect.right, rect.centerY())
        path.lineTo(rect.right - notch, rect.bottom - rect.height() / 4f)
        path.lineTo(rect.right, rect.bottom)
        path.lineTo(rect.left + 3f, rect.bottom)
        // Quadratic curves round the left corners with radius 3.
        path.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - 3f)
        path.lineTo(rect.left, rect.top + 3f)
        path.quadTo(rect.left, rect.top, 3f + rect.left, rect.top)
        path.close()
        stockResearchFillPath(path, color)
    }

    // ── Dividend ──────────────────────────────────────────────────────────

    private fun layoutDividend(snapshot: StockCompanySnapshotView, width: Float, draw: Boolean): Float {
        // Plain figures go in a two-column stat grid; figures with a share become meters.
        val inner = width - 32f
        val figures = StockCompanySnapshotUtil.dividendFigures(snapshot.dividend)
        // No dividend figures means no card height.
        if (figures.isEmpty()) return 0f
        val flowLabel = snapshot.flowLabel
        // The flow label is appended only when it is present and not empty.
        val title = if (!flowLabel.isNullOrEmpty()) {
            Language.scorecardDividendTitle + " · " + flowLabel
        } else {
            Language.scorecardDividendTitle
        }
        var y = 12f
        y += drawHeading(title, 16f, 12f, inner, draw) + 8f
        val stats = figures
            .filter { it.share == null }
            .map { StockResearchStat.statWithTitle(it.title, it.valueText, null) }
        // The stat grid uses two columns.
        y += drawStats(stats, 2, 16f, y, inner, draw) + 8f
        figures.forEach { figure ->
            val share = figure.share
            if (share != null) {
                // Meters run 0..1. Negative shares show as empty but, like shares above 1, turn
                // the warning color; a share of 1.3 is drawn in the warning color.
                y += drawMeterWithLabel(
                    figure.title,
                    max(0.0, share),
                    1.0,
                    figure.valueText,
                    if (share > 1.0 || share < 0.0) StockResearchStyle.warningColor else StockResearchStyle.accentColor,
                    false,
                    16f,
                    y,
                    inner,
                    draw,
                )
            }
        }
        // 10 of bottom padding after the last meter.
        return y + 10f
    }

    /**
     * Factory helpers that build cards and assemble them into screens.
     */
    companion object {

        /**
         * Returns null for anything that is not a map or that gives an empty snapshot; otherwise a
         * Summary card.
         */
        fun cardWithResponse(response: Any?, stockQuote: StockQuote?): StockResearchCardView? {
            if (response !is Map<*, *>) return null
            val view = StockCompanySnapshotView.fromDictionary(response)
            if (view.isEmpty) return null
            return cardWithSnapshot(view, StockScorecardBlock.Summary, 0)
        }

        /**
         * Each setter rebuilds, and the last one, snapshot, runs after block and index are set, so
         * the final description reflects all three.
         */
        fun cardWithSnapshot(
            snapshot: StockCompanySnapshotView?,
            block: StockScorecardBlock,
            dimensionIndex: Int,
        ): StockScorecardCardView {
            val view = StockScorecardCardView()
            view.block = block
            view.dimensionIndex = dimensionIndex
            view.snapshot = snapshot
            return view
        }

        /**
         * Builds a snapshot from the stored example response for "companySnapshot", or null when
         * there is none.
         */
        fun exampleSnapshot(): StockCompanySnapshotView? {
            val map = StockDataAccess.exampleResponseForAction("companySnapshot") ?: return null
            return StockCompanySnapshotView.fromDictionary(map)
        }

        fun lockedCardForPart(
            part: String,
            block: StockScorecardBlock,
            snapshot: StockCompanySnapshotView,
        ): StockDataLockCardView? {
            // Returns null when the part is not locked.
            val lock = snapshot.lockedParts[part] ?: return null
            val example = exampleSnapshot()
            // A preview is offered only for forecast, peers and bridge, and only when the example
            // snapshot has that data.
            val hasExample = when (block) {
                StockScorecardBlock.Forecast -> example?.forecast?.isNotEmpty() == true
                StockScorecardBlock.Peers -> example?.peerPe != null
                StockScorecardBlock.Bridge -> example?.cashBridge != null
                else -> false
            }
            // The lock card gets a preview card built from the example snapshot, or null.
            return StockDataLockCardView.cardWithLock(
                lock,
                if (hasExample && example != null) cardWithSnapshot(example, block, 0) else null,
            )
        }

        /**
         * Up to three screens in order: scores, balance, and cash flow. The scores screen is
         * always present; the other two are added only when they have cards.
         */
        fun screenCardsForSnapshot(snapshot: StockCompanySnapshotView?): List<List<StockResearchCardView>> {
            // A missing or empty snapshot gives no screens.
            if (snapshot == null || snapshot.isEmpty) return emptyList()
            // Each lock card, when present, takes the place of the real card for that part.
            val peersLock: StockResearchCardView? = lockedCardForPart("peerValuation", StockScorecardBlock.Peers, snapshot)
            val bridgeLock = lockedCardForPart("cashQuality", StockScorecardBlock.Bridge, snapshot)
            val forecastLock = lockedCardForPart("earningsForecast", StockScorecardBlock.Forecast, snapshot)
            val screens = mutableListOf<List<StockResearchCardView>>()

            val scores = mutableListOf<StockResearchCardView>()
            scores.add(cardWithSnapshot(snapshot, StockScorecardBlock.Summary, 0))
            // Tracks whether the peers card has been placed next to a value dimension.
            var peersPlaced = false
            // A dimension gets its own card only when it has checks.
            snapshot.dimensions.forEachIndexed { index, dimension ->
                if (dimension.checks.isNotEmpty()) {
                    scores.add(cardWithSnapshot(snapshot, StockScorecardBlock.Dimension, index))
                }
                // The peers card, or its lock card, follows the dimension whose id is "value".
                if ((snapshot.peerPe != null || peersLock != null) && dimension.dimensionId == "value") {
                    scores.add(peersLock ?: cardWithSnapshot(snapshot, StockScorecardBlock.Peers, 0))
                    peersPlaced = true
                }
            }
            // When no value dimension placed it, the peers card goes after all dimensions.
            if ((snapshot.peerPe != null || peersLock != null) && !peersPlaced) {
                scores.add(peersLock ?: cardWithSnapshot(snapshot, StockScorecardBlock.Peers, 0))
            }
            // The notes card always ends the scores screen.
            scores.add(cardWithSnapshot(snapshot, StockScorecardBlock.Notes, 0))
            screens.add(scores)

            val balance = mutableListOf<StockResearchCardView>()
            // Position and balance cards are added when their data exists; the capital card needs
            // a figure that can be built.
            if (snapshot.position != null) {
                balance.add(cardWithSnapshot(snapshot, StockScorecardBlock.Position, 0))
            }
            if (snapshot.balance != null) {
                balance.add(cardWithSnapshot(snapshot, StockScorecardBlock.Balance, 0))
            }
            // Capital is added only when capitalFigure yields a figure.
            if (StockCompanySnapshotUtil.capitalFigure(snapshot.capital) != null) {
                balance.add(cardWithSnapshot(snapshot, StockScorecardBlock.Capital, 0))
            }
            if (balance.isNotEmpty()) {
                screens.add(balance)
            }

            val flow = mutableListOf<StockResearchCardView>()
            if (StockCompanySnapshotUtil.yearsFigure(snapshot.years) != null) {
                flow.add(cardWithSnapshot(snapshot, StockScorecardBlock.Years, 0))
            }
            // A locked bridge puts its lock card in place of both the bridge and the returns
            // cards.
            if (bridgeLock != null) {
                flow.add(bridgeLock)
            } else {
                if (snapshot.cashBridge != null) {
                    flow.add(cardWithSnapshot(snapshot, StockScorecardBlock.Bridge, 0))
                }
                if (snapshot.returns != null) {
                    flow.add(cardWithSnapshot(snapshot, StockScorecardBlock.Returns, 0))
                }
            }
            if (snapshot.dividend != null) {
                flow.add(cardWithSnapshot(snapshot, StockScorecardBlock.Dividend, 0))
            }
            // A locked forecast shows its lock card even when there are no forecast figures.
            if (forecastLock != null) {
                flow.add(forecastLock)
            } else if (snapshot.forecast.isNotEmpty()) {
                flow.add(cardWithSnapshot(snapshot, StockScorecardBlock.Forecast, 0))
            }
            // The flow screen is dropped when it has no cards.
            if (flow.isNotEmpty()) {
                screens.add(flow)
            }
            return screens
        }
    }
}
