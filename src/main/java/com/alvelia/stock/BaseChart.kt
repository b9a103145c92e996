/*
 * Turns a quote's bar list into drawable chart data and trend signals, and serialises chart
 * settings. Subclasses override toChartDataList and toTrendDataList. The wrappers here first strip
 * bars whose lastTrade is the sentinel -9.99999999999E11 from the StockQuote's chartStockQuoteList
 * and run the hook on the shorter list. They then put sentinel placeholder items back at their
 * full-list positions with expandChartDataList and restore the original list in a finally block.
 * Trend building also writes technicalAnalysisAction, technicalAnalysisValue and recentActionDate
 * on the chart instance. Settings go out in full through toDictionary, or compact through
 * toCompactDictionary, whose dropped defaults fromCompactDictionary refills from the class's
 * defaultChart.
 */
package com.alvelia.stock

import java.util.Date
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.functions
import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.DictionaryListFactory
import unnamed.JsonDictionary

/**
 * Open base for every chart class dispatched below. Its fields hold layout and serialisation
 * settings. Its open methods are the hooks subclasses replace: toChartDataList, toTrendDataList,
 * titleWithParams, toDictionary and computesWithoutSentinelBars. The non-open and private methods
 * wrap those hooks with sentinel-bar removal. A public no-argument constructor is needed because
 * fromDictionary creates instances through reflection, and the else branch of
 * fromCompactDictionary calls BaseChart() directly.
 */
open class BaseChart {

