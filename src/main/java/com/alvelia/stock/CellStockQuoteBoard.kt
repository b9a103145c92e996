/*
 * Shows up to three stock quotes side by side in one cell, each in its own StockBoardView.
 * updateByStockQuoteList fills the views in list order and hides the ones left over.
 * updateByStockQuote refreshes only the views already showing the incoming symbol. viewDidLoad
 * gives every view the cell's showStockQuoteBlock, so a selection in any view goes through that
 * one block. init adds the views to contentView before any constraint call links them.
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

class CellStockQuoteBoard: BaseCellStockQuote() {
    /**
     * updateByStockQuoteList fills the views in list order: view0 takes index 0, view1 index 1 and
     * view2 index 2.
     */
    val stockBoardView0 = StockBoardView()
    val stockBoardView1 = StockBoardView()
    val stockBoardView2 = StockBoardView()

    override fun viewDidLoad() {
        // Copies the block held at this moment, so a showStockQuoteBlock assigned after
        // viewDidLoad is not passed to the views by this code.
        this.stockBoardView0.stockQuoteSelectedBlock = this.showStockQuoteBlock
        this.stockBoardView1.stockQuoteSelectedBlock = this.showStockQuoteBlock
        this.stockBoardView2.stockQuoteSelectedBlock = this.showStockQuoteBlock
    }

    override fun updateByStockQuote(stockQuote: StockQuote) {
        // Each view is checked on its own. Two views showing the same symbol both update, and a
        // quote whose symbol no view shows changes nothing.
        if (stockQuote.symbol == this.stockBoardView0.currentStockQuote?.symbol ?: "") {
            this.stockBoardView0.updateByStockQuote(stockQuote)
        }
        if (stockQuote.symbol == this.stockBoardView1.currentStockQuote?.symbol ?: "") {
            this.stockBoardView1.updateByStockQuote(stockQuote)
        }
        if (stockQuote.symbol == this.stockBoardView2.currentStockQuote?.symbol ?: "") {
            this.stockBoardView2.updateByStockQuote(stockQuote)
        }
    }

    fun updateByStockQuoteList(stockQuoteList: List<StockQuote>) {
        // The list size decides how many views show. For example, a list of 2 shows view0 and
        // view1 and hides view2.
        when (stockQuoteList.size) {
            0 -> {
                // An empty list only hides the views; none of them is updated or cleared here.
                this.stockBoardView0.hidden = true
                this.stockBoardView1.hidden = true
                this.stockBoardView2.hidden = true
            }
            1 -> {
                this.stockBoardView0.hidden = false
                this.stockBoardView1.hidden = true
                this.stockBoardView2.hidden = true

                this.stockBoardView0.updateByStockQuote(stockQuoteList[0])
            }
            2 -> {
                this.stockBoardView0.hidden = false
                this.stockBoardView1.hidden = false
                this.stockBoardView2.hidden = true

                this.stockBoardView0.updateByStockQuote(stockQuoteList[0])
                this.stockBoardView1.updateByStockQuote(stockQuoteList[1])
            }
            else -> {
                // Three or more items show all views, and items from index 3 onward are ignored.
                this.stockBoardView0.hidden = false
                this.stockBoardView1.hidden = false
                this.stockBoardView2.hidden = false

                this.stockBoardView0.updateByStockQuote(stockQuoteList[0])
                this.stockBoardView1.updateByStockQuote(stockQuoteList[1])
                this.stockBoardView2.updateByStockQuote(stockQuoteList[2])
            }
        }
    }

    init {
        this.cellHeight = 63
        this.separatorBottom.hidden = true

        this.contentView.addChildViews(this.stockBoardView0, this.stockBoardView1, this.stockBoardView2)

        // Chain the views horizontally with a gap of 2 and pin both outer edges
        this.stockBoardView0.setEdgeConstraint(1, 0)
        this.stockBoardView0.connectEndToStartOf(this.stockBoardView1, 2)
        this.stockBoardView1.connectStartToEndOf(this.stockBoardView0, 2)
        val views = arrayOf<View>(this.stockBoardView0, this.stockBoardView1)
        firstOf(views).connectEndToStartOf(this.stockBoardView2, 2)
        this.stockBoardView2.connectStartToEndOf(firstOf(views), 2)
        // rowViews is built by prependTo from view2 and views, and the outer end pin is set
        // through lastOf of that array.
        val rowViews = prependTo(this.stockBoardView2, views)
        // lastOf returns a nullable view, and the safe call sets no end pin when it is null.
        lastOf(rowViews)?.setEdgeConstraint(2, 0)
        // Called once, after every connect call in the row has been made.
        applyLayoutRules(rowViews)
        // Each view gets the same applyLayoutRules(2, view, 0) call.
        applyLayoutRules(2, this.stockBoardView0, 0)
        applyLayoutRules(2, this.stockBoardView1, 0)
        applyLayoutRules(2, this.stockBoardView2, 0)

        this.stockBoardView0.layoutParams.width = this.stockBoardView1.layoutParams.width
        // This assignment replaces the one above it, so view0 ends with view2's
        // layoutParams.width.
        this.stockBoardView0.layoutParams.width = this.stockBoardView2.layoutParams.width
    }
}
