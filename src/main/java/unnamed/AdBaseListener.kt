package unnamed

import android.view.View
import android.view.ViewGroup

object AdBaseListener {
    @JvmStatic fun <T> blendFactor(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> blendFactor(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }
}
