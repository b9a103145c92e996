/*
 * Builds a fixed-height table cell for one upcoming IPO: a bold symbol and a name in a 180-wide
 * leading column, book runners under them, and to the right three rows of paired views, each a
 * value label over a small caption. The constructor adds every view, sets constraints, sizes and
 * styles, and writes the captions once. updateByIpoUpcoming later fills only the value labels from
 * a map of IPO fields. The labelX properties point at the paired views' top labels, so the update
 * code can set values without going through each pair.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.alignEndToStartOf
import unnamed.alignStartToEndOf
import unnamed.fixHeight
import unnamed.fixWidth
import unnamed.layout
import unnamed.pinRowToTrailing
import unnamed.pinToLeading
import unnamed.pinToParentEdge
import unnamed.styleLabel
import unnamed.textColor

@SuppressLint("ViewConstructor")
class CellIpoUpcoming : BaseTableViewCell {
    //region ivars
    val labelSymbol: LabelView = UiUtil.labelView
    val labelName: LabelView = UiUtil.labelView
    val labelTopBottomViewIndustry = LabelTopBottomView()
    val labelTopBottomViewExchange = LabelTopBottomView()
    val labelTopBottomViewBookRunners = LabelTopBottomView()
    val labelTopBottomViewExpectedDate = LabelTopBottomView()
    val labelTopBottomViewPriceRange = LabelTopBottomView()
    val labelTopBottomViewShares = LabelTopBottomView()
    val labelTopBottomViewAmount = LabelTopBottomView()

    /**
     * Captured once at construction from each pair's labelTop, so writing labelIndustry.text fills
     * the value shown above the Industry caption.
     */
    val labelIndustry: LabelView = labelTopBottomViewIndustry.labelTop
    val labelExchange: LabelView = labelTopBottomViewExchange.labelTop
    val labelBookRunners: LabelView = labelTopBottomViewBookRunners.labelTop
    val labelExpectedDate: LabelView = labelTopBottomViewExpectedDate.labelTop
    val labelPriceRange: LabelView = labelTopBottomViewPriceRange.labelTop
    val labelShares: LabelView = labelTopBottomViewShares.labelTop
    val labelAmount: LabelView = labelTopBottomViewAmount.labelTop
    //endregion

    //region constructor
    constructor() : super() {
        // Fixed row height: the three 27-high pair rows stack to 81, and symbol plus name add up
        // to 66 in the leading column.
        cellHeight = 85

        contentView.addSubviews(
            labelSymbol,
            labelName,
            labelTopBottomViewIndustry,
            labelTopBottomViewExchange,
            labelTopBottomViewBookRunners,
            labelTopBottomViewExpectedDate,
            labelTopBottomViewPriceRange,
            labelTopBottomViewShares,
            labelTopBottomViewAmount
        )

        // symbol and name
        labelSymbol.pinToLeading()
        labelName.pinToLeading()
        layout(0, labelSymbol, labelName)

        // expected date and price range
        labelTopBottomViewExpectedDate.pinToParentEdge(1, 180)
        // The two views are linked from both sides, the end of the left one to the start of the
        // right one with no gap, forming the horizontal pair that pinRowToTrailing and layout then
        // place.
        labelTopBottomViewExpectedDate.alignEndToStartOf(labelTopBottomViewPriceRange, 0)
        labelTopBottomViewPriceRange.alignStartToEndOf(labelTopBottomViewExpectedDate, 0)
        val expectedDateRow = arrayOf<View>(labelTopBottomViewExpectedDate, labelTopBottomViewPriceRange)
        expectedDateRow.pinRowToTrailing()
        layout(expectedDateRow)

        // shares and amount
        labelTopBottomViewShares.pinToParentEdge(1, 180)
        labelTopBottomViewShares.alignEndToStartOf(labelTopBottomViewAmount, 0)
        labelTopBottomViewAmount.alignStartToEndOf(labelTopBottomViewShares, 0)
        val sharesRow = arrayOf<View>(labelTopBottomViewShares, labelTopBottomViewAmount)
        sharesRow.pinRowToTrailing()
        layout(sharesRow)

        // exchange and industry
        labelTopBottomViewExchange.pinToParentEdge(1, 180)
        labelTopBottomViewExchange.alignEndToStartOf(labelTopBottomViewIndustry, 0)
        labelTopBottomViewIndustry.alignStartToEndOf(labelTopBottomViewExchange, 0)
        val exchangeRow = arrayOf<View>(labelTopBottomViewExchange, labelTopBottomViewIndustry)
        exchangeRow.pinRowToTrailing()
        layout(exchangeRow)

        // These two calls stack the left views and the right views of the pairs top to bottom in
        // date, shares, exchange order, which sets the visual order of the three rows.
        layout(0, labelTopBottomViewExpectedDate, labelTopBottomViewShares, labelTopBottomViewExchange, 0)
        layout(0, labelTopBottomViewPriceRange, labelTopBottomViewAmount, labelTopBottomViewIndustry, 0)

        // book runners
        labelTopBottomViewBookRunners.pinToParentEdge(1, 0)
        layout(labelTopBottomViewBookRunners, 0)

        // size
        labelSymbol.fixWidth(180f)
        labelSymbol.fixHeight(22f)
        labelName.fixWidth(180f)
        labelName.fixHeight(44f)

        // The three rows of pairs share the row's height alike.
        arrayOf(labelTopBottomViewExpectedDate, labelTopBottomViewPriceRange, labelTopBottomViewShares, labelTopBottomViewAmount,
            labelTopBottomViewExchange, labelTopBottomViewIndustry).forEach { it.fixHeight(27f) }

        labelTopBottomViewBookRunners.fixWidth(180f)
        labelTopBottomViewBookRunners.fixHeight(22f)

        //config
        labelSymbol.apply {
            fontSize = 20.0
            textBold = true
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
        }

        labelName.styleLabel(15.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)

        // Each pair gets an end-aligned black value at size 16 over a gray caption at size 8. Book
        // runners is realigned to start right after, so these calls must run before that override
        // or they would undo it.
        prepareLabelTopBottomView(labelTopBottomViewIndustry)
        prepareLabelTopBottomView(labelTopBottomViewExchange)
        prepareLabelTopBottomView(labelTopBottomViewBookRunners)
        prepareLabelTopBottomView(labelTopBottomViewExpectedDate)
        prepareLabelTopBottomView(labelTopBottomViewPriceRange)
        prepareLabelTopBottomView(labelTopBottomViewShares)
        prepareLabelTopBottomView(labelTopBottomViewAmount)

        labelTopBottomViewBookRunners.apply {
            labelTop.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            labelBottom.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }

        //data
        labelTopBottomViewIndustry.labelBottom.text = Language.stockIndustry

        labelTopBottomViewExchange.labelBottom.text = Language.stockExchange

        labelTopBottomViewBookRunners.labelBottom.text = Language.stockIpoBookRunners

        labelTopBottomViewExpectedDate.labelBottom.text = Language.date

        labelTopBottomViewPriceRange.labelBottom.text = Language.stockIpoPriceRange

        labelTopBottomViewShares.labelBottom.text = Language.stockShares

        labelTopBottomViewAmount.labelBottom.text = Language.amount
    }

    fun prepareLabelTopBottomView(
        labelTopBottomView: LabelTopBottomView,
    ) {
        labelTopBottomView.labelTop.apply {
            fontSize = 16.0
            textColor = Color.black
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }

        labelTopBottomView.labelBottom.apply {
            fontSize = 8.0
            textColor = Color.gray
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }
    }
    //endregion

    //region public methods
    fun updateByIpoUpcoming(ipoPerformer: Map<String, Any>) {
        // Each field is read from the map by key through Util helpers. expectedDate comes as a
        // timestamp, is turned into a date first, and is then formatted with the pattern
        // yyyy-MM-dd.
        val expectedDate = Util.dateFromTimestamp(Util.dictionaryLong(ipoPerformer, "expectedDate"))
        labelSymbol.text = Util.dictionaryString(ipoPerformer, "symbol")
        labelName.text = Util.dictionaryString(ipoPerformer, "name")
        labelIndustry.text = Util.dictionaryString(ipoPerformer, "industry")
        labelExchange.text = Util.dictionaryString(ipoPerformer, "exchange")
        labelBookRunners.text = Util.dictionaryString(ipoPerformer, "bookRunners")
        labelExpectedDate.text = Util.dateFormat(expectedDate, "yyyy-MM-dd")
        labelPriceRange.text = Util.dictionaryString(ipoPerformer, "priceRange")
        // Shares are read as Int and amount as Long (large offerings pass 2.1 billion), both shown in
        // abbreviated form.
        labelShares.text = Util.abbrTextOfInt(Util.dictionaryInt(ipoPerformer, "shares"))
        labelAmount.text = Util.abbrTextOfLong(Util.dictionaryLong(ipoPerformer, "amount"))
    }
    //endregion
}
