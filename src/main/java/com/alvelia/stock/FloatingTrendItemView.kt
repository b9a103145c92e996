/*
 * Lays out one trend row as a pattern icon, a centered label and a trend icon, chained left to
 * right between the parent's edges and centered vertically. Both icons are 15 by 15 and the label
 * wraps its text. updateView sets both images and the text.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import unnamed.addSubviews
import unnamed.anchor
import unnamed.centerVertically
import unnamed.constrainLeft
import unnamed.constrainRight
import unnamed.setAdjustBoundsIfPossible
import unnamed.setHeight
import unnamed.setWidth
import unnamed.wrapWidth

@SuppressLint("ViewConstructor")
class FloatingTrendItemView(): LayoutView() {
    val labelText: LabelView = UiUtil.labelView
    val patternImageView: ImageView = UiUtil.imageView
    val trendImageView: ImageView = UiUtil.imageView

    init {
        addSubviews(labelText, patternImageView, trendImageView)

        // The first view anchors the chain on the left; the last view anchors it on the right
        // below.
        patternImageView.anchor(1, 0)

        patternImageView.constrainRight(labelText, 2)
        labelText.constrainLeft(patternImageView, 2)

        val views = arrayOf<View>(patternImageView, labelText)
        // Ties the label and the trend icon both ways, extending the two-view chain to three.
        views.last().constrainRight(trendImageView, 2)
        trendImageView.constrainLeft(views.last(), 2)
        val chainedViews = views + trendImageView
        chainedViews.lastOrNull()?.anchor(2, 0)
        centerVertically(chainedViews)

        labelText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        labelText.setGravity(Gravity.CENTER_VERTICAL)

        // Bounds adjustment is set first, then the fixed 15 by 15 size.
        patternImageView.setAdjustBoundsIfPossible()
        patternImageView.setWidth(15f)
        patternImageView.setHeight(15f)

        labelText.wrapWidth()

      trendImageView.setAdjustBoundsIfPossible()
        trendImageView.setWidth(15f)
        trendImageView.setHeight(15f)
    }

    fun updateView(image: Int, trendImage: Int, text: String) {
        patternImageView.setImage(image)
        trendImageView.setImage(trendImage)
        labelText.text = text
    }
}
