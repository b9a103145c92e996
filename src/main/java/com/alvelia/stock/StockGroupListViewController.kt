package com.alvelia.stock

import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

/**
 * The first spelling and the original order are kept, so "aapl", "AAPL" gives ["aapl"].
 * Locale.ROOT keeps case mapping independent of the device locale.
 */
internal fun List<String>.uniqueSymbolListIgnoringCase(): List<String> {
    val uniqueList = ArrayList<String>(size)
    val seenSymbols = HashSet<String>()
    forEach { symbol ->
        if (seenSymbols.add(symbol.uppercase(Locale.ROOT))) {
            uniqueList.add(symbol)
        }
    }
    return uniqueList
}

/**
 * Returns true if any symbol was removed.
 */
internal fun MutableList<String>.removeSymbolListIgnoringCase(removedSymbolList: List<String>): Boolean {
    val upperSymbolSet = removedSymbolList.map { it.uppercase(Locale.ROOT) }.toHashSet()
    return removeAll { upperSymbolSet.contains(it.uppercase(Locale.ROOT)) }
}
