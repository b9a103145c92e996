/*
 * Pairs a display title with a value that is already formatted as a string.
 */
package com.alvelia.stock

class DividendIncomeSummaryRow(val title: String, val value: String)
