/*
 * Holds one titled row of statement figures, with one optional number per column, decoded from a
 * map. fromDictionary returns null when the input is not a map or its id is missing or empty. The
 * title falls back to the id and the format to "number".
 */
package com.alvelia.stock

class StockStatementRow(
    val rowId: String,
    val title: String,
    format: String,
    valueList: List<Double?>,
    val isHeader: Boolean = false,
) {
    val format: String = format
    val valueList: List<Double?> = valueList

    /**
     * Returns null for a negative column or one past the end, just as for a missing value.
     */
    fun valueAtColumn(column: Int): Double? = valueList.getOrNull(column)

    /**
     * Case-sensitive prefix test on the id.
     */
    val isGrowthRow: Boolean get() = rowId.startsWith("Growth")

    companion object {
        fun fromDictionary(dictionary: Any?): StockStatementRow? {
            val dict = dictionary as? Map<String, Any?> ?: return null
            val rowId = dict["id"] as? String ?: return null
            if (rowId.isEmpty()) return null
            val title = dict["title"] as? String ?: rowId
            val format = dict["format"] as? String ?: "number"
            // A missing or non-list "values" entry gives a row with no columns.
            val rawValueList = dict["values"] as? List<*>
            val valueList = if (rawValueList != null) {
                // non-numeric, NaN and infinite values become null
                rawValueList.map { (it as? Number)?.toDouble()?.takeIf { value -> value.isFinite() } }
            } else {
                emptyList()
            }
            return StockStatementRow(rowId, title, format, valueList)
        }
    }
}
