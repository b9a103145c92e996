package com.alvelia.stock

/** The outcome of the whole restore flow. */
enum class RestoreKeyRestoreResult {
    /** Nothing to restore. */
    NOT_NEEDED,
    /** No key was found. */
    NO_KEY,
    /**
     * The restore ended with a signed-in session.
     */
    SIGNED_IN,
    /** The server refused the key. */
    REFUSED,
    /** The restore failed. */
    FAILED,
}
