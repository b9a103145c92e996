/*
 * Draws a stack of stock charts over a shared index range and lets the user explore it by touch.
 * originalInteractiveChartList holds the full data, and loadSelectionChartDrawingView rebuilds
 * interactiveChartList from it for a given inclusive range, then redraws the grid and data layers
 * from clones of each drawing. Gestures attached to chartCrossLineView drive the work: pinch and
 * two-finger pan preview a new range and commit it to selectionStartIndex and selectionEndIndex
 * only on Ended, while one-finger pan or long press moves the crosslines and floating views.
 * Results reach the owner through the nullable callback fields, with item indexes offset into the
 * full data.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.View
import it.sephiroth.android.library.uigestures.UIGestureRecognizer
import it.sephiroth.android.library.uigestures.UIGestureRecognizerDelegate
import it.sephiroth.android.library.uigestures.UILongPressGestureRecognizer
import it.sephiroth.android.library.uigestures.UIPanGestureRecognizer
import it.sephiroth.android.library.uigestures.UIPinchGestureRecognizer
import it.sephiroth.android.library.uigestures.UISwipeGestureRecognizer
import it.sephiroth.android.library.uigestures.setGestureDelegate
import java.util.Date
import unnamed.addSubviews
import unnamed.layoutConstraint
import unnamed.layoutHorizontally
import unnamed.layoutWidth
import unnamed.setViewVisibility
import unnamed.width
import unnamed.widthToLeading

const val FLOATING_VIEW_HEIGHT_RATIO = 0.0316
const val FLOATING_VIEW_BACKGROUND_ALPHA = 0.78f

/** InteractiveChartDrawingView manages interactiveChartList */
@SuppressLint("ViewConstructor")
class InteractiveChartDrawingView : LayoutView() {
    /**
     * Last index reported by handlePanGesture, in full-data terms; a new callback fires only when
     * the touched index differs from it.
     */
    var previousIndex = 0
    /**
     * Handed to realtimeValueView by the delayed layout that viewDidLoad schedules.
     */
    var previousValue = 0.0
    /**
     * Price shown by realtimeValueView; showRealtimeValue hides the view when this is zero or
     * negative.
     */
    var realtimeValue = 0.0
    /**
     * Set by updateCrosslines, cleared by hideInteractiveView, and counted as interaction by
     * hasUserInteraction.
     */
    var isShowingInteractiveView = false
    /**
     * Set during pinch and two-finger pan handling and read by hasUserInteraction.
     */
    var isSelecting = false

    /**
     * Receives the touched item index plus selectionStartIndex, so the value indexes the full
     * data.
     */
    var interactiveChartViewIndexSelected: ((Int) -> Unit)? = null
    var interactiveChartViewSwipeGestureRecognized: ((Int) -> Unit)? = null
    /**
     * Receives the start and end indexes for previews as well as for committed ranges.
     */
    var interactiveChartViewSelectionChanged: ((Int, Int) -> Unit)? = null
    /**
     * Called after a one-finger pan ends or is cancelled, once the crosslines and floating views
     * are hidden.
     */
    var interactiveChartViewTouchEnded: (() -> Unit)? = null

    /**
     * Draws grid-only clones of each chart.
     */
    val gridChartDrawingView = ChartDrawingView()
    /**
     * Draws clones with the grid hidden; it sits inside dataChartContainerView, whose extent
     * setChartDataViewProcessPercentage adjusts.
     */
    val dataChartDrawingView = ChartDrawingView()
    val chartCrossLineView = ChartCrossLineView()
    val dataChartContainerView: LayoutView = UiUtil.view
    var realtimeValueView = RealtimeValueView()

    /**
     * Full-range charts that every selection is cut from by loadSelectionChartDrawingView.
     */
    var originalInteractiveChartList: MutableList<InteractiveChart> = mutableListOf()
    /**
     * Charts for the current selection; loadSelectionChartDrawingView assigns a new list on each
     * call.
     */
    var interactiveChartList: MutableList<InteractiveChart> = mutableListOf()
    /**
     * Committed range, inclusive at both ends, as indexes into the full chart item list;
     * viewDidLoad turns an end of 0 into the last index.
     */
    var selectionStartIndex = 0
    var selectionEndIndex = 0

