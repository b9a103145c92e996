/*
 * Passes fontSize, alignment and gravity, in that order, to LayoutKit.styleLabel and returns its
 * result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : android.widget.TextView> T.applyTextStyle(fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(this, fontSize, alignment, gravity)
