/*
 * Sets the label's text size in sp and returns the label.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object FontSizeHelper {
    @JvmStatic fun <T : android.widget.TextView> applyFontSize(label: T, fontSize: Number): T = LayoutKit.fontSize(label, fontSize)
}
