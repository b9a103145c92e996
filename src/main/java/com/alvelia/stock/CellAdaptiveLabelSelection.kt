/*
 * Draws a selectable row: a text label with an icon label to its right that shows a selection
 * glyph. updateView sets the text, shows the glyph only when the row is selected, and can draw a
 * rounded border around the icon box. A separate label that never gets text has a minimum height,
 * which keeps the row from getting shorter than 42. Both visible labels can grow in height with
 * their content.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addChildViews
import unnamed.applyConstraint
import unnamed.applyEdgeConstraint
import unnamed.applyMinHeight
import unnamed.bind
import unnamed.connectEndToStartOf
import unnamed.connectStartToEndOf
import unnamed.setHeight
import unnamed.setWidth

class CellAdaptiveLabelSelection : BaseTableAdaptiveCell() {
	val label = UiUtil.labelView
	/**
	 * This label is never given text. It exists only to carry the minimum height of the row.
	 */
	val labelMinHeightView = UiUtil.labelView
	val labelIconSelected = UiUtil.iconLabelView

	init {
		contentView.addChildViews(label, labelIconSelected, labelMinHeightView)
		label.applyConstraint(1, 0)
		// The label and the icon are joined end-to-start in both directions with a gap of 6, so
		// they stay side by side.
		connectEndToStartOf(label, labelIconSelected, 6)
		connectStartToEndOf(labelIconSelected, label, 6)
		val views = arrayOf<View>(label, labelIconSelected)
		applyEdgeConstraint(1, views.first())
		arrayOf<Any>(views).bind()
		arrayOf(4, label, 4).bind()
		arrayOf(10, labelIconSelected).bind()
		applyMinHeight(42, labelMinHeightView)
		arrayOf(0, labelMinHeightView).bind()
		label.fontSize = 17.0
		label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
		label.gravity = android.view.Gravity.CENTER_VERTICAL
		labelIconSelected.setWidth(23f)
		labelIconSelected.setHeight(23f)
		labelIconSelected.iconSizeFactor = 0.8
		labelIconSelected.setTextColor(Color.parseColor("#64DD17"))
		UiUtil.adaptiveHeight(label)
		UiUtil.adaptiveHeight(labelIconSelected)
	}

	fun updateView(text : String, isSelected : Boolean, showBox : Boolean = false) {
		label.text = text
		// When the row is not selected, the glyph is cleared but the fixed 23 by 23 icon box
		// stays. This keeps the label's width the same whether the row is selected or not.
		labelIconSelected.text = if (isSelected) "\ued72" else stringEmpty
		if (showBox) {
			labelIconSelected.background = DrawableUtil.roundBorder(Color.lightGray, 0, 2)
		} else {
			// Setting the background to null removes any border left over from an earlier call
			// made with showBox true.
			labelIconSelected.background = null
		}
	}
}
