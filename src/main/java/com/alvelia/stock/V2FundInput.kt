package com.alvelia.stock

import kotlin.math.floor

/** A fund entry body with the keys `amount`, `fundId` and `transaction`. A whole `amount` is sent as an
 *  integer (`10`), a fractional one as a decimal (`9.5`). */
class V2FundInput(
    val amount: Number,
    val fundId: String,
    val transaction: String,
) {
    fun toJson(): Map<String, Any> = mapOf(
        "amount" to amount,
        "fundId" to fundId,
        "transaction" to transaction,
    )

    companion object {
        val KEYS = setOf("amount", "fundId", "transaction")

        /** Build from the legacy UI's string fields. `amount` is trimmed and must parse to a positive
         *  finite number; `fundId` and `transaction` must be non-empty and are kept as given. Returns
         *  `null` if the amount is invalid or a required field is empty. */
        fun fromLegacy(amount: String, fundId: String, transaction: String): V2FundInput? {
            val value = amount.trim().toDoubleOrNull() ?: return null
            if (!value.isFinite() || value <= 0) return null
            // These are not trimmed, so only an exactly empty string is refused.
            if (fundId.isEmpty() || transaction.isEmpty()) return null
            val number: Number =
                if (value == floor(value) && value < Int.MAX_VALUE) value.toInt() else value
            return V2FundInput(number, fundId, transaction)
        }
    }
}
