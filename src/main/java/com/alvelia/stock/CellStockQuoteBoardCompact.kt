/*
 * Shows up to four stock quotes side by side in one cell, each in a StockBoardCompactView. The
 * class is open, so a subclass init can change the views after this init has built and laid them
 * out. updateByStockQuoteList fills the views in list order and hides the rest. updateByStockQuote
 * refreshes only the views whose current symbol matches. init adds all four views to contentView,
 * chains them into one row, then applies layout rules to the row and to each view.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addChildViews
import unnamed.applyLayoutRules
import unnamed.connectEndToStartOf
import unnamed.connectStartToEndOf
import unnamed.firstOf
import unnamed.lastOf
import unnamed.prependTo
import unnamed.setEdgeConstraint

open class CellStockQuoteBoardCompact: BaseCellStockQuote() {
    /**
     * updateByStockQuoteList fills these four views from list indexes 0 to 3, and init places them
     * in that order in the row.
     */
    val stockBoardCompactView0 = StockBoardCompactView()
    val stockBoardCompactView1 = StockBoardCompactView()
    val stockBoardCompactView2 = StockBoardCompactView()
    val stockBoardCompactView3 = StockBoardCompactView()

    override fun viewDidLoad() {
        // Each assignment copies the block held now. A showStockQuoteBlock set after viewDidLoad
        // does not reach the views through this method, so it has to be set first.
        this.stockBoardCompactView0.stockQuoteSelectedBlock = this.showStockQuoteBlock
        this.stockBoardCompactView1.stockQuoteSelectedBlock = this.showStockQuoteBlock
        this.stockBoardCompactView2.stockQuoteSelectedBlock = this.showStockQuoteBlock
        this.stockBoardCompactView3.stockQuoteSelectedBlock = this.showStockQuoteBlock
    }

    override fun updateByStockQuote(stockQuote: StockQuote) {
        // The four checks are independent. A quote updates every view whose current symbol matches
        // it, and a symbol that no view shows is dropped.
        if (stockQuote.symbol == this.stockBoardCompactView0.currentStockQuote?.symbol ?: "") {
            this.stockBoardCompactView0.updateByStockQuote(stockQuote)
        }
        if (stockQuote.symbol == this.stockBoardCompactView1.currentStockQuote?.symbol ?: "") {
            this.stockBoardCompactView1.updateByStockQuote(stockQuote)
        }
        if (stockQuote.symbol == this.stockBoardCompactView2.currentStockQuote?.symbol ?: "") {
            this.stockBoardCompactView2.updateByStockQuote(stockQuote)
        }
        if (stockQuote.symbol == this.stockBoardCompactView3.currentStockQuote?.symbol ?: "") {
            this.stockBoardCompactView3.updateByStockQuote(stockQuote)
        }
    }

    fun updateByStockQuoteList(stockQuoteList: List<StockQuote>) {
        // Up to four views show, following the list size. For example, 3 quotes show views 0 to 2
        // with items 0 to 2 and hide view3.
        when (stockQuoteList.size) {
            0 -> {
                // An empty list only hides the views; no view is updated or cleared here.
                this.stockBoardCompactView0.hidden = true
                this.stockBoardCompactView1.hidden = true
                this.stockBoardCompactView2.hidden = true
                this.stockBoardCompactView3.hidden = true
            }
            1 -> {
                this.stockBoardCompactView0.hidden = false
                this.stockBoardCompactView1.hidden = true
                this.stockBoardCompactView2.hidden = true
                this.stockBoardCompactView3.hidden = true

                this.stockBoardCompactView0.updateByStockQuote(stockQuoteList[0])
            }
            2 -> {
                this.stockBoardCompactView0.hidden = false
                this.stockBoardCompactView1.hidden = false
                this.stockBoardCompactView2.hidden = true
                this.stockBoardCompactView3.hidden = true

                this.stockBoardCompactView0.updateByStockQuote(stockQuoteList[0])
                this.stockBoardCompactView1.updateByStockQuote(stockQuoteList[1])
            }
            3 -> {
                this.stockBoardCompactView0.hidden = false
                this.stockBoardCompactView1.hidden = false
                this.stockBoardCompactView2.hidden = false
                this.stockBoardCompactView3.hidden = true

                this.stockBoardCompactView0.updateByStockQuote(stockQuoteList[0])
                this.stockBoardCompactView1.updateByStockQuote(stockQuoteList[1])
                this.stockBoardCompactView2.updateByStockQuote(stockQuoteList[2])
            }
            else -> {
                // Four or more items show only the first four, so a list of 6 leaves items 4 and 5
                // unused.
                this.stockBoardCompactView0.hidden = false
                this.stockBoardCompactView1.hidden = false
                this.stockBoardCompactView2.hidden = false
                this.stockBoardCompactView3.hidden = false

                this.stockBoardCompactView0.updateByStockQuote(stockQuoteList[0])
                this.stockBoardCompactView1.updateByStockQuote(stockQuoteList[1])
                this.stockBoardCompactView2.updateByStockQuote(stockQuoteList[2])
                this.stockBoardCompactView3.updateByStockQuote(stockQuoteList[3])
            }

        }
    }

    init {
        // The height is chosen by UiUtil.deviceWidthSpecificInt from the candidates 55, 53 and 49,
        // unlike the fixed height of the three-view board.
        this.cellHeight = UiUtil.deviceWidthSpecificInt(55, 53, 49)
        this.separatorBottom.hidden = true

        // All four views are added before any constraint call below links them.
        this.contentView.addChildViews(
            this.stockBoardCompactView0,
            this.stockBoardCompactView1,
            this.stockBoardCompactView2,
            this.stockBoardCompactView3
        )

        // Chain the views horizontally with a gap of 2 and pin both outer edges
        this.stockBoardCompactView0.setEdgeConstraint(1, 0)
        this.stockBoardCompactView0.connectEndToStartOf(this.stockBoardCompactView1, 2)
        this.stockBoardCompactView1.connectStartToEndOf(this.stockBoardCompactView0, 2)
        val views = arrayOf<View>(this.stockBoardCompactView0, this.stockBoardCompactView1)
        firstOf(views).connectEndToStartOf(this.stockBoardCompactView2, 2)
        this.stockBoardCompactView2.connectStartToEndOf(firstOf(views), 2)
        // threeViews comes from prependTo with view2 and views. It is the base that view3 is
        // connected to next.
        val threeViews = prependTo(this.stockBoardCompactView2, views)
        // view3 is attached through firstOf(threeViews), the same way view2 was attached through
        // firstOf(views).
        firstOf(threeViews).connectEndToStartOf(this.stockBoardCompactView3, 2)
        this.stockBoardCompactView3.connectStartToEndOf(firstOf(threeViews), 2)
        val rowViews = prependTo(this.stockBoardCompactView3, threeViews)
        // lastOf may return null, and in that case the safe call sets no outer end pin.
        lastOf(rowViews)?.setEdgeConstraint(2, 0)
        // Called once, after every connect call in the row has been made.
        applyLayoutRules(rowViews)
        // Each view gets applyLayoutRules(2, view, 0), the same arguments the three-view board
        // uses.
        applyLayoutRules(2, this.stockBoardCompactView0, 0)
        applyLayoutRules(2, this.stockBoardCompactView1, 0)
        applyLayoutRules(2, this.stockBoardCompactView2, 0)
        applyLayoutRules(2, this.stockBoardCompactView3, 0)

        this.stockBoardCompactView0.layoutParams.width = this.stockBoardCompactView1.layoutParams.width
        this.stockBoardCompactView0.layoutParams.width = this.stockBoardCompactView2.layoutParams.width
        // Each of these three assignments overwrites view0's width, so it ends equal to view3's
        // layoutParams.width.
        this.stockBoardCompactView0.layoutParams.width = this.stockBoardCompactView3.layoutParams.width
    }
}
