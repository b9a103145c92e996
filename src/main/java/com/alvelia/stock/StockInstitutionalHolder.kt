/*
 * Holds one institutional holder parsed from a loosely typed dictionary and derives display text
 * and a change direction from it. Missing numbers stay null and render as a dash. When describing
 * what the holder did, the new and sold-out flags take precedence over any share change.
 */
package com.alvelia.stock

class StockInstitutionalHolder {
    var name: String = stringEmpty
    var filingDate: String? = null
    var shares: Double? = null
    var sharesChange: Double? = null
    var sharesChangePercent: Double? = null
    var value: Double? = null
    var ownershipPercent: Double? = null
    var portfolioWeightPercent: Double? = null
    var isNew: Boolean = false
    var isSoldOut: Boolean = false
    var firstAdded: String? = null

    val changeText: String get() {
        // Order matters here. The new flag wins over sold out, and both win over the numeric
        // change. A null change shows a dash, and zero shows the no-change text.
        if (isNew) return Language.institutionalNewPosition
        if (isSoldOut) return Language.institutionalSoldOut
        val change = sharesChange ?: return "—"
        if (change == 0.0) return Language.institutionalNoChange
        val shares = StockInstitutionalOwnershipView.signedShares(change)
        val percent = sharesChangePercent?.let { StockInstitutionalOwnershipView.signedPercent(it) }
        // The percent is appended in parentheses only when present; otherwise the signed share
        // change stands alone.
        return if (percent != null) "$shares ($percent)" else shares
    }

    val ownershipText: String get() = ownershipPercent?.let { StockResearchFormat.percentText(it, 2) } ?: "—"
    val sharesText: String get() = shares?.let { StockInstitutionalOwnershipView.compactShares(it) } ?: "—"
    /**
     * Null unless firstAdded parses as a day, so a missing or malformed value hides this text
     * instead of being formatted.
     */
    val sinceText: String? get() = StockResearchFormat.dateFromDay(firstAdded)?.let {
        String.format(Language.institutionalSince, StockResearchFormat.monthText(firstAdded))
    }
    val direction: StockInstitutionalDirection get() {
        // A missing change counts as flat, like zero. Any other value that is neither zero nor
        // positive maps to down.
        val change = sharesChange ?: return StockInstitutionalDirection.Flat
        return when {
            change == 0.0 -> StockInstitutionalDirection.Flat
            change > 0.0 -> StockInstitutionalDirection.Up
            else -> StockInstitutionalDirection.Down
        }
    }

    companion object {
        fun fromDictionary(dictionary: Any?): StockInstitutionalHolder {
            val item = StockResearchJson.dictionary(dictionary)
            return StockInstitutionalHolder().also {
                it.name = StockResearchJson.text(item["name"])
                it.filingDate = StockResearchJson.textOrNull(item["filingDate"])
                it.shares = StockResearchJson.numberOrNull(item["shares"])
                it.sharesChange = StockResearchJson.numberOrNull(item["sharesChange"])
                it.sharesChangePercent = StockResearchJson.numberOrNull(item["sharesChangePercent"])
                it.value = StockResearchJson.numberOrNull(item["value"])
                it.ownershipPercent = StockResearchJson.numberOrNull(item["ownershipPercent"])
                it.portfolioWeightPercent = StockResearchJson.numberOrNull(item["portfolioWeightPercent"])
                it.isNew = StockResearchJson.boolean(item["isNew"])
                it.isSoldOut = StockResearchJson.boolean(item["isSoldOut"])
                it.firstAdded = StockResearchJson.textOrNull(item["firstAdded"])
            }
        }
    }
}
