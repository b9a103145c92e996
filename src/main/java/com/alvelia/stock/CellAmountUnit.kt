/*
 * Builds a form row with a caption label, then an end-aligned text field with a transparent
 * background, then a fixed-width unit label and a small dropdown icon. Taps on the unit label are
 * passed to labelUnitClickedBlock, so the owner decides what a tap does. All constraints are
 * rebuilt in layoutSubviews. There, the caption's share of the width comes from leftRightRatio, or
 * from alignment while that ratio is still zero.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.CenterUtil
import unnamed.ChartListUtil
import unnamed.CompletionBlock
import unnamed.ConstraintHelper
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.SubviewUtil
import unnamed.ViewArrayUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil

class CellAmountUnit : BaseTableViewCell() {
    val label = UiUtil.labelView
    val textField = UiUtil.textField
    val labelUnit = UiUtil.labelView
    val imageViewDropdown = UiUtil.imageView
    /**
     * Optional callback run when the unit label is tapped; when it is null, a tap does nothing.
     */
    var labelUnitClickedBlock: CompletionBlock? = null
    /**
     * Fraction of the row width given to the caption label; 0.0 means unset, and layoutSubviews
     * then fills it in from alignment.
     */
    var leftRightRatio: Double = 0.0
    var alignment: LeftRightAlignment = LeftRightAlignment.Even

    init {
        SubviewUtil.addSubviews(contentView, label, textField, labelUnit, imageViewDropdown)

        accessoryViewType = AccessoryViewType.None
        // The row itself takes no clicks; in this class only the unit label has a click handler.
        isClickable = false
        ChartListUtil.styleLabel(label, 17.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        textField.fontSize = 17.0
        textField.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        textField.setBackgroundColor(0)
        ChartListUtil.styleLabel(labelUnit, 16.0, View.TEXT_ALIGNMENT_CENTER, Gravity.CENTER_VERTICAL)
        labelUnit.setTextColor(-11627312)
        labelUnit.background = DrawableUtil.leftSeparator()
        labelUnit.setOnClickListener {
            labelUnitClicked()
        }
    }

    fun labelUnitClicked() {
        labelUnitClickedBlock?.invoke()
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        ViewParamUtil.pinEdge(label, 1, 0)
        ConstraintHelper.rightToLeftOf(label, textField, 8)
        ConstraintHelper.leftToRightOf(textField, label, 8)
        val views = arrayOf<View>(label, textField)
        ConstraintHelper.rightToLeftOf(ViewArrayUtil.last(views), labelUnit, 5)
        ConstraintHelper.leftToRightOf(labelUnit, ViewArrayUtil.last(views), 5)
        val chainedViews = ViewArrayUtil.append(labelUnit, views)
        val lastView = ViewArrayUtil.lastOrNull(chainedViews)
        if (lastView != null) {
            ViewParamUtil.pinEdge(lastView, 2, 0)
        }
        LayoutUtil.layout(chainedViews)
        LayoutUtil.layout(0, label, 0)
        LayoutUtil.layout(0, textField, 0)
        LayoutUtil.layout(6, labelUnit, 6)
        val dropdownMargin = ViewListBuilder.withTrailingMargin(2, imageViewDropdown)
        val dropdownView = dropdownMargin.view
        ViewParamUtil.pinRightMargin(dropdownMargin.margin, dropdownView)
        LayoutUtil.layout(dropdownView)
        ViewLayoutHelper.setWidth(52, labelUnit)
        // The ratio is chosen only while it is zero, so once it is written, later layout passes
        // keep it even if alignment changes. Example: LongLeft gives 5/7 ≈ 0.714, so the caption
        // gets about 71% of the width; Even gives 0.5 and LongRight about 0.286.
        if (leftRightRatio == 0.0) {
            leftRightRatio = when (this.alignment) {
                LeftRightAlignment.Even -> 1 / 2.0
                LeftRightAlignment.LongLeft -> 5 / 7.0
                LeftRightAlignment.LongRight -> 2 / 7.0
            }
        }
        ViewLayoutHelper.setWidthRatio(label, leftRightRatio.toFloat())
        ViewLayoutHelper.setWidth(6, imageViewDropdown)
        ViewLayoutHelper.setHeight(6, imageViewDropdown)
        CenterUtil.centerVertically(imageViewDropdown)
        imageViewDropdown.setImage(R.drawable.icon_gray_dropdown)
    }
}
