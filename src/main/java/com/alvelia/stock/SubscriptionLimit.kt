package com.alvelia.stock

/** The usage limits of a plan (subscriptionLimit.json), by operation key; a negative limit means none. */
class SubscriptionLimit(val limitDictionary: Map<String, Long>) {
    fun limit(key: String): Long = limitDictionary[key] ?: 0L

    companion object {
        /** Numeric entries only; text numbers are read too, anything else is left out. */
        fun subscriptionPlanLimits(dictionary: Map<String, Any>): SubscriptionLimit {
            val limits = LinkedHashMap<String, Long>()
            for ((key, value) in dictionary) {
                val number = when (value) {
                    is Number -> value.toLong()
                    is String -> value.toLongOrNull()
                    else -> null
                } ?: continue
                limits[key] = number
            }
            return SubscriptionLimit(limits)
        }
    }
}