    init {
        dataChartContainerView.addSubviews(dataChartDrawingView)
        this.addSubviews(gridChartDrawingView, dataChartContainerView, chartCrossLineView, realtimeValueView)
        gridChartDrawingView.layoutConstraint(1, 0)
        gridChartDrawingView.layoutConstraint(2, 0)
        layoutHorizontally(0, gridChartDrawingView, 0)
        dataChartContainerView.layoutConstraint(1, 0)
        layoutHorizontally(0, dataChartContainerView, 0)
        dataChartDrawingView.layoutConstraint(1, 0)
        dataChartDrawingView.layoutConstraint(2, 0)
        layoutHorizontally(0, dataChartDrawingView, 0)
        realtimeValueView.layoutConstraint(1, 0)
        realtimeValueView.layoutConstraint(2, 0)
        layoutHorizontally(realtimeValueView)
        width(15, realtimeValueView)
        addGestureRecognizers()
    }

    /**
     * Builds one delegate holding a pinch, a zero-delay long press, a one-finger pan, a two-finger
     * pan and four two-finger swipes, and attaches it to chartCrossLineView.
     */
    fun addGestureRecognizers() {
        val delegate = UIGestureRecognizerDelegate()
        delegate.addGestureRecognizer(UIPinchGestureRecognizer(UiUtil.ctx).also { it.actionListener = this::handlePinchGesture })
        // A minimum press duration of 0 lets the long press begin at first contact, so the
        // crosslines appear at once.
        delegate.addGestureRecognizer(UILongPressGestureRecognizer(UiUtil.ctx).also { it.actionListener = this::handleLongPressGesture }.also { g -> g.minimumPressDuration = 0L })
        delegate.addGestureRecognizer(UIPanGestureRecognizer(UiUtil.ctx).also { it.actionListener = this::handlePanGesture }.also { it.maximumNumberOfTouches = 1 })
        // Requiring exactly two touches keeps this pan apart from the one-finger pan, which moves
        // the crosslines instead of the range.
        delegate.addGestureRecognizer(UIPanGestureRecognizer(UiUtil.ctx).also { it.actionListener = this::handleDoublePanGesture }.also { it.maximumNumberOfTouches = 2 }.also { it.minimumNumberOfTouches = 2 })
        // Two-finger swipes; direction values: right 2, left 4, up 8, down 16
        delegate.addGestureRecognizer(UISwipeGestureRecognizer(UiUtil.ctx).also { it.actionListener = this::leftSwipeGestureRecognized }.also { it.direction = 4 }.also { it.numberOfTouchesRequired = 2 })
        delegate.addGestureRecognizer(UISwipeGestureRecognizer(UiUtil.ctx).also { it.actionListener = this::rightSwipeGestureRecognized }.also { it.direction = 2 }.also { it.numberOfTouchesRequired = 2 })
        delegate.addGestureRecognizer(UISwipeGestureRecognizer(UiUtil.ctx).also { it.actionListener = this::upSwipeGestureRecognized }.also { it.direction = 8 }.also { it.numberOfTouchesRequired = 2 })
        delegate.addGestureRecognizer(UISwipeGestureRecognizer(UiUtil.ctx).also { it.actionListener = this::downSwipeGestureRecognized }.also { it.direction = 16 }.also { it.numberOfTouchesRequired = 2 })
        chartCrossLineView.setGestureDelegate(delegate)
    }

