/*
 * Passes the whole items array as one argument to LayoutKit.views.
 */
package unnamed

import android.view.View

fun withElement(vararg items: Any?): List<View> = LayoutKit.views(items)
