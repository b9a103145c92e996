/*
 * Shows a list of one-cell sections, each of which runs one export or watchlist action on the
 * current portfolio when tapped. The actions are: copy to the clipboard, CSV and PDF export,
 * overwriting the main watchlist and appending to it. The two watchlist actions first ask for
 * confirmation through an alert, and only the confirm callback changes and saves the watchlist.
 * viewDidLoad may narrow the portfolio's stock list to open positions, and every later action
 * reads that narrowed portfolio.
 */
package com.alvelia.stock

import android.os.Environment
import android.view.View
import java.io.File
import unnamed.CompletionBlock

class PortfolioExportViewController : TableViewController() {

    /**
     * Replaced from outside before display; viewDidLoad rewrites its portfolioStockList in place,
     * so every action below sees the filtered list.
     */
    var portfolio = Portfolio()
    var chartRange = StockChartRangeType.OneDay

    override fun viewForItemInSection(section: TableSection): View {
        // Relies on each section holding one cell, as addSingleCellSection builds them; first()
        // throws on an empty section.
        return section.list.first() as BaseTableViewCell
    }

    override fun buildSectionList() {
        super.buildSectionList()

        CellTopBottom().apply {
            labelTop.text = Language.stockMenuCopyToClipboard
            labelBottom.text = TextUtil.textConcatSpace(Language.stockPortfolio, Language.stockPositions)
            cellSelectedBlock = { copyToClipboard() }
            addSingleCellSection(this)
        }

        CellTopBottom().apply {
            labelTop.text = TextUtil.textConcatSpace(Language.portfolioExportTo, Language.portfolioExportCSVFile)
            labelBottom.text = TextUtil.textConcatSpace(Language.stockPortfolio, Language.stockPositions)
            cellSelectedBlock = { exportToCsvFile() }
            addSingleCellSection(this)
        }

        CellTopBottom().apply {
            labelTop.text = TextUtil.textConcatSpace(Language.portfolioExportTo, Language.portfolioExportPDFFile)
            labelBottom.text = Language.portfolioExportPositionsTransactions
            cellSelectedBlock = { exportToPdfFile() }
            addSingleCellSection(this)
        }

        CellTopBottom().apply {
            labelTop.text = Language.portfolioSaveToMainWatchlist
            labelBottom.text = Language.portfolioStocksOverwriteMainWatchlist
            cellSelectedBlock = { saveToMainWatchlistAlert() }
            addSingleCellSection(this)
        }

        CellTopBottom().apply {
            labelTop.text = Language.portfolioStocksAppendMainWatchlist
            labelBottom.text = Language.portfolioStocksAppendMainWatchlist
            cellSelectedBlock = { appendToMainWatchlistAlert() }
            addSingleCellSection(this)
        }

    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        portfolio.apply {
            setNavigationTitle(Language.portfolioExport, name)
            // Sold stocks are only exported when the setting asks for them
            if (Setting.instance.portfolioShowSoldStocks) {
                portfolioStockList = portfolioStockList
            } else {
                // toMutableList makes a new list, so later edits to portfolioStockList leave
                // openPortfolioStockList untouched.
                portfolioStockList = openPortfolioStockList.toMutableList()
            }
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Hands the class and the chartRange and portfolio properties to recreateBlockCarrying.
        return recreateBlockCarrying(PortfolioExportViewController::class.java, PortfolioExportViewController::chartRange, PortfolioExportViewController::portfolio)
    }

    ///

    fun copyToClipboard() {
        PortfolioExportUtil.copyToClipboard(portfolio)
        showAnimatedMessage(Language.portfolioStocksCopiedToClipboard)
    }

    fun exportToCsvFile() {
        showLoadingView()
        // The export runs 100 ms after showLoadingView, and hideLoadingView runs whether or not
        // the write succeeded.
        UiUtil.delay(100) {
            // The name is fixed, so every CSV export targets the same path in the app's external
            // documents directory.
            val filePathName = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "portfolio.csv").absolutePath
            // If the write fails, nothing is shared.
            val written = try { PortfolioExportUtil.exportToCsvFile(portfolio, filePathName); true } catch (_: Exception) { false }
            if (written) AppUtil.shareCsvFile(filePathName)
            hideLoadingView()
        }
    }

    fun exportToPdfFile() {
        showLoadingView()
        val portfolioPdf = PortfolioPdf()
        portfolioPdf.portfolio = portfolio
        portfolioPdf.chartRange = chartRange
        portfolioPdf.hidePageFooter = false
        // The loading view is hidden only inside this completion callback, after the file has been
        // handed to sharing.
        portfolioPdf.generatePdfFile { filePathName: String ->
            AppUtil.sharePdfFile(filePathName)
            hideLoadingView()
        }
    }

    fun exportToExcelFile() {
    }

    fun saveToMainWatchlist() {
        showLoadingView()
        // Overwrites the main watchlist's symbols with the portfolio's symbols, dropping any
        // symbols that were there before.
        val symbolList = PortfolioUtil.portfolioSymbolList(portfolio)
        StockWatchlist.getMainStockWatchlist().symbolList = symbolList
        // Persists the change; without this call the new list would only live in memory.
        StockWatchlist.saveInstanceAll()
        hideLoadingView()
        showAnimatedMessage(Language.portfolioStocksUpdatedMainWatchlist)
    }

    fun appendToMainWatchlist() {
        showLoadingView()
        val symbolList = PortfolioUtil.portfolioSymbolList(portfolio)

        StockWatchlist.getMainStockWatchlist().apply {
            // With an empty watchlist the portfolio list is assigned as is. Otherwise, only
            // symbols not already present are appended, and existing order is kept: [A, B] plus
            // [B, C] gives [A, B, C].
            if (this.symbolList.isEmpty()) {
                this.symbolList = symbolList
            } else {
                for (symbol in symbolList) {
                    // indexOf scans the growing list, so a symbol repeated in the portfolio list
                    // is added only once.
                    val index = this.symbolList.indexOf(symbol)
                    if (index == -1) this.symbolList.add(symbol)
                }
            }
        }
        StockWatchlist.saveInstanceAll()
        hideLoadingView()
        showAnimatedMessage(Language.portfolioStocksUpdatedMainWatchlist)
    }

    fun saveToMainWatchlistAlert() {
        val message = TextUtil.textConcatSpace(Language.confirmationPrefix, Language.portfolioStocksUpdatedMainWatchlist)
        // saveToMainWatchlist runs only if the user confirms; cancelling leaves the watchlist
        // unchanged.
        showConfirmAlertMessage(message) { saveToMainWatchlist() }
    }

    fun appendToMainWatchlistAlert() {
        val message = TextUtil.textConcatSpace(Language.confirmationPrefix, Language.portfolioStocksAppendMainWatchlist)
        showConfirmAlertMessage(message) { appendToMainWatchlist() }
    }
}
