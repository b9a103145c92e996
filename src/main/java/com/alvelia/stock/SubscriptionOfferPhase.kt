/*
 * Holds one pricing phase: the price in micros, the billing period, the cycle count and the
 * recurrence mode.
 */
package com.alvelia.stock

class SubscriptionOfferPhase(val priceAmountMicros: Long, val billingPeriod: String, val billingCycleCount: Int, val recurrenceMode: Int)
