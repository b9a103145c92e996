package com.alvelia.stock

/** A restore-key clear still owed, with its credential ids and retry count. */
data class RestoreKeyClearOwed(
    val device: Boolean,
    val credIds: List<String>,
    val retries: Int = 0,
)
