package com.alvelia.stock

import android.view.View
import unnamed.IconStyleUtil
import unnamed.LayoutUtil
import unnamed.ViewChainUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil

/**
 * Selectable Category View displays an event category with its icon and name.
 */
class SelectableCategoryView : LayoutView() {
    /**
     * Is the currently shown event category.
     */
    var eventCategory = EventCategory()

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
     * Updates the view with the specified event category.
     */
    fun updateView(eventCategory: EventCategory) {
        // Kept so the currently shown category can be read back from the view.
        this.eventCategory = eventCategory
        circleFontIconView.updateView(eventCategory.iconText, eventCategory.iconColor)
        labelName.text = eventCategory.name
    }
}
