/*
 * Loads the institutional ownership feed for stockQuote's symbol and shows it as a table.
 * viewDidLoad calls startLoadData, which sets loading, rebuilds the table and requests the
 * "institutionalOwnership" action. loadDidFinish then stores a lock card, a decoded ownership
 * card, or a failed state, and rebuilds again. buildSectionList reads this shared state to choose
 * what to show. A lock card is shown alone, and nothing is shown while loading. Without a card it
 * shows an empty or failure message; otherwise it shows the card followed by its largest holders.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup

/**
 * 13F institutional ownership page of a stock quote: the ownership card (trend by quarter and the
 * last quarter's flows) and below it the largest holders with their shares and the change in them.
 */
class StockInstitutionalOwnershipViewController : TableViewController() {

    /**
     * Section ids for addSingleCellSection and addListSection; Card is used for both the lock card
     * and the ownership card.
     */
    enum class SectionType(val value: Int) {
        Card(1),
        Holders(2),
        Empty(3),
    }

    var cardView: StockInstitutionalOwnershipCardView? = null
    var failed = false
    var loading = false
    var lockCard: StockDataLockCardView? = null
    var stockQuote = StockQuote()

    override fun buildSectionList() {
        super.buildSectionList()
        // A lock card takes precedence over both the loading state and any decoded card.
        lockCard?.let { card ->
            addSingleCellSection(SectionType.Card.value, card.tableCell(researchTableWidth(this)))
            return
        }
        // While loading, no sections are added at all.
        if (loading) return
        val card = cardView
        if (card == null) {
            addSingleCellSection(SectionType.Empty.value, createEmptyCell())
            return
        }
        (card.parent as? ViewGroup)?.removeView(card)
        addSingleCellSection(
            SectionType.Card.value,
            CellForecastView(card, card.heightForWidth(researchTableWidth(this))),
        )
        // An empty or missing holder list adds no holder section, leaving only the card.
        val holderList = card.ownership?.largestHolders.orEmpty()
        if (holderList.isNotEmpty()) {
            addListSection(SectionType.Holders.value, Language.institutionalHolder, holderList.upcast())
        }
    }

    override fun viewForItemInSection(section: TableSection): View = CellTopBottomLeftRight()

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val holder = item as? StockInstitutionalHolder ?: return
        val cell = viewHolder.view as CellTopBottomLeftRight
        cell.accessoryViewType = AccessoryViewType.None
        cell.isClickable = false
        cell.labelTop.text = holder.name
        // Shares and ownership share the left label, separated by a middle dot.
        cell.labelBottomLeft.text = String.format("%s  \u00B7  %s", holder.sharesText, holder.ownershipText)
        cell.labelBottomRight.text = holder.changeText
        // Flat holders are gray, while up and down use the research style's colours.
        cell.labelBottomRight.setTextColor(when (holder.direction) {
            StockInstitutionalDirection.Up -> StockResearchStyle.upColor
            StockInstitutionalDirection.Down -> StockResearchStyle.downColor
            StockInstitutionalDirection.Flat -> Color.gray
        })
    }

    fun createEmptyCell(): BaseTableViewCell {
        return CellLabel().also {
            it.accessoryViewType = AccessoryViewType.None
            it.isClickable = false
            it.preferredHeight = 120
            it.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.label.setTextColor(Color.darkGray)
            it.label.setSingleLine(false)
            it.label.maxLines = 4
            it.label.fontSize = 15.0
            // A failed load shows the generic unavailable text. A successful load without a card
            // shows the empty message formatted with the symbol.
            it.label.text =
                if (failed) Language.researchUnavailable
                else String.format(Language.institutionalEmpty, stockQuote.symbol)
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(mutableListOf())
    }

    fun loadDidFinish(responseDictionary: Map<String, Any?>?) {
        loading = false
        // A failed reload under a lock card keeps that card and only ends its reload.
        if (responseDictionary == null && lockCard != null) {
            hideLoadingInTableFooter()
            lockCard?.endReload()
            return
        }
        // failed is true only for a null response with no lock card, and any response resets it to
        // false.
        failed = responseDictionary == null
        if (responseDictionary == null) {
            // Clearing cardView makes buildSectionList fall back to createEmptyCell, which shows
            // the failure text.
            cardView = null
            buildReloadTable()
            hideLoadingInTableFooter()
            return
        }
        // cardForResponse receives the response, a builder that decodes the ownership card, the
        // feed name and a reload callback. A non-null result is shown instead of the ownership
        // card.
        @Suppress("UNCHECKED_CAST")
        lockCard = StockDataLockCardView.cardForResponse(
            responseDictionary,
            { response, quote -> StockInstitutionalOwnershipCardView.cardWithResponse(response as Map<String, Any>, quote) },
            "institutionalOwnership",
            this,
        ) {
            // The callback may run after the page is detached, so the reload is skipped then.
            if (isAdded && view != null) {
                startLoadData()
            }
        }
        // When the lock card's layout changes, the table is rebuilt so buildSectionList creates
        // its cell again at the current width.
        lockCard?.layoutChangedBlock = {
            if (isAdded && view != null) {
                buildReloadTable()
            }
        }
        if (lockCard != null) {
            cardView = null
            buildReloadTable()
            hideLoadingInTableFooter()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val card = StockInstitutionalOwnershipCardView.cardWithResponse(responseDictionary as Map<String, Any>, stockQuote) as? StockInstitutionalOwnershipCardView
        card?.hostViewController = this
        cardView = card
        buildReloadTable()
        hideLoadingInTableFooter()
    }

    /**
     * The quote is captured here so the recreated controller loads the same symbol.
     */
    override fun recreateBlock() = stockQuote.let { quote ->
        recreateBlockWithScrollPosition {
            StockInstitutionalOwnershipViewController().also { it.stockQuote = quote }
        }
    }

    fun startLoadData() {
        // loading is set before the rebuild, so buildSectionList drops the previous card while the
        // request runs.
        loading = true
        buildReloadTable()
        showLoadingInTableFooter()
        StockFundamentals.loadAction("institutionalOwnership", stockQuote.symbol) { responseDictionary ->
            if (!isAdded) return@loadAction
            loadDidFinish(responseDictionary)
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.institutionalTitle)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        startLoadData()
    }
}
