/*
 * Lays out and fills a single portfolio holding row. It shows the symbol and quote, the day
 * change, cost and position lines, a warning icon and a delta value view. init builds every child
 * view once, then pins it with helper constraints and styles it; updateView is then called with a
 * PortfolioStock to refresh all texts, colors and the icon. The delta figures come from the shared
 * Setting.instance, read on every update. Taps on the symbol or the delta view go only through the
 * two optional callback fields.
 */
package com.alvelia.stock

import android.view.View
import android.widget.ImageView
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ResultSupplier
import unnamed.SetBuilder
import unnamed.ViewChainHelper
import unnamed.ViewConnectHelper
import unnamed.ViewLayoutHelper

class PortfolioStockChangeView : LayoutView() {
    /**
     * Run when the delta value view is tapped, through deltaValueViewButtonClicked; while it is
     * null that tap does nothing.
     */
    var toggleCellExpandBlock: ResultSupplier? = null
    /**
     * Run both by a tap on labelSymbol and by buttonStockSymbolClicked; null makes both a no-op.
     */
    var stockSymbolClickedBlock: ResultSupplier? = null
    /**
     * Hidden in init and afterwards shown by updateView only when the holding's quantity is
     * negative.
     */
    val imageViewExclamation: ImageView
    val labelSymbol: LabelView
    val labelPrice: LabelView
    val labelStockChange: LabelView
    val labelStockChangeInPercent: LabelView
    val labelCostBasis: LabelView
    val labelMarketValue: LabelView
    val labelPositionCost: LabelView
    val labelPosition: LabelView
    /**
     * Receives the gain value and percent chosen in updateView, and routes its taps to
     * toggleCellExpandBlock.
     */
    val deltaValueView: DeltaValueView

    /**
     * Only toggles whether deltaValueView accepts taps; the click listener set in init stays
     * attached either way.
     */
    fun enableButtonChange(enabled: Boolean) {
        deltaValueView.isClickable = enabled
    }

