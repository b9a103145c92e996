package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** A ConstraintSet edited in steps: clone a layout's constraints, change them, apply them back. */
class ConstraintEditor : ConstraintSet() {
    fun cloneFrom(layout: ConstraintLayout) = clone(layout)

    /** Centres the view horizontally between one side of startId and one side of endId. */
    fun centerBetween(viewId: Int, startId: Int, startSide: Int, endId: Int, endSide: Int) =
        centerHorizontally(viewId, startId, startSide, 0, endId, endSide, 0, 0.5f)
}
