package unnamed

import android.view.View
import android.view.ViewGroup

object ViewIdHelper {
    @JvmStatic fun <T> ensureId(item: T): T { LayoutKit.views(item).forEach { LayoutKit.ensureId(it) }; return item }
}
