package com.alvelia.stock

/**
 * Compact board with heatmap set on all four inherited views.
 */
class CellStockQuoteHeatmap: CellStockQuoteBoardCompact() {
    init {
        super.stockBoardCompactView0.heatmap = true
        super.stockBoardCompactView1.heatmap = true
        super.stockBoardCompactView2.heatmap = true
        super.stockBoardCompactView3.heatmap = true
    }
}
