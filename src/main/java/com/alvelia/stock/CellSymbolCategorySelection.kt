/*
 * Shows one selectable symbol category as a table row: a padding spacer, a 40×40 circular font
 * icon, a container with a name label over a summary label, and a 23×23 bordered selection mark.
 * The init block builds the view tree and its constraints once. updateView then binds the row to a
 * category and to the current selection list. The mark's click listener reads the category field
 * when it is tapped, so updateView must run first; otherwise the callback receives the default
 * SymbolCategory.
 */
package com.alvelia.stock

import android.view.View
import unnamed.BoolCallback
import unnamed.ArrayHelper
import unnamed.CloseableUtils
import unnamed.ConstraintHelper
import unnamed.LayoutStackUtil
import unnamed.LayoutUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewSetupUtil
import unnamed.ViewStyle
import unnamed.ViewUtil

class CellSymbolCategorySelection : BaseTableViewCell() {

    /**
     * Invoked with the bound category when the selection mark is tapped; while it is null, taps do
     * nothing.
     */
    var categorySelectionUpdatedBlock: BoolCallback? = null
    /**
     * Replaced on every updateView call; it is non-null from construction, so the click listener
     * always has a value to pass.
     */
    var category: SymbolCategory = SymbolCategory()
    val circleFontIconView: CircleFontIconView = CircleFontIconView()
    val viewPadding: LayoutView = UiUtil.view
    val viewContainerLeft: LayoutView = UiUtil.view
    val labelName: LabelView = UiUtil.labelView
    val labelSummary: LabelView = UiUtil.labelView
    val labelIconSelected: IconLabelView = UiUtil.iconLabelView

    init {
        cellHeight = 60
        accessoryViewType = AccessoryViewType.None

        ViewParamUtil.addSubviews(viewContainerLeft, labelName, labelSummary)
        ViewParamUtil.addSubviews(contentView, viewPadding, circleFontIconView, viewContainerLeft, labelIconSelected)

        // Horizontal chain: padding, icon, text container, selection mark
        CloseableUtils.pinEdge(viewPadding, 1, 0)
        // Each neighbour pair is linked in both directions, linkNext then linkPrevious, with the
        // same value each time: 1, then 5, then 6.
        ConstraintHelper.linkNext(viewPadding, circleFontIconView, 1)
        ConstraintHelper.linkPrevious(circleFontIconView, viewPadding, 1)
        val views = arrayOf<View>(viewPadding, circleFontIconView)
        // ArrayHelper.last supplies the left-hand view of each pair from the array built up so
        // far.
        ConstraintHelper.linkNext(ArrayHelper.last(views), viewContainerLeft, 5)
        ConstraintHelper.linkPrevious(viewContainerLeft, ArrayHelper.last(views), 5)
        val views1 = ArrayHelper.appended(viewContainerLeft, views)
        ConstraintHelper.linkNext(ArrayHelper.last(views1), labelIconSelected, 6)
        ConstraintHelper.linkPrevious(labelIconSelected, ArrayHelper.last(views1), 6)
        val views2 = ArrayHelper.appended(labelIconSelected, views1)
        // The finished array views2 gives the view that is pinned trailing, and the whole chain is
        // laid out in one call.
        CloseableUtils.pinTrailing(1, ArrayHelper.last(views2))
        LayoutUtil.layout(views2)

        LayoutUtil.layout(2, viewContainerLeft, 2)
        LayoutStackUtil.layoutAndPinEdge(arrayOf<Any>(2, labelIconSelected, 2), labelName, labelName, 1, 0)
        CloseableUtils.pinEdge(labelName, 2, 0)
        CloseableUtils.pinEdge(labelSummary, 1, 0)
        CloseableUtils.pinEdge(labelSummary, 2, 0)
        LayoutUtil.layout(2, labelName, 2, labelSummary, 0)

        ViewUtil.setupView(viewPadding)
        ViewLayoutHelper.width(circleFontIconView, 40.0f)
        ViewLayoutHelper.height(circleFontIconView, 40.0f)
        ViewUtil.setupView(circleFontIconView)
        ViewStyle.applyStyle(viewContainerLeft)
        ViewLayoutHelper.width(labelIconSelected, 23.0f)
        ViewLayoutHelper.height(labelIconSelected, 23.0f)
        ViewUtil.setupView(labelIconSelected)

        ViewLayoutHelper.height(labelName, 22.0f)
        labelName.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        labelName.setTextColor(Color.black)
        labelName.fontSize = 18.0

        labelSummary.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        labelSummary.setTextColor(Color.black)
        ViewSetupUtil.applyFontSize(labelSummary, 13.0, Color.Companion)

        labelIconSelected.iconSizeFactor = 0.8
        labelIconSelected.background = DrawableUtil.roundBorder(Color.lightGray, 0, 2)
        labelIconSelected.setTextColor(Color.parseColor("#64DD17"))
        labelIconSelected.setOnClickListener {
            categorySelectionUpdatedBlock?.invoke(category)
        }
    }

    fun updateView(symbolCategory: SymbolCategory, selectedCategoryList: List<SymbolCategory>) {
        category = symbolCategory
        circleFontIconView.updateView(symbolCategory.getIconText(), symbolCategory.getIconColor())

        // List.contains compares with SymbolCategory equality, so an empty list leaves every row
        // unmarked.
        val isSelected = selectedCategoryList.contains(symbolCategory)

        // An unselected row keeps the bordered background but shows stringEmpty as the mark's
        // text.
        labelIconSelected.text = if (isSelected) "\ued72" else stringEmpty
        labelName.text = symbolCategory.getName()
        // A root category gets a spacer of width 1 and returns early; every other category gets
        // 30, which indents the icon and labels. Both paths set the width, so a row rebound from a
        // child category to a root one loses the indent.
        if (symbolCategory.isRoot()) {
            ViewLayoutHelper.updateWidth(1, viewPadding)
            return
        }
        ViewLayoutHelper.updateWidth(30, viewPadding)
    }
}
