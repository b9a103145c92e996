/*
 * Either buys one symbol with the given cash, or splits the cash across weighted allocations that
 * each run a nested strategy. A non-empty symbol takes priority, and allocations are then ignored
 * by calculate. A buy stores a position map and appends a Buy StockTransaction to the current
 * TradingStrategy. Keys recorded in calculatedKeys let a key the previous run already saw skip the
 * buy. calculatedPositions gathers this action's position and those of nested strategies. The
 * dictionary form, which omits an empty allocation list, drives clone and hashText.
 */
package com.alvelia.stock

import com.alvelia.stock.TextUtil.Companion.md5
import com.alvelia.stock.Util.Companion.datetimeAddHour
import com.alvelia.stock.Util.Companion.dictionaryDouble
import com.alvelia.stock.Util.Companion.dictionaryString
import com.alvelia.stock.Util.Companion.jsonEncodeSortedKeys
import java.util.Date
import unnamed.ChartDictionary

class StrategyConditionAction {

    /**
     * Null until calculate makes a buy. calculate sets it but never clears it.
     */
    var position: Map<String, Any?>?
    var symbol: String
    /**
     * Percentage weights, divided by 100 when the cash is split.
     */
    var allocations: MutableList<StrategyAllocation>

    init {
        position = null
        this.symbol = stringEmpty
        allocations = mutableListOf()
    }

    fun calculate(
        cash: Double,
        date: Date,
        data: Map<String, Any?>,
        currentTradingStrategy: TradingStrategy,
        previousTradingStrategy: TradingStrategy?,
        pathIdentifier: String
    ){

        // Symbol mode. Allocations are not visited on this path.
        if (this.symbol.length > 0){
            // For example, pathIdentifier "p-0" with symbol "SPY" gives "p-0-condition:SPY".
            val pathIdKey = String.format("%s:%s", String.format("%s-condition", pathIdentifier), this.symbol)
            // Recorded before the skip check, so the key stays in the current run's list even when
            // this run skips. The next run can then skip it too.
            currentTradingStrategy.calculatedKeys.add(pathIdKey)

            // Skip when the previous run already calculated this key
            val shouldSkipAction = previousTradingStrategy != null && previousTradingStrategy.calculatedKeys.indexOf(pathIdKey) != -1
            if (shouldSkipAction) return

            val symbolKey = this.symbol
            // Data is keyed by symbol, then by this exact Date. A missing symbol or day gives a
            // price of 0.0.
            val symbolData = castMapOrNull(data[symbolKey])
            val dataDayDictionary = symbolData?.get(date) as Map<String, Any?>?
            val price = if (dataDayDictionary != null)
                dictionaryDouble(dataDayDictionary, "Price")
            else 0.0

            // A missing or non-positive price returns before anything is recorded, which also
            // prevents dividing by zero.
            if (price <= 0) return

            // Record the bought position and a matching buy transaction
            val quantity = cash / price

            // Fractional quantities are kept. For example, cash 1000 at price 300 gives quantity
            // 3.333….
            position = mapOf(
                "symbol" to symbolKey,
                "price" to price,
                "quantity" to quantity
            )

            val transaction = StockTransaction()
            transaction.symbol = symbolKey
            transaction.transactionTypeId = StockTransactionType.Buy
            transaction.quantity = quantity
            transaction.tradePrice = price
            // The transaction is dated one hour after the evaluation date.
            transaction.transactionDate = datetimeAddHour(date,1)
            transaction.commission = 0.0
            currentTradingStrategy.transactionList.add(transaction)

            return;
        }

        // Each allocation gets weight% of the cash and a path suffixed with its index. For
        // example, cash 1000 with weights 60 and 40 gives 600 at "p-0" and 400 at "p-1". The
        // weights are not checked to sum to 100, and reordering allocations changes the path keys.
        if (this.allocations.size > 0){
            for (j in this.allocations.indices) {
                val allocation: StrategyAllocation = this.allocations[j]
                allocation.calculate(
                    cash = cash * allocation.weight / 100,
                    date = date,
                    data = data,
                    currentTradingStrategy = currentTradingStrategy,
                    previousTradingStrategy = previousTradingStrategy,
                    pathIdentifier = String.format("%s-%d", pathIdentifier, j)
                )
            }
        }
    }

