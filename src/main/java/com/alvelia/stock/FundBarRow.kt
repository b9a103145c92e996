/*
 * Holds the data for one bar row, with optional leading text and symbol.
 */
package com.alvelia.stock

class FundBarRow(val leading: String?, val label: String, val fraction: Double, val value: String, val symbol: String?)
