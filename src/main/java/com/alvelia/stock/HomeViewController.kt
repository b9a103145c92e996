/*
 * Runs the home screen: a table whose top sections are widget cells, chosen and ordered by the
 * enabled home widget list, followed by the user's favorite actions, with a search bar and
 * symbol-suggestion list laid over the top. Each widget cell is created once, and
 * createSingletonCells attaches its tap blocks. buildSectionList then places those same cells into
 * sections, so the blocks must be attached before a rebuild. Favorite actions show either as one
 * flat reorderable list or as named groups: tile rows when browsing, one row per action when
 * editing. The column count for the tiles follows the table's measured width. Editing, layout,
 * language and widget-list changes all end in buildReloadTable or reloadData, which rebuild the
 * sections from the stored lists.
 */
package com.alvelia.stock

import android.view.View
import android.widget.SearchView
import unnamed.LayoutUtil
import unnamed.StackLayoutUtil
import unnamed.ViewEdgeUtil
import unnamed.ViewSizeUtil
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Holds one instance of each home widget cell. In grouped mode it also overrides the base edit
 * toggling, because switching between editing and browsing changes the section types, not just the
 * row controls.
 */
class HomeViewController: TableViewController() {
    /**
     * Number of tiles per grouped action row, updated from the measured width by
     * updateActionColumnCount; it starts at 2 until the first measurement.
     */
    var actionColumnCount: Int = 2

    override fun languageChanged() {
        super.languageChanged()
        // The language dictionary is reset before anything else is rebuilt, so every cell created
        // below picks up strings in the new language.
        DatabaseUtil.resetLanguageDictionary()
        homeWidgetList = HomeWidget.sharedEnabledHomeWidgetList

        // Each polling cell is freed before its replacement is assigned, so the old instance stops
        // its work rather than being dropped while still active.
        cellIndexFuture.free()
        cellIndexFuture = CellIndexFuture()
        freeCreatedPollingCells()
        // Nulling the created* fields makes the lazy getters below build fresh cells on their next
        // access, which happens during reloadData.
        createdCellWatchlistStockList = null
        createdCellTrendingStocks = null
        createdCellEarningStocks = null
        createdCellSectorSummary = null
        createdCellSectorMap = null
        cellHeadlineNews = CellHeadlineNews()
        cellCryptoCap = CellCryptoCap()
        cellMajorCrypto = CellMajorCrypto()
        cellHomeStocks = CellHeatmapListView()
        cellPortfolios.free()
        cellPortfolio0.free()
        cellPortfolio1.free()
        cellPortfolio2.free()
        cellPortfolios = CellPortfolioGain(-1)
        cellPortfolio0 = CellPortfolioGain(0)
        cellPortfolio1 = CellPortfolioGain(1)
        cellPortfolio2 = CellPortfolioGain(2)
        // reloadData reruns createSingletonCells, which attaches the tap blocks to the new
        // instances, and only then rebuilds the table; skipping it would leave the new cells
        // without handlers.
        reloadData()
    }

    /**
     * Backing fields for the lazily created cells; a null means the next getter access creates and
     * caches a new instance.
     */
    var createdCellWatchlistStockList: CellWatchlistStockList? = null
    var createdCellTrendingStocks: CellTrendingStockList? = null
    var createdCellEarningStocks: CellEarningStockList? = null
    var createdCellSectorSummary: CellSectorSummary? = null
    var createdCellSectorMap: CellSectorMap? = null

    val searchBar = SearchPanel()
    val searchTableView = SymbolAutoCompleteView()

    /**
     * Snapshot of the enabled widgets; both buildSectionList and createSingletonCells iterate it,
     * so it must be refreshed before either runs after the widget settings change.
     */
    var homeWidgetList = HomeWidget.sharedEnabledHomeWidgetList
    var cellIndexFuture = CellIndexFuture()
    /**
     * Index -1 is the all-portfolios cell; 0 to 2 are the single-portfolio cells, matching the
     * indexes passed to showPortfolioViewController.
     */
    var cellPortfolios = CellPortfolioGain(-1)
    var cellPortfolio0 = CellPortfolioGain(0)
    var cellPortfolio1 = CellPortfolioGain(1)
    var cellPortfolio2 = CellPortfolioGain(2)
    var cellHeadlineNews = CellHeadlineNews()
    var cellCryptoCap = CellCryptoCap()
    var cellMajorCrypto  = CellMajorCrypto()
    var cellHomeStocks = CellHeatmapListView()

    /**
     * Width used to size action tiles, in points. The measured RecyclerView width wins when it is
     * available; before layout, a tablet outside the detail pane caps the pane width at 400. For
     * example, a pane width of 520 gives 400 and a pane width of 320 gives 320.
     */
    fun actionListWidth(): Double {
        val rvWidth = recyclerView.width
        if (rvWidth > 0) return with(UiUtil) { rvWidth.toPointDouble() }
        return if (UiUtil.isTablet && isAdded && !isInDetailViewController) {
            val maxTabletActionWidth = 400
            min(maxTabletActionWidth.toDouble(), UiUtil.paneWidth)
        } else {
            UiUtil.paneWidth
        }
    }

