/*
 * Outcomes of the review-prompt gate; only Requested leads to a review request.
 */
package com.alvelia.stock

enum class ReviewPromptOutcome {
    Requested, TooNew, NotEnoughEvents, RecentNegativeSignal, AlreadyThisVersion, TooSoon, Unavailable
}
