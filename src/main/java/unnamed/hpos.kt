/*
 * Takes the width first and passes it to LayoutKit.fixWidth for the view.
 */
package unnamed

import android.view.View

fun <T : View> hpos(width: Int, view: T): T = LayoutKit.fixWidth(view, width)
