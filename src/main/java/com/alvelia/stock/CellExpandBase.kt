/*
 * Base class for expandable table rows: a 42-high top row holds a subclass content area and an
 * arrow, with an expandable view below it. Tapping the top row only fires buttonClickedBlock.
 * Expanding or collapsing happens when toggleExpandCell is called: it sets expanded, resizes the
 * cell, rotates the arrow, asks for layout and then notifies toggleExpandBlock.
 * applySubviewProperty brings the arrow back in line with expanded without resizing, and
 * subclasses extend it.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.SetBuilder
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper
import unnamed.centerVertically

open class CellExpandBase : BaseTableViewCell() {

    /**
     * Receives the new expanded state at the end of every toggleExpandCell call.
     */
    var toggleExpandBlock: ((Boolean) -> Unit)? = null
    /**
     * The cell does not toggle itself on a tap, so this handler decides whether to call
     * toggleExpandCell.
     */
    var buttonClickedBlock: (() -> Unit)? = null

    var expanded = false

    val viewTopContainer = UiUtil.view
    /**
     * The region below the top row, which becomes visible when the cell is taller than 42.
     */
    var viewExpanded = UiUtil.view
    val imageViewExpand = UiUtil.imageView
    val button = UiUtil.view
    /**
     * Subclasses add their own views here, to the left of the expand arrow.
     */
    var contentViewTop = UiUtil.view

    var viewTopExpandedHeight = 56
    /**
     * Height used when expanding. At the default of 0, expanding sets the cell height to 0.
     */
    var viewExpandedHeight = 0

    init {
        // The cell as a whole takes no clicks; only viewTopContainer has a click listener.
        isClickable = false
        accessoryViewType = AccessoryViewType.None

        ChildViewsHelper.addSubviews(viewTopContainer, contentViewTop, imageViewExpand)
        ChildViewsHelper.addSubviews(contentView, viewTopContainer, viewExpanded)

        // Horizontal chain: top content, then the expand arrow
        LayoutParamsHelper.pinToParent(contentViewTop, 1, 0)
        constrainEndToStart(contentViewTop, imageViewExpand, 3)
        constrainStartToEnd(imageViewExpand, contentViewTop, 3)
        val views = arrayOf<View>(contentViewTop, imageViewExpand)
        // The two-element array always has a last view, so the end pin is always applied.
        val view = SetBuilder.lastOrNull(views)
        if (view != null) {
            LayoutParamsHelper.pinToParent(view, 2, 0)
        }
        ObjectArrayHelper.layout(views)

        LayoutParamsHelper.pinToParent(viewTopContainer, 1, 0)
        LayoutParamsHelper.pinToParent(viewTopContainer, 2, 0)
        LayoutParamsHelper.pinToParent(viewExpanded, 1, 0)
        LayoutParamsHelper.pinToParent(viewExpanded, 2, 0)
        ObjectArrayHelper.layout(0, viewTopContainer, viewExpanded, 0)

        // A height of 42 matches the collapsed cell height in toggleExpandCell, so a collapsed
        // cell shows only the top row.
        ViewLayoutHelper.setHeight(viewTopContainer, 42f)
        ViewHeights.fillVertically(contentViewTop)
        ViewLayoutHelper.setWidth(imageViewExpand, 12f)
        ViewLayoutHelper.setHeight(imageViewExpand, 12f)
        centerVertically(imageViewExpand)

        imageViewExpand.apply {
            setImage(R.drawable.icon_gray_forward)
            alpha = 0.5f
        }

        viewTopContainer.setOnClickListener {
            buttonClickedBlock?.invoke()
        }
    }

    /**
     * A rotation of 90 turns the forward arrow downward for an expanded cell, and 0 leaves it
     * pointing forward.
     */
    open fun applySubviewProperty() {
        if (expanded) {
            imageViewExpand.rotation = 90f
        } else {
            imageViewExpand.rotation = 0f
        }
    }

    fun toggleExpandCell(expand: Boolean) {
        // expanded is updated before anything else, so the block at the end reads the new value.
        expanded = expand

        if (expand) {
            ViewLayoutHelper.setHeight(this, viewExpandedHeight.toFloat())
            imageViewExpand.rotation = 90f
        } else {
            ViewLayoutHelper.setHeight(this, 42f)
            imageViewExpand.rotation = 0f
        }

        // Requests a layout pass so the new height takes effect.
        requestLayout()
        toggleExpandBlock?.invoke(expanded)
    }
}
