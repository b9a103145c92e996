package com.alvelia.stock

import unnamed.ChartDictionary

/*
 * Names the code gives its dictionary, list and callback types. A dictionary read with the Util
 * dictionary functions is a Map<String, Any>; one that is built and filled is a ChartDictionary.
 */

typealias DictionaryOfStringAny = Map<String, Any>
typealias DictionaryStringAny = Map<String, Any>
typealias StringAnyMap = Map<String, Any>
typealias MapAny = Map<String, Any>
typealias ChartDictionaryAny = Map<String, Any>
typealias DictionaryObject = Map<String, Any>
typealias JSDictionary = Map<String, Any>
typealias ApiDictionary = Map<String, Any>
typealias TAOutput = Map<String, Any>
typealias DataRootDictionary = MutableMap<String, Any>
typealias StringDictionary = ChartDictionary
typealias DictionaryItem = ChartDictionary
typealias StyledMap = ChartDictionary

typealias ApiDictionaryList = List<Any?>
typealias JSList = List<String>
typealias ChartDataList = MutableList<ChartData>
typealias ChartAnyValue = Any

typealias KotlinColor = Int
typealias CGFloat = Double

typealias ZeroArgFunction = () -> Unit
typealias FnVV = () -> Unit
typealias ArrayCallback = (List<String>) -> Unit
typealias ArrayOfStringCallback = (List<String>) -> Unit
typealias ArrayOfStockQuoteGroupCallback = (List<StockQuoteGroup>) -> Unit
typealias ArrayOfDictionaryOfStringAnyCallback = (List<Map<String, Any>>) -> Unit
typealias StockChartRangeTypeCallback = (StockChartRangeType) -> Unit
typealias ChartItemListTechnicalAnalysisResultCallback = (List<ChartItem>, TechnicalAnalysisResult) -> Unit
typealias ScreenResultBlockType = (StockFundamentalScreenResult) -> Unit
typealias OptionalOnlyJsonCompletionBlockType = (Map<String, Any?>?) -> Unit
/** What a test's request sender may hand back for the request it took over; nothing reads it. */
typealias RequestConnectionType = Any

/*
 * Function references of StockQuoteDetailViewController, under the names its cells are given them.
 */
internal typealias AlertPresetSelectBlock = AlertPresetTableCell2
internal typealias CreateCellStockDividendOverviewSelectedBlock = CreateCellStockDividendOverview1
internal typealias FinancialPeriodBlock = AddFinancialRows1
internal typealias WatchedEditClickedBlock = AddStockOptionRows3
internal typealias WatchedAddClickedBlock = AddStockOptionRows4
internal typealias OptionChainHeaderBlock = AddStockOptionRows6
internal typealias OptionPairSelectBlock = AddStockOptionRows7
internal typealias SeeFullChainBlock = AddStockOptionRows8
internal typealias ValuationSelectBlock = AddValuationRows1

typealias BindOpenedBinding = AddStockQuotePortfolioPositionBinding
typealias ChangeStockOptionChainExpireDateOpenedBinding = ChangeStockOptionChainExpireDateBinding

/** The candle ranges of TA-Lib's candle settings. */
typealias RangeType = com.tictactec.ta.lib.RangeType
typealias CandleRangeType = com.tictactec.ta.lib.RangeType
