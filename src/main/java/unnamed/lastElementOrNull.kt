/*
 * Returns LayoutKit.lastOrNull of items, so the result may be null.
 */
package unnamed

import android.view.View

fun lastElementOrNull(items: Any?): View? = LayoutKit.lastOrNull(items)
