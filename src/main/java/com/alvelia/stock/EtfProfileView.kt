/*
 * Turns an ETF profile response into optional info, holdings, a top-10 weight, sector and country
 * weights and an update time, and loads it through the "etfProfile" action. load gives its
 * callback null when no dictionary arrived or when the parsed view has neither info nor holdings.
 */
package com.alvelia.stock

import kotlin.math.roundToInt

class EtfProfileView(
    val symbol: String,
    val info: EtfInfo?,
    val holdingList: List<EtfHolding>,
    val top10Weight: Double?,
    val sectorList: List<EtfWeight>,
    val countryList: List<EtfWeight>,
    val updatedAt: String?
) {

    /**
     * Sector and country lists don't count here, so a profile with only sector weights is still
     * empty and load reports null for it.
     */
    val isEmpty: Boolean
        get() = info == null && holdingList.isEmpty()

    companion object {

        private fun weightList(value: Any?): List<EtfWeight> = listOrEmpty(value).mapNotNull { element ->
            val item = dictionaryOf(element)
            val name = textOrNull(item["name"]) ?: return@mapNotNull null
            val weight = numberOrNull(item["weight"]) ?: return@mapNotNull null
            // Entries without a name or weight are skipped, and so are weights of zero or below,
            // so a 0.0 sector never appears in the list.
            if (weight > 0.0) EtfWeight(name, weight) else null
        }

        fun fromDictionary(dictionary: Map<String, Any?>): EtfProfileView {
            // An info value that is not a map gives null info instead of a failure.
            val infoDict = dictionary["info"] as? Map<*, *>
            val info = infoDict?.let { map ->
                val d = dictionaryOf(map)
                // holdingsCount is rounded to the nearest Int, so 120.4 becomes 120.
                EtfInfo(
                    name = textOrNull(d["name"]),
                    issuer = textOrNull(d["issuer"]),
                    assetClass = textOrNull(d["assetClass"]),
                    expenseRatio = numberOrNull(d["expenseRatio"]),
                    aum = numberOrNull(d["aum"]),
                    nav = numberOrNull(d["nav"]),
                    avgVolume = numberOrNull(d["avgVolume"]),
                    inceptionDate = textOrNull(d["inceptionDate"]),
                    holdingsCount = numberOrNull(d["holdingsCount"])?.roundToInt(),
                    website = textOrNull(d["website"])
                )
            }

            val holdingList = listOrEmpty(dictionary["holdings"]).mapNotNull { element ->
                val item = dictionaryOf(element)
                // The name falls back to the symbol, so a holding with only a symbol shows that
                // symbol as its name; an entry with neither is skipped.
                val name = textOrNull(item["name"]) ?: textOrNull(item["symbol"]) ?: return@mapNotNull null
                EtfHolding(
                    name = name,
                    symbol = textOrNull(item["symbol"]),
                    weight = numberOrNull(item["weight"]),
                    shares = numberOrNull(item["shares"])
                )
            }

            return EtfProfileView(
                symbol = Util.dictionaryString(dictionary, "symbol"),
                info = info,
                holdingList = holdingList,
                top10Weight = numberOrNull(dictionary["top10Weight"]),
                sectorList = weightList(dictionary["sectors"]),
                countryList = weightList(dictionary["countries"]),
                updatedAt = textOrNull(dictionary["updatedAt"])
            )
        }

        fun load(symbol: String, completionBlock: (EtfProfileView?) -> Unit) {
            StockFundamentals.loadAction("etfProfile", symbol) { dictionary ->
                val value: EtfProfileView? = dictionary?.let { fromDictionary(it) }
                completionBlock(if (value != null && !value.isEmpty) value else null)
            }
        }
    }
}
