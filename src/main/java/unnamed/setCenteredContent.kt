/*
 * Centers each view that LayoutKit.views finds in item via LayoutKit.centerInParent. The view form
 * returns that call's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> setCenteredContent(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerInParent(it) }; return item }

@JvmName("setCenteredContentExt")
fun <T : View> T.setCenteredContent(): T = LayoutKit.centerInParent(this)
