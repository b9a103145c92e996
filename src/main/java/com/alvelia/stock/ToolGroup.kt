/*
 * Holds a tool group's identifier and server title, and derives the title to show on screen.
 */
package com.alvelia.stock

class ToolGroup {
    var identifier = stringEmpty
    var title = stringEmpty

    val displayTitle: String
        get() {
            // Known identifiers use localized text; any other identifier, or empty localized text,
            // falls back to the server title.
            var value = when (identifier) {
                "investing" -> Language.toolsGroupInvesting
                "taxes" -> Language.toolsGroupTaxes
                "borrowing" -> Language.toolsGroupBorrowing
                "planning" -> Language.toolsGroupPlanning
                else -> stringEmpty
            }
            if (value.isEmpty()) value = title
            // Groups listed as US-only have their title passed through the US format string.
            if (identifier.isNotEmpty() && ToolCatalog.usOnlyGroupIdentifierList.contains(identifier)) {
                value = String.format(Language.toolsGroupUsFormat, value)
            }
            return value
        }

    companion object {
        fun fromDictionary(dictionary: Map<String, Any?>?): ToolGroup {
            val value = ToolGroup()
            // A null dictionary gives a group with empty identifier and title.
            if (dictionary == null) return value
            value.identifier = Util.dictionaryString(dictionary, "id")
            value.title = Util.dictionaryString(dictionary, "title")
            return value
        }
    }
}
