/*
 * Gives the nullable result of LayoutKit.lastOrNull, the same as lastElementOrNull.
 */
package unnamed

import android.view.View

fun lastOf(items: Any?): View? = LayoutKit.lastOrNull(items)
