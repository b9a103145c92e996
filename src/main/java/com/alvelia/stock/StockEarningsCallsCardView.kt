package com.alvelia.stock

import android.annotation.SuppressLint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ViewConfiguration

/// One research card section: a symbol's earnings calls, rendered as a horizontal strip of
/// StockEarningsCallChip rectangles, one chip per call, in the order of the calls view.
///
/// A symbol with no earnings calls yields no card (the factory returns null).
///
/// Touch model (an overflowing strip scrolls horizontally):
///  - A tap on a chip invokes callSelectedBlock with that chip's call.
///  - A horizontal drag beyond the touch slop pans the strip and asks the parent not to
///    intercept the gesture; a pan never fires a tap.
class StockEarningsCallsCardView : StockResearchCardView() {

    companion object {

        /// The card for a symbol's earnings calls, or null when there are none.
        fun cardWithResponse(response: Map<String, Any?>, quote: StockQuote): StockResearchCardView? {
            val view = StockEarningsCallsView.fromDictionary(response)
            if (view.isEmpty) return null

            /// Falls back to the quote's symbol when the payload omits it.
            if (view.symbol.isEmpty() && quote.symbol.isNotEmpty()) {
                view.symbol = quote.symbol
            }
            return StockEarningsCallsCardView().apply {
                callsView = view
                callSelectedBlock = { call -> openCallForCard(this, quote, call) }
            }
        }

        private fun openCallForCard(cardView: StockEarningsCallsCardView, quote: StockQuote, call: StockEarningsCall) {
            // Without a host view controller the tap is dropped and nothing opens.
            StockEarningsCallsViewController.openCall(call, quote, cardView.hostViewController ?: return)
        }
    }

    /// The calls shown. The subtitle (and so the accessibility description) is derived from
    /// the parsed calls.
    var callsView: StockEarningsCallsView? = null
        set(value) {
            field = value
            // A new list makes the old offset and highlight meaningless, since they refer to chips
            // of the previous calls.
            chipOffset = 0f
            highlightedChip = -1
            contentDescription = value?.subtitle
            invalidate()
        }

    /// Invoked with the call of the tapped chip.
    var callSelectedBlock: ((StockEarningsCall) -> Unit)? = null

    /// Snapshot of each chip's full rect at its natural position, rebuilt on every
    /// layoutForWidth pass; the control geometry for touch hit-testing and the draw pass.
    private val chipRectList = mutableListOf<RectF>()

    private var chipStripTop = 0f
    private var chipStripWidth = 0f

    /// Total scrolled chip content width (insets + chips + gaps), rebuilt on every layout.
    private var chipContentWidth = 0f

    /// Current horizontal strip offset, clamped to 0..maximumChipOffset.
    private var chipOffset = 0f

    private var highlightedChip = -1

    private val calls: List<StockEarningsCall>
        get() = callsView?.calls ?: emptyList()

    private val maximumChipOffset: Float
        get() = Math.max(0f, chipContentWidth - chipStripWidth)

    private fun layoutChips(width: Float, top: Float, draw: Boolean) {
        chipRectList.clear()
        chipStripTop = top
        chipStripWidth = width

        // Chips start after a 16-point inset with 8-point gaps. Chips of 100 and 120 leave x = 252
        // after the loop, so the content width is 252 - 8 + 16 = 260.
        var x = 16f
        for (call in calls) {
            val chipWidth = StockEarningsCallChip.widthForCall(call)
            chipRectList += researchRect(x, 0f, chipWidth, 52f)
            x += chipWidth + 8f
        }
        chipContentWidth = x - 8f + 16f

        /// Keeps the strip from staying scrolled past its end.
        chipOffset = Math.min(chipOffset, maximumChipOffset).coerceAtLeast(0f)

        val canvas = StockResearchGraphics.canvas
        if (!draw || canvas == null) return
        canvas.save()
        canvas.clipRect(0f, top, width, top + 52f)
        chipRectList.forEachIndexed { index, rect ->
            val shifted = researchRect(rect.left - chipOffset, top, rect.width(), 52f)
            // Chips wholly outside the clipped strip are skipped.
            if (shifted.right < 0f || shifted.left > width) return@forEachIndexed
            // chipRectList is built from calls in the same order, so index picks the matching
            // call.
            StockEarningsCallChip.draw(calls[index], shifted, index == highlightedChip)
        }
        canvas.restore()
    }