    /**
     * Stateless helpers: list conversion, sentinel index bookkeeping, className-based
     * deserialisation and the trend sign table. None of them reads or writes instance fields.
     */
    companion object {

        /**
         * Maps quotes to items one to one, so item i always comes from quote i. Both close and
         * value take lastTrade. Sentinel prices are copied through unchanged: a quote with
         * lastTrade -9.99999999999E11 gives an item whose close and value are -9.99999999999E11.
         * The returned list is newly created, so callers may add to it.
         */
        fun initialChartItemList(stockQuoteList: List<StockQuote>): MutableList<ChartItem> {
            
            return stockQuoteList.mapTo(mutableListOf<ChartItem>()) { stockQuote ->
                ChartItem().apply { 
                    open = stockQuote.open
                    close = stockQuote.lastTrade
                    high = stockQuote.dayHigh
                    low = stockQuote.dayLow
                    volume = stockQuote.volume
                    date = stockQuote.lastTradeTime
                    value = stockQuote.lastTrade
                        
                }
            }
        }

        /**
         * Builds one item per quote like initialChartItemList, but close holds a volume figure
         * rather than a price, and no value is set. A bar whose volume is zero or the sentinel
         * borrows volume from its neighbours. Example with volumes [100, 0, 300] and no sentinel
         * prices: the middle item's close is (100 + 300) / 2 = 200, while the first and last keep
         * 100 and 300.
         */
        fun initialVolumeChartItemList(stockQuoteList: List<StockQuote>): MutableList<ChartItem> {

            // mapTo hands the lambda only the element, so this counter tracks the current
            // position. It must be advanced once per element, after the item is built, so that the
            // lookups at index - 1 and index + 1 refer to the true neighbours.
            var index = 0
            return stockQuoteList.mapTo(mutableListOf<ChartItem>()) { stockQuote ->
                val chartItem = ChartItem().apply { 
                    open = stockQuote.open
                    // Order of the checks: a sentinel lastTrade wins over everything, so such a
                    // bar keeps the sentinel in close even if its volume is zero. Only then are
                    // zero or sentinel volumes repaired, and any other bar copies its own volume.
                    // The annotation only silences an IDE inspection and has no effect at run
                    // time.
                    @Suppress("KotlinConstantConditions")
                    close = 
                        if (stockQuote.lastTrade == -9.99999999999E11) {
                            -9.99999999999E11
                        }
                        else if (stockQuote.volume == 0.0 || stockQuote.volume == -9.99999999999E11) {
                            // Missing volume: take it from the neighbouring bars
                            val prevStockQuote = if (((index - 1)) >= 0) stockQuoteList[(index - 1)] else null
                            // The first bar has no previous neighbour and the last has no next
                            // one. Either case falls to the 0.0 branch below, so an unrepairable
                            // edge bar gets close 0.0 rather than an out-of-range read.
                            val nextStockQuote = if (((index + 1)) <= ((stockQuoteList.size - 1))) stockQuoteList[(index + 1)] else null

                            // Both neighbours exist here. If exactly one has zero volume the other
                            // one is used. Example: volumes [0, 0, 300] at index 1 take 300, and
                            // [100, 0, 0] take 100. Otherwise the two volumes are averaged.
                            if (prevStockQuote != null && nextStockQuote != null) {
                                if (prevStockQuote.volume == 0.0 || nextStockQuote.volume == 0.0) {
                                    // When both neighbours have zero volume this branch returns
                                    // the next bar's volume, which is 0.0.
                                    if (prevStockQuote.volume == 0.0) nextStockQuote.volume
                                    else prevStockQuote.volume
                                }
                                else ((prevStockQuote.volume + nextStockQuote.volume)) / 2.0
                            }
                            else 0.0
                        }
                        else stockQuote.volume
                    // Unlike close, volume keeps the raw quote volume. A repaired bar therefore
                    // shows the borrowed figure in close and the original zero or sentinel in
                    // volume.
                    high = stockQuote.dayHigh
                    low = stockQuote.dayLow
                    volume = stockQuote.volume
                    date = stockQuote.lastTradeTime
                        
                }
                // Advanced only after the item is built, so the neighbour lookups above used this
                // bar's own position.
                index += 1
                chartItem
            }
        }

        /**
         * Resolves the chart description through TaUtil from a title that includes its parameters.
         * A null lookup result becomes stringEmpty rather than null.
         */
        fun chartNameByTitleWithParams(title: String): String {
            return TaUtil.chartByTitleWithParams(title)?.name ?: stringEmpty
        }

        /**
         * Reverses the compaction done by withoutSentinelBars. A chart series computed on the
         * shortened quote list gets placeholder items re-inserted so that its length and
         * startIndex match the full list again. Example: 5 quotes with sentinels at {1, 3} give
         * compactSize 3 and compactToFull [0, 2, 4]. The items [a, b, c] become [a, S, b, S, c],
         * where each S is a new sentinel item. The lists are changed in place on the ChartData
         * objects passed in.
         */
        fun expandChartDataList(chartDataList: MutableList<ChartData>, fullStockQuoteList: List<StockQuote>, sentinelIndexSet: Set<Int>) {

            // With no sentinel bars the compact and full lists are the same, so nothing is
            // touched, startIndex included.
            if (!sentinelIndexSet.isEmpty()) {
                // Build the mapping from compact index -> full index
                val fullSize = fullStockQuoteList.size
                // Assumes the set holds distinct indices within 0 until fullSize, as
                // sentinelBarIndexSet produces. Otherwise compactSize and the mapping below no
                // longer describe the list.
                val compactSize = fullSize - sentinelIndexSet.size

                // compactToFull[compactIndex] = fullIndex
                val compactToFull = (0 until fullSize).filter { !sentinelIndexSet.contains(it) }

                // Series of any other length, such as ones built for another list, keep both their
                // items and their startIndex unchanged.
                for (chartData in chartDataList) {
                    // Only expand chart data that matched the compact stock quote list size
                    if (chartData.chartItemList.size != compactSize) continue

                    // Rebuild chartItemList with sentinel bar entries at the correct positions
                    val expanded = mutableListOf<ChartItem>()
                    // Walks the compact list in step with the full-list loop. It reaches
                    // compactSize exactly when the loop ends, because the size check above
                    // guarantees one compact item per non-sentinel position.
                    var compactIdx = 0
                    for (i in 0 until fullSize) {
                        if (sentinelIndexSet.contains(i)) {
                            // Placeholder for a removed bar: the four price fields are the
                            // sentinel, and the date comes from the full quote at that position so
                            // the dates line up with the full list. Other ChartItem fields keep
                            // their defaults.
                            expanded.add(ChartItem().apply {
                                open = -9.99999999999E11
                                high = -9.99999999999E11
                                low = -9.99999999999E11
                                close = -9.99999999999E11
                                date = fullStockQuoteList[i].lastTradeTime
                            })
                        } else {
                            // The existing item object is moved into the new list as is, not
                            // copied.
                            expanded.add(chartData.chartItemList[compactIdx])
                            compactIdx++
                        }
                    }

                    // Remap startIndex from compact space to full space
                    chartData.startIndex = if (chartData.startIndex >= 0 && chartData.startIndex < compactSize) {
                        // Index inside the compact range: translate it through the mapping. In the
                        // 5-bar example, compact startIndex 1 becomes full index 2.
                        compactToFull[chartData.startIndex]
                    } else if (chartData.startIndex >= compactSize) {
                        // A start at or past the compact end maps to fullSize, one past the last
                        // full index. In the example, compact startIndex 3 becomes 5.
                        fullSize
                    } else {
                        // A negative startIndex is kept as is.
                        chartData.startIndex
                    }

                    // Replaced only after startIndex is remapped. The remapping reads compactSize
                    // and does not depend on the old list.
                    chartData.chartItemList = expanded
                }
            }
        }

        /**
         * Rebuilds a chart from a dictionary written by toCompactDictionary. It takes the named
         * class's default chart as a full dictionary, lays the compact keys over it, turns the
         * result into JSON and parses that JSON with the class's own fromJson. Example:
         * {className: SmaChart, title: T} yields SmaChart's defaults with title replaced by T. An
         * unrecognised className returns a plain BaseChart, and none of the dictionary's values
         * are applied to it.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any?>): BaseChart {
            val className = Util.dictionaryString(dictionary, "className")

            // The annotation silences compiler and IDE warnings about the when expression below.
            // Every branch produces a dictionary to be filled in the next step.
            @Suppress("UPPER_BOUND_VIOLATED", "RemoveRedundantCallsOfConversionMethods")
            val fullDict = (when (className) {
                "Cdl3insideChart" -> Cdl3insideChart.defaultChart().toDictionary()
                "CdlkickingbylengthChart" -> CdlkickingbylengthChart.defaultChart().toDictionary()
                "Cdl2crowsChart" -> Cdl2crowsChart.defaultChart().toDictionary()
                "CdleveningdojistarChart" -> CdleveningdojistarChart.defaultChart().toDictionary()
                "TsfChart" -> TsfChart.defaultChart().toDictionary()
                "CdlbeltholdChart" -> CdlbeltholdChart.defaultChart().toDictionary()
                "CdlgapsidesidewhiteChart" -> CdlgapsidesidewhiteChart.defaultChart().toDictionary()
                "DemaChart" -> DemaChart.defaultChart().toDictionary()
                "CdleveningstarChart" -> CdleveningstarChart.defaultChart().toDictionary()
                "Cdl3outsideChart" -> Cdl3outsideChart.defaultChart().toDictionary()
                "CdlhammerChart" -> CdlhammerChart.defaultChart().toDictionary()
                "StochChart" -> StochChart.defaultChart().toDictionary()
                "CdlhomingpigeonChart" -> CdlhomingpigeonChart.defaultChart().toDictionary()
                "StochfChart" -> StochfChart.defaultChart().toDictionary()
                "CdlmorningstarChart" -> CdlmorningstarChart.defaultChart().toDictionary()
                "CdlshootingstarChart" -> CdlshootingstarChart.defaultChart().toDictionary()
                "CdlmarubozuChart" -> CdlmarubozuChart.defaultChart().toDictionary()
                "AroonoscChart" -> AroonoscChart.defaultChart().toDictionary()
                "Cdl3linestrikeChart" -> Cdl3linestrikeChart.defaultChart().toDictionary()
                "Cdlupsidegap2crowsChart" -> Cdlupsidegap2crowsChart.defaultChart().toDictionary()
                "CdlbreakawayChart" -> CdlbreakawayChart.defaultChart().toDictionary()
                "CdlmatchinglowChart" -> CdlmatchinglowChart.defaultChart().toDictionary()
                "CdlharamicrossChart" -> CdlharamicrossChart.defaultChart().toDictionary()
                "T3Chart" -> T3Chart.defaultChart().toDictionary()
                "WillrChart" -> WillrChart.defaultChart().toDictionary()
                "RocpChart" -> RocpChart.defaultChart().toDictionary()
                "RsiChart" -> RsiChart.defaultChart().toDictionary()
                "Cdl3blackcrowsChart" -> Cdl3blackcrowsChart.defaultChart().toDictionary()
                "RocrChart" -> RocrChart.defaultChart().toDictionary()
                "AroonChart" -> AroonChart.defaultChart().toDictionary()
                "CorrelChart" -> CorrelChart.defaultChart().toDictionary()
                "AdxrChart" -> AdxrChart.defaultChart().toDictionary()
                "CdlhikkakeChart" -> CdlhikkakeChart.defaultChart().toDictionary()
                "CdlthrustingChart" -> CdlthrustingChart.defaultChart().toDictionary()
                "CdldojiChart" -> CdldojiChart.defaultChart().toDictionary()
                "CdlconcealbabyswallChart" -> CdlconcealbabyswallChart.defaultChart().toDictionary()
                "StochrsiChart" -> StochrsiChart.defaultChart().toDictionary()
                "TemaChart" -> TemaChart.defaultChart().toDictionary()
                "CdlpiercingChart" -> CdlpiercingChart.defaultChart().toDictionary()
                "BetaChart" -> BetaChart.defaultChart().toDictionary()
                "CdltristarChart" -> CdltristarChart.defaultChart().toDictionary()
                "AdxChart" -> AdxChart.defaultChart().toDictionary()
                "SmaChart" -> SmaChart.defaultChart().toDictionary()
                "DxChart" -> DxChart.defaultChart().toDictionary()
                "CdltasukigapChart" -> CdltasukigapChart.defaultChart().toDictionary()
                "RocChart" -> RocChart.defaultChart().toDictionary()
                "VwapChart" -> VwapChart.defaultChart().toDictionary()
                "MomChart" -> MomChart.defaultChart().toDictionary()
                "CdlgravestonedojiChart" -> CdlgravestonedojiChart.defaultChart().toDictionary()
                "CdlonneckChart" -> CdlonneckChart.defaultChart().toDictionary()
                "CdlcounterattackChart" -> CdlcounterattackChart.defaultChart().toDictionary()
                "TrimaChart" -> TrimaChart.defaultChart().toDictionary()
                "CdlhighwaveChart" -> CdlhighwaveChart.defaultChart().toDictionary()
                "KamaChart" -> KamaChart.defaultChart().toDictionary()
                "Cdlrisefall3methodsChart" -> Cdlrisefall3methodsChart.defaultChart().toDictionary()
                "OneYearMaxMinChart" -> OneYearMaxMinChart.defaultChart().toDictionary()
                "CdlmatholdChart" -> CdlmatholdChart.defaultChart().toDictionary()
                "CdlhikkakemodChart" -> CdlhikkakemodChart.defaultChart().toDictionary()
                "MfiChart" -> MfiChart.defaultChart().toDictionary()
                "CdlengulfingChart" -> CdlengulfingChart.defaultChart().toDictionary()
                "Cdlunique3riverChart" -> Cdlunique3riverChart.defaultChart().toDictionary()
                "CdladvanceblockChart" -> CdladvanceblockChart.defaultChart().toDictionary()
                "CdlseparatinglinesChart" -> CdlseparatinglinesChart.defaultChart().toDictionary()
                "CdllongleggeddojiChart" -> CdllongleggeddojiChart.defaultChart().toDictionary()
                "MacdChart" -> MacdChart.defaultChart().toDictionary()
                "CdlladderbottomChart" -> CdlladderbottomChart.defaultChart().toDictionary()
                "ObvChart" -> ObvChart.defaultChart().toDictionary()
                "PriceChart" -> PriceChart.defaultChart().toDictionary()
                "AtrChart" -> AtrChart.defaultChart().toDictionary()
                "CdlmorningdojistarChart" -> CdlmorningdojistarChart.defaultChart().toDictionary()
                "CdlkickingChart" -> CdlkickingChart.defaultChart().toDictionary()
                "MamaChart" -> MamaChart.defaultChart().toDictionary()
                "UltoscChart" -> UltoscChart.defaultChart().toDictionary()
                "BbandsChart" -> BbandsChart.defaultChart().toDictionary()
                "Cdl3whitesoldiersChart" -> Cdl3whitesoldiersChart.defaultChart().toDictionary()
                "CdlstalledpatternChart" -> CdlstalledpatternChart.defaultChart().toDictionary()
                "CdlspinningtopChart" -> CdlspinningtopChart.defaultChart().toDictionary()
                "VolumeChart" -> VolumeChart.defaultChart().toDictionary()
                "Cdlxsidegap3methodsChart" -> Cdlxsidegap3methodsChart.defaultChart().toDictionary()
                "EmaChart" -> EmaChart.defaultChart().toDictionary()
                "CdlharamiChart" -> CdlharamiChart.defaultChart().toDictionary()
                "CdldragonflydojiChart" -> CdldragonflydojiChart.defaultChart().toDictionary()
                "PivotPointChart" -> PivotPointChart.defaultChart().toDictionary()
                "CdllonglineChart" -> CdllonglineChart.defaultChart().toDictionary()
                "CdlsticksandwichChart" -> CdlsticksandwichChart.defaultChart().toDictionary()
                "Cdl3starsinsouthChart" -> Cdl3starsinsouthChart.defaultChart().toDictionary()
                "CdldojistarChart" -> CdldojistarChart.defaultChart().toDictionary()
                "ApoChart" -> ApoChart.defaultChart().toDictionary()
                "CdltakuriChart" -> CdltakuriChart.defaultChart().toDictionary()
                "NatrChart" -> NatrChart.defaultChart().toDictionary()
                "CdldarkcloudcoverChart" -> CdldarkcloudcoverChart.defaultChart().toDictionary()
                "CdlabandonedbabyChart" -> CdlabandonedbabyChart.defaultChart().toDictionary()
                "CdlclosingmarubozuChart" -> CdlclosingmarubozuChart.defaultChart().toDictionary()
                "CciChart" -> CciChart.defaultChart().toDictionary()
                "CdlinvertedhammerChart" -> CdlinvertedhammerChart.defaultChart().toDictionary()
                "CdlshortlineChart" -> CdlshortlineChart.defaultChart().toDictionary()
                "CmfChart" -> CmfChart.defaultChart().toDictionary()
                "TrixChart" -> TrixChart.defaultChart().toDictionary()
                "AdoscChart" -> AdoscChart.defaultChart().toDictionary()
                "CdlrickshawmanChart" -> CdlrickshawmanChart.defaultChart().toDictionary()
                "Cdlidentical3crowsChart" -> Cdlidentical3crowsChart.defaultChart().toDictionary()
                "CdlinneckChart" -> CdlinneckChart.defaultChart().toDictionary()
                "ZigzagChart" -> ZigzagChart.defaultChart().toDictionary()
                "GapUpDownChart" -> GapUpDownChart.defaultChart().toDictionary()
                "CmoChart" -> CmoChart.defaultChart().toDictionary()
                "WmaChart" -> WmaChart.defaultChart().toDictionary()
                "CdlhangingmanChart" -> CdlhangingmanChart.defaultChart().toDictionary()
                "SarChart" -> SarChart.defaultChart().toDictionary()
                else -> ChartDictionary.from()
            })

            // Keys from the compact dictionary overwrite defaults, and keys the default lacks are
            // added. Example: a default horizontalGridCount of 4 with a compact value of 6 ends as
            // 6, while keys dropped during compaction keep the default.
            dictionary.forEach { (key, value) -> fullDict[key] = value }

            // Second dispatch on the same className. Its branch list must match the one above and
            // the one in fromCompactDictionaryList: a class added to only one of the three is
            // rebuilt from the wrong defaults, falls back to BaseChart, or is skipped.
            return when (className) {
                "Cdl3insideChart" -> Cdl3insideChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlkickingbylengthChart" -> CdlkickingbylengthChart.fromJson(Util.dictionaryToJson(fullDict))
                "Cdl2crowsChart" -> Cdl2crowsChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdleveningdojistarChart" -> CdleveningdojistarChart.fromJson(Util.dictionaryToJson(fullDict))
                "TsfChart" -> TsfChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlbeltholdChart" -> CdlbeltholdChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlgapsidesidewhiteChart" -> CdlgapsidesidewhiteChart.fromJson(Util.dictionaryToJson(fullDict))
                "DemaChart" -> DemaChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdleveningstarChart" -> CdleveningstarChart.fromJson(Util.dictionaryToJson(fullDict))
                "Cdl3outsideChart" -> Cdl3outsideChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlhammerChart" -> CdlhammerChart.fromJson(Util.dictionaryToJson(fullDict))
                "StochChart" -> StochChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlhomingpigeonChart" -> CdlhomingpigeonChart.fromJson(Util.dictionaryToJson(fullDict))
                "StochfChart" -> StochfChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlmorningstarChart" -> CdlmorningstarChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlshootingstarChart" -> CdlshootingstarChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlmarubozuChart" -> CdlmarubozuChart.fromJson(Util.dictionaryToJson(fullDict))
                "AroonoscChart" -> AroonoscChart.fromJson(Util.dictionaryToJson(fullDict))
                "Cdl3linestrikeChart" -> Cdl3linestrikeChart.fromJson(Util.dictionaryToJson(fullDict))
                "Cdlupsidegap2crowsChart" -> Cdlupsidegap2crowsChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlbreakawayChart" -> CdlbreakawayChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlmatchinglowChart" -> CdlmatchinglowChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlharamicrossChart" -> CdlharamicrossChart.fromJson(Util.dictionaryToJson(fullDict))
                "T3Chart" -> T3Chart.fromJson(Util.dictionaryToJson(fullDict))
                "WillrChart" -> WillrChart.fromJson(Util.dictionaryToJson(fullDict))
                "RocpChart" -> RocpChart.fromJson(Util.dictionaryToJson(fullDict))
                "RsiChart" -> RsiChart.fromJson(Util.dictionaryToJson(fullDict))
                "Cdl3blackcrowsChart" -> Cdl3blackcrowsChart.fromJson(Util.dictionaryToJson(fullDict))
                "RocrChart" -> RocrChart.fromJson(Util.dictionaryToJson(fullDict))
                "AroonChart" -> AroonChart.fromJson(Util.dictionaryToJson(fullDict))
                "CorrelChart" -> CorrelChart.fromJson(Util.dictionaryToJson(fullDict))
                "AdxrChart" -> AdxrChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlhikkakeChart" -> CdlhikkakeChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlthrustingChart" -> CdlthrustingChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdldojiChart" -> CdldojiChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlconcealbabyswallChart" -> CdlconcealbabyswallChart.fromJson(Util.dictionaryToJson(fullDict))
                "StochrsiChart" -> StochrsiChart.fromJson(Util.dictionaryToJson(fullDict))
                "TemaChart" -> TemaChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlpiercingChart" -> CdlpiercingChart.fromJson(Util.dictionaryToJson(fullDict))
                "BetaChart" -> BetaChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdltristarChart" -> CdltristarChart.fromJson(Util.dictionaryToJson(fullDict))
                "AdxChart" -> AdxChart.fromJson(Util.dictionaryToJson(fullDict))
                "SmaChart" -> SmaChart.fromJson(Util.dictionaryToJson(fullDict))
                "DxChart" -> DxChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdltasukigapChart" -> CdltasukigapChart.fromJson(Util.dictionaryToJson(fullDict))
                "RocChart" -> RocChart.fromJson(Util.dictionaryToJson(fullDict))
                "VwapChart" -> VwapChart.fromJson(Util.dictionaryToJson(fullDict))
                "MomChart" -> MomChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlgravestonedojiChart" -> CdlgravestonedojiChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlonneckChart" -> CdlonneckChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlcounterattackChart" -> CdlcounterattackChart.fromJson(Util.dictionaryToJson(fullDict))
                "TrimaChart" -> TrimaChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlhighwaveChart" -> CdlhighwaveChart.fromJson(Util.dictionaryToJson(fullDict))
                "KamaChart" -> KamaChart.fromJson(Util.dictionaryToJson(fullDict))
                "Cdlrisefall3methodsChart" -> Cdlrisefall3methodsChart.fromJson(Util.dictionaryToJson(fullDict))
                "OneYearMaxMinChart" -> OneYearMaxMinChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlmatholdChart" -> CdlmatholdChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlhikkakemodChart" -> CdlhikkakemodChart.fromJson(Util.dictionaryToJson(fullDict))
                "MfiChart" -> MfiChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlengulfingChart" -> CdlengulfingChart.fromJson(Util.dictionaryToJson(fullDict))
                "Cdlunique3riverChart" -> Cdlunique3riverChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdladvanceblockChart" -> CdladvanceblockChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlseparatinglinesChart" -> CdlseparatinglinesChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdllongleggeddojiChart" -> CdllongleggeddojiChart.fromJson(Util.dictionaryToJson(fullDict))
                "MacdChart" -> MacdChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlladderbottomChart" -> CdlladderbottomChart.fromJson(Util.dictionaryToJson(fullDict))
                "ObvChart" -> ObvChart.fromJson(Util.dictionaryToJson(fullDict))
                "PriceChart" -> PriceChart.fromJson(Util.dictionaryToJson(fullDict))
                "AtrChart" -> AtrChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlmorningdojistarChart" -> CdlmorningdojistarChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlkickingChart" -> CdlkickingChart.fromJson(Util.dictionaryToJson(fullDict))
                "MamaChart" -> MamaChart.fromJson(Util.dictionaryToJson(fullDict))
                "UltoscChart" -> UltoscChart.fromJson(Util.dictionaryToJson(fullDict))
                "BbandsChart" -> BbandsChart.fromJson(Util.dictionaryToJson(fullDict))
                "Cdl3whitesoldiersChart" -> Cdl3whitesoldiersChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlstalledpatternChart" -> CdlstalledpatternChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlspinningtopChart" -> CdlspinningtopChart.fromJson(Util.dictionaryToJson(fullDict))
                "VolumeChart" -> VolumeChart.fromJson(Util.dictionaryToJson(fullDict))
                "Cdlxsidegap3methodsChart" -> Cdlxsidegap3methodsChart.fromJson(Util.dictionaryToJson(fullDict))
                "EmaChart" -> EmaChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlharamiChart" -> CdlharamiChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdldragonflydojiChart" -> CdldragonflydojiChart.fromJson(Util.dictionaryToJson(fullDict))
                "PivotPointChart" -> PivotPointChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdllonglineChart" -> CdllonglineChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlsticksandwichChart" -> CdlsticksandwichChart.fromJson(Util.dictionaryToJson(fullDict))
                "Cdl3starsinsouthChart" -> Cdl3starsinsouthChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdldojistarChart" -> CdldojistarChart.fromJson(Util.dictionaryToJson(fullDict))
                "ApoChart" -> ApoChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdltakuriChart" -> CdltakuriChart.fromJson(Util.dictionaryToJson(fullDict))
                "NatrChart" -> NatrChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdldarkcloudcoverChart" -> CdldarkcloudcoverChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlabandonedbabyChart" -> CdlabandonedbabyChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlclosingmarubozuChart" -> CdlclosingmarubozuChart.fromJson(Util.dictionaryToJson(fullDict))
                "CciChart" -> CciChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlinvertedhammerChart" -> CdlinvertedhammerChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlshortlineChart" -> CdlshortlineChart.fromJson(Util.dictionaryToJson(fullDict))
                "CmfChart" -> CmfChart.fromJson(Util.dictionaryToJson(fullDict))
                "TrixChart" -> TrixChart.fromJson(Util.dictionaryToJson(fullDict))
                "AdoscChart" -> AdoscChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlrickshawmanChart" -> CdlrickshawmanChart.fromJson(Util.dictionaryToJson(fullDict))
                "Cdlidentical3crowsChart" -> Cdlidentical3crowsChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlinneckChart" -> CdlinneckChart.fromJson(Util.dictionaryToJson(fullDict))
                "ZigzagChart" -> ZigzagChart.fromJson(Util.dictionaryToJson(fullDict))
                "GapUpDownChart" -> GapUpDownChart.fromJson(Util.dictionaryToJson(fullDict))
                "CmoChart" -> CmoChart.fromJson(Util.dictionaryToJson(fullDict))
                "WmaChart" -> WmaChart.fromJson(Util.dictionaryToJson(fullDict))
                "CdlhangingmanChart" -> CdlhangingmanChart.fromJson(Util.dictionaryToJson(fullDict))
                "SarChart" -> SarChart.fromJson(Util.dictionaryToJson(fullDict))
                else -> BaseChart()
            }
        }

        /**
         * Deserialises each entry through the matching class's own companion
         * fromCompactDictionary. The output keeps the input order, minus entries whose className
         * matches no branch, so output indices can differ from input indices.
         */
        fun fromCompactDictionaryList(dictionaryList: List<Map<String, Any>>): MutableList<BaseChart> {

            val baseChartList = mutableListOf<BaseChart>()
            for (dictionary in dictionaryList) {
                // Unknown class names are skipped
                when (Util.dictionaryString(dictionary, "className")) {
                    "Cdl3insideChart" -> baseChartList.add(Cdl3insideChart.fromCompactDictionary(dictionary))
                    "CdlkickingbylengthChart" -> baseChartList.add(CdlkickingbylengthChart.fromCompactDictionary(dictionary))
                    "Cdl2crowsChart" -> baseChartList.add(Cdl2crowsChart.fromCompactDictionary(dictionary))
                    "CdleveningdojistarChart" -> baseChartList.add(CdleveningdojistarChart.fromCompactDictionary(dictionary))
                    "TsfChart" -> baseChartList.add(TsfChart.fromCompactDictionary(dictionary))
                    "CdlbeltholdChart" -> baseChartList.add(CdlbeltholdChart.fromCompactDictionary(dictionary))
                    "CdlgapsidesidewhiteChart" -> baseChartList.add(CdlgapsidesidewhiteChart.fromCompactDictionary(dictionary))
                    "DemaChart" -> baseChartList.add(DemaChart.fromCompactDictionary(dictionary))
                    "CdleveningstarChart" -> baseChartList.add(CdleveningstarChart.fromCompactDictionary(dictionary))
                    "Cdl3outsideChart" -> baseChartList.add(Cdl3outsideChart.fromCompactDictionary(dictionary))
                    "CdlhammerChart" -> baseChartList.add(CdlhammerChart.fromCompactDictionary(dictionary))
                    "StochChart" -> baseChartList.add(StochChart.fromCompactDictionary(dictionary))
                    "CdlhomingpigeonChart" -> baseChartList.add(CdlhomingpigeonChart.fromCompactDictionary(dictionary))
                    "StochfChart" -> baseChartList.add(StochfChart.fromCompactDictionary(dictionary))
                    "CdlmorningstarChart" -> baseChartList.add(CdlmorningstarChart.fromCompactDictionary(dictionary))
                    "CdlshootingstarChart" -> baseChartList.add(CdlshootingstarChart.fromCompactDictionary(dictionary))
                    "CdlmarubozuChart" -> baseChartList.add(CdlmarubozuChart.fromCompactDictionary(dictionary))
                    "AroonoscChart" -> baseChartList.add(AroonoscChart.fromCompactDictionary(dictionary))
                    "Cdl3linestrikeChart" -> baseChartList.add(Cdl3linestrikeChart.fromCompactDictionary(dictionary))
                    "Cdlupsidegap2crowsChart" -> baseChartList.add(Cdlupsidegap2crowsChart.fromCompactDictionary(dictionary))
                    "CdlbreakawayChart" -> baseChartList.add(CdlbreakawayChart.fromCompactDictionary(dictionary))
                    "CdlmatchinglowChart" -> baseChartList.add(CdlmatchinglowChart.fromCompactDictionary(dictionary))
                    "CdlharamicrossChart" -> baseChartList.add(CdlharamicrossChart.fromCompactDictionary(dictionary))
                    "T3Chart" -> baseChartList.add(T3Chart.fromCompactDictionary(dictionary))
                    "WillrChart" -> baseChartList.add(WillrChart.fromCompactDictionary(dictionary))
                    "RocpChart" -> baseChartList.add(RocpChart.fromCompactDictionary(dictionary))
                    "RsiChart" -> baseChartList.add(RsiChart.fromCompactDictionary(dictionary))
                    "Cdl3blackcrowsChart" -> baseChartList.add(Cdl3blackcrowsChart.fromCompactDictionary(dictionary))
                    "RocrChart" -> baseChartList.add(RocrChart.fromCompactDictionary(dictionary))
                    "AroonChart" -> baseChartList.add(AroonChart.fromCompactDictionary(dictionary))
                    "CorrelChart" -> baseChartList.add(CorrelChart.fromCompactDictionary(dictionary))
                    "AdxrChart" -> baseChartList.add(AdxrChart.fromCompactDictionary(dictionary))
                    "CdlhikkakeChart" -> baseChartList.add(CdlhikkakeChart.fromCompactDictionary(dictionary))
                    "CdlthrustingChart" -> baseChartList.add(CdlthrustingChart.fromCompactDictionary(dictionary))
                    "CdldojiChart" -> baseChartList.add(CdldojiChart.fromCompactDictionary(dictionary))
                    "CdlconcealbabyswallChart" -> baseChartList.add(CdlconcealbabyswallChart.fromCompactDictionary(dictionary))
                    "StochrsiChart" -> baseChartList.add(StochrsiChart.fromCompactDictionary(dictionary))
                    "TemaChart" -> baseChartList.add(TemaChart.fromCompactDictionary(dictionary))
                    "CdlpiercingChart" -> baseChartList.add(CdlpiercingChart.fromCompactDictionary(dictionary))
                    "BetaChart" -> baseChartList.add(BetaChart.fromCompactDictionary(dictionary))
                    "CdltristarChart" -> baseChartList.add(CdltristarChart.fromCompactDictionary(dictionary))
                    "AdxChart" -> baseChartList.add(AdxChart.fromCompactDictionary(dictionary))
                    "SmaChart" -> baseChartList.add(SmaChart.fromCompactDictionary(dictionary))
                    "DxChart" -> baseChartList.add(DxChart.fromCompactDictionary(dictionary))
                    "CdltasukigapChart" -> baseChartList.add(CdltasukigapChart.fromCompactDictionary(dictionary))
                    "RocChart" -> baseChartList.add(RocChart.fromCompactDictionary(dictionary))
                    "VwapChart" -> baseChartList.add(VwapChart.fromCompactDictionary(dictionary))
                    "MomChart" -> baseChartList.add(MomChart.fromCompactDictionary(dictionary))
                    "CdlgravestonedojiChart" -> baseChartList.add(CdlgravestonedojiChart.fromCompactDictionary(dictionary))
                    "CdlonneckChart" -> baseChartList.add(CdlonneckChart.fromCompactDictionary(dictionary))
                    "CdlcounterattackChart" -> baseChartList.add(CdlcounterattackChart.fromCompactDictionary(dictionary))
                    "TrimaChart" -> baseChartList.add(TrimaChart.fromCompactDictionary(dictionary))
                    "CdlhighwaveChart" -> baseChartList.add(CdlhighwaveChart.fromCompactDictionary(dictionary))
                    "KamaChart" -> baseChartList.add(KamaChart.fromCompactDictionary(dictionary))
                    "Cdlrisefall3methodsChart" -> baseChartList.add(Cdlrisefall3methodsChart.fromCompactDictionary(dictionary))
                    "OneYearMaxMinChart" -> baseChartList.add(OneYearMaxMinChart.fromCompactDictionary(dictionary))
                    "CdlmatholdChart" -> baseChartList.add(CdlmatholdChart.fromCompactDictionary(dictionary))
                    "CdlhikkakemodChart" -> baseChartList.add(CdlhikkakemodChart.fromCompactDictionary(dictionary))
                    "MfiChart" -> baseChartList.add(MfiChart.fromCompactDictionary(dictionary))
                    "CdlengulfingChart" -> baseChartList.add(CdlengulfingChart.fromCompactDictionary(dictionary))
                    "Cdlunique3riverChart" -> baseChartList.add(Cdlunique3riverChart.fromCompactDictionary(dictionary))
                    "CdladvanceblockChart" -> baseChartList.add(CdladvanceblockChart.fromCompactDictionary(dictionary))
                    "CdlseparatinglinesChart" -> baseChartList.add(CdlseparatinglinesChart.fromCompactDictionary(dictionary))
                    "CdllongleggeddojiChart" -> baseChartList.add(CdllongleggeddojiChart.fromCompactDictionary(dictionary))
                    "MacdChart" -> baseChartList.add(MacdChart.fromCompactDictionary(dictionary))
                    "CdlladderbottomChart" -> baseChartList.add(CdlladderbottomChart.fromCompactDictionary(dictionary))
                    "ObvChart" -> baseChartList.add(ObvChart.fromCompactDictionary(dictionary))
                    "PriceChart" -> baseChartList.add(PriceChart.fromCompactDictionary(dictionary))
                    "AtrChart" -> baseChartList.add(AtrChart.fromCompactDictionary(dictionary))
                    "CdlmorningdojistarChart" -> baseChartList.add(CdlmorningdojistarChart.fromCompactDictionary(dictionary))
                    "CdlkickingChart" -> baseChartList.add(CdlkickingChart.fromCompactDictionary(dictionary))
                    "MamaChart" -> baseChartList.add(MamaChart.fromCompactDictionary(dictionary))
                    "UltoscChart" -> baseChartList.add(UltoscChart.fromCompactDictionary(dictionary))
                    "BbandsChart" -> baseChartList.add(BbandsChart.fromCompactDictionary(dictionary))
                    "Cdl3whitesoldiersChart" -> baseChartList.add(Cdl3whitesoldiersChart.fromCompactDictionary(dictionary))
                    "CdlstalledpatternChart" -> baseChartList.add(CdlstalledpatternChart.fromCompactDictionary(dictionary))
                    "CdlspinningtopChart" -> baseChartList.add(CdlspinningtopChart.fromCompactDictionary(dictionary))
                    "VolumeChart" -> baseChartList.add(VolumeChart.fromCompactDictionary(dictionary))
                    "Cdlxsidegap3methodsChart" -> baseChartList.add(Cdlxsidegap3methodsChart.fromCompactDictionary(dictionary))
                    "EmaChart" -> baseChartList.add(EmaChart.fromCompactDictionary(dictionary))
                    "CdlharamiChart" -> baseChartList.add(CdlharamiChart.fromCompactDictionary(dictionary))
                    "CdldragonflydojiChart" -> baseChartList.add(CdldragonflydojiChart.fromCompactDictionary(dictionary))
                    "PivotPointChart" -> baseChartList.add(PivotPointChart.fromCompactDictionary(dictionary))
                    "CdllonglineChart" -> baseChartList.add(CdllonglineChart.fromCompactDictionary(dictionary))
                    "CdlsticksandwichChart" -> baseChartList.add(CdlsticksandwichChart.fromCompactDictionary(dictionary))
                    "Cdl3starsinsouthChart" -> baseChartList.add(Cdl3starsinsouthChart.fromCompactDictionary(dictionary))
                    "CdldojistarChart" -> baseChartList.add(CdldojistarChart.fromCompactDictionary(dictionary))
                    "ApoChart" -> baseChartList.add(ApoChart.fromCompactDictionary(dictionary))
                    "CdltakuriChart" -> baseChartList.add(CdltakuriChart.fromCompactDictionary(dictionary))
                    "NatrChart" -> baseChartList.add(NatrChart.fromCompactDictionary(dictionary))
                    "CdldarkcloudcoverChart" -> baseChartList.add(CdldarkcloudcoverChart.fromCompactDictionary(dictionary))
                    "CdlabandonedbabyChart" -> baseChartList.add(CdlabandonedbabyChart.fromCompactDictionary(dictionary))
                    "CdlclosingmarubozuChart" -> baseChartList.add(CdlclosingmarubozuChart.fromCompactDictionary(dictionary))
                    "CciChart" -> baseChartList.add(CciChart.fromCompactDictionary(dictionary))
                    "CdlinvertedhammerChart" -> baseChartList.add(CdlinvertedhammerChart.fromCompactDictionary(dictionary))
                    "CdlshortlineChart" -> baseChartList.add(CdlshortlineChart.fromCompactDictionary(dictionary))
                    "CmfChart" -> baseChartList.add(CmfChart.fromCompactDictionary(dictionary))
                    "TrixChart" -> baseChartList.add(TrixChart.fromCompactDictionary(dictionary))
                    "AdoscChart" -> baseChartList.add(AdoscChart.fromCompactDictionary(dictionary))
                    "CdlrickshawmanChart" -> baseChartList.add(CdlrickshawmanChart.fromCompactDictionary(dictionary))
                    "Cdlidentical3crowsChart" -> baseChartList.add(Cdlidentical3crowsChart.fromCompactDictionary(dictionary))
                    "CdlinneckChart" -> baseChartList.add(CdlinneckChart.fromCompactDictionary(dictionary))
                    "ZigzagChart" -> baseChartList.add(ZigzagChart.fromCompactDictionary(dictionary))
                    "GapUpDownChart" -> baseChartList.add(GapUpDownChart.fromCompactDictionary(dictionary))
                    "CmoChart" -> baseChartList.add(CmoChart.fromCompactDictionary(dictionary))
                    "WmaChart" -> baseChartList.add(WmaChart.fromCompactDictionary(dictionary))
                    "CdlhangingmanChart" -> baseChartList.add(CdlhangingmanChart.fromCompactDictionary(dictionary))
                    "SarChart" -> baseChartList.add(SarChart.fromCompactDictionary(dictionary))
                    else -> {}
                }
            }
            // The list is built from scratch. An empty input gives an empty list.
            return baseChartList
        }

        /**
         * Creates the chart reflectively from its simple class name inside com.alvelia.stock. The
         * class needs a no-argument constructor. An unknown name makes Class.forName throw, and a
         * class that is not a BaseChart fails the cast. Only the base fields listed below are
         * restored.
         */
        fun fromDictionary(dictionary: Map<String, Any?>): BaseChart {
            val className = "com.alvelia.stock.${Util.dictionaryString(dictionary, "className")}"
            val baseChart = Class.forName(className).getDeclaredConstructor().newInstance() as BaseChart

            baseChart.apply {
                enabled = Util.dictionaryBoolean(dictionary, "enabled")
                chartType = StockChartType.fromInt(Util.dictionaryInt(dictionary, "chartType"))
                name = Util.dictionaryString(dictionary, "name")
                title = Util.dictionaryString(dictionary, "title")
                shortName = Util.dictionaryString(dictionary, "shortName")
                allowNegativeValue = Util.dictionaryBoolean(dictionary, "allowNegativeValue")
                // Read as a list of doubles, matching the List<Double> that toDictionary writes
                // for this key.
                horizontalValueList = Util.dictionaryDoubleList(dictionary, "horizontalValueList")
                horizontalGridCount = Util.dictionaryInt(dictionary, "horizontalGridCount")
                verticalGridMaxCount = Util.dictionaryInt(dictionary, "verticalGridMaxCount")
                horizontalTopOffsetRatio = Util.dictionaryDouble(dictionary, "horizontalTopOffsetRatio")
                horizontalBottomOffsetRatio = Util.dictionaryDouble(dictionary, "horizontalBottomOffsetRatio")
                showCrossovers = Util.dictionaryBoolean(dictionary, "showCrossovers")
                semiLogOrdinateAxis = Util.dictionaryBoolean(dictionary, "semiLogOrdinateAxis")
                percentageOrdinateAxis = Util.dictionaryBoolean(dictionary, "percentageOrdinateAxis")
            }

            return baseChart
        }

        /**
         * Keeps input order. Because fromDictionary throws on an unknown or non-BaseChart class
         * name, one bad entry aborts the whole call and no partial list is returned.
         */
        fun fromDictionaryList(dictionaryList: List<Map<String, Any?>>): MutableList<BaseChart> {

            return dictionaryList.mapTo(mutableListOf<BaseChart>()) { dictionary ->
                fromDictionary(dictionary)
            }
        }

        /**
         * Decodes the JSON into a dictionary and hands it to the reflective fromDictionary. It
         * pairs with toJson, which writes the full, non-compact dictionary.
         */
        fun fromJson(json: String): BaseChart {
            val dictionary = Util.jsonDecode(json)
            return fromDictionary(dictionary)
        }

        /**
         * Collects the positions whose lastTrade equals the sentinel. Example: lastTrade values
         * [10, S, 11, S] give {1, 3}. An empty list gives an empty set, which callers treat as the
         * signal to skip compaction.
         */
        fun sentinelBarIndexSet(stockQuoteList: List<StockQuote>): Set<Int> {
            // LinkedHashSet keeps insertion order, so the indices come out ascending. Membership
            // tests are what expandChartDataList and the filters rely on.
            val sentinelIndexSet = LinkedHashSet<Int>()
            var index = 0
            for (stockQuote in stockQuoteList) {
                if (stockQuote.lastTrade == -9.99999999999E11) {
                    sentinelIndexSet.add(index)
                }
                index += 1
            }
            return sentinelIndexSet
        }

        /**
         * Example: "SMA (20, 2.5)" becomes " 20 2.5" after the filter, "20 2.5" after trimming,
         * and then the list ["20", "2.5"].
         */
        fun titleParams(title: String): List<String> {

            // Keep only digits, dots and single spaces, then split on spaces
            return TextUtil.replaceString(TextUtil.replaceString(title, "[^\\d. ]+", "").trim(), "\\s+", " ")
                .split(" ")
        }

        /**
         * Writes each chart in compact form. The className key survives compaction, so
         * fromCompactDictionaryList can read the list back in the same order.
         */
        fun toDictionaryList(baseChartList: MutableList<BaseChart>): DictionaryList {

            val dictionaryList = DictionaryListFactory.create()
            for (chart in baseChartList) {
                dictionaryList.add(chart.toCompactDictionary())
            }
            return dictionaryList
        }

        /**
         * Returns the signed signal of one trend item: 1.0 or -1.0, or 0.0 when the crossover
         * direction or the trend type is something else. Above and Crossover share one table: Up
         * with Bullish gives 1.0, Up with Bearish -1.0, Down with Bullish -1.0, Down with Bearish
         * 1.0. Below uses the opposite signs. The when on noteworthyType has no else, so these
         * three cases cover that enum.
         */
        fun trendValue(trendData: TrendData, trendItem: TrendItem): Double {
            return when (trendData.noteworthyType) {
                ChartNoteworthyType.Above -> {
                    when (trendItem.crossoverType) {
                        ChartCrossoverType.Up -> if (trendData.noteworthyTrendType == ChartTrendType.Bullish) {
                            1.0
                        } else if (trendData.noteworthyTrendType == ChartTrendType.Bearish) {
                            -1.0
                        } else 0.0
                        ChartCrossoverType.Down -> if (trendData.noteworthyTrendType == ChartTrendType.Bullish) {
                            -1.0
                        } else if (trendData.noteworthyTrendType == ChartTrendType.Bearish) {
                            1.0
                        } else 0.0
                        else -> 0.0
                    }
                }
                // Below mirrors Above. For example, Up with Bullish gives -1.0 here but 1.0 under
                // Above.
                ChartNoteworthyType.Below -> {
                    when (trendItem.crossoverType) {
                        ChartCrossoverType.Up -> if (trendData.noteworthyTrendType == ChartTrendType.Bullish) {
                            -1.0
                        } else if (trendData.noteworthyTrendType == ChartTrendType.Bearish) {
                            1.0
                        } else 0.0
                        ChartCrossoverType.Down -> if (trendData.noteworthyTrendType == ChartTrendType.Bullish) {
                            1.0
                        } else if (trendData.noteworthyTrendType == ChartTrendType.Bearish) {
                            -1.0
                        } else 0.0
                        else -> 0.0
                    }
                }
                ChartNoteworthyType.Crossover -> {
                    when (trendItem.crossoverType) {
                        ChartCrossoverType.Up -> if (trendData.noteworthyTrendType == ChartTrendType.Bullish) {
                            1.0
                        } else if (trendData.noteworthyTrendType == ChartTrendType.Bearish) {
                            -1.0
                        } else 0.0
                        // Same signs as Above. Unlike Above and Below, a crossover direction that
                        // is neither Up nor Down returns the item's own value instead of 0.0.
                        ChartCrossoverType.Down -> if (trendData.noteworthyTrendType == ChartTrendType.Bullish) {
                            -1.0
                        } else if (trendData.noteworthyTrendType == ChartTrendType.Bearish) {
                            1.0
                        } else 0.0
                        else -> trendItem.value
                    }
                }
            }
        }
    }

