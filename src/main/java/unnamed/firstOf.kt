package unnamed

import android.view.View

fun firstOf(items: Any?): View = LayoutKit.first(items)
