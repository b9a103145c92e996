/*
 * Defines the string values for rule status, field, operator and logic, plus helpers for reading
 * loosely typed maps. ruleObject and ruleList turn values of the wrong type into empty
 * collections, and ruleNumber turns them into null. This lets the parsers chain lookups without
 * casts failing. Java callers see these declarations under the class name StockAlertRuleKt.
 */
@file:JvmName("StockAlertRuleKt")

package com.alvelia.stock

const val STOCK_ALERT_RULE_STATUS_ACTIVE = "active"

const val STOCK_ALERT_RULE_STATUS_TRIGGERED = "triggered"

const val STOCK_ALERT_RULE_STATUS_PAUSED = "paused"

const val STOCK_ALERT_RULE_FIELD_PRICE = "price"

const val STOCK_ALERT_RULE_FIELD_CHANGE = "change"

const val STOCK_ALERT_RULE_FIELD_CHANGE_PERCENT = "changePercent"

const val STOCK_ALERT_RULE_FIELD_VOLUME = "volume"

const val STOCK_ALERT_RULE_OP_ABOVE = "above"

const val STOCK_ALERT_RULE_OP_BELOW = "below"

const val STOCK_ALERT_RULE_LOGIC_ALL = "all"

const val STOCK_ALERT_RULE_LOGIC_ANY = "any"

/**
 * Used both to validate parsed conditions and as the default field list in the limits.
 */
internal val ruleKnownFields = listOf(
    STOCK_ALERT_RULE_FIELD_PRICE,
    STOCK_ALERT_RULE_FIELD_CHANGE,
    STOCK_ALERT_RULE_FIELD_CHANGE_PERCENT,
    STOCK_ALERT_RULE_FIELD_VOLUME
)

internal val ruleKnownOps = listOf(STOCK_ALERT_RULE_OP_ABOVE, STOCK_ALERT_RULE_OP_BELOW)

internal fun ruleObject(value: Any?): Map<*, *> = (value as? Map<*, *>) ?: emptyMap<Any, Any>()

internal fun ruleList(value: Any?): List<*> = (value as? List<*>) ?: emptyList<Any>()

internal fun ruleNumber(value: Any?): Double? {
    val number = value as? Number ?: return null
    val result = number.toDouble()
    // An Int 5 gives 5.0, while the string "5", NaN or infinity gives null.
    return if (result.isNaN() || result.isInfinite()) null else result
}
