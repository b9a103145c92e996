/*
 * Lets the user create or edit one stock transaction inside a portfolio and save it into that
 * portfolio. buildSectionList builds the input cells and keeps their fields and labels in lateinit
 * properties. viewDidCreate makes sure a transaction and a baseline hash exist, and viewDidLoad
 * fills the cells from that transaction. The type, date and note screens write straight into the
 * live transaction, while the text fields are copied in only by applyChangesToEntity. Saving
 * validates the input, re-attaches the stored portfolio, puts the transaction under a matching
 * PortfolioStock, saves all portfolios and fires stockTransactionUpdatedBlock. Leaving with a
 * valid edit whose hash differs from the baseline asks whether to save first.
 */
package com.alvelia.stock

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import unnamed.addSubview
import unnamed.alignParentSide
import unnamed.layoutHeight_
import unnamed.layoutVertically
import java.util.Date

class StockTransactionAddViewController : TableViewController() {

    /**
     * Set true only by prepareStockTransaction when no transaction was supplied. It selects the
     * add or edit title, the initial focus and the free-tier symbol limit, and it stops
     * takeStoredPortfolio from treating the save as an edit.
     */
    var isNewCreated = false
    /**
     * Invoked through stockTransactionUpdated after every save and also on every edit of the
     * symbol field.
     */
    var stockTransactionUpdatedBlock: (() -> Unit)? = null
    var portfolio: Portfolio = Portfolio()
    /**
     * When null, saveButtonClicked looks up a PortfolioStock by symbol in portfolio and creates
     * one if none matches.
     */
    var portfolioStock: PortfolioStock? = null
    /**
     * Null until prepareStockTransaction runs; most actions here do nothing while it is null.
     */
    var stockTransaction: StockTransaction? = null

    val symbolAutoCompleteView = SymbolAutoCompleteView()
    /**
     * Registered in viewDidLoad and removed in viewDidUnload, so cloud changes are only handled
     * while the view is loaded.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver {
        listSettingChangedInCloud(it)
    }

    /**
     * These labels and fields are assigned in buildSectionList, and reading one before that
     * throws.
     */
    lateinit var labelDate: LabelView
    lateinit var labelTime: LabelView
    lateinit var labelTransactionType: LabelView
    lateinit var labelNote: LabelView

    lateinit var textFieldSymbol: TextField
    lateinit var textFieldQuantity: TextField
    lateinit var textFieldTradePrice: TextField
    /**
     * Assigned only when commission is shown, so every read in this class sits behind the same
     * portfolioHideCommission check.
     */
    lateinit var textFieldCommission: TextField

    /**
     * The transaction's roundHashCode taken when editing began; an empty value means no baseline
     * has been taken yet. It serves as the reference for unsaved changes and as the key for
     * finding the stored copy in takeStoredPortfolio.
     */
    var hashText = stringEmpty
    /**
     * The raw symbol, set from the loaded transaction or from an autocomplete pick, while
     * textFieldSymbol shows its display text. applyChangesToEntity writes this value and not the
     * field text, so typing without picking leaves the transaction's symbol as it was.
     */
    var symbol = stringEmpty

    /**
     * Writes the field values into the given transaction only if silent validation passes; on
     * invalid input the target is left untouched. It runs on the live transaction at save, on a
     * copy in hasUnsavedValidChange and on a throwaway in showAlertAddViewController. Type and
     * date are not copied here because their screens set them directly.
     */
    fun applyChangesToEntity(stockTransaction: StockTransaction) {
        if (isInputValid()) {
            stockTransaction.symbol = symbol
            stockTransaction.quantity = TextUtil.doubleFromInputText(textFieldQuantity.txt)
            stockTransaction.tradePrice = TextUtil.doubleFromInputText(textFieldTradePrice.txt)
            // While commission is hidden, the existing value, such as a portfolio default set in
            // prepareStockTransaction, is kept.
            if (!Setting.instance.portfolioHideCommission) {
                stockTransaction.commission = TextUtil.doubleFromInputText(textFieldCommission.txt)
            }
            stockTransaction.note = labelNote.txt
        }
    }

