/*
 * Packs top, view and bottom into one array and passes it to LayoutKit.layout with true.
 */
package unnamed

import android.view.View

fun debugValues(top: Int, view: View, bottom: Int): List<View> = LayoutKit.layout(true, arrayOf(top, view, bottom))
