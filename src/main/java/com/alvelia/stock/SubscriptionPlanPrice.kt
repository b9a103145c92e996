package com.alvelia.stock

import java.math.BigDecimal

/** The store price of one subscription product, with its intro offer or free trial if any. */
class SubscriptionPlanPrice(
    val productId: String,
    val price: BigDecimal?,
    val currencyCode: String?,
    val formattedPrice: String,
) {
    var introOffer: SubscriptionPlanIntroOffer? = null

    /** "New subscribers: first year $34.99, then $49.99/year", only for a real first-year discount. */
    fun introText(): String? {
        val offer = introOffer ?: return null
        if (!offer.isFirstYearDiscountBelowRegularPrice(price)) return null
        return String.format(Language.plansIntroFirstYear, offer.formattedPrice, formattedPrice)
    }

    /** "7 days free, then $9.99/mo" for a product with a free trial. */
    fun trialText(perPeriodText: String): String? {
        val days = introOffer?.freeTrialDays ?: 0
        if (days <= 0 || formattedPrice.isEmpty()) return null
        return String.format(Language.upgradeSheetDaysFree, days.toString()) + ", " + formattedPrice + perPeriodText
    }
}
