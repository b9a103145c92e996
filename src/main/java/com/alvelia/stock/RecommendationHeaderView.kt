/*
 * Lays out a header row of five labels: a name label fixed at 100 wide, followed by four value
 * labels. Each label is constrained to sit right of the one before it and left of the one after
 * it. The chain starts at labelName and ends by pinning the last label to side 2. All five get the
 * same chain-label setup, then small dark grey centred text.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChainHelper
import unnamed.CommonHelper
import unnamed.ConstraintUtil
import unnamed.ExtensionHelper
import unnamed.LayoutUtil
import unnamed.SizeHelper
import unnamed.ViewLayoutHelper

@Suppress("unused")
class RecommendationHeaderView : LayoutView()
{
    val labelName = UiUtil.labelView
    val labelValue1 = UiUtil.labelView
    val labelValue2 = UiUtil.labelView
    val labelValue3 = UiUtil.labelView
    val labelValue4 = UiUtil.labelView

    init
    {
        ViewLayoutHelper.addSubviews(this, labelName, labelValue1, labelValue2, labelValue3, labelValue4)

        // Starts the chain at labelName, which links its right neighbour labelValue1.
        ChainHelper.startChain(labelName, labelName, 1, 0, labelValue1)
        ExtensionHelper.setRightOf(labelName, labelValue1, 0)
        ExtensionHelper.setLeftOf(labelValue1, labelName, 0)
        // The views array grows by one label per step. last() always gives the label the next one
        // attaches to.
        val views = arrayOf<View>(labelName, labelValue1)

        ExtensionHelper.setRightOf(views.last(), labelValue2, 0)
        ExtensionHelper.setLeftOf(labelValue2, views.last(), 0)
        val views1 = views + labelValue2

        ExtensionHelper.setRightOf(views1.last(), labelValue3, 0)
        ExtensionHelper.setLeftOf(labelValue3, views1.last(), 0)
        val views2 = views1 + labelValue3

        ExtensionHelper.setRightOf(views2.last(), labelValue4, 0)
        ExtensionHelper.setLeftOf(labelValue4, views2.last(), 0)
        val views3 = views2 + labelValue4

        // Only the final label, labelValue4, is pinned to side 2, which closes the chain.
        views3.lastOrNull()?.let { ConstraintUtil.setConstraint(it, 2, 0) }
        LayoutUtil.layout(views3)

        // The shared chain configuration is applied before the styling below, so the explicit
        // settings that follow take effect last.
        listOf(labelName, labelValue1, labelValue2, labelValue3, labelValue4).forEach { CommonHelper.configureChainLabel(it) }

        labelName.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelName.gravity = Gravity.CENTER_VERTICAL
        labelName.setTextColor(Color.darkGray)
        labelName.fontSize = 9.0
        labelValue1.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelValue1.gravity = Gravity.CENTER_VERTICAL
        labelValue1.setTextColor(Color.darkGray)
        labelValue1.fontSize = 9.0
        labelValue2.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelValue2.gravity = Gravity.CENTER_VERTICAL
        labelValue2.setTextColor(Color.darkGray)
        labelValue2.fontSize = 9.0
        labelValue3.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelValue3.gravity = Gravity.CENTER_VERTICAL
        labelValue3.setTextColor(Color.darkGray)
        labelValue3.fontSize = 9.0
        labelValue4.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelValue4.gravity = Gravity.CENTER_VERTICAL
        labelValue4.setTextColor(Color.darkGray)
        labelValue4.fontSize = 9.0

        // Only the name column has a fixed width. The four value labels share the remaining space
        // through the chain.
        SizeHelper.setFixedWidth(labelName, 100f)

        // Each assignment overwrites the one before it, so labelValue1 ends up with labelValue4's
        // layoutParams width as read at this moment. Later changes to labelValue4 are not
        // followed.
        labelValue1.layoutParams.width = labelValue2.layoutParams.width
        labelValue1.layoutParams.width = labelValue3.layoutParams.width
        labelValue1.layoutParams.width = labelValue4.layoutParams.width
    }
}
