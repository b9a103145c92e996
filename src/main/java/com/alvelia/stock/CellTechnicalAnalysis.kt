/*
 * Shows a technical-analysis gauge container that fills a 120-high cell. The cell itself is set
 * non-clickable, and contentView carries the click listener, which invokes cellClickedBlock when
 * one is set. updateCell passes each new result straight to the gauge container.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewParamUtil

class CellTechnicalAnalysis : BaseTableViewCell() {
    var cellClickedBlock: CompletionBlock? = null
    val technicalAnalysisGaugeContainerView = TechnicalAnalysisGaugeContainerView()

    init {
        cellHeight = 120
        accessoryViewType = AccessoryViewType.None
        setClickable(false)
        ViewParamUtil.addSubviews(contentView, technicalAnalysisGaugeContainerView)

        CloseableUtils.pinEdge(technicalAnalysisGaugeContainerView, 1, 0)
        CloseableUtils.pinEdge(technicalAnalysisGaugeContainerView, 2, 0)
        LayoutUtil.layout(0, technicalAnalysisGaugeContainerView, 0)
        contentView.setOnClickListener {
            cellClickedBlock?.invoke()
        }
    }

    fun updateCell(technicalAnalysisResult: TechnicalAnalysisResult) {
        technicalAnalysisGaugeContainerView.updateByTechnicalAnalysisResult(technicalAnalysisResult)
    }
}
