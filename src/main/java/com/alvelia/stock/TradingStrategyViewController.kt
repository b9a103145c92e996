/*
 * Drives the edit screen for a trading strategy, with name and amount fields, the indented
 * strategy tree, a simulated portfolio result chart, a stock comparison chart and the transaction
 * list the simulation produces. prepareData keeps the loaded strategy as originalTradingStrategy,
 * edits a clone, and records hashText as the baseline that hasUnsavedChange and downSyncUpdated
 * compare against. processStrategy flattens the allocations into strategyItemList and runs the
 * strategy into a portfolio asynchronously, then loads quotes and reloads the table. Child
 * condition and action editors call back into applyTradingStrategyContent, which reruns that path
 * and reserializes the content. saveEntity and deleteEntity report the outcome through
 * tradingStrategyUpdatedBlock.
 */
package com.alvelia.stock

import android.graphics.Typeface
import android.view.View
import unnamed.LayoutKit

class TradingStrategyViewController : EntityEditViewController() {

    /**
     * Section type ids let the header, item and bind methods dispatch on section.typeId; any id
     * not listed, e.g. 7, maps to Field, which every when below sends to its else branch.
     */
    enum class SectionType(val value : Int)
    {
        Field(1), Strategy(2), Result(3), Comparison(4), TransactionList(5);

        companion object
        {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Field
        }
    }
    /**
     * Receives the working strategy and whether it was created, updated or deleted; called from
     * invokeUpdatedBlock after a save or delete.
     */
    var tradingStrategyUpdatedBlock : ((TradingStrategy, EditType) -> Unit)? = null

    /**
     * Working copy that the form edits, kept separate from originalTradingStrategy so that
     * discarding edits leaves the stored object untouched.
     */
    var tradingStrategy = TradingStrategy()
    var originalTradingStrategy = TradingStrategy()
    /**
     * Hash of the last loaded, synced or saved state; hasUnsavedChange compares the current form
     * content against it.
     */
    var hashText : String = stringEmpty

    lateinit var textFieldName : TextField
    lateinit var textFieldAmount : TextField

    /**
     * Replaced by the simulated portfolio once processStrategy's asynchronous calculation returns;
     * until then an empty Portfolio is charted.
     */
    var portfolio = Portfolio()

    var strategyItemList = mutableListOf<IndentItem>()
    var transactionList = mutableListOf<StockTransaction>()

    val cellPortfolioDetailChart = CellPortfolioDetailChart()
    val cellSectionComparison = CellSectionComparison()
    /**
     * Created once, with its range and expanded state read from Setting when the controller is
     * constructed.
     */
    val cellStockComparison = CellStockComparison(StockChartRangeType.fromInt(Setting.instance.comparisonPortfolioRangeId), Setting.instance.portfolioComparisonExpanded, CHARTRANGELIST_PORTFOLIO)

    /**
     * Overwritten from Setting.portfolioChartRangeId each time the summary chart opens, and
     * carried across recreation by recreateBlock.
     */
    var chartRangeStockQuote = StockChartRangeType.fromInt(Setting.instance.portfolioStockChartRangeId)

    /**
     * Reacts only when the stored copy's hash differs from originalTradingStrategy; if the user
     * holds valid unsaved edits, the alert offers one choice that keeps them and one that replaces
     * them through applySyncUpdate.
     */
    override fun downSyncUpdated(notification: Notification)
    {
        // A strategy that has never been saved has no stored row to compare with.
        if (!isNewCreated())
        {
            val updatedTradingStrategy = TradingStrategy.loadById(tradingStrategy.tradingStrategyId)
            if (updatedTradingStrategy.hashText != originalTradingStrategy.hashText)
            {
                if (hasUnsavedValidChange)
                {
                    showYesNoAlertMessage(Language.dataSync, Language.dataSyncMessage, {  }, { applySyncUpdate(updatedTradingStrategy) })
                }
                else
                    applySyncUpdate(updatedTradingStrategy)
            }
        }
    }

