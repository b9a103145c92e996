/*
 * Turns LayoutKit.chain or chainAll results into arrays; the one-argument form first expands items
 * through LayoutKit.views.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object Spacing {
    @JvmStatic fun spaced(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    @JvmStatic fun spaced(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()
}