    /**
     * Rewrites every label from portfolioStock on each call, so one view can be reused for
     * different holdings.
     */
    fun updateView(portfolioStock: PortfolioStock) {
        var hideExclamation = false
        // Quantity, then " @ ", then average cost; only the quantity passes through
        // PrivacyModeUtil.amountText, the cost is formatted plainly.
        labelPositionCost.text = "%s @ %s".format(
            PrivacyModeUtil.amountText(Util.trimmedNumberFormat(portfolioStock.quantity)),
            Util.groupingNumberFormat(portfolioStock.averageCost)
        )
        labelCostBasis.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolioStock.cost))
        // Same quantity as the line above, but paired with the quote's last trade price rather
        // than the average cost.
        labelPosition.text = "%s @ %s".format(
            PrivacyModeUtil.amountText(Util.trimmedNumberFormat(portfolioStock.quantity)),
            Util.groupingNumberFormat(portfolioStock.stockQuote.lastTrade)
        )
        labelMarketValue.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolioStock.marketValue))
        // A quantity of exactly 0.0 also hides the icon; only values below zero show it.
        if (portfolioStock.quantity >= 0.0) hideExclamation = true
        imageViewExclamation.hidden = hideExclamation

        // quotes
        if ((portfolioStock.stockQuote.symbol.length > 0)) {
            // A non-empty quote symbol means quote data is present, so the display name, price and
            // change are taken from the quote.
            labelSymbol.text = (StockUtil.stockQuoteDisplayName(portfolioStock.stockQuote))
            labelPrice.text = Util.groupingNumberFormat(portfolioStock.stockQuote.lastTrade)

            labelStockChange.text = Util.groupingNumberFormat(portfolioStock.stockQuote.change)
            // Always signed with two decimals, e.g. 1.234 becomes "+1.23%" and -0.5 becomes
            // "-0.50%".
            labelStockChangeInPercent.text = "%+.2f%%".format(portfolioStock.stockQuote.changeInPercent)
            // A change of exactly 0 counts as up. A NaN change fails both tests, so both labels
            // keep whatever color they had before.
            if (portfolioStock.stockQuote.change >= 0) {
                labelStockChange.setTextColor(StockUtil.stockUpColor)
                labelStockChangeInPercent.setTextColor(StockUtil.stockUpColor)
            } else if (portfolioStock.stockQuote.change < 0) {
                labelStockChange.setTextColor(StockUtil.stockDownColor)
                labelStockChangeInPercent.setTextColor(StockUtil.stockDownColor)
            }

        } else {
            // Without a quote symbol only the holding's own symbol is set; price, change and their
            // colors keep their earlier values.
            labelSymbol.text = (portfolioStock.symbol)
        }

        var selectedDeltaValue : Double
        var selectedDeltaPercent : Double
        // The display-field gate outranks portfolioShowTotalGain; when the gate is on, that flag
        // is never read.
        if (Setting.instance.gateUsePortfolioDisplayField) {
            when (Setting.instance.portfolioDisplayField) {
                "gain" -> {
                    selectedDeltaValue  = portfolioStock.gain
                    selectedDeltaPercent = portfolioStock.gainPercent
                }
                "dayGain" -> {
                    selectedDeltaValue  = portfolioStock.gainToday
                    selectedDeltaPercent = portfolioStock.gainTodayPercent
                }
                "realizedGain" -> {
                    selectedDeltaValue  = portfolioStock.realizedGain
                    selectedDeltaPercent = portfolioStock.realizedReturnRate
                }
                "y1Gain" -> {
                    selectedDeltaValue  = portfolioStock.statYearOne.gain
                    selectedDeltaPercent = portfolioStock.statYearOne.gainPercent
                }
                "ytdGain" -> {
                    selectedDeltaValue  = portfolioStock.statYearToDate.gain
                    selectedDeltaPercent = portfolioStock.statYearToDate.gainPercent
                }
                "profit" -> {
                    selectedDeltaValue  = portfolioStock.statAllTime.profit
                    selectedDeltaPercent = portfolioStock.statAllTime.profitPercent
                }
                "ytfProfit" -> {
                    selectedDeltaValue  = portfolioStock.statYearToDate.profit
                    selectedDeltaPercent = portfolioStock.statYearToDate.profitPercent
                }
                "y1RealizedGain" -> {
                    selectedDeltaValue  = portfolioStock.statYearOne.realizedGain
                    selectedDeltaPercent = portfolioStock.statYearOne.realizedReturnRate
                }
                "y1Profit" -> {
                     selectedDeltaValue  = portfolioStock.statYearOne.profit
                     selectedDeltaPercent = portfolioStock.statYearOne.profitPercent
                }
                "ytdRealizedGain" ->{
                    selectedDeltaValue  = portfolioStock.statYearToDate.realizedGain
                    selectedDeltaPercent = portfolioStock.statYearToDate.realizedReturnRate
                }else -> {
                    // Any key not listed above, including an empty one, shows 0.0 for both value
                    // and percent.
                    selectedDeltaValue = 0.0
                    selectedDeltaPercent = 0.0}
            }
        } else if (Setting.instance.portfolioShowTotalGain) {
            // With the gate off, the flag picks between total gain and, below, today's gain.
            selectedDeltaValue = portfolioStock.gain
            selectedDeltaPercent = portfolioStock.gainPercent
        } else {
            selectedDeltaValue = portfolioStock.gainToday
            selectedDeltaPercent = portfolioStock.gainTodayPercent
        }

        // Called on every update, whichever branch supplied the two numbers.
        deltaValueView.updateView(selectedDeltaValue, selectedDeltaPercent)
    }


    /**
     * Target of deltaValueView's click listener set in init.
     */
    fun deltaValueViewButtonClicked() {

        toggleCellExpandBlock?.invoke()
    }

    /**
     * Calls the same callback as the click listener set on labelSymbol in init.
     */
    fun buttonStockSymbolClicked() {
        stockSymbolClickedBlock?.invoke()
    }


    /**
     * Every val view field is created before any helper call uses it; the children are then added,
     * constrained and styled, in that order.
     */
    init {
        // controls
         labelSymbol = UiUtil.labelView
         labelPrice = UiUtil.labelView
         labelStockChange = UiUtil.labelView
         labelStockChangeInPercent = UiUtil.labelView
         labelPositionCost = UiUtil.labelView
         labelCostBasis = UiUtil.labelView
         labelPosition = UiUtil.labelView
         labelMarketValue = UiUtil.labelView
        deltaValueView = DeltaValueView()
        imageViewExclamation = UiUtil.imageView

        // The children are attached to this view before any of the constraint helpers below are
        // applied to them.
        ChildViewsHelper.addSubviewList(this, labelSymbol, imageViewExclamation, labelPrice, labelStockChange, labelStockChangeInPercent,
            labelPositionCost, labelCostBasis, labelPosition, labelMarketValue, deltaValueView
        )

        // constraints
        val widthSymbol = UiUtil.deviceWidthSpecificInt(110, 100, 90)
        val widthGapSymbol = UiUtil.deviceWidthSpecificInt(12, 11, 9)
        // With the first of each three device values, the trailing space is 12 + 128 = 140.
        val widthRange = UiUtil.deviceWidthSpecificInt(128, 128, 118)
        // space kept free at the end of each row for the delta value view
        val widthTrailing = widthGapSymbol + widthRange

        // The symbol and price are linked in both directions, end of labelSymbol to start of
        // labelPrice and back, forming a two-view chain.
        ViewChainHelper.alignStartToParent(labelSymbol)
        ViewConnectHelper.setConnectEndToStartOf(labelSymbol, labelPrice, 0)
        ViewConnectHelper.setConnectStartToEndOf(labelPrice, labelSymbol, 0)
        val symbolRow = arrayOf<View>(labelSymbol, labelPrice)
        ViewConnectHelper.setConnectEndToStartOf(ObjectArrayHelper.last(symbolRow), labelStockChange, 0)
        ViewConnectHelper.setConnectStartToEndOf(labelStockChange, ObjectArrayHelper.last(symbolRow), 0)
        // labelStockChange is joined to the symbol row, and the trailing margin below goes on the
        // last view of that combined array.
        val quoteRow = ObjectArrayHelper.append(labelStockChange, symbolRow)
        LayoutParamsHelper.setTrailingMargin(widthTrailing, ObjectArrayHelper.last(quoteRow))
        SetBuilder.build(1, quoteRow)

        // The margin that withMargin hands back, not widthTrailing itself, is the one applied to
        // the percent label.
        val percentMargin = ViewChainHelper.withMargin(widthTrailing, labelStockChangeInPercent)
        val percentView = percentMargin.view
        LayoutParamsHelper.setTrailingMargin(percentMargin.margin, percentView)
        SetBuilder.build(percentView)

        LayoutParamsHelper.setEdgeConstraint(deltaValueView, 2, 0)
        SetBuilder.build(2, deltaValueView, 2)

        LayoutParamsHelper.setEdgeConstraint(imageViewExclamation, 1, 6)
        SetBuilder.build(27, imageViewExclamation)

        // Cost and position rows each start at the parent and chain two labels, reserving the same
        // trailing width as the quote row.
        ViewChainHelper.alignStartToParent(labelPositionCost)
        val costRow = ViewChainHelper.chainHorizontally(labelPositionCost, labelCostBasis)
        LayoutParamsHelper.setTrailingMargin(widthTrailing, ObjectArrayHelper.last(costRow))
        SetBuilder.build(costRow)

        ViewChainHelper.alignStartToParent(labelPosition)
        val positionRow = ViewChainHelper.chainHorizontally(labelPosition, labelMarketValue)
        LayoutParamsHelper.setTrailingMargin(widthTrailing, ObjectArrayHelper.last(positionRow))
        SetBuilder.build(positionRow)

        // paddingHeader works out to 12 + 10 + 1 = 23, the offset shared by labelPositionCost and
        // labelCostBasis.
        val paddingTop = 1
        val paddingStock = 12
        val paddingQuote = 10
        val paddingHeader = paddingStock + paddingQuote + 1
        val heightStock = 26
        val heightQuote = 26
        val heightUnderHeader = 14
        val heightInfo = 14

        LayoutParamsHelper.setEdgeConstraint(labelSymbol, 3, paddingTop)
        ViewLayoutHelper.setConstraintViewWidth(labelSymbol, widthSymbol.toFloat())
        ViewLayoutHelper.setConstraintViewHeight(labelSymbol, heightStock.toFloat())

        ViewLayoutHelper.setConstraintViewHeight(labelPrice, heightQuote.toFloat())

        LayoutParamsHelper.setEdgeConstraint(labelStockChange, 3, paddingTop)
        ViewLayoutHelper.setConstraintViewWidth(labelStockChange, 50.0f)
        ViewLayoutHelper.setConstraintViewHeight(labelStockChange, heightUnderHeader.toFloat())

        LayoutParamsHelper.setEdgeConstraint(labelStockChangeInPercent, 3, 13)
        ViewLayoutHelper.setConstraintViewHeight(labelStockChangeInPercent, heightUnderHeader.toFloat())

        ViewLayoutHelper.setConstraintViewWidth(deltaValueView, widthRange.toFloat())

        LayoutParamsHelper.setEdgeConstraint(labelPositionCost, 3, paddingHeader)
        ViewLayoutHelper.setConstraintViewWidth(labelPositionCost, widthSymbol.toFloat())
        ViewLayoutHelper.setConstraintViewHeight(labelPositionCost, heightUnderHeader.toFloat())

        LayoutParamsHelper.setEdgeConstraint(labelCostBasis, 3, paddingHeader)
        ViewLayoutHelper.setConstraintViewHeight(labelCostBasis, heightInfo.toFloat())

        // labelPosition and labelMarketValue share the fixed offset 36, which puts them on one
        // line below the cost row at 23.
        LayoutParamsHelper.setEdgeConstraint(labelPosition, 3, 36)
        ViewLayoutHelper.setConstraintViewWidth(labelPosition, widthSymbol.toFloat())
        ViewLayoutHelper.setConstraintViewHeight(labelPosition, heightUnderHeader.toFloat())

        LayoutParamsHelper.setEdgeConstraint(labelMarketValue, 3, 36)
        ViewLayoutHelper.setConstraintViewHeight(labelMarketValue, heightInfo.toFloat())

        // The icon gets fixed sizes of 13 by 14.
        ViewLayoutHelper.setConstraintViewWidth(imageViewExclamation, 13.0f)
        ViewLayoutHelper.setConstraintViewHeight(imageViewExclamation, 14.0f)


        // view styles
        with(labelSymbol) {
            textAlignment = TEXT_ALIGNMENT_TEXT_START
            fontSize = 21.0
            textBold = true
            setTextColor(0xFF4E94D0.toInt())
            textFit = true
            // Calls the callback directly, not through buttonStockSymbolClicked, and reads the
            // field at tap time, so a block set after init is still used.
            setOnClickListener { stockSymbolClickedBlock?.invoke() }
        }
        with(labelPrice) {
            textAlignment = TEXT_ALIGNMENT_TEXT_END
            fontSize = 18.0
            textBold = true
            textFit = true
        }
        with(labelStockChange) {
            textAlignment = TEXT_ALIGNMENT_TEXT_END
            textFit = true
            setTextColor(Color.darkGray)
            fontSize = 11.8
            textBold = true
            textFit = true
        }
        with(labelStockChangeInPercent) {
            textAlignment = TEXT_ALIGNMENT_TEXT_END
            textFit = true
            setTextColor(Color.darkGray)
            fontSize = 10.8
            textBold = true
            textFit = true
        }
        with(labelPositionCost) {
            textAlignment = TEXT_ALIGNMENT_TEXT_START
            fontSize = 11.0
            setTextColor(Color.gray)
            textFit = true
        }
        with(labelCostBasis) {
            textAlignment = TEXT_ALIGNMENT_TEXT_END
            setTextColor(Color.darkGray)
            fontSize = 12.8
            textBold = true
            textFit = true
        }
        with(labelPosition) {
            textAlignment = TEXT_ALIGNMENT_TEXT_START
            fontSize = 11.0
            setTextColor(Color.gray)
            textFit = true
        }
        with(labelMarketValue) {
            textAlignment = TEXT_ALIGNMENT_TEXT_END
            setTextColor(Color.darkGray)
            fontSize = 12.8
            textBold = true
            textFit = true
        }
        // Starts hidden until the first updateView checks the quantity.
        imageViewExclamation.hidden = true
        imageViewExclamation.setImage(R.drawable.icon_set_exclamation)

        with(deltaValueView) {
                viewType = DeltaValueViewType.DeltaValueViewPortfolio
                // Forwards taps to deltaValueViewButtonClicked, which invokes
                // toggleCellExpandBlock if one is set.
                setOnClickListener{deltaValueViewButtonClicked()}
        }
    }
}
