/*
 * Holds an introductory price, its display text and free-trial days, which default to zero.
 */
package com.alvelia.stock

import java.math.BigDecimal

class SubscriptionPlanIntroOffer(
    val price: BigDecimal?,
    val formattedPrice: String,
    val freeTrialDays: Int = 0,
) {
    /**
     * True only for a positive price with display text, below a non-null regular price.
     */
    fun isFirstYearDiscountBelowRegularPrice(regularPrice: BigDecimal?): Boolean {
        val intro = price ?: return false
        if (formattedPrice.isEmpty()) return false
        val regular = regularPrice ?: return false
        return intro.signum() > 0 && intro.compareTo(regular) < 0
    }
}