    /**
     * Layout and identity settings. The ones from enabled through percentageOrdinateAxis are
     * written by toDictionary and read back by fromDictionary.
     */
    var enabled = true
    var chartType = StockChartType.Indicator
    /**
     * Not written by toDictionary and not read by fromDictionary, so a round trip resets it to
     * OneDay.
     */
    var chartRangeType = StockChartRangeType.OneDay
    var name = stringEmpty
    var title = stringEmpty
    var shortName = stringEmpty
    var allowNegativeValue = false
    /**
     * Copied by reference into ChartDrawing in toChartDrawing, so that drawing shares this list
     * instance.
     */
    var horizontalValueList: List<Double> = mutableListOf()
    var horizontalGridCount = 0
    var verticalGridMaxCount = 0
    var horizontalTopOffsetRatio = 0.0
    var horizontalBottomOffsetRatio = 0.0
    var showCrossovers = false
    var semiLogOrdinateAxis = false
    var percentageOrdinateAxis = false
    /**
     * Set by buildTrendChartDataList from trend data, and only while technicalAnalysisAction is
     * still Neutral.
     */
    var technicalAnalysisValue = 0.0
    /**
     * Written by buildTrendChartDataList and by the CandlestickPattern branch of toTrendDataList.
     * Once it is non-neutral, later buildTrendChartDataList calls leave both it and
     * technicalAnalysisValue alone.
     */
    var technicalAnalysisAction = TechnicalAnalysisAction.Neutral
    /**
     * Updated only when toTrendDataList finds a recent non-neutral action. Otherwise it keeps its
     * previous value.
     */
    var recentActionDate = dateEmpty
    /**
     * Not included in toDictionary, so serialisation does not carry it.
     */
    var weblinkList: List<WebLink> = mutableListOf()

