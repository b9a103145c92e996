package com.alvelia.stock

/** A row a merge changed: its table, id and contents. */
class UserDataRowChange internal constructor(
    val table: String,
    val id: String,
    val row: Map<String, Any?>?,
)
