package unnamed

import android.widget.LinearLayout
import android.widget.TextView

/** A row and its label. */
data class LabeledRow(val row: LinearLayout, val label: TextView)
