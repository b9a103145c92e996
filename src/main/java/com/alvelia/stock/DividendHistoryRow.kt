/*
 * Holds one dividend payment: fixed ex-date and amount, and an optional, mutable pay date.
 */
package com.alvelia.stock

import java.util.Date

class DividendHistoryRow(val exDate: Date, val amount: Double, payDate: Date? = null) {
	var payDate: Date? = null

	init {
		this.payDate = payDate
	}
}
