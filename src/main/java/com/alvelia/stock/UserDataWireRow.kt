package com.alvelia.stock

// A row read from the server: its table, its sequence number and its fields keyed by column name.
class UserDataWireRow(
    val table: String,
    val seq: Long,
    val row: Map<String, Any?>
)
