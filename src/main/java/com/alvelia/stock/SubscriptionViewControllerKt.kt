@file:JvmName("SubscriptionViewControllerKt")

package com.alvelia.stock

// Legal document URLs opened from the subscription screen.
const val SUBSCRIPTION_PRIVACY_URL = "https://legal.example/privacy.html"
/**
 * Opened by the terms link wired in setupScreenView.
 */
const val SUBSCRIPTION_TERMS_URL = "https://legal.example/terms.html"
