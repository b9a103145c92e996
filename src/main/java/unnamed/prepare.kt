package unnamed

import android.view.View

/** The view spans its parent's height. */
fun <T : View> T.prepare(): T = LayoutKit.fillVertically(this)
