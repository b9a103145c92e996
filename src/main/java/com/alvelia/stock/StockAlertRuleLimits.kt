/*
 * Holds the limits for rule editing. fromDictionary starts from built-in defaults and replaces
 * each one only when the map supplies a usable value. Numeric limits need a number whose integer
 * part is positive. The field, op and cooldown lists are replaced only if filtering leaves at
 * least one entry. Fields and ops are limited to the known sets, so the limits never offer a
 * choice that condition parsing would reject.
 */
package com.alvelia.stock

class StockAlertRuleLimits {

    var maxRules = 20
    var minConditions = 2
    var watchlistMinConditions = 1
    var maxConditions = 5
    var nameMax = 80
    /**
     * Uses the same units as the entries of cooldownList, and 1440 is also that list's last
     * default.
     */
    var defaultCooldown = 1440
    var fieldList: List<String> = ruleKnownFields
    var opList: List<String> = ruleKnownOps
    var cooldownList = listOf(15, 60, 240, 1440)

    companion object {
        private fun positive(map: Map<*, *>, key: String, fallback: Int): Int {
            val number = ruleNumber(map[key]) ?: return fallback
            // The value is truncated before the check, so 0.9 falls back and 2.7 becomes 2. A
            // string value also falls back.
            return if (number.toInt() > 0) number.toInt() else fallback
        }

        fun fromDictionary(dictionary: Any?): StockAlertRuleLimits {
            val map = ruleObject(dictionary)
            val limits = StockAlertRuleLimits()
            limits.maxRules = positive(map, "maxRules", limits.maxRules)
            limits.minConditions = positive(map, "minConditions", limits.minConditions)
            limits.watchlistMinConditions = positive(map, "watchlistMinConditions", limits.watchlistMinConditions)
            limits.maxConditions = positive(map, "maxConditions", limits.maxConditions)
            limits.nameMax = positive(map, "nameMax", limits.nameMax)
            // ["price", "foo"] becomes ["price"]. A list with only unknown names keeps the
            // defaults.
            val fields = ruleList(map["fields"]).filterIsInstance<String>().filter { it in ruleKnownFields }
            if (fields.isNotEmpty()) limits.fieldList = fields
            val ops = ruleList(map["ops"]).filterIsInstance<String>().filter { it in ruleKnownOps }
            if (ops.isNotEmpty()) limits.opList = ops
            // [15, 0, -5, "x", 30.9] becomes [15, 30].
            val cooldowns = ruleList(map["cooldowns"]).mapNotNull { ruleNumber(it)?.toInt() }.filter { it > 0 }
            if (cooldowns.isNotEmpty()) limits.cooldownList = cooldowns
            // defaultCooldown is read on its own and can hold a value that is not in cooldownList.
            limits.defaultCooldown = positive(map, "defaultCooldown", limits.defaultCooldown)
            return limits
        }
    }
}
