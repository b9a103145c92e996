/*
 * Holds one offer's id, which may be null, its tags and its pricing phases.
 */
package com.alvelia.stock

class SubscriptionOfferCandidate(val offerId: String?, val offerTags: List<String>, val phases: List<SubscriptionOfferPhase>)
