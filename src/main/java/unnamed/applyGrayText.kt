/*
 * Both forms take the Color companion, so callers pass Color itself, and hand its gray value with
 * fontSize to LayoutKit.secondaryText.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : android.widget.TextView> applyGrayText(label: T, fontSize: Double, color: com.alvelia.stock.Color.Companion): T = LayoutKit.secondaryText(label, fontSize, color.gray)

@JvmName("applyGrayTextExt")
fun <T : android.widget.TextView> T.applyGrayText(fontSize: Double, color: com.alvelia.stock.Color.Companion): T = LayoutKit.secondaryText(this, fontSize, color.gray)
