/*
 * Shows a form for adding or editing one cash transaction of a portfolio and saves it into that
 * portfolio's list. viewDidCreate prepares the entity: if none was given it creates a Deposit at
 * 10:00 today in the portfolio currency, and either way it records its roundHashCode as the
 * baseline in hashText. viewDidLoad fills the cells from the entity, and the pickers and pushed
 * selectors then write back either into labels or straight into the entity. Saving checks the
 * amount, swaps in the stored portfolio if needed, applies the field values, inserts and sorts,
 * persists and pops. Every method reading the lateinit fields needs buildSectionList to have run
 * first.
 */
package com.alvelia.stock

import android.view.View
import java.util.Date
import unnamed.CompletionBlock

class CashTransactionAddViewController : TableViewController() {
    lateinit var textFieldAmount: TextField
    lateinit var labelCurrency: LabelView
    lateinit var labelTransactionType: LabelView
    lateinit var labelDate: LabelView
    lateinit var labelTime: LabelView
    lateinit var labelNote: LabelView

    /**
     * True only when prepareCashTransaction had to create the entity; it picks the add or edit
     * title, whether the keyboard opens, and whether takeStoredPortfolio re-puts the entity.
     */
    var isNewCreated = false
    /**
     * Can be replaced by takeStoredPortfolio with the instance found in storage, so code after
     * that call must read this property again rather than a saved reference.
     */
    var portfolio = Portfolio()
    /**
     * Stays null until prepareCashTransaction runs; most methods below return early when it is
     * null.
     */
    var cashTransaction: CashTransaction? = null
    /**
     * Invoked after each successful save; recreateBlock also passes it to
     * isCalledBackWithoutBinding.
     */
    var cashTransactionUpdatedBlock: CompletionBlock? = null

    /**
     * Baseline roundHashCode of the entity as prepared; hasUnsavedValidChange compares against it,
     * and takeStoredPortfolio hands it to putEditedItem.
     */
    var hashText = stringEmpty
    /**
     * Registered in viewDidLoad and removed in viewDidUnload under the same key, so both calls
     * need this same instance.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::listSettingChangedInCloud)

    override fun buildSectionList() {
        super.buildSectionList()

        val cellLabelTextfield = CellLabelText()
        cellLabelTextfield.label.text     = Language.stockLabelAmount
        cellLabelTextfield.textField.hint = Language.stockLabelAmount
        textFieldAmount                   = cellLabelTextfield.textField
        textFieldAmount.inputType         = android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // The signed flag lets a minus sign be typed, but checkInputValid still rejects any amount
        // at or below zero.
        textFieldAmount.inputType         = AppUtil.getInputTypeDecimal() or
                                            android.text.InputType.TYPE_NUMBER_FLAG_SIGNED
        addSingleCellSection(cellLabelTextfield)

        val cellCurrency = CellLeftRight()
        cellCurrency.alignment         = LeftRightAlignment.LongRight
        cellCurrency.accessoryViewType = AccessoryViewType.Disclosure
        cellCurrency.labelLeft.text    = Language.stockCurrency
        cellCurrency.cellSelectedBlock = {
            showCurrencySelectViewController()
        }
        labelCurrency = cellCurrency.labelRight
        addSingleCellSection(cellCurrency)

        val cellTransactionType = CellLeftRight()
        cellTransactionType.alignment         = LeftRightAlignment.LongRight
        cellTransactionType.accessoryViewType = AccessoryViewType.Disclosure
        cellTransactionType.labelLeft.text    = Language.stockLabelType
        cellTransactionType.cellSelectedBlock = {
            showTransactionTypeSelectViewController()
        }
        labelTransactionType = cellTransactionType.labelRight
        addSingleCellSection(cellTransactionType)

        val cellDate = CellLeftRight()
        cellDate.alignment         = LeftRightAlignment.LongRight
        cellDate.accessoryViewType = AccessoryViewType.Disclosure
        cellDate.labelLeft.text    = Language.date
        cellDate.cellSelectedBlock = {
            showDatePicker()
        }
        labelDate = cellDate.labelRight
        addSingleCellSection(cellDate)

        val cellTime = CellLeftRight()
        cellTime.alignment         = LeftRightAlignment.LongRight
        cellTime.labelLeft.text    = Language.time
        cellTime.accessoryViewType = AccessoryViewType.Disclosure
        cellTime.cellSelectedBlock = {
            showTimePicker()
        }
        labelTime = cellTime.labelRight
        addSingleCellSection(cellTime)

        val cellNotes = CellTitleLabelView()
        cellNotes.accessoryViewType = AccessoryViewType.None
        cellNotes.preferredHeight   = 58
        cellNotes.labelTitle.text   = Language.stockNotes
        cellNotes.cellSelectedBlock = {
            showTextEditViewController()
        }
        labelNote = cellNotes.labelText
        addSingleCellSection(cellNotes)

        textFieldAmount.imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_DONE
    }

    override fun viewDidCreate() {
        super.viewDidCreate()

        prepareCashTransaction()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        setNavigationButtonRight(R.drawable.icon_gray_save) {
            saveButtonClicked()
        }
        // Must pair with the removeObserver in viewDidUnload, which uses the same key and
        // observer.
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)

        updateSingletonCells()
        focusField()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()

        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun viewForItemInSection(section: TableSection): View {
        // Each section holds exactly one cell, as the only entry of its list.
        return section.list.first() as BaseTableViewCell
    }

    override fun updateNavigationTitle() {
        if (isNewCreated) {
            setNavigationTitle(Language.stockActionAddCashTransaction, portfolio.name)
        } else {
            setNavigationTitle(Language.stockActionEditCashTransaction, portfolio.name)
        }
    }

    /**
     * Notifications whose item is not a String, or is any key other than "portfolioList", are
     * ignored. It calls the super pop, so the unsaved-change prompt in this class's override is
     * skipped.
     */
    fun listSettingChangedInCloud(notification: Notification) {
        val key = notification.item as? String
        if (key != null && key == "portfolioList") {
            // the portfolio list changed elsewhere, leave without saving
            super.popViewController()
        }
    }

