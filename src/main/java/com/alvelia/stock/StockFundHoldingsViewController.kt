/*
 * Builds a fund holdings table for one quote from two separate loads: the fund's profile and the
 * funds that hold the symbol. Each load callback keeps its answer only if the symbol still
 * matches, counts down pendingLoadCount and rebuilds the table. buildSectionList then turns the
 * profile into fact, holding, sector and country sections and the holders into one more section.
 * Companion functions build those rows with bar fractions scaled to the list shown. previewTitle
 * and previewRowList pick holdings or holders for a shorter list cut to a caller-given limit.
 */
package com.alvelia.stock

/**
 * Only the country list is capped; the other lists pass Int.MAX_VALUE, so take() keeps every row.
 */
const val FUND_COUNTRY_LIMIT = 12
const val FUND_FACT_HEIGHT = 46

/**
 * Used for a fund's AUM and for each holder's market value, always with a leading dollar sign.
 */
fun fundMoneyText(value: Double): String = "\$" + Util.abbrTextOfFloat(value, 2)

/**
 * Fund holdings page of a stock quote. For a fund: its key facts, top holdings, sector and country
 * weights. For any symbol: the funds that hold it. A holding or fund with a symbol opens that
 * stock.
 */
class StockFundHoldingsViewController : TableViewController() {
    var stockQuote: StockQuote = StockQuote()
    var profile: EtfProfileView? = null
    var exposure: EtfExposureView? = null
    // Counts how many of the two loads have not answered yet; the empty cell can only appear once
    // it reaches zero.
    var pendingLoadCount = 0

    // The value is the section id given to addSingleCellSection; every row of a section shares it,
    // and only the first row carries the title.
    enum class SectionType(val value: Int) {
        Facts(1),
        Holdings(2),
        Sectors(3),
        Countries(4),
        HeldBy(5),
        Empty(6),
    }

    override fun recreateBlock() = recreateBlockCarrying(StockFundHoldingsViewController::class.java, StockFundHoldingsViewController::stockQuote)

