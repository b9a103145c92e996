/*
 * Shows the wash-sale check for all portfolios as a sectioned table and lets the user change
 * per-portfolio kinds and identical-symbol groups. viewDidLoad loads the portfolios, their stored
 * kinds and the groups, then calls startCheck. startCheck builds the request, bumps
 * requestGeneration and sends it; a reply is accepted only if no newer request has started since.
 * rebuildContent turns the result into summary and watch rows, and buildSectionList lays out
 * sections from those rows, the result and messageText. Every edit is saved through
 * PortfolioWashSaleUtil and starts a new check, which also refills tradeCurrencies.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout

const val WASH_SALE_TIMELINE_HEIGHT = 58

const val WASH_SALE_IDENTICAL_PLACEHOLDER = "SPY = VOO, GOOG = GOOGL"

class PortfolioWashSaleViewController : TableViewController() {
    var portfolioList: List<Portfolio> = emptyList()
    /**
     * Parallel to portfolioList by index; the account rows and the kind chooser both rely on that
     * alignment.
     */
    var kindList: MutableList<PortfolioWashSaleKind> = mutableListOf()
    var identicalGroupList: List<List<String>> = emptyList()
    var result: PortfolioWashSaleResult? = null
    var loading = false
    var failed = false
    var nothingToCheck = false
    /**
     * Incremented on every startCheck, so a reply tied to an older value is ignored.
     */
    var requestGeneration = 0
    var summaryRowList: List<WashSaleSummaryRow> = mutableListOf()
    var watchTextList: List<String> = mutableListOf()
    /**
     * Handed to requestParamsForPortfolioList, which clears and refills this same set. Insertion
     * order keeps the footnote's currencies in the order their trades were met.
     */
    val tradeCurrencies = LinkedHashSet<String>()

    private fun textRows(texts: List<String>, style: WashSaleTextStyle): MutableList<Any> {
        return texts.map { WashSaleTextRow(it, style = style) as Any }.toMutableList()
    }

    override fun buildSectionList() {
        super.buildSectionList()

        // One account row per portfolio index, with the identical-groups row always last.
        if (portfolioList.isNotEmpty()) {
            addListSection(
                typeId = SectionType.Accounts.value,
                title = Language.washSaleAccounts,
                list = (portfolioList.indices.map { WashSaleAccountRow(it) } +
                    listOf(WashSaleIdenticalRow())).toMutableList()
            )
            addListSection(
                typeId = SectionType.AccountsNote.value,
                list = textRows(listOf(Language.washSaleKindNote), WashSaleTextStyle.Note)
            )
        }

        // The message section appears even without a usable result, for example to explain a
        // failure.
        messageText?.also {
            addListSection(
                typeId = SectionType.Message.value,
                list = textRows(listOf(it), WashSaleTextStyle.Message)
            )
        }

        val resultOrNull = result
        // Without a usable result, only the accounts and message sections are shown.
        if (!hasResult || resultOrNull == null) return

        addListSection(
            typeId = SectionType.Summary.value,
            title = Language.washSaleSummary,
            list = summaryRowList.map { it as Any }.toMutableList()
        )

        if (watchTextList.isNotEmpty()) {
            addListSection(
                typeId = SectionType.Watch.value,
                title = Language.washSaleWatch,
                list = textRows(watchTextList, WashSaleTextStyle.Row)
            )
        }

        if (resultOrNull.washSaleList.isNotEmpty()) {
            addListSection(
                typeId = SectionType.WashSales.value,
                title = Language.washSaleCount,
                list = resultOrNull.washSaleList.map { it as Any }.toMutableList()
            )
        }

        if (resultOrNull.possibleList.isNotEmpty()) {
            // The possible list ends with an explanatory note row.
            addListSection(
                typeId = SectionType.Possible.value,
                title = Language.washSalePossible,
                list = (resultOrNull.possibleList
                    .map { PortfolioWashSaleUtil.textForPossible(it) }
                    .let { textRows(it, WashSaleTextStyle.Row) } +
                    WashSaleTextRow(text = Language.washSalePossibleNote, style = WashSaleTextStyle.Note))
                    .toMutableList()
            )
        }

        if (resultOrNull.problemList.isNotEmpty()) {
            addListSection(
                typeId = SectionType.Problems.value,
                title = Language.washSaleProblems,
                list = textRows(resultOrNull.problemList.map { PortfolioWashSaleUtil.textForProblem(it) },
                    WashSaleTextStyle.Row)
            )
        }

        if (resultOrNull.yearList.isNotEmpty()) {
            addListSection(
                typeId = SectionType.Years.value,
                title = Language.washSaleByYear,
                list = resultOrNull.yearList.map { it as Any }.toMutableList()
            )
        }

        // The footnote lists the trade currencies, or a dash when none were collected.
        addListSection(
            typeId = SectionType.Footnote.value,
            list = textRows(
                listOf(
                    String.format(Language.washSaleFootnote, tradeCurrencies.joinToString(", ").ifEmpty { "—" })
                ),
                WashSaleTextStyle.Note
            )
        )
    }

    override fun viewForItemInSection(section: TableSection): View {
        // Sections without a dedicated case (AccountsNote, Message, Watch, Possible, Problems,
        // Footnote) and unknown ids, which fromInt maps to Message, all use the text cell.
        val typeId = SectionType.fromInt(section.typeId)

        when (typeId) {
            SectionType.Accounts -> {
                val cell = CellLeftRight()
                cell.alignment = LeftRightAlignment.LongLeft
                return cell
            }
            // Unlike account rows, summary cells have no accessory and cannot be tapped.
            SectionType.Summary -> {
                val cell = CellLeftRight()
                cell.alignment = LeftRightAlignment.LongLeft
                cell.accessoryViewType = AccessoryViewType.None
                cell.isClickable = false
                return cell
            }
            SectionType.WashSales -> {
                return CellPortfolioWashSaleItem()
            }
            SectionType.Years -> {
                val cell = CellTopBottom()
                cell.isClickable = false
                return cell
            }
            else -> {
                return CellPortfolioWashSaleText()
            }
        }
    }

    override fun cellViewBindItem(
        viewHolder: ItemViewHolder,
        item: Any,
        section: TableSection,
        row: Int
    ) {
        // Binding dispatches on the item's type, not on the section. Each item class must
        // therefore get the cell type chosen in viewForItemInSection, or the cast returns early
        // and the cell stays unbound.
        if (item is WashSaleAccountRow) {
            val cell = viewHolder.view as? CellLeftRight ?: return
            val portfolio = portfolioList.getOrNull(item.index) ?: return
            cell.labelLeft.text = portfolio.name
            // A missing kind entry shows as Taxable, and tapping the row opens the chooser for
            // this index.
            cell.labelRight.text = PortfolioWashSaleUtil.kindText(
                kindList.getOrNull(item.index) ?: PortfolioWashSaleKind.Taxable
            )
            cell.cellSelectedBlock = {
                showKindChooser(item.index)
            }
        } else if (item is WashSaleIdenticalRow) {
            val cell = viewHolder.view as? CellLeftRight ?: return
            val text = PortfolioWashSaleUtil.textFromIdenticalGroupList(identicalGroupList)
            cell.labelLeft.text = Language.washSaleIdentical
            cell.labelRight.text = if (text.isNotEmpty()) text else Language.none
            cell.labelRight.maxLines = 1
            cell.labelRight.ellipsize = TextUtils.TruncateAt.END
            cell.cellSelectedBlock = {
                showIdenticalGroupsEditor()
            }
        } else if (item is WashSaleSummaryRow) {
            val cell = viewHolder.view as? CellLeftRight ?: return
            cell.labelLeft.text = item.title
            cell.labelRight.text = item.value
            // Only the first summary row, the wash-sale count, is bold.
            cell.labelRight.textBold = row == 0
        } else if (item is PortfolioWashSaleItem) {
            val cell = viewHolder.view as? CellPortfolioWashSaleItem ?: return
            // The cell receives the result's today day, or empty text when there is no result.
            cell.update(item, result?.today ?: stringEmpty)
        } else if (item is PortfolioWashSaleYear) {
            val cell = viewHolder.view as? CellTopBottom ?: return
            cell.labelTop.text = item.year.toString()
            cell.labelBottom.text = PortfolioWashSaleUtil.detailForYear(item)
        } else if (item is WashSaleTextRow) {
            (viewHolder.view as? CellPortfolioWashSaleText)?.update(item)
        }
    }

    /**
     * False for a missing result, for a tooLarge result, and when no request was sent.
     */
    val hasResult: Boolean
        get() = result != null && result?.tooLarge == false && !nothingToCheck

    override fun initBottomToolbar() {
        buildBottomToolbar(
            listOf(
                ToolbarItem(R.drawable.icon_gray_refresh, ::reloadIfIdle)
            )
        )
    }

    fun reloadIfIdle() {
        // A refresh while a check is in flight is ignored.
        if (loading) return
        startCheck()
    }

    /**
     * Rebuilds the derived rows from result. With no result, or a tooLarge one, both lists become
     * empty.
     */
    fun rebuildContent() {
        val nextSummaryList = mutableListOf<WashSaleSummaryRow>()
        val nextWatchList = mutableListOf<String>()
        val result = result
        if (result != null && !result.tooLarge) {
            nextSummaryList.add(
                WashSaleSummaryRow(Language.washSaleCount, StockResearchFormat.integerText(result.washSales))
            )
            nextSummaryList.add(
                WashSaleSummaryRow(Language.washSaleLossSales, StockResearchFormat.integerText(result.lossSales))
            )
            // Disallowed and carried amounts appear only when at least one wash sale was found.
            if (result.washSales > 0) {
                nextSummaryList.add(
                    WashSaleSummaryRow(Language.washSaleDisallowed, PortfolioWashSaleUtil.amountText(result.disallowed))
                )
                nextSummaryList.add(
                    WashSaleSummaryRow(Language.washSaleCarried, PortfolioWashSaleUtil.amountText(result.carried))
                )
                // The 0.005 threshold hides permanent amounts that would print as 0.00 at two
                // decimals.
                if (result.permanent > 0.005) {
                    nextSummaryList.add(
                        WashSaleSummaryRow(Language.washSalePermanent, PortfolioWashSaleUtil.amountText(result.permanent))
                    )
                }
            }
            // Open windows are listed before recent buys.
            result.openWindowList.forEach { nextWatchList.add(PortfolioWashSaleUtil.textForOpenWindow(it)) }
            result.recentBuyList.forEach { nextWatchList.add(PortfolioWashSaleUtil.textForRecentBuy(it)) }
        }
        summaryRowList = nextSummaryList
        watchTextList = nextWatchList
    }

    fun showIdenticalGroupsEditor() {
        if (cannotShowDialog) return

        val editText = EditText(ctx)
        editText.setText(PortfolioWashSaleUtil.textFromIdenticalGroupList(identicalGroupList))
        editText.hint = "SPY = VOO, GOOG = GOOGL"
        editText.inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        editText.setSingleLine(true)

        val container = FrameLayout(ctx)
        // 20 dp converted to pixels; at density 2.0 this is 40 px on each side.
        val margin = (20f * ctx.resources.displayMetrics.density).toInt()
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(margin, 0, margin, 0)
        container.addView(editText, params)

        AlertDialog.Builder(ctx)
            .setTitle(Language.washSaleIdentical)
            .setMessage(Language.washSaleIdenticalPrompt)
            .setView(container)
            .setPositiveButton(Language.save) { _, _ ->
                val nextList = PortfolioWashSaleUtil.identicalGroupListFromText(editText.text.toString())
                // The dialog can outlive the fragment, so isAdded is checked. Because the parsed
                // list is normalized, it is saved and rechecked only when the groups really
                // change.
                if (isAdded && nextList != identicalGroupList) {
                    identicalGroupList = nextList
                    PortfolioWashSaleUtil.setIdenticalGroupList(identicalGroupList)
                    startCheck()
                }
            }
            .setNegativeButton(Language.cancel) { _, _ ->
            }
            .show()

        editText.showKeyboard()
    }

    fun showKindChooser(index: Int) {
        if (cannotShowDialog) return

        val portfolio = portfolioList.getOrNull(index) ?: return
        val choiceList = listOf(
            PortfolioWashSaleKind.Taxable,
            PortfolioWashSaleKind.Retirement,
            PortfolioWashSaleKind.LeftOut
        )

        AlertDialog.Builder(ctx)
            .setTitle("%s: %s".format(portfolio.name, Language.washSaleKindPrompt))
            .setItems(choiceList.map { PortfolioWashSaleUtil.kindText(it) }.toTypedArray()) { _, chosenIndex ->
                val nextKind = choiceList[chosenIndex]
                // The chosen position indexes choiceList, whose order matches the items shown. A
                // stale index or an unchanged kind does nothing.
                if (!isAdded || kindList.getOrNull(index) == null) return@setItems
                if (kindList[index] == nextKind) return@setItems
                kindList[index] = nextKind
                // Saved under the portfolio name, so the next load restores the kind by name.
                PortfolioWashSaleUtil.setKind(nextKind, portfolio.name)
                startCheck()
            }
            .setNegativeButton(Language.cancel) { _, _ ->
            }
            .show()
    }

    /**
     * Runs on load, on refresh and after every edit.
     */
    fun startCheck() {
        val requestParams = PortfolioWashSaleUtil.requestParamsForPortfolioList(
            portfolioList,
            kindList,
            identicalGroupList,
            StockResearchFormat.easternToday(),
            tradeCurrencies
        )

        // The generation is bumped even when nothing is sent, so any reply still in flight from an
        // earlier request is discarded.
        requestGeneration++
        failed = false
        // A null request covers both "no transactions" and "mixed currencies"; messageText tells
        // them apart through tradeCurrencies.
        nothingToCheck = requestParams == null
        if (requestParams == null) {
            loading = false
            result = null
            rebuildContent()
            buildReloadTable()
            hideLoadingInTableFooter()
            return
        }

        loading = true
        buildReloadTable()
        showLoadingInTableFooter()
        // Captured at send time, so the callback can tell whether a newer request has started
        // since.
        val generation = requestGeneration

        PortfolioWashSaleUtil.check(requestParams) { checkedResult ->
            // Ignore responses that belong to a superseded request.
            if (!isAdded || requestGeneration != generation) return@check

            loading = false
            // A null result means the request failed or the server did not report success.
            failed = checkedResult == null
            result = checkedResult
            rebuildContent()
            buildReloadTable()
            hideLoadingInTableFooter()
        }
    }

    /**
     * Checked in priority order: mixed currencies, then nothing to check. While loading no message
     * shows; after that come failure, an oversized result and a zero wash-sale count. For example,
     * two currencies show the mixed-currency text even though nothingToCheck is also true.
     */
    val messageText: String?
        get() {
            if (tradeCurrencies.size > 1) return Language.washSaleMixedCurrencies
            if (nothingToCheck) return Language.washSaleNoTrades
            if (loading) return null
            if (failed) return Language.washSaleFailed
            val resultOrNull = result ?: return null
            if (resultOrNull.tooLarge) return Language.washSaleTooLarge
            if (resultOrNull.washSales == 0) return Language.washSaleNone
            return null
        }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.washSaleTitle, Language.washSaleAllPortfolios)
    }

    override fun viewDidLoad() {
        portfolioList = Portfolio.instanceAll.toList()
        // Built from portfolioList here, so both lists have the same length and order.
        kindList = portfolioList
            .map { PortfolioWashSaleUtil.kindForPortfolioName(it.name) }
            .toMutableList()
        identicalGroupList = PortfolioWashSaleUtil.getIdenticalGroupList()
        super.viewDidLoad()
        startCheck()
    }

    enum class SectionType(val value: Int) {
        Accounts(1),
        AccountsNote(2),
        Message(3),
        Summary(4),
        Watch(5),
        WashSales(6),
        Possible(7),
        Problems(8),
        Years(9),
        Footnote(10);

        companion object {
            /**
             * Unknown values map to Message.
             */
            fun fromInt(value: Int): SectionType = values().firstOrNull { it.value == value } ?: Message
        }
    }
}
