package com.alvelia.stock

/**
 * An outbox row: its table, row values, server sequence and dirty generation.
 */
class UserDataOutboxRow(
    val table: String,
    val row: Map<String, Any?>,
    val serverSeq: Long,
    val dirtyGen: Long,
)
