package unnamed

import android.view.View

fun <T : View> autoBind(view: T): T = LayoutKit.fillVertically(view)