    /**
     * Makes the synced version the new original, edits a fresh clone of it and resets hashText, so
     * the form counts as unchanged after the reload.
     */
    fun applySyncUpdate(updatedTradingStrategy : TradingStrategy)
    {
        originalTradingStrategy = updatedTradingStrategy
        tradingStrategy = updatedTradingStrategy.clone

        hashText = tradingStrategy.hashText
        reloadData()
    }

    override val entityName: String
        get() = Language.stockTradingStrategy

    override val hasUnsavedChange: Boolean
        get()
        {
            // Round-trips through a dictionary to get a separate copy, so applying the text field
            // values here never alters the working strategy; e.g. changing the name field from "A"
            // to "B" makes the copy's hash differ and returns true.
            var validTradingStrategy = TradingStrategy.fromDictionary(tradingStrategy.toDictionary())
            // When the input is invalid the copy keeps the working strategy's values, so only
            // changes already stored on it, such as content from child editors, count.
            applyChangesToEntity(validTradingStrategy)
            return validTradingStrategy.hashText != hashText
        }

    override fun isNewCreated(): Boolean =
        originalTradingStrategy.tradingStrategyId.isEmpty()

    override fun applyChangesToOriginal() {
        tradingStrategy.assign(originalTradingStrategy)
    }

    override fun deleteEntity() {
        TradingStrategy.delete(tradingStrategy)
        invokeUpdatedBlock(EditType.Deleted)
    }

    /**
     * Writes the working copy, then moves the hash baseline to it so the screen no longer reports
     * unsaved changes.
     */
    override fun saveEntity() {
        TradingStrategy.update(tradingStrategy)
        hashText = tradingStrategy.hashText

        // Taken from originalTradingStrategy's id before applyChangesToOriginal runs.
        var type = if(isNewCreated()) EditType.Created else EditType.Updated

        applyChangesToOriginal()
        invokeUpdatedBlock(type)
    }

    /**
     * Copies the fields only when isInputValid passes, so an empty name never reaches the entity;
     * the amount text is parsed into a double by TextUtil.doubleFromInputText.
     */
    fun applyChangesToEntity(entity: TradingStrategy = tradingStrategy) {
        if (isInputValid()) {
            entity.name = textFieldName.txt
            entity.amount = TextUtil.doubleFromInputText(textFieldAmount.txt)
        }
    }

    /**
     * No recreate block is offered when isCalledBackWithoutBinding flags the update callback;
     * otherwise the listed properties carry the in-progress edit, baseline hash, portfolio and
     * chart range into the recreated controller.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        return when {
            isCalledBackWithoutBinding(tradingStrategyUpdatedBlock) -> null
            else -> recreateBlockCarryingInput(TradingStrategyViewController::class.java, TradingStrategyViewController::tradingStrategy, TradingStrategyViewController::originalTradingStrategy, TradingStrategyViewController::hashText, TradingStrategyViewController::portfolio,  TradingStrategyViewController::chartRangeStockQuote)
        }
    }

    override fun invokeUpdatedBlock(editType: EditType) {
        tradingStrategyUpdatedBlock?.invoke(tradingStrategy, editType)
    }

    override val focusedFieldIfNewCreated: TextField
        get() = textFieldName

    /**
     * Order matters: the original is fixed first, defaults go only onto the clone, and the hash is
     * taken afterwards so the defaults alone never count as an unsaved change.
     */
    override fun prepareData()
    {
        // An empty id means no strategy was handed in, so a placeholder is created to edit.
        if (tradingStrategy.tradingStrategyId.isEmpty())
            tradingStrategy = TradingStrategy.createPlaceholderTradingStrategy()

        originalTradingStrategy = tradingStrategy
        tradingStrategy = originalTradingStrategy.clone

        if(isNewCreated())
        {
            TradingStrategy.applyDefaultFields(tradingStrategy)
        }

        hashText = tradingStrategy.hashText

        // Cells get their handlers before processStrategy starts, since its asynchronous
        // completion calls reloadData, which redraws them.
        createSingletonCells()
        processStrategy()
    }