    fun prepareCashTransaction() {
        if (cashTransaction == null) {
            cashTransaction          = CashTransaction()
            cashTransaction!!.currency  = portfolio.currency
            cashTransaction?.transactionTypeId = CashTransactionType.Deposit
            // new transactions default to 10:00 today
            cashTransaction?.transactionDate   = Util.dateAdd(Util.dateToday(), 10, DateType.Hour)
            isNewCreated                = true
        }
        // Taken after the defaults are set, so an untouched new entry has no unsaved change.
        hashText = cashTransaction?.roundHashCode ?: ""
    }

    fun updateSingletonCells() {
        val entity = cashTransaction ?: return
        // A zero amount shows as empty so the hint appears; an empty field then fails validation.
        textFieldAmount.txt = if (entity.amount == 0.0) "" else Util.editableNumberText(entity.amount)
        labelCurrency.txt   = entity.currency
        labelTransactionType.txt          = entity.cashTransactionTypeText

        // An empty date leaves both labels as they were.
        if (Util.isDateEmpty(entity.transactionDate) == false) {
            labelDate.txt = dateFormatterByFormat("yyyy-MM-dd").format(entity.transactionDate)
            // Twelve-hour pattern: the default 10:00 shows as 10:00 with the AM marker.
            labelTime.txt = dateFormatterByFormat("hh:mm a").format(entity.transactionDate)
        }
        labelNote.txt = entity.note
    }

    fun focusField() {
        if (isNewCreated) {
            textFieldAmount.showKeyboard()
        }
    }

    /**
     * The steps run in order: validate, alerting on failure; reconcile with the stored portfolio;
     * copy field values into the entity; insert; sort; persist. The pop uses super, so no
     * unsaved-change prompt appears.
     */
    fun saveButtonClicked() {
        val entity = cashTransaction ?: return
        if (checkInputValid() == false) {
            return
        }
        if (takeStoredPortfolio() == false) {
            showSimpleAlertMessage(Language.portfolioChangedDuringEdit)
            return
        }
        applyChangesToEntity()
        // indexOf compares with equals, so an entity already in the list, including one re-put by
        // takeStoredPortfolio, is not added twice.
        if (portfolio.cashTransactionList.indexOf(entity) == -1) {
            portfolio.cashTransactionList.add(entity)
        }
        val list = portfolio.cashTransactionList
        if (list.size > 1) {
            // Sorts ascending by transactionDate; sortBy is stable, so transactions with equal
            // dates keep their order.
            list.sortBy { it.transactionDate }
        }
        savePortfolio()

        super.popViewController()
        return
    }

