/*
 * Computes gain, cost, realized and profit figures for one stock or a whole portfolio over a
 * period, as the difference between a current state and a state as of a starting point. For a
 * stock, deltaPortfolioStockStat picks a price, rebuilds a calculation copy of the stock as of the
 * start date through PortfolioUtil, and hands both to calculatePortfolioStockStat. Each percentage
 * is recomputed from its money fields and set to 0 when its denominator is zero. Per-stock results
 * can be summed into one total with mergeWithPortfolioStat, which converts money by a rate and
 * then recomputes the percentages from the merged sums.
 */
package com.alvelia.stock

import java.util.Date

class PortfolioStat {

    var gain = 0.0
    var cost = 0.0
    var gainPercent = 0.0
    var realizedGain = 0.0
    var realizedCost = 0.0
    var realizedReturnRate = 0.0
    var profit = 0.0
    var profitCost = 0.0
    var profitPercent = 0.0
    var startingMarketValue = 0.0
    var countOfTransaction = 0
    var countOfTransactionWin = 0
    var countOfTransactionLoss = 0

    companion object {
        /**
         * Returns a stat with every field at zero, the starting point for the calculate methods
         * and for accumulating with mergeWithPortfolioStat.
         */
        fun create(): PortfolioStat {
            val temp = PortfolioStat()
            temp.gain = 0.0
            temp.cost = 0.0
            temp.gainPercent = 0.0
            temp.realizedGain = 0.0
            temp.realizedCost = 0.0
            temp.realizedReturnRate = 0.0
            temp.profit = 0.0
            temp.profitCost = 0.0
            temp.profitPercent = 0.0
            temp.startingMarketValue = 0.0
            temp.countOfTransaction = 0
            temp.countOfTransactionWin = 0
            temp.countOfTransactionLoss = 0
            return temp
        }

        /**
         * Maps a display field key to its Language label; a key not listed here, including an
         * empty one, gets the total gain label.
         */
        fun displayFieldText(field: String): String {
            return when (field) {
                "gain" -> {
                    Language.stockLabelTotalGain
                }
                "dayGain" -> {
                    Language.stockLabelDayGain
                }
                "realizedGain" -> {
                    Language.stockRealizedGain
                }
                "ytdGain" -> {
                    Language.portfolioDisplayYtdGain
                }
                "y1Gain" -> {
                    Language.portfolioDisplayY1Gain
                }
                "ytdRealizedGain" -> {
                    Language.portfolioDisplayYtdRealizedGain
                }
                "y1RealizedGain" -> {
                    Language.portfolioDisplayY1RealizedGain
                }
                "profit" -> {
                    Language.portfolioDisplayTotalProfit
                }
                "ytfProfit" -> {
                    Language.portfolioDisplayYtdProfit
                }
                "y1Profit" -> {
                    Language.portfolioDisplayY1Profit
                }
                else -> {
                    Language.stockLabelTotalGain
                }
            }
        }

        /**
         * A valueSince of 0.0 means no explicit value was given, so the stock's own price is used:
         * the after-hours last trade when the extended-hours setting is on and an after-hours
         * trade with a non-empty time exists, otherwise the regular last trade.
         */
        fun deltaPortfolioStockStat(portfolioStock: PortfolioStock, dateSince: Date?, valueSince: Double): PortfolioStat {
            val marketValue = if (valueSince == 0.0) {
                val lastTrade = portfolioStock.stockQuote.lastTrade
                if (Setting.instance.portfolioUpdateWithExtended && portfolioStock.stockQuote.afterHourLastTrade != 0.0 && !Util.isDateEmpty(portfolioStock.stockQuote.afterHourLastTradeTime)) {
                    portfolioStock.stockQuote.afterHourLastTrade
                } else {
                    lastTrade
                }
            } else {
                valueSince
            }

            // The period comparison runs only with a start date and only for a stock not already
            // flagged for calculation; the copy made here is flagged, so passing it back in takes
            // the else branch instead.
            return if (dateSince != null && !portfolioStock.isForCalculation) {
                // The quote and the stock are cloned and the chosen price is put on the cloned
                // quote, so the caller's stock and quote are not the ones changed by
                // calculatePortfolioStock.
                val stockQuote = portfolioStock.stockQuote.clone()
                stockQuote.lastTrade = marketValue
                val portfolioStockCalculation = portfolioStock.clone()
                portfolioStockCalculation.isForCalculation = true
                portfolioStockCalculation.stockQuote = stockQuote
                PortfolioUtil.calculatePortfolioStock(portfolioStockCalculation, dateSince)
                calculatePortfolioStockStat(portfolioStock, portfolioStockCalculation)
            } else {
                // Without a start date, or for a stock already flagged for calculation, the stock
                // is compared with its own clone.
                calculatePortfolioStockStat(portfolioStock, portfolioStock.clone())
            }
        }

        /**
         * Each field is the current value minus the value at the start, and percentages use the
         * start's market value plus the change in cost. Example: start market value 1000, cost
         * change 500 and gain change 150 give 150 / 1500 * 100 = 10.
         */
        fun calculatePortfolioStockStat(portfolioStock: PortfolioStock, portfolioStockSince: PortfolioStock): PortfolioStat {
            val temp = create()
            temp.startingMarketValue = portfolioStockSince.marketValue
            temp.gain = portfolioStock.gain - portfolioStockSince.gain
            temp.cost = portfolioStock.cost - portfolioStockSince.cost
            temp.gainPercent = if (temp.startingMarketValue + temp.cost == 0.0) 0.0 else temp.gain / (temp.startingMarketValue + temp.cost) * 100.0
            temp.realizedGain = portfolioStock.realizedGain - portfolioStockSince.realizedGain
            temp.realizedCost = portfolioStock.realizedCost - portfolioStockSince.realizedCost
            // Realized rate is relative only to realized cost: realized gain 20 on realized cost
            // 200 gives 10; a realized cost of zero gives 0.
            temp.realizedReturnRate = if (temp.realizedCost == 0.0) 0.0 else temp.realizedGain / temp.realizedCost * 100.0
            // Profit combines unrealized and realized gain, and profitCost combines both costs, so
            // profitPercent covers positions that are still held as well as those already sold.
            temp.profit = portfolioStock.gain + portfolioStock.realizedGain - (portfolioStockSince.gain + portfolioStockSince.realizedGain)
            temp.profitCost = portfolioStock.cost + portfolioStock.realizedCost - (portfolioStockSince.cost + portfolioStockSince.realizedCost)
            temp.profitPercent = if (temp.startingMarketValue + temp.profitCost == 0.0) 0.0 else temp.profit / (temp.startingMarketValue + temp.profitCost) * 100.0
            temp.countOfTransaction = portfolioStock.countOfTransaction - portfolioStockSince.countOfTransaction
            temp.countOfTransactionWin = portfolioStock.countOfTransactionWin - portfolioStockSince.countOfTransactionWin
            temp.countOfTransactionLoss = portfolioStock.countOfTransactionLoss - portfolioStockSince.countOfTransactionLoss
            return temp
        }

        /**
         * Same arithmetic as calculatePortfolioStockStat but for whole portfolios; the transaction
         * counts are not computed and keep the zeros from create.
         */
        fun calculatePortfolioStat(portfolio: Portfolio, portfolioSince: Portfolio): PortfolioStat {
            val temp = create()
            temp.startingMarketValue = portfolioSince.marketValue
            temp.gain = portfolio.gain - portfolioSince.gain
            temp.cost = portfolio.cost - portfolioSince.cost
            temp.gainPercent = if (temp.startingMarketValue + temp.cost == 0.0) 0.0 else temp.gain / (temp.startingMarketValue + temp.cost) * 100.0
            temp.realizedGain = portfolio.realizedGain - portfolioSince.realizedGain
            temp.realizedCost = portfolio.realizedCost - portfolioSince.realizedCost
            temp.realizedReturnRate = if (temp.realizedCost == 0.0) 0.0 else temp.realizedGain / temp.realizedCost * 100.0
            temp.profit = portfolio.gain + portfolio.realizedGain - (portfolioSince.gain + portfolioSince.realizedGain)
            temp.profitCost = portfolio.cost + portfolio.realizedCost - (portfolioSince.cost + portfolioSince.realizedCost)
            temp.profitPercent = if (temp.startingMarketValue + temp.profitCost == 0.0) 0.0 else temp.profit / (temp.startingMarketValue + temp.profitCost) * 100.0
            return temp
        }
    }