    open fun chartId() {}

    /**
     * This when has no else, so StockChartType has exactly these three cases. A new case added
     * there will not compile here until it gets a label.
     */
    open fun chartTypeText(): String {

        return when (chartType) {
            StockChartType.Indicator -> "Indicator"
            StockChartType.Overlay -> "Overlay"
            StockChartType.CandlestickPattern -> "Candlestick Pattern"
        }
    }

    /**
     * When an override returns false, withoutSentinelBars and toStockTrendItemList pass the full
     * list, sentinel bars included, to the hooks, and no expansion happens.
     */
    open fun computesWithoutSentinelBars(): Boolean = true

    open val defaultSerialName: String
        get() = stringEmpty

    open fun isSingleOutputSerial(): Boolean = true

    open val outputSerialNameList: List<String>
        get() = mutableListOf()

    /**
     * Candlestick patterns show their name. Every other chart type shows the parameterised title.
     */
    open fun titleText(): String {
        return if (chartType == StockChartType.CandlestickPattern) {
            name
        } else {
            titleWithParams()
        }
    }

    /**
     * The base version ignores parameters. noteworthyText, toChartDrawing and stockTrendItemListOf
     * all take the displayed title from here.
     */
    open fun titleWithParams(): String {
        return title
    }

    /** Build trend chart data (bullish/bearish crossover markers). */
    open fun buildTrendChartDataList(trendDataList: MutableList<TrendData>): MutableList<ChartData> {

        // Builds one triangle-marker ChartData per TrendData, in the same order, each with one
        // item per trend item. Item positions therefore match the trend item list rather than only
        // the markers.
        val chartDataList = ArrayList<ChartData>(trendDataList.size)
        trendDataList.forEach { trendData ->
            val chartData = ChartData().apply {
                chartItemList = mutableListOf<ChartItem>()
                chartDrawingType = ChartDrawingType.Triangle
            }
            trendData.trendItemList.forEach { trendItem ->
                val chartItem = ChartItem().apply {
                    date = trendItem.date
                    // Marker filter: a Crossover keeps every noteworthy item, Above keeps only
                    // upward crossings and Below only downward ones. stockTrendItemListOf applies
                    // the same test, so the two must change together for drawn markers and
                    // reported trends to agree.
                    if (trendItem.isNoteworthy &&
                        (trendData.noteworthyType == ChartNoteworthyType.Crossover ||
                         (trendData.noteworthyType == ChartNoteworthyType.Above && trendItem.crossoverType == ChartCrossoverType.Up) ||
                         (trendData.noteworthyType == ChartNoteworthyType.Below && trendItem.crossoverType == ChartCrossoverType.Down))
                    ) {
                        value = trendItem.value
                        trend = trendValue(trendData, trendItem)
                        text = noteworthyText(trendData, trendItem)
                        // Marker items carry a volume flag of 1.0 and store the trend item's index
                        // in open. Non-marker items keep the ChartItem defaults in those fields.
                        volume = 1.0
                        open = trendItem.index.toDouble()
                    } else {
                        // Items that are not markers get the sentinel value and a zero trend.
                        value = -9.99999999999E11
                        trend = 0.0
                    }
                }
                (chartData.chartItemList as MutableList).add(chartItem)
            }
            chartDataList.add(chartData)
            // The first trend data that leaves the action non-neutral sets both fields, and later
            // entries are ignored. If the action was already non-neutral before the call, nothing
            // is copied.
            if (technicalAnalysisAction == TechnicalAnalysisAction.Neutral) {
                technicalAnalysisValue = trendData.technicalAnalysisValue
                technicalAnalysisAction = trendData.technicalAnalysisAction
            }
        }
        return chartDataList
    }


