/*
 * Shows an AI-generated market summary in a single table cell and lets the user request it.
 * Tapping the cell's action runs generateMarketAiSummary, whose callback stores the result or
 * shows the error. updateCellAiAnalysis redraws the cell from that stored state, and recreateBlock
 * keeps only the loaded analysis across recreation.
 */
package com.alvelia.stock

class AiMarketSummaryViewController: TableViewController() {
    /**
     * Blocks overlapping requests. It is set before the call starts and cleared first in its
     * callback, on success and on failure alike.
     */
    var isLoadingAiAnalysis: Boolean = false
    var loadedAiAnalysis: AiAnalysis? = null
    val cellAiAnalysis: CellAiAnalysis = CellAiAnalysis()

    override fun buildSectionList() {
        super.buildSectionList()
        addSingleCellSection(1, cellAiAnalysis)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        cellAiAnalysis.actionClickedBlock = {
            generateMarketAiSummary()
        }
        updateCellAiAnalysis()
        reloadTable()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(title = Language.aiMarketSummaryTitle, subtitle = stringEmpty)
    }

    fun generateMarketAiSummary() {
        if (isLoadingAiAnalysis) return
        isLoadingAiAnalysis = true
        cellAiAnalysis.showLoading()
        // A failed load keeps any earlier analysis in loadedAiAnalysis, so a later
        // updateCellAiAnalysis shows that older result rather than the error.
        AiUtil.loadMarketAiSummary { analysis, error ->
            isLoadingAiAnalysis = false
            if (analysis != null) {
                loadedAiAnalysis = analysis
                cellAiAnalysis.showResult(analysis)
            } else {
                cellAiAnalysis.showError(error)
            }
        }
    }

    fun updateCellAiAnalysis() {
        loadedAiAnalysis.let { analysis ->
            if (analysis != null) {
                cellAiAnalysis.showResult(analysis)
            } else if (isLoadingAiAnalysis) {
                cellAiAnalysis.showLoading()
            } else {
                cellAiAnalysis.showIdle(Language.aiMarketSummaryIntro)
            }
        }
    }

    // Carries the loaded analysis over when the controller is recreated
    override fun recreateBlock() = recreateBlockCarrying(
        AiMarketSummaryViewController::class.java,
        AiMarketSummaryViewController::loadedAiAnalysis
    )
}
