package unnamed

import android.view.View

/** Lays out this list of margins and views vertically in their parent (see LayoutKit.layout). */
fun Array<out Any?>.arrangeVertically(): List<View> = LayoutKit.layoutVertically(*this)

fun Iterable<Any?>.arrangeVertically(): List<View> = LayoutKit.layoutVertically(*toList().toTypedArray())
