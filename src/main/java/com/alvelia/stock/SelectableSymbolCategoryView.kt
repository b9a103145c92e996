package com.alvelia.stock

import android.view.View
import unnamed.IconStyleUtil
import unnamed.LayoutUtil
import unnamed.ViewChainUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil

/**
 * Selectable Symbol Category View displays a symbol category with its icon and name.
 */
class SelectableSymbolCategoryView : LayoutView() {
    /**
     * Is the currently shown symbol category.
     */
    var symbolCategory = SymbolCategory()

    /**
     * Is the circle font icon view.
     */
    val circleFontIconView = CircleFontIconView()

    /**
     * Is the label name view.
     */
    val labelName = UiUtil.labelView

    init {
        LayoutUtil.addSubviews(this, circleFontIconView, labelName)

        ViewParamUtil.setParam(labelName, 1, 3)
        ViewParamUtil.setParam(labelName, 2, 3)
        ViewChainUtil.chainVertically(3, circleFontIconView, 3, labelName, 3)

        // The icon has a fixed size of 40 and is stacked above the name with spacing 3.
        ViewLayoutHelper.setSizeWithMargin(circleFontIconView, 40f)
        ViewLayoutHelper.setSize(circleFontIconView, 40f)

        // Applied after sizing so the shared icon style shows at the 40 size.
        IconStyleUtil.applyStyle(circleFontIconView)

        labelName.apply {
            fontSize = 13.0
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }

    /**
     * Updates the view with the specified symbol category.
     */
    fun updateView(symbolCategory: SymbolCategory) {
        // Kept so the currently shown symbol category can be read back from the view.
        this.symbolCategory = symbolCategory
        circleFontIconView.updateView(symbolCategory.getIconText(), symbolCategory.getIconColor())
        labelName.text = symbolCategory.getName()
    }
}
