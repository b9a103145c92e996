/*
 * Builds a fixed-height table row for one event category: a round icon, a stacked name and
 * summary, and a tappable "edit" label at the trailing edge. The constructor attaches the views,
 * lays them out and styles them once, and updateView fills in the text for each category it is
 * bound to. The summary shows either the parent category's name or a localized count of
 * subcategories. Taps on the edit label go to editClickedBlock, which the owner assigns.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChartDataUtil
import unnamed.ChildViewsHelper
import unnamed.LabelStyleHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.SetBuilder
import unnamed.ViewLayoutHelper
import unnamed.centerVertically

class CellEventCategory : BaseTableViewCell() {

    /**
     * Round icon that updateView refreshes with the category's icon text and color on every bind.
     */
    val circleFontIconView = CircleFontIconView()
    val viewContainerLeft = UiUtil.view
    val labelName = UiUtil.labelView
    val labelSummary = UiUtil.labelView
    val labelEdit = UiUtil.labelView
    val visibleCellHeight = 58

    /**
     * Read when the tap happens, so it can be assigned after construction; while it is null, taps
     * on the edit label do nothing.
     */
    var editClickedBlock: (() -> Unit)? = null

    init {
        cellHeight = 58
        accessoryViewType = AccessoryViewType.None

        // Name and summary are nested in the left container, so they are positioned against that
        // container rather than the whole cell.
        ChildViewsHelper.addSubviews(viewContainerLeft, labelName, labelSummary)
        // Every child is attached before the layout calls below, which refer to these views.
        ChildViewsHelper.addSubviews(contentView, circleFontIconView, viewContainerLeft, labelEdit)

        // Horizontal chain: icon, then the left container
        LayoutParamsHelper.pinToParent(circleFontIconView, 1, 0)
        // The link between icon and container is declared in both directions, each with a gap of
        // 5.
        constrainEndToStart(circleFontIconView, viewContainerLeft, 5)
        constrainStartToEnd(viewContainerLeft, circleFontIconView, 5)
        val views = arrayOf<View>(circleFontIconView, viewContainerLeft)
        // The end inset of 55 on the last chained view leaves room for the edit label, which is 50
        // wide.
        LayoutParamsHelper.pinEnd(55, SetBuilder.last(views))
        ObjectArrayHelper.layout(views)
        ObjectArrayHelper.layout(2, circleFontIconView, 2)
        ChartDataUtil.layoutThenPin(arrayOf<Any>(2, viewContainerLeft, 2), labelName, labelName, 1, 0)
        LayoutParamsHelper.pinToParent(labelName, 2, 0)
        LayoutParamsHelper.pinToParent(labelSummary, 1, 0)
        LayoutParamsHelper.pinToParent(labelSummary, 2, 0)
        ObjectArrayHelper.layout(2, labelName, 2, labelSummary, 0)
        LayoutParamsHelper.pinToParent(labelEdit, 2, 0)
        ObjectArrayHelper.layout(15, labelEdit, 15)

        // The 40x40 icon is centered in the 58-high row, leaving 9 above and 9 below.
        ViewLayoutHelper.setWidth(circleFontIconView, 40f)
        ViewLayoutHelper.setHeight(circleFontIconView, 40f)
        centerVertically(circleFontIconView)
        ViewLayoutHelper.setHeight(labelSummary, 22f)
        ViewLayoutHelper.setWidth(labelEdit, 50f)

        labelName.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(Color.black)
            fontSize = 18.0
        }

        labelSummary.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            setTextColor(Color.black)
            // Runs after setTextColor, so whatever this helper sets wins over the black assigned
            // just above.
            LabelStyleHelper.applySecondaryStyle(this, 13.0, Color)
        }

        labelEdit.apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(0xFF4E94D0.toInt())
            fontSize = 14.0
            background = DrawableUtil.leftSeparator()
            text = Language.edit
            // Only forwards the tap; the cell does not change any state itself.
            setOnClickListener {
                editClickedBlock?.invoke()
            }
        }
    }

    /**
     * The icon and name are always set; the summary line depends on showParentCategoryName.
     */
    fun updateView(eventCategory: EventCategory, showParentCategoryName: Boolean) {
        circleFontIconView.updateView(eventCategory.iconText, eventCategory.iconColor)
        labelName.text = eventCategory.name
        // When true, the summary shows the parent's name and the method returns before the count
        // is formatted.
        if (showParentCategoryName) {
            labelSummary.text = eventCategory.parentCategory.name
            return
        }
        val categorySubcategoryCount = Language.categorySubcategoryCount
        // The one-element argument array holds subCategoryList.size, so a category with 3
        // subcategories fills the localized format with 3, and an empty list gives 0.
        ChartDataUtil.setFormattedText(arrayOf<Any>(eventCategory.subCategoryList.size), 1, categorySubcategoryCount, labelSummary)
    }
}
