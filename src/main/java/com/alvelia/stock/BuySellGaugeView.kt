/*
 * Shows an analyst buy/sell summary: a title, a five-segment gauge, a bold verdict label, and a
 * row of sell, neutral and buy counts with captions beneath. The init block only builds,
 * constrains and styles the views and gives the gauge its fixed segments, so nothing shows the
 * data until updateView runs. Callers set title and the three counts, which are plain fields with
 * no setters, and then call updateView. updateView turns the counts into a score from -1 to 1,
 * picks the verdict text and tint, writes the numbers, and passes the score to the gauge before
 * asking it to load.
 */
package com.alvelia.stock

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.TextFormatHelper
import unnamed.ViewConnectHelper
import unnamed.ViewIdHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewStackHelper
import unnamed.ViewTintHelper

class BuySellGaugeView: ConstraintLayout(UiUtil.ctx) {
    val labelTitle = UiUtil.labelView
    val gaugeChartView = GaugeChartView()
    val labelAction = UiUtil.labelView

    val labelSell = UiUtil.labelView
    val labelLabelSell = UiUtil.labelView
    val labelNeutral = UiUtil.labelView
    val labelLabelNeutral = UiUtil.labelView
    val labelBuy = UiUtil.labelView
    val labelLabelBuy = UiUtil.labelView

    /**
     * These fields are read only by updateView, so changing them has no visible effect until that
     * method is called again.
     */
    var title = stringEmpty
    var countSell = 0
    var countNeutral = 0
    var countBuy = 0

    /**
     * These colours tint only the verdict label, while the gauge segments below use their own
     * literal colours, so changing these fields does not recolour the gauge.
     */
    var stockUpColor = 0xFF247414.toInt()
    var stockDownColor = 0xFFB20000.toInt()

    init {
        ChildViewsHelper.addChildren(this,
            labelTitle,
            gaugeChartView,
            labelAction,
            labelSell,labelLabelSell, labelNeutral, labelLabelNeutral, labelBuy, labelLabelBuy)

        // title, gauge chart, action label and the row of counts, stacked vertically
        ViewIdHelper.ensureId(labelTitle)
        ViewLayoutHelper.constrainToParent(labelTitle, 2, 0)
        ViewLayoutHelper.constrainToParent(gaugeChartView, 1, 0)
        ViewLayoutHelper.constrainToParent(gaugeChartView, 2, 0)

        ViewIdHelper.ensureId(labelAction)
        ViewLayoutHelper.constrainToParent(labelAction, 2, 0)

        // sell, neutral and buy counts chained side by side
        ViewIdHelper.ensureId(labelSell)
        // Each neighbouring pair is connected in both directions, the right of one to the left of
        // the next and back again, which is how ConstraintLayout forms a horizontal chain;
        // dropping either side breaks the chain.
        ViewConnectHelper.connectRightToLeftOf(labelSell, labelNeutral, 0)
        ViewConnectHelper.connectLeftToRightOf(labelNeutral, labelSell, 0)
        val sellNeutralViews = arrayOf<View>(labelSell, labelNeutral)
        ViewConnectHelper.connectRightToLeftOf(ObjectArrayHelper.last(sellNeutralViews), labelBuy, 0)
        ViewConnectHelper.connectLeftToRightOf(labelBuy, ObjectArrayHelper.last(sellNeutralViews), 0)
        val countViews = ObjectArrayHelper.append(labelBuy, sellNeutralViews)
        ViewLayoutHelper.constrainEndToParent(0, ObjectArrayHelper.last(countViews))
        ViewStackHelper.layout(0, labelTitle, gaugeChartView, 1, labelAction, countViews)

        // captions below the counts
        ViewIdHelper.ensureId(labelLabelSell)
        ViewConnectHelper.connectRightToLeftOf(labelLabelSell, labelLabelNeutral, 0)
        ViewConnectHelper.connectLeftToRightOf(labelLabelNeutral, labelLabelSell, 0)
        val captionSellNeutralViews = arrayOf<View>(labelLabelSell, labelLabelNeutral)
        ViewConnectHelper.connectRightToLeftOf(ObjectArrayHelper.last(captionSellNeutralViews), labelLabelBuy, 0)
        ViewConnectHelper.connectLeftToRightOf(labelLabelBuy, ObjectArrayHelper.last(captionSellNeutralViews), 0)
        val captionViews = ObjectArrayHelper.append(labelLabelBuy, captionSellNeutralViews)
        ViewLayoutHelper.constrainEndToParent(0, ObjectArrayHelper.last(captionViews))
        ViewStackHelper.layout(labelAction, 12, captionViews)

        LayoutParamsHelper.setHeight(labelTitle, 16f)
        LayoutParamsHelper.setHeight(labelAction, 16f)
        LayoutParamsHelper.setHeight(labelSell, 13f)
        LayoutParamsHelper.setHeight(labelLabelSell, 13f)
        LayoutParamsHelper.setHeight(labelNeutral, 13f)
        LayoutParamsHelper.setHeight(labelLabelNeutral, 13f)
        LayoutParamsHelper.setHeight(labelBuy, 13f)
        LayoutParamsHelper.setHeight(labelLabelBuy, 13f)

        labelSell.layoutParams.width = labelNeutral.layoutParams.width
        labelSell.layoutParams.width = labelBuy.layoutParams.width
        labelLabelSell.layoutParams.width = labelLabelNeutral.layoutParams.width
        labelLabelSell.layoutParams.width = labelLabelBuy.layoutParams.width
        LayoutParamsHelper.setHeight(gaugeChartView, 60f)

        labelTitle.run {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            fontSize = 12.0
            setTextColor(Color.grayColor)
        }

        // The segments run from strong sell to strong buy, the same order as the five score bands
        // chosen in updateView, so adding or reordering items means keeping both in step.
        val gaugeChartItemList = ArrayList<GaugeChartItem>()
        gaugeChartItemList.add(GaugeChartItem().also {
            it.text = Language.stockAnalysisStrongSell
            it.color = 0xFFB20000.toInt()
        })
        gaugeChartItemList.add(GaugeChartItem().also {
            it.text = Language.stockAnalysisSell
            it.color = 0x80B20000.toInt()
        })
        gaugeChartItemList.add(GaugeChartItem().also {
            it.text = Language.stockAnalysisNeutral
            it.color = 0xFFCCCCCC.toInt()
        })
        gaugeChartItemList.add(GaugeChartItem().also {
            it.text = Language.stockAnalysisBuy
            it.color = 0x80247414.toInt()
        })
        gaugeChartItemList.add(GaugeChartItem().also {
            it.text = Language.stockAnalysisStrongBuy
            it.color = 0xFF247414.toInt()
        })

        labelAction.run {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            fontSize = 15.0
            textBold = true
        }

        labelSell.run {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            fontSize = 12.0
            textBold = true
            setTextColor(Color.grayColor)
        }

        labelLabelSell.run {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            fontSize = 11.0
            // The captions never change, so they are set once here, while the counts above them
            // are written by updateView.
            text = TextUtil.captionText(Language.stockAnalysisSell)
            setTextColor(Color.lightGrayColor)
        }

        labelNeutral.run {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            fontSize = 12.0
            textBold = true
            setTextColor(Color.grayColor)
        }

        labelLabelNeutral.run {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            fontSize = 11.0
            text = TextUtil.captionText(Language.stockAnalysisNeutral)
            setTextColor(Color.lightGrayColor)
        }

        labelBuy.run {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            fontSize = 12.0
            textBold = true
            setTextColor(Color.grayColor)
        }
        labelLabelBuy.run {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            fontSize = 11.0
            text = TextUtil.captionText(Language.stockAnalysisBuy)
            setTextColor(Color.lightGrayColor)
        }

        gaugeChartView.gaugeChartItemList = gaugeChartItemList
    }

