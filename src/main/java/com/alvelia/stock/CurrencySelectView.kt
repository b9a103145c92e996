/*
 * Builds a tappable row with a summary label, a currency label followed by a faded forward icon,
 * and a separator view. The init block adds the four children, wires them through the layout
 * helpers, then styles them and fills in their text. A tap on the row calls currencySelectBlock,
 * and updateCurrency later replaces the shown currency text.
 */
package com.alvelia.stock

import unnamed.firstOf
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import unnamed.ChildViewsHelper
import unnamed.ConstraintArrayHelper
import unnamed.ImageViewStyleHelper
import unnamed.LabelLayoutHelper
import unnamed.LabelStyleHelper
import unnamed.LayoutParamsHelper
import unnamed.ResultSupplier
import unnamed.ViewInsetHelper
import unnamed.ViewLayoutHelper

class CurrencySelectView: LayoutView() {

    /**
     * The owner assigns this to react to taps; while it is null, tapping the row does nothing.
     */
    var currencySelectBlock: ResultSupplier? = null

    val labelSummary = UiUtil.labelView
    val labelCurrency = UiUtil.labelView
    val imageViewDetail: ImageView = UiUtil.imageView
    val viewSeparator = UiUtil.view

    init {
        ChildViewsHelper.addChildViews(this, labelSummary, labelCurrency, imageViewDetail, viewSeparator)

        // constraints for the summary label, the currency label with its detail arrow, and the separator
        val summaryConstraints = arrayOf<Any>(0, labelSummary, 0)
        LayoutParamsHelper.setAnchor(labelCurrency, 1, 0)
        ViewLayoutHelper.alignBefore(labelCurrency, imageViewDetail, 3)
        ViewLayoutHelper.alignAfter(imageViewDetail, labelCurrency, 3)
        val chainViews = arrayOf<View>(labelCurrency, imageViewDetail)
        val chainArgs = arrayOf<Any>(chainViews)
        LayoutParamsHelper.setSpacing(6, firstOf(chainViews))
        LabelLayoutHelper.applyChain(chainArgs, labelSummary, labelSummary, 1, 0)
        LayoutParamsHelper.setAnchor(labelSummary, 2, 0)
        val separatorConstraints = arrayOf<Any>(0, viewSeparator, 0)
        // summaryConstraints is built earlier but applied only here, after labelSummary's anchor
        // calls.
        ConstraintArrayHelper.applyConstraints(summaryConstraints)
        LayoutParamsHelper.setAnchor(viewSeparator, 1, 118)
        LayoutParamsHelper.setAnchor(viewSeparator, 2, 0)
        ConstraintArrayHelper.applyConstraints(separatorConstraints)

        LabelStyleHelper.applyLabelStyle(labelCurrency)
        ImageViewStyleHelper.applyImageStyle(imageViewDetail)
        ViewInsetHelper.applyHorizontal(imageViewDetail, 12.0f)
        ViewInsetHelper.applyVertical(imageViewDetail, 12.0f)

        background = DrawableUtil.bottomSeparator()
        LabelLayoutHelper.applyTextMetrics(labelSummary, 12.0, View.TEXT_ALIGNMENT_CENTER, Gravity.CENTER_VERTICAL)
        labelSummary.text = Language.stockLabelSummary

        labelCurrency.fontSize = 12.0
        labelCurrency.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelCurrency.gravity = Gravity.CENTER_VERTICAL
        // Read once at construction, so later changes to the setting only show if updateCurrency
        // is called.
        labelCurrency.text = Setting.instance.portfolioSummaryCurrency

        imageViewDetail.setImage(R.drawable.icon_gray_forward)
        // The forward icon is drawn at 60% opacity.
        imageViewDetail.alpha = 0.6f

        // The lambda reads currencySelectBlock at tap time, so a block assigned after construction
        // still takes effect.
        setOnClickListener { currencySelectBlock?.invoke() }
    }

    /**
     * Changes only the label text and does not write the value back to Setting.instance.
     */
    fun updateCurrency(currency: String) {
        labelCurrency.text = currency
    }
}
