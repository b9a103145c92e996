/*
 * Builds a 60-high selection row for picking event categories. It shows a leading indent spacer, a
 * round icon, the name and summary, and a bordered selection mark at the trailing edge. updateView
 * stores the bound category, sets the indent from isRoot, and shows the mark's glyph only when the
 * category is in the given selected list. Tapping the mark reports the stored category through
 * categorySelectionUpdatedBlock. The cell never changes its own mark, which changes only when
 * updateView runs again with a new list.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChartDataUtil
import unnamed.ChildViewsHelper
import unnamed.LabelStyleHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.SetBuilder
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper
import unnamed.centerVertically

class CellEventCategorySelection : BaseTableViewCell() {

    /**
     * The category from the last updateView; before the first bind, a tap reports this default
     * instance.
     */
    var category = EventCategory()

    val circleFontIconView = CircleFontIconView()
    /**
     * Indent spacer at the leading edge. updateView makes it 1 wide for root categories and 30 for
     * child categories.
     */
    val viewPadding = UiUtil.view
    val viewContainerLeft = UiUtil.view
    val labelName = UiUtil.labelView
    val labelSummary = UiUtil.labelView
    val labelIconSelected = UiUtil.iconLabelView

    /**
     * Called with the bound category when the selection mark is tapped; while it is null, taps are
     * ignored.
     */
    var categorySelectionUpdatedBlock: ((EventCategory) -> Unit)? = null

    init {
        cellHeight = 60
        accessoryViewType = AccessoryViewType.None

        ChildViewsHelper.addSubviews(viewContainerLeft, labelName, labelSummary)
        ChildViewsHelper.addSubviews(contentView, viewPadding, circleFontIconView, viewContainerLeft, labelIconSelected)

        // Horizontal chain: padding, icon, left container, selection icon
        LayoutParamsHelper.pinToParent(viewPadding, 1, 0)
        // Each link in the chain is declared in both directions: padding to icon with gap 1, icon
        // to container with 5, and container to selection mark with 6.
        constrainEndToStart(viewPadding, circleFontIconView, 1)
        constrainStartToEnd(circleFontIconView, viewPadding, 1)
        val views = arrayOf<View>(viewPadding, circleFontIconView)
        constrainEndToStart(SetBuilder.last(views), viewContainerLeft, 5)
        constrainStartToEnd(viewContainerLeft, SetBuilder.last(views), 5)
        // views1 and then views2 grow the chain one view at a time, so the next link attaches to
        // the tail built so far.
        val views1 = SetBuilder.append(viewContainerLeft, views)
        constrainEndToStart(SetBuilder.last(views1), labelIconSelected, 6)
        constrainStartToEnd(labelIconSelected, SetBuilder.last(views1), 6)
        val views2 = SetBuilder.append(labelIconSelected, views1)
        // Only the end of the selection mark is pinned, with an inset of 1.
        LayoutParamsHelper.pinEnd(1, SetBuilder.last(views2))
        ObjectArrayHelper.layout(views2)
        ObjectArrayHelper.layout(2, viewContainerLeft, 2)
        ChartDataUtil.layoutThenPin(arrayOf<Any>(2, labelIconSelected, 2), labelName, labelName, 1, 0)
        LayoutParamsHelper.pinToParent(labelName, 2, 0)
        LayoutParamsHelper.pinToParent(labelSummary, 1, 0)
        LayoutParamsHelper.pinToParent(labelSummary, 2, 0)
        ObjectArrayHelper.layout(2, labelName, 2, labelSummary, 0)

        centerVertically(viewPadding)
        // The 40x40 icon in the 60-high row leaves 10 above and 10 below.
        ViewLayoutHelper.setWidth(circleFontIconView, 40f)
        ViewLayoutHelper.setHeight(circleFontIconView, 40f)
        centerVertically(circleFontIconView)
        ViewHeights.fillVertically(viewContainerLeft)
        // The selection mark is a 23x23 square, centered vertically like the icon.
        ViewLayoutHelper.setWidth(labelIconSelected, 23f)
        ViewLayoutHelper.setHeight(labelIconSelected, 23f)
        centerVertically(labelIconSelected)
        ViewLayoutHelper.setHeight(labelName, 22f)

        labelName.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            setTextColor(Color.black)
            fontSize = 18.0
        }

        labelSummary.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            setTextColor(Color.black)
            LabelStyleHelper.applySecondaryStyle(this, 13.0, Color)
        }

        labelIconSelected.apply {
            iconSizeFactor = 0.8
            // The light-gray round border is drawn even when no glyph is set, so unselected rows
            // still show an empty mark.
            background = DrawableUtil.roundBorder(Color.lightGray, 0, 2)
            setTextColor(Color.parseColor("#64DD17"))
            setOnClickListener {
                // Reports category, which updateView keeps current, so a reused cell reports the
                // row it was last bound to.
                categorySelectionUpdatedBlock?.invoke(category)
            }
        }
    }

    fun updateView(eventCategory: EventCategory, selectedCategoryList: List<EventCategory>) {
        category = eventCategory
        circleFontIconView.updateView(eventCategory.iconText, eventCategory.iconColor)
        // Uses EventCategory equality through contains. Selected categories get the glyph; all
        // others get stringEmpty, leaving only the border.
        labelIconSelected.text = if (selectedCategoryList.contains(eventCategory)) {
            "\ued72"
        } else {
            stringEmpty
        }
        labelName.text = eventCategory.name

        // A root spacer is 1 wide and a child spacer is 30, so a child's icon starts 29 further
        // right than a root's.
        if (eventCategory.isRoot) {
            ViewLayoutHelper.updateWidth(1, viewPadding)
        } else {
            ViewLayoutHelper.updateWidth(30, viewPadding)
        }
    }
}
