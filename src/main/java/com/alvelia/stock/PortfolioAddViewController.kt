/*
 * Presents a form for creating or editing a Portfolio's name, currency, default commission,
 * summary inclusion and notes. preparePortfolio supplies a new portfolio when none was passed and
 * records its roundHashCode and name. buildSectionList creates the cells and keeps their fields,
 * which updateSingletonCells fills from the entity. Saving validates with checkInputValid, may
 * swap in the stored instance, copies the fields onto the entity, persists it and fires
 * portfolioUpdatedBlock. Leaving with a valid unsaved change asks whether to save, and a cloud
 * list-change notification for the portfolio list closes the screen.
 */
package com.alvelia.stock

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Switch
import unnamed.sectionItem

class PortfolioAddViewController: TableViewController() {

    /**
     * Acts only when the notification item is the string "portfolioList"; non-string or other
     * items are ignored, and the overridden popViewController may still ask to save first.
     */
    fun listSettingChangedInCloud(notification: Notification) {
        if (notification.item as? String == "portfolioList") {
            popViewController()
        }
    }

    /**
     * Null until the opener sets it; preparePortfolio replaces null with a fresh portfolio and
     * marks isNewCreated.
     */
    var portfolio: Portfolio? = null
    var isNewCreated = false

    lateinit var textFieldName: TextField
    lateinit var textFieldDefaultCommission: TextField
    lateinit var labelCurrency: LabelView
    lateinit var switchExcludeFromSummary: Switch
    lateinit var labelNote: LabelView

