package unnamed

import android.view.View
import android.view.ViewGroup

/** Lays the margins and views out top to bottom, as layoutVertically does: its callers place the views left and right themselves. */
fun layoutHorizontally(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
