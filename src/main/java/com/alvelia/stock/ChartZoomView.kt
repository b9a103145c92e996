/*
 * Shows a reduced copy of a chart with a highlighted band that marks the selected index range, and
 * lets a one-finger pan slide that band along the data. The shared state is count plus the
 * committed selectionStartIndex and selectionEndIndex. handlePanGesture and resetZoom compute new
 * indices, updateSelectionView turns them into the band's pixel position and shows or hides the
 * whole view, and selectionChangedBlock reports each change to the owner. count must be set before
 * panning or resetting does anything visible, because updateSelectionView returns early when it is
 * zero. chartDrawing must be assigned before showSummaryChart, which builds the overview from it.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.GestureDelegate
import unnamed.GestureRecognizer
import unnamed.GestureState
import unnamed.PanGestureRecognizer
import unnamed.addSubviews
import unnamed.attach
import unnamed.centerVertical
import unnamed.cornerRadius
import unnamed.fillVertical
import unnamed.frameSize
import unnamed.layoutVertical
import unnamed.position
import unnamed.setConstraint
import unnamed.setOpacity
import unnamed.show

class ChartZoomView: LayoutView() {

    companion object {
        /**
         * The when has no else branch, so it must name every ChartZoomLocation value; adding a new
         * value stops compilation until it gets a Language text here.
         */
        fun chartZoomLocationText(chartZoomLocation: ChartZoomLocation): String {
            return when(chartZoomLocation) {
                ChartZoomLocation.TopLeft -> Language.chartZoomLocationTopLeft
                ChartZoomLocation.MiddleLeft -> Language.chartZoomLocationMiddleLeft
                ChartZoomLocation.BottomLeft -> Language.chartZoomLocationBottomLeft
                ChartZoomLocation.TopRight -> Language.chartZoomLocationTopRight
                ChartZoomLocation.MiddleRight -> Language.chartZoomLocationMiddleRight
                ChartZoomLocation.BottomRight -> Language.chartZoomLocationBottomRight
            }
        }
    }

    val containerView = UiUtil.view
    val summaryChartDrawingView = ChartDrawingView()
    val selectionView = UiUtil.view
    val headerView = UiUtil.view
    val label = UiUtil.labelView
    val button = UiUtil.imageView

    /**
     * Number of data points the strip spans. The selection indices are inclusive and lie in
     * 0..count-1 after a pan or reset; they change only when a pan ends or on resetZoom, while an
     * ongoing pan just moves the band.
     */
    var count = 0
    var selectionStartIndex = 0
    var selectionEndIndex = 0

    var chartDrawing = ChartDrawing()

    var closeButtonClicked: (() -> Unit)? = null

    /**
     * Receives inclusive (start, end) on every pan step that shifts at least one index, and on
     * every reset.
     */
    var selectionChangedBlock: ((Int, Int) -> Unit)? = null

    init {

        containerView.addSubviews(selectionView, summaryChartDrawingView)
        headerView.addSubviews(label, button)
        addSubviews(headerView, containerView)

        // attributes 1 and 2 pin the left and right edges
        headerView.setConstraint(1, 0)
        headerView.setConstraint(2, 0)
        containerView.setConstraint(1, 0)
        containerView.setConstraint(2, 0)
        layoutVertical(0, headerView, containerView, 0)

        summaryChartDrawingView.setConstraint(1, 0)
        summaryChartDrawingView.setConstraint(2, 0)
        layoutVertical(0, summaryChartDrawingView, 0)

        label.setConstraint(1, 0)
        label.setConstraint(2, 0)
        layoutVertical(0, label, 0)

        // The view starts invisible; updateSelectionView makes it opaque only once the committed
        // selection is narrower than the full range.
        alpha = 0f
        background = DrawableUtil.roundBorder(Color.gray)

        headerView.setOpacity(0.3f)
        headerView.background = DrawableUtil.borderBackground(Color.lightGray, -1767200086)

        button.frameSize = 18
        button.cornerRadius = 18f
        button.setConstraint(1, 2)
        button.centerVertical()
        button.alpha = 0.58f
        button.setImage(R.drawable.icon_set_delete)
        // The button resets instead of hiding directly: a full-range selection makes
        // updateSelectionView set alpha back to 0.
        button.setOnClickListener {
            resetZoom()
        }

        selectionView.fillVertical()
        selectionView.setBackgroundColor(-6368257)

        val panGestureRecognizer = PanGestureRecognizer(UiUtil.ctx)
        panGestureRecognizer.minimumPointers = 1
        panGestureRecognizer.action = { handlePanGesture(it) }

        val gestureDelegate = GestureDelegate(6)
        panGestureRecognizer.delegate = gestureDelegate
        gestureDelegate.targets.add(panGestureRecognizer)
        attach(this, gestureDelegate)
        attach(this, gestureDelegate)

        label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        label.gravity = Gravity.CENTER_VERTICAL
        label.fontSize = 14.0
        label.setTextColor(-503316481)
        label.text = TextUtil.captionText(Language.chartOverview)
    }

    // Shifts the selection by the horizontal pan distance, kept inside the data range
    fun handlePanGesture(gestureRecognizer: GestureRecognizer) {
        // Any recognizer other than a pan is ignored.
        val panGestureRecognizer = gestureRecognizer as? PanGestureRecognizer ?: return
        val screenWidth = width
        // Turns the pan distance into a whole number of indices. Example: width 300, translationX
        // 75, count 200 gives per 0.25 and delta 50. toInt truncates toward zero, so a move of
        // less than one index gives 0 and changes nothing.
        val per = panGestureRecognizer.translationX / screenWidth
        val delta = (per * count).toInt()
        if (delta != 0) {
            // Both clamps keep selectionLength, so the band keeps its width. Example: start 10,
            // end 60, delta -30 gives start 0 and end 50. With count 200, start 150, end 190 and
            // delta 20, end would be 210, so it becomes 199 and start 149.
            var selectionLength = selectionEndIndex - selectionStartIndex
            var newStartIndex = selectionStartIndex + delta
            var newEndIndex = selectionEndIndex + delta
            if (newStartIndex < 0) {
                newStartIndex = 0
                newEndIndex = selectionLength
            }
            // The count != 0 check keeps end from being set to -1.
            if (count != 0 && newEndIndex >= count) {
                newEndIndex = count - 1
                newStartIndex = newEndIndex - selectionLength
            }
            // Each step starts from the committed indices, which stay fixed until the gesture's
            // state is Ended and only then take the new values.
            updateSelectionView(newStartIndex, newEndIndex)
            if (gestureRecognizer.state == GestureState.Ended) {
                selectionStartIndex = newStartIndex
                selectionEndIndex = newEndIndex
            }
            selectionChangedBlock?.invoke(newStartIndex, newEndIndex)
        }
    }


    /**
     * True only when there is data and the committed range is not 0..count-1. Example: count 100
     * with 0..99 gives false, and 5..99 gives true.
     */
    fun isZoomed(): Boolean {
        return when {
            count == 0 -> false
            selectionStartIndex != 0 -> true
            selectionEndIndex != count - 1 -> true
            else -> false
        }
    }

    /**
     * With count 0 the end index becomes -1 and updateSelectionView does nothing, but
     * selectionChangedBlock is still called with (0, -1).
     */
    fun resetZoom() {
        selectionStartIndex = 0
        selectionEndIndex = count - 1
        updateSelectionView(0, selectionEndIndex)
        selectionChangedBlock?.invoke(selectionStartIndex, selectionEndIndex)
    }

    /**
     * Builds a one-item list for the overview from chartDrawing.clone(). It turns on X-axis
     * labels, hides Y labels, brand name and range change, uses a Normal grid, and drops
     * Image-type data. All changes are made on the cloned object.
     */
    fun showSummaryChart() {
        val chartDrawingList = mutableListOf<ChartDrawing>();
        var newChartDrawing = chartDrawing.clone();
        newChartDrawing.size = CGSizeMake(0.0, 0.0)
        newChartDrawing.showAxisLabelX = true
        newChartDrawing.showAxisLabelY = false
        newChartDrawing.showBrandName = false
        newChartDrawing.showRangeChange = false
        newChartDrawing.backgroundColor = -922746881

        newChartDrawing = newChartDrawing.clone()

        newChartDrawing.chartGridType = ChartGridType.Normal

        val newChartDataList = mutableListOf<ChartData>();
        // Keeps every non-Image entry in its original order.
        for (chartData in newChartDrawing.chartDataList) {
            when(chartData.chartDrawingType) {
                ChartDrawingType.Image -> { }
                else -> newChartDataList.add(chartData)
            }
        }
        newChartDrawing.chartDataList = newChartDataList

        chartDrawingList.add(newChartDrawing)
        summaryChartDrawingView.chartDrawingList = chartDrawingList
        summaryChartDrawingView.show(0)
    }

    /**
     * Maps indices to pixels with integer maths: start*width/count. Example: width 400, count 200,
     * indices 50..149 give 100 and 298, so the band is 198 wide.
     */
    fun updateSelectionView(startIndex: Int, endIndex: Int) {
        if (count == 0) return
        val w1: Int = containerView.width
        val w2: Int = count


        val selectionStart = startIndex*w1/w2
        val selectionEnd = endIndex*w1/w2
        val selectionLength = selectionEnd - selectionStart

        selectionView.position = with(UiUtil) { selectionStart.toPoint() }
        selectionView.frameSize = with(UiUtil) { selectionLength.toPoint() }

        // Visibility follows the committed fields, not the arguments, so during a pan the view
        // keeps its current alpha until the pan ends. Both conditions (full range, or 0..0) hide
        // it. bringToFront runs only on the change from hidden to visible.
        if (selectionStartIndex == 0 && selectionEndIndex == count - 1
            || selectionStartIndex == 0 && selectionEndIndex == 0) {
            if (alpha != 0f) {
                alpha = 0f
            }
        } else {
            if (alpha != 1f) {
                alpha = 1f
                bringToFront()
            }
        }

    }

}
