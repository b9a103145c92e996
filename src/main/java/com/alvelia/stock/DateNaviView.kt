/*
 * A one-row date navigator with a "<" label, a label showing the current date and a ">" label,
 * above a thin light-gray separator. Tapping an arrow moves `date` by one day, refreshes the
 * middle label and then reports the new date through dateChangedBlock. Tapping the middle label
 * leaves `date` alone and only calls currentClickedBlock. The middle label's text is rebuilt from
 * `date` after each arrow tap and on every layout pass.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import java.util.Date
import unnamed.ColumnLayoutUtil
import unnamed.LabelLayoutUtil
import unnamed.ParentLayoutUtil
import unnamed.RowLayoutUtil
import unnamed.SiblingLayoutUtil
import unnamed.SubviewUtil
import unnamed.ViewSizeUtil

class DateNaviView : LayoutView() {

    /**
     * The label is refreshed before the callback runs, so a listener that reads the view sees the
     * new text. If no block is set, the date still changes silently.
     */
    fun nextClicked() {
        date = Util.datetimeAddDay(date, 1)
        updateView()
        dateChangedBlock?.invoke(date);
    }

    /**
     * This mirrors nextClicked with a step of -1, so two taps back from the 10th show the 8th.
     */
    fun previousClicked() {
        date = Util.datetimeAddDay(date, -1)
        updateView()
        dateChangedBlock?.invoke(date);
    }

    /**
     * This never touches `date`. What happens on this tap is left entirely to the owner's block.
     */
    fun currentClicked() {
        currentClickedBlock?.invoke()
    }

    /**
     * The text comes from Util.dateFriendlyText. This is the only place the middle label's text is
     * set.
     */
    fun updateView() {
        labelCurrent.text = Util.dateFriendlyText(date)
    }

    var currentClickedBlock: (() -> Unit)? = null

    /**
     * Refreshing here makes a value assigned directly to `date` appear on the next layout pass,
     * because assigning the property neither updates the label nor fires dateChangedBlock.
     */
    override fun layoutSubviews() {
        super.layoutSubviews();
        updateView()
    }

    var dateChangedBlock: ((Date) -> Unit)? = null
    /**
     * The navigator starts at Util.dateToday(). Each arrow tap replaces this with
     * Util.datetimeAddDay of the previous value.
     */
    var date: Date = Util.dateToday()
    val labelPrevieous: LabelView = UiUtil.labelView
    val labelCurrent: LabelView = UiUtil.labelView
    val labelNext: LabelView = UiUtil.labelView
    val separatorBottom: LayoutView = UiUtil.view

    init {
        labelPrevieous.setOnClickListener { view: View -> previousClicked() }
        labelCurrent.setOnClickListener { view: View -> currentClicked() }
        labelNext.setOnClickListener { view: View -> nextClicked() }
        // The subviews are added before any constraint below relates them to each other or to this
        // view.
        SubviewUtil.addSubviews(this, labelPrevieous, labelCurrent, labelNext, separatorBottom)
        RowLayoutUtil.layoutRowStart(labelPrevieous, labelPrevieous, 1, 0, labelCurrent)
        SiblingLayoutUtil.layoutBefore(labelPrevieous, labelCurrent, 0)
        SiblingLayoutUtil.layoutAfter(labelCurrent, labelPrevieous, 0)
        // The row is kept as an array so ">" chains after its last element and the separator is
        // placed below every label in it.
        val views = arrayOf<View>(labelPrevieous, labelCurrent)
        SiblingLayoutUtil.layoutBefore(views.last(), labelNext, 0)
        SiblingLayoutUtil.layoutAfter(labelNext, views.last(), 0)
        val rowViews = views + labelNext
        // the last view of the row is pinned to the parent's trailing edge
        val lastView = rowViews.lastOrNull()
        if (lastView != null) {
            ParentLayoutUtil.alignToParent(lastView, 2, 0)
        }
        ViewSizeUtil.setFixedHeight(1, separatorBottom)
        ParentLayoutUtil.alignToParent(separatorBottom, 1, 0)
        ParentLayoutUtil.alignToParent(separatorBottom, 2, 0)
        ColumnLayoutUtil.layoutBelow(rowViews, separatorBottom, 0)
        LabelLayoutUtil.layoutVertically(labelPrevieous)
        LabelLayoutUtil.layoutVertically(labelCurrent)
        LabelLayoutUtil.layoutVertically(labelNext)
        // The two arrows keep a fixed width of 50, and the middle label spans the space between
        // them.
        ViewSizeUtil.setFixedWidth(labelPrevieous, 50f)
        ViewSizeUtil.setFixedWidth(labelNext, 50f)
        separatorBottom.setBackgroundColor(Color.lightGray)
        labelPrevieous.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelPrevieous.gravity = Gravity.CENTER_VERTICAL
        labelPrevieous.fontSize = 17.0
        // All three labels share this same colour, size, weight and centring.
        labelPrevieous.setTextColor(-11627312)
        labelPrevieous.textBold = true
        labelCurrent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelCurrent.gravity = Gravity.CENTER_VERTICAL
        labelCurrent.fontSize = 17.0
        labelCurrent.setTextColor(-11627312)
        labelCurrent.textBold = true
        labelNext.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelNext.gravity = Gravity.CENTER_VERTICAL
        labelNext.fontSize = 17.0
        labelNext.setTextColor(-11627312)
        labelNext.textBold = true
        labelPrevieous.text = "<"
        labelNext.text = ">"
    }
}
