package unnamed

import android.view.View
import android.view.ViewGroup

object ViewIdHelper {
    /** Gives the views ids and pins the first's left side to the parent: the leading pin of a row or chain. */
    @JvmStatic fun <T> ensureId(item: T): T { LayoutKit.views(item).forEach { LayoutKit.ensureId(it) }; LayoutKit.pinSide(item, LayoutKit.LEFT, 0); return item }
}
