package unnamed

import android.view.View
import android.view.ViewGroup

object ConstraintSize {
    @JvmStatic fun <T> matchConstraints(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it, margin) }; return item }
}
