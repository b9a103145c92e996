/*
 * Stock transactions can be grouped by any of these types, each with a stable integer code. The
 * companion maps codes back to types, builds a default ordered list, and gives each type a display
 * label from Language or from fixed text.
 */
package com.alvelia.stock

enum class StockTransactionGroupType(val value: Int) {
    Tag(1),
    Category(2),
    Subcategory(3),
    StockTransaction(4),
    Currency(5),

    DateDay(6),
    DateWeek(7),
    DateMonth(8),
    DateQuarter(9),
    DateYear(10);

    companion object {
        /**
         * Unknown codes fall back to Category, so fromInt(99) yields Category rather than failing.
         */
        fun fromInt(value: Int) = values().firstOrNull {it.value == value} ?: Category

        val defaultStockTransactionGroupTypeList = buildDefaultStockTransactionGroupTypeList()

        /**
         * The default list holds eight of the ten types in declaration order, leaving out
         * DateQuarter and DateYear.
         */
        fun buildDefaultStockTransactionGroupTypeList(): List<StockTransactionGroupType> {
            val groupTypeList: List<StockTransactionGroupType> = listOf(
                Tag,
                Category, Subcategory,
                StockTransaction, Currency,
                DateDay, DateWeek,
                    DateMonth)
            return groupTypeList
        }

        fun text(stockTransactionGroupType: StockTransactionGroupType): String {
            val textDictionary = textDictionary
            return textDictionary[stockTransactionGroupType] ?: stringEmpty
        }

        /**
         * Subcategory and StockTransaction use fixed English text rather than Language entries.
         */
        val textDictionary: Map<StockTransactionGroupType, String> = mapOf(
            Tag to Language.tag,
            Category to Language.category,
            Subcategory to "Subcategory",
            StockTransaction to "StockTransaction",
            Currency to Language.currency,
            DateDay to Language.day,
            DateWeek to Language.week,
            DateMonth to Language.month,
            DateQuarter to Language.quarter,
            DateYear to Language.year
        )
    }
}
