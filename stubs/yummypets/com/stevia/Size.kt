// Stand-in for the yummypets.com.stevia layout DSL (not served): fixed sizes in points (height,
// width) and a width as a fraction of the parent's (percentWidth). Each returns the view, so it can
// stand inside a chain.
package yummypets.com.stevia

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

fun <T : View> T.height(points: Int): T = height(points.toDouble())

fun <T : View> T.height(points: Double): T {
    val pixels = toPixels(points)
    val params = layoutParams
    if (params is ConstraintLayout.LayoutParams) {
        // In a ConstraintLayout a height of 0 means "match constraints"; a percentage of 0 gives
        // the real zero height that was asked for.
        params.matchConstraintDefaultHeight = if (pixels == 0) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT else ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
        params.matchConstraintPercentHeight = if (pixels == 0) 0f else 1f
    }
    val updated = params ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    updated.height = pixels
    (updated as? ConstraintLayout.LayoutParams)?.validate()
    layoutParams = updated
    return this
}

fun <T : View> T.width(points: Int): T = width(points.toDouble())

fun <T : View> T.width(points: Double): T {
    val pixels = toPixels(points)
    val params = layoutParams
    if (params is ConstraintLayout.LayoutParams) {
        params.matchConstraintDefaultWidth = if (pixels == 0) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT else ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
        params.matchConstraintPercentWidth = if (pixels == 0) 0f else 1f
    }
    val updated = params ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    updated.width = pixels
    (updated as? ConstraintLayout.LayoutParams)?.validate()
    layoutParams = updated
    return this
}

/** fraction of the parent's width: 0.38f is 38%. */
fun <T : View> T.percentWidth(fraction: Float): T {
    constrain {
        width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        matchConstraintPercentWidth = fraction
    }
    return this
}
