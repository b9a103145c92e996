/*
 * Turns a decoded JSON response into a rule list for the alert screens. fromJson reads the rules,
 * watchlists and limits sections of the root object. A list built this way keeps the default
 * Loaded state; other states are set by the loader when no request is made or the request fails.
 */
package com.alvelia.stock

class StockAlertRuleList {
    var state: StockAlertRuleListState = StockAlertRuleListState.Loaded
    var ruleList: List<StockAlertRule> = emptyList()
    var watchlistList: List<StockAlertRuleWatchlist> = emptyList()
    var limits: StockAlertRuleLimits = StockAlertRuleLimits()

    companion object {
        // Rules that StockAlertRule.fromDictionary maps to null are dropped rather than failing
        // the whole list.
        fun fromJson(json: Any?): StockAlertRuleList {
            val root = ruleObject(json)
            val result = StockAlertRuleList()
            result.ruleList = ruleList(root["rules"]).mapNotNull(StockAlertRule.Companion::fromDictionary)
            result.watchlistList = ruleList(root["watchlists"]).mapNotNull { value ->
                val entry = ruleObject(value)
                val name = entry["name"] as? String
                // A watchlist with a missing, non-string or empty name is skipped entirely.
                if (name.isNullOrEmpty()) {
                    return@mapNotNull null
                }

                // A missing or non-numeric count becomes 0, so the watchlist is still kept.
                StockAlertRuleWatchlist(name = name, symbolCount = ruleNumber(entry["symbolCount"])?.toInt() ?: 0)
            }
            result.limits = StockAlertRuleLimits.fromDictionary(root["limits"])
            return result
        }
    }
}
