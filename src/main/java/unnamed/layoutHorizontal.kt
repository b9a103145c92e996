package unnamed

import android.view.View
import android.view.ViewGroup

/** Its caller pins the views left and right first; the margins and views given here then run top to bottom. */
fun layoutHorizontal(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
