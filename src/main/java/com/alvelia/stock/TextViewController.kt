/*
 * Shows a block of text in a table holding a single label cell. The cell is sized to the wrapped
 * height of the text, and the text, title and subtitle are kept when the screen is rebuilt.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.View
import unnamed.setViewHeight

class TextViewController : TableViewController() {
	var text: String = stringEmpty
	val cellLabel = CellLabel()

	@SuppressLint("ClickableViewAccessibility")
	override fun buildSectionList() {
		super.buildSectionList()
		cellLabel.separatorBottom.hidden = true
		addSingleCellSection(cellLabel)
		cellLabel.label.txt = text
	}

	override fun viewForItemInSection(section: TableSection): View = section.list.first() as View

	override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
		// Measures the label at the screen width less 8 points, converted to pixels, converts the
		// height back to points and adds 18.
		setViewHeight(
			with(UiUtil) { (cellLabel.label.labelTextHeight(with(UiUtil) { (UiUtil.width - 8).toPixelInt() })).toPoint() } + 18, cellLabel)
	}

	override fun recreateBlock() = recreateBlockCarrying(TextViewController::class.java,
		TextViewController::text, TextViewController::title, TextViewController::subtitle)
}
