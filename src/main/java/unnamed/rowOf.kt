/*
 * Spreads the vararg items, nulls included, into LayoutKit.chainAll and returns its list of views.
 */
package unnamed

import android.view.View

fun rowOf(vararg items: Any?): List<View> = LayoutKit.chainAll(*items)