    fun applyChangesToEntity() {
        val stockTransaction = this.stockTransaction ?: return
        applyChangesToEntity(stockTransaction)
    }

    override fun buildActionItemList(): List<ActionItem> =
            listOf(
                    ActionItem.create(Language.stockStockDetail, R.drawable.icon_gray_donut) {
                        showStockQuoteDetailViewController()
                    }.withIcon("insights_rounded", 2),
            )

    /**
     * Adds one section per cell in a fixed order: symbol, quantity, price, optional commission,
     * type, date, time, notes, then the button row. viewForItemInSection depends on each section
     * holding that single cell.
     */
    override fun buildSectionList() {
        super.buildSectionList()

        CellLabelText().also {
            it.label.text = Language.stockSymbol
            it.textField.hint = Language.stockSymbol
            textFieldSymbol = it.textField
            textFieldSymbol.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // Each edit refreshes the autocomplete list and fires the update callback.
            textFieldSymbol.textViewChanged = {
                textFieldSymbolDidChange()
            }
            addSingleCellSection(it)
        }

        CellLabelText().also {
            it.label.text = Language.stockQuantity
            it.textField.hint = Language.stockQuantity
            textFieldQuantity = it.textField
            // The signed flag lets a minus sign be typed, but checkInputValid still rejects any
            // quantity that is zero or below.
            textFieldQuantity.inputType = AppUtil.getInputTypeDecimal() or InputType.TYPE_NUMBER_FLAG_SIGNED
            addSingleCellSection(it)
        }

        CellLabelText().also {
            it.label.text = Language.stockTradePrice
            it.textField.hint = Language.stockTradePrice
            textFieldTradePrice = it.textField
            textFieldTradePrice.inputType = AppUtil.getInputTypeDecimal() or InputType.TYPE_NUMBER_FLAG_SIGNED
            addSingleCellSection(it)
        }
        if (!Setting.instance.portfolioHideCommission) {
            CellLabelText().also {
                it.label.text = Language.stockTransactionCommision
                it.textField.hint = Language.stockTransactionCommision
                textFieldCommission = it.textField
                textFieldCommission.inputType = AppUtil.getInputTypeDecimal() or InputType.TYPE_NUMBER_FLAG_SIGNED
                addSingleCellSection(it)
            }
        }

        CellLeftRight().also {
            it.alignment = LeftRightAlignment.LongRight
            it.accessoryViewType = AccessoryViewType.Disclosure
            it.labelLeft.text = Language.stockTransactionType
            it.cellSelectedBlock = {
                showTransactionType()
            }
            // Kept so the type selector's binding and updateSingletonCells can write the chosen
            // type's text.
            labelTransactionType = it.labelRight
            addSingleCellSection(it)
        }

        CellLeftRight().also {
            it.alignment = LeftRightAlignment.LongRight
            it.accessoryViewType = AccessoryViewType.Disclosure
            it.labelLeft.text = Language.date
            it.cellSelectedBlock = {
                showDatePicker()
            }
            labelDate = it.labelRight
            addSingleCellSection(it)
        }

        CellLeftRight().also {
            it.alignment = LeftRightAlignment.LongRight
            it.labelLeft.text = Language.time
            it.accessoryViewType = AccessoryViewType.Disclosure
            it.cellSelectedBlock = {
                showTimePicker()
            }
            labelTime = it.labelRight
            addSingleCellSection(it)
        }

        CellTitleLabelView().also {
            it.accessoryViewType = AccessoryViewType.None
            it.preferredHeight = 58
            it.labelTitle.text = Language.stockNotes
            it.cellSelectedBlock = {
                showTextEditViewController()
            }
            labelNote = it.labelText
            addSingleCellSection(it)
        }

        CellLeftRightButton().also {
            it.separatorBottom.hidden = true
            it.buttonLeft.text = TextUtil.textPrefixAdd(Language.stockAlert)
            it.buttonLeftClickedBlock = {
                showAlertAddViewController()
            }
            it.buttonRight.text = TextUtil.textPrefixSave(Language.stockNavTitleTransaction)
            it.buttonRightClickedBlock = {
                saveButtonClicked()
            }
            it.layoutHeight_(100F)
            addSingleCellSection(it)
        }
        // The last visible input field finishes editing
        if (!Setting.instance.portfolioHideCommission) {
            textFieldCommission.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            textFieldTradePrice.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    fun createExchangeCommissionInTableFooterView() {}

    /**
     * Checks the fields in order and stops at the first failure; when alert is true it also opens
     * the keyboard on that field. For example, quantity "0" fails because 0 <= 0, while price "0"
     * passes because only values below 0 fail. An empty commission passes, but "0" fails.
     */
    fun checkInputValid(alert: Boolean): Boolean {
        val messageInputValidData = Language.messageInputValidData
        var valid = true

        if (textFieldSymbol.txt.isEmpty()) {
            valid = false
            if (alert) {
                textFieldSymbol.showKeyboard()
            }
        } else if (textFieldQuantity.txt.isEmpty() ||
                !TextUtil.isNumberText(textFieldQuantity.txt) ||
                TextUtil.doubleFromInputText(textFieldQuantity.txt) <= 0) {
            valid = false
            if (alert) {
                textFieldQuantity.showKeyboard()
            }
        } else if (textFieldTradePrice.txt.isEmpty() ||
                !TextUtil.isNumberText(textFieldTradePrice.txt) ||
                TextUtil.doubleFromInputText(textFieldTradePrice.txt) < 0) {
            valid = false
            if (alert) {
                textFieldTradePrice.showKeyboard()
            }
        } else if (!Setting.instance.portfolioHideCommission &&
                textFieldCommission.txt.isNotEmpty() &&
                (!TextUtil.isNumberText(textFieldCommission.txt) ||
                        TextUtil.doubleFromInputText(textFieldCommission.txt) <= 0)) {
            valid = false
            if (alert) {
                textFieldCommission.showKeyboard()
            }
        }

        // Free version limits the number of distinct symbols
        if (!InApp.isPremiumApp) {
            if (isNewCreated) {
                if (alert) {
                    val portfolioListTotal = PortfolioUtil.portfolioListSymbolList(Portfolio.instanceAll)
                    if (portfolioListTotal.size > 50 && !portfolioListTotal.contains(textFieldSymbol.txt)) {
                        showUpgradeAlert()
                        return false
                    }
                }
            }
        }

        if (!valid) {
            if (alert) {
                showSimpleAlertMessage(messageInputValidData)
            }
        }

        return valid
    }

    fun checkInputValid(): Boolean = checkInputValid(true)

    /**
     * Adds the suggestion list to the content view, stretched between both parent sides and hidden
     * until the symbol field has text. A picked quote goes to symbolSelected.
     */
    fun createSymbolAutoCompleteView() {
        contentView.addSubview(symbolAutoCompleteView)
        layoutVertically(45, symbolAutoCompleteView.also {
            it.alignParentSide(1, 0)
            it.alignParentSide(2, 0)
        }, 0)
        symbolAutoCompleteView.hidden = true

        symbolAutoCompleteView.stockQuoteSelectedBlock = {
            symbolSelected(it)
        }
    }

    /**
     * The picker opens on the transaction's date, or on the current time when there is no
     * transaction.
     */
    override fun datetimePickerCurrentDate(): Date {
        return stockTransaction?.transactionDate ?: Util.getNow()
    }

    /**
     * The date goes straight into the transaction, so it is part of any later hash comparison. The
     * labels update even if there is no transaction, and the time uses a 12-hour clock with AM/PM.
     */
    override fun datetimePickerDateChanged(date: Date) {
        stockTransaction?.transactionDate = date
        labelDate.text = Util.dateFormat(date, "yyyy-MM-dd")
        labelTime.text = Util.dateFormat(date, "hh:mm a")
    }

    /**
     * Only a new transaction gets focus: the symbol field when no symbol was preset, otherwise the
     * quantity field.
     */
    fun focusField() {
        if (isNewCreated) {
            if (symbol.isEmpty()) {
                textFieldSymbol.showKeyboard()
            } else {
                textFieldQuantity.showKeyboard()
            }
        }
    }

    fun isInputValid(): Boolean = checkInputValid(false)

    /**
     * Closes the screen when the cloud change concerns "portfolioList". It goes through the
     * override below, so an unsaved valid edit still prompts to save.
     */
    fun listSettingChangedInCloud(notification: Notification) {
        if ((notification.item as? String) == "portfolioList") {
            popViewController()
        }
    }

    /**
     * In the prompt, confirming runs saveButtonClicked, which closes the screen itself only if the
     * save succeeds. Declining closes the screen and drops the field edits.
     */
    override fun popViewController() {
        if (hasUnsavedValidChange()) {
            showConfirmAlertMessage(Language.changeNotSaved,
                    Language.changeSaveMessage,
                    {
                        saveButtonClicked()
                    },
                    {
                        super.popViewController()
                    })
        } else {
            super.popViewController()
        }
    }

    /**
     * Builds a copy through a dictionary round trip so applying the fields cannot touch the live
     * transaction, then compares the copy's roundHashCode with the baseline. Invalid input counts
     * as no change, so the screen closes without a prompt.
     */
    fun hasUnsavedValidChange(): Boolean =
        stockTransaction?.let {
            val changed = StockTransaction.fromDictionary(it.toDictionary()).also { new ->
                applyChangesToEntity(new)
            }
            !(changed.roundHashCode == hashText) && isInputValid()
        } ?: false

    override fun initBottomToolbar() {
        buildBottomToolbar(
                listOf(
                        ToolbarItem(R.drawable.icon_gray_donut) {
                            showStockQuoteDetailViewController()
                        },
                ),
        )
    }

    /**
     * Creates a transaction only when none was supplied: type Buy, dated two minutes before now,
     * with the portfolio's default commission if it is above 0.
     */
    fun prepareStockTransaction() {
        if (stockTransaction == null) {
            stockTransaction = StockTransaction()
            stockTransaction?.symbol = symbol
            stockTransaction?.transactionTypeId = StockTransactionType.Buy
            stockTransaction?.transactionDate = Util.datetimeAddMinute(Util.getNow(), -2)

            if (portfolio.defaultCommission > 0) {
                stockTransaction?.commission = portfolio.defaultCommission
            }
            isNewCreated = true
        }
        // The baseline hash is taken after the defaults are set, so the defaults alone never count
        // as an unsaved change. A baseline carried into a recreated controller is kept.
        if (hashText.isEmpty()) {
            hashText = stockTransaction?.roundHashCode ?: ""
        }
    }

    /**
     * Returns null when isCalledBackWithoutBinding reports so for the update callback. Otherwise
     * the recreated controller receives the listed properties, among them the mode flag and the
     * baseline hash. The update callback is not in that list.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(stockTransactionUpdatedBlock)) {
            return null
        }
        return recreateBlockCarryingInput(StockTransactionAddViewController::class.java,
                StockTransactionAddViewController::portfolio,
                StockTransactionAddViewController::portfolioStock,
                StockTransactionAddViewController::stockTransaction,
                StockTransactionAddViewController::isNewCreated,
                StockTransactionAddViewController::hashText,
                StockTransactionAddViewController::symbol)
    }

    /**
     * Nothing happens when there is no transaction or the input fails validation; invalid input
     * has already been reported by then.
     */
    fun saveButtonClicked() {
        val transaction = stockTransaction
        if (transaction != null && checkInputValid()) {
            // Fails only when the portfolio is not in storage and no stored copy can be found.
            if (!takeStoredPortfolio()) {
                showSimpleAlertMessage(Language.portfolioChangedDuringEdit)
                return
            }
            applyChangesToEntity()

            // A new PortfolioStock is created only when no existing one has the same symbol;
            // otherwise the transaction is appended to the match.
            if (portfolioStock == null) {
                val foundPortfolioStock = portfolio.portfolioStockList.firstOrNull {
                    it.symbol == transaction.symbol
                }

                if (foundPortfolioStock == null) {
                    val newPortfolioStock = PortfolioStock().also {
                        portfolioStock = it
                        it.symbol = transaction.symbol
                        it.transactionList = mutableListOf()
                        portfolioStock?.transactionList?.add(transaction)
                    }

                    portfolio.portfolioStockList.add(newPortfolioStock)
                } else {
                    foundPortfolioStock.transactionList.add(transaction)
                }
            } else {
                // A transaction that is already in the list is not added again; indexOf uses
                // equals.
                portfolioStock?.transactionList?.let {
                    if (it.indexOf(transaction) == -1) {
                        portfolioStock?.transactionList?.add(transaction)
                    }
                }
            }
            // Saves every portfolio and then fires the update callback. The screen is closed
            // through super, which skips the unsaved-change prompt now that the data is saved.
            savePortfolio()
            ReviewPrompt.recordPositiveEvent("holding_recorded")

            super.popViewController()
        }
    }

    fun savePortfolio() {
        Portfolio.saveInstanceAll()
        stockTransactionUpdated()
    }

    /**
     * Builds a preset price alert for the typed symbol and pushes it to the alert editor.
     * compareValue is (rate + 1) times the price, so a rate of 0.1 and a price of 20 give 22. The
     * note comes from a throwaway transaction, which stays blank when the input is invalid.
     */
    fun showAlertAddViewController() {
        val symbol = textFieldSymbol.txt
        if (symbol.isEmpty()) {
            showSimpleAlertMessage(Language.stockInputSymbol)
            return
        }
        val stockTransaction = StockTransaction().also {
            applyChangesToEntity(it)
        }

        val stockAlert = StockAlert().also {
            it.deviceId = AppUtil.getDeviceUuid()
            it.compareTypeId = StockAlertCompareType.Above
            it.fieldTypeId = StockAlertFieldType.Price
            it.compareValue = (Setting.instance.portfolioTransactionAlertRate + 1) *
                    TextUtil.doubleFromInputText(textFieldTradePrice.txt)
            // Uses the raw stored symbol when its display text matches the field; otherwise it
            // uses the typed text. Either way the result is uppercased.
            it.symbol = (if (this.symbol.isNotEmpty() && StockUtil.symbolDisplayText(this.symbol) == symbol)
                this.symbol else symbol).uppercase()
            it.sound = "Default"
            it.note = stockTransaction.transactionAlertText
            it.repeat = false
        }

        val alertAddViewController = AlertAddViewController().also {
            it.stockAlert = stockAlert
        }

        this.pushViewController(alertAddViewController)
        // Called after the push, so the alert screen can be saved without further edits.
        alertAddViewController.enableSaveButton()
    }

    /**
     * Does nothing when there is no transaction. The detail screen replaces this one instead of
     * being pushed on top of it.
     */
    fun showStockQuoteDetailViewController() {
        stockTransaction?.symbol?.let { symbol ->
            val controller = StockQuoteDetailViewController()
            controller.stockQuote = StockQuote.create(symbol)
            pushReplaceViewController(controller)
        }
    }

    /**
     * The binding writes the edited note into the captured transaction and the note label. The
     * wrapped openerBinding keeps any earlier binding and rebinds only when the opener is this
     * class and the opened screen is exactly TextEditViewController, so a recreated opener gets
     * its own label updated.
     */
    fun showTextEditViewController() {
        stockTransaction?.also { transaction ->
            val controller = TextEditViewController()
            controller.text = transaction.note
            controller.title = Language.notes
            controller.subtitle = transaction.symbol
            val binding = { opener: StockTransactionAddViewController, opened: TextEditViewController ->
                opened.textChangedBlock = { text ->
                    transaction.note = text
                    opener.labelNote.txt = transaction.note
                }
            }
            binding(this, controller)
            // Keep the earlier binding and bind again whenever this controller opens the editor
            val openerBinding = controller.openerBinding
            controller.openerBinding = { opener, opened ->
                openerBinding?.invoke(opener, opened)
                if (opener is StockTransactionAddViewController &&
                        opened.javaClass == TextEditViewController::class.java) {
                    binding(opener, opened as TextEditViewController)
                }
            }
            pushViewController(controller)
        }
    }

    /**
     * The current type is passed as its integer key, and a selected key is parsed back with
     * intValue into a StockTransactionType before being written to the transaction and the label.
     */
    fun showTransactionType() {
        stockTransaction?.also { transaction ->
            val controller = KeyValueSelectViewController()
            controller.optionList = StockTransaction.transactionTypeList
            controller.selectedKey = "%d".format(transaction.transactionTypeId.value)
            controller.title = Language.stockLabelTransactionType
            val binding = { opener: StockTransactionAddViewController, opened: KeyValueSelectViewController ->
                opened.keySelectedBlock = { key ->
                    transaction.transactionTypeId = StockTransactionType.fromInt(TextUtil.intValue(key))
                    opener.labelTransactionType.txt = StockTransaction.getTransactionTypeText(transaction.transactionTypeId)
                }
            }
            binding(this, controller)
            // Keep the earlier binding and bind again whenever this controller opens the selector
            val openerBinding = controller.openerBinding
            controller.openerBinding = { opener, opened ->
                openerBinding?.invoke(opener, opened)
                if (opener is StockTransactionAddViewController &&
                        opened.javaClass == KeyValueSelectViewController::class.java) {
                    binding(opener, opened as KeyValueSelectViewController)
                }
            }

            pushViewController(controller)
        }
    }

    fun showExchangeCommissionListViewController() {}

    fun stockTransactionUpdated() {
        stockTransactionUpdatedBlock?.invoke()
    }

    /**
     * Sets both the raw symbol and the transaction's symbol and exchange, shows the display form
     * in the field, hides the list, moves focus to quantity and refreshes the title.
     */
    fun symbolSelected(selectedStockQuote: StockQuote) {
        if (stockTransaction == null) return

        symbol = selectedStockQuote.symbol
        stockTransaction!!.symbol = selectedStockQuote.symbol
        stockTransaction!!.exchange = selectedStockQuote.exchange
        textFieldSymbol.txt = StockUtil.symbolDisplayText(stockTransaction!!.symbol)

        symbolAutoCompleteView.hidden = true
        textFieldQuantity.showKeyboard()

        updateNavigationTitle()
    }

    /**
     * Returns true immediately when the portfolio is still in storage. Otherwise it switches to
     * the stored copy and looks up the PortfolioStock by symbol again; that lookup may give null,
     * and then the save searches or creates one.
     */
    fun takeStoredPortfolio(): Boolean {
        if (portfolio.isInStorage()) {
            return true
        } else {
            var isEditing = false
            val storedPortfolio = portfolio.portfolioInStorage() ?: return false

            // The identity check has to run before the swap, because the stored lists hold other
            // objects. An existing transaction that sits in the old list counts as an edit.
            if (!isNewCreated) {
                portfolioStock?.also { ps ->
                    if (ps.transactionList.any { it === stockTransaction }) {
                        isEditing = true
                    }
                }
            }

            portfolio = storedPortfolio
            portfolioStock?.also {
                portfolioStock = portfolio.portfolioStockBySymbol(it.symbol)
                if (isEditing && portfolioStock != null && stockTransaction != null) {
                    // Puts the edited transaction into the stored list, using the baseline hash to
                    // match the stored entry by roundHashCode.
                    StockUtil.putEditedItem(portfolioStock!!.transactionList,
                            stockTransaction!!,
                            true,
                            hashText) { transaction -> transaction.roundHashCode }
                }
            }

            return true
        }
    }

    /**
     * An empty field hides the list and clears its query; any other text shows the list filtered
     * by that text.
     */
    fun textFieldSymbolDidChange() {
        if (textFieldSymbol.txt.isEmpty()) {
            symbolAutoCompleteView.hidden = true
            symbolAutoCompleteView.symbolChanged("")
        } else {
            symbolAutoCompleteView.hidden = false
            symbolAutoCompleteView.symbolChanged(textFieldSymbol.txt)
        }

        stockTransactionUpdated()
    }

    /**
     * A new transaction shows the display symbol, or the portfolio name when no symbol is set yet.
     * An existing one shows the raw symbol or the portfolio name. Either way the right button
     * saves.
     */
    override fun updateNavigationTitle() {
        if (isNewCreated) {
            if (stockTransaction?.symbol?.isNotEmpty() == true) {
                setNavigationTitle(StockUtil.symbolDisplayText(stockTransaction!!.symbol),
                        Language.stockActionAddTransaction)
            } else {
                setNavigationTitle(StockUtil.symbolDisplayText(
                        portfolio.name),
                        Language.stockActionAddTransaction)
            }
        } else {
            setNavigationTitle(stockTransaction?.symbol ?: portfolio.name,
                    Language.stockActionEditTransaction)
        }

        setNavigationButtonRight(R.drawable.icon_gray_save) {
            saveButtonClicked()
        }
    }

    /**
     * When the transaction is new and no symbol was preset, only a positive default commission is
     * filled in. Otherwise every field is copied from the transaction, numbers equal to 0 show as
     * empty, and the raw symbol is taken from the transaction.
     */
    fun updateSingletonCells() {
        stockTransaction?.also {
            if (it.symbol.length > 0) {
                symbolAutoCompleteView.hidden = true
            }

            if (isNewCreated && symbol.isEmpty()) {
                if (it.commission > 0 && !Setting.instance.portfolioHideCommission) {
                    textFieldCommission.txt = Util.editableNumberText(it.commission)
                }
            } else {
                symbol = it.symbol

                labelDate.txt = dateFormatterByFormat("yyyy-MM-dd").format(it.transactionDate)
                labelTime.txt = dateFormatterByFormat("hh:mm a").format(it.transactionDate)
                textFieldSymbol.txt = StockUtil.symbolDisplayText(it.symbol)
                textFieldTradePrice.txt = if (it.tradePrice != 0.0)
                    Util.editableNumberText(it.tradePrice) else ""
                textFieldQuantity.txt = if (it.quantity != 0.0)
                    Util.editableNumberText(it.quantity) else ""
                if (!Setting.instance.portfolioHideCommission) {
                    textFieldCommission.txt = if (it.commission != 0.0)
                                Util.editableNumberText(it.commission) else ""
                }
            }
            labelTransactionType.txt = StockTransaction.getTransactionTypeText(it.transactionTypeId)

            // Date labels are filled whenever a date is set, which covers new transactions that
            // skipped the branch above.
            if (!Util.isDateEmpty(it.transactionDate)) {
                labelDate.txt = dateFormatterByFormat("yyyy-MM-dd").format(it.transactionDate)
                labelTime.txt = dateFormatterByFormat("hh:mm a").format(it.transactionDate)
            }

            labelNote.txt = it.note
        }
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        // Creates the transaction and takes the baseline hash if they are still missing; a
        // carried-over baseline is not replaced.
        prepareStockTransaction()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Listens for cloud list changes so an unsaved edit can be closed when the portfolio list
        // changes elsewhere.
        NotificationCenter.addObserver("listSettingCloudChanged",
                notificationObserver)

        createSymbolAutoCompleteView()
        updateSingletonCells()
        focusField()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        // Pairs with the registration in viewDidLoad.
        NotificationCenter.removeObserver("listSettingCloudChanged",
                notificationObserver)
    }

    /**
     * Each section comes from addSingleCellSection and holds one cell, so first() returns that
     * cell; an empty section would throw.
     */
    override fun viewForItemInSection(section: TableSection): View {
        return section.list.first() as BaseTableViewCell
    }
}
