/*
 * Turns an ETF exposure response into a symbol, a count and a list of fund positions, and loads it
 * through StockFundamentals with the "etfExposure" action. load passes the parsed view to its
 * callback only when a dictionary arrived and at least one fund survived parsing. Otherwise the
 * callback gets null.
 */
package com.alvelia.stock

import kotlin.math.roundToInt

class EtfExposureView(
    val symbol: String,
    val count: Int,
    val fundList: List<FundPosition>
) {

    val isEmpty: Boolean
        get() = fundList.isEmpty()

    companion object {

        fun fromDictionary(dictionary: Map<String, Any?>): EtfExposureView {
            val funds = dictionary["funds"]
            // A fund entry is dropped when etf, weight or marketValue is missing; a missing shares
            // value defaults to 0.0 instead.
            val fundList: List<FundPosition> = listOrEmpty(funds).mapNotNull mapNotNull@{
                val item = dictionaryOf(it)
                val etf = textOrNull(item["etf"]) ?: return@mapNotNull null
                val weight = numberOrNull(item["weight"]) ?: return@mapNotNull null
                val marketValue = numberOrNull(item["marketValue"]) ?: return@mapNotNull null
                FundPosition(
                    etf,
                    weight,
                    marketValue,
                    numberOrNull(item["shares"]) ?: 0.0
                )
            }

            // count is rounded to the nearest Int, so 4.6 becomes 5; a missing count becomes 0.
            return EtfExposureView(
                symbol = Util.dictionaryString(dictionary, "symbol"),
                count = numberOrNull(dictionary["count"])?.roundToInt() ?: 0,
                fundList = fundList
            )
        }

        fun load(symbol: String, completionBlock: (EtfExposureView?) -> Unit) {
            StockFundamentals.loadAction("etfExposure", symbol) { dictionary ->
                val value: EtfExposureView? = dictionary?.let { fromDictionary(it) }
                completionBlock(if (value != null && !value.isEmpty) value else null)
            }
        }
    }
}
