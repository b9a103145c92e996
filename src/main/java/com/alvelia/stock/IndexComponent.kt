/*
 * Reads an index's symbol list from a stored setting row and falls back to the caller's list when
 * that row fails checks. A private check returns null for malformed, too-new or oddly sized data.
 */
package com.alvelia.stock

class IndexComponent {
    companion object {
        const val maxVersion = 1
        const val groupDow = "dow"
        const val groupSp100 = "sp100"
        const val groupSp500 = "sp500"
        const val settingId = "indexComponent"

        private fun validSymbolList(groupId: String, fallback: List<String>, row: Any?): List<String>? {
            val row = row as? Map<*, *> ?: return null
            val version = row["v"] as? Number ?: return null
            if (version.toInt() > maxVersion) {
                return null
            }
            val groups = row["groups"] as? Map<*, *> ?: return null
            val group = groups[groupId] as? Map<*, *> ?: return null
            val symbols = group["symbols"] as? List<*> ?: return null
            if (symbols.isEmpty()) {
                return null
            }
            val symbolList = mutableListOf<String>()
            for (item in symbols) {
                // A single non-string or empty entry rejects the whole list instead of being
                // skipped.
                val symbol = item as? String ?: return null
                if (symbol.isEmpty()) {
                    return null
                }
                symbolList.add(symbol)
            }
            if (fallback.isNotEmpty()) {
                // Integer math sets a 60% floor: with 30 fallback symbols, 17 gives 170 < 180 and
                // is rejected, while 18 gives 180 and passes.
                if (symbolList.count() * 10 < fallback.count() * 6) {
                    return null
                }
                // The ceiling is three times the fallback size, so with 30 fallback symbols any
                // count of 91 or more is rejected.
                if (symbolList.count() > fallback.count() * 3) {
                    return null
                }
            }
            return symbolList
        }

        fun symbolList(groupId: String, fallback: List<String>): List<String> {
            return symbolList(groupId, fallback, AppSetting.setting[settingId])
        }

        fun symbolList(groupId: String, fallback: List<String>, row: Any?): List<String> {
            return validSymbolList(groupId, fallback, row) ?: fallback
        }
    }
}
