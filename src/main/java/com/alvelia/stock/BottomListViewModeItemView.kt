/*
 * Draws a selectable tile for one stock list view mode: a rounded translucent background that
 * marks selection, an icon chosen for the mode, and the mode's name below it. The constructor's
 * flag is applied at the end of init through update, which is also the only place the selected and
 * unselected looks are switched.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import unnamed.LayoutUtil
import unnamed.VerticalLayoutUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewTextColorUtil

final public class BottomListViewModeItemView(
    public val mode: StockListViewMode,
    public var isSelectedMode: Boolean
) : LayoutView() {
    public val iconView: ImageView = UiUtil.imageView

    public val label: LabelView = UiUtil.labelView

    public val selectionView: LayoutView = UiUtil.view

    /**
     * This when has no else branch, so it must cover every StockListViewMode value, and adding a
     * mode fails to compile until it gets an icon here.
     */
    public fun iconNameForMode(mode: StockListViewMode): Int {
        return when (mode) {
            StockListViewMode.SummaryChart -> R.drawable.icon_gray_chart
            StockListViewMode.FullChart -> R.drawable.icon_gray_line_chart
            StockListViewMode.TechnicalGauge -> R.drawable.icon_gray_dashboard
            StockListViewMode.CompactChart -> R.drawable.icon_gray_column

            StockListViewMode.Board -> R.drawable.icon_gray_calendar
            StockListViewMode.CompactBoard -> R.drawable.icon_gray_template

            StockListViewMode.HeatMap -> R.drawable.icon_gray_q_r_code

            StockListViewMode.Visual -> R.drawable.icon_gray_reading
            StockListViewMode.QuoteLine -> R.drawable.icon_gray_menu_right
        }
    }

    /**
     * Selected tiles show the background, a fully opaque icon tinted 0xFF4E94D0 and a bold label
     * in the same color. Unselected tiles hide the background, fade the icon to 0.6 alpha, clear
     * its tint, hand it to adaptDarkMode and use a dark gray label. The font size is 11 in both
     * states.
     */
    public fun update(isSelected: Boolean) {
        this.isSelectedMode = isSelected
        this.selectionView.hidden = isSelected.not()
        if (isSelected == true) {
            this.iconView.setAlpha(1.0f)
            this.iconView.setColorFilter(0xFF4E94D0.toInt())
            this.label.textBold = true
            ViewTextColorUtil.applyTextColor(this.label, 0xFF4E94D0.toInt())
            this.label.fontSize = 11.0
        } else {
            this.iconView.setAlpha(0.6f)
            this.iconView.clearColorFilter()
            UiUtil.adaptDarkMode(this.iconView)
            this.label.textBold = false
            ViewTextColorUtil.applyTextColor(this.label, Color.darkGrayColor)
            this.label.fontSize = 11.0
        }
    }

    init {
        LayoutUtil.addSubviews(this, this.selectionView, this.iconView, this.label)
        ViewParamUtil.fill(this.selectionView, 1, 0)
        ViewParamUtil.fill(this.selectionView, 2, 4)
        VerticalLayoutUtil.layout(4, this.selectionView, 4)
        ViewLayoutHelper.setStartMargin(24, this.iconView)
        ViewLayoutHelper.setHeight(this.iconView, 24f)
        ViewParamUtil.fill(this.iconView, 1, 0)
        ViewParamUtil.fill(this.iconView, 2, 0)
        ViewLayoutHelper.setTopMargin(15, this.label)
        ViewParamUtil.fill(this.label, 1, 0)
        ViewParamUtil.fill(this.label, 2, 0)
        VerticalLayoutUtil.layout(15, this.iconView, 5, this.label)
        this.selectionView.setBackgroundColor(Color.grayColor)
        // This alpha of 0.1 applies to the whole selection view, which makes the gray rounded
        // background faint.
        this.selectionView.setAlpha(0.1f)
        this.selectionView.setBackground(
            GradientDrawable().apply {
                setColor(Color.grayColor)
                // The radius of 8 is converted to pixels through UiUtil's extension before it is
                // passed to the drawable.
                setCornerRadius(with(UiUtil) { 8.toPixelFloat() })
            }
        )
        this.label.setText(StockViewMode.stockListViewModeName(this.mode))
        this.label.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        this.label.setMaxLines(2)
        this.iconView.setImageResource(this.iconNameForMode(this.mode))
        // Applies the initial isSelectedMode so a new tile starts in the state it was constructed
        // with.
        this.update(this.isSelectedMode)
    }
}
