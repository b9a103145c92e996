/*
 * Gives the view a red border through LayoutKit.borderColor and returns its result.
 */
package unnamed

import android.graphics.Color
import android.view.View

fun <T : View> T.stroked(): T = LayoutKit.borderColor(this, Color.RED)