    override fun viewDidCreate() {
        // Set before super.viewDidCreate() so the value is already in place while the base setup
        // runs; prepareSearch also uses it as the search bar height.
        topMargin = 38
        super.viewDidCreate()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        prepareSearch()
        // Tap blocks are attached before the first table build, so cells are wired when they first
        // appear.
        createSingletonCells()
        createButtonInTableFooterView()

        // Only a change in horizontal size triggers a recount; height-only layout passes are
        // ignored.
        recyclerView.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            val oldWidth = oldRight - oldLeft
            val newWidth = right - left
            if (newWidth != oldWidth) {
                // Posted rather than run inline, because updateActionColumnCount may rebuild the
                // table and doing that from inside a layout callback would disturb the pass in
                // progress.
                recyclerView.post { updateActionColumnCount() }
            }
        }
        // Covers the first layout, where there is no earlier width to compare against.
        recyclerView.post { updateActionColumnCount() }
    }

    override fun viewDidUnload() {
        super.viewDidUnload()

        // The polling cells are released when the view goes away; the singleton fields keep their
        // now-freed instances until languageChanged replaces them.
        cellIndexFuture.free()
        cellPortfolios.free()
        cellPortfolio0.free()
        cellPortfolio1.free()
        cellPortfolio2.free()
        freeCreatedPollingCells()
    }

    /**
     * Frees only the lazily created cells that exist; cells never accessed are still null and are
     * skipped.
     */
    fun freeCreatedPollingCells() {
        createdCellWatchlistStockList?.free()
        createdCellTrendingStocks?.free()
        createdCellEarningStocks?.free()
        createdCellSectorMap?.free()
    }

    override fun viewWillAppear() {
        super.viewWillAppear()
        // Realtime quote updates run only while this screen is visible and are suspended again in
        // viewWillDisappear.
        StockRealtimeUtil.setSuspended(false, view)
    }

    override fun viewWillDisappear() {
        super.viewWillDisappear()
        StockRealtimeUtil.setSuspended(true, view)
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.homePage, Language.favoriteActions)
    }

    //MARK: Build table

    override fun buildActionItemList(): List<ActionItem> {
        // The first two entries are fixed; the third offers whichever layout is not current, and
        // reset comes last, so the menu always has four items.
        val actions = mutableListOf(
            ActionItem.create(Language.addFavoriteAction, R.drawable.icon_gray_textfield) { addFavoriteAction() }
                .withIcon("add_rounded", 0),
            ActionItem.create(Language.editFavoriteActions, R.drawable.icon_gray_section) { toggleTableEditing() }
                .withIcon("edit_outlined", 0),
        )
        if (isActionListGrouped) {
            actions.add(
                ActionItem.create(Language.homeClassicList, R.drawable.icon_gray_column) { toggleActionListLayout() }
                    .withIcon("view_list_rounded", 0)
            )
        } else {
            actions.add(
                ActionItem.create(Language.homeGroupedView, R.drawable.icon_gray_actions) { toggleActionListLayout() }
                    .withIcon("grid_view_outlined", 0)
            )
        }
        actions.add(
            ActionItem.create(Language.resetToDefault, R.drawable.icon_gray_reset) { resetToDefaultAlert() }
                .withIcon("restart_alt_rounded", 0)
        )
        return actions
    }

    override fun buildSectionList() {
        super.buildSectionList()

        // Widget sections take their typeId from the widget type value, so their order follows
        // homeWidgetList exactly; the same cell instances that createSingletonCells wired are
        // added here.
        for (homeWidget in homeWidgetList) {
            when(homeWidget.type) {
                HomeWidgetType.IndexFuture -> addSingleCellSection(homeWidget.type.value, cellIndexFuture)
                // Reading the lazy getter here creates the cell if it does not exist yet, but its
                // tap blocks come only from createCellWatchlistCarousel, so that must have run for
                // this instance.
                HomeWidgetType.Watchlist -> addSingleCellSection(homeWidget.type.value, cellWatchlistStockList)
                HomeWidgetType.NewsHeadline -> addSingleCellSection(homeWidget.type.value, cellHeadlineNews)
                HomeWidgetType.SectorOverview -> addSingleCellSection(homeWidget.type.value, cellSectorSummary)
                HomeWidgetType.SectorMap -> addSingleCellSection(homeWidget.type.value, cellSectorMap)
                HomeWidgetType.TrendingStocks -> addSingleCellSection(homeWidget.type.value, cellTrendingStocks)
                HomeWidgetType.EarningStocks -> addSingleCellSection(homeWidget.type.value, cellEarningStocks)
                HomeWidgetType.HomeStocks -> addSingleCellSection(homeWidget.type.value, cellHomeStocks)
                HomeWidgetType.CryptoCap -> addSingleCellSection(homeWidget.type.value, cellCryptoCap)
                HomeWidgetType.MajorCryptos -> addSingleCellSection(homeWidget.type.value, cellMajorCrypto)
                HomeWidgetType.Portfolios -> addSingleCellSection(homeWidget.type.value, cellPortfolios)
                HomeWidgetType.Portfolio -> addSingleCellSection(homeWidget.type.value, cellPortfolio0)
                HomeWidgetType.Portfolio1 -> addSingleCellSection(homeWidget.type.value, cellPortfolio1)
                HomeWidgetType.Portfolio2 -> addSingleCellSection(homeWidget.type.value, cellPortfolio2)
                HomeWidgetType.None -> {} // skip
            }
        }

        // Favorite actions always follow the widget sections; in classic mode they form one
        // section, and the method ends there.
        val actionList = FavoriteAction.getHomeInstanceAll()
        if (!isActionListGrouped) {
            addListSection(SectionType.FavoriteActionList.value, actionList.upcast())
            return
        }

        val groupList = FavoriteActionGroup.groupListFromFavoriteActionList(actionList)
        // Guards chunked, which throws on a size below 1. For example, 5 actions with 2 columns
        // give rows of 2, 2 and 1 actions.
        val columns = max(1, actionColumnCount)
        for (group in groupList) {
            // While editing, each group lists its actions one per row so rows can be moved and
            // deleted; tiles are used only when browsing.
            if (isTableEditing) {
                addListSection(SectionType.ActionGroupEdit.value, group.name, group.favoriteActionList.upcast())
                continue
            }

            val rows = group.favoriteActionList
                .chunked(columns)
                .map { HomeActionRowItem(it) }
            addListSection(SectionType.ActionGroupTiles.value, group.name, ArrayList(rows))
        }
    }

    //MARK: Edit

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        // Only favorite-action rows can be edited or moved; widget and tile sections are fixed.
        return section.typeId == SectionType.FavoriteActionList.value ||
            section.typeId == SectionType.ActionGroupEdit.value
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return section.typeId == SectionType.FavoriteActionList.value ||
            section.typeId == SectionType.ActionGroupEdit.value
    }

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        // A grouped-edit row can move only inside its own section, compared by identity, so an
        // action cannot be dragged into another group.
        if (sectionFrom.typeId == SectionType.ActionGroupEdit.value) {
            return sectionTo === sectionFrom
        }

        if(sectionFrom.typeId != SectionType.FavoriteActionList.value) {
            return false
        }
        // In classic mode, rows can move only between favorite-list sections.
        return sectionTo.typeId == SectionType.FavoriteActionList.value
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        if (sectionFrom.typeId == SectionType.ActionGroupEdit.value) {
            // In grouped mode the new order has to be mapped from the group's position back to the
            // full stored list; see moveFavoriteActionInGroup.
            moveFavoriteActionInGroup(sectionFrom.list, rowFrom, rowTo)
            return
        }
        // In classic mode the stored list is just saved in its current order.
        FavoriteAction.saveHomeInstanceAll()
    }

    override fun exitEditMode() {
        super.exitEditMode()
        if (isActionListGrouped) {
            // Leaving edit mode in grouped layout has to swap the per-action edit rows back to
            // tile rows.
            buildReloadTable()
        }
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        if (section.typeId == SectionType.ActionGroupEdit.value) {
            val deletedAction = item as? FavoriteAction
            val deletedIdentifier = deletedAction?.identifier
            // The group row index is not the index in the full stored list, so the action is found
            // by identifier; if nothing matches, nothing is deleted but the table is still
            // rebuilt.
            val deletedIndex = FavoriteAction.getHomeInstanceAll().indexOfFirst { it.identifier == deletedIdentifier }
            if (deletedIndex >= 0) {
                FavoriteAction.homeDeleteAtIndex(deletedIndex)
            }
            // Posted so the rebuild runs after the current delete callback returns, regrouping the
            // sections from the stored list.
            recyclerView.post { buildReloadTable() }
            return
        }

        FavoriteAction.saveHomeInstanceAll()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        if (section.typeId == SectionType.ActionGroupTiles.value) {
            // Tile rows bind a whole chunk of actions; a mismatched item or view type is skipped
            // silently.
            val rowItem = item as? HomeActionRowItem ?: return
            val cell = viewHolder.view as? CellHomeActionRow ?: return
            cell.favoriteActionSelectedBlock = { performAction(it) }
            // The current column count is passed along so the row lays out the same number of
            // slots used when the actions were chunked.
            cell.updateView(rowItem.favoriteActionList, actionColumnCount)
            return
        }

        if (section.typeId == SectionType.FavoriteActionList.value || section.typeId == SectionType.ActionGroupEdit.value) {
            val favAction = item as? FavoriteAction ?: return
            val cell = viewHolder.view as CellIconLabel
            cell.accessoryViewType = AccessoryViewType.Disclosure
            cell.updateView(favAction.name, favAction.icon)
            cell.cellSelectedBlock = { performAction(favAction) }
            // Attaches the edit controls for the list and grouped-edit rows that canEditRow
            // allows.
            setupCellEdit(cell, viewHolder, section, row)
            return
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        if (section.typeId == SectionType.FavoriteActionList.value ||
            section.typeId == SectionType.ActionGroupEdit.value
        ) {
            // Classic and grouped-edit rows share one row view, so editing looks the same in both
            // layouts.
            return CellIconLabel()
        }
        if (section.typeId == SectionType.ActionGroupTiles.value) {
            return CellHomeActionRow()
        }
        return super.viewForItemInSection(section)
    }

    override fun headerViewBindItem(
        viewHolder: HeaderViewHolder,
        section: TableSection
    ) {
        // Only group sections get HomeActionGroupHeader views, from viewForHeaderInSection; every
        // other header falls back to the base binding.
        val headerView = viewHolder.view as? HomeActionGroupHeader
        if (headerView == null) {
            super.headerViewBindItem(viewHolder, section)
            return
        }
        headerView.label.text = section.title
        // The group name doubles as the accessibility label.
        headerView.contentDescription = section.title
    }

    override fun viewForHeaderInSection(section: TableSection): View {
        if (isActionGroupSection(section)) {
            return HomeActionGroupHeader()
        }
        return super.viewForHeaderInSection(section)
    }

    //MARK: Footer

    override fun tableScrolled(topOffset: Int, offsetX: Int, offsetY: Int) {
        val offset = 5
        // A vertical scroll step larger than 5 clears and hides the search; for example, an
        // offsetY of -3 leaves it open and 8 resets it.
        if (abs(offsetY) > offset) {
            resetSearchBar()
        }
    }

    override fun internalClicked() {
    }

    fun createButtonInTableFooterView() {
        val footerView = tableFooterView
        // Arrange toggles editing; customize opens the same picker as the add-favorite menu item.
        footerView.createLeftRightButton(
            Language.homeWidgetArrange, { toggleTableEditing() },
            Language.homeWidgetCustomize, { addFavoriteAction() },
        )
    }

    override fun initBottomToolbar() {
        val toolbarButtonList = mutableListOf(
            ToolbarItem(R.drawable.icon_gray_education) { showKnowledgeCenter() }
        )

        // The internal admin tool is added to the toolbar only in development builds.
        if (DEVELOPMENT) {
            toolbarButtonList += ToolbarItem(R.drawable.icon_gray_tool) { showInternalViewController() }
        }
        buildBottomToolbar(toolbarButtonList)
    }

    //MARK: Singleton Cell

    fun createSingletonCells() {
        // Attaches blocks only for enabled widgets; a cell for a disabled widget keeps whatever
        // blocks it had or none, which is harmless because it is not placed in the table.
        for (homeWidget in homeWidgetList) {
            when(homeWidget.type) {
                HomeWidgetType.IndexFuture -> createCellIndexFuture()
                HomeWidgetType.Watchlist -> createCellWatchlistCarousel()
                HomeWidgetType.NewsHeadline -> createCellHeadlineNews()
                HomeWidgetType.SectorOverview -> createCellSectorSummary()
                HomeWidgetType.SectorMap -> createCellSectorMap()
                HomeWidgetType.TrendingStocks -> createCellTrendingStocks()
                HomeWidgetType.EarningStocks -> createCellEarningStocks()
                HomeWidgetType.HomeStocks -> createCellHomeStocks()
                HomeWidgetType.CryptoCap -> createCellCryptoCap()
                HomeWidgetType.MajorCryptos -> createCellMajorCrypto()
                HomeWidgetType.Portfolios -> createCellPortfolios()
                HomeWidgetType.Portfolio -> createCellPortfolio0()
                HomeWidgetType.Portfolio1 -> createCellPortfolio1()
                HomeWidgetType.Portfolio2 -> createCellPortfolio2()
                HomeWidgetType.None -> {} // skip
            }
        }
    }

    fun createCellIndexFuture() {
        cellIndexFuture.indexFutureView.stockQuoteSelectedBlock = {
            showStockQuoteDetailViewController(it)
        }
        cellIndexFuture.indexFutureView.stockFutureSelectedBlock = {
            showFutureListViewController()
        }
    }

    /**
     * Lazy accessor: it returns the cached cell or creates and caches a new one, so repeated reads
     * share one instance until the field is nulled.
     */
    val cellWatchlistStockList: CellWatchlistStockList
        get() = (createdCellWatchlistStockList ?: CellWatchlistStockList()).also {
            createdCellWatchlistStockList = it
        }

    fun createCellWatchlistCarousel() {
        // Uses pushReplaceViewController, as showStockQuoteDetailViewController does.
        cellWatchlistStockList.stockQuoteSelectedBlock = { stockQuote ->
            val vc = StockQuoteDetailViewController().also {
                it.stockQuote = stockQuote
            }
            pushReplaceViewController(vc)
        }
        cellWatchlistStockList.viewMoreClickedBlock = {
            showStockWatchlistStockListViewController()
        }
    }

    fun createCellHeadlineNews() {
        cellHeadlineNews.newsArticleView.newsArticleSelectedBlock = {
            showNewsArticleViewController(it)
        }
        cellHeadlineNews.moreButtonClickedBlock = {
            showNewsArticleListViewController()
        }
    }

    val cellSectorSummary: CellSectorSummary
        get() = (createdCellSectorSummary ?: CellSectorSummary()).also {
            createdCellSectorSummary = it
        }
    fun createCellSectorSummary() {
        cellSectorSummary.cellSelectedBlock = {
            pushViewController(StockSectorListViewController())
        }
    }

    val cellSectorMap: CellSectorMap
        get() = (createdCellSectorMap ?: CellSectorMap()).also {
            createdCellSectorMap = it
        }
    fun createCellSectorMap() {
        cellSectorMap.visualItemSelectedBlock = {
            showStockQuoteGroupListMapViewController()
        }
        cellSectorMap.cellSelectedBlock = {
            showStockQuoteGroupListMapViewController()
        }
    }

    val cellTrendingStocks: CellTrendingStockList
        get() = (createdCellTrendingStocks ?: CellTrendingStockList()).also {
            createdCellTrendingStocks = it
        }

    fun createCellTrendingStocks() {
        val title = Language.stockTrending
        // The title is set here rather than in the cell, so it is refreshed whenever the blocks
        // are reattached after a language change.
        cellTrendingStocks.labelTitle.text = title
        cellTrendingStocks.stockQuoteSelectedBlock = {
            showStockQuoteDetailViewController(it)
        }
        cellTrendingStocks.viewMoreClickedBlock = {
            showTrendingStockListViewController()
        }
    }

    val cellEarningStocks: CellEarningStockList
        get() = (createdCellEarningStocks ?: CellEarningStockList()).also {
            createdCellEarningStocks = it
        }

    fun createCellEarningStocks() {
        val title = Language.stockFinancialEarnings
        cellEarningStocks.labelTitle.text = title
        cellEarningStocks.stockQuoteSelectedBlock = {
            showStockQuoteDetailViewController(it)
        }
        cellEarningStocks.viewMoreClickedBlock = {
            showStockGroupListViewController(cellEarningStocks.symbolList, title)
        }
    }

    fun createCellHomeStocks() {
        cellHomeStocks.labelTitle.text = Language.stockHomeStocks
        // The symbol list is loaded from HomeStockUtil each time blocks are attached, so
        // reloadData also refreshes which stocks the cell shows.
        cellHomeStocks.symbolList = HomeStockUtil.loadList()
        cellHomeStocks.stockQuoteSelectedBlock = {
            showStockQuoteDetailViewController(it)
        }
        cellHomeStocks.viewMoreClickedBlock = {
            showHomeStockListViewController()
        }
    }

    fun showHomeStockListViewController() {
        val vc = HomeStockListViewController()

        // The binding runs now and is chained into the opened controller's opener binding
        val stockQuoteListBinding: (HomeViewController, HomeStockListViewController) -> Unit = { opener, opened ->
            opened.stockQuoteListUpdatedBlock = {
                opener.cellHomeStocks.reloadData()
            }
        }
        stockQuoteListBinding(this, vc)
        // The exact runtime class is captured so the chained binding below skips any controller
        // that is not this same class, subclasses included.
        val openedClass: Class<*> = vc.javaClass
        val earlierBinding = vc.openerBinding
        // Any binding already on the controller is kept and runs first; this one is added after
        // it, so repeated invocations reattach the reload block to whichever HomeViewController is
        // the opener.
        vc.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is HomeViewController && opened.javaClass == openedClass) {
                stockQuoteListBinding(opener, opened as HomeStockListViewController)
            }
        }
        pushViewController(vc)
    }

    fun createCellCryptoCap() {
        cellCryptoCap.cellClickedBlock = {
            showCryptoStatsCapViewController()
        }
    }

    fun showCryptoStatsCapViewController() {
        pushViewController(CryptoStatsCapViewController())
    }

    fun createCellMajorCrypto() {
        cellMajorCrypto.majorCryptoView.stockQuoteSelectedBlock = {
            showStockQuoteDetailViewController(it)
        }
    }

    fun createCellPortfolios() {
        // The all-portfolios cell opens the portfolio list; the numbered cells below open it with
        // autoPortfolio set to their index.
        cellPortfolios.portfolioGainView.showPortfolioBlock = {
            showPortfolioListViewController()
        }
    }

    fun createCellPortfolio0() {
        cellPortfolio0.portfolioGainView.showPortfolioBlock = {
            showPortfolioViewController(0)
        }
    }

    fun createCellPortfolio1() {
        cellPortfolio1.portfolioGainView.showPortfolioBlock = {
            showPortfolioViewController(1)
        }
    }

    fun createCellPortfolio2() {
        cellPortfolio2.portfolioGainView.showPortfolioBlock = {
            showPortfolioViewController(2)
        }
    }

    fun showStockWatchlistStockListViewController() {
        pushViewController(
            StockWatchlistStockListViewController().also {
                // The main watchlist is looked up when the screen opens, not when the cell was
                // created.
                it.stockWatchlist = StockWatchlist.getMainStockWatchlist()
            }
        )
    }

    fun showFutureListViewController() {
        pushViewController(FutureListViewController())
    }

    fun showTrendingStockListViewController() {
        pushViewController(TrendingStockListViewController())
    }

    fun showStockGroupListViewController(symbolList: List<String>, title: String) {
        pushViewController(
            StockGroupListViewController().also {
                // The symbols become quotes in a single group, so the list screen shows them as
                // one section.
                it.stockQuoteGroupList = StockQuoteGroup.buildSingleStockQuoteGroupList(
                    StockUtil.symbolListToStockQuoteList(symbolList)
                )
                it.title = title
                it.subtitle = Language.stockMarket
            }
        )
    }

    fun showKnowledgeCenter() {
        pushViewController(knowledgeCenterViewController())
    }

    fun showStockQuoteDetailViewController(stockQuote: StockQuote) {
        pushReplaceViewController(
            StockQuoteDetailViewController().also {
                it.stockQuote = stockQuote
            }
        )
    }

    fun showStockQuoteGroupListMapViewController() {
        pushViewController(StockQuoteGroupMapViewController())
    }

    fun showNewsArticleListViewController() {
        pushViewController(NewsArticleListViewController())
    }

    fun showNewsArticleViewController(newsArticle: NewsArticle) {
        // The article address is passed through stockWebAdUrl before it is loaded; the article
        // source is shown alongside the title.
        showWebViewController(stockWebAdUrl(newsArticle.url), newsArticle.title, newsArticle.source)
    }

    fun updateActionColumnCount() {
        // Skipped when the controller is detached or has no view, because a posted call can arrive
        // after the view is gone.
        if (!isAdded || view == null) return
        val newCount = CellHomeActionRow.columnCountForWidth(actionListWidth())
        // An unchanged count returns early, so repeated layout passes at the same width cause no
        // rebuild.
        if (newCount == actionColumnCount) return
        actionColumnCount = newCount
        // Only tile rows depend on the column count; when not grouped, or while editing, the new
        // value is stored for the next build without rebuilding now.
        if (isActionListGrouped && !isTableEditing) {
            buildReloadTable()
        }
    }

    fun toggleActionListLayout() {
        // Edit mode is left first and the touch helper updated, so drag handling never stays
        // attached to rows the new layout does not have.
        if (isTableEditing) {
            isTableEditing = false
            handleRecyclerItemTouchHelper()
        }
        // The stored flag is classic mode, so grouped mode is its negation; the rebuild below
        // reads the new value through isActionListGrouped.
        Setting.instance.homeActionListClassic = !Setting.instance.homeActionListClassic
        buildReloadTable()
    }

    override fun toggleTableEditing() {
        // Classic mode keeps the base toggle. Grouped mode flips the flag itself and rebuilds,
        // because editing replaces tile sections with per-action edit sections.
        if (!isActionListGrouped) {
            super.toggleTableEditing()
            return
        }

        isTableEditing = !isTableEditing
        handleRecyclerItemTouchHelper()
        buildReloadTable()
    }

    fun isActionGroupSection(section: TableSection): Boolean {
        return section.typeId == SectionType.ActionGroupEdit.value ||
            section.typeId == SectionType.ActionGroupTiles.value
    }

    /**
     * Derived on each read from the persisted setting, so every method sees the current layout
     * without a local copy.
     */
    val isActionListGrouped: Boolean
        get() = !Setting.instance.homeActionListClassic

    //MARK: Search

    fun prepareSearch() {
        // Both views are added to contentView, drawn above the table rather than as table rows.
        LayoutUtil.addViews(contentView, searchBar, searchTableView)

        // Stack the search bar above the suggestion list
        ViewSizeUtil.setHeight(topMargin, searchBar)
        ViewEdgeUtil.pinEdge(searchBar, 1, 0)
        ViewEdgeUtil.pinEdge(searchBar, 2, 0)
        ViewEdgeUtil.pinEdge(searchTableView, 1, 0)
        ViewEdgeUtil.pinEdge(searchTableView, 2, 0)
        StackLayoutUtil.layoutVertically(0, searchBar, searchTableView, 100)

        // Typing and submitting follow the same path; returning false leaves the SearchView's
        // default handling in place.
        searchBar.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                searchTextChanged(newText)
                return false
            }
            override fun onQueryTextSubmit(query: String): Boolean {
                searchTextChanged(query)
                return false
            }
        })

        // Closing the search view clears the query and hides suggestions; returning false keeps
        // the default close behavior.
        searchBar.searchView.setOnCloseListener {
            resetSearchBar()
            false
        }
        searchBar.searchView.queryHint = Language.symbolLookup
        searchTableView.applyModernCardStyle()
        // Suggestions stay hidden until searchTextChanged receives non-empty text.
        searchTableView.hidden = true
        searchTableView.stockQuoteSelectedBlock = { stockQuoteSelected(it) }
        searchTableView.screenSelectedBlock = { screenSelected(it) }
    }

    //MARK: Reload

    fun reloadData() {
        // Blocks are reattached before the rebuild so any newly created cell is wired by the time
        // it is shown.
        createSingletonCells()
        buildReloadTable()
    }

    //MARK: Action

    fun performAction(favoriteAction: FavoriteAction) {
        // The target controller is built before the branch, so identifiers that viewControllerById
        // does not list still open a screen, the article group list.
        val vc = viewControllerById(favoriteAction.identifier)
        // On a tablet, outside the detail pane and with a detail fragment manager available,
        // listed identifiers replace the detail pane; every other case shows the controller
        // normally.
        if (UiUtil.isTablet && !isInDetailViewController && DetailViewController.fragmentManager != null) {
            val replaceDetailIdentifiers = listOf(
                "marketOverview",
                "sectors",
                "stockMaps",
                "discussion",
                "virtualTrading",
                "stockComparison",
                "stockEarningsCalendarMarket",
                "stockEarningsCalendarUser",
                "discussion",
                "website",
                "settings",
            )
            if (replaceDetailIdentifiers.contains(favoriteAction.identifier)) {
                replaceDetailViewController(vc)
                return
            }
            showViewController(vc)
            return
        }

        showViewController(vc)
    }

    fun addFavoriteAction() {
        val vc = HomeSelectViewController()

        // Each binding runs now and is chained into the opened controller's opener binding
        val favoriteActionBinding: (HomeViewController, HomeSelectViewController) -> Unit = { opener, opened ->
            opened.favoriteActionSelectedBlock = { favoriteAction ->
                opener.favoriteActionSelected(favoriteAction)
            }
        }
        favoriteActionBinding(this, vc)
        val favoriteActionOpenedClass: Class<*> = vc.javaClass
        val favoriteActionEarlierBinding = vc.openerBinding
        // The first chained binding is wrapped by the second one below, so an invocation runs the
        // favorite-action binding first and then the widget-list binding.
        vc.openerBinding = { opener, opened ->
            favoriteActionEarlierBinding?.invoke(opener, opened)
            if (opener is HomeViewController && opened.javaClass == favoriteActionOpenedClass) {
                favoriteActionBinding(opener, opened as HomeSelectViewController)
            }
        }

        val homeWidgetListBinding: (HomeViewController, HomeSelectViewController) -> Unit = { opener, opened ->
            opened.homeWidgetListChangedBlock = {
                opener.homeWidgetList = HomeWidget.sharedEnabledHomeWidgetList
                opener.cellIndexFuture.free()
                opener.cellIndexFuture = CellIndexFuture()
                opener.createSingletonCells()
                opener.buildReloadTable()
            }
        }
        homeWidgetListBinding(this, vc)
        val homeWidgetListOpenedClass: Class<*> = vc.javaClass
        val homeWidgetListEarlierBinding = vc.openerBinding
        vc.openerBinding = { opener, opened ->
            homeWidgetListEarlierBinding?.invoke(opener, opened)
            if (opener is HomeViewController && opened.javaClass == homeWidgetListOpenedClass) {
                homeWidgetListBinding(opener, opened as HomeSelectViewController)
            }
        }
        pushViewController(vc)
    }

    fun favoriteActionSelected(favoriteAction: FavoriteAction) {
        // The picked action is appended at the end and saved; the list is not checked for an
        // action that is already there.
        FavoriteAction.getHomeInstanceAll().add(favoriteAction)
        FavoriteAction.saveHomeInstanceAll()
        buildReloadTable()
    }

    fun resetToDefaultAlert() {
        // The reset runs only after the user confirms.
        showConfirmAlertMessage(Language.confirmResetToDefault) {
            resetToDefault()
        }
    }

    fun resetToDefault() {
        // The flat action list, the grouped actions and the widget list are all reset before
        // reloadData, so the rebuild reads the default state.
        FavoriteAction.resetToDefault()
        FavoriteAction.groupedResetToDefault()
        HomeWidget.resetToDefault()
        reloadData()
    }

    //MARK: Search Event

    fun searchTextChanged(text: String) {
        // Any non-empty text shows the suggestions and queries them; empty text, as after
        // clearing, takes the reset path.
        if (text.length > 0) {
            searchTableView.hidden = false
            searchTableView.symbolChanged(text)
            return
        }

        resetSearchBar()
    }

    fun resetSearchBar() {
        searchBar.resetSearchBar()
        // Hidden is set only when the list is visible, so repeated resets while scrolling do not
        // reassign it.
        if (!searchTableView.hidden) {
            searchTableView.hidden = true
        }
    }

    fun stockQuoteSelected(stockQuote: StockQuote) {
        showStockQuoteDetailViewController(stockQuote)
        // The detail screen is pushed first, then the search is cleared so it is closed when the
        // user comes back.
        resetSearchBar()
    }

    fun screenSelected(screenItem: ScreenSearchItem) {
        val viewControllerId = screenItem.identifier
        // An item with an empty identifier is ignored and leaves the search open.
        if (viewControllerId.length == 0) return

        resetSearchBar()
        showViewController(viewControllerById(viewControllerId))
    }

    fun showInternalViewController() {
        pushViewController(AdminViewController())
    }

    //MARK: Portfolio

    fun showPortfolioListViewController() {
        pushViewController(PortfolioListViewController())
    }

    fun showPortfolioViewController(index: Int) {
        pushViewController(PortfolioListViewController().also {
            // Asks the portfolio list to open the portfolio at this index directly instead of
            // showing the list.
            it.autoPortfolio = true
            it.autoPortfolioIndex = index
        })
    }

    companion object {
        fun moveFavoriteActionInGroup(groupList: List<Any>, rowFrom: Int, rowTo: Int) {
            // Returns without changes for a move in place or a target outside the list. The action
            // now at rowTo is taken as the moved one, and its neighbor on the side it came from as
            // the one whose place it takes.
            if (rowFrom == rowTo || rowTo < 0 || rowTo >= groupList.size) return
            // Example: in a group of three, moving row 0 to row 2 gives swapRow 1; moving row 2 to
            // row 0 gives swapRow 1 as well, but from the other side.
            val swapRow = if (rowFrom < rowTo) rowTo - 1 else rowTo + 1
            val rowIdentifier = (groupList[rowTo] as? FavoriteAction)?.identifier ?: return
            val swapIdentifier = (groupList.getOrNull(swapRow) as? FavoriteAction)?.identifier ?: return

            val actionList = FavoriteAction.getHomeInstanceAll()
            // Both actions are located in the full stored list by identifier; if either is
            // missing, for example after the list changed, nothing moves.
            val fromIndex = actionList.indexOfFirst { it.identifier == rowIdentifier }
            val toIndex = actionList.indexOfFirst { it.identifier == swapIdentifier }
            if (fromIndex < 0 || toIndex < 0) return

            // Moves the action in the stored list to its neighbor's position, giving the group's
            // new order in the full list.
            FavoriteAction.homeMove(fromIndex, toIndex)
        }

        fun viewControllerById(identifier: String): BaseViewController {
            // Tool identifiers are resolved first. If the slug has no dedicated screen, the
            // general tool list opens instead of falling through to the mapping below.
            ToolCatalog.toolSlugFromActionIdentifier(identifier)?.let { slug ->
                return ToolListViewController.createViewControllerForToolSlug(slug)
                    ?: ToolListViewController()
            }

            // Maps an action identifier to a new controller on every call; an identifier not
            // listed falls to the article group list.
            return when(identifier) {
                "favoriteActions" -> HomeViewController()
                "stockMarketStockScan" -> StockScanMarketViewController()
                "stockWatchlistScan" -> StockScanUserViewController()
                "articleHistory" -> ArticleHistoryListViewController()
                "backtestingList" -> BacktestingListViewController()
                "stockAlerts" -> AlertListViewController()
                "stockMaps" -> StockQuoteGroupMapViewController()
                "stockEtf" -> EtfGroupListViewController()
                "ipoCalendar" -> StockIpoCalendarViewController()
                "stockIpos" -> IpoUpcomingListViewController()
                "globalMarket" -> WorldMarketListViewController()
                "marketOverview" -> MarketOverviewViewController()
                "marketMovers" -> MarketMoverViewController()
                "tradingHoursHolidays" -> TradingHourViewController()
                "upcomingEvents" -> UpcomingEventsViewController()
                "sp500Components" -> Sp500StockListViewController()
                "washSaleCheck" -> PortfolioWashSaleViewController()
                "aiMarketSummary" -> AiMarketSummaryViewController()
                "home" -> HomeViewController()
                "aiChat" -> AiChatSiteViewController()
                "stockWatchlistList" -> StockWatchlistListViewController()
                "stockWatchlist" -> StockWatchlistStockListViewController()
                "backtestingStrategies" -> BacktestingStrategyListViewController()
                "stockCurrency" -> ForexListViewController()
                "notes" -> NoteListViewController()
                "note" -> NoteListViewController()
                "strategies" -> TradingStrategyListViewController()
                "calculator" -> SimpleCalculatorViewController()
                "dividendCalculator" -> DividendCalculatorViewController()
                "cagrCalculator" -> CagrCalculatorViewController()
                "fairValueCalculator" -> FairValueCalculatorViewController()
                "currencyConversion" -> CurrencyConversionListViewController()
                "faq" -> faqViewController()
                "custom" -> PopupListViewController()
                "inapp" -> if (Setting.instance.gateUniversalSubscriptionPlan) {
                    SubscriptionViewController()
                } else {
                    InAppPurchaseViewController()
                }
                "stockNotes" -> StockNoteListViewController()
                "quickSearch" -> SymbolLookupViewController().also { lookup ->
                    // The lookup closes first (its own pop after the pick is then a no-op); once it has, the
                    // screen below opens the picked symbol's detail, as the home search bar's rows do.
                    lookup.stockQuoteSelected = { stockQuote ->
                        lookup.popViewController()
                        UiUtil.runInMainThread {
                            AiUtil.visibleViewController()?.pushReplaceViewController(StockQuoteDetailViewController().also { it.stockQuote = stockQuote })
                        }
                    }
                }
                "newsStream" -> ArticleGroupListViewController()
                "symbolCategory" -> SymbolCategoryListViewController()
                "symbolMapping" -> SymbolMappingListViewController()
                "stockChartConfig" -> ChartConfigListViewController()
                "indexGroup" -> IndexGroupStockQuoteListViewController()
                "stockComparison" -> StockComparisonListViewController()
                "stockScreener" -> StockScreenListViewController()
                "economy" -> StockEconomyViewController()
                "mortgageRates" -> MortgageRateViewController()
                "usTreasury" -> UsTreasuryListViewController()
                "datasync" -> UserDataSyncViewController()
                "stockPortfolio" -> PortfolioListViewController()
                "profile" -> if (User.isLogedIn) {
                    UserProfileViewController()
                } else {
                    UserSigninViewController()
                }
                "signin" -> UserSigninViewController()
                "symbolHistory" -> SymbolHistoryStockListViewController()
                "commodityFuture" -> CommodityFutureListViewController()
                "stockFuture" -> FutureListViewController()
                "unlistedSymbols" -> UnlistedSymbolListViewController()
                "stockOptions" -> StockOptionWatchedListViewController()
                "notifications" -> AlertNotificationListViewController()
                "congressTrading" -> StockCongressViewController()
                "knowledgeBase" -> knowledgeCenterViewController()
                "tools" -> ToolListViewController()
                "sectors" -> StockSectorListViewController()
                "trendingStocks" -> TrendingStockListViewController()
                "trendingSentimentStocks" -> SentimentTrendingStockQuoteGroupListViewController()
                "bitcoin" -> CryptoListViewController()
                "cryptoStatsCap" -> CryptoStatsCapViewController()
                "settings" -> SettingViewController()
                "trendScore" -> TrendscoreWebViewController()
                "mainNote" -> NoteViewController()
                "website" -> SiteViewController()
                "discussion" -> StockTwitListViewController()
                "virtualTrading" -> VirtualTradingViewController()
                "virtualTradingLeaderboard" -> LeaderboardViewController()
                "noteworthyStocks" -> NoteworthyStockListViewController()
                "stockTags" -> TagGroupStockListViewController()
                "consumerPriceIndex" -> CpiViewController()
                "backtestingStocks" -> BacktestingStockListViewController()
                "dcfCalculator" -> DcfCalculatorViewController()
                "featureRequest" -> FeatureRequestViewController()
                "stockPerformer" -> PerformerViewController()
                "stockEarningsCalendarMarket" -> EarningCalendarViewController()
                "stockEarningsCalendarUser" -> EarningCalendarWatchlistViewController()
                else -> ArticleGroupListViewController()
            }
        }

        //MARK: Knowledge Center

        fun knowledgeCenterViewController(): BaseViewController {
            // The knowledge-center address is passed through stockWebAdUrl, like news articles;
            // the subtitle shows a short form of the address.
            return WebViewController().also {
                it.url = stockWebAdUrl("https://stocks.example/learn")
                it.title = Language.stockMenuKnowledgeCenter
                it.subtitle = "stocks.example/learn"
            }
        }

        fun faqViewController(): BaseViewController {
            // The FAQ page is loaded from a fixed address without stockWebAdUrl.
            return WebViewController().also {
                it.url = "https://s3.amazonaws.com/www.stocks.example/faq/index.html"
                it.title = Language.settingFAQsDisclaimer
            }
        }
    }

    /**
     * Section ids for the favorite-action sections. Widget sections use HomeWidgetType values as
     * ids, so these three must not match any of them, or the typeId checks above would treat a
     * widget section as an action section.
     */
    enum class SectionType(val value: Int) {
        ActionGroupEdit(97),
        ActionGroupTiles(98),
        FavoriteActionList(99),
        ;
        companion object {
            /**
             * An unknown id maps to FavoriteActionList instead of null.
             */
            fun fromInt(value:Int) = values().firstOrNull { it.value == value } ?: FavoriteActionList
        }
    }
}
