/*
 * Combines a value label, a title label and a DonutDrawingView in one container. Their positions
 * come from three chain arrays that init fills and passes to the unnamed helpers. The value label
 * is styled centered and bold at size 12. The title is centered, gray, size 11 and 16 high. The
 * three views are exposed as properties, so callers set the label text and the donut values after
 * construction.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChildViewsHelper
import unnamed.LayoutChainHelper
import unnamed.LayoutParamsHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewSizeHelper

class DonutView : LayoutView() {
	val labelValue: LabelView
	val labelTitle: LabelView
	val donutDrawingView: DonutDrawingView

	init {
		val donutLayout = arrayOfNulls<Any>(3)
		val titleLayout = arrayOfNulls<Any>(2)
		val valueLayout = arrayOfNulls<Any>(3)
		labelValue = UiUtil.labelView
		labelTitle = UiUtil.labelView
		donutDrawingView = DonutDrawingView()
		ChildViewsHelper.addViews(this, labelValue, labelTitle, donutDrawingView)
		// zeroSpacing is reused as an entry in all three chains, the title chain and the donut
		// chain included.
		val zeroSpacing = ViewLayoutHelper.edgeMarginAndBox(0, labelValue, labelValue, 1, 8)
		valueLayout[0] = zeroSpacing
		valueLayout[1] = labelValue
		LayoutParamsHelper.setEdgeMargin(labelValue, 2, 8)
		valueLayout[2] = 16
		titleLayout[0] = labelTitle
		titleLayout[1] = zeroSpacing
		ViewLayoutHelper.layoutAndEdgeMargin(valueLayout, labelTitle, labelTitle, 1, 8)
		LayoutParamsHelper.setEdgeMargin(labelTitle, 2, 8)
		donutLayout[0] = zeroSpacing
		donutLayout[1] = donutDrawingView
		donutLayout[2] = 16
		LayoutChainHelper.layout(titleLayout)
		LayoutParamsHelper.setEdgeMargin(donutDrawingView, 1, 0)
		LayoutParamsHelper.setEdgeMargin(donutDrawingView, 2, 0)
		LayoutChainHelper.layout(donutLayout)
		ViewSizeHelper.setHeight(labelTitle, 16f)
		labelValue.textAlignment = View.TEXT_ALIGNMENT_CENTER
		labelValue.gravity = Gravity.CENTER_VERTICAL
		labelValue.fontSize = 12.0
		labelValue.textBold = true
		labelTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
		labelTitle.fontSize = 11.0
		labelTitle.setTextColor(Color.gray)
	}
}
