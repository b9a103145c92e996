/*
 * Compares two operands for one date. Each operand yields a number, either a constant or a field
 * of a symbol's data, and the operation string picks equality, greater-than or less-than. When the
 * left indicator contains "CDL", the operation and right side are ignored and the result is
 * whether the left value is exactly 100.0. The left/operation/right dictionary backs clone and
 * hashText, so two conditions with the same content get the same MD5 hash.
 */
package com.alvelia.stock

import com.alvelia.stock.TextUtil.Companion.md5
import com.alvelia.stock.Util.Companion.dictionaryDictionary
import com.alvelia.stock.Util.Companion.dictionaryString
import com.alvelia.stock.Util.Companion.jsonEncodeSortedKeys
import java.util.Date
import unnamed.ChartDictionary

class StrategyCondition {

    /**
     * Only "=", ">" and "<" are recognized. Any other string, including the initial empty one,
     * makes evaluate return false for a non-candlestick condition.
     */
    var operation: String
    var left: StrategyConditionOperand
    var right: StrategyConditionOperand

    init{
        this.operation = stringEmpty
        this.left = StrategyConditionOperand()
        this.right = StrategyConditionOperand()
    }

    /**
     * Deep copy through a dictionary round trip; both operands are rebuilt as new objects.
     */
    fun clone(): StrategyCondition {
        return StrategyCondition.fromDictionary(this.toDictionary())
    }

    fun evaluate(
        date: Date,
        data: Map<String, Any?>,
        currentTradingStrategy: TradingStrategy,
        previousTradingStrategy: TradingStrategy?,
        pathIdentifier: String
    ): Boolean{

        // Both operands receive the same suffixed path. For example, "root-0" becomes
        // "root-0-condition".
        val conditionPathIdentifier = String.format("%s-condition", pathIdentifier)
        val leftValue = left.calculate(
            date = date,
            data = data,
            currentTradingStrategy = currentTradingStrategy,
            previousTradingStrategy = previousTradingStrategy,
            pathIdentifier = conditionPathIdentifier
        )
        // The right side is calculated even when the candlestick branch below ignores its value.
        val rightValue = right.calculate(
            date = date,
            data = data,
            currentTradingStrategy = currentTradingStrategy,
            previousTradingStrategy = previousTradingStrategy,
            pathIdentifier = conditionPathIdentifier
        )

        // Uses the same "CDL" test as the operand's isCandlestick. Only a left value of exactly
        // 100.0 counts as true, so -100.0 or 0.0 evaluates to false.
        return if (left.indicator.contains("CDL"))
            leftValue == 100.0
        else if (operation == "=")
            // Exact Double equality: 50.0 against 50.0000001 is false.
            leftValue == rightValue
        else if (operation == ">")
            leftValue > rightValue
        else if (operation == "<")
            leftValue < rightValue
        else false

    }

    /**
     * Sorting the keys before hashing keeps the hash independent of map insertion order. The hash
     * covers both operands and the operation.
     */
    fun hashText(): String{
        val jsonSortedDictionary =
            jsonEncodeSortedKeys(this.toDictionary())
        return md5(jsonSortedDictionary)
    }

    fun render(level: Int): List<IndentItem>{
        val output = mutableListOf<IndentItem>()

        val renderText: String
        // Candlestick text omits the operator and the right operand, matching how evaluate treats
        // them.
        if (left.isCandlestick)
            renderText = String.format("%s %s", Language.strategyIf, left.render())
        else
            renderText = String.format("%s %s %s %s", Language.strategyIf, left.render(), operation,right.render())

        val radioItem = IndentItem()
        radioItem.text = renderText
        radioItem.level = level
        radioItem.item = this
        output.add(radioItem)

        return output
    }

    /**
     * Combines the symbol-to-indicator needs of both sides. The merging is done by
     * Strategy.mergeSymbolChartTitlesMappingList.
     */
    fun symbolChartTitlesMapping(): Map<String, Any?>{
        val symbolChartTitlesMappingLeft = left.symbolChartTitlesMapping()
        val symbolChartTitlesMappingRight = right.symbolChartTitlesMapping()

        val symbolChartTitlesMapping = Strategy.mergeSymbolChartTitlesMappingList(listOf(
            symbolChartTitlesMappingLeft,
            symbolChartTitlesMappingRight
        ))

        return symbolChartTitlesMapping
    }

    fun toDictionary(): ChartDictionary{
        val dictionary = ChartDictionary()
        dictionary["left"] = this.left.toDictionary()
        dictionary["operation"] = this.operation
        dictionary["right"] = this.right.toDictionary()
        return dictionary
    }

    companion object {


        fun fromDictionary(dictionary: Map<String, Any?>): StrategyCondition {
            val result = StrategyCondition()
            result.left =
                StrategyConditionOperand.fromDictionary(
                    dictionaryDictionary(dictionary, "left")
                )
            result.operation = dictionaryString(dictionary, "operation")
            result.right =
                StrategyConditionOperand.fromDictionary(
                    dictionaryDictionary(dictionary, "right")
                )
            return result

        }

        /**
         * A new instance on every access: SPY "SMA (50)" > SPY "Price".
         */
        val placeholderStrategyCondition: StrategyCondition
            get(){
                val placeholderCondition = StrategyCondition()
                placeholderCondition.operation = ">"
                placeholderCondition.left =
                    StrategyConditionOperand.placeholderStrategyConditionOperandLeft
                placeholderCondition.right =
                    StrategyConditionOperand.placeholderStrategyConditionOperandRight
                return placeholderCondition
            }
    }

}
