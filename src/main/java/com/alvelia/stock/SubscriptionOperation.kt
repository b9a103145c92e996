/*
 * Offers a companion factory returning a new SubscriptionOperation for given limits and usage.
 */
package com.alvelia.stock

class SubscriptionOperation {
    companion object {
        fun buildSubscriptionOperation(
            limits: SubscriptionLimit,
            usage: SubscriptionUsage
        ): SubscriptionOperation {
            return SubscriptionOperation()
        }
    }

}
