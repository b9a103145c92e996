package unnamed

import android.widget.LinearLayout
import android.widget.TextView

/** A row and its label. */
data class f13(val row: LinearLayout, val label: TextView)
