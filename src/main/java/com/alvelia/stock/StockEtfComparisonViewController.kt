/*
 * Shows ETF profiles side by side for a list of symbols, one section per measure with one row per
 * symbol. viewDidLoad bounds and de-duplicates the symbols, then loadProfiles requests every
 * profile and shows a loading section until all requests answer. The results become a
 * StockEtfComparison, and buildSectionList renders each measure in rows through valueForKind,
 * followed by its note section if it has one.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ResultSupplier
import unnamed.ViewLayoutHelper
import unnamed.ViewTintHelper

class StockEtfComparisonViewController : TableViewController() {
    var symbolList: List<String> = listOf()
    var comparison: StockEtfComparison? = null
    var rows: List<StockEtfComparisonMeasure> = listOf()
    var loading = false
    /**
     * Each loadProfiles call takes the next number, so a finishing load can tell whether a newer
     * one has started.
     */
    var loadGeneration = 0

    enum class SectionType(val value: Int) {
        Loading(1),
        Measure(2),
        Note(3);
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.etfComparisonTitle)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Carries symbolList into the recreated controller, whose viewDidLoad loads the profiles
        // again.
        return recreateBlockCarrying(StockEtfComparisonViewController::class.java, StockEtfComparisonViewController::symbolList)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Normalised before loading so the requests, the pending count and every measure section
        // share one symbol list.
        symbolList = StockEtfComparison.boundedUniqueSymbols(symbolList)
        loadProfiles()
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // While loading, the message fills the title with an empty value, and no measure sections
        // are built.
        if (loading) {
            addSingleItemSection(SectionType.Loading.value, StockEtfComparisonValue(Language.etfComparisonLoading, stringEmpty))
            return
        }
        for (measure in rows) {
            // One value per symbol in symbolList order; a symbol with no kept profile passes null,
            // which valueForKind shows as a dash.
            val values = symbolList.map { symbol ->
                StockEtfComparisonValue(symbol, valueForKind(measure.kind, comparison?.profiles?.get(symbol)))
            }
            addListSection(SectionType.Measure.value, measure.title, ArrayList<Any>(values))
            // A measure with a non-null note gets a separate single-item section right after its
            // values.
            measure.note?.let { note -> addSingleItemSection(SectionType.Note.value, note) }
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        // Note cells collapse the title to zero width and show small gray wrapping text; other
        // sections get a bold title and larger black wrapping value.
        if (section.typeId == SectionType.Note.value) {
            val view = CellTitleLabelAdaptiveView()
            ViewLayoutHelper.setWidth(0, view.labelTitle)
            view.labelText.fontSize = 12.0
            ViewTintHelper.setTextColor(view.labelText, Color.gray)
            view.labelText.setSingleLine(false)
            view.setClickable(false)
            return view
        }
        val view = CellTitleLabelAdaptiveView()
        view.labelTitle.fontSize = 13.0
        view.labelTitle.textBold = true
        ViewTintHelper.setTextColor(view.labelTitle, Color.black)
        view.labelText.fontSize = 15.0
        ViewTintHelper.setTextColor(view.labelText, Color.black)
        view.labelText.setSingleLine(false)
        view.setClickable(false)
        return view
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (val cell = viewHolder.view) {
            is CellTitleLabelAdaptiveView -> {
                // Note sections bind a plain String with an empty title; loading and measure
                // sections bind a StockEtfComparisonValue; any other item leaves the cell
                // unchanged.
                val stringValue = item as? String
                if (stringValue != null) {
                    cell.labelTitle.setText(stringEmpty)
                    cell.labelText.setText(stringValue)
                    return
                }
                val value = item as? StockEtfComparisonValue ?: return
                cell.labelTitle.setText(value.symbol)
                cell.labelText.setText(value.value)
            }
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(mutableListOf())
    }

    fun loadProfiles() {
        // Bumping first makes any load in flight stale: a second call sets loadGeneration to 2, so
        // the first load finishing with 1 is dropped.
        val generation = loadGeneration + 1
        loadGeneration = generation
        loading = true
        buildReloadTable()
        val profiles = mutableMapOf<String, EtfProfileView>()
        val symbols = symbolList
        // With no symbols there are no callbacks to count down, so the load finishes at once with
        // an empty comparison.
        var pending = symbols.size
        if (pending == 0) {
            loadProfilesFinished(generation, symbols, profiles)
            return
        }
        for (symbol in symbols) {
            // A profile is kept only if it parses, is not empty and matches the requested symbol;
            // otherwise the symbol gets no entry, but the countdown still runs.
            StockFundamentals.loadAction("etfProfile", symbol) { item ->
                item?.let { dictionary ->
                    EtfProfileView.fromDictionary(dictionary as Map<String, Any>)
                }?.let { profile ->
                    if (!profile.isEmpty && StockEtfComparison.profileMatchesRequestedSymbol(profile, symbol)) {
                        profiles[symbol] = profile
                    }
                }
                pending -= 1
                // With three symbols pending goes 3, 2, 1, 0, and only the callback reaching zero
                // finishes, whatever order they arrive in.
                if (pending == 0) loadProfilesFinished(generation, symbols, profiles)
            }
        }
    }

    // Ignores results from an outdated load or once the controller is detached
    private fun loadProfilesFinished(generation: Int, symbols: List<String>, profiles: MutableMap<String, EtfProfileView>) {
        if (!this.isAdded || generation != loadGeneration) return
        loading = false
        comparison = StockEtfComparison(symbols, profiles)
        // Rows and comparison are set before buildReloadTable because buildSectionList reads both.
        rebuildRows()
        buildReloadTable()
    }

    /**
     * Each kind string must match a branch in valueForKind, or that measure shows only dashes.
     */
    fun rebuildRows() {
        rows = listOf(
            StockEtfComparisonMeasure(Language.etfComparisonExpenseRatio, "fee", null),
            StockEtfComparisonMeasure(Language.etfComparisonAum, "aum", Language.etfComparisonCurrencyUnavailable),
            StockEtfComparisonMeasure(Language.etfComparisonHoldingsCount, "count", null),
            StockEtfComparisonMeasure(Language.etfComparisonLargestDisclosed, "largest", Language.etfComparisonPartialBasket),
            StockEtfComparisonMeasure(Language.etfComparisonDisclosedHoldings, "holdings", Language.etfComparisonPartialHoldings),
            StockEtfComparisonMeasure(Language.etfComparisonSectors, "sectors", null),
            StockEtfComparisonMeasure(Language.etfComparisonCountries, "countries", null),
            StockEtfComparisonMeasure(Language.etfComparisonProfileDate, "date", Language.etfComparisonNotHoldingsDate),
        )
    }

    fun valueForKind(kind: String, profile: EtfProfileView?): String {
        val current = profile ?: return "—"
        // Holdings are formatted with a limit of 5, sectors and countries with 3; a date that
        // validProfileDate rejects shows a dash.
        return when (kind) {
            "fee" -> StockEtfComparison.formatPercent(current.info?.expenseRatio)
            "aum" -> StockEtfComparison.formatNumber(current.info?.aum)
            "count" -> StockEtfComparison.formatNumber(current.info?.holdingsCount)
            "largest" -> StockEtfComparison.formatPercent(StockEtfComparison.largestTenDisclosedWeight(current))
            "holdings" -> StockEtfComparison.formatHoldings(current.holdingList, 5)
            "sectors" -> StockEtfComparison.formatExposure(current.sectorList, 3)
            "countries" -> StockEtfComparison.formatExposure(current.countryList, 3)
            "date" -> StockEtfComparison.validProfileDate(current.updatedAt) ?: "—"
            else -> "—"
        }
    }

}
