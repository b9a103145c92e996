/*
 * A row of controls for one strategy operand: a toggle that switches between indicator and value,
 * a right-aligned text field for entering a value, and a symbol label, placed side by side.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewHelper
import unnamed.ViewLayoutHelper

class StrategyOperandView: LayoutView() {
    val toggleView = ToggleView()
    val textfieldValue = UiUtil.textField
    val labelSymbol = UiUtil.labelView
    init {
        ChildViewsHelper.addSubviews(this, toggleView, textfieldValue, labelSymbol)
        ViewLayoutHelper.applyLayout(toggleView, 1, 0)
        ObjectArrayHelper.layout(0, toggleView, 0)
        ViewLayoutHelper.applyLayout(textfieldValue, 2, 0)
        ViewHelper.layoutThenApply(arrayOf<Any>(0, textfieldValue, 0), labelSymbol, labelSymbol, 2, 0)
        ObjectArrayHelper.layout(0, labelSymbol, 0)
        // The toggle gets a lower hugging value (100) than the field and label (200).
        LayoutParamsHelper.horizontalHugging(toggleView, 100f)
        LayoutParamsHelper.horizontalHugging(textfieldValue, 200f)
        LayoutParamsHelper.horizontalHugging(labelSymbol, 200f)
        toggleView.textOn = Language.stockChartIndicator
        toggleView.textOff = Language.stockLabelValue
        toggleView.labelOn.fontSize = 14.0
        toggleView.labelOff.fontSize = 14.0
        textfieldValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        textfieldValue.gravity = Gravity.CENTER_VERTICAL
        textfieldValue.hint = Language.stockLabelValue
        // A transparent background removes the text field's default underline or box.
        textfieldValue.setBackgroundResource(android.R.color.transparent)

        ViewHelper.styleLabel(labelSymbol, 16.0, View.TEXT_ALIGNMENT_TEXT_END, Gravity.CENTER_VERTICAL)
        labelSymbol.setTextColor(-11627312)
    }
}
