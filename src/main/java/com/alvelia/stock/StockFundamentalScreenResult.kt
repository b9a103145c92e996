/*
 * Holds the outcome of one stock screen run and formats its rejected criteria as a message.
 */
package com.alvelia.stock

import java.util.LinkedHashMap

class StockFundamentalScreenResult {
    var response: Map<String, Any?> = LinkedHashMap()
    var symbolList: MutableList<String> = arrayListOf()
    var rejected: MutableList<String> = arrayListOf()
    var lock: StockDataLock? = null
    var available: Boolean = true
    var total: Long? = null
    var formulaStatus: String? = null
    var formulaError: String? = null

    val rejectedCriteriaMessage: String?
        get() {
            // Example: rejected [a, b] gives the rejected-criteria label, then a and b on separate
            // lines; an empty list gives null.
            if (rejected.isEmpty()) {
                return null
            }
            return "${Language.stockScreenRejectedCriteria}\n${rejected.joinToString("\n")}"
        }
}
