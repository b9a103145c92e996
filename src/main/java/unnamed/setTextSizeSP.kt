/*
 * Passes a TextView and a size to LayoutKit.fontSize and returns its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : android.widget.TextView> T.setTextSizeSP(fontSize: Number): T = LayoutKit.fontSize(this, fontSize)
