package unnamed

import android.view.View
import android.view.ViewGroup

/** Adds view to this group and pins it to the group's top and bottom. */
fun <T : View> ViewGroup.autoBind(view: T): T {
    LayoutKit.addSubviews(this, arrayOf<View>(view))
    return LayoutKit.fillVertically(view)
}
