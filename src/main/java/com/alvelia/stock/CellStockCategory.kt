/*
 * Shows a quote's category and subcategory as a tappable chain of icons and labels inside a
 * horizontal scroll view, beside a small title and a trailing "more" icon. Init builds the layout
 * once and sends each tap to a companion handler. That handler calls one of the three optional
 * blocks held by the cell, so callers react to taps by setting those blocks. updateByStockQuote
 * switches between the filled chain and an uncategorized prompt, depending on whether the quote's
 * category id is empty.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import java.util.ArrayList
import unnamed.ResultSupplier
import unnamed.ViewTintHelper
import unnamed.ObjectArrayHelper
import unnamed.LayoutParamsHelper
import unnamed.ViewLayoutHelper
import unnamed.SetBuilder
import unnamed.PairHelper
import unnamed.ChartDataUtil
import unnamed.ChildViewsHelper
import unnamed.IconStyleUtil
import unnamed.connectEndToStartOf
import unnamed.connectStartToEndOf

@Suppress("PrivatePropertyName")
open class CellStockCategory : BaseTableViewCell() {

	// block
	var categoryClickedBlock: ResultSupplier? = null
	/**
	 * Called when iconSubCategory or labelSubCategory is tapped; while null, those taps do
	 * nothing.
	 */
	var subCategoryClickedBlock: ResultSupplier? = null
	/**
	 * Called when the trailing icon container is tapped; while null, that tap does nothing.
	 */
	var selectCategoryBlock: ResultSupplier? = null

	// views
	val labelTitle = UiUtil.labelView
	val scrollView = HorizontalScrollView(UiUtil.ctx)
	val scrollContentView = LayoutView()
	val iconCategory = CircleFontIconView()
	val labelCategory = UiUtil.labelView
	val iconSubCategory = CircleFontIconView()
	val labelSubCategory = UiUtil.labelView
	val imageViewContainer = UiUtil.view
	val imageView = UiUtil.imageView
	var tabTitleList: List<String> = ArrayList()

	init {
		// init
		accessoryViewType = AccessoryViewType.None
		actionWidth = 2
		cellHeight = 32
		// Turns off clicking on the cell view itself; taps are handled by the child views given
		// listeners below.
		isClickable = false
		// layout
		ChildViewsHelper.addChildViews(scrollContentView, iconCategory, labelCategory, iconSubCategory, labelSubCategory)
		// The four category views sit in scrollContentView, which sits in scrollView, so a chain
		// wider than the cell can be scrolled sideways.
		ChildViewsHelper.addChildViews(scrollView, scrollContentView)
		ChildViewsHelper.addChildViews(imageViewContainer, imageView)
		ChildViewsHelper.addChildViews(contentView, labelTitle, scrollView, imageViewContainer)
		LayoutParamsHelper.setLayoutRule(scrollView, 1, 0)
		LayoutParamsHelper.setLayoutRule(scrollView, 2, 30)
		ObjectArrayHelper.stackVertically(0, scrollView, 0)

		LayoutParamsHelper.setLayoutRule(iconCategory, 1, 0)
		// Builds the left-to-right chain with gaps of 5 between each icon and its label and 10
		// between the category label and the subcategory icon. Each later view is connected to one
		// taken from the array of views placed so far, which grows through SetBuilder.plus.
		connectEndToStartOf(iconCategory, labelCategory, 5)
		connectStartToEndOf(labelCategory, iconCategory, 5)
		val leadingViews = arrayOf<View>(iconCategory, labelCategory)
		connectEndToStartOf(SetBuilder.last(leadingViews) as View, iconSubCategory, 10)
		connectStartToEndOf(iconSubCategory, SetBuilder.last(leadingViews) as View, 10)
		@Suppress("UNCHECKED_CAST")
		val iconViews = SetBuilder.plus(iconSubCategory, leadingViews) as Array<View>
		connectEndToStartOf(SetBuilder.last(iconViews) as View, labelSubCategory, 5)
		connectStartToEndOf(labelSubCategory, SetBuilder.last(iconViews) as View, 5)
		@Suppress("UNCHECKED_CAST")
		val categoryViews = SetBuilder.plus(labelSubCategory, iconViews) as Array<View>
		ChartDataUtil.stackVerticallyThenSetRule(arrayOf<Any>(0, categoryViews, 0), labelTitle, labelTitle, 1, 2)
		LayoutParamsHelper.setLayoutRule(labelTitle, 2, 30)
		ObjectArrayHelper.stackVertically(0, labelTitle)

		LayoutParamsHelper.setLayoutRule(imageViewContainer, 2, 0)
		ObjectArrayHelper.stackVertically(0, imageViewContainer, 0)
		val imageViewPair = PairHelper.makeRulePair(4, imageView)
		val pairedImageView = imageViewPair.second as View
		LayoutParamsHelper.applyRule(imageViewPair.first, pairedImageView)
		ObjectArrayHelper.stackVertically(0, pairedImageView, 0)
		// layout size
		ViewLayoutHelper.setHeight(labelTitle, 10f)
		// isFillViewport stretches the content to the scroll view's width when the chain is
		// shorter, and both scroll bars are hidden.
		scrollView.isFillViewport = true
		scrollView.isHorizontalScrollBarEnabled = false
		scrollView.isVerticalScrollBarEnabled = false
		// The content's height matches the scroll view, while its width wraps the chain; this
		// wrapped width is what lets it scroll horizontally.
		scrollContentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
		scrollContentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
		iconCategory.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
		labelCategory.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
		iconSubCategory.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
		labelSubCategory.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

		ViewLayoutHelper.setWidth(iconCategory, 14f)
		ViewLayoutHelper.setHeight(iconCategory, 14f)
		IconStyleUtil.applyStyle(iconCategory)
		ViewLayoutHelper.setWidth(iconSubCategory, 14f)
		ViewLayoutHelper.setHeight(iconSubCategory, 14f)
		IconStyleUtil.applyStyle(iconSubCategory)
		labelCategory.fontSize = 15.0
		labelCategory.gravity = Gravity.CENTER_VERTICAL
		labelSubCategory.fontSize = 15.0
		labelSubCategory.gravity = Gravity.CENTER_VERTICAL
		ViewLayoutHelper.setWidth(imageViewContainer, 30f)
		ViewLayoutHelper.setWidth(imageView, 12f)
		ViewLayoutHelper.setHeight(imageView, 12f)
		IconStyleUtil.applyStyle(imageView)

		labelTitle.fontSize = 9.0
		labelTitle.setTextColor(Color.gray)
		labelTitle.textFit = true
		// handle click
		imageViewContainer.setOnClickListener { view -> onImageViewContainerClicked(this, view)  }
		iconCategory.setOnClickListener { view -> onIconCategoryClicked(this, view)  }
		labelCategory.setOnClickListener { view -> onLabelCategoryClicked(this, view)  }
		iconSubCategory.setOnClickListener { view -> onIconSubCategoryClicked(this, view)  }
		labelSubCategory.setOnClickListener { view -> onLabelSubCategoryClicked(this, view)  }
		// init image
		imageView.setImage(R.drawable.icon_gray_more)
	}

	// update


	fun updateByStockQuote(stockQuote: StockQuote) {
		// A non-empty category id means the quote is assigned, so the chain shows the parent
		// category first and then the category itself. Both branches set all three hidden flags
		// and the label tint, so updating the same cell with a quote of the other kind leaves no
		// stale state.
		if(stockQuote.symbolCategory.symbolCategoryId.isNotEmpty()) {
			iconCategory.hidden = false
			labelSubCategory.hidden = false
			iconSubCategory.hidden = false

			ViewTintHelper.setTintColor(labelCategory, Color.black)
			iconCategory.updateView(
				iconText = stockQuote.symbolCategory.getParentCategory().getIconText(),
				color = stockQuote.symbolCategory.getParentCategory().getIconColor()
			)
			labelCategory.text = stockQuote.symbolCategory.getParentCategory().getName()
			iconSubCategory.updateView(
				iconText = stockQuote.symbolCategory.getIconText(),
				color = stockQuote.symbolCategory.getIconColor()
			)
			labelSubCategory.text = stockQuote.symbolCategory.getName()
		}else{
			iconCategory.hidden = true
			labelSubCategory.hidden = true
			iconSubCategory.hidden = true

			// labelCategory stays visible in this branch and, in gray, shows the two Language
			// strings joined as "%s: %s"; tapping it still calls categoryClickedBlock.
			ViewTintHelper.setTintColor(labelCategory, Color.gray)

			ChartDataUtil.setTextFormatted(arrayOf<Any?>(Language.stockStockUnCategorized, Language.stockClickToAssign), 2, "%s: %s", labelCategory)
		}
	}

	/**
	 * The handlers take the cell as an argument and ignore the view. The icon and the label of
	 * each level call the same block, so together they act as one tap target.
	 */
	companion object {


		// handle click
		@Suppress("UNUSED_PARAMETER")
		private fun onIconCategoryClicked(cell:CellStockCategory, view: View?) {
			cell.categoryClickedBlock?.invoke()
		}

		@Suppress("UNUSED_PARAMETER")
		private fun onImageViewContainerClicked(cell: CellStockCategory, view: View?) {
			cell.selectCategoryBlock?.invoke()
		}

		@Suppress("UNUSED_PARAMETER")
		private fun onLabelSubCategoryClicked(cell: CellStockCategory, view: View?) {
			cell.subCategoryClickedBlock?.invoke()
		}


		@Suppress("UNUSED_PARAMETER")
		private fun onIconSubCategoryClicked(cell: CellStockCategory, view: View?) {
			cell.subCategoryClickedBlock?.invoke()
		}

		@Suppress("UNUSED_PARAMETER")
		private fun onLabelCategoryClicked(cell: CellStockCategory, view: View?) {
			cell.categoryClickedBlock?.invoke()
		}
	}

}
