package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The view is value points wide; a label at least value points, so that its text is never cut. */
fun <T : View> constrainWidth(view: T, value: Number): T = if (view is TextView) LayoutKit.minWidth(view, value) else LayoutKit.fixWidth(view, value)

fun <T : View> constrainWidth(value: Number, view: T): T = constrainWidth(view, value)

@JvmName("constrainWidthExt")
infix fun <T : View> T.constrainWidth(value: Number): T = constrainWidth(this, value)
