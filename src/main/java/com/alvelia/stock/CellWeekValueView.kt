/*
 * Shows a table cell, 120 high, with a small grey title above a WeekValueView chart that spans the
 * full width. Callers set title, dateValueList, dateStart and dateEnd, then call updateView, which
 * copies them into the chart and calls its updateView.
 */
package com.alvelia.stock

import android.graphics.Color
import java.util.ArrayList
import java.util.Date
import unnamed.addSubviews
import unnamed.alignEdge
import unnamed.fontSize
import unnamed.layout

class CellWeekValueView : BaseTableViewCell() {

	val labelTitle = UiUtil.labelView
	val weekValueView = WeekValueView()

	var title: String = stringEmpty
	var dateValueList: List<DateValue> = ArrayList()
	var dateStart: Date = dateEmpty
	var dateEnd: Date = dateEmpty

	init {
		cellHeight = 120
		contentView.addSubviews(labelTitle, weekValueView)

		// Both views span the full width; stacked vertically with the chart below the title
		labelTitle.alignEdge(1, 0)
		labelTitle.alignEdge(2, 0)
		weekValueView.alignEdge(1, 0)
		weekValueView.alignEdge(2, 0)
		layout(0, labelTitle, 1, weekValueView, 0)
		weekValueView.hideSelectedDate = true

		labelTitle.fontSize = 14f
		labelTitle.fontSize = 11.0
		labelTitle.setTextColor(Color.GRAY)
	}

	/**
	 * Nothing reaches the subviews until this runs, so the public fields can be assigned in any
	 * order beforehand. Calling it again after a change pushes the new values.
	 */
	fun updateView() {
		labelTitle.text = title
		weekValueView.dateValueList = dateValueList
		weekValueView.dateStart = dateStart
		weekValueView.dateEnd = dateEnd
		weekValueView.updateView()
	}
}
