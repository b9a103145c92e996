/*
 * Builds one legend row of a 12 by 12 swatch, a name label and an end-aligned percentage label.
 * The three are linked in both directions with margins of 8 and passed as one array to alignChain.
 * Both labels use an 11.8 font size, dark gray text and a fixed height of 13;
 * PiePercentageListView fills them per item.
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

class PiePercentageView: LayoutView() {
    val viewLegend = UiUtil.view
    val labelName = UiUtil.labelView
    val labelPercentage = UiUtil.labelView

    init {
        asSubviews(viewLegend, labelName, labelPercentage)

        viewLegend.setLayoutAttribute(1, 0)
        viewLegend.endToStartOf(labelName, 8)
        labelName.startToEndOf(viewLegend, 8)

        // chain the percentage label after the previous view, then pin it to the other side
        arrayOf<View>(viewLegend, labelName).let { prev ->
            prev.last().endToStartOf(labelPercentage, 8)
            labelPercentage.startToEndOf(prev.last(), 8)
            prev + labelPercentage
        }.also { prev ->
            prev.lastOrNull()?.setLayoutAttribute(2, 0)
            prev.alignChain(0)
        }

        viewLegend.fixedWidth = 12.0f
        viewLegend.fixedHeight = 12.0f

        labelName.fontSize = 11.8
        labelName.setTextColor(Color.darkGray)

        labelPercentage.fontSize = 11.8
        labelPercentage.setTextColor(Color.darkGray)
        labelPercentage.textAlignment = View.TEXT_ALIGNMENT_TEXT_END

        labelName.fixedHeight = 13.0f
        labelPercentage.fixedHeight = 13.0f

        // Copies the percentage label's layout width as it stands at this point; later changes to
        // that width are not followed.
        labelName.layoutParams.width = labelPercentage.layoutParams.width
    }
}
