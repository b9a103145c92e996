/*
 * Compares one indicator series against either a second series or a fixed level, and turns that
 * comparison into one TrendItem per point, crossover flags and a latest buy, sell or neutral
 * action. The compare inputs, noteworthyType and noteworthyTrendType have to be set before
 * chartItemList, because its setter runs buildTrendItemList at once. Changing those inputs later
 * does not rebuild the items until chartItemList is set again. technicalAnalysisAction and
 * technicalAnalysisValue end up holding the last point where both values were available. testTa is
 * a separate MACD call on a fixed price series.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import unnamed.TalibCalculator
import unnamed.arrayListByCapacity

class TrendData {
    var compareChartItemList: List<ChartItem> = ArrayList()
    /**
     * Fixed level used for every index past the end of compareChartItemList, which is every index
     * when that list is empty.
     */
    var compareValue: Double = .0
    /**
     * When true, the difference becomes compare minus chart, which swaps which side counts as
     * above.
     */
    var reverseCrossover: Boolean = false
    /**
     * Chooses which crossover direction is flagged and how the action is derived.
     */
    var noteworthyType: ChartNoteworthyType = ChartNoteworthyType.Above
    /**
     * Its value goes to TechnicalAnalysisAction.fromInt and is compared with Buy's value.
     */
    var noteworthyTrendType: ChartTrendType = ChartTrendType.Bullish
    var noteworthyText: String = stringEmpty
    /**
     * Replaced by a new list on each build.
     */
    var trendItemList: MutableList<TrendItem> = ArrayList()
    var technicalAnalysisAction: TechnicalAnalysisAction = TechnicalAnalysisAction.Neutral
    var technicalAnalysisValue: Double = .0

    /** The trend type of noteworthy crossovers, under the name the charts set it by. */
    var trendType: ChartTrendType
        get() = noteworthyTrendType
        set(value) { noteworthyTrendType = value }

    /** The noteworthy text ("buy:sell"), under the name the charts set it by. */
    var signalText: String
        get() = noteworthyText
        set(value) { noteworthyText = value }

    /** The series compared; setting it builds the trend items, so the compare series or value goes first. */
    var chartItemList: List<ChartItem> = ArrayList()
        set(value) {
            field = value
            buildTrendItemList(value)
        }

    companion object {
        /**
         * Runs a MACD calculation with the period arguments 15, 26 and 9 over a fixed series of
         * 200 closing prices.
         */
        fun testTa() {
            val calculator = TalibCalculator()

            val begIdx: MInteger = MInteger()
            val nbElement: MInteger = MInteger()
            val close = doubleArrayOf(
                    91.500, 94.815, 94.375, 95.095, 93.780, 94.625, 92.530, 92.750, 90.315, 92.470
                 , 96.125, 97.250, 98.500, 89.875, 91.000, 92.815, 89.155, 89.345, 91.625, 89.875
                 , 88.375, 87.625, 84.780, 83.000, 83.500, 81.375, 84.440, 89.250, 86.375, 86.250
                 , 85.250, 87.125, 85.815, 88.970, 88.470, 86.875, 86.815, 84.875, 84.190, 83.875
                 , 83.375, 85.500, 89.190, 89.440, 91.095, 90.750, 91.440, 89.000, 91.000, 90.500
                 , 89.030, 88.815, 84.280, 83.500, 82.690, 84.750, 85.655, 86.190, 88.940, 89.280
                 , 88.625, 88.500, 91.970, 91.500, 93.250, 93.500, 93.155, 91.720, 90.000, 89.690
                 , 88.875, 85.190, 83.375, 84.875, 85.940, 97.250, 99.875,104.940,106.000,102.500
                ,102.405,104.595,106.125,106.000,106.065,104.625,108.625,109.315,110.500,112.750
                ,123.000,119.625,118.750,119.250,117.940,116.440,115.190,111.875,110.595,118.125
                ,116.000,116.000,112.000,113.750,112.940,116.000,120.500,116.620,117.000,115.250
                ,114.310,115.500,115.870,120.690,120.190,120.750,124.750,123.370,122.940,122.560
                ,123.120,122.560,124.620,129.250,131.000,132.250,131.000,132.810,134.000,137.380
                ,137.810,137.880,137.250,136.310,136.250,134.630,128.250,129.000,123.870,124.810
                ,123.000,126.250,128.380,125.370,125.690,122.250,119.370,118.500,123.190,123.500
                ,122.190,119.310,123.310,121.120,123.370,127.370,128.500,123.870,122.940,121.750
                ,124.440,122.000,122.370,122.940,124.000,123.190,124.560,127.250,125.870,128.860
                ,132.000,130.750,134.750,135.000,132.380,133.310,131.940,130.000,125.370,130.130
                ,127.120,125.190,122.000,125.000,123.000,123.500,120.060,121.000,117.750,119.870
                ,122.000,119.190,116.370,113.500,114.250,110.000,105.060,107.000,107.870,107.000
            )

            val outMACD = DoubleArray(200)
            val outMACDSignal = DoubleArray(200)
            val outMACDHist = DoubleArray(200)

            calculator.emaLookback( 26 )
            calculator.emaLookback( 9 )

            // 199 is the last index of the 200 close values.
            calculator.macd(
                    199,
                    close,
                    15,
                    26,
                    9,
                    begIdx,
                    nbElement,
                    outMACD,
                    outMACDSignal,
                    outMACDHist
            )
        }
    }

    /**
     * Walks the chart points once, carrying the last available difference forward to detect sign
     * changes and updating the action at each available point.
     */
    fun buildTrendItemList(chartItemList: List<ChartItem>) {
        trendItemList = arrayListByCapacity(chartItemList)

        // Starting at zero means the first available point can never be a crossover, because 0 *
        // diff is not below zero.
        var prevDiff = .0

        chartItemList.forEachIndexed { index, chartItem ->
            val trendItem = TrendItem()
            trendItem.index = index
            trendItem.value = chartItem.value
            trendItem.date = chartItem.date

            // -9.99999999999E11 marks a value that is not available
            var compareValue: Double
            // A compare series entry wins over the fixed level, and the item then shows the
            // compare value rather than the chart value.
            if (index < compareChartItemList.size) {
                compareValue = compareChartItemList[index].value
                trendItem.value = compareValue
            } else {
                compareValue = this.compareValue
                // When the fixed level is the unavailable marker, the item keeps the chart value;
                // otherwise it shows the fixed level.
                if (compareValue == -9.99999999999E11) {
                    compareValue = -9.99999999999E11
                } else {
                    trendItem.value = compareValue
                }
            }

            val chartValue = chartItem.value
            // Points missing either value keep prevDiff, so a crossing is found across a gap:
            // diffs 2, (gap), -1 mark Down on the point after the gap.
            if (chartValue != -9.99999999999E11 && compareValue != -9.99999999999E11) {
                val diff = if (reverseCrossover) {
                    compareValue - chartValue
                }
                else {
                    chartValue - compareValue
                }

                // Only a strict sign change counts, e.g. prevDiff 1.5 and diff -0.5 give -0.75, so
                // Down; an exact zero diff sets prevDiff to 0, so diffs -2, 0, 3 mark no
                // crossover.
                if (prevDiff * diff < .0) {
                    if (diff > .0) {
                        trendItem.crossoverType = ChartCrossoverType.Up
                        if (noteworthyType == ChartNoteworthyType.Above
                                || noteworthyType == ChartNoteworthyType.Crossover) {
                            trendItem.isNoteworthy = true
                        }
                    }
                    else {
                        trendItem.crossoverType = ChartCrossoverType.Down
                        if (noteworthyType == ChartNoteworthyType.Below
                                || noteworthyType == ChartNoteworthyType.Crossover) {
                            trendItem.isNoteworthy = true
                        }
                    }
                }

                // Overwritten at every available point, so it ends as the last available chart
                // value.
                technicalAnalysisValue = chartValue

                // Above and Below give the trend's action on their side (both at diff 0) and
                // Neutral otherwise; Crossover is never Neutral.
                when (noteworthyType) {
                    ChartNoteworthyType.Above -> technicalAnalysisAction = if (diff >= .0) {
                        TechnicalAnalysisAction.fromInt(noteworthyTrendType.value)
                    }
                    else {
                        TechnicalAnalysisAction.Neutral
                    }
                    ChartNoteworthyType.Below -> technicalAnalysisAction = if (diff <= .0) {
                        TechnicalAnalysisAction.fromInt(noteworthyTrendType.value)
                    }
                    else {
                        TechnicalAnalysisAction.Neutral
                    }
                    ChartNoteworthyType.Crossover -> technicalAnalysisAction = if (diff >= .0) {
                        TechnicalAnalysisAction.fromInt(noteworthyTrendType.value)
                    }
                    else {
                        // Any trend value other than Buy's gives Buy on the lower side.
                        if (noteworthyTrendType.value == TechnicalAnalysisAction.Buy.value) {
                            TechnicalAnalysisAction.Sell
                        }
                        else {
                            TechnicalAnalysisAction.Buy
                        }
                    }
                }

                prevDiff = diff
            }

            // Every chart point gets an item, even when unavailable, so trendItemList indices
            // match chartItemList.
            trendItemList.add(trendItem)
        }
    }
}
