/*
 * Builds the reference lines for a stock chart: up to three analyst target lines and one
 * average-cost line, each with a formatted label and a color. The quote-based referenceLineList
 * decides which inputs apply from the quote kind, the chart range and two Setting flags. It then
 * passes plain numbers to the numeric overload, which drops any value that is not positive and
 * finite.
 */
package com.alvelia.stock

import java.util.Locale
import kotlin.math.max

object StockChartReferenceLineUtil {

    private const val TARGET_COLOR = -0x83c513 // #7C3AED
    private const val COST_COLOR = -0xda9c15 // #2563EB

    /**
     * Locale.US keeps a dot as the decimal separator under any device locale. Digits are clamped
     * to 0..6, so 12.3456 with 2 gives "12.35", and a request for 8 digits yields 6.
     */
    private fun valueText(value: Double, decimalPoint: Int): String =
        String.format(Locale.US, "%." + decimalPoint.coerceIn(0, 6) + "f", value)

    fun referenceLineList(
        targetLow: Double,
        targetMean: Double,
        targetHigh: Double,
        averageCost: Double,
        decimalPoint: Int
    ): List<ChartReferenceLine> {
        val out = mutableListOf<ChartReferenceLine>()

        // Lines are added high, mean, low, then cost, which fixes the list order; a zero, negative
        // or NaN target is skipped.
        listOf(
            targetHigh to Language.chartReferenceFormatTargetHigh,
            targetMean to Language.chartReferenceFormatTargetAverage,
            targetLow to Language.chartReferenceFormatTargetLow
        ).forEach { (value, format) ->
            if (value > 0.0 && value.isFinite()) {
                out.add(
                    ChartReferenceLine(
                        value,
                        format.format(valueText(value, decimalPoint)),
                        TARGET_COLOR
                    )
                )
            }
        }

        if (averageCost > 0.0 && averageCost.isFinite()) {
            out.add(
                ChartReferenceLine(
                    averageCost,
                    Language.chartReferenceFormatYourCost.format(valueText(averageCost, decimalPoint)),
                    COST_COLOR
                )
            )
        }

        return out
    }

    /**
     * Covers values 1 to 10, OneDay through Max; the MinutelyOne to Weekly ranges (11 to 17) get
     * no lines at all.
     */
    fun showsReferenceLines(chartRange: StockChartRangeType): Boolean =
        chartRange.value >= StockChartRangeType.OneDay.value &&
            chartRange.value <= StockChartRangeType.Max.value

    /**
     * Narrower than showsReferenceLines: targets show only for OneDay through OneYear, values 1 to
     * 7.
     */
    fun showsTargetLines(chartRange: StockChartRangeType): Boolean =
        chartRange.value >= StockChartRangeType.OneDay.value &&
            chartRange.value <= StockChartRangeType.OneYear.value

    fun referenceLineList(
        stockQuote: StockQuote?,
        financialData: FinancialData?,
        chartRange: StockChartRangeType
    ): List<ChartReferenceLine> {
        if (stockQuote == null ||
            stockQuote.symbol.isEmpty() ||
            !showsReferenceLines(chartRange) ||
            stockQuote.isIndex ||
            stockQuote.isCurrency ||
            stockQuote.isFuture
        ) return emptyList()
        // Cost is computed only when the setting is on, lastTrade is positive and an open position
        // exists. averageCost is read after calculatePortfolioStock has run on the same stock.
        val averageCost = if (Setting.instance.chartShowCostLine &&
                stockQuote.lastTrade > 0 && PortfolioUtil.hasStockQuoteOpenPosition(stockQuote)
            ) {
                val stock = PortfolioUtil.stockQuotePortfolioStock(stockQuote)
                PortfolioUtil.calculatePortfolioStock(stock)
                stock.averageCost
            } else 0.0
        // Shadows the parameter. When target lines are off or the range is past OneYear, it
        // becomes null, so all three targets pass as 0.0 and are dropped.
        val financialData = if (Setting.instance.chartShowTargetLines && showsTargetLines(chartRange)) {
                financialData
            } else null
        // At least 2 digits are requested and valueText caps them at 6, so a decimalPoint of 0
        // still prints 2 digits.
        return referenceLineList(
            financialData?.targetLowPrice ?: 0.0,
            financialData?.targetMeanPrice ?: 0.0,
            financialData?.targetHighPrice ?: 0.0,
            averageCost,
            max(2, stockQuote.decimalPoint)
        )
    }
}