    /**
     * Zooms the selection around the index under the pinch centre. At Began the anchor is the
     * centre's share of the grid width times the selected count, added to selectionStartIndex;
     * every event then divides the anchor's distances to both ends by scale. For example, range
     * 0..100 with the centre at 300 on a 600 width gives anchor 50, and scale 2 gives 50 - 25 = 25
     * and 50 + 25 = 75.
     */
    fun handlePinchGesture(gestureRecognizer: UIGestureRecognizer) {
        val pinchRecognizer = gestureRecognizer as? UIPinchGestureRecognizer ?: return
        isSelecting = true
        val scale = pinchRecognizer.scale
        val gridRect = mainGridRect()
        if (pinchRecognizer.state == UIGestureRecognizer.State.Began) {
            val selectCount = selectionEndIndex - selectionStartIndex
            val index = selectCount * (with(UiUtil) { pinchRecognizer.center.x.toPointDouble() } / gridRect.size.width)
            val anchorPointIndex = (selectionStartIndex + index).toInt()
            // Stored in a field because Changed and Ended events must reuse the anchor found at
            // Began.
            initialPintchCenterIndex = anchorPointIndex
        }
        val oldStartOffset = initialPintchCenterIndex - selectionStartIndex
        val oldEndOffset = selectionEndIndex - initialPintchCenterIndex

        var newPeStart = initialPintchCenterIndex - (oldStartOffset / scale).toInt()
        var newPeEnd = initialPintchCenterIndex + (oldEndOffset / scale).toInt()

        // Ends are clamped to 0 and the last item of the full data; with no data the end is
        // clamped to 0.
        val selectLimitCount = originalChartItemListCount

        if (newPeStart < 0) {
            newPeStart = 0
        }
        if (newPeEnd > selectLimitCount - 1) {
            newPeEnd = if (selectLimitCount == 0) {
                0
            } else {
                selectLimitCount - 1
            }
        }
        // Cancelled or Failed falls back to the committed range for the redraw and the callback.
        if (pinchRecognizer.state == UIGestureRecognizer.State.Cancelled || pinchRecognizer.state == UIGestureRecognizer.State.Failed) {
            newPeStart = selectionStartIndex
            newPeEnd = selectionEndIndex
            isSelecting = false
        }
        // Every pinch event redraws, so the chart follows the fingers before anything is
        // committed.
        loadSelectionChartDrawingView(startIndex = newPeStart, endIndex = newPeEnd)

        // Only Ended commits the new range. Earlier states just redraw a preview, and isSelecting
        // stays true until the gesture ends, is cancelled or fails.
        if (pinchRecognizer.state == UIGestureRecognizer.State.Ended) {
            selectionStartIndex = newPeStart
            selectionEndIndex = newPeEnd
            isSelecting = false
        }

        // Called for every pinch event, so listeners see previews as well as the committed range.
        interactiveChartViewSelectionChanged?.invoke(newPeStart, newPeEnd)
    }

    /**
     * Anchor index set when a pinch begins and reused until that pinch finishes.
     */
    var initialPintchCenterIndex = 0

    /**
     * Shifts the whole selection by a whole number of items and clamps it to the full data. The
     * shift is always applied to the committed range, not to the last preview.
     */
    fun handleDoublePanGesture(gestureRecognizer: UIGestureRecognizer) {
        val panRecognizer = gestureRecognizer as? UIPanGestureRecognizer ?: return
        // A cancelled pan commits nothing: the committed range is drawn again.
        if (panRecognizer.state == UIGestureRecognizer.State.Cancelled) {
            loadSelectionChartDrawingView(startIndex = selectionStartIndex, endIndex = selectionEndIndex)
            interactiveChartViewSelectionChanged?.invoke(selectionStartIndex, selectionEndIndex)
            isSelecting = false
            return
        }
        val gridRect = mainGridRect()
        val selectionCount = selectionEndIndex - selectionStartIndex
        // The shift is panRecognizer.translationX over the grid width, times the selected count, and it is
        // subtracted from both ends. For example, 150 on a 600 width with an 80-item selection
        // shifts by 20, so start 100 becomes 80.
        var shiftDistanceIndex = (panRecognizer.translationX / gridRect.size.width * selectionCount).toInt()
        // A movement below one item's width changes nothing, not even isSelecting.
        if (shiftDistanceIndex == 0) {
            return
        }
        isSelecting = true
        // Caps the shift so the start stops at 0 and the end at the last item, moving both ends by
        // the same amount. For example, start 10, end 50 and a shift of 20 cap the shift to 10,
        // giving 0..40.
        if (selectionStartIndex - shiftDistanceIndex < 0) {
            shiftDistanceIndex = selectionStartIndex
        }
        val selectLimitCount = originalChartItemListCount
        if (selectionEndIndex - shiftDistanceIndex > selectLimitCount - 1) {
            shiftDistanceIndex = selectionEndIndex - selectLimitCount + 1
        }
        val newStart = selectionStartIndex - shiftDistanceIndex
        val newEnd = selectionEndIndex - shiftDistanceIndex
        // Second clamp on each end, including the no-data case where the end becomes 0.
        val newPanStart = if (newStart >= 0) {
            newStart
        } else {
            0
        }
        val newPanEnd = if (selectLimitCount == 0) {
            0
        } else if (newEnd <= selectLimitCount - 1) {
            newEnd
        } else {
            selectLimitCount - 1
        }
        // Nothing is redrawn or reported when the clamped range equals the committed one, as when
        // dragging further past an edge.
        if (newPanStart == selectionStartIndex && newPanEnd == selectionEndIndex) {
            return
        }
        loadSelectionChartDrawingView(startIndex = newPanStart, endIndex = newPanEnd)

        // Only Ended commits; Began and Changed only redraw a preview.
        if (panRecognizer.state == UIGestureRecognizer.State.Ended) {
            selectionStartIndex = newPanStart
            selectionEndIndex = newPanEnd
        }
        interactiveChartViewSelectionChanged?.invoke(newPanStart, newPanEnd)
        isSelecting = false
    }

