/*
 * Table cell that shows a symbol category: a round icon, a left-hand block with the category name
 * above a summary, and an Edit label at the end that forwards taps to editClickedBlock. The
 * constructor builds and styles the views once at a fixed cell height. updateView fills them from
 * a SymbolCategory and chooses which summary text to show.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.CompletionBlock
import unnamed.addSubviews
import unnamed.centerVertically
import unnamed.constrainAfter
import unnamed.constrainBefore
import unnamed.heightEqual
import unnamed.lastElement
import unnamed.layoutAndPinEdge
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.pinTrailing
import unnamed.setFontSizeAndColor
import unnamed.setFormattedText
import unnamed.widthEqual

class CellSymbolCategory : BaseTableViewCell() {
    val circleFontIconView = CircleFontIconView()
    val viewContainerLeft = UiUtil.view
    val labelName = UiUtil.labelView
    val labelSummary = UiUtil.labelView
    val labelEdit = UiUtil.labelView
    var editClickedBlock: CompletionBlock? = null

    /**
     * Cell height assigned in the constructor; the 40 by 40 icon is centered vertically.
     */
    val visibleCellHeight = 58

    init {
        cellHeight = visibleCellHeight
        accessoryViewType = AccessoryViewType.None
        val containerView = contentView
        // Name and summary are children of viewContainerLeft, which is then placed in the content
        // view next to the icon and the Edit label.
        addSubviews(viewContainerLeft, labelName, labelSummary)
        addSubviews(containerView, circleFontIconView, viewContainerLeft, labelEdit)

        pinEdge(circleFontIconView, 1, 0)
        constrainBefore(circleFontIconView, viewContainerLeft, 5)
        constrainAfter(viewContainerLeft, circleFontIconView, 5)

        val mainViews = arrayOf<View>(circleFontIconView, viewContainerLeft)
        // The 55 trailing margin is the 50 width given to labelEdit below plus 5, which keeps the
        // left block clear of the Edit label.
        pinTrailing(55, lastElement(mainViews))
        layoutVertically(mainViews)

        layoutVertically(2, circleFontIconView, 2)
        layoutAndPinEdge(arrayOf<Any>(2, viewContainerLeft, 2), labelName, labelName, 1, 0)
        pinEdge(labelName, 2, 0)
        pinEdge(labelSummary, 1, 0)
        pinEdge(labelSummary, 2, 0)
        layoutVertically(2, labelName, 2, labelSummary, 0)

        pinEdge(labelEdit, 2, 0)
        layoutVertically(15, labelEdit, 15)

        widthEqual(circleFontIconView, 40F)
        heightEqual(circleFontIconView, 40F)

        centerVertically(circleFontIconView)

        heightEqual(labelSummary, 22F)
        widthEqual(labelEdit, 50F)

        labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelName.gravity = Gravity.CENTER_VERTICAL
        labelName.setTextColor(Color.black)
        labelName.fontSize = 18.0

        labelSummary.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelSummary.setTextColor(Color.black)
        setFontSizeAndColor(labelSummary, 13.0, Color.Companion)

        labelEdit.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelEdit.gravity = Gravity.CENTER_VERTICAL
        labelEdit.setTextColor(-11627312)
        labelEdit.fontSize = 14.0
        labelEdit.background = DrawableUtil.leftSeparator()
        labelEdit.text = Language.edit
        labelEdit.setOnClickListener { onEditClicked() }
    }

    private fun onEditClicked() {
        editClickedBlock?.invoke()
    }

    fun updateView(symbolCategory: com.alvelia.stock.SymbolCategory, showParentCategoryName: Boolean) {
        circleFontIconView.updateView(symbolCategory.getIconText(), symbolCategory.getIconColor())
        labelName.text = symbolCategory.getName()
        // With showParentCategoryName the summary names the parent category. Otherwise the size of
        // subCategoryList is formatted into the localized template; a category with 3
        // subcategories passes 3 as the template's only argument.
        if (showParentCategoryName) {
            labelSummary.text = symbolCategory.getParentCategory().getName()
        } else {
            val categorySubcategoryCount = Language.categorySubcategoryCount
            setFormattedText(arrayOf<Any>(symbolCategory.subCategoryList.size), 1, categorySubcategoryCount, labelSummary)
        }
    }
}
