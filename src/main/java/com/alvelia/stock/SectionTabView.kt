/*
 * Gives the tab view a light-gray bottom separator, constrained to height 1 and, after
 * adjustLayout, shifted down by UiUtil.singleLineWidth through translationY.
 */
package com.alvelia.stock

import unnamed.addSubview
import unnamed.adjustLayout
import unnamed.applyLayout
import unnamed.constrainEdge
import unnamed.constrainHeight

class SectionTabView: AutoScrollTabView() {
    val separatorBottom = UiUtil.view
    init {
        addSubview(separatorBottom)
        constrainHeight(1, separatorBottom)
        separatorBottom.constrainEdge(1, 0)
        separatorBottom.constrainEdge(2, 0)
        applyLayout(separatorBottom, 0)
        separatorBottom.apply{
            adjustLayout(this)
            setBackgroundColor(Color.lightGray)
            translationY = UiUtil.singleLineWidth
        }
    }
}