    /**
     * Only Began is handled, so a press places the crosslines once; the one-finger pan keeps them
     * moving.
     */
    fun handleLongPressGesture(gestureRecognizer: UIGestureRecognizer) {
        val longPressRecognizer = gestureRecognizer as? UILongPressGestureRecognizer ?: return
        val touchPoint = longPressRecognizer.location
        if (longPressRecognizer.state == UIGestureRecognizer.State.Began) {
            val point = CGPointMake(with(UiUtil) { touchPoint.x.toPointDouble() }, with(UiUtil) { touchPoint.y.toPointDouble() })
            updateCrosslines(point)
        }
    }

    fun handlePanGesture(gestureRecognizer: UIGestureRecognizer) {
        val panRecognizer = gestureRecognizer as? UIPanGestureRecognizer ?: return
        val touchPoint = panRecognizer.location

        when (panRecognizer.state) {
            UIGestureRecognizer.State.Began, UIGestureRecognizer.State.Changed -> {
                val point = CGPointMake(with(UiUtil) { touchPoint.x.toPointDouble() }, with(UiUtil) { touchPoint.y.toPointDouble() })
                updateCrosslines(point)
                // indexAtTouchPoint gives an index within the current selection; adding
                // selectionStartIndex maps it to the full data.
                val tappedIndex = mainInteractiveChart.chartDrawing.indexAtTouchPoint(point)
                val newTappedIndex = selectionStartIndex + tappedIndex
                // Suppresses repeat callbacks while the finger stays on the same item.
                if (newTappedIndex != previousIndex) {
                    interactiveChartViewIndexSelected?.invoke(newTappedIndex)
                    previousIndex = newTappedIndex
                }
            }
            // Ending or cancelling the pan hides the crosslines and floating views before notifying.
            UIGestureRecognizer.State.Ended, UIGestureRecognizer.State.Cancelled -> {
                // Crosslines and floating views are hidden before the owner is told the touch
                // ended.
                hideInteractiveView()
                interactiveChartViewTouchEnded?.invoke()
            }
            else -> {
            }
        }
    }

    /**
     * Falls back to a new blank InteractiveChart when the list is empty, so callers get a chart
     * instead of null.
     */
    val mainInteractiveChart: InteractiveChart
        get() = interactiveChartList.firstOrNull() ?: InteractiveChart()

    val mainOriginalInteractiveChart: InteractiveChart
        get() = originalInteractiveChartList.firstOrNull() ?: InteractiveChart()

    /**
     * Item count of the first series of the first full-range chart, or 0; every selection clamp
     * uses it as its limit.
     */
    val originalChartItemListCount: Int
        get() {
            return mainOriginalInteractiveChart.chartDrawing.chartDataList.firstOrNull()?.chartItemList?.size ?: 0
        }

    /**
     * Finds the first chart whose frame contains the converted point, makes the point relative to
     * that frame and asks the chart for the date; null when no frame contains it.
     */
    fun shapeDateAtPoint(shape: BaseShape, nodePoint: CGPoint): Date? {
        val point = CGPointMake(with(UiUtil) { nodePoint.x.toPoint() }.toDouble(), with(UiUtil) { nodePoint.y.toPoint() }.toDouble())
        interactiveChartList.forEach { interactiveChart ->
            if (CGRectContainsPoint(interactiveChart.frame, point)) {
                val adjustedTouchPoint = CGPointMake(point.x - interactiveChart.frame.origin.x, point.y - interactiveChart.frame.origin.y)
                return interactiveChart.chartDrawing.dateAtTouchPoint(adjustedTouchPoint)
            }
        }
        return null
    }

