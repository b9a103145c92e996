/*
 * Shows a tab bar above a VisualItemGroupView inside a tall table cell, and passes tab and item
 * selections on to the owner's callbacks. The owner sets the public properties. On each layout
 * pass, layoutSubviews copies the titles, the selected index and the callbacks into the child
 * views. updateView pushes the item group into the child once the child has a width. viewDidLoad
 * moves the group down by the 28 high tab bar only when the tab bar already has titles.
 */
package com.alvelia.stock

import java.util.ArrayList
import unnamed.addSubviews
import unnamed.constrainHeight
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.pinTop

class CellVisualItemGroupView : BaseCellStockQuote() {

	var selectedTabIndex: Int = 0

	var tabSelectedBlock : ((Int) -> kotlin.Unit)? = null

	var visualItemGroupSelectedBlock : ((VisualItemGroup) -> kotlin.Unit)? = null

	var visualItemSelectedBlock : ((VisualItem) -> kotlin.Unit)? = null

	var tabTitleList: List<String> = ArrayList()

	var visualItemGroup = VisualItemGroup()

	var tabNavView = AutoScrollTabView()

	var visualItemGroupView = VisualItemGroupView()

	init {
		cellHeight = 1200
		actionWidth = 1

		contentView.addSubviews(
			tabNavView,
			visualItemGroupView
		)

		tabNavView.pinEdge(1, 0)
		tabNavView.pinEdge(2, 0)
		visualItemGroupView.pinEdge(1, 0)
		visualItemGroupView.pinEdge(2, 0)
		// tab bar on top, item group below it
		layoutVertically(0, tabNavView, visualItemGroupView, 0)

		constrainHeight(28, tabNavView)

		tabNavView.fontSize = 16.8

		// Only the tab index is passed on; the other two arguments are dropped.
		tabNavView.tabSelectedBlock = { index, _, _ -> tabSelectedBlock?.invoke(index) }
	}

	fun changeToNextTab() {
		// Wraps from the last tab back to the first, so with 3 titles index 2 becomes 0.
		val newSelectedIndex = if(tabNavView.selectedIndex < tabNavView.tabTitleList.size - 1) tabNavView.selectedIndex + 1 else 0
		tabNavView.changeTabToIndex(newSelectedIndex)
		tabSelectedBlock?.invoke(newSelectedIndex)
	}

	override fun layoutSubviews() {
		super.layoutSubviews()

		tabNavView.tabTitleList = tabTitleList

		tabNavView.selectedIndex = selectedTabIndex

		visualItemGroupView.visualItemSelectedBlock = visualItemSelectedBlock

		visualItemGroupView.visualItemGroupSelectedBlock = visualItemGroupSelectedBlock
	}

	fun updateView() {
		// not laid out yet, retry later
		if(visualItemGroupView.frame.size.width == 0.0) {
			// Until the child has a width, this retries every 100 ms and applies nothing.
			UiUtil.delay(100) {
				updateView()
			}
			return
		}

		visualItemGroupView.visualItemGroup = visualItemGroup

		// A single sub-group hides the group title, while no sub-groups at all hides the list
		// title instead.
		visualItemGroupView.hideVisualItemGroupTitle = visualItemGroup.visualItemGroupList.size == 1

		visualItemGroupView.hideVisualItemListViewTitle = visualItemGroup.visualItemGroupList.size == 0

		visualItemGroupView.frameRect = visualItemGroupView.bounds

		visualItemGroupView.updateView()
	}

	fun updateViewByVisualItem(visualItem: VisualItem) {
		visualItemGroupView.updateViewByVisualItem(visualItem)
	}

	override fun viewDidLoad() {
		if (tabNavView.tabTitleList.isEmpty())
			pinTop(0, visualItemGroupView)
		else
			pinTop(28, visualItemGroupView)
	}
}