    override fun popViewController() {
        // Invalid input counts as no change, so in that case going back pops without asking.
        // Choosing save runs saveButtonClicked, which pops only when it succeeds.
        if (hasUnsavedValidChange()) {
            showConfirmAlertMessage(
                Language.changeNotSaved,
                Language.changeSaveMessage,
                {
                    saveButtonClicked()
                },
                {
                    super.popViewController()
                })
            return
        }

        super.popViewController()
    }

    fun hasUnsavedValidChange(): Boolean {
        val entity = cashTransaction ?: return false

        // The dictionary round trip gives a separate object, so applying the field values does not
        // touch the edited entity. Type, date and note are written into the entity as soon as they
        // are picked, so they are already in the copy. Amount and currency live only in the
        // widgets until applied.
        val copiedEntity = CashTransaction.fromDictionary(entity.toDictionary())
        applyChangesToEntity(copiedEntity)
        val unsaved = copiedEntity.roundHashCode != hashText
        val isValid = isInputValid()
        return (unsaved && isValid)
    }

    fun isInputValid(): Boolean {
        return checkInputValid(false)
    }

    fun checkInputValid(): Boolean {
        return checkInputValid(true)
    }

    /**
     * Only the amount is checked: it must be non-empty and parse above zero, so "0" and "-5" both
     * fail. With alert set, the keyboard opens on the amount field and the message is shown.
     */
    fun checkInputValid(alert: Boolean): Boolean {
        val message = Language.messageInputValidData
        var valid   = true

        if (textFieldAmount.txt.isEmpty() || TextUtil.doubleFromInputText(textFieldAmount.txt) <= 0.0) {
            if (alert) {
                textFieldAmount.showKeyboard()
            }
            valid = false
        }
        if (valid == false && alert) {
            showSimpleAlertMessage(message)
        }
        return valid
    }

    fun applyChangesToEntity() {
        val entity = cashTransaction ?: return
        applyChangesToEntity(entity)
    }

    /**
     * Does nothing while the input is invalid. Currency and note come from the labels, which the
     * selectors keep up to date.
     */
    fun applyChangesToEntity(entity: CashTransaction) {
        if (isInputValid()) {
            entity.amount     = TextUtil.doubleFromInputText(textFieldAmount.txt)
            entity.currency   = labelCurrency.txt
            entity.note       = labelNote.txt
        }
    }

    // datetime picker related from here

    override fun datetimePickerCurrentDate(): Date {
        // Falls back to the current time when there is no transaction.
        return cashTransaction?.transactionDate ?: Util.getNow()
    }

    override fun datetimePickerDateChanged(date: Date) {
        // Unlike amount and currency, the date goes straight into the entity, so
        // hasUnsavedValidChange sees it without applyChangesToEntity.
        cashTransaction?.transactionDate = date

        labelDate.text = Util.dateFormat(date, "yyyy-MM-dd")
        labelTime.text = Util.dateFormat(date, "hh:mm a")
    }

    // datetime picker related till here

    // currency select related from here
    fun showCurrencySelectViewController() {
        exitEditModeIfNeeded()

        val openedController = KeyValueSelectViewController()
        openedController.optionList  = StockUtil.currencyKeyValueOptionList()
        openedController.selectedKey = labelCurrency.txt
        openedController.title       = Language.stockActionSelectCurrency
        openedController.subtitle    = Language.stockMenuPortfolios
        // assign currency updated block
        val binding: (CashTransactionAddViewController, KeyValueSelectViewController) -> Unit = { openerViewController, openedViewController ->
            openedViewController.keySelectedBlock = { key ->
                openerViewController.labelCurrency.text = key
            }
        }

        // The currency selector only changes the label text; the entity's currency changes only
        // when applyChangesToEntity runs.
        binding(this, openedController)
        // preserving binding action
        val openedClass = openedController.javaClass
        val openerBinding = openedController.openerBinding
        // Wraps any existing openerBinding, which runs first. The currency binding is then applied
        // again only when the opener is this class and the opened controller's class equals the
        // class recorded above.
        openedController.openerBinding = { openerViewController, openedViewController ->
            openerBinding?.invoke(openerViewController, openedViewController)
            if (openerViewController is CashTransactionAddViewController) {
                if (openedViewController.javaClass == openedClass) {
                    binding(openerViewController, openedViewController as KeyValueSelectViewController)
                }
            }
        }

        pushViewController(openedController)
    }
    // currency select related till here

