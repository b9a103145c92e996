package com.alvelia.stock

/** The decoded "data" of a recent-earnings response (an empty dictionary when there is none). */
@Suppress("UNCHECKED_CAST")
internal fun recentEarningsDoInBackground(responseDictionary: Map<String, Any>): Map<String, Any> =
    loadRecentEarningsDoInBackground(responseDictionary) as Map<String, Any>
