/*
 * Clips the view through LayoutKit.clipToBounds and returns the result for chaining.
 */
package unnamed

import android.view.View

fun <T : View> T.clipsToBounds(): T = LayoutKit.clipToBounds(this)
