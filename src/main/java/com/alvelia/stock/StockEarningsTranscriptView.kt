/*
 * Holds one parsed earnings-call transcript: symbol, year, quarter, an optional date and the
 * speaker turns. fromDictionary fills it from a loosely typed map. It drops a date that does not
 * parse and keeps only turns with non-blank text. matchesCall lets a caller check whether a loaded
 * transcript belongs to a given call.
 */
package com.alvelia.stock

class StockEarningsTranscriptView {
    var symbol: String = stringEmpty
    var year: Int = 0
    var quarter: Int = 0
    var date: String? = null
    var turns: List<StockTranscriptTurn> = emptyList()

    val isEmpty: Boolean
        get() = turns.isEmpty()

    val questionsTurnIndex: Int?
        get() = StockEarningsCallsUtil.questionsTurnIndex(turns)

    fun matchesCall(call: StockEarningsCall?): Boolean {
        // Only the year and quarter are compared, not the symbol or the date, and a transcript
        // without turns never matches.
        return call != null && year == call.year && quarter == call.quarter && turns.isNotEmpty()
    }

    companion object {
        fun fromDictionary(dictionary: Any?): StockEarningsTranscriptView {
            val view = StockEarningsTranscriptView()
            val data = StockResearchJson.dictionary(dictionary)
            view.symbol = StockResearchJson.text(data["symbol"])
            view.year = StockResearchJson.integer(data["year"])
            view.quarter = StockResearchJson.integer(data["quarter"])

            val dateText = StockResearchJson.textOrNull(data["date"])
            // The date text is kept only if dateFromDay can parse it. Otherwise date stays null.
            view.date = dateText?.takeIf { StockResearchFormat.dateFromDay(it) != null }

            // Keep only dictionary entries whose text is not blank
            val turns = arrayListOf<StockTranscriptTurn>()
            StockResearchJson.list(data["turns"]).forEach { value ->
                if (value !is Map<*, *>) return@forEach
                val turn = StockTranscriptTurn.fromDictionary(value)
                // The text is trimmed first, so a turn containing only spaces or newlines is
                // dropped too.
                if (StockEarningsCallsUtil.trimWhitespaceAndNewlines(turn.text).isNotEmpty()) {
                    turns += turn
                }
            }
            view.turns = turns
            return view
        }
    }
}
