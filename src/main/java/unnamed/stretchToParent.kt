package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

fun <T> stretchToParent(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { it.stretchToParent(margin) }; return item }

/** Pins each side of the view that is tied to nothing yet to its parent; the ties its caller made (a sibling beside it) stay. */
@JvmName("stretchToParentExt")
fun <T : View> T.stretchToParent(margin: Number = 0): T {
    val p = layoutParams as? ConstraintLayout.LayoutParams ?: return this
    mapOf(LayoutKit.LEFT to listOf(p.leftToLeft, p.leftToRight, p.startToStart, p.startToEnd), LayoutKit.RIGHT to listOf(p.rightToRight, p.rightToLeft, p.endToEnd, p.endToStart),
        LayoutKit.TOP to listOf(p.topToTop, p.topToBottom), LayoutKit.BOTTOM to listOf(p.bottomToBottom, p.bottomToTop))
        .forEach { (side, ties) -> if (ties.all { it == ConstraintLayout.LayoutParams.UNSET }) LayoutKit.pinEdge(this, side, margin) }
    return this
}
