/*
 * Styles a TextView through LayoutKit.styleLabel; the call form defaults to size 17.0, start
 * alignment and vertical centring, while the extension needs all three.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : android.widget.TextView> styleLabel(label: T, fontSize: Double = 17.0, alignment: Int = View.TEXT_ALIGNMENT_TEXT_START, gravity: Int = android.view.Gravity.CENTER_VERTICAL): T = LayoutKit.styleLabel(label, fontSize, alignment, gravity)

/**
 * The JvmName is needed because on the JVM this extension and the call form above take the same
 * parameter types.
 */
@JvmName("styleLabelExt")
fun <T : android.widget.TextView> T.styleLabel(fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(this, fontSize, alignment, gravity)
