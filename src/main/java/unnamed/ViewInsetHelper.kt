package unnamed

import android.view.View
import android.view.ViewGroup

/** The views' width and height in points: CurrencySelectView sizes its 12-point arrow with them, as CellExpandBase and CellBuySell size theirs. */
object ViewInsetHelper {
    @JvmStatic fun <T> applyHorizontal(item: T, size: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fixWidth(it, size) }; return item }

    @JvmStatic fun <T> applyVertical(item: T, size: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fixHeight(it, size) }; return item }
}
