/*
 * Holds one of a rule's recent hits: a symbol and its firedAt.
 */
package com.alvelia.stock

class StockAlertRuleHit(
    var symbol: String = stringEmpty,
    var firedAt: Double = 0.0
)
