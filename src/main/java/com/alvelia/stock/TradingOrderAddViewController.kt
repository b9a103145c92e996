/*
 * Drives the form for entering a new virtual stock order or editing an existing one: symbol with a
 * suggestion list, order type with quantity, price type with one or two price fields, and a submit
 * or update button. prepareStockOrder makes sure an order exists, creating a default Buy/Market
 * one when none was passed in, and records a baseline hash; viewDidLoad then fills the fields from
 * that order and starts fetching its quote, after which a realtime observer keeps the mini quote
 * view current. Field text goes back into the order only on submit or update, or into a throwaway
 * copy when checking for unsaved changes. checkInputValid tests the input against the portfolio's
 * buying power and free shares. Saving and deleting go through UserUtil, then call
 * stockOrderUpdatedBlock and pop, while going back with a valid unsaved change asks whether to
 * save first.
 */
package com.alvelia.stock

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import kotlin.math.abs
import unnamed.LayoutKit
import unnamed.ViewGroupUtil

@Suppress("UNNECESSARY_SAFE_CALL")
class TradingOrderAddViewController : TableViewController() {
    /**
     * Source of buying power, held quantities per symbol and the list of unfilled orders;
     * checkInputValid, loadStockQuote and the close-position path all read it.
     */
    var portfolio = Portfolio()
    /**
     * The order being edited; when it is null at creation prepareStockOrder replaces it with a
     * default one, and most methods here return early while it is null.
     */
    var stockOrder: StockOrder? = null
    /**
     * Preset symbol, applied only when prepareStockOrder creates a new order; an order passed in
     * keeps its own symbol.
     */
    var symbol = stringEmpty
    /**
     * Set true by prepareStockOrder when it creates the order; it picks Submit or Update for the
     * button and Add or Edit for the title.
     */
    var isNewCreated = false
    /**
     * Baseline from roundHashCode that hasUnsavedValidChange compares a copy of the edited order
     * against.
     */
    var hashText = stringEmpty
    /**
     * When true, viewDidLoad hides the close-position button and prefills a sell of the whole
     * holding.
     */
    var isClosingPosition = false

    val cellAccountSummary = CellAccountSummary()

    lateinit var textFieldSymbol: TextField
    lateinit var textFieldPrice: TextField
    lateinit var textFieldPriceLimit: TextField
    lateinit var textFieldQuantity: TextField

    // Each price goes in the field its hint names: for a stop-limit order textFieldPrice is
    // hinted Stop and textFieldPriceLimit Limit. Every other type keeps its one price in
    // limitPrice, which the order's summary and the buying power read.
    val textFieldStopPrice get() = if (stockOrder?.orderPriceType == OrderPriceType.StopLimit) textFieldPrice else textFieldPriceLimit
    val textFieldLimitPrice get() = if (stockOrder?.orderPriceType == OrderPriceType.StopLimit) textFieldPriceLimit else textFieldPrice

    lateinit var buttonTransactionType: LabelView
    lateinit var buttonExpirationType: LabelView
    lateinit var buttonPriceType: LabelView

    lateinit var stockQuoteMiniView: StockQuoteMiniView

    val symbolAutoCompleteView = SymbolAutoCompleteView()

    /**
     * Called after a successful save, update or delete, just before the screen is popped.
     */
    var stockOrderUpdatedBlock: (() -> Unit)? = null
    /**
     * Set when a save or update starts, so further taps return at the guard; it is never reset
     * here, and both completion callbacks pop the screen instead.
     */
    var isSavingUserOrder = false

    /**
     * Streams live quotes for the order's symbol once startRealTimeStockQuoteObserver has run.
     */
    var stockRealtimeUtil = StockRealtimeUtil()

