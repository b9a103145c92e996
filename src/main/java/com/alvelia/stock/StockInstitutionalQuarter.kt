/*
 * Holds one quarter's 13F figures decoded from a dictionary and formats them for display.
 * fromDictionary rejects entries without a quarter. Every numeric field stays nullable, so a
 * missing figure stays distinct from zero. The text getters show "—" for a missing value.
 */
package com.alvelia.stock

/** One quarter of 13F institutional ownership: the share owned, the filers, the position changes. */
class StockInstitutionalQuarter {
    /** The quarter's end day, "yyyy-MM-dd". */
    var quarter = stringEmpty
    var ownershipPercent: Double? = null
    var investors: Double? = null
    var newPositions: Double? = null
    var increasedPositions: Double? = null
    var reducedPositions: Double? = null
    var closedPositions: Double? = null

    /** "Q3 2024". */
    val quarterText: String
        get() = StockResearchFormat.quarterText(quarter)

    val ownershipText: String
        get() = ownershipPercent?.let { StockResearchFormat.percentText(it, 1) } ?: "—"

    val holdersText: String
        get() {
            // Example: investors 1.0 gives the singular text, while 250.0 formats the plural text
            // with integerText(250).
            val count = investors ?: return "—"
            return if (count == 1.0) Language.institutionalHoldersOne
            else String.format(Language.institutionalHoldersMany, StockResearchFormat.integerText(count))
        }

    companion object {
        /** Null for an entry that names no quarter; missing numbers stay null. */
        fun fromDictionary(dictionary: Map<*, *>): StockInstitutionalQuarter? {
            val item = StockResearchJson.dictionary(dictionary)
            val quarter = StockResearchJson.text(item["quarter"])
            // An empty quarter yields null, so a list of entries can be parsed with mapNotNull and
            // such entries dropped.
            if (quarter.isEmpty()) return null
            return StockInstitutionalQuarter().also {
                it.quarter = quarter
                it.ownershipPercent = StockResearchJson.numberOrNull(item["ownershipPercent"])
                it.investors = StockResearchJson.numberOrNull(item["investors"])
                it.newPositions = StockResearchJson.numberOrNull(item["newPositions"])
                it.increasedPositions = StockResearchJson.numberOrNull(item["increasedPositions"])
                it.reducedPositions = StockResearchJson.numberOrNull(item["reducedPositions"])
                it.closedPositions = StockResearchJson.numberOrNull(item["closedPositions"])
            }
        }
    }
}
