/*
 * Names four statistics layouts: Equity, Fund, Market and Treasury.
 */
package com.alvelia.stock

enum class StockStatisticsLayout { Equity, Fund, Market, Treasury }
