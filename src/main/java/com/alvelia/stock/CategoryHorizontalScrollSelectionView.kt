/*
 * Lays out a horizontally scrolling row of SelectableCategoryView items, one per entry in
 * categoryList, and reports the tapped item's category through categorySelectedBlock. The init
 * block sets up the scroll view and its content view once. layoutSubviews throws away the previous
 * item views, then builds, chains and sizes a fresh set from categoryList, so a change to
 * categoryList shows only after the next layout pass.
 */
package com.alvelia.stock

import android.view.ViewGroup
import android.widget.HorizontalScrollView
import unnamed.ViewHeights
import unnamed.addChildren
import unnamed.anchor
import unnamed.connectEndTo
import unnamed.connectStartTo
import unnamed.setFixedHeight

class CategoryHorizontalScrollSelectionView : LayoutView() {
    var categorySelectedBlock: ((EventCategory) -> Unit)? = null
    var categoryList: List<EventCategory> = mutableListOf()
    val scrollView: HorizontalScrollView = HorizontalScrollView(UiUtil.ctx)
    val scrollContentView = LayoutView()
    val selectableCategoryViews = mutableListOf<SelectableCategoryView>()

    init {
        // view tree

        scrollView.addChildren(scrollContentView)
        this.addChildren(scrollView)

        // auto layout
        listOf<Any>(
            0,
            scrollView.apply {
                // These anchor calls run while the list is being built, giving the scroll view the
                // same anchor(1, 0) and anchor(2, 0) that the first and last item views get in
                // layoutSubviews.
                anchor(1, 0)
                anchor(2, 0)
            },
            0
        )

        // property overrides

        scrollView.apply {
            isFillViewport = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
        }

        // The content view takes the scroll view's height but sizes its width to its items, which
        // can be wider than the scroll view.
        scrollContentView.apply {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun layoutSubviews() {
        // Every pass rebuilds from scratch, so views added by the previous pass are detached
        // first; otherwise they would pile up as duplicates.
        if (selectableCategoryViews.isNotEmpty()) {
            selectableCategoryViews.forEach { it.removeFromParent() }
            selectableCategoryViews.clear()
        }

        categoryList.indices.forEach { index ->
            val view = SelectableCategoryView()
            // The tag holds the item's index in categoryList.
            view.tag = index
            view.updateView(categoryList[index])
            view.setOnClickListener { selectableCategoryViewClicked(view) }
            selectableCategoryViews.add(view)
        }

        scrollContentView.addChildren(*selectableCategoryViews.toTypedArray())
        // An empty categoryList stops here, after adding no children.
        var lastView = selectableCategoryViews.firstOrNull() ?: return
        val lastTrailingView = selectableCategoryViews.lastOrNull() ?: return

        lastView.apply {
            anchor(1, 0)
        }

        if (selectableCategoryViews.size > 1) {
            (1 until selectableCategoryViews.size).forEach { index ->
                selectableCategoryViews[index].apply {
                    connectStartTo(lastView, 0)
                    lastView.connectEndTo(this, 0)
                }
                lastView = selectableCategoryViews[index]
            }
        }

        lastTrailingView.apply {
            anchor(2, 0)
        }

        selectableCategoryViews.indices.forEach { index ->
            selectableCategoryViews[index].apply {
                ViewHeights.fitContent(this)
                setFixedHeight(80f)
            }
        }
    }

    fun selectableCategoryViewClicked(selectableCategoryView: SelectableCategoryView) {
        categorySelectedBlock?.invoke(selectableCategoryView.eventCategory)
    }
}
