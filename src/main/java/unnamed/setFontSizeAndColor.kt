/*
 * Styles a TextView through LayoutKit.secondaryText, passing fontSize and the gray from the given
 * Color companion. The call form and the extension form behave the same.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : android.widget.TextView> setFontSizeAndColor(label: T, fontSize: Double, color: com.alvelia.stock.Color.Companion): T = LayoutKit.secondaryText(label, fontSize, color.gray)

@JvmName("setFontSizeAndColorExt")
fun <T : android.widget.TextView> T.setFontSizeAndColor(fontSize: Double, color: com.alvelia.stock.Color.Companion): T = LayoutKit.secondaryText(this, fontSize, color.gray)
