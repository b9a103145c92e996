/*
 * Centres the view in its parent through LayoutKit.centerInParent, returning the result.
 */
package unnamed

import android.view.View

fun <T : View> T.configure(): T = LayoutKit.centerInParent(this)