    /**
     * Everything is recomputed from the current fields on each call, so it can be called
     * repeatedly after any change to the title or counts.
     */
    fun updateView() {
        // a dominating neutral count is capped at the larger of sell and buy
        val totalCount = maxOf(countSell, countBuy).let {
                // Example: sell 0, neutral 20, buy 4 gives a total of 4 + 0 + 4 = 8 and a score of
                // 0.5, which reads Buy; without the cap the total would be 24, the score about
                // 0.17, and the verdict Neutral.
                if (countNeutral > it) return@let maxOf(countSell, countBuy) + countSell + countBuy
                return@let countSell + countNeutral + countBuy
            }

        // The score stays within -1 to 1 because totalCount is never less than sell + buy, and
        // all-zero counts give 0.0, which reads Neutral. Example: sell 3, neutral 2, buy 5 gives a
        // total of 10 and a score of 0.2.
        val value = if (totalCount > 0) (countBuy - countSell).toDouble() / totalCount else 0.0
        // The bounds are strict, so a score exactly at -0.6, -0.2, 0.2 or 0.6 falls into the band
        // above it; the score of 0.2 from the example reads Buy.
        when {
            value < -0.6 -> {
                labelAction.text = Language.stockAnalysisStrongSell.uppercase()
                ViewTintHelper.setTint(labelAction, stockDownColor)
            }
            value < -0.2 -> {
                labelAction.text = Language.stockAnalysisSell.uppercase()
                ViewTintHelper.setTint(labelAction, stockDownColor)
            }
            value < 0.2 -> {
                labelAction.text = Language.stockAnalysisNeutral.uppercase()
                // The neutral tint is a literal equal to the gauge's neutral segment colour, not a
                // field like the up and down colours.
                ViewTintHelper.setTint(labelAction, 0xFFCCCCCC.toInt())
            }
            value < 0.6 -> {
                labelAction.text = Language.stockAnalysisBuy.uppercase()
                ViewTintHelper.setTint(labelAction, stockUpColor)
            }
            else -> {
                labelAction.text = Language.stockAnalysisStrongBuy.uppercase()
                ViewTintHelper.setTint(labelAction, stockUpColor)
            }
        }

        labelTitle.text = title
        TextFormatHelper.setFormattedText(arrayOf<Any>(countSell), 1, "%d", labelSell)
        TextFormatHelper.setFormattedText(arrayOf<Any>(countNeutral), 1, "%d", labelNeutral)
        TextFormatHelper.setFormattedText(arrayOf<Any>(countBuy), 1, "%d", labelBuy)

        // The score must be set before loadChart so that the gauge draws with the new value.
        gaugeChartView.value = value
        gaugeChartView.loadChart()
    }
}
