/*
 * Builds the chart markers for backtesting trades and picks the long or short icon for each trade
 * type. The instance only carries a ChartItem; the work is in the companion functions.
 * getTransactionChartItemList finds the price range of the quotes, turns it into a vertical
 * offset, and places each trade's marker below its price for buys or above it for sells, so the
 * marker does not cover the price line.
 */
package com.alvelia.stock

class BacktestingTransaction : StockTransaction () {

    //================================================================================
    // Properties
    //================================================================================

    var chartItem = ChartItem ()

    companion object {

        // Reads the quotes once to find the lowest and highest lastTrade. It then makes one
        // ChartItem per transaction, in the order of transactionList, using stockTransactionImage
        // for the icon.
        fun getTransactionChartItemList (transactionList: List<StockTransaction>, stockQuoteList: List<StockQuote>): List<ChartItem> {
            val resultList = mutableListOf<ChartItem> ()
            // Extreme starting values let the first quote set both bounds.
            var minPrice = 9.99999999999E11
            var maxPrice = -9.99999999999E11
            for (item in stockQuoteList) {
                if (item.lastTrade > maxPrice) {
                    maxPrice = item.lastTrade
                }
                if (item.lastTrade < minPrice) {
                    minPrice = item.lastTrade
                }
            }
            // The offset is a share of the visible price range, smaller on tablets. For example,
            // quotes from 100 to 150 give 50 × 0.078 = 3.9 on a phone and 50 × 0.038 = 1.9 on a
            // tablet.
            val sellValue = (maxPrice - minPrice) * if (UiUtil.isTablet) .038 else .078
            transactionList.forEach { item ->
                val chartItem = ChartItem ()
                chartItem.image = stockTransactionImage (item)
                chartItem.text = item.transactionText
                chartItem.date = Util.dateDay (item.transactionDate)
                // Buys and buys-to-cover get trend 1 and sit below the trade price. For example, a
                // buy at 120 with a 3.9 offset is drawn at 116.1. Sells and short sells get trend
                // -1 and sit above the price.
                when (item.transactionTypeId) {
                    StockTransactionType.Buy,
                    StockTransactionType.BuyToCover -> {
                        chartItem.trend = 1.0
                        chartItem.value = item.tradePrice - sellValue
                    }
                    StockTransactionType.Sell,
                    StockTransactionType.SellShort -> {
                        chartItem.trend = -1.0
                        chartItem.value = item.tradePrice + sellValue
                    }
                }
                resultList.add (chartItem)
            }
            return resultList
        }

        //================================================================================
        // Helpers
        //================================================================================

        fun stockTransactionImage (stockTransaction: StockTransaction): Int {
            // Long and short icons follow the same buy/sell grouping as the marker placement
            // above.
            return when (stockTransaction.transactionTypeId) {
                StockTransactionType.Buy,
                StockTransactionType.BuyToCover -> R.drawable.icon_set_transaction_long
                StockTransactionType.Sell,
                StockTransactionType.SellShort -> R.drawable.icon_set_transaction_short
            }
        }
    }
}
