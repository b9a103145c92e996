/*
 * Holds one speaker turn of a transcript, built from a JSON-like dictionary, and splits its text
 * into paragraphs only when they are first asked for.
 */
package com.alvelia.stock

class StockTranscriptTurn {
    var speaker: String? = null
    var text = stringEmpty
    private var paragraphList: List<String>? = null

    /**
     * Parsed on first read and cached, so later changes to text do not refresh the cached list.
     */
    val paragraphs: List<String>
        get() {
            val existing = paragraphList
            if (existing != null) return existing
            val parsed = StockEarningsCallsUtil.paragraphsOf(text)
            paragraphList = parsed
            return parsed
        }

    companion object {
        fun fromDictionary(dictionary: Any?): StockTranscriptTurn {
            val json = StockResearchJson.dictionary(dictionary)
            return StockTranscriptTurn().apply {
                speaker = StockResearchJson.textOrNull(json["speaker"])
                text = StockResearchJson.text(json["text"])
            }
        }
    }
}
