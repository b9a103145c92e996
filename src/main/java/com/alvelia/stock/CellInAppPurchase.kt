/*
 * A table cell that shows one in-app product as a title, a subtitle, a price, a buy button and a
 * check icon. The constructor builds, lays out and styles these subviews once. Callers assign
 * `inappProduct` and then call `updateView`, which reads that product to fill the texts and to
 * choose which views are hidden, so the product must be set first. A tap on the buy button is
 * forwarded to `buttonPurchaseClickedBlock`.
 */
package com.alvelia.stock

import android.view.View
import android.widget.ImageView
import unnamed.CompletionBlock
import unnamed.ConstraintHelper
import unnamed.LayoutUtil
import unnamed.ViewAlignUtil
import unnamed.ViewHierarchyUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewSetupUtil
import unnamed.ViewTextColorUtil

class CellInAppPurchase : BaseTableViewCell() {
    /**
     * Holds an empty product until the caller assigns one; every `updateView` call reads the
     * current value.
     */
    var inappProduct = InappProduct()

    /**
     * Called with no arguments when the buy button is tapped; while null, the tap does nothing.
     */
    var buttonPurchaseClickedBlock: CompletionBlock? = null

    var labelTitle: LabelView
    var labelSubtitle: LabelView
    var labelPrice: LabelView
    var buttonPurchase: BorderButton
    var imageViewPurchased: ImageView

    init {
        labelTitle = UiUtil.labelView
        labelSubtitle = UiUtil.labelView
        labelPrice = UiUtil.labelView
        buttonPurchase = BorderButton()
        imageViewPurchased = UiUtil.imageView

        this.accessoryViewType = AccessoryViewType.None
        isClickable = false

        cellHeight = 56

        ViewHierarchyUtil.addSubviews(contentView, labelTitle, labelSubtitle, labelPrice, buttonPurchase, imageViewPurchased)
        ViewParamUtil.setParam(labelTitle, 1, 0)
        ConstraintHelper.constrainLeading(labelTitle, labelPrice, 1)
        ConstraintHelper.constrainTrailing(labelPrice, labelTitle, 1)
        // Title and price form a row, and the button is appended as its last view, so `lastOrNull`
        // below always yields `buttonPurchase` and never null.
        val views = arrayOf<View>(labelTitle, labelPrice)
        ConstraintHelper.constrainLeading(views.last(), buttonPurchase, 2)
        ConstraintHelper.constrainTrailing(buttonPurchase, views.last(), 2)
        val rowViews = views + buttonPurchase
        rowViews.lastOrNull()?.let {
            ViewParamUtil.setParam(it, 2, 0) }
        LayoutUtil.layout(rowViews)

        ViewParamUtil.setParam(labelSubtitle, 1, 0)
        ViewParamUtil.setParam(labelSubtitle, 2, 0)
        LayoutUtil.layout(labelSubtitle)
        LayoutUtil.layout(labelSubtitle, 0)
        ViewSetupUtil.alignTop(labelTitle)
        ViewLayoutHelper.setWidth(108, labelPrice)
        ViewSetupUtil.alignTop(labelPrice)
        ViewLayoutHelper.setWidth(68, buttonPurchase)
        ViewLayoutHelper.setHeight(32, buttonPurchase)
        ViewAlignUtil.centerVertically(buttonPurchase)
        ViewLayoutHelper.setHeight(14, labelSubtitle)
        ViewLayoutHelper.setFixedWidth(imageViewPurchased, 18.0)
        ViewLayoutHelper.setFixedHeight(imageViewPurchased, 18.0)
        ViewParamUtil.setTrailingMargin(20, imageViewPurchased)
        ViewAlignUtil.centerVertically(imageViewPurchased)

        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.fontSize = 17.0
        labelTitle.textFit = true

        labelSubtitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelSubtitle.fontSize = 13.0
        ViewTextColorUtil.setTextColor(labelSubtitle, Color.gray)
        labelSubtitle.textFit = true
        labelPrice.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelPrice.fontSize = 15.8
        labelPrice.textFit = true

        buttonPurchase.fontSize = 14.6
        buttonPurchase.setText(Language.buy)
        // The handler receives this cell so it can read the cell's current block when the tap
        // happens.
        buttonPurchase.setOnClickListener { onButtonPurchaseClick(this, it) }

        imageViewPurchased.setImage(R.drawable.icon_gray_confirm)
    }
    private fun onButtonPurchaseClick(purchase: CellInAppPurchase, view: View) {
        purchase.buttonPurchaseClickedBlock?.invoke()
    }
    /**
     * `purchased` only matters for non-consumable products, and `isAnnual` only changes the
     * subscription price suffix.
     */
    fun updateView(purchased: Boolean, subtitle: String, isAnnual: Boolean = false) {
        // An empty stored title falls back to the store product's title, which is null when no
        // product is attached.
        labelTitle.setText(if (this.inappProduct.title.length > 0) this.inappProduct.title else this.inappProduct.product?.title)
        labelSubtitle.setText(subtitle)

        // Subscription prices carry a period suffix, e.g. "<price> / year" when `isAnnual` is true
        // and "<price> / month" otherwise.
        if (this.inappProduct.productType == InAppPurchaseType.Subscription) {
            val si = this.inappProduct.product
            val price = if (si != null) InAppPurchaseUtil.subscriptionPrice(si) else null
            labelPrice.setText("$price / ${if (isAnnual) "year" else "month"}")
        } else {
            // Other product types show the formatted one-time offer price, or null when the
            // product or its offer details are missing.
            labelPrice.setText(this.inappProduct.product?.oneTimePurchaseOfferDetails?.formattedPrice)
        }

        // Consumables can be bought again, so the button stays visible whatever `purchased` says,
        // and the price label's visibility is left as it was.
        if (this.inappProduct.productType == InAppPurchaseType.Consumable) {
            buttonPurchase.hidden = false
            imageViewPurchased.hidden = true
        } else if (purchased) {
            buttonPurchase.hidden = true
            labelPrice.hidden = true
            imageViewPurchased.hidden = false
        } else {
            buttonPurchase.hidden = false
            labelPrice.hidden = false
            imageViewPurchased.hidden = true
        }
    }
}
