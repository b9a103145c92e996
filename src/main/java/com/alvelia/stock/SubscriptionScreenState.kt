package com.alvelia.stock

import android.net.Uri

import com.google.firebase.auth.FirebaseAuth

/** Snapshot of everything the Plans screen needs, read from the User and
 *  Subscription state. */
class SubscriptionScreenState {
    /**
     * Defaults describe a signed-out free user; currentState overwrites them.
     */
    var signedIn = false
    var subscribed = false

    /** Raw plan-type id: "free", "basic", "plus", "premium". */
    var planId = "free"

    /** Plan display name. */
    var planName: String? = null

    /** Raw interval id: "month" or "year". */
    var intervalId: String? = null

    /** Raw provider id: "ios", "android", "stripe". */
    var providerId: String? = null

    /** Raw Play product id of the active subscription; Android only. */
    var productId: String? = null

    var accountName: String? = null
    var accountEmail: String? = null
    var accountAvatarUrl: String? = null

    /** Message about a subscription held by another account, or null. */
    var otherAccountMessage: String? = null

    /** True when the old All-in-One purchase is what this user holds (its note is shown). */
    var legacyAllInOne = false

    /** The cycle the "Billed …" line should show. */
    val billingText: String?
        get() = when (intervalId) {
            "month" -> Language.plansBilledMonthly
            "year" -> Language.plansBilledYearly
            else -> null
        }

    /** The cycle the toggle should default to on appearance. */
    val defaultYearly: Boolean
        get() = subscribed && intervalId == "year"

    /** The provider sentence ("Billed through …"), or null when nothing is billed. */
    val providerText: String?
        get() {
            // A null or empty provider id and an unsubscribed state all give no sentence.
            val provider = providerId ?: return null
            if (!subscribed || provider.isEmpty()) return null
            // "web" is matched here although SubscriptionProviderType has no such id; any other
            // unknown provider is shown by its raw id.
            return when (provider) {
                // Stripe and web payments are billed through the website
                "stripe", "web" -> String.format(Language.plansBilledThrough, "webstore.example")
                "ios" -> String.format(Language.plansBilledThrough, "App Store")
                "android" -> Language.plansBilledThroughGooglePlay
                else -> String.format(Language.plansBilledThrough, provider)
            }
        }

    /** True when the active subscription is managed in Google Play rather than in-app. */
    val managedInGooglePlay: Boolean
        get() = subscribed && providerId == "android"

    /** The Google Play deep link to manage the subscription specifically. */
    fun manageUrl(packageName: String): String {
        val product = productId
        // Falls back to the general subscriptions page when the product or package name is
        // missing. Uri.encode escapes reserved characters in the query values.
        if (product.isNullOrEmpty() || packageName.isEmpty()) return MANAGE_URL
        return "https://play.google.com/store/account/subscriptions" +
            "?sku=${Uri.encode(product)}&package=${Uri.encode(packageName)}"
    }

    companion object {
        const val MANAGE_URL = "https://play.google.com/store/account/subscriptions"

        /** The first http(s) avatar URL: the profile value first, then
         *  Firebase Auth's photoUrl. */
        fun accountAvatarUrl(profileUrl: String?, firebasePhotoUrl: String?): String? =
            sequenceOf(profileUrl.orEmpty(), firebasePhotoUrl.orEmpty())
                .firstOrNull { it.startsWith("https://") || it.startsWith("http://") }

        fun currentState(): SubscriptionScreenState {
            val state = SubscriptionScreenState()
            state.signedIn = User.isLogedIn
            // Signed-out users always read the free subscription, whatever is stored.
            val subscription = if (state.signedIn) Subscription.subscription else Subscription.subscriptionFree

            if (state.signedIn) {
                val displayName = User.currentUser.displayUserId
                state.accountName = displayName.ifEmpty { null }
                val email = User.currentUser.email
                state.accountEmail = email.ifEmpty { null }
                state.accountAvatarUrl = accountAvatarUrl(
                    User.currentUser.avatarOptimized,
                    try {
                        // Any exception from Firebase Auth drops the photo fallback instead of
                        // failing the whole state.
                        FirebaseAuth.getInstance().currentUser?.photoUrl?.toString()
                    } catch (_: Exception) {
                        null
                    }
                )
            }

            // Read even when signed out; an empty message counts as none.
            state.otherAccountMessage = Subscription.otherAccountSubscriptionMessage()?.ifEmpty { null }
            state.subscribed = subscription.isSubscribed
            state.legacyAllInOne = InApp.showsLegacyAllInOne
            val planId = subscription.subscriptionPlanTypeId
            // An empty plan id is shown as "free".
            state.planId = planId.ifEmpty { "free" }
            // The localized tier name when the table knows the tier; the
            // subscription's plan text otherwise.
            state.planName = SubscriptionPlanTable.localizedTierName(state.planId)
                ?: subscription.subscriptionPlanTypeText
            // Interval, provider and product stay null when not subscribed, so billingText and
            // providerText return null and manageUrl uses the generic link.
            if (state.subscribed) {
                val intervalId = subscription.subscriptionIntervalTypeId
                state.intervalId = intervalId.ifEmpty { null }
                val provider = subscription.provider
                state.providerId = provider.ifEmpty { null }
                // Kept only for Play subscriptions, because manageUrl puts it into a Google Play
                // link.
                state.productId = if (state.providerId == "android" && subscription.productId.isNotEmpty()) subscription.productId else null
            }
            return state
        }
    }
}
