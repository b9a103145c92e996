package unnamed

import android.view.View
import android.view.ViewGroup

object ConstraintSize {
    /** Views chained side by side in a row take their width from the chain and fill the row's height. */
    @JvmStatic fun <T> matchConstraints(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }
}
