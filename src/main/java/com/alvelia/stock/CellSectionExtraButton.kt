/*
 * Section header that adds a 12 by 12 half-transparent image and a 30-wide tap area on the right,
 * both placed through ViewListBuilder.spacing(30, ...) and pinned right. Taps on the area are
 * forwarded to extraButtonClicked.
 */
package com.alvelia.stock

import android.view.View

import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.CloseableUtils
import unnamed.ViewAlignUtil
import unnamed.LayoutUtil
import unnamed.ViewListBuilder

open class CellSectionExtraButton : CellSection() {
    /**
     * No image is assigned here, so callers must set one for anything to show.
     */
    val imageView = UiUtil.imageView
    val extraButton = UiUtil.view

    var extraButtonClicked: (() -> Unit)? = null

    init {
        isClickable = true

        LayoutUtil.addSubviews(contentView, imageView, extraButton)
        val imagePair = ViewListBuilder.spacing(30, imageView)
        val imageItem = imagePair.view as View
        ViewParamUtil.pinRight(imagePair.offset, imageItem)
        CloseableUtils.applyLayout(imageItem)
        val buttonPair = ViewListBuilder.spacing(30, extraButton)
        val buttonItem = buttonPair.view as View
        ViewParamUtil.pinRight(buttonPair.offset, buttonItem)
        CloseableUtils.applyLayout(0, buttonItem, 0)

        ViewLayoutHelper.setWidth(imageView, 12.0f)
        ViewLayoutHelper.setHeight(imageView, 12.0f)
        ViewAlignUtil.centerVertically(imageView)
        imageView.alpha = 0.5f
        ViewLayoutHelper.setWidth(extraButton, 30.0f)

        // The cell is also clickable, so taps outside extraButton reach the base cell, not this
        // callback.
        extraButton.setOnClickListener { extraButtonClicked?.invoke() }
    }
}
