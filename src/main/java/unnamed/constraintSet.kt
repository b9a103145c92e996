package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** The layout's current constraints, to edit and apply back. */
fun ConstraintLayout.constraintSet(): ConstraintSet = ConstraintSet().also { it.clone(this) }

/** Pins target's edge to its parent (margin in points) and returns first. */
fun <R> constraintSet(first: R, view: View, target: View, edge: Int, margin: Number): R {
    LayoutKit.pinEdge(target, edge, margin)
    return first
}
