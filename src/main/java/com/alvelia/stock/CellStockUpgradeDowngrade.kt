/*
 * Table cell that shows one analyst rating change in two rows: the action with its from and to
 * grades on top, and the date with the research firm below. The constructor adds the five labels,
 * groups them into the two rows, stacks the rows and styles each label.
 * updateByStockUpgradeDowngrade then fills in the text and the action color from an
 * UpgradeDowngrade, and it can be called again on the same cell.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.applyTextColor
import unnamed.constrainAfter
import unnamed.constrainBefore
import unnamed.fixHeight
import unnamed.fixWidth
import unnamed.heightEqual
import unnamed.horizontalRow
import unnamed.lastElement
import unnamed.lastElementOrNull
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.withElement

class CellStockUpgradeDowngrade : BaseTableViewCell() {
    val labelDate = UiUtil.labelView
    val labelResearchFirm = UiUtil.labelView
    val labelUpgradeDowngradeAction = UiUtil.labelView
    val labelActionFrom = UiUtil.labelView
    val labelActionTo = UiUtil.labelView

    init {
        addSubviews(
            contentView,
            labelDate,
            labelResearchFirm,
            labelUpgradeDowngradeAction,
            labelActionFrom,
            labelActionTo
        )

        fixWidth(100, labelActionFrom)
        heightEqual(labelActionFrom, 23F)
        pinEdge(labelActionFrom, 1, 0)
        fixHeight(23, labelActionTo)

        val actionFromToGroup = horizontalRow(labelActionFrom, labelActionTo)

        fixWidth(100, labelUpgradeDowngradeAction)
        heightEqual(labelUpgradeDowngradeAction, 23F)
        // The action label and the last view of the from-to group are constrained to each other in
        // both directions, which ties the action label to the grade labels.
        constrainBefore(lastElement(actionFromToGroup), labelUpgradeDowngradeAction, 1)
        constrainAfter(labelUpgradeDowngradeAction, lastElement(actionFromToGroup), 1)

        val topViews = withElement(labelUpgradeDowngradeAction, actionFromToGroup)
        // Only the last view of each row is pinned at that edge; when a row is empty,
        // lastElementOrNull returns null and nothing is pinned.
        lastElementOrNull(topViews)?.let { pinEdge(it, 2, 0) }

        fixHeight(23, labelDate)
        pinEdge(labelDate, 1, 0)
        fixHeight(23, labelResearchFirm)

        val bottomViews = horizontalRow(labelDate, labelResearchFirm)
        lastElementOrNull(bottomViews)?.let { pinEdge(it, 2, 0) }

        layoutVertically(topViews, bottomViews)
        // The top-row labels get 1 and the bottom-row labels get 23, which equals the height given
        // to each top-row label.
        layoutVertically(1, labelActionFrom)
        layoutVertically(1, labelActionTo)
        layoutVertically(1, labelUpgradeDowngradeAction)
        layoutVertically(23, labelDate)
        layoutVertically(23, labelResearchFirm)
        // This copies the firm label's width parameter as it stands at this point; later changes
        // to the firm label's width are not followed.
        labelDate.layoutParams.width = labelResearchFirm.layoutParams.width

        labelActionFrom.fontSize = 13.8
        labelActionFrom.textBold = true
        labelActionFrom.gravity = Gravity.CENTER_VERTICAL
        labelActionFrom.setTextColor(Color.darkGray)

        labelActionTo.fontSize = 13.8
        labelActionTo.textBold = true
        labelActionTo.gravity = Gravity.CENTER_VERTICAL
        labelActionTo.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelActionTo.setTextColor(Color.darkGray)

        labelUpgradeDowngradeAction.fontSize = 13.8
        labelUpgradeDowngradeAction.textBold = true
        labelUpgradeDowngradeAction.gravity = Gravity.CENTER_VERTICAL
        labelUpgradeDowngradeAction.textAlignment = View.TEXT_ALIGNMENT_TEXT_END

        labelDate.fontSize = 12.0
        labelDate.gravity = Gravity.CENTER_VERTICAL
        labelDate.setTextColor(Color.darkGray)

        labelResearchFirm.fontSize = 12.0
        labelResearchFirm.gravity = Gravity.CENTER_VERTICAL
        labelResearchFirm.setTextColor(Color.darkGray)

        labelResearchFirm.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    }

    fun updateByStockUpgradeDowngrade(upgradeDowngrade: com.alvelia.stock.UpgradeDowngrade) {
        labelDate.text = Util.dateFormat(upgradeDowngrade.date, "yyyy-MM-dd")
        labelResearchFirm.text = upgradeDowngrade.firm
        // Matching is exact and case-sensitive. An action other than "up", "down" or "init" leaves
        // the label's text and color from any earlier call unchanged.
        when (upgradeDowngrade.action) {
            "up" -> {
                labelUpgradeDowngradeAction.text = Language.stockUpgrade
                applyTextColor(labelUpgradeDowngradeAction, StockUtil.stockUpColor)
            }
            "down" -> {
                labelUpgradeDowngradeAction.text = Language.stockDowngrade
                applyTextColor(labelUpgradeDowngradeAction, StockUtil.stockDownColor)
            }
            "init" -> {
                labelUpgradeDowngradeAction.text = Language.stockInitiated
                applyTextColor(labelUpgradeDowngradeAction, Color.darkGray)
            }
        }
        // An empty grade shows "N/A" instead of a blank label; the same applies to the to-grade
        // below.
        if (upgradeDowngrade.fromGrade.count() == 0) {
            labelActionFrom.text = "N/A"
        } else {
            labelActionFrom.text = upgradeDowngrade.fromGrade
        }
        if (upgradeDowngrade.toGrade.count() == 0) {
            labelActionTo.text = "N/A"
        } else {
            labelActionTo.text = upgradeDowngrade.toGrade
        }
    }
}
