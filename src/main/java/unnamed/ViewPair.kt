/*
 * Two chain entry points: one links previous to next, the other chains every view that one item
 * yields.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewPair {
    @JvmStatic fun chain(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    @JvmStatic fun chain(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()
}