    override fun applyChangesToEntity() {
        applyChangesToEntity(tradingStrategy)
    }

    /**
     * The name and amount sections are added without a type id; their text fields are captured in
     * the lateinit properties here, so applyChangesToEntity, checkInputValid and
     * updateSingletonCells must not run before this.
     */
    override fun buildSectionList()
    {
        super.buildSectionList()

        var cellTradingStrategyName = createCellLabelText()
        val lang = Language
        cellTradingStrategyName.label.text = lang.titleName
        cellTradingStrategyName.textField.hint = lang.titleName
        textFieldName = cellTradingStrategyName.textField
        addSingleCellSection(cellTradingStrategyName)

        var cellTradingStrategyAmount = createCellLabelText()
        cellTradingStrategyAmount.label.text = lang.amount
        cellTradingStrategyAmount.textField.hint = lang.amount
        textFieldAmount = cellTradingStrategyAmount.textField
        addSingleCellSection(cellTradingStrategyAmount)

        // Strategy rows are later bound from strategyItemList itself, while transaction rows are
        // bound from section.list.
        addListSection(SectionType.Strategy.value, lang.stockStrategy, strategyItemList.upcast())

        addSingleCellSection(SectionType.Result.value, lang.stockStrategyResultReturn, cellPortfolioDetailChart)
        addSingleCellSection(SectionType.Comparison.value, cellSectionComparison)
        addListSection(SectionType.TransactionList.value, lang.stockNavTitleTransactions, transactionList.upcast())
    }

    /**
     * Trims the name in place before checking it, so a name of only spaces becomes empty and
     * fails; with alert set it also focuses the name field and shows the message.
     */
    override fun checkInputValid(alert: Boolean) : Boolean
    {
        textFieldName.txt = Util.trimText(textFieldName.txt)

        val message = Language.messageInputValidData
        var valid = true

        if (textFieldName.txt.count() == 0)
        {
            if (alert) textFieldName.showKeyboard() else Unit
            valid = false
        }

        if (!valid && alert) {
            showSimpleAlertMessage(message)
        }
        return valid
    }

    /**
     * The strategy header is built fresh on each call with a grey bold-italic hint; the comparison
     * header returns the shared cellSectionComparison, so its handlers set in
     * createCellSectionComparison stay attached.
     */
    override fun viewForHeaderInSection(section: TableSection): View {
        val sectionType = SectionType.fromInt(section.typeId)

        return when (sectionType)
        {
            SectionType.Strategy ->
            {
                val cellLeftRight : CellSectionLeftRight = CellSectionLeftRight()
                cellLeftRight.labelLeft.txt = Language.stockStrategy
                cellLeftRight.labelRight.txt = TextUtil.captionText(Language.stockClickToEdit)
                LayoutKit.textColor(cellLeftRight.labelRight, Color.gray)
                cellLeftRight.labelRight.fontSize = 13.0
                cellLeftRight.labelRight.setTypeface(null, Typeface.BOLD_ITALIC)
                cellLeftRight
            }
            SectionType.Comparison ->
            {
                cellSectionComparison
            }
            else ->
            {
                super.viewForHeaderInSection(section)
            }
        }

    }

    /**
     * Result and Comparison return the same cell instances on every call, while strategy and
     * transaction rows get new single-line or blurred-transaction cells.
     */
    override fun viewForItemInSection(section: TableSection) : View
    {
        val sectionType = SectionType.fromInt(section.typeId)
        return when (sectionType) {
            SectionType.Strategy -> {
                CellLabel().apply { preferredHeight = 30 ; label.maxLines = 1}
            }

            SectionType.Result ->
            {
                cellPortfolioDetailChart
            }

            SectionType.Comparison ->
            {
                cellStockComparison
            }

            SectionType.TransactionList ->
            {
                CellStockTransactionBlurred()
            }
            else -> {
                super.viewForItemInSection(section)
            }
        }
    }

