/*
 * Maps integer codes to order expiration types; an unmatched code, such as 7, resolves to Day
 * rather than NotAvailable.
 */
package com.alvelia.stock

enum class OrderExpirationType (val value: Int){
    NotAvailable(0),
    Day(1),
    GoodTillCanceled(2);

    companion object {
        fun fromInt (value: Int) : OrderExpirationType {
            return values().firstOrNull { it.value == value} ?: OrderExpirationType.Day
        }
    }
}
