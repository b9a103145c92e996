/*
 * Shows dated values as a grid inside a horizontal scroll view, with a weekday label column on its
 * left and an outlined box marking one selected day. Callers set dateValueList, dateStart and
 * dateEnd, then call updateView to push them into the DateValueGrid. After load, each column is
 * made as wide as a day row is tall, and the view scrolls to the newest columns. Taps on the grid
 * go out through dateValueSelectedBlock before the box moves.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import java.util.Date
import unnamed.addSubviews
import unnamed.applyLayout
import unnamed.applyWidth
import unnamed.centerX
import unnamed.centerY
import unnamed.chainHorizontally
import unnamed.pinEdge
import unnamed.setMinimumHeight

class WeekValueView: LayoutView() {
    var dateValueList: List<DateValue> = ArrayList()
    var dateStart = dateEmpty
    var dateEnd = dateEmpty

    var hideSelectedDate = false
    var noUpdateSelectionWhenClick = false
    var dateValueSelectedBlock: ((dateValue: DateValue)->Unit)? = null

    /**
     * Compares the start of date's day with each entry's date. On a match it returns the original,
     * untruncated date; otherwise it returns recentDate, which is also the result for an empty
     * list.
     */
    fun calculateSelectedDate(date: Date, recentDate: Date): Date {
        val d = Util.dateDay(date)
        for (dateValue in dateValueList) {
            if (dateValue.date == d) {
                // date is the same as data
                return date
            }
        }
        // date is not the same as data, pick recent date
        return recentDate
    }

    val scrollView = HorizontalScrollView(UiUtil.ctx)
    val scrollContentView = UiUtil.view
    val dateValueGrid = DateValueGrid()
    val labelContainerView = UiUtil.view
    val viewSelectedDate = UiUtil.view

    init {
        scrollContentView.addSubviews(dateValueGrid, viewSelectedDate)
        scrollView.addSubviews(scrollContentView)

        addSubviews(labelContainerView, scrollView)

        // label column on the left, scroll view filling the rest
        labelContainerView.pinEdge(1, 0)
        val horizontalViews = chainHorizontally(labelContainerView, scrollView)
        horizontalViews.lastOrNull()?.pinEdge(2, 0)
        applyLayout(horizontalViews)
        applyLayout(0, labelContainerView, 12)
        applyLayout(0, scrollView, 0)

        dateValueGrid.pinEdge(1, 0)
        dateValueGrid.pinEdge(2, 0)
        applyLayout(0, dateValueGrid, 0)

        scrollContentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        scrollContentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        labelContainerView.setMinimumHeight(23.0f)

        scrollView.isFillViewport = true
        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.isVerticalScrollBarEnabled = false

        // The outer listener runs first, so it sees the tap before the box moves. With
        // noUpdateSelectionWhenClick set, the caller must move the box itself through
        // updateSelectedDate.
        dateValueGrid.dateValueSelectedBlock = { dateValue ->
            dateValueSelectedBlock?.invoke(dateValue)
            if (!noUpdateSelectionWhenClick) {
                updateSelectedDate(dateValue.date)
            }
        }

        labelContainerView.setMinimumHeight(23.0f)

        scrollView.isFillViewport = true
        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.isVerticalScrollBarEnabled = false

        viewSelectedDate.background = GradientDrawable().apply {
            cornerRadius = 3f; setStroke(with(UiUtil) { 3.toPixelInt() }, -1210057)
        }
        
        // add weekday labels
        val labelViewList = ArrayList<TextView>()
        // Seven labels, one per grid row, are tiled vertically. Only rows 1, 3 and 5 get text: the
        // "EEE" format of that many days after Util.dateWeek of the current time. The other rows
        // stay blank to keep the spacing.
        for (index in 0 until 7) {
            val labelView = UiUtil.labelView
            labelView.fontSize = 10.0
            labelView.gravity = Gravity.CENTER_VERTICAL
            labelView.setTextColor(Color.gray)
            labelViewList.add(labelView)
            if (index == 1 || index == 3 || index == 5) {
                labelView.text = Util.dateFormat(Util.datetimeAddDay(Util.dateWeek(Util.time()), index), "EEE")
            }
        }

        UiUtil.tileVerticalViewList(upcast(labelViewList), labelContainerView, 1)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        viewSelectedDate.hidden = hideSelectedDate

        // Seven rows share the height left after the grid's bottom strip. For example, height 160
        // with bottomHeight 20 gives rows of 20, and 30 columns then make a 600-wide grid.
        val dayHeight = (frame.size.height - dateValueGrid.bottomHeight) / 7.0
        val minimumWidth = dateValueGrid.columnCount * dayHeight

        applyWidth(minimumWidth.toInt(), dateValueGrid)

        viewSelectedDate.centerX = dayHeight
        viewSelectedDate.centerY = dayHeight
        
        // move to end
        updatePagingScrollViewScrollX(minimumWidth - with(UiUtil) { scrollView.width.toPointDouble() })
    }

    /**
     * Waits 100 ms first. If the scroll view and its content have equal widths, that is treated as
     * not yet laid out, and the call is retried after another 100 ms plus the next call's own
     * delay; otherwise the point offset is converted to pixels and scrolled to.
     */
    fun updatePagingScrollViewScrollX(scrollX: Double)
    {
        UiUtil.delay(100L) {
            if (scrollView.width == scrollContentView.width) {
                // not laid out yet, try again later
                UiUtil.delay(100L) {
                    updatePagingScrollViewScrollX(scrollX)
                }
            } else {
                scrollView.scrollX = with(UiUtil) { scrollX.toPixelInt() }
            }
        }
    }

    fun updateSelectedDate(date: Date)
    {
        if (hideSelectedDate) { return }
        
        // rectOfDate needs itemWidth, which stays 0 until the grid has measured itself, so the
        // call is retried every 100 ms until it is set.
        if (dateValueGrid.itemWidth == 0.0) {
            UiUtil.delay(100L) {
                updateSelectedDate(date)
            }
            
            return
        }

        val rect = dateValueGrid.rectOfDate(date)
        viewSelectedDate.pinEdge(3, rect.origin.y.toInt())
        viewSelectedDate.pinEdge(1, rect.origin.x.toInt())
    }

    /**
     * The list is copied, so later edits to dateValueList reach the grid only through another
     * updateView call; invalidate then makes the grid redraw.
     */
    fun updateView() {
        dateValueGrid.dateValueList = dateValueList.toMutableList()
        dateValueGrid.dateStart = dateStart
        dateValueGrid.dateEnd = dateEnd
        dateValueGrid.invalidate()
    }
}
