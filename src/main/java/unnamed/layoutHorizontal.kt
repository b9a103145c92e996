package unnamed

import android.view.View
import android.view.ViewGroup

/** Lays the margins and views out top to bottom, as layoutVertically does: its caller places the views left and right itself. */
fun layoutHorizontal(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
