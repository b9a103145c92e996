/*
 * Models one if/then/else node of a trading strategy, where a StrategyCondition picks between two
 * StrategyConditionAction branches. calculate runs once per date and registers the node in the
 * current TradingStrategy under a path string, so the next period's run can find its counterpart
 * in the previous TradingStrategy. When the condition's outcome flips, the previous positions are
 * sold and the proceeds fund the newly chosen branch. render turns the node into indented display
 * rows, and the companion merges chart-title maps and builds nodes from dictionaries.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.JsonDictionary
import unnamed.ViewLayoutHelper

class Strategy {
  /**
   * Holds the outcome of the last calculate, which the next period's node at the same path reads
   * to detect a flip; toDictionary does not write it.
   */
  var evaluateResult = false
  var condition = StrategyCondition()
  var operationTrue = StrategyConditionAction()
  var operationFalse = StrategyConditionAction()

  fun toDictionary(): JsonDictionary {
    val dictionary = ViewLayoutHelper.newDictionary()
    dictionary.put("condition", condition.toDictionary())
    dictionary.put("operationTrue", operationTrue.toDictionary())
    dictionary.put("operationFalse", operationFalse.toDictionary())
    return dictionary
  }

  fun evaluate(date: Date, data: Map<String, Any?>, currentTradingStrategy: TradingStrategy, previousTradingStrategy: TradingStrategy?, pathIdentifier: String): Boolean {
    return condition.evaluate(date, data, currentTradingStrategy, previousTradingStrategy, pathIdentifier)
  }

  fun calculate(cash: Double, date: Date, data: Map<String, Any?>, currentTradingStrategy: TradingStrategy, previousTradingStrategy: TradingStrategy?, pathIdentifier: String) {
    var adjustedCash = cash
    // Path strings must be the same each period, because pathStrategyMapping is looked up by them
    // to pair this node with its previous counterpart.
    val pathIdentifierStrategy = "$pathIdentifier-strategy"
    currentTradingStrategy.pathStrategyMapping[pathIdentifierStrategy] = this

    val evaluate = evaluate(date, data, currentTradingStrategy, previousTradingStrategy, pathIdentifierStrategy)

    evaluateResult = evaluate

    if (previousTradingStrategy != null && previousTradingStrategy.pathStrategyMapping[pathIdentifierStrategy] is Strategy) {
      val previousStrategy = previousTradingStrategy.pathStrategyMapping[pathIdentifierStrategy] as Strategy
      val previousCalculatedPositions = previousStrategy.calculatedPositions()

      // The sell-off happens only when the outcome changes, and the incoming cash is then
      // discarded and replaced by the proceeds. Example: previous positions of 10 at price 5 and 4
      // at price 2.5 give an adjustedCash of 60.
      if (evaluate != previousStrategy.evaluateResult && previousCalculatedPositions != null) {
        adjustedCash = 0.0

        for (previousCalculatedPosition in previousCalculatedPositions) {
          val transaction = StockTransaction()
          val symbol = Util.dictionaryString(previousCalculatedPosition, "symbol")
          val quantity = Util.dictionaryDouble(previousCalculatedPosition, "quantity")
          var tradePrice = 0.0
          val dictionarySS = castMapOrNull(data[symbol])
          // If there is no row for the symbol on this date, the sale is recorded at price 0 and
          // adds nothing to cash.
          if (dictionarySS != null && dictionarySS[date] != null) {
            val dictionary = dictionarySS[date] as Map<String, Any?>
            tradePrice = Util.dictionaryDouble(dictionary, "Price")
          }
          transaction.symbol = symbol
          transaction.transactionTypeId = StockTransactionType.Sell
          transaction.quantity = quantity
          transaction.tradePrice = tradePrice
          transaction.transactionDate = date
          transaction.commission = 0.0
          currentTradingStrategy.transactionList.add(transaction)
          adjustedCash += quantity * tradePrice
        }
      }
    }

    // The -true and -false suffixes keep the two branches' paths distinct for the next period's
    // lookup.
    if (evaluate) {
      operationTrue.calculate(adjustedCash, date, data, currentTradingStrategy, previousTradingStrategy, "$pathIdentifierStrategy-true")
    } else {
      operationFalse.calculate(adjustedCash, date, data, currentTradingStrategy, previousTradingStrategy, "$pathIdentifierStrategy-false")
    }
  }

  fun symbolChartTitlesMapping(): DataRootDictionary {
    val symbolChartTitlesMapping1 = condition.symbolChartTitlesMapping()
    val symbolChartTitlesMapping2 = operationTrue.symbolChartTitlesMapping()
    val symbolChartTitlesMapping3 = operationFalse.symbolChartTitlesMapping()
    val symbolChartTitlesMappingList = listOf(symbolChartTitlesMapping1, symbolChartTitlesMapping2, symbolChartTitlesMapping3)
    return mergeSymbolChartTitlesMappingList(symbolChartTitlesMappingList)
  }

  /**
   * The true branch wins when both branches report positions; null means neither does.
   */
  fun calculatedPositions(): List<Map<String, Any?>>? {
    val calculatedPositionsT = operationTrue.calculatedPositions()
    if (calculatedPositionsT != null) { return calculatedPositionsT }
    val calculatedPositionsF = operationFalse.calculatedPositions()
    if (calculatedPositionsF != null) { return calculatedPositionsF}
    return null
  }

  // MARK: - Render
  fun render(level: Int): MutableList<IndentItem> {
    val returnList = mutableListOf< IndentItem >()
    var levelLocal = level
    // Both branches render two levels deeper than level, while the condition renders one level
    // deeper.
    levelLocal += 2
    val operationTrueList = operationTrue.render(levelLocal)
    if (operationTrueList.size > 0) {
      val lastElement = operationTrueList.last() as IndentItem
      // A single-row branch gets Language.strategyThen prefixed inline; a longer branch gets a
      // separate header row at the level of its last row.
      if (operationTrueList.size == 1) {
        lastElement.text = String.format("%s %s", Language.strategyThen, lastElement.text)
      } else {
        val indentItem = IndentItem()
        indentItem.text = Language.strategyThen
        indentItem.level = lastElement.level
        indentItem.item = operationTrue
        // With exactly one allocation, the header replaces the branch's first row instead of
        // pushing it down.
        if ((operationTrue.allocations.size == 1)) {
          operationTrueList[0] = indentItem
        } else {
          operationTrueList.add(0, indentItem)
        }
      }
    }

    // Uses the same layout as the true branch, with Language.strategyElse.
    val operationFalseList = operationFalse.render(levelLocal)
    if (operationFalseList.size > 0) {
      val lastElement = operationFalseList.last() as IndentItem
      if (operationFalseList.size == 1) {
        lastElement.text = String.format("%s %s", Language.strategyElse, lastElement.text)
      } else {
        val indentItem = IndentItem()
        indentItem.text = Language.strategyElse
        indentItem.level = lastElement.level
        indentItem.item = operationFalse
        if ((operationFalse.allocations.size == 1)) {
          operationFalseList[0] = indentItem
        } else {
          operationFalseList.add(0, indentItem)
        }
      }
    }

    // Rows come out in this order: the condition, then the true branch, then the false branch.
    val conditionList = condition.render(level + 1)
    returnList.addAll(conditionList)
    returnList.addAll(operationTrueList)
    returnList.addAll(operationFalseList)
    return returnList
  }

  companion object {
    /**
     * The getter builds a new Strategy on each access.
     */
    val placeholderStrategy: Strategy
      get() {
        val strategy = Strategy()
        strategy.condition = StrategyCondition.placeholderStrategyCondition
        strategy.operationTrue = StrategyConditionAction.placeholderStrategyConditionActionSymbolLeft
        strategy.operationFalse = StrategyConditionAction.placeholderStrategyConditionActionSymbolRight
        return strategy
      }

    /**
     * Merges in place, appending each list value of the second map to the first map's list for the
     * same key and skipping titles already present. Non-list values are ignored, and an existing
     * non-list entry is replaced by a new list. Example: {A:[x]} merged with {A:[x,y], B:[z]}
     * gives {A:[x,y], B:[z]}.
     */
    fun mergeSymbolChartTitlesMapping(symbolChartTitlesMapping: MutableMap<String, Any>, symbolChartTitlesMappingAnother: DataRootDictionary): MutableMap<String, Any> {
      for ((key, value) in symbolChartTitlesMappingAnother) {
        val array1 = castListOrNull<String>(value)
        if (array1 != null) {
          for (item in array1) {
            var array2 = castListOrNull<String>(symbolChartTitlesMapping[key])
            if (array2 == null) {
              array2 = mutableListOf()
              symbolChartTitlesMapping[key] = array2
            }
            if (!array2.contains(item)) {
              array2.add(item)
            }
          }
        }
      }
      return symbolChartTitlesMapping
    }

    @Suppress("UNCHECKED_CAST")
    fun mergeSymbolChartTitlesMappingList(symbolChartTitlesMappingList: List<Map<String, Any?>?>): DataRootDictionary {
      if (symbolChartTitlesMappingList.isNotEmpty()) {
        // The first map is the accumulator and is changed by the merges; an empty list yields
        // Util.emptyDictionary() instead.
        var result = symbolChartTitlesMappingList[0] as DataRootDictionary
        if (symbolChartTitlesMappingList.size > 1) {
          for (item in 1 until symbolChartTitlesMappingList.size) {
            result = mergeSymbolChartTitlesMapping(result, symbolChartTitlesMappingList[item] as DataRootDictionary)
          }
        }
        return result
      } else {
        return Util.emptyDictionary()
      }
    }

    /**
     * Each part is built from its nested dictionary, and evaluateResult starts false.
     */
    fun fromDictionary(dictionary: Map<String, Any>): Strategy {
      val strategy = Strategy()
      strategy.condition = StrategyCondition.fromDictionary(Util.dictionaryDictionary(dictionary, "condition"))
      strategy.operationTrue = StrategyConditionAction.fromDictionary(Util.dictionaryDictionary(dictionary, "operationTrue"))
      strategy.operationFalse = StrategyConditionAction.fromDictionary(Util.dictionaryDictionary(dictionary, "operationFalse"))
      return strategy
    }
  }
}
