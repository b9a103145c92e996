package unnamed

import android.view.View

/** The view a row of items ends with, which its callers chain the next view after. */
fun firstOf(items: Any?): View = LayoutKit.last(items)
