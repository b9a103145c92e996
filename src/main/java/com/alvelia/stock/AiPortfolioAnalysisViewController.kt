/*
 * Shows an AI analysis of one portfolio in a single table cell. The cell's action calls
 * generatePortfolioAiAnalysis, which first builds a request payload from the portfolio and stops
 * with a no-positions message when that payload is null. Otherwise it loads the analysis and then
 * stores it or shows the error. updateCellAiAnalysis picks the cell state from the stored
 * analysis, the loading flag and the same payload check, and recreateBlock carries the portfolio
 * and the analysis over.
 */
package com.alvelia.stock

class AiPortfolioAnalysisViewController: TableViewController() {
    var portfolio: Portfolio = Portfolio()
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
            generatePortfolioAiAnalysis()
        }
        updateCellAiAnalysis()
        reloadTable()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(portfolio.name, Language.stockAiPortfolioAnalysis)
    }

    fun generatePortfolioAiAnalysis() {
        if (isLoadingAiAnalysis) return
        val payload = AiUtil.buildPortfolioAnalysisPayload(portfolio = portfolio)
        // A null payload means no request is sent and the loading flag stays false, so the action
        // can be tapped again.
        if (payload == null) {
            cellAiAnalysis.showMessage(Language.aiPortfolioNoPositions)
            return
        }
        isLoadingAiAnalysis = true
        cellAiAnalysis.showLoading()
        AiUtil.loadPortfolioAiAnalysis(payload) { analysis, error ->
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
                // The payload is built here only to choose between the no-positions message and
                // the idle intro. It is then discarded, and generatePortfolioAiAnalysis builds it
                // again.
                val payload = AiUtil.buildPortfolioAnalysisPayload(portfolio = portfolio)
                if (payload == null) {
                    cellAiAnalysis.showMessage(Language.aiPortfolioNoPositions)
                } else {
                    cellAiAnalysis.showIdle(Language.aiPortfolioAnalysisIntro)
                }
            }
        }
    }

    // Carries the portfolio and the loaded analysis over when the controller is recreated
    override fun recreateBlock() = recreateBlockCarrying(
        AiPortfolioAnalysisViewController::class.java,
        AiPortfolioAnalysisViewController::portfolio,
        AiPortfolioAnalysisViewController::loadedAiAnalysis
    )
}
