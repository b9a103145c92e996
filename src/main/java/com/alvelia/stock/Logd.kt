package com.alvelia.stock

import android.util.Log

/** A debug log line, under the tag the code's other log lines use. */
fun logd(message: String) {
    Log.d(" ---------------- ", message)
}
