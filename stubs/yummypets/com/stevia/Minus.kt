// Stand-in for the yummypets.com.stevia layout DSL (not served): the `-` operators that build a
// horizontal chain. Each step constrains the views for real in their ConstraintLayout parent:
// `I - m - v` pins v's left edge, `v - m - I` its right edge, `a - m - b` places b m points right
// of a (and ties a's right edge to b, as the constraint binds both views).
package yummypets.com.stevia

import android.view.View

operator fun I.minus(margin: Int): SteviaMargin = SteviaMargin(null, margin.toDouble())

operator fun I.minus(view: View): SteviaChain = SteviaMargin(null, 0.0) - view

operator fun View.minus(margin: Int): SteviaMargin = SteviaMargin(SteviaChain(listOf(this)), margin.toDouble())

operator fun View.minus(edge: I): SteviaChain = SteviaChain(listOf(this)) - edge

operator fun SteviaChain.minus(margin: Int): SteviaMargin = SteviaMargin(this, margin.toDouble())

operator fun SteviaChain.minus(view: View): SteviaChain = SteviaMargin(this, 0.0) - view

operator fun SteviaChain.minus(edge: I): SteviaChain = SteviaMargin(this, 0.0) - edge

operator fun SteviaMargin.minus(view: View): SteviaChain {
    val chain = chain
    if (chain == null) {
        view.pinLeft(margin)
        return SteviaChain(listOf(view))
    }
    linkHorizontally(chain.last, margin, view)
    return SteviaChain(chain.views + view)
}

operator fun SteviaMargin.minus(edge: I): SteviaChain {
    val chain = checkNotNull(chain) { "a chain needs a view between its edges" }
    chain.last.pinRight(margin)
    return chain
}
