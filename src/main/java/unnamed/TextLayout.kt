package unnamed

import android.view.View
import android.view.ViewGroup

object TextLayout {
    @JvmStatic fun <T> centerX(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerHorizontally(it) }; return item }
}
