package com.alvelia.stock

import java.io.StringReader
import unnamed.DictionaryParser

const val STOCK_CHART_CONFIG_LINE_WIDTH_MAX     = 8

//<editor-fold desc="Chart Time Interval">
//<editor-fold desc="StockChartTimeInterval">

const val ONE_DAY_CHART_TIME_INTERVAL         = 1
const val FIVE_DAY_CHART_TIME_INTERVAL        = 5
/**
 * Month through two-year charts share 60 * 24 = 1440. Five-year and max use 60 * 24 * 7 = 10080, a
 * step seven times larger.
 */
const val ONE_MONTH_CHART_TIME_INTERVAL       = 60 * 24
const val THREE_MONTH_CHART_TIME_INTERVAL     = 60 * 24
const val SIX_MONTH_CHART_TIME_INTERVAL       = 60 * 24
const val ONE_YEAR_CHART_TIME_INTERVAL        = 60 * 24
const val TWO_YEAR_CHART_TIME_INTERVAL        = 60 * 24
const val FIVE_YEAR_CHART_TIME_INTERVAL       = 60 * 24 * 7
const val MAX_YEAR_CHART_TIME_INTERVAL        = 60 * 24 * 7
//</editor-fold>
//</editor-fold>

fun createTestChartConfig() : ChartConfig {
    // Fixed sample config parsed from inline text. Colors are four pipe-separated fractions. The
    // second SMA overlay sets period 30, while the first leaves it unset.
    val dictionary = DictionaryParser().parse(StringReader("""
{
  "chartConfigType": 2,
  "priceChart": {
	"className": "PriceChart",
	"priceSerial": {
	  "drawingType": 3,
	  "color": "0.14|0.45|0.08|0.88",
	  "clip": true
	}
  },
  "volumeChart": {
	"className": "VolumeChart",
	"volumeSerial": {
	  "drawingType": 6,
	  "color": "0.43|0.48|0.86|0.88"
	},
	"smaChart": {
	  "className": "SmaChart",
	  "enabled": false
	}
  },
  "indicatorChartList": [
	{
	  "className": "MacdChart"
	},
	{
	  "className": "RsiChart"
	}
  ],
  "overlayChartList": [
	{
	  "className": "SmaChart",
	  "color": "0.71|0.09|0.82|0.88"
	},
	{
	  "className": "SmaChart",
	  "period": 30,
	  "color": "0.35|0.71|0.47|0.88"
	}
  ],
  "candlestickChartList": [],
  "comparisonList": [
	{
	  "symbol": "^DJI",
	  "enabled": true,
	  "color": "0.33|0.71|0.96|1.00"
	}
  ]
}
	"""))
    return ChartConfig.fromDictionary(dictionary)

}

const val CHART_CONFIG_GENERIC_NAME = "Generic Chart Settings"
const val CHART_CONFIG_TECHNICAL_ANALYSIS_NAME = "Technical Analysis"
