/*
 * Holds one AI analysis text for a symbol, with each string filled from a dictionary by key.
 */
package com.alvelia.stock

import java.util.Date

class AiAnalysis {
    var kind = stringEmpty
    var symbol = stringEmpty
    var content = stringEmpty
    var model = stringEmpty
    var generatedAt = dateEmpty

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): AiAnalysis {
            val aiAnalysis = AiAnalysis()
            aiAnalysis.kind = Util.dictionaryString(dictionary, "kind")
            aiAnalysis.symbol = Util.dictionaryString(dictionary, "symbol")
            aiAnalysis.content = Util.dictionaryString(dictionary, "content")
            aiAnalysis.model = Util.dictionaryString(dictionary, "model")
            val generatedAtMs = Util.dictionaryLong(dictionary, "generatedAt")
            // The value is read as milliseconds since the epoch. Zero or less leaves the dateEmpty
            // default in place.
            if (generatedAtMs > 0) {
                aiAnalysis.generatedAt = Date(generatedAtMs)
            }
            return aiAnalysis
        }
    }
}
