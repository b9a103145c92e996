/*
 * Groups the indicator, overlay and candlestick chart lists taken from a ChartConfig. create
 * assigns the three lists, then goes through every chart in each list. For each chart it derives a
 * code from the chart's runtime class name and sets the chart's weblinkList from
 * StockUtil.chartReferenceLinks.
 */
package com.alvelia.stock

class TechnicalAnalysisResult {

    /**
     * The lists default to empty, so a result built directly rather than through create has no
     * charts to count.
     */
    var indicatorChartList: List<BaseChart> = arrayListOf()
    var overlayChartList: List<BaseChart> = arrayListOf()
    var candlestickChartList: List<BaseChart> = arrayListOf()

    companion object {

        fun create(chartConfig: ChartConfig): TechnicalAnalysisResult {
            val technicalAnalysisResult = TechnicalAnalysisResult()
            technicalAnalysisResult.indicatorChartList = chartConfig.indicatorChartList
            technicalAnalysisResult.overlayChartList = chartConfig.overlayChartList
            technicalAnalysisResult.candlestickChartList = chartConfig.candlestickChartList
            technicalAnalysisResult.indicatorChartList.forEach {
                // The code is the class simple name with a trailing "Chart" removed and then
                // uppercased. For example, TemaChart gives "Tema", then "TEMA". A name without the
                // suffix is only uppercased.
                val chartCode = it
                    .javaClass
                    .simpleName
                    .removeSuffix("Chart")
                    .uppercase()
                it.weblinkList = StockUtil.chartReferenceLinks(chartCode)
            }
            // The overlay charts get their links the same way as the indicator charts.
            technicalAnalysisResult.overlayChartList.forEach {
                val chartCode = it
                    .javaClass
                    .simpleName
                    .removeSuffix("Chart")
                    .uppercase()
                it.weblinkList = StockUtil.chartReferenceLinks(chartCode)
            }
            // The candlestick charts get their links the same way as well.
            technicalAnalysisResult.candlestickChartList.forEach {
                val chartCode = it
                    .javaClass
                    .simpleName
                    .removeSuffix("Chart")
                    .uppercase()
                it.weblinkList = StockUtil.chartReferenceLinks(chartCode)
            }
            return technicalAnalysisResult
        }
    }
}
