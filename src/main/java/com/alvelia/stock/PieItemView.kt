/*
 * Builds one horizontal legend row: a 12 by 12 swatch, then name, value and percentage labels.
 * Each view is linked to its neighbour in both directions with a margin of 1. The chain is built
 * by passing a growing array through let blocks, and the final four-view array goes to alignChain.
 * All labels share an 11.8 font size, dark gray text and shrink-to-fit. Value and percentage are
 * end-aligned, with fixed widths of 60 and 50.
 */
package com.alvelia.stock

import android.view.View
import unnamed.alignChain
import unnamed.asSubviews
import unnamed.endToStartOf
import unnamed.fixedHeight
import unnamed.fixedWidth
import unnamed.setLayoutAttribute
import unnamed.startToEndOf
import unnamed.wrapHeight

class PieItemView: LayoutView() {
    val viewLegend = UiUtil.view
    val labelName = UiUtil.labelView
    val labelValue = UiUtil.labelView
    val labelPercentage = UiUtil.labelView

    init {
        asSubviews(viewLegend, labelName, labelValue, labelPercentage)

        viewLegend.setLayoutAttribute(1, 0)
        viewLegend.endToStartOf(labelName, 1)
        labelName.startToEndOf(viewLegend, 1)

        // chain each label after the previous view, then pin the last one to the other side
        arrayOf<View>(viewLegend, labelName).let { prev ->
            prev.last().endToStartOf(labelValue, 1)
            labelValue.startToEndOf(prev.last(), 1)
            // Array plus returns a new array, so the next block sees labelValue as prev.last() and
            // links labelPercentage to it.
            prev + labelValue
        }.let { prev ->
            prev.last().endToStartOf(labelPercentage, 1)
            labelPercentage.startToEndOf(prev.last(), 1)
            prev + labelPercentage
        }.also { prev ->
            prev.lastOrNull()?.setLayoutAttribute(2, 0)
            prev.alignChain(0)
        }

        viewLegend.fixedWidth = 12.0f
        viewLegend.fixedHeight = 12.0f

        labelName.fontSize = 11.8
        labelName.setTextColor(Color.darkGray)
        labelName.adjustsFontSizeToFitWidth = true

        labelValue.fontSize = 11.8
        labelValue.setTextColor(Color.darkGray)
        labelValue.adjustsFontSizeToFitWidth = true
        labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_END

        labelPercentage.fontSize = 11.8
        labelPercentage.setTextColor(Color.darkGray)
        labelPercentage.adjustsFontSizeToFitWidth = true
        labelPercentage.textAlignment = View.TEXT_ALIGNMENT_TEXT_END

        labelName.wrapHeight()
        labelValue.wrapHeight()
        labelPercentage.wrapHeight()

        labelValue.fixedWidth = 60.0f
        labelPercentage.fixedWidth = 50.0f
    }
}
