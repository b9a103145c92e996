/*
 * Shows analyst recommendation counts in a table cell: a five-step rating scale on top, then a
 * header row and five rating rows, each with four value columns. The constructor builds and stacks
 * the views once and fills the fixed labels, and updateByStockQuote later writes only the numeric
 * cells. Each kept recommendation trend becomes one column, and each of its rating fields goes
 * into the row for that rating.
 */
package com.alvelia.stock

import unnamed.ArrayAsList
import unnamed.ChartDataUtil
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewLayoutHelper
import unnamed.StringOps

@Suppress("PrivatePropertyName")
class CellStockAnalystOpinion : BaseTableViewCell() {

	// views
	val segmentIndicatorView = SegmentIndicatorView()
	val recommendationHeaderView = RecommendationHeaderView()
	/**
	 * Rows 1 to 5 are labelled from strong buy down to strong sell in init, and updateByStockQuote
	 * writes the matching trend field into each, so the order must agree in both places.
	 */
	val recommendationValueView1 = RecommendationValueView()
	val recommendationValueView2 = RecommendationValueView()
	val recommendationValueView3 = RecommendationValueView()
	val recommendationValueView4 = RecommendationValueView()
	val recommendationValueView5 = RecommendationValueView()

	init {
		// layout size
		cellHeight = 166
		// text
		segmentIndicatorView.rangeTextList.replaceWith(ArrayAsList.listOf(
			Language.stockAnalysisStrongSell,
			Language.stockAnalysisSell,
			Language.stockAnalysisHold,
			Language.stockAnalysisBuy,
			Language.stockAnalysisStrongBuy
		))
		// layout
		ChildViewsHelper.addChildViews(contentView, segmentIndicatorView, recommendationHeaderView,
			recommendationValueView1, recommendationValueView2,
			recommendationValueView3, recommendationValueView4,
			recommendationValueView5)
		// Fixed heights are 42 for the scale, 13 for the header and 21 for each of the five rows,
		// 160 in total within the 166 cell height set above.
		ViewLayoutHelper.setHeight(segmentIndicatorView, 42f)
		LayoutParamsHelper.setLayoutRule(segmentIndicatorView, 1, 0)
		LayoutParamsHelper.setLayoutRule(segmentIndicatorView, 2, 0)
		ViewLayoutHelper.setHeight(recommendationHeaderView, 13f)
		LayoutParamsHelper.setLayoutRule(recommendationHeaderView, 1, 0)
		LayoutParamsHelper.setLayoutRule(recommendationHeaderView, 2, 0)
		ViewLayoutHelper.setHeight(recommendationValueView1, 21f)
		LayoutParamsHelper.setLayoutRule(recommendationValueView1, 1, 0)
		LayoutParamsHelper.setLayoutRule(recommendationValueView1, 2, 0)
		ViewLayoutHelper.setHeight(recommendationValueView2, 21f)
		LayoutParamsHelper.setLayoutRule(recommendationValueView2, 1, 0)
		LayoutParamsHelper.setLayoutRule(recommendationValueView2, 2, 0)
		ViewLayoutHelper.setHeight(recommendationValueView3, 21f)
		LayoutParamsHelper.setLayoutRule(recommendationValueView3, 1, 0)
		LayoutParamsHelper.setLayoutRule(recommendationValueView3, 2, 0)
		ViewLayoutHelper.setHeight(recommendationValueView4, 21f)
		LayoutParamsHelper.setLayoutRule(recommendationValueView4, 1, 0)
		LayoutParamsHelper.setLayoutRule(recommendationValueView4, 2, 0)
		ViewLayoutHelper.setHeight(recommendationValueView5, 21f)
		LayoutParamsHelper.setLayoutRule(recommendationValueView5, 1, 0)
		LayoutParamsHelper.setLayoutRule(recommendationValueView5, 2, 0)
		// The argument order here sets the order of the views in the vertical stack.
		ObjectArrayHelper.stackVertically(0, segmentIndicatorView, recommendationHeaderView,
			recommendationValueView1, recommendationValueView2,
			recommendationValueView3, recommendationValueView4,
			recommendationValueView5)
		// text
		recommendationHeaderView.labelName.text = Language.stockTrend
		// Header columns run from labelValue1, three months back, to labelValue4, the current
		// month; updateByStockQuote fills them from trend indexes 0 to 3.
		recommendationHeaderView.labelValue1.text = "3 ${Language.stockRecommendationMonthAgo}"
		recommendationHeaderView.labelValue2.text = "2 ${Language.stockRecommendationMonthAgo}"
		recommendationHeaderView.labelValue3.text = "1 ${Language.stockRecommendationMonthAgo}"
		recommendationHeaderView.labelValue4.text = Language.stockRecommendationThisMonth
		// The rows run from strong buy down to strong sell, the reverse of the scale order given
		// to segmentIndicatorView above.
		recommendationValueView1.labelName.text = Language.stockAnalysisStrongBuy
		recommendationValueView2.labelName.text = Language.stockAnalysisBuy
		recommendationValueView3.labelName.text = Language.stockAnalysisHold
		recommendationValueView4.labelName.text = Language.stockAnalysisSell
		recommendationValueView5.labelName.text = Language.stockAnalysisStrongSell
	}