    /**
     * Adds another stat into this one, multiplying every money field by currencyConversionRate
     * while transaction counts are added unscaled. Percentages are recomputed from the merged
     * totals, not averaged. Example: this start 1000, gain 100, cost 0; other start 500, gain 50,
     * cost 0 at rate 2: start becomes 2000, gain 200, gainPercent 200 / 2000 * 100 = 10.
     */
    fun mergeWithPortfolioStat(portfolioStat: PortfolioStat, currencyConversionRate: Double) {
        startingMarketValue = startingMarketValue + portfolioStat.startingMarketValue * currencyConversionRate
        gain = gain + portfolioStat.gain * currencyConversionRate
        cost = cost + portfolioStat.cost * currencyConversionRate
        gainPercent = if (startingMarketValue + cost == 0.0) 0.0 else gain / (startingMarketValue + cost) * 100.0
        realizedGain = realizedGain + portfolioStat.realizedGain * currencyConversionRate
        realizedCost = realizedCost + portfolioStat.realizedCost * currencyConversionRate
        realizedReturnRate = if (realizedCost == 0.0) 0.0 else realizedGain / realizedCost * 100.0
        profit = profit + portfolioStat.profit * currencyConversionRate
        profitCost = profitCost + portfolioStat.profitCost * currencyConversionRate
        profitPercent = if (startingMarketValue + profitCost == 0.0) 0.0 else profit / (startingMarketValue + profitCost) * 100.0
        countOfTransaction = countOfTransaction + portfolioStat.countOfTransaction
        countOfTransactionWin = countOfTransactionWin + portfolioStat.countOfTransactionWin
        countOfTransactionLoss = countOfTransactionLoss + portfolioStat.countOfTransactionLoss
    }

}
