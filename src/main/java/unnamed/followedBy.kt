/*
 * Returns the list of views that LayoutKit.chain builds from item and next.
 */
package unnamed

import android.view.View

fun followedBy(item: Any?, next: Any?): List<View> = LayoutKit.chain(item, next)