    /**
     * This action's own position comes first, then each allocation's nested positions in order.
     * Returns null instead of an empty list.
     */
    fun calculatedPositions(): List<Map<String, Any?>>? {
        val output = mutableListOf<Map<String, Any?>>()
        val thisPosition = position
        if (thisPosition != null && thisPosition != null){
            output.add(thisPosition)
        }
        if (this.allocations.size > 0){
            for (allocation in this.allocations) {
                val strategyCalculatedPositions = allocation.strategy.calculatedPositions()
                if (strategyCalculatedPositions != null)
                    output.addAll(strategyCalculatedPositions)
            }
        }
        return if (output.size > 0) return output else null
    }

    fun clone(): StrategyConditionAction {
        return StrategyConditionAction.fromDictionary(this.toDictionary())
    }

    fun hashText(): String{
        val jsonSortedDictionary =
            jsonEncodeSortedKeys(this.toDictionary())
        return md5(jsonSortedDictionary)
    }

    /**
     * True whenever there are no allocations, whether or not symbol is set.
     */
    val isValueType: Boolean
        get(){
            if (this.allocations.size == 0) return true
            return false
        }

    /**
     * With allocations, all their lines share this level. Otherwise a single line shows the
     * symbol.
     */
    fun render(level: Int): MutableList<IndentItem>{
        val output = mutableListOf<IndentItem>()

        if (this.allocations.size > 0){
            for (allocation in this.allocations){
                output.addAll(allocation.render(level))
            }
        } else{
            val radioItem = IndentItem()
            radioItem.text = this.symbol
            radioItem.level = level
            radioItem.item = this
            output.add(radioItem)
        }

        return output
    }

    fun symbolChartTitlesMapping(): Map<String, Any?>?{
        // Merges each allocation's mapping; nested null results are passed to the merge as they
        // are.
        if (this.allocations.size > 0){

            val symbolChartTitlesMappingList = mutableListOf<Map<String, Any?>?>()
            for (allocation in this.allocations){
                symbolChartTitlesMappingList.add(allocation.symbolChartTitlesMapping())
            }
            return Strategy.mergeSymbolChartTitlesMappingList(symbolChartTitlesMappingList)
        } else{
            // A symbol action needs only that symbol's "Price", the one field calculate reads.
            val result = ChartDictionary()
            result[this.symbol] = listOf("Price")
            return result
        }
    }

    fun toDictionary(): ChartDictionary{
        val dictionary = ChartDictionary()
        dictionary["symbol"] = this.symbol
        // The "allocations" key is left out when the list is empty. fromDictionary then leaves
        // allocations empty, so the round trip keeps an empty list.
        if (this.allocations.size > 0){
            dictionary["allocations"] = StrategyAllocation.toDictionaryList(this.allocations)
        }
        return dictionary
    }

    companion object {


        fun fromDictionary(dictionary: Map<String, Any?>): StrategyConditionAction {
            val result = StrategyConditionAction()
            result.symbol = dictionaryString(dictionary, "symbol")
            val allocationDictionaryList =
                castListOrNull<Map<String, Any?>>(dictionary["allocations"])
            // When castListOrNull yields null, allocations keep their empty default.
            if (allocationDictionaryList != null) {
                result.allocations =
                    StrategyAllocation.fromDictionaryList(allocationDictionaryList)
            }
            return result

        }

        /**
         * Both placeholders are identical, a new SPY action with no allocations on each access.
         */
        val placeholderStrategyConditionActionSymbolLeft: StrategyConditionAction
            get(){
                val placeholderStrategyConditionAction = StrategyConditionAction()
                placeholderStrategyConditionAction.symbol = "SPY"
                return placeholderStrategyConditionAction
            }

        val placeholderStrategyConditionActionSymbolRight: StrategyConditionAction
            get(){
                val placeholderStrategyConditionAction = StrategyConditionAction()
                placeholderStrategyConditionAction.symbol = "SPY"
                return placeholderStrategyConditionAction
            }
    }

}
