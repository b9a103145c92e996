package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Builds an alert dialog from the parameters in c. */
class ei6(private val context: Context) {
    val c = gc()

    fun a(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(c.d)
        .setMessage(c.f)
        .setPositiveButton(c.g, c.h)
        .setNegativeButton(c.i, c.j)
        .create()
}
