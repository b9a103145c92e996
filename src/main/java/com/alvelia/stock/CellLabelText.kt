/*
 * Table cell with a 17-size label on the left and an editable 17-size, end-aligned text field on
 * the right on a transparent background. The constructor adds and styles both views.
 * layoutSubviews then runs on every pass: it joins label and field 8 apart, ends the field at the
 * right edge or 5 before the accessory, and gives the label a width weight.
 */
package com.alvelia.stock

import android.graphics.Color
import android.view.Gravity
import android.view.View
import unnamed.ChartListUtil
import unnamed.LayoutUtil
import unnamed.chainTo
import unnamed.constrainLeadingTo
import unnamed.constrainTrailingTo
import unnamed.gapAfter
import unnamed.layoutVertically
import unnamed.pinToParentEdge
import unnamed.setWeight

class CellLabelText : BaseTableViewCell {
    val label = UiUtil.labelView
    val textField = UiUtil.textField

    var alignment: LeftRightAlignment = LeftRightAlignment.Even
    var leftRightRatio: Double = 0.0

    constructor() {
        LayoutUtil.addSubviews(contentView, label, textField)
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        ChartListUtil.setLabelStyle(label, 17.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        textField.fontSize = 17.0
        textField.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        textField.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun layoutSubviews() {
        super.layoutSubviews ()

        // Both branches join label and field 8 apart. Only the branch without an accessory pins
        // the field to the parent's right edge.
        if (accessoryViewType == AccessoryViewType.None) {
            // edge 1 pins the left side to the parent, edge 2 the right side
            pinToParentEdge(label, 1, 0)
            constrainTrailingTo(label, textField, 8)
            constrainLeadingTo(textField, label, 8)
            layoutVertically(arrayOf<View>(label, textField))

            pinToParentEdge(textField, 2, 0)
            layoutVertically(0, textField, 0)
        } else {
            pinToParentEdge(label, 1, 0)
            constrainTrailingTo(label, textField, 8)
            constrainLeadingTo(textField, label, 8)
            layoutVertically(arrayOf<View>(label, textField))

            layoutVertically(0, textField, 0)
            layoutVertically(chainTo(gapAfter(5, textField), accessory))
        }

        layoutVertically(0, label, 0)

        // Zero means unset, so alignment picks the ratio; for example, LongLeft gives 5/7 ≈ 0.71.
        // The value is stored, so a later alignment change only takes effect after leftRightRatio
        // is set back to 0.
        if (leftRightRatio == 0.0) {
            leftRightRatio = when (alignment) {
                LeftRightAlignment.Even -> 0.5
                LeftRightAlignment.LongLeft -> 5.0 / 7.0
                LeftRightAlignment.LongRight -> 2.0 / 7.0
            }
        }
        label.setWeight (leftRightRatio.toFloat())

    }
}
