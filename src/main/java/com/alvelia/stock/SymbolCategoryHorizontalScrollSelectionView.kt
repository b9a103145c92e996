/*
 * Shows categories as a horizontally scrolling row of tiles. The init nests a content LayoutView
 * inside a HorizontalScrollView that fills this view. layoutSubviews removes any previous tiles,
 * creates one SelectableSymbolCategoryView per entry of categoryList, and chains them one after
 * another with constraints. Tapping a tile reports its category through categorySelectedBlock.
 */
package com.alvelia.stock

import android.widget.HorizontalScrollView
import unnamed.ViewLayoutParams
import unnamed.addViews
import unnamed.constrainWidth
import unnamed.layoutVertically
import unnamed.pinToParentEdge

class SymbolCategoryHorizontalScrollSelectionView : LayoutView() {
    val scrollView = HorizontalScrollView(UiUtil.ctx)
    val scrollContentView = LayoutView()

    var categorySelectedBlock: ((SymbolCategory) -> Unit)? = null
    val selectableCategoryViews = mutableListOf<SelectableSymbolCategoryView>()
    /**
     * A new list appears only at the next layoutSubviews call.
     */
    var categoryList: List<SymbolCategory> = mutableListOf()

    init {
        scrollView.addViews(scrollContentView)
        addViews(scrollView)
        scrollView.pinToParentEdge(1, 0)
        scrollView.pinToParentEdge(2, 0)
        layoutVertically(0, scrollView, 0)
        // Stretches the content to at least the viewport width when the tiles are narrower than
        // the viewport.
        scrollView.isFillViewport = true
        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.isVerticalScrollBarEnabled = false
        // The content width wraps the tiles, so it can grow past the viewport and scroll.
        scrollContentView.layoutParams.height = ViewLayoutParams.MATCH_PARENT
        scrollContentView.layoutParams.width = ViewLayoutParams.WRAP_CONTENT
    }

    /**
     * Every call rebuilds all tiles from scratch, so earlier tiles and their listeners are
     * discarded.
     */
    override fun layoutSubviews() {
        if (selectableCategoryViews.isNotEmpty()) {
            selectableCategoryViews.forEach { it.removeFromParent() }
            selectableCategoryViews.clear()
        }

        for (index in 0 until categoryList.size) {
            val category = categoryList[index]
            val selectableCategoryView = SelectableSymbolCategoryView().apply {
                tag = index
                updateView(category)
                setOnClickListener {
                    selectableCategoryViewClicked(this)
                }
            }
            selectableCategoryViews.add(selectableCategoryView)
        }
        scrollContentView.addViews(*selectableCategoryViews.toTypedArray())

        // With an empty categoryList, this returns after the old tiles are cleared and leaves the
        // row empty.
        var previousView = selectableCategoryViews.firstOrNull() ?: return
        val lastView = selectableCategoryViews.lastOrNull() ?: return

        // chain the views one after another between the edges of the content view
        previousView.pinToParentEdge(1, 0)

        // Each neighbouring pair is constrained in both directions. With tiles A, B and C: A is
        // pinned to the edge, B is tied to A both ways, C is tied to B both ways, and C is pinned
        // to the far edge.
        if (selectableCategoryViews.size > 1) {
            for (index in 1 until selectableCategoryViews.size) {
                val view = selectableCategoryViews[index]
                view.constrainLeftToRightOf(previousView, 0)
                previousView.constrainRightToLeftOf(view, 0)
                previousView = view
            }
        }

        lastView.pinToParentEdge(2, 0)

        for (item in selectableCategoryViews) {
            item.enableLayoutView()
            // Each tile is fixed at width 80, so five tiles need 400 of content width before
            // scrolling stops.
            item.constrainWidth(80f)
        }
    }

    fun selectableCategoryViewClicked(selectableCategoryView: SelectableSymbolCategoryView) {
        // Passes the clicked tile's own symbolCategory, not an entry looked up by index.
        categorySelectedBlock?.invoke(selectableCategoryView.symbolCategory)
    }
}
