package com.alvelia.stock

/**
 * A summary line of the wash sale check: a title and its value.
 */
class WashSaleSummaryRow(val title: String, val value: String)
