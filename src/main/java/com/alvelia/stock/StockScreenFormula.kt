package com.alvelia.stock

// Per-screen formulas, persisted as JSON in Setting.webScreenFormulas and
// keyed by the screen-name fold key (trimmed, uppercase).
object StockScreenFormula {
    /**
     * Null folds to the empty key, and " Growth" and "GROWTH" share the key "GROWTH".
     */
    fun nameKey(screenName: String?): String {
        return (screenName ?: stringEmpty).trim().uppercase()
    }

    fun hasOtherScreenSharingName(name: String?): Boolean {
        // An identical name counts as the same screen, so this is true only when a differently
        // spelled name folds to the same key.
        for (stockScreen in StockScreen.instanceAll) {
            if (stockScreen.name == name) {
                continue
            }
            if (nameKey(stockScreen.name) == nameKey(name)) {
                return true
            }
        }
        return false
    }

    fun formulaForScreenName(screenName: String?): String? {
        val key = nameKey(screenName)
        return if (key.isEmpty()) {
            null
        } else formulasFromSettingValue(Setting.instance.webScreenFormulas)[key]
    }

    fun setFormula(formula: String?, screenName: String?) {
        val key = nameKey(screenName)
        if (key.isEmpty()) {
            return
        }
        // A name folding to another screen's key would alias its formula.
        if (hasOtherScreenSharingName(screenName)) {
            return
        }
        val trimmed = (formula ?: stringEmpty).trim()
        // An over-long formula is ignored as a whole, not truncated, and nothing is stored.
        if (trimmed.length > MAX_FORMULA_LENGTH) {
            return
        }
        // The edited key is passed as keepKey so that pruning never drops it.
        editFormulas(key) { formulas ->
            if (trimmed.isEmpty()) {
                formulas.remove(key)
            } else {
                formulas[key] = trimmed
            }
        }
    }

    fun moveFormula(fromScreenName: String?, toScreenName: String?) {
        val fromKey = nameKey(fromScreenName)
        val toKey = nameKey(toScreenName)
        if (fromKey.isEmpty() || toKey.isEmpty() || fromKey == toKey) {
            return
        }
        editFormulas(toKey) { formulas ->
            val formula = formulas[fromKey]
            // The old key stays while another screen still folds to it.
            if (!hasOtherScreenSharingName(fromScreenName)) {
                formulas.remove(fromKey)
            }
            // Any formula already under the target key is cleared even when the source has none,
            // so no old target formula survives the move.
            formulas.remove(toKey)
            if (formula != null) {
                formulas[toKey] = formula
            }
        }
    }

    fun settingValueFromFormulas(formulas: Map<String, String>): String {
        val formulaMap = HashMap<String, Any>()
        for ((key, value) in formulas) {
            formulaMap[key] = value
        }
        val root = HashMap<String, Any>()
        // Reading ignores "v" and uses only "formulas".
        root["v"] = 1
        root["formulas"] = formulaMap
        return Util.jsonEncode(root)
    }

    fun formulasFromSettingValue(value: String?): Map<String, String> {
        // Entries with a non-string key or value, an empty key, or an
        // empty or over-long formula are skipped.
        val result = LinkedHashMap<String, String>()
        if (value.isNullOrEmpty()) {
            return result
        }
        val root = Util.jsonDecode(value)
        val formulaMap = root["formulas"] as? Map<*, *> ?: return result
        for ((rawKey, rawValue) in formulaMap) {
            val key = rawKey as? String ?: continue
            val formula = rawValue as? String ?: continue
            // Stored keys are folded again on read, so when two raw keys fold to one key, the
            // later entry wins.
            val normalizedKey = nameKey(key)
            if (normalizedKey.isEmpty()) {
                continue
            }
            if (formula.isEmpty() || formula.length > MAX_FORMULA_LENGTH) {
                continue
            }
            result[normalizedKey] = formula
        }
        return result
    }

    // Applies the edit to a copy and persists only when it differs.
    private fun editFormulas(keepKey: String, edit: (MutableMap<String, String>) -> Unit) {
        val current = formulasFromSettingValue(Setting.instance.webScreenFormulas)
        val candidate = LinkedHashMap(current)
        edit(candidate)
        // Map equality means an edit that changes nothing skips both the write and the pruning.
        if (candidate == current) {
            return
        }
        dropStaleFormulas(candidate, keepKey)
        Setting.instance.webScreenFormulas = settingValueFromFormulas(candidate)
    }

    // Once over the cap, keeps only the keys of existing screens and keepKey.
    private fun dropStaleFormulas(formulas: MutableMap<String, String>, keepKey: String) {
        // Pruning starts only above 200 entries. Up to that count, formulas of deleted or renamed
        // screens stay stored.
        if (formulas.size <= MAX_STORED_FORMULAS) {
            return
        }
        val liveKeys = StockScreen.instanceAll.map { nameKey(it.name) }.toSet() + keepKey
        formulas.keys.retainAll(liveKeys)
    }

    private const val MAX_FORMULA_LENGTH = 500
    private const val MAX_STORED_FORMULAS = 200
}
