/*
 * Holds the annual and quarterly income-flow periods for a symbol, parsed from a fetched payload.
 * load fetches through StockFundamentals, parses with fromDictionary and passes null to the
 * callback instead of an empty result. periodList then selects one frequency.
 */
package com.alvelia.stock

/**
 * Income flow periods, annual and quarterly.
 */
class IncomeFlowView(
    val annualList: List<IncomeFlowPeriod>,
    val quarterlyList: List<IncomeFlowPeriod>,
) {
    companion object {
        /** Completes with null when there is no payload or it has no periods. */
        fun load(symbol: String, completionBlock: (IncomeFlowView?) -> Unit) {
            StockFundamentals.loadAction("incomeFlow", symbol) { chartPayload ->
                val payload = if (chartPayload != null) fromDictionary(chartPayload) else null
                completionBlock(payload?.takeUnless { it.isEmpty })
            }
        }

        fun fromDictionary(dictionary: Map<String, Any?>): IncomeFlowView {
            fun periodList(fieldName: String): List<IncomeFlowPeriod> {
                val entryList = Util.dictionaryDictionaryList(dictionary, fieldName)
                // Periods whose flow has no nodes are dropped, so isEmpty means there is no
                // drawable period.
                return entryList.map { IncomeFlowPeriod.fromDictionary(it) }.filter { it.flow.nodeList.isNotEmpty() }
            }
            return IncomeFlowView(
                periodList("annual"),
                periodList("quarterly"),
            )
        }
    }

    val isEmpty: Boolean get() = annualList.isEmpty() && quarterlyList.isEmpty()

    fun periodList(quarterly: Boolean): List<IncomeFlowPeriod> = if (quarterly) quarterlyList else annualList
}
