package unnamed

import android.util.Log

object ErrorReporter {
    /** Reports an error that the caller then recovers from. */
    fun report(message: String) {
        Log.e("ErrorReporter", message)
    }
}