    /* final */ fun toChartDataListWithoutSentinelBars(stockQuote: StockQuote): MutableList<ChartData> {
        // expand is true, so each returned series matching the compact length is stretched back to
        // the full quote list's length.
        return withoutSentinelBars(stockQuote, true) {
            toChartDataList(stockQuote)
        }
    }

    /**
     * Base hook returns no series. Subclasses supply the real data, and the CandlestickPattern
     * branch of toTrendDataList reads its trend markers from here.
     */
    open fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {

        return mutableListOf()
    }

    /**
     * Copies the grid and axis settings into a new drawing, then adds the expanded chart data.
     * When showCrossovers is set, it appends the trend markers after that data. The two lists are
     * built in separate compaction passes, one after the other.
     */
    open fun toChartDrawing(stockQuote: StockQuote): ChartDrawing {

        return ChartDrawing().apply {
            horizontalGridCount = this@BaseChart.horizontalGridCount
            verticalGridMaxCount = this@BaseChart.verticalGridMaxCount
            horizontalTopOffsetRatio = this@BaseChart.horizontalTopOffsetRatio
            horizontalBottomOffsetRatio = this@BaseChart.horizontalBottomOffsetRatio
            horizontalValueList = this@BaseChart.horizontalValueList
            allowNegativeValue = this@BaseChart.allowNegativeValue
            title = titleWithParams()
            chartDataList = toChartDataListWithoutSentinelBars(stockQuote)
            if (this@BaseChart.showCrossovers) {
                (chartDataList as MutableList).addAll(toTrendChartDataList(stockQuote))
            }
        }
    }

