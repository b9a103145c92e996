/*
 * Supplies one side of a condition. It is either a constant value or a named field of one symbol's
 * per-date data. calculate treats the operand as a constant when symbol or indicator is empty;
 * otherwise it reads data[symbol][date][indicator]. Indicators containing "CDL" count as
 * candlesticks: they render through BaseChart's chart name plus a pattern-occurred phrase.
 * symbolChartTitlesMapping reports the single symbol and indicator pair the operand reads, and the
 * dictionary form stores all four fields.
 */
package com.alvelia.stock

import com.alvelia.stock.Util.Companion.dictionaryDouble
import com.alvelia.stock.Util.Companion.dictionaryString
import com.alvelia.stock.Util.Companion.emptyDictionary
import java.util.Date
import unnamed.ChartDictionary

class StrategyConditionOperand {

    /**
     * Read by calculate only when symbol or indicator is empty.
     */
    var value: Double
    var symbol: String
    var indicator: String
    /**
     * Affects only render text; calculate does not read it.
     */
    var serial: String

    init{
        this.value = 0.0
        this.symbol = stringEmpty
        this.indicator = stringEmpty
        this.serial = stringEmpty
    }

    fun calculate(date: Date, data: Map<String, Any?>, currentTradingStrategy: TradingStrategy, previousTradingStrategy: TradingStrategy?, pathIdentifier: String): Double{
        // Value
        if (this.symbol.length <= 0 || this.indicator.length <= 0){
            if (value != 0.0) return value
            return 0.0
        }

        // Symbol Indicator
        val indicator = normalizedKey(this.indicator)
        val symbolData = castMapOrNull(data[this.symbol])
        // A missing symbol or date gives 0.0, which cannot be told apart from a real zero reading.
        val dataDate = symbolData?.get(date) as Map<String, Any?>?
        if (dataDate != null) {
            return dictionaryDouble(dataDate, indicator)
        }
        return 0.0
    }

    /**
     * Only candlestick indicators are translated for display; others show their raw indicator
     * string.
     */
    val indicatorText: String
        get(){
            var indicatorText = this.indicator
            if (this.isCandlestick)
                indicatorText = BaseChart.chartNameByTitleWithParams(this.indicator)
            return indicatorText
        }

    val isCandlestick: Boolean
        get(){
            return indicator.contains("CDL")
        }

    /**
     * A constant of 0.0 does not count as a value type; only a non-zero value does.
     */
    val isValueType: Boolean
        get(){
            val hasValue = this.value != 0.0
            if (hasValue) return true;
            return false
        }

    /**
     * For example, SPY with "SMA (50)" gives "SPY: SMA (50)", adding a serial gives "SPY: SMA
     * (50): <serial>", and a constant 1.5 gives "1.50".
     */
    fun render(): String{
        var renderText: String

        val hasIndicator = this.symbol.length > 0 && this.indicator.length > 0
        if (hasIndicator){
            val indicatorText = this.indicatorText
            if (this.isCandlestick)
                renderText = String.format("%s: %s %s", this.symbol, indicatorText, Language.stockCandlestickPatternOccurred)
            else if (this.serial.length > 0)
                renderText = String.format("%s: %s: %s", this.symbol, indicatorText, this.serial)
            else
                renderText = String.format("%s: %s", this.symbol, indicatorText)
        } else{
            // An operand that is a zero constant renders as an empty string.
            if (this.value == 0.0) return ""
            renderText = String.format("%.2f", this.value)
        }

        return renderText
    }

    /**
     * For SPY with "SMA (50)" the result is {"SPY": ["SMA (50)"]}. A constant operand adds nothing
     * to the dictionary emptyDictionary() returns.
     */
    fun symbolChartTitlesMapping(): Map<String, Any?>{
        val result = emptyDictionary()
        val hasIndicator = this.symbol.length > 0 && this.indicator.length > 0
        if (hasIndicator){
            if (result.get(this.symbol) == null){
                val symbolArr = mutableListOf<String?>()
                result[this.symbol] = symbolArr
            }
            val dataIndicatorList = castListOrNull<String?>(result[this.symbol])
            if (dataIndicatorList != null){
                // Keeps the indicator list free of duplicates.
                if (!dataIndicatorList.contains(this.indicator)){
                    dataIndicatorList.add(this.indicator)
                }
            }
        }

        return result
    }

    fun toDictionary(): ChartDictionary{
        val dictionary = ChartDictionary()
        dictionary["symbol"] = this.symbol
        dictionary["indicator"] = this.indicator
        dictionary["serial"] = this.serial
        dictionary["value"] = this.value
        return dictionary
    }

    /**
     * Identity mapping; calculate passes the indicator through it before the lookup.
     */
    fun normalizedKey(key: String): String{
        return key
    }

    companion object {


        fun fromDictionary(dictionary: Map<String, Any?>): StrategyConditionOperand {
            val result = StrategyConditionOperand()
            result.symbol = dictionaryString(dictionary, "symbol")
            result.indicator = dictionaryString(dictionary, "indicator")
            result.serial = dictionaryString(dictionary, "serial")
            result.value = dictionaryDouble(dictionary, "value")
            return result

        }

        /**
         * Left and right placeholders read SPY "SMA (50)" and SPY "Price". StrategyCondition's
         * placeholder pairs them with ">".
         */
        val placeholderStrategyConditionOperandLeft: StrategyConditionOperand
            get(){
                val placeholderStrategyConditionOperand = StrategyConditionOperand()
                placeholderStrategyConditionOperand.symbol = "SPY"
                placeholderStrategyConditionOperand.indicator = "SMA (50)"
                return placeholderStrategyConditionOperand
            }

        val placeholderStrategyConditionOperandRight: StrategyConditionOperand
            get(){
                val placeholderStrategyConditionOperand = StrategyConditionOperand()
                placeholderStrategyConditionOperand.symbol = "SPY"
                placeholderStrategyConditionOperand.indicator = "Price"
                return placeholderStrategyConditionOperand
            }
    }

}
