/*
 * Shows an AI analysis of a named watchlist's symbols in a single table cell. The cell's action
 * calls generateWatchlistAiAnalysis, which stops with a message when the symbol list is empty.
 * Otherwise it loads the analysis for symbolList and then stores it or shows the error.
 * updateCellAiAnalysis chooses among the stored result, the loading state, the empty-list message
 * and the idle intro, and recreateBlock carries the name, symbols and analysis over.
 */
package com.alvelia.stock

class AiWatchlistAnalysisViewController: TableViewController() {
    /**
     * Used only as the navigation title; symbolList alone decides whether an analysis can be
     * requested.
     */
    var watchlistName: String = stringEmpty
    var symbolList: List<String> = listOf()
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
            generateWatchlistAiAnalysis()
        }
        updateCellAiAnalysis()
        reloadTable()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(watchlistName, Language.stockAiAnalysis)
    }

    fun generateWatchlistAiAnalysis() {
        if (isLoadingAiAnalysis) return
        if (symbolList.isEmpty()) {
            cellAiAnalysis.showMessage(Language.aiWatchlistEmpty)
            return
        }
        isLoadingAiAnalysis = true
        cellAiAnalysis.showLoading()
        AiUtil.loadWatchlistAiAnalysis(symbolList = symbolList) { analysis, error ->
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
        // The checks run in priority order, so a stored analysis is shown even when symbolList is
        // now empty or a new request is loading.
        loadedAiAnalysis.let { analysis ->
            if (analysis != null) {
                cellAiAnalysis.showResult(analysis)
            } else if (isLoadingAiAnalysis) {
                cellAiAnalysis.showLoading()
            } else if (symbolList.isEmpty()) {
                cellAiAnalysis.showMessage(Language.aiWatchlistEmpty)
            } else {
                cellAiAnalysis.showIdle(Language.aiWatchlistAnalysisIntro)
            }
        }
    }

    // Carries the watchlist and the loaded analysis over when the controller is recreated
    override fun recreateBlock() = recreateBlockCarrying(
        AiWatchlistAnalysisViewController::class.java,
        AiWatchlistAnalysisViewController::watchlistName,
        AiWatchlistAnalysisViewController::symbolList,
        AiWatchlistAnalysisViewController::loadedAiAnalysis
    )
}
