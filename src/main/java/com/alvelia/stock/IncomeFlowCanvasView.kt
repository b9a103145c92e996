/*
 * Draws a laid-out flow diagram of node bars and ribbon links, with a label plate per node and a
 * tooltip for the focused item, and lets a tap focus a node or ribbon. The layout is rebuilt from
 * the flow and the current view width each time flowLayout is read. A tap goes through
 * onTouchEvent into canvasTapped, which sets focusNode or focusLink and the tap point, tells the
 * section, and invalidates. The next drawContent reads that state through litSets and drawTooltip.
 * Drawing is shifted 12 units right, and touch input subtracts the same 12, so hit tests and
 * drawing share plot coordinates.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Region
import android.text.Layout
import android.text.StaticLayout
import android.view.MotionEvent
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ViewConstructor")
class IncomeFlowCanvasView(
    val section: IncomeFlowSection,
    val period: IncomeFlowPeriod,
    val flow: IncomeFlow,
    val split: IncomeSplitKind?,
) : FundamentalsDrawingView() {
    /**
     * Position of ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * After a tap, at most one of focusNode and focusLink is non-null, because ribbons are only
     * hit-tested when no node was hit.
     */
    var focusNode: String? = null
    var focusLink: String? = null
    /**
     * Last tap point in plot coordinates, used to place the tooltip.
     */
    var tapX = 0f
    var tapY = 0f

    init {
        isClickable = true
        // Spoken summary lists every node's title and value, joined by commas.
        contentDescription =
            "${Language.flowTitle} ${period.label}: ${flow.nodeList.map { "${incomeFlowNodeTitle(it)} ${fundMoneyText(it.value)}" }.joinToString(", ")}"
    }

    /**
     * Recomputed on every read, so callers read it once and reuse the result within a pass.
     */
    val flowLayout: IncomeFlowLayout
        get() = layoutFor(flow, canvasWidth(viewWidth.toFloat()))

    // MARK: Emphasis
    private fun labelPlate(
        node: PlacedFlowNode,
        columnSpacing: Float,
        lastColumnX: Double,
        opacity: Double,
        compact: Boolean,
    ): Pair<RectF, StaticLayout> {
        // A node at x 0 is the first column and its label is left-aligned from the plot edge. A
        // node at lastColumnX is the target column and is right-aligned to the bar's right edge.
        // Other nodes are centred on the bar. The method returns the padded plate rect and the
        // text layout.
        val isPrimary = node.x == 0.0
        val isTarget = node.x == lastColumnX
        // Compact mode uses half the column spacing so a retried plate is narrower; edge columns
        // get more room because their labels extend only one way.
        val cap = if (compact) 0.50f else if (isPrimary || isTarget) 0.95f else 0.90f
        // A floor of 48 keeps very tight columns from squeezing labels to nothing.
        val maxWidth = max(48f, columnSpacing * cap)
        val maxLines = if (compact) 4 else 3
        val spec = node.node
        val titleColor = if (spec.strong) Color.black else Color.darkGray
        val builder =
            FlowTextBuilder()
                .append(
                    "${incomeFlowNodeTitle(spec)}\n",
                    10.5f,
                    titleColor.colorWithAlpha(opacity),
                    spec.strong,
                ).append(fundMoneyText(spec.value), 10.5f, Color.darkGray.colorWithAlpha(opacity))
        val alignment =
            when {
                isPrimary -> Layout.Alignment.ALIGN_NORMAL
                isTarget -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_CENTER
            }
        // Shrink-to-fit so short labels keep a tight plate.
        val fitted = builder.layout(maxWidth, alignment, maxLines)
        val width = min(maxWidth, staticLayoutWidth(fitted))
        // The second layout runs at the measured width, so a label 70 wide under a 120 cap gets a
        // plate 70 wide.
        val layout = builder.layout(width, alignment, maxLines)
        val height = layout.height.toFloat()
        val anchorX = node.x.toFloat()
        val anchorY = node.y.toFloat()
        val left =
            when {
                isPrimary -> 0f
                // anchorX + 8 is the right edge of the 8-wide bar, so the plate ends flush with
                // it.
                isTarget -> anchorX + 8 - width
                else -> anchorX + 4 - width / 2
            }
        // The plate sits 3 above the bar top, clamped to 1; a bar at y 20 with a 30-high label
        // gives max(1, -13) = 1.
        val top = max(1f, anchorY - height - 3)
        // Padding of 3 horizontally and 1 vertically matches the offsets drawContent uses to draw
        // the text inside the plate.
        return Pair(RectF(left - 3, top - 1, left + width + 3, top + height + 1), layout)
    }

    /**
     * Returns null when nothing is focused. Node focus lights every link touching that node and
     * both their endpoints, and link focus lights that link and its two ends. The focused node is
     * lit even when it has no links.
     */
    private fun litSets(): Pair<Set<String>, Set<String>>? {
        val node = focusNode
        val link = focusLink
        if (node == null && link == null) return null
        val litNodes = mutableSetOf<String>()
        val litLinks = mutableSetOf<String>()
        for (l in flow.linkList) {
            // If both are set, the node takes precedence.
            val matches = if (node != null) l.source == node || l.target == node else l.key == link
            if (matches) {
                litLinks.add(l.key)
                litNodes.add(l.source)
                litNodes.add(l.target)
            }
        }
        node?.let { litNodes.add(it) }
        return Pair(litNodes, litLinks)
    }

    // MARK: Interaction
    fun canvasTapped(
        localX: Float,
        localY: Float,
    ) {
        // Nodes are tested before ribbons. Tapping the already-focused item, or empty space,
        // leaves both foci null.
        val layout = flowLayout
        var hitNode: String? = null
        for (node in layout.nodeList) {
            // The hit frame extends 10 beyond each side of the 8-wide bar and 6 above and below,
            // so thin bars remain tappable.
            val frame =
                RectF(
                    node.x.toFloat() - 10f,
                    node.y.toFloat() - 6f,
                    (node.x + 8.0).toFloat() + 10f,
                    (node.y + node.height).toFloat() + 6f,
                )
            if (frame.contains(localX, localY)) {
                hitNode = node.node.id
                break
            }
        }
        var hitLink: String? = null
        if (hitNode == null) {
            // Hit-test by filling each ribbon path into a region clipped to
            // the plot, topmost ribbon first, so only the actual ribbon area
            // responds.
            val clip = Region(0, 0, ceil(layout.width).toInt() + 1, ceil(layout.height).toInt() + 1)
            // Reversed because later links are drawn over earlier ones.
            for (link in layout.linkList.reversed()) {
                val region = Region()
                region.setPath(incomeFlowBandPath(link), clip)
                // Region.contains takes integers, so the tap is truncated toward zero.
                if (region.contains(localX.toInt(), localY.toInt())) {
                    hitLink = link.link.key
                    break
                }
            }
        }
        val toggle =
            (hitNode != null && hitNode == focusNode) ||
                (hitLink != null && hitLink == focusLink)
        val newNode = if (toggle) null else hitNode
        val newLink = if (toggle) null else hitLink
        focusNode = newNode
        focusLink = newLink
        tapX = localX
        tapY = localY
        // The section is notified on every tap, including when focus is cleared.
        section.focusChanged(newNode, newLink)
        invalidate()
    }

    private fun drawTooltip(
        canvas: Canvas,
        layout: IncomeFlowLayout,
    ) {
        // Uses stockUpColor when the sign matches riseIsGood; a value of -0.05 with riseIsGood
        // false gives false == false, which is the up colour.
        fun tone(
            detail: FlowNodeDetail,
            value: Double,
        ): Int = if ((value > 0.0) == detail.riseIsGood) StockUtil.stockUpColor else StockUtil.stockDownColor

        // A focused link is described through its subject node from flowBandSubject. If the key or
        // node is no longer found, no tooltip is drawn.
        val linkFocus = focusLink
        val node: String?
        val link: FlowLink?
        if (linkFocus != null) {
            link = flow.linkList.firstOrNull { it.key == linkFocus }
            node = link?.let { flowBandSubject(it) }
        } else {
            link = null
            node = focusNode
        }
        if (node == null) return
        val flowNode = flow.node(node) ?: return
        val detail = flowNodeDetail(flowNode, period, split)

        val secondary = Color.darkGray
        val body = Color.black
        val builder = FlowTextBuilder()
        builder.append("${period.label}\n", 12f, secondary)
        builder.append("${incomeFlowNodeTitle(flowNode)}\n", 14f, body, bold = true)
        builder.spacer(4f)
        builder.append(fundMoneyText(detail.value), 17f, body, bold = true)
        detail.yoy?.let { yoy ->
            builder.append("  ", 12.5f, body)
            builder.append(
                Language.flowYoY.format(incomeFlowSignedPercent(yoy)),
                12.5f,
                tone(detail, yoy),
                bold = true,
            )
        }
        val shareKind = detail.shareKind
        val share = detail.share
        // The share is a fraction shown with one decimal, so 0.234 becomes 23.4%. Its change is in
        // percentage points: 0.012 becomes +1.2pp, and a negative value keeps its own minus sign.
        if (shareKind != null && share != null) {
            builder.append("\n", 12.5f, body)
            builder.spacer(6f)
            builder.append("${incomeFlowShareLabel(shareKind)}  ", 12.5f, secondary)
            builder.append("%.1f%%".format(Locale.US, share * 100), 12.5f, body, bold = true)
            detail.shareChange?.let { delta ->
                val sign = if (delta > 0) "+" else ""
                builder.append(
                    "  $sign%.1fpp".format(Locale.US, delta * 100),
                    12.5f,
                    tone(detail, delta),
                    bold = true,
                )
            }
        }
        if (link != null) {
            val s = flow.node(link.source)
            val t = flow.node(link.target)
            val pathText =
                "${s?.let { incomeFlowNodeTitle(it) } ?: link.source} → ${t?.let { incomeFlowNodeTitle(it) } ?: link.target}"
            builder.append("\n$pathText: ${fundMoneyText(link.value)}", 11.5f, secondary)
        }
        val prior = period.prior
        // The comparison-period note only appears alongside a year-over-year figure.
        if (prior != null &&
            detail.yoy != null
        ) {
            builder.append("\n" + Language.flowVsPeriod.format(prior.label), 11.5f, secondary)
        }

        val width = 210f
        val padding = 12f
        // The text wraps at 186, which is the fixed card width minus padding on both sides.
        val unit = builder.layout(width - padding * 2, Layout.Alignment.ALIGN_NORMAL)
        val height = unit.height + padding * 2
        val canvasWidth = layout.width.toFloat()
        // The card opens 12 right of the tap, flips left if it would overflow, then is clamped.
        // With canvas 300 and tapX 200, 212 + 210 > 300, so x = -22, which coerces to 0.
        var originX = tapX + 12
        if (originX + width > canvasWidth) originX = tapX - 12 - width
        originX = originX.coerceIn(0f, max(0f, canvasWidth - width))
        // Only x is translated in drawContent, so the y clamp against viewHeight lines up with
        // tapY.
        val originY = max(0f, min(tapY + 12, viewHeight - height))
        // Three slightly larger, faint rounded rects shifted 2 down form a shadow under the card.
        for (i in 3 downTo 1) {
            fillRoundRect(
                canvas,
                originX - i,
                originY - i + 2,
                width + i * 2,
                height + i * 2,
                10f + i,
                Color.black.colorWithAlpha(0.035),
            )
        }
        fillRoundRect(canvas, originX, originY, width, height, 10f, Color.white)
        drawLayout(canvas, unit, originX + padding, originY + padding)
    }

    // MARK: Drawing
    override fun drawContent(canvas: Canvas) {
        // The 12-unit shift matches the 12 subtracted in onTouchEvent and half of the 24 removed
        // in canvasWidth.
        canvas.save()
        canvas.translate(12f, 0f)
        val layout = flowLayout
        val lit = litSets()

        // When something is focused, nodes that are not lit drop to 0.3 opacity.
        fun opacityOf(node: PlacedFlowNode): Double = if (lit != null && !lit.first.contains(node.node.id)) 0.3 else 1.0

        // Links first so nodes & labels draw over them.
        paint.style = Paint.Style.FILL
        for (link in layout.linkList) {
            // Link opacity is 0.24 with no focus, 0.50 when lit, and 0.07 otherwise.
            val opacity =
                if (lit == null) {
                    0.24
                } else if (lit.second.contains(link.link.key)) {
                    0.50
                } else {
                    0.07
                }
            paint.color = incomeFlowToneColor(link.link.tone).colorWithAlpha(opacity)
            canvas.drawPath(incomeFlowBandPath(link), paint)
        }

        // Column spacing drives the label cap; the target column drives edge fitting.
        val columnSet =
            layout.nodeList
                .map { it.x }
                .toSortedSet()
                .toList()
        // Spacing is the gap between the first two distinct x values; node x values 0, 100 and 200
        // give 100. A single column uses the full width.
        val columnSpacing = (if (columnSet.size > 1) columnSet[1] - columnSet[0] else layout.width).toFloat()
        // The largest x marks the target column for right-aligned labels.
        val lastColumnX = columnSet.lastOrNull() ?: 0.0
        for (node in layout.nodeList) {
            val opacity = opacityOf(node)
            fillRoundRect(
                canvas,
                node.x.toFloat(),
                node.y.toFloat(),
                8f,
                node.height.toFloat(),
                1.5f,
                incomeFlowToneColor(node.node.tone).colorWithAlpha(opacity),
            )
        }

        // Plates are placed in reading order; a label that would overlap an
        // already-placed plate retries in compact mode (narrower, up to 4 lines).
        val placedPlates = mutableListOf<RectF>()
        // Plates are placed by column, then top to bottom. Only one compact retry is made, and its
        // plate is kept even if it still overlaps.
        for (node in layout.nodeList.sortedWith(compareBy({ it.x }, { it.y }))) {
            val opacity = opacityOf(node)
            val plate = labelPlate(node, columnSpacing, lastColumnX, opacity, false)
            val resolved =
                if (placedPlates.any { RectF.intersects(it, plate.first) }) {
                    labelPlate(node, columnSpacing, lastColumnX, opacity, true)
                } else {
                    plate
                }
            placedPlates.add(resolved.first)
            fillRoundRect(
                canvas,
                resolved.first.left,
                resolved.first.top,
                resolved.first.width(),
                resolved.first.height(),
                3f,
                Color.white.colorWithAlpha(opacity * 0.82),
            )
            drawLayout(canvas, resolved.second, resolved.first.left + 3, resolved.first.top + 1)
        }

        // Drawn last so the tooltip covers ribbons, bars and plates, inside the same translated
        // space.
        drawTooltip(canvas, layout)
        canvas.restore()
    }

    /**
     * Called from onTouchEvent on a tap, so click handling and accessibility click events go
     * through the view.
     */
    override fun performClick(): Boolean = super.performClick()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A tap is an up event within 10 units, converted with UiUtil, of the down point on both
        // axes. Other actions fall through to super.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                if (abs(event.x - downX) < with(UiUtil) { 10.toPixelFloat() } && abs(event.y - downY) < with(UiUtil) { 10.toPixelFloat() }) {
                    performClick()
                    // The pixel position is converted with UiUtil into drawing units, then 12 is
                    // subtracted to undo the canvas shift.
                    canvasTapped(
                        with(UiUtil) { event.x.toInt().toPointDouble() }.toFloat() - 12f,
                        with(UiUtil) { event.y.toInt().toPointDouble() }.toFloat(),
                    )
                }
            }
            else -> return super.onTouchEvent(event)
        }
        // Consuming ACTION_DOWN is what keeps the later ACTION_UP arriving at this view.
        return true
    }

    companion object {
        /**
         * Leaves a 12-unit margin on each side, with a minimum of 280.
         */
        fun canvasWidth(viewWidth: Float): Double = max(280.0, (viewWidth - 24f).toDouble())

        fun plotHeight(flow: IncomeFlow): Double {
            // The tallest column sets the height at 60 per node plus 60, with a minimum of 300.
            // Five nodes give 360, while three give 240 and are raised to 300.
            val maxColumnSize = flow.nodeList.groupingBy { it.column }.eachCount().values.maxOrNull() ?: 0
            return max(300.0, maxColumnSize * 60.0 + 60.0)
        }

        fun layoutFor(
            flow: IncomeFlow,
            width: Double,
        ): IncomeFlowLayout =
            layoutIncomeFlow(
                flow,
                width,
                IncomeFlowCanvasView.plotHeight(flow),
                nodeWidth = 8.0,
                gap = 46.0,
                labelSpace = 42.0,
                minHeight = 2.0,
            )

        /**
         * Height comes from a fixed 320 width plus 8, so it does not depend on the view's current
         * width.
         */
        fun heightFor(flow: IncomeFlow): Int =
            ceil(IncomeFlowCanvasView.layoutFor(flow, 320.0).height).toInt() + 8
    }
}
