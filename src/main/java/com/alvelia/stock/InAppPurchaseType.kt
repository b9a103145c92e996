/*
 * Kinds of store purchase, each tied to a fixed integer code.
 */
package com.alvelia.stock

enum class InAppPurchaseType(val value: Int) {
    Consumable(value = 1),
    NonConsumable(value = 2),
    Subscription(value = 3),
    ;

    companion object {
        /**
         * An unknown code such as 0 falls back to Consumable.
         */
        fun fromInt(value: Int): InAppPurchaseType = values().firstOrNull { it.value == value } ?: Consumable
    }
}
