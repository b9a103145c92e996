package unnamed

import android.view.View
import android.view.ViewGroup

object ViewPair {
    @JvmStatic fun chain(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

    @JvmStatic fun chain(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
}
