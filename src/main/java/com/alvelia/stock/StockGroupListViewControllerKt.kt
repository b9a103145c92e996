/*
 * Compares symbols case-insensitively by uppercasing them: one function removes matches in place,
 * the other drops repeats while keeping first occurrences in order.
 */
package com.alvelia.stock

import java.util.HashSet

fun removeSymbolListIgnoringCase(
    symbolList: MutableList<String>,
    removedSymbolList: List<String>,
): Boolean {
    val removedSymbols = removedSymbolList.map { it.uppercase() }.toHashSet()
    return symbolList.removeAll { it.uppercase() in removedSymbols }
}

fun uniqueSymbolListIgnoringCase(symbolList: List<String>): List<String> {
    val containedSymbols = HashSet<String>()
    // add returns false for an already-seen uppercase form, so [aapl, AAPL] keeps only aapl.
    return symbolList.filter { symbol ->
        containedSymbols.add(symbol.uppercase())
    }
}
