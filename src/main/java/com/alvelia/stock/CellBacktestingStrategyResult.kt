/*
 * Builds a table cell for one backtesting strategy's result. The top row holds the strategy name
 * and a PercentageView, and the bottom row holds the instrument description and the trade summary.
 * The init block adds, links, sizes and styles the views once, and updateCell fills them from a
 * BacktestingResult. Unlike the stock result cell, this cell sets no cellHeight and has no click
 * callback.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ArrayHelper
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewConnectionHelper
import unnamed.ViewLayoutHelper
import kotlin.math.absoluteValue

class CellBacktestingStrategyResult : BaseTableViewCell() {
    val labelName = UiUtil.labelView
    val labelDescription = UiUtil.labelView
    val labelBacktestingSummary = UiUtil.labelView
    val percentageView = PercentageView();

    init {
        accessoryViewType = AccessoryViewType.None

        ChildViewsHelper.addSubviews(contentView, labelName, labelDescription, labelBacktestingSummary, percentageView)

        // top row: name and percentage
        LayoutParamsHelper.setContentPriority(labelName, 1, 0)
        // Name and percentage view are linked to each other in both directions with 1 as the last
        // argument, where the stock cell uses 0.
        ViewConnectionHelper.connectEndToStartOf(labelName, percentageView, 1)
        ViewConnectionHelper.connectStartToEndOf(percentageView, labelName, 1)
        val nameViews = arrayOf<View>(labelName, percentageView)
        // nameViews always has two elements, so lastOrNull returns percentageView and the let
        // always runs. This gives it priority 2 against the name's 1.
        ArrayHelper.lastOrNull(nameViews)?.let {
            LayoutParamsHelper.setContentPriority(it, 2, 0)
        }
        ObjectArrayHelper.collect(2, nameViews)

        // bottom row: description and summary
        LayoutParamsHelper.setContentPriority(labelDescription, 1, 0)
        ViewConnectionHelper.connectEndToStartOf(labelDescription, labelBacktestingSummary, 1)
        ViewConnectionHelper.connectStartToEndOf(labelBacktestingSummary, labelDescription, 1)
        val summaryViews = arrayOf<View>(labelDescription, labelBacktestingSummary)
        // The same two-element pattern makes labelBacktestingSummary the priority-2 view of the
        // bottom row.
        ArrayHelper.lastOrNull(summaryViews)?.let {
            LayoutParamsHelper.setContentPriority(it, 2, 0)
        }
        ObjectArrayHelper.collect(summaryViews)
        ObjectArrayHelper.collect(labelDescription, 0)
        ObjectArrayHelper.collect(labelBacktestingSummary, 0)

        ViewLayoutHelper.setFixedHeight(labelName, 33f)
        // Only the percentage view gets a fixed width (110); the other views get fixed heights,
        // and the name's 33 matches the percentage view's 31 plus margin.
        ViewLayoutHelper.setFixedWidth(percentageView, 110f)
        ViewLayoutHelper.setFixedHeight(percentageView, 31f)
        ViewLayoutHelper.setFixedHeight(labelDescription, 12f)
        ViewLayoutHelper.setFixedHeight(labelBacktestingSummary, 12f)
        // The width is an Int copied once at init, so a later change to the summary's width does
        // not reach the description.
        labelDescription.layoutParams.width = labelBacktestingSummary.layoutParams.width

        labelName.run {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            fontSize = 17.0
            // Two lines let a long strategy name wrap inside the 33-unit height set above.
            maxLines = 2
        }

        labelDescription.run {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            fontSize = 11.0
        }

        labelBacktestingSummary.run {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            fontSize = 11.0
        }
    }

    fun updateCell(backtestingResult: BacktestingResult) {
        labelName.text = backtestingResult.backtesting.name
        labelDescription.text = backtestingResult.backtesting.instrumentSummaryText
        // Uses the same "<count> <trades>: <gain> / <min account>" layout as the stock result
        // cell, with the minimum account shown as a magnitude.
        labelBacktestingSummary.text = String.format("%s %s: %s / %s",
                String.format("%d", backtestingResult.totalCountTrade),
                Language.stockTrades,
                Util.abbrTextOfFloat(backtestingResult.totalAmountGain),
                Util.abbrTextOfFloat(backtestingResult.minAmountAccount.absoluteValue)
        )
        percentageView.updateView(backtestingResult.totalAmountGainPercentage)
    }
}
