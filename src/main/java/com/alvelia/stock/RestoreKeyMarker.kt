package com.alvelia.stock

/** Links a uid to the credential id created for it, and when it was created. */
data class RestoreKeyMarker(
    val uid: String,
    val credId: String,
    val createdAt: Long,
)
