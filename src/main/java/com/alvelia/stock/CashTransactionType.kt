/*
 * Cash transaction kinds with integer codes. fromInt maps any unknown code to Deposit.
 */
package com.alvelia.stock

enum class CashTransactionType(val value: Int) {
    Deposit(1),
    Withdrawal(2),
    Dividend(3),
    InterestEarned(4),
    InterestPaid(5),
    OtherEarned(6),
    OtherPaid(7)
    ;

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Deposit
    }
}
