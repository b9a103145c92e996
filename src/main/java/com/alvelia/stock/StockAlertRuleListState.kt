/*
 * Three outcomes a rule-list load can report to its caller.
 */
package com.alvelia.stock

enum class StockAlertRuleListState { Loaded, SignedOut, Unavailable }
