/*
 * Mutable record for one statistic: title, value, hint, mark and badge text, plus nullable colors
 * for mark, value and badge.
 */
package com.alvelia.stock

class StockResearchStat {
	var title: String = stringEmpty
	var mark: String = stringEmpty
	var markColor: Int? = null
	var value: String = stringEmpty
	var valueColor: Int? = null
	var hint: String = stringEmpty
	var badge: String = stringEmpty
	var badgeColor: Int? = null

	companion object {
		/**
		 * Null arguments become the empty string; mark, badge and all colors keep their defaults.
		 */
		fun statWithTitle(title: String?, value: String?, hint: String?): StockResearchStat {
			val stat = StockResearchStat()
			stat.title = title ?: stringEmpty
			stat.value = value ?: stringEmpty
			stat.hint = hint ?: stringEmpty
			return stat
		}
	}
}
