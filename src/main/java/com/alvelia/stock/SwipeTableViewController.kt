/*
 * Shows a vertical list of fixed strings on a screen built on AdViewController. viewDidLoad
 * creates the list view and gives it a linear layout manager, a SwipeAdapter and three listeners.
 * It then adds the list to contentView so that it fills it. The listeners keep no state.
 */
package com.alvelia.stock

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import unnamed.bx0
import unnamed.cx0
import unnamed.ez2
import unnamed.fz2
import unnamed.gz2
import unnamed.iz2
import unnamed.jz2
import unnamed.kz2

open class SwipeTableViewController : AdViewController() {
    /**
     * Returns false for every swipe, whatever the position or direction.
     */
    private val onItemSwipeListener = object : gz2<String> {
        override fun onItemSwiped(position: Int, direction: fz2, item: String): Boolean {
            return false
        }
    }
    /**
     * Both drag callbacks have empty bodies, so no code here reacts to an item being moved or
     * dropped.
     */
    private val onItemDragListener = object : ez2<String> {
        override fun onItemDragged(previousPosition: Int, newPosition: Int, item: String) {
        }

        override fun onItemDropped(initialPosition: Int, finalPosition: Int, item: String) {
        }
    }
    private val onListScrollListener = object : kz2 {
        override fun onListScrolled(scrollDirection: iz2, distance: Int) {
        }

        override fun onListScrollStateChanged(scrollState: jz2) {
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Nineteen entries, with repeated labels, are passed to the adapter as they are.
        val items: List<String> = mutableListOf("Item 1", "Item 2", "Item 3", "Item 2", "Item 3", "Item 2", "Item 3", "Item 2", "Item 3", "Item 2", "Item 3", "Item 2", "Item 3", "Item 2", "Item 3", "Item 2", "Item 3", "Item 2", "Item 3")
        val adapter = SwipeAdapter(items)
        // UiUtil.ctx is forced non-null with !!, so this throws NullPointerException if the
        // context is unset when the view loads.
        val swipeList = cx0(UiUtil.ctx!!).apply {
            setId(View.generateViewId())
        }
        swipeList.setLayoutManager(LinearLayoutManager(UiUtil.ctx))
        swipeList.setAdapter(adapter)
        swipeList.setOrientation(bx0.VERTICAL_LIST_WITH_VERTICAL_DRAGGING)
        swipeList.setSwipeListener(onItemSwipeListener)
        swipeList.setDragListener(onItemDragListener)
        swipeList.setScrollListener(onListScrollListener)
        // The list fills the content view.
        contentView.addView(swipeList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }
}
