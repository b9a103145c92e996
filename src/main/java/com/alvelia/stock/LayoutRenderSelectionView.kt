/*
 * Builds a selectable preview card: a title and a subtitle row beside a selection icon, stacked
 * above a LayoutRenderView that draws the page. All layout is set once in init, after the four
 * children are added; fixed sizes, fonts and colours follow. Nothing here shows or hides the icon.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View

import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ChartListUtil
import unnamed.ViewTextColorUtil
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.ConstraintLinkUtil

class LayoutRenderSelectionView: LayoutView() {

    val labelTitle = UiUtil.labelView
    val labelSubtitle = UiUtil.labelView
    val labelIconSelected = UiUtil.iconLabelView
    /**
     * A var, but reassigning it adds nothing to the view hierarchy; the instance created here
     * stays the one constrained in init.
     */
    var layoutRenderView = LayoutRenderView()

    init {
        LayoutUtil.addSubviews(this, labelTitle, labelSubtitle, labelIconSelected, layoutRenderView)

        // title row, followed by the selection icon
        val iconWithSpacing = ViewListBuilder.spacedView(1, labelIconSelected)
        // The pair's second value is cast to View, which throws ClassCastException if it is
        // anything else.
        val iconView = iconWithSpacing.second as View
        ViewParamUtil.applySpacing(iconWithSpacing.first, iconView)
        ChartListUtil.layoutHorizontally(arrayOf<Any>(3, iconView), labelTitle, labelTitle, 1, 0)
        // The same gap of 6 is used in both directions between title and icon, and again between
        // subtitle and icon.
        ConstraintLinkUtil.linkTrailing(labelTitle, labelIconSelected, 6)
        ConstraintLinkUtil.linkLeading(labelIconSelected, labelTitle, 6)

        // subtitle row, beside the selection icon
        ChartListUtil.layoutHorizontally(arrayOf<Any>(arrayOf<View>(labelTitle, labelIconSelected)), labelSubtitle, labelSubtitle, 1, 0)
        ConstraintLinkUtil.linkTrailing(labelSubtitle, labelIconSelected, 6)
        ConstraintLinkUtil.linkLeading(labelIconSelected, labelSubtitle, 6)
        CloseableUtils.layoutVertically(arrayOf<Any>(arrayOf<View>(labelSubtitle, labelIconSelected)))

        // vertical stack: title, subtitle, render preview
        ViewParamUtil.pinToParentEdge(layoutRenderView, 1, 3)
        ViewParamUtil.pinToParentEdge(layoutRenderView, 2, 3)
        CloseableUtils.layoutVertically(arrayOf<Any>(1, labelTitle, labelSubtitle, layoutRenderView, 10))

        // The preview gets no fixed size here, only the edge and stack constraints above.
        ViewLayoutHelper.setHeight(labelTitle, 20f)
        ViewLayoutHelper.setHeight(labelSubtitle, 18f)
        ViewLayoutHelper.setWidth(labelIconSelected, 23f)
        ViewLayoutHelper.setHeight(labelIconSelected, 23f)

        ChartListUtil.applyFont(labelTitle, 14.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        ChartListUtil.applyFont(labelSubtitle, 11.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        labelIconSelected.iconSizeFactor = 0.8
        labelIconSelected.setTextColor(Color.parseColor("#64DD17"))

        ViewTextColorUtil.setBorderColor(Color.lightGrayColor, layoutRenderView)
        // Elevation is in pixels, so 8 is not scaled by screen density.
        layoutRenderView.elevation = 8f
    }

}
