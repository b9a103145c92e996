/*
 * Pairs one symbol string with a mutable, initially empty list of chart titles.
 */
package com.alvelia.stock

class SymbolChartTitles {

    var symbol: String = stringEmpty
    /**
     * Callers can add or remove titles in place or replace the list.
     */
    var chartTitleList = mutableListOf<String>()
}
