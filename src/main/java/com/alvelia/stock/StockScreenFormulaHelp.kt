package com.alvelia.stock

class StockScreenFormulaHelp {
    // Input length cap: the server's reported maxLength when within
    // 1..500, else 500.
    var maxLength = 500

    // Rows already decoded to string dictionaries with non-empty
    // "name" (fieldList) and "formula" (exampleList) guaranteed.
    var fieldList: List<Map<String, String>> = mutableListOf()
    var exampleList: List<Map<String, String>> = mutableListOf()

    // Tolerates any response shape; maxLength stays at the default
    // unless a value within range is reported.
    companion object {
        fun helpFromResponse(responseDictionary: Map<*, *>?): StockScreenFormulaHelp {
            val help = StockScreenFormulaHelp()
            val formula = responseDictionary?.get("formula") as? Map<*, *> ?: return help
            val maxLength = (formula["maxLength"] as? Number)?.toInt()
            // A value of 0, a negative value or anything over 500 is ignored. A fractional value
            // is truncated first by toInt, so 120.7 becomes 120.
            if (maxLength != null && maxLength in 1..500) {
                help.maxLength = maxLength
            }
            // A field row needs only "name". Its "text" and "unit" may come back empty.
            help.fieldList = rowsOf(formula["fieldList"], listOf("name", "text", "unit"), listOf("name"))
            help.exampleList = rowsOf(
                formula["exampleList"], listOf("text", "formula"), listOf("formula")
            )
            return help
        }

        // Keeps only the known keys (non-string values become empty),
        // dropping non-dictionary entries and rows missing any required key.
        private fun rowsOf(value: Any?, keyList: List<String>, requiredList: List<String>): List<Map<String, String>> {
            val result = mutableListOf<Map<String, String>>()
            val rows = value as? List<*> ?: return result
            rowsLoop@ for (item in rows) {
                val dictionary = item as? Map<*, *> ?: continue
                val row = mutableMapOf<String, String>()
                for (key in keyList) {
                    // Every kept row holds every key in keyList, so reading one of those keys
                    // never returns null.
                    row[key] = (dictionary[key] as? String) ?: stringEmpty
                }
                for (key in requiredList) {
                    if ((row[key] ?: stringEmpty).isEmpty()) {
                        continue@rowsLoop
                    }
                }
                result.add(row)
            }
            return result
        }
    }
}