	// update

	fun updateByStockQuote(stockQuote: StockQuote): Unit {
		// recommendation trend list
		val trendList = mutableListOf<RecommendationTrend>()

		// add trends whose period starts with "m"
		stockQuote.recommendationTrendList.forEach { recommendationTrend ->
			if(StringOps.startsWith(recommendationTrend.period, "m", false))
				// Only trends whose period begins with "m" are kept, in their original order. If
				// none match, the loop below runs zero times and every value label keeps the text
				// it had before.
				trendList.add(recommendationTrend)
		}

		// update label, one column per index
		trendList.forEachIndexed { index, item ->
			val t = item as RecommendationTrend
			// The index picks the column, from 0 for labelValue1 to 3 for labelValue4. A fifth or
			// later kept trend matches no branch and is dropped, and with only two kept trends
			// columns 3 and 4 keep their earlier text. For example, a trend at index 2 with
			// strongBuy 4 puts "4" into recommendationValueView1.labelValue3.
			when(index) {
				0 -> {
					// Each call formats one value with "%d" into one label, sending strongBuy,
					// buy, hold, sell and strongSell to rows 1 to 5.
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.strongBuy), 1, "%d", recommendationValueView1.labelValue1)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.buy), 1, "%d", recommendationValueView2.labelValue1)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.hold), 1, "%d", recommendationValueView3.labelValue1)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.sell), 1, "%d", recommendationValueView4.labelValue1)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.strongSell), 1, "%d", recommendationValueView5.labelValue1)
				}
				1 -> {
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.strongBuy), 1, "%d", recommendationValueView1.labelValue2)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.buy), 1, "%d", recommendationValueView2.labelValue2)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.hold), 1, "%d", recommendationValueView3.labelValue2)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.sell), 1, "%d", recommendationValueView4.labelValue2)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.strongSell), 1, "%d", recommendationValueView5.labelValue2)
				}
				2 -> {
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.strongBuy), 1, "%d", recommendationValueView1.labelValue3)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.buy), 1, "%d", recommendationValueView2.labelValue3)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.hold), 1, "%d", recommendationValueView3.labelValue3)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.sell), 1, "%d", recommendationValueView4.labelValue3)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.strongSell), 1, "%d", recommendationValueView5.labelValue3)
				}
				3 -> {
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.strongBuy), 1, "%d", recommendationValueView1.labelValue4)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.buy), 1, "%d", recommendationValueView2.labelValue4)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.hold), 1, "%d", recommendationValueView3.labelValue4)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.sell), 1, "%d", recommendationValueView4.labelValue4)
					ChartDataUtil.setTextFormatted(arrayOf<Any?>(t.strongSell), 1, "%d", recommendationValueView5.labelValue4)
				}
			}
		}
	}
}
