/*
 * The getter divides textSize, which is in pixels, by scaledDensity, so 42 px at 3.0 reads as 14.
 * Setting goes through LayoutKit.fontSize.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

var android.widget.TextView.fontSize: Number
    get() = textSize / resources.displayMetrics.scaledDensity
    set(value) { LayoutKit.fontSize(this, value) }
