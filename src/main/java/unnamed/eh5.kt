package unnamed

import android.util.Log

object eh5 {
    /** Logs an informational message. */
    fun i(message: String) {
        Log.i("eh5", message)
    }
}
