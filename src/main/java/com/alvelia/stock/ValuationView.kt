/*
 * Holds a symbol's valuation history as a list of labels and a list of metric groups parsed from a
 * dictionary. `load` fetches the `valuationHistory` fundamentals action and passes
 * `completionBlock` a view only when parsing leaves both labels and groups.
 */
package com.alvelia.stock


/** The valuation history card for a symbol. */
class ValuationView(
    val symbol: String,
    val labelList: List<String>,
    val groupList: List<MetricGroup>,
    val updatedAt: String?,
) {

    /**
     * True when either list is empty; `load` turns such a view into `null`.
     */
    val isEmpty: Boolean
        get() = groupList.isEmpty() || labelList.isEmpty()

    companion object {

        fun fromDictionary(dictionary: Map<String, Any?>): ValuationView {
            val symbol = Util.dictionaryString(dictionary, "symbol")
            // Labels that are not strings become empty strings, so the positions of the remaining
            // labels are kept.
            val labelList = StockResearchJson.list(dictionary["labels"]).map { it as? String ?: stringEmpty }
            // Groups with no metrics are dropped; if every group is empty, the view counts as
            // empty.
            val groupList = StockResearchJson.list(dictionary["groups"]).map { item -> MetricGroup.fromDictionary(StockResearchJson.dictionary(item)) }.filter { it.metricList.isNotEmpty() }
            return ValuationView(
                symbol = symbol,
                labelList = labelList,
                groupList = groupList,
                updatedAt = StockResearchJson.textOrNull(dictionary["updatedAt"]),
            )
        }

        /** Loads the view with the `valuationHistory` fundamentals action; `null` when missing or empty. */
        fun load(symbol: String, completionBlock: (ValuationView?) -> Unit) {
            StockFundamentals.loadAction("valuationHistory", symbol) { dictionary ->
                completionBlock(dictionary?.let { fromDictionary(it) }?.takeIf { !it.isEmpty })
            }
        }
    }
}
