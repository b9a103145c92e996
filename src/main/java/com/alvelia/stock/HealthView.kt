/*
 * Holds a symbol's financial-health figures parsed from a loosely typed map. load requests the
 * "financialHealth" action and passes the parsed result to the callback, or null when the map is
 * null or every metric is missing. fromDictionary treats absent or non-numeric fields as null
 * rather than failing.
 */
package com.alvelia.stock

import kotlin.math.roundToInt

class HealthView(
    val symbol: String,
    val altmanZ: Double?,
    val piotroski: Int?,
    val rating: StockRating?) {
    companion object {
        fun load(symbol: String, completionBlock: (HealthView?) -> Unit) {
            StockFundamentals.loadAction(
                "financialHealth",
                symbol
            ) { map ->
                completionBlock.invoke(
                    map?.let { fromDictionary(it) }?.takeIf { !it.isEmpty() }
                )
            }
        }

        fun fromDictionary(dictionary: Map<String, Any?>): HealthView {
            val rating = dictionaryOf(dictionary["rating"])
            val grade = rating["grade"] as? String ?: stringEmpty
            // Parts without a numeric score are dropped. The rest are rounded and clamped to the
            // range 1 through 5, so 4.6 becomes 5 and 0.2 becomes 1.
            val partList = listOrEmpty(rating["parts"]).mapNotNull { entry ->
                val part = dictionaryOf(entry)
                numberOrNull(part["score"])?.let {
                    RatingPart(
                        Util.dictionaryString(part, "id"),
                        Util.dictionaryString(part, "title"),
                        it.roundToInt().coerceIn(1, 5)
                    )
                }
            }
            return HealthView(
                symbol = Util.dictionaryString(dictionary, "symbol"),
                altmanZ = numberOrNull(dictionary["altmanZ"]),
                piotroski = numberOrNull(dictionary["piotroski"])?.roundToInt(),
                rating = if (grade.isNotEmpty()) {
                    StockRating(
                        grade,
                        numberOrNull(rating["score"])?.roundToInt(),
                        partList
                    )
                } else {
                    null
                }
            )
        }
    }

    /**
     * Recomputed from altmanZ on every access, and null whenever altmanZoneOf yields null.
     */
    val altmanZone: AltmanZone?
        get() = altmanZoneOf(altmanZ)

    fun isEmpty(): Boolean {
        // symbol is not considered, so a view with only a symbol counts as empty.
        return altmanZ == null && piotroski == null && rating == null
    }
}
