/*
 * Result of comparing a quarter's actual figure with its estimate.
 */
package com.alvelia.stock

enum class StockQuarterOutcome { None, Beat, Missed, Met }
