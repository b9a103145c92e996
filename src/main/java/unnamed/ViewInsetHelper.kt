package unnamed

import android.view.View
import android.view.ViewGroup

object ViewInsetHelper {
    @JvmStatic fun <T> applyHorizontal(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it, margin) }; return item }

    @JvmStatic fun <T> applyVertical(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }
}