    /// Heading, then the chip strip.
    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        // Strip top is the heading bottom plus 4 + 10 points of spacing.
        val y = drawHeading(callsView?.subtitle ?: "", 16f, 4f, width - 32f, draw) + 4f + 10f

        layoutChips(width, y, draw)
        // The 52-point strip plus a 12-point bottom margin.
        return y + 52f + 12f
    }

    /// Chip under a content point, or -1 for the inset gaps and anything outside the strip.
    /// Valid after a layoutForWidth/draw pass so chipRectList and chipStripTop are current.
    override fun controlAt(x: Float, y: Float): Int {
        if (!isInStrip(y)) return -1
        chipRectList.forEachIndexed { index, rect ->
            if (x in (rect.left - chipOffset)..(rect.right - chipOffset)) return index
        }
        return -1
    }

    override fun controlTapped(index: Int) {
        val call = calls.getOrNull(index) ?: return
        callSelectedBlock?.invoke(call)
    }

    /// Gesture state, set on DOWN.
    private var touchInStrip = false
    private var touchDragging = false
    private var touchStartX = 0f
    private var touchStartOffset = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touch pixels are converted to the points used by layout and hit-testing.
        val x = with(UiUtil) { event.x.toInt().toPointDouble() }.toFloat()
        val y = with(UiUtil) { event.y.toInt().toPointDouble() }.toFloat()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchInStrip = isInStrip(y)
                // Declining DOWN outside the strip means this view gets no further events of that
                // gesture.
                if (!touchInStrip) return false
                touchDragging = false
                touchStartX = x
                touchStartOffset = chipOffset
                highlightedChip = controlAt(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                if (!touchInStrip) return false
                val deltaX = x - touchStartX
                // Slop is converted to points so it compares with deltaX in the same units.
                val slop = with(UiUtil) { ViewConfiguration.get(context).scaledTouchSlop.toPointDouble() }.toFloat()
                if (!touchDragging && Math.abs(deltaX) > slop) {
                    touchDragging = true
                    highlightedChip = -1
                    /// Only a committed horizontal pan keeps the gesture on the card.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (touchDragging) {
                    // Dragging right lowers the offset. A start offset of 40 and a deltaX of 30
                    // give 10, which is then clamped to 0..maximumChipOffset.
                    val offset = touchStartOffset - deltaX
                    chipOffset = Math.max(0f, Math.min(offset, maximumChipOffset))
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!touchInStrip) return false
                val tapped = controlAt(x, y)
                // A tap needs no pan and a release over the same chip that was pressed. This is
                // computed before resetTouch clears highlightedChip.
                val fire = !touchDragging && tapped >= 0 && tapped == highlightedChip
                resetTouch()
                if (fire) controlTapped(tapped)
            }
            else -> {
                val wasInStrip = touchInStrip
                // Only CANCEL ends the gesture; other actions, such as extra pointers, leave the
                // state as it is.
                if (event.actionMasked == MotionEvent.ACTION_CANCEL) resetTouch()
                return wasInStrip
            }
        }
        return true
    }

    private fun isInStrip(y: Float): Boolean =
        y in chipStripTop..(chipStripTop + 52f)

    private fun resetTouch() {
        touchInStrip = false
        touchDragging = false
        highlightedChip = -1
        // Hands interception back to the parent however the gesture ends.
        parent?.requestDisallowInterceptTouchEvent(false)
        invalidate()
    }
}
