/*
 * Holds one crypto research row: a title plus an optional value, coin, link and chart flags.
 */
package com.alvelia.stock

data class CryptoResearchRow(val title: String, val value: String = "", val coinID: Double? = null, val url: String? = null, val chart: Boolean = false, val historyCoin: Map<*, *>? = null, val legacy: Boolean = false, val historyHolders: Boolean = false)
