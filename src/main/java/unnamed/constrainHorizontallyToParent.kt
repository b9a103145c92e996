/*
 * Stretches a view, or each view LayoutKit.views finds in an item, across its parent with a margin
 * through fillHorizontally.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> constrainHorizontallyToParent(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it, margin) }; return item }

@JvmName("constrainHorizontallyToParentExt")
fun <T : View> T.constrainHorizontallyToParent(margin: Number = 0): T = LayoutKit.fillHorizontally(this, margin)
