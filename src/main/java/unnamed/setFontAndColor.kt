/*
 * Styles the label through LayoutKit.secondaryText with fontSize and color.gray; that is the only
 * value it reads from the companion.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : android.widget.TextView> T.setFontAndColor(fontSize: Double, color: com.alvelia.stock.Color.Companion): T = LayoutKit.secondaryText(this, fontSize, color.gray)
