/*
 * Shows a discussion feed in a table, either for the symbol in stockQuote or, when there is none,
 * for the feed kind chosen in the header tabs. reloadData replaces stockTwitListing with a first
 * page. loadMoreData runs when binding reaches the last rows and appends later pages, using
 * listingMax as the cursor. isLoadingMore stops page requests from overlapping, and loadGeneration
 * lets a reload discard pages still in flight.
 */
package com.alvelia.stock

import android.content.Intent
import android.net.Uri
import android.view.View
import unnamed.CompletionBlock
import unnamed.ViewLayoutHelper

class StockTwitListViewController : TableViewController() {

    var stockTwitSection: TableSection? = null

    /**
     * While this is set, loadMoreData does nothing; after a page arrives it stays set for one more
     * second.
     */
    var isLoadingMore = false
    private var loadGeneration = 0
    var stockQuote = StockQuote()
    var stockTwitListing = StockTwitListing()
    var stockTwitListingUrlType = StockTwitListingUrlType.Trending

    /**
     * A recreated controller gets the same stockQuote, so it shows the same symbol feed.
     */
    override fun recreateBlock(): (() -> BaseViewController)? { return recreateBlockCarrying(StockTwitListViewController::class.java, StockTwitListViewController::stockQuote) }

    fun reloadData() {
        reloadTable()
        isLoadingMore = true
        // Any loadMoreData callback started before this compares its saved generation with the new
        // one and drops its page.
        loadGeneration++
        showLoadingInTableFooter()
        // Replaces the whole listing, cursor included, on the main dispatcher.
        StockTwitListing.loadStockTwitListing(stockTwitListingApiUrl()) { listing ->
            stockTwitListing = listing
            buildReloadTable()
            isLoadingMore = false
        } }

    override fun buildSectionList() {
        super.buildSectionList()
        // The section lists the listing's messages; loadMoreData appends later pages to the
        // section's list.
        stockTwitSection = buildSingleSection(upcast(stockTwitListing.stockTwitList))
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        reloadData()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        if (stockQuote.symbol.isEmpty()) {
            setNavigationTitle(Language.stockTrendingDiscussion, Language.stockDiscussion)
        } else {
            setNavigationTitle(stockQuote.symbol, Language.stockDiscussion)
        } }

    override fun cellViewBindItem(cell: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val stockTwit = section.list[row] as? StockTwit
        if (stockTwit != null) {
            (cell.view as CellStockTwit).run {
                this.stockTwit = stockTwit
                updateView()
                imageClickedBlock = {
                    showImageView(it as String)
                }
                linkClickedBlock = {
                    showWebViewController(it as String)
                }
                symbolClickedBlock = {
                    showStockQuoteDetailViewController(StockQuote.create(StockTwit.stockQuoteSymbol(it as String)))
                }
            }
            // near the end of the list, fetch the next page
            if (row > stockTwitListing.stockTwitList.size - 2) {
                // With 30 messages in stockTwitListing, rows 29 and up pass the check; the guards
                // in loadMoreData stop repeat requests.
                UiUtil.delay(100) { loadMoreData() }
            }
        } }

    fun stockTwitListingUrlTypeChanged(selectedIndex: Int, previousIndex: Int) {
        // Tabs are zero-based and the enum values start at 1, so tab 0, Trending, maps to 1, which
        // matches the title order in viewForHeaderInSection.
        stockTwitListingUrlType = StockTwitListingUrlType.fromInt(selectedIndex + 1)
        reloadData()
    }

    fun stockTwitListingApiUrl(): String {
        // A symbol overrides the tab choice; crypto quotes use cryptoSymbol.
        if (stockQuote.symbol.isNotEmpty()) {
            val symbol = if (stockQuote.isCrypto) stockQuote.cryptoSymbol else stockQuote.symbol
            return StockTwitListing.stockTwitListingSymbolUrl(StockTwit.stockTwitSymbol(symbol))
        } else {
            return StockTwitListing.stockTwitListingUrl(stockTwitListingUrlType)
        } }

    fun showStockQuoteDetailViewController(stockQuote: StockQuote) {
        val viewController = StockQuoteDetailViewController()
        viewController.stockQuote = stockQuote
        pushReplaceViewController(viewController)
    }

    fun showImageView(imageUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(imageUrl), "image/*")
        }
        UiUtil.ctx.startActivity(intent)
    }

    /**
     * One header view is reused for every call to viewForHeaderInSection, which resets it each
     * time.
     */
    val cellTabNav = CellTabNav()

    override fun viewForHeaderInSection(section: TableSection): View {
        ViewLayoutHelper.setViewHeight(38, cellTabNav)
        cellTabNav.tabNavView.run {
            tabTitleList = mutableListOf(
                    Language.stockTwitTrending,
                    Language.stockTwitSuggested,
                    Language.stockTwitCharts)
            tabSelectedBlock = ::stockTwitListingUrlTypeChanged
        }
        return cellTabNav
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellStockTwit().also {
            it.accessoryViewType = AccessoryViewType.None
        } }

    fun loadMoreData() {
        // A listingMax of 0 leaves no cursor to page from.
        if (stockTwitListing.listingMax > 0 && !isLoadingMore) {
            isLoadingMore = true
            showLoadingInTableFooter()
            val generation = loadGeneration
            StockTwitListing.loadStockTwitListing(stockTwitListingApiUrl(), stockTwitListing.listingMax) { listing ->
                if (generation != loadGeneration) return@loadStockTwitListing
                stockTwitListing.listingMax = listing.listingMax
                stockTwitSection?.list?.addAll(listing.stockTwitList)
                reloadTable()
                // Holding the flag for a second spaces out requests from rows that are bound right
                // after the reload.
                UiUtil.delay(1000) {
                    isLoadingMore = false
                } } } }

}
