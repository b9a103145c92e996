/*
 * Shows market breadth as a single row. reloadData fetches the sector list, sums every sector's up
 * and down counts, converts them to percentages and hands them to updateView. updateView fills the
 * left, center and right labels and the up/down bar. The constructor builds the layout and makes
 * the first load, and scheduleTask re-runs reloadData later through StockRealtimeUtil.screenTask.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.edgeInset
import unnamed.layoutVertical
import unnamed.linkToNext
import unnamed.linkToPrevious
import unnamed.rightEdgeInset
import unnamed.width

class CellSectorSummary: BaseTableViewCell() {
    val upDownBarView = UpDownBarView()
    val labelName = UiUtil.labelView
    val labelDown = UiUtil.labelView
    val labelUp = UiUtil.labelView
    
    init {
        this.accessoryViewType = AccessoryViewType.None
        this.cellHeight = 28
        this.actionWidth = 1
        contentView.addSubviews(upDownBarView, labelName, labelDown, labelUp)
        // labels side by side across the row, 12 from both sides
        labelDown.edgeInset(1, 12)
        labelDown.linkToNext(labelName, 0)
        labelName.linkToPrevious(labelDown, 0)
        // The link calls chain labelDown, labelName and labelUp in that order, and only the last
        // view in the chain gets the right inset.
        val row = arrayOf<View>(labelDown, labelName)
        row.last().linkToNext(labelUp, 0)
        labelUp.linkToPrevious(row.last(), 0)
        val fullRow = row + labelUp
        rightEdgeInset(12, fullRow.last())
        layoutVertical(fullRow)
        layoutVertical(2, labelDown, 0)
        layoutVertical(1, labelName, 0)
        layoutVertical(2, labelUp, 0)
        upDownBarView.edgeInset(1, 0)
        upDownBarView.edgeInset(2, 0)
        layoutVertical(0, upDownBarView, 0)
        labelDown.width(70f)
        labelUp.width(70f)
        labelName.apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 14.0
            setTextColor(Color.whiteColor)
        }
        labelDown.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 14.0
            setTextColor(Color.whiteColor)
        }
        labelUp.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 14.0
            setTextColor(Color.whiteColor)
        }
        upDownBarView.alpha = 0.68f

        // Runs last in init, after every view is added and styled, so the callback's updateView
        // writes into views that are already set up.
        reloadData()
    }

    fun reloadData() {
        StockUtil.loadStockSectorSummaryList {
            list ->
            var up = 0
            var down = 0
            // An empty list leaves both sums at zero.
            for (item in list) {
                up += item.upCount
                down += item.downCount
            }
            var total = up + down
            // With no counts, each side becomes 1 of 2 and shows 50% instead of dividing by zero.
            // Otherwise, for example, up 30 and down 10 give a total of 40, so up is 75.0 and down
            // is 25.0.
            if (total == 0) {
                up = 1
                down = 1
                total = 2
            }
            val sector = StockSector()
            sector.name = TextUtil.captionText(Language.stockSectorSummary)
            sector.up = up.toDouble() / total.toDouble() * 100
            sector.down = down.toDouble() / total.toDouble() * 100
            // The sector's own percentages are also passed to the bar as the maxima.
            updateView(stockSector = sector, maxUp = sector.up, maxDown = sector.down)
        }
    }

    override fun scheduleTask() {
        // The refresh interval is multiplied by 1000 before being passed as the delay.
        startDelayTask(StockRealtimeUtil.screenTask({ this }, ::reloadData), StockUtil.lowPriorityRefreshInterval * 1000)
    }

    fun updateView(stockSector: StockSector, maxUp: Double, maxDown: Double) {
        labelName.text = stockSector.name
        // %.2f%% gives two decimals and a literal percent sign, so 66.666… becomes "66.67%".
        // String.format uses the default locale, so the decimal separator can differ.
        labelDown.text = "%.2f%%".format(stockSector.down)
        labelUp.text = "%.2f%%".format(stockSector.up)
        upDownBarView.updateView(stockSector.down, stockSector.up, maxUp, maxDown)
    }
}
