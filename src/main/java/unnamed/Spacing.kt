package unnamed

import android.view.View
import android.view.ViewGroup

object Spacing {
    @JvmStatic fun spaced(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

    @JvmStatic fun spaced(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
}
