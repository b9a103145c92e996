/*
 * Shows one insider trade as a four-row card, where each InsiderTradingLineView row gives one left
 * and one right label. The eight label properties are only aliases to those row labels. The init
 * block builds and styles the rows once. updateView then formats an InsiderTrading record into all
 * eight labels, and calling it again overwrites every label.
 */
package com.alvelia.stock

import android.view.View
import unnamed.childViews
import unnamed.layoutParam
import unnamed.tint
import unnamed.validateViewStack

class InsiderTradingView:LayoutView() {
    val insiderTradingLineView1 = InsiderTradingLineView()
    val insiderTradingLineView2 = InsiderTradingLineView()
    val insiderTradingLineView3 = InsiderTradingLineView()
    val insiderTradingLineView4 = InsiderTradingLineView()
    /**
     * Left column, top to bottom: name, owner type, security, then date plus direction.
     */
    val labelName = insiderTradingLineView1.labelLeft
    val labelTypeOfOwner = insiderTradingLineView2.labelLeft
    val labelSecurityName = insiderTradingLineView3.labelLeft
    val labelTransactionDate = insiderTradingLineView4.labelLeft
    /**
     * Right column, top to bottom: labelTransactionText receives the share and price text, and
     * labelTransactionTotal receives the shares times price product.
     */
    val labelTransactionText = insiderTradingLineView1.labelRight
    val labelTransactionTotal = insiderTradingLineView2.labelRight
    val labelTransactionType = insiderTradingLineView3.labelRight
    val labelSecuritiesOwned = insiderTradingLineView4.labelRight
    fun updateView(insiderTrading:InsiderTrading) {
        // There are three cases. If shares and price are both positive, the text is abbreviated
        // shares, two spaces, then the price to two decimals (12.5 shows as 12.50). If shares are
        // positive but price is not, the text is the abbreviated shares alone. Otherwise it is
        // N/A.
        val transactionTotal = if (insiderTrading.securitiesTransacted > 0.0
            && insiderTrading.price > 0.0) {
            String.format("%s  %.2f",
                Util.abbrTextOfFloat(insiderTrading.securitiesTransacted),
                insiderTrading.price)
        } else if (insiderTrading.securitiesTransacted > 0.0) {
            "${Util.abbrTextOfFloat(insiderTrading.securitiesTransacted)}"
        } else {
            "N/A"
        }
        // An empty owner type shows N/A. Otherwise 'officer: ' and 'director, ' are replaced with
        // nothing, so 'officer: CFO' shows as 'CFO'.
        var typeOfOwner = "N/A"
        if (insiderTrading.typeOfOwner.length > 0) {
            typeOfOwner = TextUtil.replaceText(TextUtil.replaceText(insiderTrading.typeOfOwner,
                "officer: ", stringEmpty), "director, ", stringEmpty)
        }
        labelName.text = insiderTrading.reportingName
        labelTypeOfOwner.text = typeOfOwner
        labelSecurityName.text = insiderTrading.securityName
        // Only the exact value "D" selects the disposition text; any other value, including an
        // empty one, shows as an acquisition.
        labelTransactionDate.text = String.format("%s    %s",
            Util.smartDateText(insiderTrading.transactionDate),
            (if (insiderTrading.acquistionOrDisposition == "D")
                Language.stockInsiderDisposition else Language.stockInsiderAcquisition))
        labelTransactionText.text = transactionTotal
        // There is no positivity check here, so a zero share count or price shows the abbreviation
        // of 0.
        labelTransactionTotal.text = Util.abbrTextOfFloat(
            insiderTrading.securitiesTransacted * insiderTrading.price)
        labelTransactionType.text = insiderTrading.transactionType
        labelSecuritiesOwned.text = String.format("%s: %s",
            Language.stockShares, Util.abbrTextOfFloat(insiderTrading.securitiesOwned))
    }
    init {
        // The rows are added as children before the layout calls, then stacked in order by
        // validateViewStack with 0 at both ends.
        childViews(insiderTradingLineView1, insiderTradingLineView2,
            insiderTradingLineView3, insiderTradingLineView4)
        insiderTradingLineView1.layoutParam(1, 0)
        insiderTradingLineView1.layoutParam(2, 0)
        insiderTradingLineView2.layoutParam(1, 0)
        insiderTradingLineView2.layoutParam(2, 0)
        insiderTradingLineView3.layoutParam(1, 0)
        insiderTradingLineView3.layoutParam(2, 0)
        insiderTradingLineView4.layoutParam(1, 0)
        insiderTradingLineView4.layoutParam(2, 0)
        validateViewStack(0,
            insiderTradingLineView1, insiderTradingLineView2,
            insiderTradingLineView3, insiderTradingLineView4, 0)
        // Every label gets the same 14.8 size and black tint, and its font may shrink to fit its
        // width.
        labelName.fontSize = 14.8
        labelName.tint(Color.black)
        labelName.adjustsFontSizeToFitWidth = true
        labelTypeOfOwner.fontSize = 14.8
        labelTypeOfOwner.tint(Color.black)
        labelTypeOfOwner.adjustsFontSizeToFitWidth = true
        labelSecurityName.fontSize = 14.8
        labelSecurityName.tint(Color.black)
        labelSecurityName.adjustsFontSizeToFitWidth = true
        labelTransactionDate.fontSize = 14.8
        labelTransactionDate.tint(Color.black)
        labelTransactionDate.adjustsFontSizeToFitWidth = true
        labelTransactionText.fontSize = 14.8
        labelTransactionText.tint(Color.black)
        labelTransactionText.adjustsFontSizeToFitWidth = true
        labelTransactionTotal.fontSize = 14.8
        labelTransactionTotal.tint(Color.black)
        labelTransactionTotal.adjustsFontSizeToFitWidth = true
        labelTransactionType.fontSize = 14.8
        labelTransactionType.tint(Color.black)
        labelTransactionType.adjustsFontSizeToFitWidth = true
        labelSecuritiesOwned.fontSize = 14.8
        labelSecuritiesOwned.tint(Color.black)
        labelSecuritiesOwned.adjustsFontSizeToFitWidth = true
        // Right-column labels align to the text end, against the right edge in left-to-right text.
        labelTransactionText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelTransactionTotal.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelTransactionType.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelSecuritiesOwned.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    }
}
