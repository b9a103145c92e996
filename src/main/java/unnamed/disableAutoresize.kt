/*
 * Runs LayoutKit.ensureId on every view that LayoutKit.views finds in item, then returns item. The
 * extension does the same for one view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> disableAutoresize(item: T): T { LayoutKit.views(item).forEach { LayoutKit.ensureId(it) }; return item }

@JvmName("disableAutoresizeExt")
fun <T : View> T.disableAutoresize(): T = LayoutKit.ensureId(this)
