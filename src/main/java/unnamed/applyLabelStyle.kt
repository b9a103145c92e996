/*
 * Callers pass Color itself, as the parameter is its companion. Its gray value goes with fontSize
 * to LayoutKit.secondaryText, whose result is returned.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : android.widget.TextView> applyLabelStyle(label: T, fontSize: Double, color: com.alvelia.stock.Color.Companion): T = LayoutKit.secondaryText(label, fontSize, color.gray)

@JvmName("applyLabelStyleExt")
fun <T : android.widget.TextView> T.applyLabelStyle(fontSize: Double, color: com.alvelia.stock.Color.Companion): T = LayoutKit.secondaryText(this, fontSize, color.gray)
