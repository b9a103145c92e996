// Stand-in for the yummypets.com.stevia layout DSL (not served): how its constraints are applied
// on Android. A view inside a ConstraintLayout gets ConstraintLayout.LayoutParams whose edges are
// tied to the parent (PARENT_ID) or to a sibling (by id, made when missing). Margins and sizes are
// in points, turned into pixels with the display density. A view whose two opposite edges are
// both constrained and that has no fixed size on that axis stretches between them, as an
// Auto Layout view does.
package yummypets.com.stevia

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import java.util.WeakHashMap

internal fun View.toPixels(points: Double): Int =
    (points * resources.displayMetrics.density + 0.5).toInt()

internal fun View.steviaId(): Int {
    if (id == View.NO_ID) id = View.generateViewId()
    return id
}

/**
 * Runs block on the view's ConstraintLayout params and applies them. Views whose parent is not a
 * ConstraintLayout cannot take edge constraints and are left as they are.
 */
internal fun View.constrain(block: ConstraintLayout.LayoutParams.() -> Unit) {
    val parent = parent
    if (parent != null && parent !is ConstraintLayout) return
    val current = layoutParams
    val params = when (current) {
        is ConstraintLayout.LayoutParams -> current
        null -> ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        else -> ConstraintLayout.LayoutParams(current).also {
            if (current is ViewGroup.MarginLayoutParams) {
                it.setMargins(current.leftMargin, current.topMargin, current.rightMargin, current.bottomMargin)
            }
        }
    }
    params.block()
    params.validate()
    layoutParams = params
}

private fun ConstraintLayout.LayoutParams.stretchHorizontally() {
    val hasLeft = leftToLeft != UNSET || leftToRight != UNSET
    val hasRight = rightToRight != UNSET || rightToLeft != UNSET
    if (hasLeft && hasRight && (width == ViewGroup.LayoutParams.WRAP_CONTENT || width == ViewGroup.LayoutParams.MATCH_PARENT)) {
        width = MATCH_CONSTRAINT
    }
}

private fun ConstraintLayout.LayoutParams.stretchVertically() {
    val hasTop = topToTop != UNSET || topToBottom != UNSET
    val hasBottom = bottomToBottom != UNSET || bottomToTop != UNSET
    if (hasTop && hasBottom && (height == ViewGroup.LayoutParams.WRAP_CONTENT || height == ViewGroup.LayoutParams.MATCH_PARENT)) {
        height = MATCH_CONSTRAINT
    }
}

private fun ConstraintLayout.LayoutParams.setLeft(toLeftOfParent: Boolean, target: Int, margin: Int) {
    startToStart = UNSET
    startToEnd = UNSET
    leftToLeft = if (toLeftOfParent) PARENT_ID else UNSET
    leftToRight = if (toLeftOfParent) UNSET else target
    leftMargin = margin
    stretchHorizontally()
}

private fun ConstraintLayout.LayoutParams.setRight(toRightOfParent: Boolean, target: Int, margin: Int) {
    endToEnd = UNSET
    endToStart = UNSET
    rightToRight = if (toRightOfParent) PARENT_ID else UNSET
    rightToLeft = if (toRightOfParent) UNSET else target
    rightMargin = margin
    stretchHorizontally()
}

private fun ConstraintLayout.LayoutParams.setTop(toTopOfParent: Boolean, target: Int, margin: Int) {
    topToTop = if (toTopOfParent) PARENT_ID else UNSET
    topToBottom = if (toTopOfParent) UNSET else target
    topMargin = margin
    stretchVertically()
}

private fun ConstraintLayout.LayoutParams.setBottom(toBottomOfParent: Boolean, target: Int, margin: Int) {
    bottomToBottom = if (toBottomOfParent) PARENT_ID else UNSET
    bottomToTop = if (toBottomOfParent) UNSET else target
    bottomMargin = margin
    stretchVertically()
}

internal fun View.pinLeft(points: Double) {
    val margin = toPixels(points)
    releaseLeftNeighbour(null)
    constrain { setLeft(true, PARENT_ID, margin) }
}

internal fun View.pinRight(points: Double) {
    val margin = toPixels(points)
    constrain { setRight(true, PARENT_ID, margin) }
}

internal fun View.pinTop(points: Double) {
    val margin = toPixels(points)
    releaseUpperNeighbour(null)
    constrain { setTop(true, PARENT_ID, margin) }
}

internal fun View.pinBottom(points: Double) {
    val margin = toPixels(points)
    constrain { setBottom(true, PARENT_ID, margin) }
}

/**
 * right's left edge sits points after left's right edge. Each view is tied to the other, as the
 * Auto Layout constraint binds both; ConstraintLayout adds up the margins of two views tied to
 * each other, so the gap is kept on right's side and left's own right margin (its gap) is put
 * back whenever the tie stops being mutual.
 */
internal fun linkHorizontally(left: View, points: Double, right: View) {
    val margin = left.toPixels(points)
    val leftId = left.steviaId()
    val rightId = right.steviaId()
    right.releaseLeftNeighbour(left)
    right.constrain { setLeft(false, leftId, margin) }
    rightGaps[left] = margin
    left.constrain { setRight(false, rightId, 0) }
}

/** lower's top edge sits points below upper's bottom edge; the ties work as in linkHorizontally. */
internal fun linkVertically(upper: View, points: Double, lower: View) {
    val margin = upper.toPixels(points)
    val upperId = upper.steviaId()
    val lowerId = lower.steviaId()
    lower.releaseUpperNeighbour(upper)
    lower.constrain { setTop(false, upperId, margin) }
    bottomGaps[upper] = margin
    upper.constrain { setBottom(false, lowerId, 0) }
}

/** The gap each view keeps after itself when the view after it does not tie back. */
private val rightGaps = WeakHashMap<View, Int>()
private val bottomGaps = WeakHashMap<View, Int>()

/**
 * This view's left edge is about to be tied elsewhere: the neighbour it was tied to keeps
 * pointing at it, now one way, so that neighbour gets its own gap back.
 */
private fun View.releaseLeftNeighbour(newNeighbour: View?) {
    val former = sibling((layoutParams as? ConstraintLayout.LayoutParams)?.leftToRight) ?: return
    if (former === newNeighbour) return
    val viewId = id
    former.constrain { if (rightToLeft == viewId) rightMargin = rightGaps[former] ?: rightMargin }
}

private fun View.releaseUpperNeighbour(newNeighbour: View?) {
    val former = sibling((layoutParams as? ConstraintLayout.LayoutParams)?.topToBottom) ?: return
    if (former === newNeighbour) return
    val viewId = id
    former.constrain { if (bottomToTop == viewId) bottomMargin = bottomGaps[former] ?: bottomMargin }
}

private fun View.sibling(id: Int?): View? {
    if (id == null || id == UNSET || id == PARENT_ID) return null
    val parent = parent as? ViewGroup ?: return null
    return (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { it.id == id }
}

internal fun View.centerInParentVertically() {
    releaseUpperNeighbour(null)
    constrain {
        topToTop = PARENT_ID
        topToBottom = UNSET
        bottomToBottom = PARENT_ID
        bottomToTop = UNSET
        topMargin = 0
        bottomMargin = 0
    }
}