    /**
     * Snapshot of roundHashCode taken in preparePortfolio; hasUnsavedValidChange compares a
     * modified copy's hash against it.
     */
    var hashText = stringEmpty
    /**
     * Name at open time, used by takeStoredPortfolio to look up the stored instance.
     */
    var openedName = stringEmpty
    var portfolioUpdatedBlock: (() -> Unit)? = null
    /**
     * The same observer instance is added in viewDidLoad and removed in viewDidUnload, so it must
     * not be replaced in between.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::listSettingChangedInCloud)


    fun changeExcludeFromSummary(sender: Switch) {
        // The switch means "include" while the entity stores "exclude", so the checked state is
        // inverted.
        portfolio?.let { it.excludeFromSummary = !sender.isChecked }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // When isCalledBackWithoutBinding holds for portfolioUpdatedBlock no recreate block is
        // offered; otherwise the recreated controller receives the listed properties.
        if (isCalledBackWithoutBinding(portfolioUpdatedBlock)) return null
        return recreateBlockCarryingInput(
            PortfolioAddViewController::class.java,
            PortfolioAddViewController::portfolio,
            PortfolioAddViewController::isNewCreated,
            PortfolioAddViewController::hashText,
            PortfolioAddViewController::openedName
        )
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        // Guarantees a portfolio and the change-detection snapshots exist for the later cell
        // filling and save checks.
        preparePortfolio()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        updateSingletonCells()
        focusField()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun popViewController() {
        // The confirm path saves, and saving pops only on success; the discard path calls super so
        // the unsaved-change prompt is not shown again.
        if (hasUnsavedValidChange()) {
            showConfirmAlertMessage(Language.changeNotSaved, Language.changeSaveMessage, {
                saveButtonClicked()
                return@showConfirmAlertMessage Unit
            }, {
                super.popViewController()
                return@showConfirmAlertMessage Unit
            })
        } else {
            super.popViewController()
        }
    }

    override fun updateNavigationTitle() {
        if (isNewCreated) {
            setNavigationTitle(
                title = Language.stockActionAddPortfolio,
                subtitle = Language.stockMenuPortfolios
            )
        } else {
            setNavigationTitle(
                title = Language.stockActionEditPortfolio,
                subtitle = Language.stockMenuPortfolios
            )
        }
        setNavigationButtonRight(R.drawable.icon_gray_save, ::saveButtonClicked)
    }

    override fun buildSectionList() {
        super.buildSectionList()

        val cellName = CellLabelText()
        cellName.label.text = Language.stockLabelName
        cellName.textField.hint = Language.stockLabelName
        textFieldName = cellName.textField
        textFieldName.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        addSingleCellSection(cellName)

        val cellCurrency = CellLeftRight()
        cellCurrency.alignment = LeftRightAlignment.LongRight
        cellCurrency.accessoryViewType = AccessoryViewType.Disclosure
        cellCurrency.labelLeft.text = Language.stockCurrency
        cellCurrency.cellSelectedBlock = ::showCurrencySelectViewController
        labelCurrency = cellCurrency.labelRight
        addSingleCellSection(cellCurrency)

        val cellCommission = CellLabelText()
        cellCommission.label.text = Language.stockPortfolioDefaultCommission
        cellCommission.textField.hint = cellCommission.label.text
        textFieldDefaultCommission = cellCommission.textField
        textFieldDefaultCommission.inputType =
            AppUtil.getInputTypeDecimal() or InputType.TYPE_NUMBER_FLAG_SIGNED
        addSingleCellSection(cellCommission)

        val cellSwitch = CellLabelSwitch()
        cellSwitch.label.text = Language.stockPortfolioIncludeInSummary
        // A null portfolio counts as not excluded, so the switch starts checked.
        cellSwitch.switchField.isChecked = !(portfolio?.excludeFromSummary ?: false)
        cellSwitch.switchFieldChangedBlock = { sender ->
            changeExcludeFromSummary(sender)
        }
        switchExcludeFromSummary = cellSwitch.switchField
        addSingleCellSection(cellSwitch)

        val cellNote = CellTitleLabelView()
        cellNote.accessoryViewType = AccessoryViewType.None
        cellNote.preferredHeight = 58
        cellNote.labelTitle.text = Language.stockNotes
        cellNote.cellSelectedBlock = ::showTextEditViewController
        labelNote = cellNote.labelText
        addSingleCellSection(cellNote)

        textFieldDefaultCommission.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    override fun viewForItemInSection(section: TableSection): View {
        return sectionItem(section) as BaseTableViewCell
    }

    fun updateSingletonCells() {
        portfolio?.also { poly->
            textFieldName.txt = poly.name
            labelNote.txt = poly.description
            // A zero commission shows as an empty field; otherwise two decimals, e.g. 2.5 becomes
            // "2.50" in the default locale.
            if (poly.defaultCommission == 0.0) {
                textFieldDefaultCommission.txt = stringEmpty
            } else {
                textFieldDefaultCommission.txt = String.format("%.2f", poly.defaultCommission)
            }
            // An empty currency is shown as USD, and since applyChangesToEntity reads this label,
            // a save writes USD back to the entity.
            if (poly.currency.isEmpty()) {
                labelCurrency.txt = "USD"
            } else {
                labelCurrency.txt = poly.currency
            }
        }
    }

    fun saveButtonClicked() {
        // Runs the alerting validation, which shows the keyboard on the bad field and an alert.
        if (portfolio != null && checkInputValid()) {
            // May replace portfolio with the stored instance, so the following let works on the
            // current reference, not the one captured before.
            takeStoredPortfolio()
            portfolio?.let {
                applyChangesToEntity()
                Portfolio.save(it)
                portfolioUpdated()
                super.popViewController()
            }
        }
    }

    fun showCurrencySelectViewController() {
        val poly = portfolio ?: return
        exitEditModeIfNeeded()
        val controller = KeyValueSelectViewController()
        controller.optionList = StockUtil.currencyKeyValueOptionList()
        controller.selectedKey = poly.currency
        controller.title = TextUtil.textPrefixSelect(Language.currency)
        controller.subtitle = Language.stockMenuPortfolios
        // Applied now and again whenever the opened controller is re-bound to a recreated opener
        bindOpened(controller) { opener: PortfolioAddViewController, opened: KeyValueSelectViewController ->
            opened.keySelectedBlock = { key ->
                poly.currency = key
                opener.updateSingletonCells()
                if (!opener.isNewCreated) {
                    // An existing portfolio is persisted as soon as a currency is picked; a new
                    // one keeps the change only on the entity until saved.
                    Portfolio.save(poly)
                    opener.portfolioUpdated()
                }
            }
        }
        pushViewController(controller)
    }

    fun showTextEditViewController() {
        val poly = portfolio ?: return
        val controller = TextEditViewController()
        controller.text = poly.description
        controller.title = Language.notes
        controller.subtitle = poly.name
        // The note changes only the captured entity and the label; nothing is persisted until
        // save.
        bindOpened(controller) { opener: PortfolioAddViewController, opened: TextEditViewController ->
            opened.textChangedBlock = { text ->
                poly.description = text
                opener.labelNote.txt = poly.description
            }
        }
        pushViewController(controller)
    }

    fun applyChangesToEntity() {
        portfolio?.also { portfolio ->
            applyChangesToEntity(portfolio)
        }
    }

    fun applyChangesToEntity (portfolio: Portfolio) {
        // Invalid input leaves the entity untouched; name and commission come from text fields,
        // currency and notes from labels.
        if (isInputValid()) {
            portfolio.apply {
                this.name = textFieldName.txt
                this.currency = labelCurrency.txt
                this.description = labelNote.txt
                this.defaultCommission = TextUtil.doubleValue(textFieldDefaultCommission.txt)
                this.excludeFromSummary = switchExcludeFromSummary.isChecked.not()
            }
        }
    }

    @JvmOverloads
    fun checkInputValid(alert: Boolean = true): Boolean {
        portfolio?.also {
            var message = Language.messageInputValidData
            var valid = true

            // The trimmed name is written back into the field, so even a silent check changes the
            // visible text.
            textFieldName.txt = textFieldName.txt.trim().toString()
            if (textFieldName.txt.isEmpty()) {
                valid = false
                if (alert) {
                    textFieldName.showKeyboard()
                }
            }
            // An empty commission is allowed; non-empty text must be a number above zero, so "0"
            // or "-1" fails.
            if (textFieldDefaultCommission.txt.isNotEmpty() &&
                (!TextUtil.isNumberText(textFieldDefaultCommission.txt) ||
                        TextUtil.doubleValue(textFieldDefaultCommission.txt) <= 0.0)
            ) {
                valid = false
                if (alert) {
                    textFieldDefaultCommission.showKeyboard()
                }
            }

            // The duplicate check runs only when the name differs from the entity's own name;
            // inside the filter, it is each stored portfolio.
            if (textFieldName.txt != it.name) {
                val result = Portfolio.instanceAll.filter { textFieldName.txt == it.name }
                if (result.isNotEmpty()) {
                    message = Language.stockMessageNameUsed
                    valid = false
                }
            }

            if (!valid && alert) {
                showSimpleAlertMessage(message)
            }
            return valid
        }
        // Without a portfolio the input is never valid.
        return false
    }

    fun hasUnsavedValidChange(): Boolean {
        portfolio?.also { current ->
            val copy = Portfolio.fromDictionary(current.toDictionary())
            applyChangesToEntity(copy)
            // E.g. opening with hash X and then typing a new name gives a copy hash other than X,
            // so the change counts as unsaved if input is valid.
            val unchanged = copy.roundHashCode == hashText
            val inputValid = isInputValid()
            return !unchanged && inputValid
        }
        return false
    }

    fun isInputValid(): Boolean { return checkInputValid(false) }

    fun focusField() {
        if (isNewCreated) {
            textFieldName.showKeyboard()
        }
    }

    fun portfolioUpdated() {
        portfolioUpdatedBlock?.invoke()
    }

    fun preparePortfolio() {
        if (portfolio == null) {
            // A new portfolio starts with USD, matching the label shown for an empty currency.
            portfolio = Portfolio().also {
                it.currency = "USD"
            }
            isNewCreated = true
        }
        hashText = portfolio?.roundHashCode ?: ""
        openedName = portfolio?.name ?: ""
    }

    fun takeStoredPortfolio() {
        portfolio?.also {
            // For an existing portfolio not found in storage, the stored one with the name it had
            // when opened replaces it; if none matches, the current instance is kept.
            if (!isNewCreated && !it.isInStorage()) {
                Portfolio.portfolioInStorageWithTitle(openedName)?.also { portfolioInStorage ->
                    portfolio = portfolioInStorage
                }
            }
        }
    }
}
