// Stand-in for the yummypets.com.stevia layout DSL (not served): layout(...), the vertical
// layout. Its items are views, horizontal chains (placed by their first view) and margins in
// points: a margin first pins the next view's top to the parent, a margin last pins the previous
// view's bottom, a margin between two views (or none) stacks the second below the first.
package yummypets.com.stevia

import android.view.View

fun layout(vararg objects: Any) {
    var previousMargin: Double? = null
    objects.forEachIndexed { index, item ->
        when (item) {
            is View, is SteviaChain -> {
                val view = firstView(item) ?: return@forEachIndexed
                val margin = previousMargin
                if (margin != null) {
                    if (index == 1) {
                        view.pinTop(margin)
                    } else {
                        firstView(objects.getOrNull(index - 2))?.let { linkVertically(it, margin, view) }
                    }
                    previousMargin = null
                } else {
                    firstView(objects.getOrNull(index - 1))?.let { linkVertically(it, 0.0, view) }
                }
            }
            is Number -> {
                previousMargin = item.toDouble()
                if (index == objects.size - 1) {
                    firstView(objects.getOrNull(index - 1))?.pinBottom(item.toDouble())
                }
            }
        }
    }
}

private fun firstView(item: Any?): View? = when (item) {
    is View -> item
    is SteviaChain -> item.views.firstOrNull()
    else -> null
}
