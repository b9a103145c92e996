/*
 * Holds a percentage weight together with a nested Strategy, and hands calculation, rendering,
 * chart-title lookup and serialization on to that strategy. The weight is not applied in
 * calculate: StrategyConditionAction scales cash by weight / 100 before calling it. toDictionary
 * and fromDictionary use the keys "weight" and "strategy", which lets the dictionary-based clone
 * and hash in the related classes carry allocations intact.
 */
package com.alvelia.stock

import com.alvelia.stock.Util.Companion.dictionaryDictionary
import com.alvelia.stock.Util.Companion.dictionaryDouble
import java.util.Date
import unnamed.ChartDictionary

class StrategyAllocation {

    /**
     * Percentage on a 0–100 scale, because callers divide it by 100. For example, 25.0 with 1000
     * cash passes 250 to the strategy.
     */
    var weight: Double
    var strategy: Strategy

    init{
        weight = 0.0
        strategy = Strategy()
    }

    /**
     * The cash given here is already this allocation's share. It and the path identifier go to the
     * strategy unchanged.
     */
    fun calculate(
        cash: Double,
        date: Date,
        data: Map<String, Any?>,
        currentTradingStrategy: TradingStrategy,
        previousTradingStrategy: TradingStrategy?,
        pathIdentifier: String
    ){
        strategy.calculate(
            cash = cash,
            date = date,
            data = data,
            currentTradingStrategy = currentTradingStrategy,
            previousTradingStrategy = previousTradingStrategy,
            pathIdentifier = pathIdentifier
        )

    }

    /**
     * Emits one line for the weight, followed by the strategy's own lines. Both use the same
     * level; the strategy is not indented one step deeper.
     */
    fun render(level: Int): MutableList<IndentItem> {
        val output = mutableListOf<IndentItem>()

        val item = IndentItem()
        // Rounds to a whole percent, so 100.0 shows as "-> 100%".
        item.text = "-> ${String.format("%.0f%%", weight)}"
        item.level = level
        // Links the rendered line back to this allocation object.
        item.item = this
        output.add(item)
        output.addAll(strategy.render(level))
        
        return output
    }

    fun symbolChartTitlesMapping(): Map<String, Any?>? {
        return strategy.symbolChartTitlesMapping()
    }

    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionary()
        dictionary["weight"] = this.weight
        dictionary["strategy"] = this.strategy.toDictionary()
        return dictionary
    }

    companion object {

        fun fromDictionary(dictionary: Map<String, Any?>): StrategyAllocation {
            val result = StrategyAllocation()
            result.weight = dictionaryDouble(dictionary, "weight")
            result.strategy =
                Strategy.fromDictionary(dictionaryDictionary(dictionary, "strategy"))
            return result
        }

        fun fromDictionaryList(strategyAllocationItemList: List<Map<String, Any?>>): MutableList<StrategyAllocation> {
            // Keeps the input order, so the allocation indexes used for path identifiers match the
            // stored order.
            val output = mutableListOf<StrategyAllocation>()
            for (strategyAllocationItem in strategyAllocationItemList) {
                val strategyAllocationDictionary = strategyAllocationItem as? Map<String, Any?> ?: continue
                val strategyAllocation = fromDictionary(strategyAllocationDictionary)
                output.add(strategyAllocation)
            }
            return output
        }

        /**
         * Builds a new allocation on every access, with weight 0.0 and
         * Strategy.placeholderStrategy.
         */
        val placeholderStrategyAllocation: StrategyAllocation
            get() {
                val placeholderAllocation = StrategyAllocation()
                placeholderAllocation.strategy =
                    Strategy.placeholderStrategy
                return placeholderAllocation
            }

        val placeholderStrategyAllocationList: List<StrategyAllocation>
            get() {
                val placeholderAllocationList = mutableListOf<StrategyAllocation>()
                val placeholderAllocation = placeholderStrategyAllocation
                // A weight of 100 gives the single placeholder all the cash. The getter above
                // returns a fresh object, so this assignment affects no other caller.
                placeholderAllocation.weight = 100.0
                placeholderAllocationList.add(placeholderAllocation)
                return placeholderAllocationList
            }

        /**
         * Serializes in list order, mirroring fromDictionaryList.
         */
        fun toDictionaryList(strategyAllocationList: List<StrategyAllocation>): ArrayList<ChartDictionary> {
            val allocationListDictionary = arrayListOf<ChartDictionary>()
            for (allocation in strategyAllocationList) {
                allocationListDictionary.add(allocation.toDictionary())
            }
            return allocationListDictionary
        }
    }
}
