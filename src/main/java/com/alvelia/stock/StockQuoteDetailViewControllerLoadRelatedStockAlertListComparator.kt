package com.alvelia.stock

import java.util.Comparator

// Orders stock alerts by creation time, newest first.
class StockQuoteDetailViewControllerLoadRelatedStockAlertListComparator: Comparator<StockAlert> {
    override fun compare(a: StockAlert, b: StockAlert): Int {
        return compareValues(b.created, a.created)
    }
}
