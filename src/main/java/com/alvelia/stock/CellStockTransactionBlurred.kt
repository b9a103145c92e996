/*
 * A variant of the transaction cell that lays a rounded, bordered background view and a centred
 * gray message label over the whole cell. Kotlin runs the parent init first, so these two views
 * are added to the cell itself after the transaction labels exist. Both are pinned to both parent
 * edges with zero spacing.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.EdgePinUtil
import unnamed.LayoutUtil
import unnamed.SubviewUtil

internal class CellStockTransactionBlurred : CellStockTransaction(){
    val labelBlurred = UiUtil.labelView
    val blurBackgroundView = UiUtil.view
    init {
        SubviewUtil.addSubviews(this, blurBackgroundView, labelBlurred)
        EdgePinUtil.pinToParentEdge(blurBackgroundView, 1, 0)
        EdgePinUtil.pinToParentEdge(blurBackgroundView, 2, 0)
        LayoutUtil.layoutVertically(0, blurBackgroundView, 0)
        EdgePinUtil.pinToParentEdge(labelBlurred, 1, 0)
        EdgePinUtil.pinToParentEdge(labelBlurred, 2, 0)
        LayoutUtil.layoutVertically(0, labelBlurred, 0)

        val drawable = GradientDrawable()
        drawable.cornerRadius = with(UiUtil) { 5.toPixelFloat() }
        drawable.setStroke(1,Color.lightGray)
        // The fill is a fixed ARGB color int. The same GradientDrawable also carries the corner
        // radius and the 1-pixel light-gray stroke.
        drawable.setColor(-253895203)
        blurBackgroundView.background = drawable
        blurBackgroundView.fill()

        labelBlurred.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelBlurred.gravity = Gravity.CENTER_VERTICAL
        labelBlurred.setTextColor(Color.gray)
        labelBlurred.fontSize = 13.0
        labelBlurred.txt = Language.stockStrategyPremiumTransactionsBlurred

    }
}
