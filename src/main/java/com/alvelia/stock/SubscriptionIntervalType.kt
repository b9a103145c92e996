package com.alvelia.stock

/** The billing interval of a subscription product; ids as in subscriptionInterval.json ("month", "year"). */
enum class SubscriptionIntervalType {
    Month,
    Year;

    companion object {
        /** An unknown or empty id reads as Month. */
        fun subscriptionIntervalTypeById(intervalId: String): SubscriptionIntervalType =
            if (intervalId == "year") Year else Month

        fun subscriptionIntervalTypeId(subscriptionIntervalType: SubscriptionIntervalType): String =
            when (subscriptionIntervalType) {
                Month -> "month"
                Year -> "year"
            }

        fun text(subscriptionIntervalType: SubscriptionIntervalType): String =
            when (subscriptionIntervalType) {
                Month -> Language.plansMonthly
                Year -> Language.plansYearly
            }
    }
}
