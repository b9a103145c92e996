package unnamed

import android.view.View
import android.view.ViewGroup

object StringOps {
    @JvmStatic fun <T> startsWith(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> startsWith(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }
}
