/*
 * Shows a circular icon view next to two tappable labels, one for editing the color and one for
 * editing the icon, which are visible only in edit mode. A tap on the cell flips isEditing, and
 * updateEditView then shows or hides both labels from that flag. A tap on a label calls the
 * matching block if it is set. updateView passes the icon text and color to the circle view and
 * applies the edit visibility again.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ArrayHelper
import unnamed.ChildViewsHelper
import unnamed.CircularViewHelper
import unnamed.ConstraintSteps
import unnamed.LayoutParamsHelper
import unnamed.SiblingConstraintHelper
import unnamed.ViewFillHelper
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper

class CellCircleFontIcon : BaseTableViewCell() {

    var editIconClickedBlock: (() -> Unit)? = null
    var editColorClickedBlock: (() -> Unit)? = null

    val circleFontIconView = CircleFontIconView()
    val labelEditColor = UiUtil.labelView
    val labelEditIcon = UiUtil.labelView

    var isEditing = false

    init {
        cellHeight = 120
        accessoryViewType = AccessoryViewType.None
        ChildViewsHelper.addSubviews(contentView, circleFontIconView, labelEditColor, labelEditIcon)
        // The color label is paired with the icon label, placed before it with margin 1, and the
        // icon label is placed after it with margin 1.
        ConstraintSteps.constrainPair(labelEditColor, labelEditColor, 1, 0, labelEditIcon)
        SiblingConstraintHelper.constrainBefore(labelEditColor, labelEditIcon, 1)
        SiblingConstraintHelper.constrainAfter(labelEditIcon, labelEditColor, 1)
        val views = arrayOf<View>(labelEditColor, labelEditIcon)
        val lastView = ArrayHelper.lastOrNull(views) as View?
        if (lastView != null) {
            // Only the last view, labelEditIcon, is pinned to the parent's side 2.
            LayoutParamsHelper.constrainToParent(lastView, 2, 0)
        }
        ViewLayoutHelper.layout(views)
        // Equal width and height of 80 are set before circularView is applied.
        ViewHeights.width(circleFontIconView, 80f)
        ViewHeights.height(circleFontIconView, 80f)
        CircularViewHelper.circularView(circleFontIconView)
        ViewFillHelper.fillVertically(labelEditColor)
        ViewFillHelper.fillVertically(labelEditIcon)
        labelEditColor.apply {
            // This copies the icon label's width value at this moment, so a later change to that
            // width is not followed.
            layoutParams.width = labelEditIcon.layoutParams.width
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(-11627312)
            fontSize = 15.0
            gravity = Gravity.CENTER_VERTICAL
            text = TextUtil.textPrefixEdit(Language.color)
            // The block is read at click time, so a block assigned after init still runs. While it
            // is null, the tap does nothing.
            setOnClickListener { editColorClickedBlock?.invoke() }
        }
        labelEditIcon.apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(-11627312)
            fontSize = 15.0
            gravity = Gravity.CENTER_VERTICAL
            text = TextUtil.textPrefixEdit(Language.icon)
            setOnClickListener { editIconClickedBlock?.invoke() }
        }
        // Taps on the cell toggle edit mode. The labels handle their own taps through their own
        // listeners.
        setOnClickListener { toggleEdit() }
        // isEditing starts false, so both labels start hidden.
        updateEditView()
    }

    fun toggleEdit() {
        isEditing = !isEditing
        updateEditView()
    }

    /**
     * Both labels always share one state: hidden is the inverse of isEditing.
     */
    fun updateEditView() {
        if (isEditing) {
            labelEditColor.hidden = false
            labelEditIcon.hidden = false
        } else {
            labelEditColor.hidden = true
            labelEditIcon.hidden = true
        }
    }

    /**
     * Edit visibility is applied again here without changing isEditing.
     */
    fun updateView(iconText: String, iconColor: Int) {
        circleFontIconView.updateView(iconText, iconColor)
        updateEditView()
    }
}
