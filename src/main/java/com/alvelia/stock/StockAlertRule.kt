/*
 * Models one alert rule, aimed either at a single symbol or at a watchlist, whose conditions are
 * combined with "all" or "any" logic. fromDictionary builds a rule from a loosely typed map and
 * returns null when the rule is invalid. A rule is invalid if its id is not a positive number, if
 * any condition fails to parse, if it has no conditions, or if it has neither a symbol nor a
 * watchlist. toCreateDictionary goes the other way and builds the map used to create a rule.
 * statusTitle, summary and title derive display text from the same fields.
 */
package com.alvelia.stock

import java.util.Locale

class StockAlertRule {

    var ruleId = stringEmpty
    var symbol = stringEmpty
    var watchlist: String? = null
    /**
     * Stays -1 when the count is absent, both here and in fromDictionary.
     */
    var watchlistSymbolCount = -1
    var cooldownMinutes = 0
    var name = stringEmpty
    var logic = STOCK_ALERT_RULE_LOGIC_ALL
    var conditionList: MutableList<StockAlertRuleCondition> = mutableListOf()
    var status = STOCK_ALERT_RULE_STATUS_ACTIVE
    var triggeredAt = 0.0
    var recentHitList: List<StockAlertRuleHit> = listOf()

    val statusTitle: String
        get() {
            // Every status other than paused or triggered, including unknown strings, is shown as
            // active.
            if (status == STOCK_ALERT_RULE_STATUS_PAUSED) return Language.alertRuleStatusPaused
            if (status == STOCK_ALERT_RULE_STATUS_TRIGGERED) return Language.alertRuleStatusTriggered
            return Language.alertRuleStatusActive
        }

    val summary: String
        get() {
            // Every logic value other than ANY joins with "and". For example, two conditions under
            // ANY give "c1 <or> c2".
            val joiner = if (logic == STOCK_ALERT_RULE_LOGIC_ANY) Language.alertRuleOr else Language.alertRuleAnd
            return conditionList.joinToString(" $joiner ") { it.text }
        }

    val title: String
        get() {
            // A set watchlist wins over symbol, even when both are filled.
            var base = if (isWatchlistRule) "${Language.watchlist}: $watchlist" else symbol
            if (name.isNotEmpty()) base += " · $name"
            return base
        }

    val isWatchlistRule: Boolean
        get() = !watchlist.isNullOrEmpty()

    fun toCreateDictionary(): Map<String, Any?> =
        buildMap {
            // A watchlist rule sends its watchlist and cooldown but no symbol. A symbol rule sends
            // no cooldown.
            if (isWatchlistRule) {
                put("watchlist", watchlist)
                put("cooldownMinutes", cooldownMinutes)
            } else {
                // " aapl " becomes "AAPL". Locale.US keeps the case mapping independent of the
                // device locale.
                put("symbol", symbol.trim().uppercase(Locale.US))
            }
            val trimmedName = name.trim()
            if (trimmedName.isNotEmpty()) put("name", trimmedName)
            // Every value other than ANY is sent as ALL.
            put("logic", if (logic == STOCK_ALERT_RULE_LOGIC_ANY) STOCK_ALERT_RULE_LOGIC_ANY else STOCK_ALERT_RULE_LOGIC_ALL)
            put("conditions", conditionList.map { it.toDictionary() })
        }

    companion object {
        fun cooldownTitle(minutes: Int): String =
            if (minutes >= 60 && minutes % 60 == 0) {
                String.format(Language.alertRuleCooldownHours, minutes / 60)
            } else {
                String.format(Language.alertRuleCooldownMinutes, minutes)
            }

        fun fromDictionary(dictionary: Any?): StockAlertRule? {
            val map = ruleObject(dictionary)
            // The id must be a Number, so a string id rejects the rule. toLong truncates, so 0.5
            // becomes 0 and the rule is rejected.
            val idValue = (ruleNumber(map["id"]) ?: return null).toLong()
            if (idValue <= 0L) return null
            val rule = StockAlertRule()
            rule.ruleId = idValue.toString()
            rule.symbol = map["symbol"] as? String ?: stringEmpty
            val wl = map["watchlist"] as? String
            // An empty watchlist is stored as null, so isWatchlistRule and title treat it the same
            // as a missing one.
            rule.watchlist = if (wl.isNullOrEmpty()) null else wl
            rule.watchlistSymbolCount = ruleNumber(map["watchlistSymbolCount"])?.toInt() ?: -1
            rule.cooldownMinutes = ruleNumber(map["cooldownMinutes"])?.toInt() ?: 0
            rule.name = map["name"] as? String ?: stringEmpty
            rule.logic = if (map["logic"] == STOCK_ALERT_RULE_LOGIC_ANY) STOCK_ALERT_RULE_LOGIC_ANY else STOCK_ALERT_RULE_LOGIC_ALL
            rule.status = map["status"] as? String ?: STOCK_ALERT_RULE_STATUS_ACTIVE
            rule.triggeredAt = ruleNumber(map["triggeredAt"]) ?: 0.0
            for (item in ruleList(map["conditions"])) {
                // A single invalid condition discards the whole rule, not just that condition.
                rule.conditionList.add(StockAlertRuleCondition.fromDictionary(item) ?: return null)
            }
            // This check runs only after all conditions have parsed.
            if (rule.conditionList.isEmpty() || (rule.symbol.isEmpty() && !rule.isWatchlistRule)) return null
            val hits = mutableListOf<StockAlertRuleHit>()
            for (item in ruleList(map["recent"])) {
                val hitMap = ruleObject(item)
                // Hits with a missing, non-string or empty symbol are skipped instead of failing
                // the rule. A missing firedAt becomes 0.0.
                val hitSymbol = hitMap["symbol"] as? String ?: continue
                if (hitSymbol.isEmpty()) continue
                hits.add(StockAlertRuleHit(hitSymbol, ruleNumber(hitMap["firedAt"]) ?: 0.0))
            }
            rule.recentHitList = hits
            return rule
        }
    }
}
