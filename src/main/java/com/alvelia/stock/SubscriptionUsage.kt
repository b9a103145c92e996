/*
 * Usage holder whose loader ignores the user id and returns a new empty instance.
 */
package com.alvelia.stock

class SubscriptionUsage {
    companion object {
        fun loadUserUsageCurrentMonth(@Suppress("UNUSED_PARAMETER") userId: String): SubscriptionUsage =
            SubscriptionUsage()
    }
}
