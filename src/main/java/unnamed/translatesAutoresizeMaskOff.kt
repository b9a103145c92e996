/*
 * Calls LayoutKit.ensureId on each view LayoutKit.views finds in an item, or on one view as an
 * extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> translatesAutoresizeMaskOff(item: T): T { LayoutKit.views(item).forEach { LayoutKit.ensureId(it) }; return item }

@JvmName("translatesAutoresizeMaskOffExt")
fun <T : View> T.translatesAutoresizeMaskOff(): T = LayoutKit.ensureId(this)
