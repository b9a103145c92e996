/*
 * Holds one row of columns built from a template dictionary. The optional "condition" entry is
 * evaluated against objectDictionary to enable or disable the row, and "columnList" becomes
 * columns built with the same objectDictionary.
 */
package com.alvelia.stock

class Row {
    companion object {
        fun create(): Row {
            val instance = Row()

            return instance
        }

        fun fromDictionary(dictionary: Map<String, Any>, objectDictionary: Map<String, Any>): Row {
            val instance = create()

            // Without a "condition" key the row stays enabled.
            if (dictionary["condition"] != null) {
                instance.enabled = TemplateUtil.evaluateBool("condition", dictionary, objectDictionary)
            }

            instance.columnList =
                Column.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "columnList"), objectDictionary).toMutableList()

            return instance
        }

        /**
         * Builds one row per dictionary, keeping the input order.
         */
        fun fromDictionaryList(
            itemRowList: List<Map<String, Any>>,
            objectDictionary: Map<String, Any>,
        ): MutableList<Row> {
            val rowList = mutableListOf<Row>()
            for (rowDictionary in itemRowList) {
                rowList.add(fromDictionary(rowDictionary, objectDictionary))
            }
            return rowList
        }
    }

    /**
     * fromDictionary does not read this field, padding or extraMargin, so they keep these defaults
     * unless set elsewhere.
     */
    var backgroundColor = 0

    var columnList = mutableListOf<Column>()

    var padding = 0.0

    var enabled = true

    var extraMargin = ExtraMarginType.None
}