    /**
     * Pushes the model into the text fields, with the amount formatted by trimmedNumberFormat,
     * then redraws the summary chart.
     */
    override fun updateSingletonCells()
    {
        textFieldName.txt = tradingStrategy.name
        textFieldAmount.txt = Util.trimmedNumberFormat(tradingStrategy.amount)
        calculatePortfolioSummary()
    }

    fun calculatePortfolioSummary()
    {
        // Stamps the portfolio with today's date before the summary cell is redrawn.
        portfolio.date = Util.dateDay(Util.time())
        updateCellPortfolioSummary()
    }

    /**
     * createCellStockComparisonIfNeeded relies on the portfolio at that moment, which before
     * processStrategy returns is still the empty one.
     */
    override fun createSingletonCells()
    {
        createCellPortfolioSummary()
        createCellSectionComparison()
        createCellStockComparisonIfNeeded()
    }

    fun createCellPortfolioSummary()
    {
        cellPortfolioDetailChart.portfolioChartClickedBlock = { summaryPortfolioChartClicked() }
    }

    fun createCellSectionComparison()
    {
        cellSectionComparison.labelComparison.text = getStockComparisonWithPortfolioList().title
        cellSectionComparison.comparisonNameClicked = { showStockComparisonSelectViewController() }
        cellSectionComparison.expandChanged = { toggleExpandComparison() }
    }