    // notes related from here
    fun showTextEditViewController() {
        // The note binding captures this entity object and writes each edited text into it at
        // once, and labelNote mirrors that value.
        val entity = cashTransaction ?: return

        val openedController = TextEditViewController()
        openedController.text  = entity.note
        openedController.title = Language.notes
        // assign note changed block
        val binding: (CashTransactionAddViewController, TextEditViewController) -> Unit = { openerViewController, openedViewController ->
            openedViewController.textChangedBlock = { text ->
                entity.note = text
                openerViewController.labelNote.txt = entity.note
            }
        }

        binding(this, openedController)
        // preserving binding action
        val openerBinding = openedController.openerBinding
        openedController.openerBinding = { openerViewController, openedViewController ->
            openerBinding?.invoke(openerViewController, openedViewController)
            if (openerViewController is CashTransactionAddViewController) {
                // The comparison is exact, so a subclass of TextEditViewController does not get
                // the binding again.
                if (openedViewController.javaClass == TextEditViewController::class.java) {
                    binding(openerViewController, openedViewController as TextEditViewController)
                }
            }
        }

        pushViewController(openedController)
    }
    // notes related till here

    // transaction type related from here
    fun showTransactionTypeSelectViewController() {
        val entity = cashTransaction ?: return

        exitEditModeIfNeeded()
        val openedController = KeyValueSelectViewController()
        openedController.optionList = CashTransaction.cashTransactionTypeKeyValueOptionList()
        // The key is the type's integer value as a decimal string, for example 1 becomes "1". The
        // selected block parses it back with toInt, which throws on any key that is not an integer
        // string.
        openedController.selectedKey = String.format("%d", entity.transactionTypeId.value)
        openedController.title      = TextUtil.textPrefixSelect(Language.stockLabelTransactionType)
        openedController.subtitle   = Language.stockMenuPortfolios
        // assign transaction type selected block
        val binding: (CashTransactionAddViewController, KeyValueSelectViewController) -> Unit = { openerViewController, openedViewController ->
            openedViewController.keySelectedBlock = { key ->
                entity.transactionTypeId = CashTransactionType.fromInt(key.toInt())
                openerViewController.labelTransactionType.text = entity.cashTransactionTypeText
            }
        }

        binding(this, openedController)
        // preserving binding action
        val openerBinding = openedController.openerBinding
        openedController.openerBinding = { openerViewController, openedViewController ->
            openerBinding?.invoke(openerViewController, openedViewController)
            if (openerViewController is CashTransactionAddViewController) {
                if (openedViewController.javaClass == KeyValueSelectViewController::class.java) {
                    binding(openerViewController, openedViewController as KeyValueSelectViewController)
                }
            }
        }

        pushViewController(openedController)
    }
    // transaction type related till here

    fun savePortfolio() {
        Portfolio.saveInstanceAll()
        // The callback runs only after the save call returns.
        cashTransactionUpdated()
    }

    fun cashTransactionUpdated() {
        cashTransactionUpdatedBlock?.invoke()
    }

    /**
     * Returns true when the held portfolio is still in storage. Otherwise it switches to the
     * stored instance. If there is none, it returns false, and saveButtonClicked alerts and keeps
     * the screen open.
     */
    fun takeStoredPortfolio(): Boolean {
        if (portfolio.isInStorage()) {
            // already stored
            return true
        } else {
            // need to update instance to latest instance in storage
            // if storage has no entity-matched instance, return false for error handling
            val latestPortfolio = portfolio.portfolioInStorage() ?: return false
            val entity = cashTransaction
            var updated = false

            // Uses identity (===), so the entity counts only if this exact object was in the old
            // list. New entries are skipped here because saveButtonClicked adds them afterwards.
            if (isNewCreated == false && portfolio.cashTransactionList.any { e -> e === entity }) {
                // the edited entity already belonged to the portfolio being replaced
                updated = true
            }

            portfolio = latestPortfolio
            if (updated && entity != null) {
                // put editedItem in case of being updated
                StockUtil.putEditedItem(portfolio.cashTransactionList, entity, true, hashText, {
                    it.roundHashCode
                })
            }
            return true
        }
    }

    /**
     * Returns null when isCalledBackWithoutBinding holds for the update block. Otherwise the
     * recreated screen carries the portfolio, entity, mode flag and baseline hash, so the
     * unsaved-change check still works after recreation.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(cashTransactionUpdatedBlock)) {
            return null
        }
        return recreateBlockCarryingInput(CashTransactionAddViewController::class.java,
            CashTransactionAddViewController::portfolio,
            CashTransactionAddViewController::cashTransaction,
            CashTransactionAddViewController::isNewCreated,
            CashTransactionAddViewController::hashText)
    }
}