    /**
     * Builds one single-cell section per row: quote mini view, account summary, symbol, order type
     * with quantity, price type with price, and the action button. It needs stockOrder set
     * beforehand (prepareStockOrder does this), and it is the only place the lateinit fields are
     * assigned.
     */
    override fun buildSectionList() {
        super.buildSectionList()

        val stockOrder = stockOrder ?: return

        val cellStockQuoteMini = CellStockQuoteMini()
        stockQuoteMiniView = cellStockQuoteMini.stockQuoteMiniView
        addSingleCellSection(cellStockQuoteMini)

        addSingleCellSection(cellAccountSummary)

        val cellSymbol = CellLabelText()
        cellSymbol.label.text = Language.stockSymbol
        cellSymbol.textField.hint = Language.stockSymbol
        textFieldSymbol = cellSymbol.textField
        // The visible-password variation keeps the keyboard from offering word suggestions or
        // autocorrect on ticker symbols while the text stays readable.
        textFieldSymbol.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        textFieldSymbol.textViewChanged = this::textFieldSymbolDidChange
        addSingleCellSection(cellSymbol)

        val orderCell = CellDropdownButtonTextField()
        orderCell.button.text = stockOrder.orderTypeText
        orderCell.textField.hint = Language.quantity
        // The picker lists only Buy and Sell, although checkInputValid also handles SellShort and
        // BuyToCover.
        orderCell.buttonClickedBlock = {
            val orderTypeMapping = StockOrder.orderTypeMapping
            val btnBuy = orderTypeMapping[OrderType.Buy] ?: stringEmpty
            val btnSell = orderTypeMapping[OrderType.Sell] ?: stringEmpty

            val btnList = arrayListOf(btnBuy, btnSell)

            showSelectListMessage(TextUtil.textPrefixSelect(Language.stockTradeOrderType), btnList) {
                // The picked index is shifted by one before fromInt, so the first entry (index 0)
                // is looked up as 1 and the second as 2; the mapping depends on position alone,
                // not on the label text.
                val orderType = OrderType.fromInt(it + 1)
                orderTypeChanged(orderType)
            }
        }
        buttonTransactionType = orderCell.button
        textFieldQuantity = orderCell.textField
        addSingleCellSection(orderCell)

        val priceCell = CellDropdownButtonTextField()
        priceCell.button.text = stockOrder.orderPriceTypeText
        priceCell.buttonClickedBlock = {
            val orderPriceTypeMapping = StockOrder.orderPriceTypeMapping
            val btnMarket = orderPriceTypeMapping[OrderPriceType.Market] ?: stringEmpty
            val btnLimit = orderPriceTypeMapping[OrderPriceType.Limit] ?: stringEmpty

            val btnList = arrayListOf(btnMarket, btnLimit)

            showSelectListMessage(TextUtil.textPrefixSelect(Language.stockTradeOrderFillType), btnList) {
                // Same positional mapping as the order-type picker; only Market and Limit are
                // offered here, while applyOrderPriceLogic lays out all six price types.
                val orderPriceType = OrderPriceType.fromInt(it + 1)
                orderPriceTypeChanged(orderPriceType)
            }
        }
        buttonPriceType = priceCell.button
        textFieldPrice = priceCell.textField
        addSingleCellSection(priceCell)

        CellButton().also {
            LayoutKit.fixHeight(it, 100f)
            it.separatorBottom.hidden = true

            // The handler is fixed when the cell is built, so isNewCreated must already hold its
            // final value at this point.
            if (isNewCreated) {
                it.button.text = Language.submit
                it.buttonClickedBlock = this::saveButtonClicked
            } else {
                it.button.text = Language.update
                it.buttonClickedBlock = this::updateStockOrder
            }

            addSingleCellSection(it)
        }

        // The second price field is created here, after the cells; applyOrderPriceLogic shows it
        // only for StopLimit, and textFieldStopPrice and textFieldLimitPrice route to it.
        textFieldPriceLimit = UiUtil.textField

        textFieldQuantity.imeOptions = EditorInfo.IME_ACTION_DONE
        textFieldPrice.imeOptions = EditorInfo.IME_ACTION_DONE
        textFieldPriceLimit.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * Every section is built with addSingleCellSection, so its only item is the cell to show.
     */
    override fun viewForItemInSection(section: TableSection): View {
        return section.list[0] as BaseTableViewCell
    }

    override fun viewDidCreate() {
        super.viewDidCreate()

        // Creates the order and the baseline hash that buildSectionList, loadData and
        // updateSingletonCells read.
        prepareStockOrder()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Order matters: loadData sets focus and starts the quote fetch, then updateSingletonCells
        // writes the order's values into the fields.
        createSymbolAutoCompleteView()

        loadData()
        updateSingletonCells()

        // The full-holding sell is applied after updateSingletonCells, so its quantity text is the
        // last one written.
        if (isClosingPosition == true) {
            cellAccountSummary.buttonClosePosition.hidden = true
            buttonClosePositionClicked()
        }

    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        if (isNewCreated == true) {
            // The prefix shows add or edit; the second argument is the current user's name.
            setNavigationTitle(TextUtil.textPrefixAdd(Language.stockMenuVirtualTrading), User.currentUser.name)
        } else {
            setNavigationTitle(TextUtil.textPrefixEdit(Language.stockMenuVirtualTrading), User.currentUser.name)
        }
    }

    /**
     * The list is checked only for emptiness; the view is redrawn from the order's own stockQuote.
     */
    fun updateViewByStockQuoteList(updatedStockQuoteList: List<StockQuote>) {
        val stockOrder = this.stockOrder ?: return
        if (updatedStockQuoteList.isEmpty()) {
            return
        }

        stockQuoteMiniView.updateByStockQuote(stockOrder.stockQuote)
    }

    /**
     * Turns the form into a sell of everything held in the order's symbol; for example, 40 shares
     * held gives Sell with quantity 40. It returns silently when the symbol is not in the
     * portfolio.
     */
    fun buttonClosePositionClicked() {
        val stockOrder = stockOrder ?: return
        val portfolioStock = portfolio.portfolioStockBySymbol(stockOrder.symbol) ?: return
        val orderType = OrderType.Sell
        stockOrder.orderType = orderType
        stockOrder.quantity = portfolioStock.quantity
        orderTypeChanged(orderType)
        textFieldQuantity.txt = Util.editableNumberText(stockOrder.quantity)
    }

    /**
     * Keeps the order's type and the button label in step; both the picker and the close-position
     * path go through here.
     */
    fun orderTypeChanged(orderType: OrderType) {
        val stockOrder = stockOrder ?: return
        stockOrder.orderType = orderType
        buttonTransactionType.text = StockOrder.orderTypeMapping[orderType]
    }

    /**
     * Also re-lays out the price fields, since the number of visible price fields depends on the
     * type.
     */
    fun orderPriceTypeChanged(orderPriceType: OrderPriceType) {
        val stockOrder = stockOrder ?: return
        stockOrder.orderPriceType = orderPriceType
        buttonPriceType.text = StockOrder.orderPriceTypeMapping[orderPriceType]

        applyOrderPriceLogic()
    }

    /**
     * Only visibility and hints change here; field text is kept, so a value typed under one type
     * stays in its field after switching.
     */
    fun applyOrderPriceLogic() {
        val stockOrder = stockOrder ?: return

        when (stockOrder.orderPriceType) {
            OrderPriceType.Market -> {
                textFieldPrice.hidden = true
                textFieldPriceLimit.hidden = true
            }
            OrderPriceType.Limit -> {
                textFieldPrice.hidden = false
                textFieldPriceLimit.hidden = true
                textFieldPrice.hint = Language.stockTradeOrderLimit
            }
            OrderPriceType.StopMarket -> {
                textFieldPrice.hidden = false
                textFieldPriceLimit.hidden = true
                textFieldPrice.hint = Language.stockTradeOrderStop
            }
            OrderPriceType.StopLimit -> {
                textFieldPrice.hidden = false
                textFieldPriceLimit.hidden = false
                textFieldPrice.hint = Language.stockTradeOrderStop
                textFieldPriceLimit.hint = Language.stockTradeOrderLimit
            }
            OrderPriceType.TrailingStop -> {
                textFieldPrice.hidden = false
                textFieldPriceLimit.hidden = true
                textFieldPrice.hint = Language.stockTradeOrderTrailingStop
            }
            OrderPriceType.TrailingStopPercent -> {
                textFieldPrice.hidden = false
                textFieldPriceLimit.hidden = true
                textFieldPrice.hint = Language.stockTradeOrderTrailingStopPercent
            }
        }

    }

    fun orderExpirationTypeChanged(orderExpirationType: OrderExpirationType) {
        val stockOrder = stockOrder ?: return
        stockOrder.expirationType = orderExpirationType
        buttonExpirationType.text = StockOrder.orderExpirationTypeMapping[orderExpirationType]
    }

    /**
     * Called from the suggestion list, which ignores a null quote. It replaces the order's quote
     * object, so the following loadStockQuote fetches for the new symbol.
     */
    fun symbolSelected(selectedStockQuote: StockQuote?) {
        val stockOrder = stockOrder ?: return
        selectedStockQuote ?: return
        stockOrder.stockQuote = selectedStockQuote
        stockOrder.symbol = selectedStockQuote.symbol
        textFieldSymbol.txt = stockOrder.symbol
        symbolAutoCompleteView.hidden = true
        textFieldQuantity.showKeyboard()

        loadStockQuote()
    }

    fun textFieldDidChange() {
        if (textFieldSymbol.txt.count() == 0) {
            symbolAutoCompleteView.hidden = true
            symbolAutoCompleteView.symbolChanged(stringEmpty)
        } else {
            symbolAutoCompleteView.hidden = false
            symbolAutoCompleteView.symbolChanged(textFieldSymbol.txt)
        }
    }

    /**
     * Reformats only textFieldPrice, by parsing the text with doubleFromInputText and rewriting it
     * with editableNumberText; empty text is left empty.
     */
    fun textFieldDidEndEditing(textField: TextField) {
        if (textField == textFieldPrice && textFieldPrice.txt.count() > 0) {
            val inputValue = TextUtil.doubleFromInputText(textFieldPrice.txt)
            textFieldPrice.txt = Util.editableNumberText(inputValue)
        }
    }

    /**
     * Wired to the symbol field in buildSectionList. Clearing the text hides the list and resets
     * its query to empty, while any other text shows the list filtered by that text.
     */
    fun textFieldSymbolDidChange() {
        if (textFieldSymbol.txt.count() == 0) {
            symbolAutoCompleteView.hidden = true
            symbolAutoCompleteView.symbolChanged(stringEmpty)
        } else {
            symbolAutoCompleteView.hidden = false
            symbolAutoCompleteView.symbolChanged(textFieldSymbol.txt)
        }
    }

    fun createSymbolAutoCompleteView() {
        ViewGroupUtil.addSubviews(contentView, symbolAutoCompleteView)
        // layout of the symbol suggestion list
        LayoutKit.pinEdge(symbolAutoCompleteView, LayoutKit.LEFT, 0)
        LayoutKit.pinEdge(symbolAutoCompleteView, LayoutKit.RIGHT, 0)
        LayoutKit.layoutVertically(154, symbolAutoCompleteView, 0)
        symbolAutoCompleteView.hidden = true
        // Picking a suggestion routes to symbolSelected.
        symbolAutoCompleteView.stockQuoteSelectedBlock = { stockQuote: StockQuote ->
            symbolSelected(stockQuote)
        }
    }

    /**
     * An order passed in, including one carried by recreateBlock, is kept; otherwise a default is
     * created and marked new.
     */
    fun prepareStockOrder() {

        if (stockOrder == null) {
            stockOrder = createDefaultStockOrder()

            if (symbol.count() > 0) {
                stockOrder?.symbol = symbol
                stockOrder?.stockQuote?.symbol = symbol
            }

            isNewCreated = true
        }

        val stockOrder = stockOrder ?: return

        // An order with a symbol but an empty quote symbol gets the symbol copied to its quote,
        // because loadStockQuote fetches only when the quote symbol is non-empty.
        if (stockOrder.stockQuote.symbol.count() == 0) {
            stockOrder.stockQuote.symbol = stockOrder.symbol
        }

        // Baseline for hasUnsavedValidChange; it must be taken after the default order and symbol
        // are filled in, or a fresh screen would look edited. A baseline carried into a recreated
        // controller is kept.
        if (hashText.isEmpty()) {
            hashText = stockOrder.roundHashCode()
        }
    }

    /**
     * Focus is chosen here. With a symbol, the price field gets focus only for an order with an
     * empty stockOrderId; without a symbol, the symbol field gets focus if it is empty, else the
     * price field does.
     */
    fun loadData() {
        val stockOrder = stockOrder ?: return

        if (stockOrder.symbol.count() > 0) {
            textFieldSymbol.txt = stockOrder.symbol
            if (stockOrder.stockOrderId.isEmpty()) {
                textFieldPrice.showKeyboard()
            }
            stockOrder.symbol = stockOrder.symbol
            loadStockQuote()
        } else if (textFieldSymbol.txt.count() == 0) {
            textFieldSymbol.showKeyboard()
        } else {
            textFieldPrice.showKeyboard()
        }
        textFieldSymbol.txt = stockOrder.symbol
    }

    /**
     * Writes the field values into the live order; hasUnsavedValidChange uses the overload below
     * on a copy instead.
     */
    fun applyChangesToEntity() {
        val stockOrder = stockOrder ?: return
        applyChangesToEntity(stockOrder)
    }

    fun applyChangesToEntity(entity: StockOrder) {
        // Invalid input leaves the entity untouched. Stored values are absolute, so "-3" would
        // become 3, although negatives already fail validation.
        if (!isInputValid()) return
        entity.quantity = abs(TextUtil.doubleFromInputText(textFieldQuantity.txt))
        entity.limitPrice = abs(TextUtil.doubleFromInputText(textFieldLimitPrice.txt))
        entity.stopPrice = abs(TextUtil.doubleFromInputText(textFieldStopPrice.txt))

    }

    /**
     * Has two effects: an asynchronous fetch whose callback refreshes the mini view and starts the
     * realtime observer, and an immediate account-summary update that uses an empty PortfolioStock
     * when the symbol isn't held.
     */
    fun loadStockQuote() {
        val stockOrder = stockOrder ?: return
        if (stockOrder.stockQuote.symbol.count() > 0) {
            StockSnapshotUtil.loadStockQuote(stockOrder.stockQuote) {
                // Checked again when the fetch completes, against the order's quote at that
                // moment.
                if (stockOrder.stockQuote.symbol.count() > 0) {
                    stockQuoteMiniView.updateByStockQuote(stockOrder.stockQuote)
                }
                startRealTimeStockQuoteObserver()
            }
        }
        val portfolioStock = portfolio.portfolioStockBySymbol(stockOrder.symbol) ?: PortfolioStock()
        cellAccountSummary.updateView(portfolio, portfolioStock)
    }

    /**
     * Watches only the order's one quote; each call replaces the watched list and the callback
     * before starting.
     */
    fun startRealTimeStockQuoteObserver() {
        val stockOrder = stockOrder ?: return
        stockRealtimeUtil.stockQuoteList = arrayListOf(stockOrder.stockQuote)
        stockRealtimeUtil.stockQuoteReceviedBlock = { stockQuote: StockQuote ->
            updateViewByStockQuoteList(arrayListOf(stockQuote))
        }
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    /**
     * Writes the order's values into the fields. Zero is shown as empty text so the hint appears:
     * quantity 0.0 gives "", and 12.0 gives editableNumberText(12.0).
     */
    fun updateSingletonCells() {
        val stockOrder = stockOrder ?: return

        applyOrderPriceLogic()

        cellAccountSummary.updateView(portfolio, null)

        textFieldSymbol.txt = stockOrder.symbol

        if (stockOrder.quantity == 0.0) {
            textFieldQuantity.txt = stringEmpty
        } else {
            textFieldQuantity.txt = Util.editableNumberText(stockOrder.quantity)
        }

        // textFieldLimitPrice holds limitPrice and textFieldStopPrice holds stopPrice, matching
        // applyChangesToEntity.
        if (stockOrder.limitPrice == 0.0) {
            textFieldLimitPrice.txt = stringEmpty
        } else {
            textFieldLimitPrice.txt = Util.editableNumberText(stockOrder.limitPrice)
        }

        if (stockOrder.stopPrice == 0.0) {
            textFieldStopPrice.txt = stringEmpty
        } else {
            textFieldStopPrice.txt = Util.editableNumberText(stockOrder.stopPrice)
        }
    }

    /**
     * Asks only when a valid change exists. Confirming runs saveButtonClicked, which pops when it
     * completes, and declining pops without saving. Invalid edits are dropped without asking.
     */
    override fun popViewController() {
        if (hasUnsavedValidChange()) {
            showConfirmAlertMessage(Language.changeNotSaved, Language.changeSaveMessage, {
                saveButtonClicked()
            }, {
                super.popViewController()
            })
        } else {
            super.popViewController()
        }
    }

    /**
     * Works on a copy made through toDictionary and fromDictionary, so the check never writes
     * field text into the live order. For example, an order stored with quantity 0 and the field
     * reading 10 hashes differently from hashText, so with enough buying power the result is true.
     */
    fun hasUnsavedValidChange(): Boolean {
        val stockOrder = stockOrder ?: return false
        val order = StockOrder.fromDictionary(stockOrder.toDictionary())
        applyChangesToEntity(order)

        val hasChange = order.roundHashCode() != hashText
        val isValid = isInputValid()
        return hasChange && isValid
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(stockOrderUpdatedBlock)) return null

        // Carries these properties into the new instance; stockOrderUpdatedBlock is not among
        // them. hashText is carried so prepareStockOrder keeps the original baseline instead of
        // hashing again.
        return recreateBlockCarryingInput(
            TradingOrderAddViewController::class.java,
            TradingOrderAddViewController::portfolio,
            TradingOrderAddViewController::stockOrder,
            TradingOrderAddViewController::symbol,
            TradingOrderAddViewController::isNewCreated,
            TradingOrderAddViewController::hashText,
            TradingOrderAddViewController::isClosingPosition
        )
    }

    fun checkInputValid(): Boolean {
        return checkInputValid(true)
    }

    fun isInputValid(): Boolean {
        return checkInputValid(false)
    }

    /**
     * Checks run in this order: symbol, quantity, negative values, then a rule per order type. The
     * first failure stops the checks and, when alert is true, focuses its field; with alert false,
     * as from isInputValid, nothing is shown.
     */
    fun checkInputValid(alert: Boolean): Boolean {
        val stockOrder = stockOrder ?: return false

        var isValid = false
        // The generic message is used unless a Buy or Sell check sets a specific one.
        var messageInputValidData = Language.messageInputValidData

        if (textFieldSymbol.txt.count() == 0) {
            if (alert == true) {
                textFieldSymbol.showKeyboard()
            }
        } else if (textFieldQuantity.txt.count() == 0) {
            if (alert == true) {
                textFieldQuantity.showKeyboard()
            }
        } else {
            val inputQuantity = TextUtil.doubleFromInputText(textFieldQuantity.txt)
            val inputPrice = TextUtil.doubleFromInputText(textFieldPrice.txt)
            val inputStopPrice = TextUtil.doubleFromInputText(textFieldPriceLimit.txt)
            val lastTradePrice = stockOrder.stockQuote.lastTrade

            if (inputQuantity < 0.0) {
                if (alert == true) {
                    textFieldQuantity.showKeyboard()
                }

            } else if (inputPrice < 0.0) {
                if (alert == true) {
                    textFieldPrice.showKeyboard()
                }

            } else if (inputStopPrice < 0.0) {
                if (alert == true) {
                    textFieldPriceLimit.showKeyboard()
                }

            } else when (stockOrder.orderType) {
                // Cost is estimated at the quote's lastTrade, not the entered price: 10 shares at
                // 25.0 costs 250.0, which fails against a buying power of 200.0.
                OrderType.Buy -> if (inputQuantity * lastTradePrice > portfolio.buyingPower) {
                    if (alert == true) {
                        textFieldQuantity.showKeyboard()
                    }
                    messageInputValidData = Language.stockTradeOrderNotEnoughBuyingPower
                } else {
                    isValid = true
                }

                OrderType.Sell -> {
                    val portfolioStock = portfolio.portfolioStockBySymbol(stockOrder.symbol) ?: PortfolioStock()

                    // shares already committed to other open sell orders of this symbol
                    var unfilledSellQuantity = 0.0
                    portfolio.unfilledStockOrderList.forEach {
                        // The order's own id is excluded, so editing an open sell does not count
                        // its old quantity against itself.
                        if (it.orderType == OrderType.Sell && it.symbol == stockOrder.symbol && it.stockOrderId != stockOrder.stockOrderId) {
                            unfilledSellQuantity += it.quantity
                        }
                    }

                    // Example: 100 shares held, with other open sells of 30 and 20, leaves 50
                    // free, so 50 passes and 60 fails.
                    if (inputQuantity > portfolioStock.quantity - unfilledSellQuantity) {
                        if (alert == true) {
                            textFieldQuantity.showKeyboard()
                        }
                        messageInputValidData = Language.stockTradeOrderNotEnoughSharesToSell
                    } else {
                        isValid = true
                    }
                }

                // Short and cover orders pass once the field checks above pass.
                OrderType.SellShort -> {
                    isValid = true
                }

                OrderType.BuyToCover -> {
                    isValid = true
                }
            }
        }

        // The alert comes only after all checks, with the message chosen above.
        if (!isValid && alert == true) {
            showSimpleAlertMessage(messageInputValidData)
        }

        return isValid
    }

    /**
     * Validation with alerts runs before the in-progress guard, so a second tap while saving still
     * alerts on bad input. Field values are written straight into the live order, then saved.
     */
    fun saveButtonClicked() {
        val stockOrder = stockOrder ?: return
        if (!checkInputValid()) return
        if (isSavingUserOrder) return

        showAnimatedMessage(Language.stockTradeOrderSubmittingOrder)
        isSavingUserOrder = true
        setNavigationButtonRightEnabled(false)

        stockOrder.quantity = abs(TextUtil.doubleFromInputText(textFieldQuantity.txt))
        stockOrder.limitPrice = abs(TextUtil.doubleFromInputText(textFieldLimitPrice.txt))
        stockOrder.stopPrice = abs(TextUtil.doubleFromInputText(textFieldStopPrice.txt))

        UserUtil.saveStockOrder(User.currentUser, stockOrder) {
            showAnimatedMessage(Language.stockTradeOrderOrderSubmitted)

            stockOrderUpdatedBlock?.invoke()

            // super skips the overridden pop, whose unsaved-change check would still compare
            // against the old hashText and prompt again.
            super.popViewController()
        }
    }

    fun updateStockOrder() {
        val stockOrder = stockOrder ?: return
        if (!checkInputValid()) return
        if (isSavingUserOrder) return

        showAnimatedMessage(Language.stockTradeOrderUpdatingOrder)
        isSavingUserOrder = true
        setNavigationButtonRightEnabled(false)

        // Unlike saveButtonClicked, this goes through applyChangesToEntity, which validates again
        // silently before writing.
        applyChangesToEntity()

        // The order keeps its id, so saving it replaces the stored one; the base pop skips the
        // unsaved-change prompt, as after a submit.
        UserUtil.saveStockOrder(User.currentUser, stockOrder) {
            showAnimatedMessage(Language.stockTradeOrderOrderUpdated)
            stockOrderUpdatedBlock?.invoke()
            super.popViewController()
        }
    }

    /**
     * Defaults for a new order owned by the current user: Buy, Market, good till canceled, status
     * Submitted.
     */
    fun createDefaultStockOrder(): StockOrder {
        val stockOrder = StockOrder()
        stockOrder.userId = User.currentUser.userId
        stockOrder.orderType = OrderType.Buy
        stockOrder.orderPriceType = OrderPriceType.Market
        stockOrder.expirationType = OrderExpirationType.GoodTillCanceled
        stockOrder.orderStatus = StockOrderStatus.Submitted
        return stockOrder
    }

    /**
     * Has no validation or in-progress guard; on completion it notifies the caller and pops past
     * the unsaved-change check.
     */
    fun deleteStockOrder() {
        val stockOrder = stockOrder ?: return
        showAnimatedMessage(Language.stockTradeOrderDeletingOrder)
        UserUtil.deleteStockOrder(User.currentUser, stockOrder) {
            showAnimatedMessage(Language.stockTradeOrderOrderDeleted)
            stockOrderUpdatedBlock?.invoke()

            super.popViewController()
        }
    }

    fun showAlertAddViewController() {
    }
}
