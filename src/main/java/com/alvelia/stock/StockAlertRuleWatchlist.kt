/*
 * Name and symbol count of one watchlist offered by the rule list.
 */
package com.alvelia.stock

class StockAlertRuleWatchlist(val name: String, val symbolCount: Int)