    /**
     * Only y is used, relative to the chart's top; -999999999999.0 is returned when no chart frame
     * contains the point.
     */
    fun shapeValueAtPoint(shape: BaseShape, nodePoint: CGPoint): Double {
        val point = CGPointMake(with(UiUtil) { nodePoint.x.toPoint() }.toDouble(), with(UiUtil) { nodePoint.y.toPoint() }.toDouble())
        interactiveChartList.forEach { interactiveChart ->
            if (CGRectContainsPoint(interactiveChart.frame, point)) {
                return interactiveChart.chartDrawing.valueAtOrdinateOrigin(point.y - interactiveChart.frame.origin.y)
            }
        }
        return -999999999999.0
    }

    /**
     * Returns an index within the current selection, or -1 when no chart frame contains the point.
     */
    fun shapeIndexAtPoint(shape: BaseShape, nodePoint: CGPoint): Int {
        val point = CGPointMake(with(UiUtil) { nodePoint.x.toPoint() }.toDouble(), with(UiUtil) { nodePoint.y.toPoint() }.toDouble())
        interactiveChartList.forEach { interactiveChart ->
            if (CGRectContainsPoint(interactiveChart.frame, point)) {
                val adjustedPoint = CGPointMake(point.x - interactiveChart.frame.origin.x, point.y - interactiveChart.frame.origin.y)
                return interactiveChart.chartDrawing.indexAtTouchPoint(adjustedPoint)
            }
        }
        return -1
    }

    /**
     * Returns the grid rect of the chart under the point, or CGRectZero when no chart frame
     * contains it.
     */
    fun rectValueAtPoint(shape: BaseShape, nodePoint: CGPoint): CGRect {
        val point = CGPointMake(with(UiUtil) { nodePoint.x.toPoint() }.toDouble(), with(UiUtil) { nodePoint.y.toPoint() }.toDouble())
        interactiveChartList.forEach { interactiveChart ->
            if (CGRectContainsPoint(interactiveChart.frame, point)) {
                return interactiveChart.chartDrawing.gridRect
            }
        }
        return CGRectZero
    }

    fun mainGridRect(): CGRect {
        return mainInteractiveChart.chartDrawing.gridRect
    }

    /**
     * Sets the data container's edge at the given percent of the grid width and, when the item
     * under that x changes, moves the crosslines there and reports the full-data index.
     * Percentages outside 0..100 are ignored. For example, 25 on a 600 width gives position 150,
     * with the edge at the grid's origin x plus 150.
     */
    fun setChartDataViewProcessPercentage(progressPercentage: Double) {
        val gridRect = mainGridRect()
        val position = gridRect.size.width * progressPercentage / 100.0
        if (progressPercentage >= 0.0 && progressPercentage <= 100.0) {
            dataChartContainerView.widthToLeading(gridRect.origin.x + position)
            val newTappedPoint = CGPointMake(position, 0.0)
            val tappedIndex = mainInteractiveChart.chartDrawing.indexAtTouchPoint(newTappedPoint)
            val newTappedIndex = selectionStartIndex + tappedIndex

            // Uses its own last-index field, separate from previousIndex used by touch tracking.
            if (newTappedIndex != priviousInteractiveIndex) {
                updateCrosslines(CGPointMake(position, 0.0))
                interactiveChartViewIndexSelected?.invoke(newTappedIndex)
                priviousInteractiveIndex = newTappedIndex
            }
        }
    }

    var priviousInteractiveIndex = 0

    /**
     * True when the range is not the full data, when the crosslines show, or when isSelecting is
     * set. With no data the full-range end is -1, so an end of 0 returns true.
     */
    fun hasUserInteraction(): Boolean {
        if (selectionStartIndex != 0) {
            return true
        }
        if (selectionEndIndex != originalChartItemListCount - 1) {
            return true
        }
        return isShowingInteractiveView || isSelecting
    }

