/*
 * Passes the view and an Int height, height first, to LayoutKit.fixHeight.
 */
package unnamed

import android.view.View

fun <T : View> vpos(height: Int, view: T): T = LayoutKit.fixHeight(view, height)
