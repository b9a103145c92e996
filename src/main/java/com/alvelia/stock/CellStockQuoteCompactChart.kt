/*
 * Shows one or two stock quotes side by side in StockCompactChartView instances. Both views are
 * built with the chart range that is also passed to the base cell, OneDay when none is given.
 * updateByStockQuoteList updates each shown view and then asks it to show its chart.
 * updateByStockQuote only refreshes the views already showing the same symbol. viewDidLoad passes
 * the cell's quote and chart blocks to both views, and showStockQuote and showStockChart call
 * those same blocks directly.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addChildViews
import unnamed.applyLayoutRules
import unnamed.connectEndToStartOf
import unnamed.connectStartToEndOf
import unnamed.lastOf
import unnamed.setEdgeConstraint

class CellStockQuoteCompactChart(chartRange: StockChartRangeType = StockChartRangeType.OneDay): BaseCellStockQuote(
    chartRange
) {
    val stockCompactChartView0 = StockCompactChartView(chartRange)
    val stockCompactChartView1 = StockCompactChartView(chartRange)

    /**
     * Sends the same quote to both views, whatever symbol each one currently shows.
     */
    fun showChartView(stockQuote: StockQuote) {
        this.stockCompactChartView0.showChartView(stockQuote)
        this.stockCompactChartView1.showChartView(stockQuote)
    }

    fun showStockChart(stockQuote: StockQuote) {
        // Does nothing when showStockChartBlock is null.
        this.showStockChartBlock?.invoke(stockQuote)
    }

    fun showStockQuote(stockQuote: StockQuote) {
        this.showStockQuoteBlock?.invoke(stockQuote)
    }

    override fun updateByStockQuote(stockQuote: StockQuote) {
        // Each view updates only when its current symbol equals the incoming one.
        if (stockQuote.symbol == this.stockCompactChartView0.currentStockQuote?.symbol ?: "") {
            this.stockCompactChartView0.updateByStockQuote(stockQuote)
        }
        if (stockQuote.symbol == this.stockCompactChartView1.currentStockQuote?.symbol ?: "") {
            this.stockCompactChartView1.updateByStockQuote(stockQuote)
        }
    }

    fun updateByStockQuoteList(stockQuoteList: List<StockQuote>) {
        // Only sizes 0, 1 and 2 have a branch. A list of 3 or more matches none of them, so
        // visibility and contents stay as they were.
        when (stockQuoteList.size) {
            0 -> {
                this.stockCompactChartView0.hidden = true
                this.stockCompactChartView1.hidden = true
            }
            1 -> {
                this.stockCompactChartView0.hidden = false
                this.stockCompactChartView1.hidden = true

                // Each shown view gets its quote update first and then showChartView with the same
                // item.
                this.stockCompactChartView0.updateByStockQuote(stockQuoteList[0])
                this.stockCompactChartView0.showChartView(stockQuoteList[0])
            }
            2 -> {
                this.stockCompactChartView0.hidden = false
                this.stockCompactChartView1.hidden = false

                this.stockCompactChartView0.updateByStockQuote(stockQuoteList[0])
                this.stockCompactChartView0.showChartView(stockQuoteList[0])
                this.stockCompactChartView1.updateByStockQuote(stockQuoteList[1])
                this.stockCompactChartView1.showChartView(stockQuoteList[1])
            }
        }
    }

    override fun viewDidLoad() {
        // Both blocks are copied as they are now, so blocks assigned after viewDidLoad are not
        // pushed to the views here.
        this.stockCompactChartView0.showStockQuoteBlock = this.showStockQuoteBlock
        this.stockCompactChartView0.showStockChartBlock = this.showStockChartBlock

        this.stockCompactChartView1.showStockQuoteBlock = this.showStockQuoteBlock
        this.stockCompactChartView1.showStockChartBlock = this.showStockChartBlock
    }

    init {
        this.cellHeight = 100
        this.separatorBottom.hidden = true

        this.contentView.addChildViews(this.stockCompactChartView0, this.stockCompactChartView1)

        this.stockCompactChartView0.setEdgeConstraint(1, 0)
        this.stockCompactChartView0.connectEndToStartOf(this.stockCompactChartView1, 2)

        this.stockCompactChartView1.connectStartToEndOf(this.stockCompactChartView0, 2)
        val views = arrayOf<View>(this.stockCompactChartView0, this.stockCompactChartView1)
        // The end pin goes through lastOf(views), which is nullable, and no pin is set if it
        // returns null.
        lastOf(views)?.setEdgeConstraint(2, 0)

        applyLayoutRules(views)
        // The chart views use applyLayoutRules(1, view, 1), where the board cells pass 2 and 0.
        applyLayoutRules(1, this.stockCompactChartView0, 1)
        applyLayoutRules(1, this.stockCompactChartView1, 1)

        this.stockCompactChartView0.layoutParams.width =
            this.stockCompactChartView1.layoutParams.width
    }

}
