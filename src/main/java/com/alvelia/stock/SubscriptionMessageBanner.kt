/*
 * Plain value pair of an optional localized title and text.
 */
package com.alvelia.stock

data class SubscriptionMessageBanner(
    val title: String?,
    val text: String?
)
