/*
 * Holds a text line with an indent level and an attached item; create sets only text and level.
 */
package com.alvelia.stock

class IndentItem {
    var level  = 0
    var text = stringEmpty
    var item: Any = stringEmpty
    companion object {
        fun create(text: String, level: Int): IndentItem {
            val indentItem = IndentItem()
            indentItem.text = text
            indentItem.level = level
            return indentItem
        }
    }
}
