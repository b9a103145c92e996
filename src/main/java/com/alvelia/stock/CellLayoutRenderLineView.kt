/*
 * Adaptive-height table cell hosting a full-width LayoutRenderLineView, with the bottom separator
 * hidden. Callers set the list, selection, countPerLine, gap and click callback on the cell, then
 * call updateView. updateView copies these into the inner view and redraws it, so changes made
 * without that call are not shown.
 */
package com.alvelia.stock

import unnamed.LayoutUtil
import unnamed.layoutVertically
import unnamed.pinToParentEdge

open class CellLayoutRenderLineView : BaseTableAdaptiveCell {

    var layoutRenderList: List<LayoutRender> = arrayListOf()
    var selectedLayoutRender: LayoutRender = LayoutRender()
    var countPerLine: Int = 1
    var gap: Int = 10

    val layoutRenderLineView = LayoutRenderLineView()
    var layoutRenderClicked: ((layoutRender: LayoutRender) -> Unit )? = null

    open fun updateView() {

        // toMutableList makes a new list, so later edits to the cell's list do not reach the inner
        // view.
        layoutRenderLineView.layoutRenderList = layoutRenderList.toMutableList()
        layoutRenderLineView.selectedLayoutRender = selectedLayoutRender
        layoutRenderLineView.countPerLine = countPerLine
        layoutRenderLineView.gap = gap
        layoutRenderLineView.layoutRenderClicked = layoutRenderClicked
        layoutRenderLineView.updateView()

    }

    constructor() {
        actionWidth = 1
        separatorBottom.hidden = true

        LayoutUtil.addSubviews(contentView, layoutRenderLineView)

        pinToParentEdge(layoutRenderLineView, 1, 0)
        pinToParentEdge(layoutRenderLineView, 2, 0)
        layoutVertically(0, layoutRenderLineView)

        UiUtil.adaptiveHeight(layoutRenderLineView)

    }
}
