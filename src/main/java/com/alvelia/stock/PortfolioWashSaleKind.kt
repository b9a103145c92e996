/*
 * Classifies a portfolio for wash sales; fromInt returns null for an unknown number.
 */
package com.alvelia.stock

enum class PortfolioWashSaleKind(val value: Int) {
    Taxable(0),
    Retirement(1),
    LeftOut(2);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value }
    }
}