    /**
     * Produces the trend records of toTrendDataList on real bars only. Unlike the chart data path,
     * nothing is re-expanded, because the results carry dates rather than positions.
     */
    open fun toStockTrendItemList(stockQuote: StockQuote): MutableList<MutableList<StockTrendItem>> {
        val fullList = stockQuote.chartStockQuoteList
        val sentinelIndexSet = if (computesWithoutSentinelBars()) {
            sentinelBarIndexSet(fullList)
        } else emptySet<Int>()

        // Without sentinel bars, or when the subclass opts out, the list is passed through
        // untouched.
        if (sentinelIndexSet.isEmpty()) {
            return stockTrendItemListOf(stockQuote)
        }

        // Remove sentinel StockQuotes so the engine works on real bars only
        stockQuote.chartStockQuoteList = fullList.filterIndexed { index, _ -> index !in sentinelIndexSet }.toMutableList()
        // The finally block puts the original list back even if trend computation throws. Without
        // it, the StockQuote would keep the shortened list for every later caller.
        try {
            return stockTrendItemListOf(stockQuote)
        }
        finally {
            stockQuote.chartStockQuoteList = fullList
        }
    }

    /**
     * Runs both toTrendDataList and buildTrendChartDataList on the compacted list. The marker
     * series is then re-expanded like the main chart data, so the markers line up with the full
     * bar list.
     */
    open fun toTrendChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        return withoutSentinelBars(stockQuote, true) {
            buildTrendChartDataList(toTrendDataList(stockQuote))
        }
    }

    open fun toTaOutput(stockQuote: StockQuote): Map<String, Any?> {
        return emptyMap()
    }

    /**
     * Indicator and Overlay return no trend data in the base class. Candlestick patterns derive
     * one Crossover TrendData per chart series from items with a non-zero trend, and they also
     * update technicalAnalysisAction and recentActionDate.
     */
    open fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {

        return when (chartType) {
            StockChartType.Indicator -> {
                mutableListOf<TrendData>()
            }
            StockChartType.Overlay -> {
                mutableListOf<TrendData>()
            }
            StockChartType.CandlestickPattern -> {
                val trendDataList = mutableListOf<TrendData>()
                val allTechnicalAnalysisValueList = mutableListOf<Pair<Date, TechnicalAnalysisAction>>()
                // Calls the plain toChartDataList, not the sentinel wrapper. When reached through
                // a wrapper the quote list is already compacted, and wrapping again here would
                // compact twice.
                toChartDataList(stockQuote).forEach { chartData ->
                    val trendData = TrendData().apply {
                        noteworthyType = ChartNoteworthyType.Crossover
                        trendItemList = mutableListOf<TrendItem>()
                    }

                    // Every item feeds the action history, neutral ones included. Only items with
                    // a non-zero trend become TrendItems, with the trend as their value.
                    chartData.chartItemList.forEach { chartItem ->
                        if (chartItem.trend != 0.0) {
                            val trendItem = TrendItem().apply {
                                text = chartItem.text
                                isNoteworthy = true
                                value = chartItem.trend
                                date = chartItem.date
                            }
                            trendData.trendItemList.add(trendItem)
                        }
                        // Positive trend means Buy, negative means Sell, and zero means Neutral,
                        // each paired with the item's date.
                        val value = when {
                            chartItem.trend > 0.0 -> Pair(chartItem.date, TechnicalAnalysisAction.Buy)
                            chartItem.trend < 0.0 -> Pair(chartItem.date, TechnicalAnalysisAction.Sell)
                            else -> Pair(chartItem.date, TechnicalAnalysisAction.Neutral)
                        }
                        allTechnicalAnalysisValueList.add(value)

                    }
                    trendDataList.add(trendData)
                }

                // Most recent non-neutral action within the last 8 bars
                val mostRecent = allTechnicalAnalysisValueList
                    .takeLast(8)
                    .reversed()
                    .firstOrNull { it.second != TechnicalAnalysisAction.Neutral }

                // Example: if the last items' trends are [0, 1, 0, -1, 0], the newest non-neutral
                // entry is the -1, so the action becomes Sell with that item's date. With all-zero
                // trends the action resets to Neutral and recentActionDate stays as it was.
                if (mostRecent != null) {
                    technicalAnalysisAction = mostRecent.second
                    recentActionDate = mostRecent.first
                } else {
                    technicalAnalysisAction = TechnicalAnalysisAction.Neutral
                }
                trendDataList
            }
        }
    }

    /**
     * Drops every key whose value equals the one in the class's default chart, so only customised
     * settings remain. Example: with a default horizontalGridCount of 4, a chart using 4 omits the
     * key and one using 6 keeps it. fromCompactDictionary reverses this by filling the omitted
     * keys from defaults.
     */
    open fun toCompactDictionary(): JsonDictionary {
        val result = toDictionary()
        // Drop every value equal to the one of the class's default chart
        val companionClass = this::class.companionObject!!
        val companionInstance = this::class.companionObject?.objectInstance
        // Found by reflection on the companion object. A class without a companion fails at the !!
        // above, and a companion without a function named defaultChart makes first throw
        // NoSuchElementException.
        val defaultChartFunction = companionClass.functions.first { it.name == "defaultChart" }
        // Invoked with the companion instance as receiver and the single argument true. Here the
        // reflected function must accept exactly that argument list.
        val baseChart = defaultChartFunction.call(companionInstance, true) as BaseChart
        for ((key, value) in baseChart.toDictionary()) {
            // className is kept even when it matches, because every reader of the compact form
            // dispatches on it. Other values are compared with ==.
            if (key != "className" && result[key] == value) {

                result.remove(key)
            }
        }
        return result
    }

    /**
     * Writes the full dictionary, not the compact one. That is the form fromJson and
     * fromDictionary expect.
     */
    open fun toJson(): String {
        val dictionary = toDictionary()
        return Util.dictionaryToJson(dictionary)
    }

    open fun toChartParamList(): MutableList<ChartParam> {

        return mutableListOf<ChartParam>()
    }

    /**
     * Builds the marker and trend text: a cross-up or cross-down label, the parameterised title,
     * an optional " @ value" and an optional " - description". Example: a Crossover whose
     * noteworthyText is "A:B" gives "<cross up label> <title> - A" for Up and "<cross down label>
     * <title> - B" for Down.
     */
    open fun noteworthyText(trendData: TrendData, trendItem: TrendItem): String {
        var result = ""
        result = when (trendItem.crossoverType) {
            ChartCrossoverType.Up -> Language.chartCrossUp
            ChartCrossoverType.Down -> Language.chartCrossDown
            else -> ""
        }

        // Appended even when the crossover label is empty, in which case the text starts with a
        // space.
        result = result + " " + titleWithParams()

        // The compare value is shown only for Above and Below, only when it is not the sentinel,
        // and only when there is descriptive text.
        if (trendData.compareValue != -9.99999999999E11 && trendData.noteworthyText.isNotEmpty() && trendData.noteworthyType != ChartNoteworthyType.Crossover) {
            result += " @ " + Util.groupingNumberFormat(trendData.compareValue)
        }
        if (trendData.noteworthyText.isNotEmpty()) {
            result += " - " + when (trendData.noteworthyType) {
                ChartNoteworthyType.Above,ChartNoteworthyType.Below -> trendData.noteworthyText
                ChartNoteworthyType.Crossover -> {
                    // Splits the description on ":" and uses the first part for Up and the last
                    // for Down. Without a colon both parts are the whole text.
                    val description = trendData.noteworthyText.split(":")
                    val firstItem = description.first()
                    val lastItem = description.last()

                    when (trendItem.crossoverType) {
                        ChartCrossoverType.Up -> firstItem
                        ChartCrossoverType.Down -> lastItem
                        else -> stringEmpty
                    }
                }
            }
        }
        return result
    }

    /**
     * The full dictionary that the other serialisers build on. Subclasses extend it, and
     * toCompactDictionary compares it key by key with the default chart's version.
     */
    open fun toDictionary(): JsonDictionary {
        val dictionary = ChartDictionary.from()

        // Stores the simple class name only. fromDictionary prefixes the com.alvelia.stock
        // package, and the compact readers match this exact string in their when branches.
        dictionary["className"] = this::class.simpleName
        dictionary["enabled"] = enabled
        dictionary["chartType"] = chartType.value
        dictionary["name"] = name
        dictionary["title"] = title
        dictionary["shortName"] = shortName
        dictionary["allowNegativeValue"] = allowNegativeValue
        dictionary["horizontalValueList"] = horizontalValueList
        dictionary["horizontalGridCount"] = horizontalGridCount
        dictionary["verticalGridMaxCount"] = verticalGridMaxCount
        dictionary["horizontalTopOffsetRatio"] = horizontalTopOffsetRatio
        dictionary["horizontalBottomOffsetRatio"] = horizontalBottomOffsetRatio
        dictionary["showCrossovers"] = showCrossovers
        dictionary["semiLogOrdinateAxis"] = semiLogOrdinateAxis
        dictionary["percentageOrdinateAxis"] = percentageOrdinateAxis

        return dictionary
    }

    // private

    private fun stockTrendItemListOf(stockQuote: StockQuote): MutableList<MutableList<StockTrendItem>> {

        // One inner list per TrendData, kept even when empty, so outer index i always corresponds
        // to the i-th trend data. An empty quote list returns an empty outer list without calling
        // toTrendDataList.
        val stockTrendItemListList = mutableListOf<MutableList<StockTrendItem>>()
        if (stockQuote.chartStockQuoteList.isNotEmpty()) {
            // The symbol comes from the second quote, or from the first when the list holds only
            // one quote.
            val stockQuoteSymbol = (stockQuote.chartStockQuoteList.elementAtOrNull(1) ?: stockQuote.chartStockQuoteList.first()).symbol

            // Runs on whatever list chartStockQuoteList currently holds, which is the compacted
            // one when toStockTrendItemList removed sentinel bars.
            toTrendDataList(stockQuote).forEach { trendData ->
                val stockTrendItemList = mutableListOf<StockTrendItem>()
                trendData.trendItemList.forEach { trendItem ->
                    if (trendItem.isNoteworthy &&
                        (trendData.noteworthyType == ChartNoteworthyType.Crossover ||
                         (trendData.noteworthyType == ChartNoteworthyType.Above && trendItem.crossoverType == ChartCrossoverType.Up) ||
                         (trendData.noteworthyType == ChartNoteworthyType.Below && trendItem.crossoverType == ChartCrossoverType.Down))
                    ) {
                        val stockTrendItem = StockTrendItem().apply {
                            symbol = stockQuoteSymbol
                            // chartId takes the raw title, while chartTitle takes the
                            // parameterised form.
                            chartId = this@BaseChart.title
                            chartTitle = titleWithParams()
                            trendText = noteworthyText(trendData, trendItem)
                            stockChartType = this@BaseChart.chartType
                            trendType = trendData.noteworthyTrendType
                            crossoverType = trendItem.crossoverType
                            // Uses the same sign table as the drawn markers, so a stored trend
                            // matches its triangle.
                            trend = trendValue(trendData, trendItem)
                            date = trendItem.date
                        }
                        stockTrendItemList.add(stockTrendItem)
                    }
                }
                stockTrendItemListList.add(stockTrendItemList)
            }
        }
        return stockTrendItemListList
    }

    /**
     * Runs block on the quote list with sentinel bars removed and optionally re-expands the
     * returned series, and it restores the original list afterwards in every case. Example: 5 bars
     * with a sentinel at index 2 means block sees 4 bars, and with expand true each 4-item series
     * comes back with 5 items.
     */
    private fun withoutSentinelBars(stockQuote: StockQuote, expand: Boolean, block: () -> MutableList<ChartData>): MutableList<ChartData> {
        val fullList = stockQuote.chartStockQuoteList
        val sentinelIndexSet = if (computesWithoutSentinelBars()) {
            sentinelBarIndexSet(fullList)
        } else emptySet<Int>()

        // Nothing to remove, or the subclass opted out, so block sees the full list and its result
        // is returned unchanged.
        if (sentinelIndexSet.isEmpty()) {
            return block()
        }

        // Remove sentinel StockQuotes so the engine works on real bars only
        val compactedList = fullList.filterIndexed { index, _ -> index !in sentinelIndexSet }.toMutableList()

        // The swap is visible to everything block calls. It is the way toChartDataList and
        // toTrendDataList receive the shortened list without taking a parameter for it.
        stockQuote.chartStockQuoteList = compactedList
        try {
            val result = block()

            // Re-insert sentinel bars into the chart data
            if (expand) {
                // Uses the full list captured before the swap. The restore in finally has not run
                // yet at this point.
                expandChartDataList(result, fullList, sentinelIndexSet)
            }

            return result
        }

        finally {
            // Restores the original list whether block returned or threw, so later callers never
            // see the compacted copy.
            stockQuote.chartStockQuoteList = fullList
        }
    }
}