    override fun initBottomToolbar() {
        buildBottomToolbar(arrayListOf())
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.fundHoldingsTitle)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        reloadDataFromServer()
    }

    fun reloadDataFromServer() {
        // Set to 2 before either request starts, so a fast first answer cannot bring it to zero
        // while the other is still out.
        pendingLoadCount = 2
        // profile and exposure are not cleared here, so earlier data stays visible until each new
        // answer replaces it.
        buildReloadTable()
        showLoadingInTableFooter()
        // Captured so each callback can tell whether the symbol it asked for is still the one
        // shown.
        val symbol = stockQuote.symbol
        // A late answer for another symbol is dropped but still counts down.
        EtfProfileView.load(symbol) { response ->
            if (symbol == stockQuote.symbol) profile = response
            loadDidFinish()
        }
        EtfExposureView.load(symbol) { response ->
            if (symbol == stockQuote.symbol) exposure = response
            loadDidFinish()
        }
    }

    // Runs once per load and rebuilds after each one, so the first answer shows without waiting
    // for the second.
    fun loadDidFinish() {
        pendingLoadCount -= 1
        // Using <= 0 rather than == 0 also hides the footer if more calls arrive than were
        // counted.
        if (pendingLoadCount <= 0) hideLoadingInTableFooter()
        buildReloadTable()
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // One block is shared by all bar rows; the rows decide whether to call it based on their
        // own symbol.
        val symbolSelectedBlock: (String) -> Unit = { symbol -> showStockQuoteDetailViewController(symbol) }
        profile?.let { profile ->
            profile.info?.let { info ->
                val factList = listOfNotNull(
                    info.issuer?.let { Pair(Language.fundIssuer, it) },
                    info.assetClass?.let { Pair(Language.fundAssetClass, it) },
                    info.expenseRatio?.let { Pair(Language.fundExpenseRatio, StockResearchFormat.percentText(it, 2)) },
                    info.aum?.let { Pair(Language.fundAum, fundMoneyText(it)) },
                    info.nav?.let { Pair(Language.fundNav, Util.groupingNumberFormat(it)) },
                    info.holdingsCount?.let { Pair(Language.fundHoldingsCount, Util.trimmedNumberFormat(it)) },
                    info.inceptionDate?.let { Pair(Language.fundInception, it) },
                )
                factList.forEachIndexed { index, fact ->
                    val cell = CellLeftRight()
                    cell.accessoryViewType = AccessoryViewType.None
                    cell.isClickable = false
                    cell.preferredHeight = FUND_FACT_HEIGHT
                    cell.labelLeft.text = fact.first
                    cell.labelRight.text = fact.second
                    // The first fact row carries the section title: the fund name, or the profile
                    // symbol when the name is null.
                    if (index == 0) addSingleCellSection(SectionType.Facts.value, info.name ?: profile.symbol, cell)
                    else addSingleCellSection(SectionType.Facts.value, cell)
                }
            }
            // A list with no rows adds no section, because addBarRows loops zero times and so no
            // title is ever placed.
            addBarRows(SectionType.Holdings.value, Language.fundTopHoldings, holdingRowList(profile, Int.MAX_VALUE), symbolSelectedBlock)
            addBarRows(SectionType.Sectors.value, Language.fundSectorWeights, weightRowList(profile.sectorList, Int.MAX_VALUE), symbolSelectedBlock)
            addBarRows(SectionType.Countries.value, Language.fundCountryWeights, weightRowList(profile.countryList, FUND_COUNTRY_LIMIT), symbolSelectedBlock)
        }
        exposure?.let { exposure ->
            val title = String.format(Language.fundHeldByCount, Util.trimmedNumberFormat(exposure.count), stockQuote.symbol)
            addBarRows(SectionType.HeldBy.value, title, fundRowList(exposure, Int.MAX_VALUE), symbolSelectedBlock)
        }
        // The empty cell appears only after both loads have ended with no data; while loading, the
        // footer indicator shows instead.
        if (pendingLoadCount <= 0 && profile == null && exposure == null) {
            addSingleCellSection(SectionType.Empty.value, createEmptyCell())
        }
    }

    // Each row becomes a single-cell section under the same id, and only index 0 gets the title.
    fun addBarRows(sectionType: Int, title: String, rowList: List<FundBarRow>, symbolSelectedBlock: (String) -> Unit) {
        rowList.forEachIndexed { index, row ->
            val cell = createBarCell(row, symbolSelectedBlock)
            if (index == 0) addSingleCellSection(sectionType, title, cell)
            else addSingleCellSection(sectionType, cell)
        }
    }

    fun createEmptyCell(): BaseTableViewCell {
        val cell = CellLabel()
        cell.accessoryViewType = AccessoryViewType.None
        cell.isClickable = false
        cell.preferredHeight = 120
        cell.label.textAlignment = android.view.View.TEXT_ALIGNMENT_CENTER
        cell.label.setTextColor(Color.darkGray)
        cell.label.setSingleLine(false)
        cell.label.maxLines = 4
        cell.label.fontSize = 15.0
        cell.label.text = Language.fundNoHoldings
        return cell
    }

    fun showStockQuoteDetailViewController(symbol: String) {
        // Builds the quote from the symbol alone before opening its detail page.
        val controller = StockQuoteDetailViewController()
        controller.stockQuote = StockQuote.create(symbol)
        pushReplaceViewController(controller)
    }

    companion object {
        /** Holdings exist only for funds; which funds hold a symbol can be asked of any quote. */
        fun isAvailable(stockQuote: StockQuote): Boolean = StockFundamentals.isAvailable(stockQuote)

        /** A fund's top holdings when it has them, else the funds holding the symbol. */
        fun previewTitle(profile: EtfProfileView?): String =
            if (profile != null && profile.holdingList.isNotEmpty()) Language.fundTopHoldings else Language.fundHeldByFunds

        /**
         * Holdings win when the list is non-empty; otherwise holders are used; with neither, the
         * result is an empty list.
         */
        fun previewRowList(profile: EtfProfileView?, exposure: EtfExposureView?, limit: Int): List<FundBarRow> {
            if (profile != null && profile.holdingList.isNotEmpty()) return holdingRowList(profile, limit)
            if (exposure != null) return fundRowList(exposure, limit)
            return listOf()
        }

        // Bars are scaled to the largest weight of the list shown, so the first bar is full.
        fun holdingRowList(profile: EtfProfileView, limit: Int): List<FundBarRow> {
            val holdingList = profile.holdingList.take(limit)
            // A missing weight counts as 0.0. For weights 8.0 and 4.0, the fractions are 1.0 and
            // 0.5. When maxWeight is 0, every fraction is 0, which avoids dividing by zero.
            val maxWeight = holdingList.maxOfOrNull { it.weight ?: 0.0 } ?: 0.0
            return holdingList.mapIndexed { index, holding ->
                val weight = holding.weight ?: 0.0
                FundBarRow(
                    (index + 1).toString(), holding.name,
                    if (maxWeight > 0.0) weight / maxWeight else 0.0,
                    holding.weight?.let { StockResearchFormat.percentText(it, 2) } ?: "\u2014",
                    holding.symbol
                )
            }
        }

        /**
         * Sector and country rows have no rank and no symbol, so createBarCell makes them not
         * clickable.
         */
        fun weightRowList(weightList: List<EtfWeight>, limit: Int): List<FundBarRow> {
            val shownList = weightList.take(limit)
            val maxWeight = shownList.maxOfOrNull { it.weight } ?: 0.0
            return shownList.map {
                FundBarRow(null, it.name, if (maxWeight > 0.0) it.weight / maxWeight else 0.0, StockResearchFormat.percentText(it.weight, 2), null)
            }
        }

        /**
         * The fund symbol is both the label and the tap target. The value shows weight and market
         * value separated by two spaces.
         */
        fun fundRowList(exposure: EtfExposureView, limit: Int): List<FundBarRow> {
            val fundList = exposure.fundList.take(limit)
            val maxWeight = fundList.maxOfOrNull { it.weight } ?: 0.0
            return fundList.map {
                FundBarRow(
                    null, it.etf, if (maxWeight > 0.0) it.weight / maxWeight else 0.0,
                    String.format("%s  %s", StockResearchFormat.percentText(it.weight, 2), fundMoneyText(it.marketValue)),
                    it.etf
                )
            }
        }

        /** One bar row; a row with a symbol opens it through symbolSelectedBlock. */
        fun createBarCell(row: FundBarRow, symbolSelectedBlock: (String) -> Unit): BaseTableViewCell {
            val cell = CellValueBar()
            // A non-empty leading text is joined before the label with two spaces, as in "1
            // Name".
            val name = if (row.leading.isNullOrEmpty()) row.label else String.format("%s  %s", row.leading, row.label)
            // coerceIn clamps the fraction into 0..1, so a negative weight gives an empty bar and
            // nothing draws past a full one.
            cell.nameValueBarView.updateBar(name, row.value, 0.0, row.fraction.coerceIn(0.0, 1.0), StockResearchStyle.accentColor)
            val symbol = row.symbol
            // A null or empty symbol leaves the row without a disclosure accessory and without a
            // selection block.
            if (symbol.isNullOrEmpty()) {
                cell.isClickable = false
            } else {
                cell.accessoryViewType = AccessoryViewType.Disclosure
                cell.cellSelectedBlock = { symbolSelectedBlock(symbol) }
            }
            return cell
        }
    }
}