    /**
     * Returns early while the comparison is collapsed, so its data and handlers are only attached
     * once expanded; toggleExpandComparison calls it again after expanding, and range changes are
     * saved to Setting.
     */
    fun createCellStockComparisonIfNeeded()
    {
        if(!Setting.instance.portfolioComparisonExpanded) return
        var stockComparisonWithPortfolioList = getStockComparisonWithPortfolioList()
        cellStockComparison.stockComparison = stockComparisonWithPortfolioList
        cellStockComparison.stockComparisonBoardChartView.stockQuoteSelectedBlock = { selectedStockQuote, symbolList -> stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote, symbolList) }
        cellStockComparison.stockComparisonBoardChartView.chartClickedBlock = { selectedChartRange, stockComparison -> showDataChartViewController(stockComparison, selectedChartRange) }
        cellStockComparison.stockComparisonBoardChartView.chartRangeChangedBlock = { chartRange -> Setting.instance.comparisonPortfolioRangeId = chartRange.value }
    }

    fun stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote: StockQuote, symbolList : List<String>)
    {
        var controller = StockQuoteDetailViewController()
        controller.stockQuote = selectedStockQuote
        controller.stockQuoteSwitchList = StockUtil.symbolListToStockQuoteList(symbolList)
        pushReplaceViewController(controller)
    }

    /**
     * Rebuilds the comparison from the current portfolio and hides the header's comparison label
     * while collapsed.
     */
    fun updateCellStockComparison()
    {
        val stockComparison = getStockComparisonWithPortfolioList()
        cellStockComparison.reloadWithStockComparison(stockComparison)
        cellSectionComparison.labelComparison.hidden = !Setting.instance.portfolioComparisonExpanded
    }

    fun updateSectionHeaderStockComparison()
    {
        cellSectionComparison.labelComparison.text = StockComparison.getStockQuoteStockComparisonDisplayName()
        cellSectionComparison.requestLayout()
    }

    /**
     * Wraps the single current portfolio in a list, so the comparison always reflects whatever
     * portfolio processStrategy last produced.
     */
    fun getStockComparisonWithPortfolioList() : StockComparison
    {
        return StockComparison.stockQuoteStockComparisonWithPortfolioList(listOf(portfolio))
    }

    /**
     * Order: flip the cell, persist the new state, attach data if now expanded, then reload it.
     */
    fun toggleExpandComparison()
    {
        cellStockComparison.toggleExpanded()
        Setting.instance.portfolioComparisonExpanded = cellStockComparison.expanded
        createCellStockComparisonIfNeeded()
        updateCellStockComparison()
    }

    fun updateCellPortfolioSummary()
    {
        cellPortfolioDetailChart.updateDataView(portfolio)
        cellPortfolioDetailChart.updateChartView(portfolio)
    }

    /**
     * Opens a chart of the simulated portfolio's value; the nested loader fetches quotes for the
     * requested range and builds chart data for the "portfolioValue" series.
     */
    fun summaryPortfolioChartClicked()
    {
        // loads data for the range the chart controller passes in
        fun loadChartDataListBlock(chartRange: StockChartRangeType, completion: (List<ChartData>) -> Unit)
        {
            PortfolioUtil.loadPortfolioStockQuoteAndChartStockQuote(portfolio, chartRange)
            {
                completion.invoke(PortfolioExportUtil.buildPortfolioChartDataList(portfolio, it, chartRange, listOf("portfolioValue")))
            }
        }

        fun buildChartDrawingBlock(chartDataList : List<ChartData>) : ChartDrawing
        {
            return StockComparison.buildInteractiveChartDrawing(chartDataList)
        }

        // The chart controller's initial range reads this property, so it is set before the
        // controller is configured.
        chartRangeStockQuote = StockChartRangeType.fromInt(Setting.instance.portfolioChartRangeId)

        var dataChartViewController = DataChartViewController()
        dataChartViewController.name = portfolio.name
        dataChartViewController.chartRange = chartRangeStockQuote
        dataChartViewController.chartRangeList = CHARTRANGELIST_PORTFOLIO
        // Each bindOpened call installs one of the two blocks on the opened chart controller.
        bindOpened(dataChartViewController) { _, controller -> controller.loadChartDataListBlock = ::loadChartDataListBlock }
        bindOpened(dataChartViewController) { _, controller -> controller.buildChartDrawing = ::buildChartDrawingBlock }

        // Phones with the portrait chart setting push the chart in portrait; every other device
        // presents it.
        if (UiUtil.isPhone && Setting.instance.chartPortrait)
        {
            dataChartViewController.orientationPortrait = true
            pushViewController(dataChartViewController)
        }
        else
        {
            presentViewController(dataChartViewController)
        }
    }

    fun showStockComparisonSelectViewController()
    {
        var controller = StockComparisonSelectViewController()
        // On selection, the opener refreshes both the header label and the comparison chart.
        bindOpened(controller) { opener, opened -> opened.setStockComparisonSelectedBlock { _ -> opener.updateSectionHeaderStockComparison() ; opener.updateCellStockComparison() } }

        pushViewController(controller)
    }

    fun showStrategyActionViewController(strategyConditionAction: StrategyConditionAction)
    {
        var controller = StrategyActionViewController()
        controller.strategyConditionAction = strategyConditionAction
        // The callback's arguments are ignored; applyTradingStrategyContent rebuilds everything
        // from tradingStrategy.
        bindOpened(controller) { opener, opened -> opened.strategyConditionActionUpdatedBlock = {_, _ -> opener.applyTradingStrategyContent() } }

        pushViewController(controller)
    }

    fun showStrategyConditionViewController(strategyCondition: StrategyCondition)
    {
        var controller = StrategyConditionViewController()
        controller.strategyCondition = strategyCondition
        bindOpened(controller) { opener, opened -> opened.strategyConditionUpdatedBlock = { _, _ -> opener.applyTradingStrategyContent() } }

        pushViewController(controller)
    }

    /**
     * Re-derives rows and portfolio, redraws, serializes the allocations back into content via
     * toContentJson, then signals the edit through entityUpdated.
     */
    fun applyTradingStrategyContent()
    {
        processStrategy()
        reloadTable()
        tradingStrategy.content = tradingStrategy.toContentJson()
        entityUpdated()
    }

    /**
     * The indented rows are built synchronously; the portfolio, transactions and quotes arrive
     * later through nested callbacks over a fixed two-year range.
     */
    fun processStrategy()
    {
        strategyItemList = TradingStrategy.indentItemListStrategyAllocationList(tradingStrategy.allocations).toMutableList()
        tradingStrategy.loadCalculateToPortfolio(StockChartRangeType.TwoYear) { portfolio ->
            this.portfolio = portfolio
            var transactionList = this.portfolio.allTransactions.toMutableList()
            // Transactions are ordered newest first before being listed.
            transactionList.sortByDescending { it.transactionDate }

            if (InApp.isPremiumApp)
            {
                this.transactionList = transactionList
            }
            else
            {
                // without premium only the last three transactions are listed
                this.transactionList = mutableListOf()
                if (transactionList.count() > 3)
                    for (index in transactionList.count() - 3 until transactionList.count())
                    {
                        this.transactionList.add(transactionList[index])
                    }
            }
            // Once quotes for the portfolio's symbols load, values are recalculated without splits
            // and the whole table reloads.
            PortfolioUtil.loadPortfolioStockQuote(this.portfolio) { symbolList ->
                PortfolioUtil.calculatePortfolioWithoutSplit(this.portfolio, symbolList)
                reloadData()
            }
        }
    }

    /**
     * Opens the matching editor by the item's runtime type; items of any other type are ignored.
     */
    fun strategyItemClicked(indentItem : IndentItem)
    {
        if (indentItem.item is StrategyCondition)
            showStrategyConditionViewController(indentItem.item as StrategyCondition)
        if (indentItem.item is StrategyConditionAction)
            showStrategyActionViewController(indentItem.item as StrategyConditionAction)

    }

    override fun cellViewBindItem(cellView: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val sectionType = SectionType.fromInt(section.typeId)

        when (sectionType) {

            SectionType.Strategy ->
            {
                var indentItem = strategyItemList[row]
                if (indentItem !is IndentItem) return
                var cellLabel = cellView.view as CellLabel
                cellLabel.cellSelectedBlock = { strategyItemClicked(indentItem)}
                // The row text is indented according to the item's nesting level.
                cellLabel.label.text = TradingStrategy.padLeadingSpace(indentItem.text, indentItem.level)
            }

            SectionType.TransactionList ->
            {
                var transaction = section.list[row]
                if (transaction !is StockTransaction) return
                var cellTransaction = cellView.view as CellStockTransactionBlurred
                cellTransaction.updateView(transaction, StockTransactionPositionType.All)
                // The first transaction row shows a blur overlay and opens the in-app purchase
                // screen when tapped; other rows explicitly hide the overlay.
                if (row == 0)
                {
                    cellTransaction.blurBackgroundView.hidden = false
                    cellTransaction.labelBlurred.hidden = false
                    cellTransaction.cellSelectedBlock = { showInAppPurchaseViewController() }

                }
                else
                {
                    cellTransaction.blurBackgroundView.hidden = true
                    cellTransaction.labelBlurred.hidden = true
                }
            }

            else -> {

            }
        }
    }

    /**
     * Mirrors summaryPortfolioChartClicked, but loads chart data from the given comparison and
     * starts at the range the comparison chart had selected.
     */
    fun showDataChartViewController(stockComparison: StockComparison, selectedChartRange: StockChartRangeType)
    {
        fun loadChartDataListBlock(chartRange: StockChartRangeType, completion: (List<ChartData>) -> Unit)
        {
            StockComparison.buildStockComparisonChartDataList(stockComparison, chartRange) { list : List<ChartData> -> completion.invoke(list) }
        }

        fun buildChartDrawingBlock(chartDataList : List<ChartData>) : ChartDrawing
        {
            return StockComparison.buildInteractiveChartDrawing(chartDataList)
        }

        var dataChartViewController = DataChartViewController()
        dataChartViewController.name = stockComparison.title
        dataChartViewController.chartRange = selectedChartRange
        dataChartViewController.chartRangeList = CHARTRANGELIST_PORTFOLIO
        bindOpened(dataChartViewController) { _, controller -> controller.loadChartDataListBlock = ::loadChartDataListBlock }
        bindOpened(dataChartViewController) { _, controller -> controller.buildChartDrawing = ::buildChartDrawingBlock }

        if (UiUtil.isPhone && Setting.instance.chartPortrait)
        {
            dataChartViewController.orientationPortrait = true
            pushViewController(dataChartViewController)
        }
        else
        {
            presentViewController(dataChartViewController)
        }
    }
}
