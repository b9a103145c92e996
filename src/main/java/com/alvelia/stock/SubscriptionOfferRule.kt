/*
 * Classifies billing offers by their tags and pricing phases and picks the one to present.
 * offerIndex prefers a first-year discount, then a free trial, then the first offer without an
 * offer id, and returns null when nothing matches or the list is empty. Both special offer types
 * require an offer id, a matching tag and exactly two phases: an intro phase followed by a
 * recurring one.
 */
package com.alvelia.stock

internal object SubscriptionOfferRule {
    const val INFINITE_RECURRING = 1
    const val FINITE_RECURRING = 2

    fun isFreeTrialOffer(offer: SubscriptionOfferCandidate): Boolean =
        freeTrialDays(offer) > 0

    fun isFirstYearDiscountOffer(offer: SubscriptionOfferCandidate): Boolean {
        if (offer.offerId == null || "first-year" !in offer.offerTags || offer.phases.size != 2) {
            return false
        }

        val intro = offer.phases[0]
        val recurring = offer.phases[1]
        // The offer qualifies only when a single one-year intro cycle is priced above zero but
        // below the yearly renewal, for example 30000000 micros followed by 50000000.
        return (
            intro.recurrenceMode == FINITE_RECURRING &&
                intro.billingCycleCount == 1 &&
                isOneYear(intro.billingPeriod) &&
                recurring.recurrenceMode == INFINITE_RECURRING &&
                isOneYear(recurring.billingPeriod) &&
                intro.priceAmountMicros > 0L &&
                intro.priceAmountMicros < recurring.priceAmountMicros
        )
    }

    fun offerIndex(offers: List<SubscriptionOfferCandidate>): Int? {
        if (offers.isEmpty()) {
            return null
        }

        offers.indexOfFirst(::isFirstYearDiscountOffer).takeIf { it >= 0 }?.let {
            return it
        }
        offers.indexOfFirst(::isFreeTrialOffer).takeIf { it >= 0 }?.let {
            return it
        }
        offers.indexOfFirst { it.offerId == null }.takeIf { it >= 0 }?.let {
            return it
        }
        return null
    }

    /**
     * The last phase is taken as the recurring one, or null when there are no phases.
     */
    fun recurringPhaseIndex(offer: SubscriptionOfferCandidate): Int? =
        offer.phases.indices.lastOrNull()

    fun freeTrialDays(offer: SubscriptionOfferCandidate): Int {
        if (offer.offerId == null || "free-trial" !in offer.offerTags || offer.phases.size != 2) {
            return 0
        }

        val intro = offer.phases[0]
        val recurring = offer.phases[1]
        // The trial must be free, and it must lead into an infinitely recurring phase that has a
        // positive price.
        if (intro.priceAmountMicros != 0L || recurring.recurrenceMode != INFINITE_RECURRING || recurring.priceAmountMicros <= 0L) {
            return 0
        }

        val introDays = periodDays(intro.billingPeriod)
        if (introDays <= 0) {
            return 0
        }

        // The trial length is the intro period's days times the cycle count, with a count below 1
        // treated as 1. For example, P1W with 2 cycles gives 14.
        return introDays * intro.billingCycleCount.coerceAtLeast(1)
    }

    fun periodDays(billingPeriod: String): Int {
        // Only whole days or weeks parse, so P1M, P1Y or P1W2D give 0, which freeTrialDays treats
        // as no trial.
        val match = Regex("^P(\\d+)([DW])$").find(billingPeriod) ?: return 0
        val value = match.groupValues[1].toIntOrNull() ?: return 0
        val unit = match.groupValues[2]
        return if (unit == "W") value * 7 else value
    }

    private fun isOneYear(period: String): Boolean =
        period == "P1Y" || period == "P12M"
}
