/*
 * Maps codes 1 and 2 to Call and Put; any other code gives Call.
 */
package com.alvelia.stock

enum class StockOptionType(val value: Int) {
    Call(1), Put(2);
    
    companion object {
        fun fromInt(value: Int): StockOptionType {
            return values().find { it.value == value } ?: Call
        }
    }
}
