/*
 * Draws a section title in a card-style view and reports a height of 58, or zero when the title is
 * empty. The companion creates header views with that same height rule. Its bind step assigns the
 * section title and keeps the view's layout height in step with whether the title is empty.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

class StockResearchSectionHeaderView : StockResearchCardView() {
	var title: String = stringEmpty
		set(value) {
			field = value
			// Setting the title also updates the accessibility description and requests a redraw.
			contentDescription = value
			invalidate()
		}

	override fun layoutForWidth(width: Float, draw: Boolean): Float {
		if (draw) {
			if (title.isNotEmpty()) {
				val font = StockResearchFont(22f, true)
				val size = stockResearchTextSize(title, font)
				stockResearchDrawText(
					title,
					researchRect(16f, 52f - size.height, width - 32f, size.height),
					font,
					StockResearchStyle.textColor,
					Paint.Align.LEFT
				)
			}
		}
		return if (title.isEmpty()) 0f else 58f
	}

	companion object {
		fun headerView(section: TableSection): View {
			val view = StockResearchSectionHeaderView()
			view.layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				with(UiUtil) { (if (section.title.isEmpty()) 0 else 58).toPixelInt() }
			)
			return view
		}

		fun bind(view: View, section: TableSection) {
			val headerView = view as? StockResearchSectionHeaderView ?: return
			headerView.title = section.title
			val layoutParams = headerView.layoutParams ?: return
			// Params are reassigned only when the height changes, so a new layout is requested
			// only then.
			val height = with(UiUtil) { (if (section.title.isEmpty()) 0 else 58).toPixelInt() }
			if (layoutParams.height != height) {
				layoutParams.height = height
				headerView.layoutParams = layoutParams
			}
		}
	}
}
