/*
 * Lays out a non-clickable row of four labels: a start-aligned title followed by three end-aligned
 * value columns for average, high and low. The constructor chains each label to the one before it
 * with no spacing, pins the last label to an edge and splits the width by weights. setHeaderStyle
 * turns the same row into a smaller gray header.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChildViewsHelper
import unnamed.ConstraintChainHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewAnchorHelper
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper
import unnamed.ViewTintHelper

class CellForecastColumn : BaseTableViewCell() {



    val labelTitle:LabelView

    val labelAverage:LabelView

    val labelHigh:LabelView

    val labelLow:LabelView

    init {



        labelTitle = UiUtil.labelView

        labelAverage = UiUtil.labelView

        labelHigh = UiUtil.labelView

        labelLow = UiUtil.labelView

        accessoryViewType = AccessoryViewType.None

        isClickable = false

        ChildViewsHelper.addChildren(contentView, labelTitle, labelAverage, labelHigh, labelLow)

        ConstraintChainHelper.startChain(labelTitle, labelTitle, 1, 0, labelAverage)

        // chain the columns one after another, the last one pinned to the trailing edge
        ViewAnchorHelper.anchorTrailing(labelTitle, labelAverage, 0)
        ViewAnchorHelper.anchorLeading(labelAverage, labelTitle, 0)

        // Each array grows by one label, so its last element is the label the next one anchors to:
        // first labelAverage, then labelHigh.
        val views = arrayOf<View>(labelTitle, labelAverage)

        ViewAnchorHelper.anchorTrailing(views.last(), labelHigh, 0)
        ViewAnchorHelper.anchorLeading(labelHigh, views.last(), 0)

        val views1 = views + labelHigh

        ViewAnchorHelper.anchorTrailing(views1.last(), labelLow, 0)
        ViewAnchorHelper.anchorLeading(labelLow, views1.last(), 0)

        val views2 = views1 + labelLow

        views2.lastOrNull()?.let { LayoutParamsHelper.pinEdge(it, 2, 0) }

        ObjectArrayHelper.commit(views2)

        listOf(labelTitle, labelAverage, labelHigh, labelLow).forEach { view ->
            ViewHeights.fixHeight(view)
            view.fontSize = 14.0
            view.setTextColor(Color.black)
            view.gravity = Gravity.CENTER_VERTICAL
            view.adjustsFontSizeToFitWidth = true
            view.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }


        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START

        // The weights sum to 0.99: 0.3 for the title and 0.23 for each of the three values.
        ViewLayoutHelper.weight(labelTitle, 0.3f)
        ViewLayoutHelper.weight(labelAverage, 0.23f)
        ViewLayoutHelper.weight(labelHigh, 0.23f)
        ViewLayoutHelper.weight(labelLow, 0.23f)
    }

    /**
     * Overrides the constructor's font size of 14 with 11 and tints every label gray; this class
     * has no method that restores the body style.
     */
    fun setHeaderStyle() {


        listOf(labelTitle, labelAverage, labelHigh, labelLow).forEach { view ->
            view.fontSize = 11.0
            ViewTintHelper.setTint(view, Color.gray)
        }

    }

}
