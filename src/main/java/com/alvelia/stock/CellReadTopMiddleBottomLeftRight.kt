package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View

import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewTextColorUtil
import unnamed.CloseableUtils
import unnamed.ViewAlignUtil
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.ConstraintHelper

/**
 * List cell with a two-line title, a one-line subtitle, a bottom row of two labels and a small dot
 * on the left that marks the item as unread.
 */
class CellReadTopMiddleBottomLeftRight : BaseTableViewCell() {

    private val labelTop = UiUtil.labelView
    private val labelMiddle = UiUtil.labelView
    private val labelBottomLeft = UiUtil.labelView
    private val labelBottomRight = UiUtil.labelView
    private val viewReadIndicator = UiUtil.view

    init {
        LayoutUtil.addSubviews(contentView, labelTop, labelMiddle, labelBottomLeft, labelBottomRight, viewReadIndicator)
        // Fixed cell height of 56 that the title, subtitle and bottom row share.
        ViewLayoutHelper.setHeight(this, 56.0f)

        // Only the title may wrap. The other labels are limited to one line in layoutSubviews.
        labelTop.maxLines = 2
        labelBottomLeft.maxLines = 1
    }

    fun getLabelTop(): LabelView = labelTop

    fun getLabelMiddle(): LabelView = labelMiddle

    fun getLabelBottomLeft(): LabelView = labelBottomLeft

    fun getLabelBottomRight(): LabelView = labelBottomRight

    fun getViewReadIndicator(): LayoutView = viewReadIndicator

    /**
     * The dot shows only while the item is unread, so passing true hides it.
     */
    fun updateReadIndicator(isRead: Boolean) {
        viewReadIndicator.hidden = isRead
    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        // Both branches build the same chains. They differ only in how the right-hand side ends:
        // the right edge when there is no accessory, and 5 before the accessory otherwise.
        if (accessoryViewType == AccessoryViewType.None) {
            // Read indicator on the left edge, each label 8 after it
            ViewParamUtil.pinToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.attachAfter(viewReadIndicator, labelTop, 8)
            ConstraintHelper.attachBefore(labelTop, viewReadIndicator, 8)
            CloseableUtils.applyLayout(arrayOf<View>(viewReadIndicator, labelTop))
            ViewParamUtil.pinToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.attachAfter(viewReadIndicator, labelMiddle, 8)
            ConstraintHelper.attachBefore(labelMiddle, viewReadIndicator, 8)
            CloseableUtils.applyLayout(arrayOf<View>(viewReadIndicator, labelMiddle))
            ViewParamUtil.pinToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.attachAfter(viewReadIndicator, labelBottomLeft, 8)
            ConstraintHelper.attachBefore(labelBottomLeft, viewReadIndicator, 8)
            val views = arrayOf<View>(viewReadIndicator, labelBottomLeft)
            // The bottom-right label follows the bottom-left one with no gap, so the two read as
            // one row.
            ConstraintHelper.attachAfter(views.last(), labelBottomRight, 0)
            ConstraintHelper.attachBefore(labelBottomRight, views.last(), 0)
            CloseableUtils.applyLayout(views + labelBottomRight)
            // Vertical chain of the three rows, 0 from the top and bottom edges.
            CloseableUtils.applyLayout(0, labelTop, labelMiddle, labelBottomLeft, 0)
            // With no accessory, the bottom-right label is pinned to the cell's right edge.
            ViewParamUtil.pinToParent(labelBottomRight, 2, 0)
            CloseableUtils.applyLayout(labelBottomRight)
        }
        else {
            ViewParamUtil.pinToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.attachAfter(viewReadIndicator, labelTop, 8)
            ConstraintHelper.attachBefore(labelTop, viewReadIndicator, 8)
            CloseableUtils.applyLayout(arrayOf<View>(viewReadIndicator, labelTop))
            ViewParamUtil.pinToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.attachAfter(viewReadIndicator, labelMiddle, 8)
            ConstraintHelper.attachBefore(labelMiddle, viewReadIndicator, 8)
            CloseableUtils.applyLayout(arrayOf<View>(viewReadIndicator, labelMiddle))
            ViewParamUtil.pinToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.attachAfter(viewReadIndicator, labelBottomLeft, 8)
            ConstraintHelper.attachBefore(labelBottomLeft, viewReadIndicator, 8)
            val views = arrayOf<View>(viewReadIndicator, labelBottomLeft)
            ConstraintHelper.attachAfter(views.last(), labelBottomRight, 0)
            ConstraintHelper.attachBefore(labelBottomRight, views.last(), 0)
            CloseableUtils.applyLayout(views + labelBottomRight)
            CloseableUtils.applyLayout(0, labelTop, labelMiddle, labelBottomLeft, 0)
            // Keep the labels 5 away from the accessory
            CloseableUtils.applyLayout(ViewListBuilder.chainTo(ViewListBuilder.spacing(5, labelTop), accessory))
            // The bottom row also keeps 5 from the accessory, so its text does not run under it.
            CloseableUtils.applyLayout(ViewListBuilder.chainTo(ViewListBuilder.spacing(5, labelBottomRight), accessory))
        }

        // Only labelTop has no fixed height, which leaves it the space its two lines need.
        ViewLayoutHelper.fixHeight(13, labelMiddle)
        ViewLayoutHelper.fixHeight(13, labelBottomLeft)
        ViewLayoutHelper.fixHeight(13, labelBottomRight)

        // An 8x8 box with corner radius 4 (half the side) draws a round dot.
        ViewLayoutHelper.fixWidth(8, viewReadIndicator)
        ViewLayoutHelper.fixHeight(8, viewReadIndicator)
        ViewAlignUtil.centerVertically(viewReadIndicator)

        // The dot's drawable and all label styling are rebuilt on every layout pass.
        val drawable = GradientDrawable()
        drawable.cornerRadius = with(UiUtil) { 4.toPixelFloat() }
        drawable.setColor(Color.gray)
        viewReadIndicator.background = drawable

        labelTop.fontSize = 17.0
        labelTop.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTop.gravity = Gravity.CENTER_VERTICAL

        labelMiddle.fontSize = 12.0
        labelMiddle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelMiddle.gravity = Gravity.CENTER_VERTICAL
        ViewTextColorUtil.setTextColor(labelMiddle, Color.gray)
        labelMiddle.maxLines = 1

        labelBottomLeft.fontSize = 11.0
        labelBottomLeft.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelBottomLeft.gravity = Gravity.CENTER_VERTICAL
        ViewTextColorUtil.setTextColor(labelBottomLeft, Color.gray)
        labelBottomLeft.maxLines = 1

        labelBottomRight.fontSize = 11.0
        labelBottomRight.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelBottomRight.gravity = Gravity.CENTER_VERTICAL
        ViewTextColorUtil.setTextColor(labelBottomRight, Color.gray)
        labelBottomRight.maxLines = 1
    }
}
