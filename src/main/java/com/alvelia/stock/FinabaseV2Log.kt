package com.alvelia.stock

import android.util.Log

/**
 * Version-labeled logging; status lines start with `[fina/v2]`.
 */
object FinabaseV2Log {
    const val TAG = "fina/v2"

    /** Sink for status lines; writes to Logcat by default. */
    var sink: (String) -> Unit = { Log.i(TAG, it) }

    /** Shortens an id to its first 8 characters for log lines. */
    fun short(id: String?): String {
        if (id.isNullOrEmpty()) return "-"
        // Example: a 20-character id logs as its first 8 characters plus '…'; ids of 8 or fewer
        // stay whole.
        return if (id.length > 8) id.substring(0, 8) + "…" else id
    }

    /** A human status line, mirrored into [sink]. */
    fun status(message: String) {
        val line = "[fina/v2] $message"
        // A throwing sink must not break the code that logged the status.
        try {
            sink(line)
        } catch (_: Exception) {
            // a failing sink is ignored
        }
    }
}
