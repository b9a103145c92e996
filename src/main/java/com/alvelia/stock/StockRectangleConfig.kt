/*
 * Exposes the inline rectangle switch and which setting keys affect ad cells.
 */
package com.alvelia.stock

object StockRectangleConfig {
	const val KEY = "adRectangleTableCell"

	val enabled
		get() = Setting.instance.adRectangleTableCell

	fun affects(key: Any?) = key == KEY || key == "adBannerTableCell" || key == "adRectangleTableFooter"
	fun refresh() = BaseSetting.checkForUpdate()
}