    /**
     * Moves the crosslines to a full-data index. It takes that item from the full series, finds it
     * by equality in the current selection and turns its position into x as a share of the grid
     * width; for example, item 20 of 80 selected on a 600 width gives x 150. Nothing happens when
     * the index is past the data or the item is not in the selection.
     */
    fun showInteractiveViewAtIndex(index: Int) {
        interactiveChartList.firstOrNull()?.let { mainInteractiveChart ->
            val mainChartDataList = mainInteractiveChart.chartDrawing.chartDataList.firstOrNull() ?: return@let
            val gridRect = mainInteractiveChart.chartDrawing.gridRect
            val mainOriginalChart = originalInteractiveChartList.firstOrNull() ?: return@let

            mainOriginalChart.chartDrawing.chartDataList.firstOrNull()?.let { chartDataList ->
                if (index < chartDataList.chartItemList.size) {
                    val chartItem = chartDataList.chartItemList[index]
                    val chartIndex = mainChartDataList.chartItemList.indexOf(chartItem)
                    if (chartIndex != -1 && chartIndex < mainChartDataList.chartItemList.size) {
                        val originX = gridRect.size.width * (chartIndex.toDouble() / mainChartDataList.chartItemList.size)
                        if (originX >= 0.0 && originX <= gridRect.size.width) {
                            updateCrosslines(CGPointMake(originX, 0.0))
                        }
                    }
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////
    //region CrossLine
    /////////////////////////////////////////////////////////////////////////

    fun updateCrosslines(touchPoint: CGPoint) {
        // The flag is set before the bounds check, so a touch right of the grid still counts as
        // showing the interactive view.
        isShowingInteractiveView = true
        val gridRect = mainGridRect()

        // x is relative to the grid; only points past its right edge are rejected.
        if (touchPoint.x > gridRect.size.width) {
            return
        }
        val pointList = mutableListOf<CGPoint>()
        // One tracking point per chart; adding the chart's frame top to the value point's y puts
        // every point in this view's coordinates.
        interactiveChartList.forEach { interactiveChart ->
            val point = interactiveChart.chartDrawing.valuePointAtTouchPoint(touchPoint)
            val value = point.y
            pointList.add(CGPointMake(point.x, interactiveChart.frame.origin.y + value))
        }
        // The points and image are set before invalidate so the redraw uses them.
        chartCrossLineView.pointList = pointList
        chartCrossLineView.trackingBallImage = R.drawable.misc_tracking_ball
        chartCrossLineView.hideLines = false
        chartCrossLineView.invalidate()

        // Floating views are created for all charts at once when one has no parent;
        // loadSelectionChartDrawingView detaches them and the new charts carry unattached ones, so
        // they are recreated after every range change.
        interactiveChartList.forEachIndexed { _, interactiveChart ->
            if (interactiveChart.floatingDataView.parent == null) {
                createFloatingViews()
            }
            val gridRect = interactiveChart.chartDrawing.gridRect
            // centerX slides from the grid's left edge plus half the data view's width to the
            // right edge minus that half, in proportion to touch x. For example, a grid at 0 and
            // 600 wide, a 150 wide view and x 300 give 75 + 225 = 300.
            val x: Double = gridRect.origin.x + (interactiveChart.floatingDataView.frame.size.width / 2.0)
            val f: Double = touchPoint.x / gridRect.size.width
            val offsetX: Double = (gridRect.size.width - interactiveChart.floatingDataView.frame.size.width) * f
            val centerX: Double = x + offsetX
            val chartItemIndex = interactiveChart.chartDrawing.indexAtTouchPoint(touchPoint)

            ///////////////////////////////////////////////////////////////////////////////////////////////////
            // NOTE: update floating views
            ///////////////////////////////////////////////////////////////////////////////////////////////////
            interactiveChart.floatingDataView.hidden = false
            // The data view is shown and updated but keeps the position set in
            // createFloatingViews.
            interactiveChart.floatingDataView.updateViewForIndex(chartItemIndex)
            interactiveChart.floatingTrendView.hidden = false
            // Trend and event views follow the touch horizontally and keep their current vertical
            // centre.
            interactiveChart.floatingTrendView.viewCenter = CGPointMake(centerX, interactiveChart.floatingTrendView.center.y)
            interactiveChart.floatingTrendView.updateViewForIndex(chartItemIndex)
            interactiveChart.floatingEventView.hidden = false
            interactiveChart.floatingEventView.viewCenter = CGPointMake(centerX, interactiveChart.floatingEventView.center.y)
            interactiveChart.floatingEventView.updateViewForIndex(chartItemIndex)
        }
    }

    fun hideCrosslines() {
        chartCrossLineView.hideLines = true
        chartCrossLineView.invalidate()
    }

    //endregion
    /////////////////////////////////////////////////////////////////////////
    //region Floating Views
    /////////////////////////////////////////////////////////////////////////

    fun createFloatingViews() {
        // Creates three floating views for every chart, adds them to this view and stores them on
        // the chart, all hidden until updateCrosslines shows them.
        interactiveChartList.forEachIndexed { _, interactiveChart ->
            val floatingEndDateHeight = if (UiUtil.isTablet) 20.0 else 17.0
            val floatingDataView = FloatingDataView()
            val floatingTrendView = FloatingTrendView()
            val floatingEventView = FloatingEventView()
            this.addSubviews(floatingDataView, floatingTrendView, floatingEventView)
            // The data view starts at the grid's left edge and the chart's top, 150 wide.
            floatingDataView.frame = CGRectMake(interactiveChart.chartDrawing.gridRect.origin.x, interactiveChart.frame.origin.y, 150.0, 10.0)
            floatingDataView.alpha = 0.78f
            floatingDataView.background = DrawableUtil.roundBackground(-3092272, 3)
            floatingDataView.chartDrawing = interactiveChart.chartDrawing
            floatingDataView.hidden = true

            floatingTrendView.viewFrame = CGRectMake(0.0, interactiveChart.frame.origin.y, (15.0 * floatingEndDateHeight), floatingEndDateHeight)
            floatingTrendView.chartDataList = interactiveChart.chartDrawing.chartDataList
            floatingTrendView.lineHeight = floatingEndDateHeight
            floatingTrendView.alpha = 0.78f
            floatingTrendView.background = DrawableUtil.roundBackground(-3092272, 3)
            floatingTrendView.hidden = true

            floatingEventView.frame = CGRectMake(0.0, interactiveChart.frame.origin.y + (1.18 * floatingEndDateHeight), 260.0, floatingEndDateHeight)
            floatingEventView.chartDataList = interactiveChart.chartDrawing.chartDataList
            floatingEventView.lineHeight = floatingEndDateHeight
            floatingEventView.alpha = 0.78f
            floatingEventView.background = DrawableUtil.roundBackground(-12338452, 3)
            floatingEventView.hidden = true

            interactiveChart.floatingDataView = floatingDataView
            interactiveChart.floatingTrendView = floatingTrendView
            interactiveChart.floatingEventView = floatingEventView
        }
    }

    fun hideFloatingViews() {
        interactiveChartList.forEach { interactiveChart ->
            interactiveChart.floatingDataView.hidden = true
            interactiveChart.floatingTrendView.hidden = true
            interactiveChart.floatingEventView.hidden = true
        }
    }

    /**
     * Hides the crosslines and floating views; the floating views stay attached.
     */
    fun hideInteractiveView() {
        hideCrosslines()
        hideFloatingViews()
        isShowingInteractiveView = false
    }

    //endregion
    /////////////////////////////////////////////////////////////////////////
    //region Drawing View
    /////////////////////////////////////////////////////////////////////////

    fun createChartDrawingViews() {
        // Each chart is cloned twice, once grid-only for the back layer and once grid-hidden for
        // the data layer inside its container.
        val gridChartDrawingList = mutableListOf<ChartDrawing>()
        val dataChartDrawingList = mutableListOf<ChartDrawing>()

        interactiveChartList.forEach { interactiveChart ->
            gridChartDrawingList.add(interactiveChart.chartDrawing.clone().also { it.chartGridType = ChartGridType.GridOnly })
            dataChartDrawingList.add(interactiveChart.chartDrawing.clone().also { it.chartGridType = ChartGridType.Hidden })
        }
        setViewVisibility(View.VISIBLE, gridChartDrawingView)
        gridChartDrawingView.chartDrawingList = gridChartDrawingList
        gridChartDrawingView.loadChart()

        setViewVisibility(View.VISIBLE, dataChartDrawingView)
        dataChartDrawingView.chartDrawingList = dataChartDrawingList
        dataChartDrawingView.loadChart()
        // The realtime label is placed again after each redraw because its y comes from the main
        // chart's ordinate mapping.
        showRealtimeValue()
    }

    //endregion
    /////////////////////////////////////////////////////////////////////////
    //region UI Action
    /////////////////////////////////////////////////////////////////////////

    fun showRealtimeValue() {
        // Shows the label only for a positive value whose y from the main chart's ordinate mapping
        // lies within that chart's frame height, and centres the label vertically on that y.
        val value: Double = realtimeValue
        val realtimeValueView = realtimeValueView

        if (value > 0) {
            realtimeValueView.value = value
            val y = mainInteractiveChart.chartDrawing.ordinateOrigin(realtimeValue)
            if (y >= 0 && y <= mainInteractiveChart.frame.size.height) {
                this.realtimeValueView.layoutConstraint(3, (y - with(UiUtil) { (realtimeValueView.height / 2).toPoint() }).toInt())
                this.realtimeValueView.hidden = false
            } else {
                this.realtimeValueView.hidden = true
            }
        } else {
            realtimeValueView.hidden = true
        }
        this.realtimeValueView.invalidate()
    }

    /**
     * Rebuilds interactiveChartList for an inclusive range: each full chart is cloned, given the
     * data slice starting at startIndex with endIndex - startIndex + 1 items, initialized and
     * redrawn. For example, 20..59 gives 40 items. Old floating views are detached first because
     * the new charts carry their own.
     */
    fun loadSelectionChartDrawingView(startIndex: Int, endIndex: Int) {
        interactiveChartList.forEach { interactiveChart ->
            interactiveChart.floatingDataView.removeFromParent()
            interactiveChart.floatingTrendView.removeFromParent()
            interactiveChart.floatingEventView.removeFromParent()
        }
        // A new list object replaces the old one, so references taken before this call keep the
        // old charts.
        interactiveChartList = mutableListOf()
        originalInteractiveChartList.forEach { originalInteractiveChart ->
            val interactiveChart = InteractiveChart()
            interactiveChart.frame = originalInteractiveChart.frame
            interactiveChart.chartDrawing = originalInteractiveChart.chartDrawing.clone()
            interactiveChart.chartDrawing.chartDataList = ChartData.extractChartDataList(originalInteractiveChart.chartDrawing.chartDataList, startIndex, endIndex - startIndex + 1)
            interactiveChart.chartDrawing.initialize()
            interactiveChartList.add(interactiveChart)
        }
        createChartDrawingViews()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        layoutWidth(with(UiUtil) { this@InteractiveChartDrawingView.width.toPoint() }, dataChartContainerView)
        // An end of 0 is treated as unset and becomes the last index of the full data.
        if (selectionEndIndex == 0) {
            selectionEndIndex = if (originalChartItemListCount == 0) {
                0
            } else {
                originalChartItemListCount - 1
            }
        }

        // Crossline frame and realtime label width are laid out after a fixed 2000 ms delay, using
        // the grid rect the main chart has by then.
        UiUtil.delay(2000L, {
            layoutCrossLineAndRealtimeValue(this)
        })
    }

    fun leftSwipeGestureRecognized(gestureRecognizer: UIGestureRecognizer) {
        if (gestureRecognizer is UISwipeGestureRecognizer) {
            interactiveChartViewSwipeGestureRecognized?.invoke(4)
        }
    }

    fun rightSwipeGestureRecognized(gestureRecognizer: UIGestureRecognizer) {
        if (gestureRecognizer is UISwipeGestureRecognizer) {
            interactiveChartViewSwipeGestureRecognized?.invoke(2)
        }
    }

    fun upSwipeGestureRecognized(gestureRecognizer: UIGestureRecognizer) {
        if (gestureRecognizer is UISwipeGestureRecognizer) {
            interactiveChartViewSwipeGestureRecognized?.invoke(8)
        }
    }

    fun downSwipeGestureRecognized(gestureRecognizer: UIGestureRecognizer) {
        if (gestureRecognizer is UISwipeGestureRecognizer) {
            interactiveChartViewSwipeGestureRecognized?.invoke(16)
        }
    }

    //endregion
    /////////////////////////////////////////////////////////////////////////

    private fun layoutCrossLineAndRealtimeValue(view: InteractiveChartDrawingView) {
        val gridRect = view.mainGridRect()
        val rightAxisFontSize: Double = view.mainOriginalInteractiveChart.chartDrawing.axisFontSize()
        // The crossline layer spans the grid horizontally and the view's height minus the axis
        // font size.
        view.chartCrossLineView.frame = CGRectMake(gridRect.origin.x, 0.0, gridRect.size.width, with(UiUtil) { view.height.toPoint() } - rightAxisFontSize)
        // layout view.realtimeValueView.width
        val realtimeValueViewWithd: Double = view.mainOriginalInteractiveChart.chartDrawing.size.width - gridRect.origin.x - gridRect.size.width + (view.mainOriginalInteractiveChart.chartDrawing.lineWidth * 2.0)
        view.realtimeValueView.textWidth = with(UiUtil) { realtimeValueViewWithd.toPixelFloat() }.toDouble()
        view.realtimeValueView.previousValue = view.previousValue
        view.realtimeValueView.value = view.realtimeValue
    }

    //endregion
}
