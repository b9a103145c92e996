/*
 * Models one cell of a plan comparison table and derives how it is shown: a check, a dash or text,
 * plus a matching spoken label. cellFromDictionary builds a cell from decoded data, and
 * isEqualToCell compares two cells by that shown form.
 */
package com.alvelia.stock

class SubscriptionPlanCell(val kind: SubscriptionPlanCellKind, val text: String?) {

    val showsCheck: Boolean
        get() = (kind == SubscriptionPlanCellKind.Included)

    /**
     * Value, Limited and Unknown cells fall back to a dash when their text is null or empty.
     */
    val showsDash: Boolean
        get() {
            return when (kind) {
                SubscriptionPlanCellKind.Included -> false
                SubscriptionPlanCellKind.Excluded -> true
                else -> text.isNullOrEmpty()
            }
        }

    val displayText: String?
        get() = if (showsCheck || showsDash) null else text

    val accessibilityText: String
        get() {
            if (showsCheck) return Language.plansCellIncluded
            if (showsDash) return Language.plansCellNotIncluded
            return text ?: stringEmpty
        }

    companion object {
        /**
         * Anything that is not a map becomes an Excluded cell with no text; a missing or
         * unrecognised kind string becomes Unknown.
         */
        fun cellFromDictionary(dictionary: Any?): SubscriptionPlanCell {
            if (dictionary !is Map<*, *>) return SubscriptionPlanCell(SubscriptionPlanCellKind.Excluded, null)
            val kind = when (dictionary["kind"] as? String) {
                "included" -> SubscriptionPlanCellKind.Included
                "value" -> SubscriptionPlanCellKind.Value
                "limited" -> SubscriptionPlanCellKind.Limited
                "excluded" -> SubscriptionPlanCellKind.Excluded
                else -> SubscriptionPlanCellKind.Unknown
            }
            return SubscriptionPlanCell(kind, planTableText(dictionary, "text"))
        }
    }

    fun isEqualToCell(cell: SubscriptionPlanCell?): Boolean {
        if (cell == null) return false
        // Compares what is shown, not kind, so Value "5" equals Limited "5", and a null
        // displayText counts as empty.
        return showsCheck == cell.showsCheck && showsDash == cell.showsDash && (displayText ?: stringEmpty) == (cell.displayText ?: stringEmpty)
    }
}
