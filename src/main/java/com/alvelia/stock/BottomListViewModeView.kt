/*
 * Builds a bottom panel with three stacked parts: a header holding a centred title and an edit
 * label, a grid of nine list-mode items in three columns, and a strip with a hide arrow. Tapping a
 * grid item first stores its mode in currentMode, then calls updateView so each item redraws its
 * selected state, and only then reports the mode through modeSelectedBlock. The edit label and the
 * hide button report the strings "customize" and "hide" through actionClickedBlock. The height is
 * set to 280 in init and applied again from calculatedHeight in viewDidLoad.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import androidx.core.view.children
import unnamed.Centering
import unnamed.LayoutChain
import unnamed.ParentConstraint
import unnamed.SiblingConstraint
import unnamed.ViewHierarchy
import unnamed.ViewSize

class BottomListViewModeView(
    currentMode_: StockListViewMode = StockListViewMode.SummaryChart
) : LayoutView() {

    val headerView = UiUtil.view
    val labelTitle = UiUtil.labelView
    val buttonEdit = UiUtil.labelView

    val gridContainer = UiUtil.view

    val buttonHideContainer = UiUtil.view
    val buttonHide = UiUtil.button
    val circleView = CircleView()
    val imageViewHide = UiUtil.imageView

    var modeSelectedBlock: ((StockListViewMode) -> Unit)? = null
    var actionClickedBlock: ((String) -> Unit)? = null

    var containerView: View? = null

    var currentMode: StockListViewMode = currentMode_

    var calculatedHeight = 0

    init {

        ViewHierarchy.addSubviews(headerView, labelTitle, buttonEdit)
        ViewHierarchy.addSubviews(buttonHideContainer, circleView, imageViewHide, buttonHide)
        // The header's and hide strip's own children are attached first, then the three parts are
        // added to this view.
        ViewHierarchy.addSubviews(this, headerView, gridContainer, buttonHideContainer)

        // Parent edges: 1 = left, 2 = right, 3 = top
        ParentConstraint.pin(headerView, 1, 0)
        ParentConstraint.pin(headerView, 2, 0)

        ParentConstraint.pin(gridContainer, 1, 0)
        ParentConstraint.pin(gridContainer, 2, 0)

        ParentConstraint.pin(buttonHideContainer, 1, 0)
        ParentConstraint.pin(buttonHideContainer, 2, 0)

        // Stacks header, grid and hide strip from top to bottom in this order, so the 30 + 210 +
        // 40 heights set below add up to the panel height.
        LayoutChain.vertical(arrayOf<Any>(0, headerView, gridContainer, buttonHideContainer, 0))

        ViewSize.setHeight(buttonHideContainer, 40f)
        ViewSize.setHeight(headerView, 30f)

        Centering.center(labelTitle)
        ParentConstraint.pinEnd(8, buttonEdit)
        Centering.centerVertically(buttonEdit)
        ViewSize.setWidth(buttonEdit, 60f)

        headerView.background = DrawableUtil.bottomSeparator(Color.lightGrayColor)
        alpha = 0.98f
        background = DrawableUtil.topBottomSeparator(Color.lightGrayColor, -1118482)

        labelTitle.text = Language.stockActionChangeListMode
        labelTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelTitle.gravity = Gravity.CENTER
        labelTitle.fontSize = 10.0
        labelTitle.textBold = true
        labelTitle.setTextColor(Color.darkGrayColor)

        buttonEdit.text = Language.edit
        buttonEdit.setTextColor(-11627312)
        buttonEdit.fontSize = 10.0
        buttonEdit.textBold = true
        buttonEdit.textAlignment = View.TEXT_ALIGNMENT_CENTER
        buttonEdit.gravity = Gravity.CENTER
        buttonEdit.setOnClickListener {
            actionClickedBlock?.invoke("customize")
        }

        val list =
            listOf(StockListViewMode.SummaryChart, StockListViewMode.FullChart, StockListViewMode.TechnicalGauge,
                StockListViewMode.CompactChart, StockListViewMode.Board, StockListViewMode.CompactBoard,
                StockListViewMode.HeatMap, StockListViewMode.Visual, StockListViewMode.QuoteLine)
        ViewSize.setHeight(gridContainer, 210f)
        list.forEach { mode->
            val item = BottomListViewModeItemView(mode, mode == currentMode_)
            item.tag = mode.value
            item.setOnClickListener {
                // currentMode must be set before updateView, because updateView marks as selected
                // only the item whose mode equals currentMode.
                currentMode = mode
                updateView()
                modeSelectedBlock?.invoke(mode)
            }
            gridContainer.addView(item)
        }

        val width = UiUtil.width
        // Children are in the order they were added from the list, so index i is the list index.
        // Row and column come from i: for example i = 4 gives row 1 and column 1, so it sits to
        // the end of child 3 and below child 1.
        gridContainer.children.forEachIndexed { i ,v ->

            val item = v as BottomListViewModeItemView
            val row = i.div(3)
            val col = i.rem(3)
            ViewSize.setHeight(item, 70f)
            // Integer division drops any remainder, so three items may fall short of the full
            // width by up to two pixels.
            ViewSize.setWidth(item, (width / 3).toFloat())
            // Column 0 is pinned to the grid's left edge, and the other columns follow the
            // previous sibling.
            if (col == 0 ) ParentConstraint.pin(item, 1, 0) else SiblingConstraint.toEndOf(item, gridContainer.getChildAt(i-1), 0)
            // Row 0 is pinned to the grid's top, and the other rows sit below the item three
            // places earlier, which is the item in the same column one row up.
            if (row == 0 ) ParentConstraint.pin(item, 3, 0) else SiblingConstraint.below(item, gridContainer.getChildAt(i-3), 0)
        }

        ViewSize.fixWidth(24, circleView)
        ViewSize.fixHeight(24, circleView)

        imageViewHide.setImage(R.drawable.icon_gray_arrow_down)
        imageViewHide.alpha = 0.6f
        UiUtil.adaptDarkMode(imageViewHide)
        ViewSize.fixWidth(24, imageViewHide)
        ViewSize.setHeight(imageViewHide, 24f)

        // An empty, borderless button fills the strip, so a tap anywhere in it triggers hide and
        // not only a tap on the arrow.
        buttonHide.fill()
        buttonHide.text = ""
        buttonHide.background = null
        buttonHide.setOnClickListener {
            actionClickedBlock?.invoke("hide")
        }

        // Circle and arrow get the same end inset and vertical centring, so the arrow is drawn
        // over the circle.
        ParentConstraint.pinEnd(30, circleView)
        Centering.centerVertically(circleView)
        ParentConstraint.pinEnd(30, imageViewHide)
        Centering.centerVertically(imageViewHide)

        // 280 is header 30 plus grid 210 (three rows of 70) plus hide strip 40.
        calculatedHeight = 280
        ViewSize.setHeight(this, 280f)
    }

    override fun viewDidLoad() {
        ViewSize.setHeight(this, calculatedHeight.toFloat())
    }

    fun updateView() {
        gridContainer.children.forEach { v->
            val item = v as? BottomListViewModeItemView
            item?.update(item.mode == currentMode)
        }
    }
}
