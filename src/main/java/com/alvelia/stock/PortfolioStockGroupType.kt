/*
 * Lists the ways portfolio stocks are grouped, each with a stored integer code and a Language
 * display text. fromInt maps a code back to a constant, and text looks up its label.
 */
package com.alvelia.stock

enum class PortfolioStockGroupType(val value: Int) {
    Symbol(1),
    Category(2),
    SubCategory(3);

    companion object {
        val textDictionary = mapOf(
                Symbol to Language.stockSymbol,
                Category to Language.category,
                SubCategory to Language.subCategory
        )
        fun fromInt(value: Int): PortfolioStockGroupType
        {
            // An unknown code such as 0 or 4 falls back to Symbol instead of failing.
            return enumValues<PortfolioStockGroupType>().firstOrNull { it.value == value } ?: Symbol
        }
        fun text(dateType:PortfolioStockGroupType): String
        {
            return textDictionary.get(dateType)?:""
        }
    }
}
