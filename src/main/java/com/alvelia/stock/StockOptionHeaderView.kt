/*
 * Builds a fixed option-chain header out of labels: a strike price and a delta count label, then
 * call and put columns with price, bid/ask and open interest/volatility captions. Everything
 * happens once in init, in this order: background, adding subviews, placing, sizing, styling, then
 * setting captions. Each two-label row links its left and right labels to each other, puts a
 * trailing margin on the right label, and is laid out by VerticalLayout. Widths come from
 * ratioSize, with the right label's width copied to the left one. The labels are public vals, so
 * callers can change their text after construction.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.LayoutOutline
import unnamed.MarginOutline
import unnamed.VerticalLayout
import unnamed.ViewChain
import unnamed.ViewHierarchy
import unnamed.ViewMargin
import unnamed.ViewPair
import unnamed.ViewSizing

class StockOptionHeaderView: LayoutView(){
    
    /**
     * Placed together through layoutThenMargin in init, centred, and sized by ratio on their own
     * rather than as a left/right pair.
     */
    val labelStrikePrice = UiUtil.labelView
    val labelDeltaCount = UiUtil.labelView
    
    /**
     * Despite the names, these hold the open interest/volatility caption on each side and are laid
     * out by the third VerticalLayout call.
     */
    val labelSymbolLeft = UiUtil.labelView
    val labelSymbolRight = UiUtil.labelView
    /**
     * Call (left) and put (right) captions. The right label's ratio width is copied to the left
     * one so both columns match.
     */
    val labelLeftPrice = UiUtil.labelView
    val labelRightPrice = UiUtil.labelView
    val labelLeftBidAsk = UiUtil.labelView
    /**
     * The change labels, not the bid/ask ones, get the bid/ask caption and are laid out by the
     * second VerticalLayout call.
     */
    val labelLeftChange = UiUtil.labelView
    val labelRightBidAsk = UiUtil.labelView
    val labelRightChange = UiUtil.labelView
    
    init {
        background = DrawableUtil.bottomSeparator(Color.lightGray, Color.cellHeader)
        
        // create
        ViewHierarchy.addSubviews(this, labelStrikePrice, labelDeltaCount,
            labelSymbolLeft, labelSymbolRight, labelLeftPrice, labelRightPrice,
            labelLeftBidAsk, labelLeftChange, labelRightChange)
        
        // layout
        val top = MarginOutline.boxedWithMargin(0, labelStrikePrice, labelStrikePrice, 1, 80)
        // Both labels end up with 80 under margin code 2, and labelDeltaCount also under code 1.
        // These are set before layoutThenMargin runs.
        ViewMargin.setMargin(labelStrikePrice, 2, 80)
        ViewMargin.setMargin(labelDeltaCount, 1, 80)
        ViewMargin.setMargin(labelDeltaCount, 2, 80)
        LayoutOutline.layoutThenMargin(arrayOf<Any>(top, labelStrikePrice, labelDeltaCount, top),
            labelLeftPrice, labelLeftPrice, 1, 2)
        
        // call / put price row
        ViewChain.linkTrailing(labelLeftPrice, labelRightPrice, 1)
        // The link is made from both sides, left to right and right to left, so each label of the
        // pair is tied to the other. The change row repeats this two-step pattern.
        ViewChain.linkLeading(labelRightPrice, labelLeftPrice, 1)
        val priceViews = arrayOf<View>(labelLeftPrice, labelRightPrice)
        // Only the last view of the row, the right label, gets the trailing margin of 2.
        ViewMargin.setTrailingMargin(2, priceViews.last())
        // This row starts from top, the outline built around labelStrikePrice. The next two rows
        // pass 21 and 32 in that position instead.
        VerticalLayout.layout(arrayOf<Any>(top, priceViews))
        
        // bid / ask row
        ViewMargin.setMargin(labelLeftChange, 1, 2)
        ViewChain.linkTrailing(labelLeftChange, labelRightChange, 1)
        ViewChain.linkLeading(labelRightChange, labelLeftChange, 1)
        val changeViews = arrayOf<View>(labelLeftChange, labelRightChange)
        ViewMargin.setTrailingMargin(2, changeViews.last())
        VerticalLayout.layout(arrayOf<Any>(21, changeViews))
        
        // open interest / volatility row
        ViewMargin.setMargin(labelSymbolLeft, 1, 2)
        // ViewPair.chain takes the place of the two explicit link calls used above. Its result's
        // last element takes the trailing margin.
        val symbolViews = ViewPair.chain(labelSymbolLeft, labelSymbolRight)
        ViewMargin.setTrailingMargin(2, symbolViews.last())
        VerticalLayout.layout(arrayOf<Any>(32, symbolViews))
        
        // layout sizing
        ViewSizing.ratioSize(labelLeftPrice, 23F)
        ViewSizing.ratioSize(labelRightPrice, 23F)
        // The copy runs after both ratioSize calls, so the left label ends up with the right
        // label's width. Calling ratioSize on the left label afterwards would overwrite the copy.
        // The change and symbol rows follow the same pattern.
        labelLeftPrice.layoutParams.width = labelRightPrice.layoutParams.width
        
        ViewSizing.ratioSize(labelLeftChange, 13F)
        ViewSizing.ratioSize(labelRightChange, 13F)
        labelLeftChange.layoutParams.width = labelRightChange.layoutParams.width
        
        ViewSizing.ratioSize(labelSymbolLeft, 15F)
        ViewSizing.ratioSize(labelSymbolRight, 15F)
        labelSymbolLeft.layoutParams.width = labelSymbolRight.layoutParams.width
        
        ViewSizing.ratioSize(labelStrikePrice, 25F)
        // Strike and delta labels are centred on both axes, while every other label aligns to text
        // start or text end by side.
        labelStrikePrice.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelStrikePrice.gravity = Gravity.CENTER_VERTICAL
        labelStrikePrice.fontSize = 23.0
        labelStrikePrice.setTextColor(Color.darkGray)
        
        ViewSizing.ratioSize(labelDeltaCount, 16F)
        labelDeltaCount.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelDeltaCount.gravity = Gravity.CENTER_VERTICAL
        labelDeltaCount.fontSize = 12.0
        labelDeltaCount.setTextColor(Color.darkGray)
        
        labelLeftPrice.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLeftPrice.fontSize = 21.0
        labelLeftPrice.setTextColor(Color.darkGray)
        labelRightPrice.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelRightPrice.fontSize = 21.0
        labelRightPrice.setTextColor(Color.darkGray)
        
        labelLeftChange.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLeftChange.fontSize = 12.0
        // The small-font labels (sizes 12, 11 and 9) turn on textFit, which the 21-size price
        // labels and the centred labels do not.
        labelLeftChange.textFit = true
        labelLeftChange.setTextColor(Color.darkGray)
        labelRightChange.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelRightChange.fontSize = 12.0
        labelRightChange.textFit = true
        labelRightChange.setTextColor(Color.darkGray)
        
        labelLeftBidAsk.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLeftBidAsk.fontSize = 11.0
        labelLeftBidAsk.textFit = true
        labelLeftBidAsk.setTextColor(Color.darkGray)
        labelRightBidAsk.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelRightBidAsk.fontSize = 11.0
        labelRightBidAsk.textFit = true
        labelRightBidAsk.setTextColor(Color.darkGray)
        
        labelSymbolLeft.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelSymbolLeft.fontSize = 9.0
        labelSymbolLeft.textFit = true
        labelSymbolLeft.setTextColor(Color.darkGray)
        labelSymbolRight.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelSymbolRight.fontSize = 9.0
        labelSymbolRight.textFit = true
        labelSymbolRight.setTextColor(Color.darkGray)
        
        // fill data
        
        labelStrikePrice.text = Language.stockOptionStrikePrice
        labelLeftPrice.text = Language.stockOptionCall
        labelRightPrice.text = Language.stockOptionPut
        
        // Both sides use the same caption, since the two columns differ only as call and put.
        labelLeftChange.text = Language.stockOptionBidAsk
        labelRightChange.text = Language.stockOptionBidAsk
        
        labelSymbolLeft.text = Language.stockOptionOpenInterestVolatility
        labelSymbolRight.text = Language.stockOptionOpenInterestVolatility
    }
}
