/*
 * Maps billing providers between an integer code, a lowercase string id and a display label;
 * failed lookups give None, or an empty string for the id and label.
 */
package com.alvelia.stock

enum class SubscriptionProviderType(val value: Int) {
    None(0),
    Ios(1),
    Android(2),
    Stripe(3);

    companion object {
        /**
         * Any code outside 0 to 3 falls back to None instead of null.
         */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: None

        /**
         * Case-sensitive: "ios" gives Ios, while "iOS" or "web" give None.
         */
        fun subscriptionProviderTypeById(providerId: String): SubscriptionProviderType {
            val providerType = subscriptionProviderIdMapping[providerId]
            return providerType ?: SubscriptionProviderType.None
        }

        fun subscriptionProviderTypeId(subscriptionProviderType: SubscriptionProviderType): String {
            val providerTypeId = subscriptionProviderTypeIdMapping[subscriptionProviderType]
            return providerTypeId ?: stringEmpty
        }

        fun text(subscriptionProviderType: SubscriptionProviderType): String {
            val providerTypeText = textDictionary[subscriptionProviderType]
            return providerTypeText ?: ""
        }

        val textDictionary = mapOf<SubscriptionProviderType, String>(
            None to "None",
            Ios to "Ios",
            Android to "Android",
            Stripe to "Stripe"
        )

        val subscriptionProviderTypeIdMapping = mapOf<SubscriptionProviderType, String>(
            None to "none",
            Ios to "ios",
            Android to "android",
            Stripe to "stripe"
        )

        /**
         * Has no "none" key, so "none" reaches None only through the fallback in
         * subscriptionProviderTypeById, as any unknown id does.
         */
        val subscriptionProviderIdMapping = mapOf<String, SubscriptionProviderType>(
            "ios" to Ios,
            "android" to Android,
            "stripe" to Stripe
        )
    }
}
