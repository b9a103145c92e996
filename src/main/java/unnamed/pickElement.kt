/*
 * Returns the View that LayoutKit.last picks from items.
 */
package unnamed

import android.view.View

fun pickElement(items: Any?): View = LayoutKit.last(items)
