/*
 * Reuses the four-view compact board and sets isHeatmap on every view after the parent init has
 * built them.
 */
package com.alvelia.stock

class CellStockQuoteHeatmap: CellStockQuoteBoardCompact() {
    init {
        super.stockBoardCompactView0.isHeatmap = true
        super.stockBoardCompactView1.isHeatmap = true
        super.stockBoardCompactView2.isHeatmap = true
        super.stockBoardCompactView3.isHeatmap = true
    }
}
