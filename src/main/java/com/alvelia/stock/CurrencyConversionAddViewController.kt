/*
 * Creates or edits one CurrencyConversion (amount, source symbol, target symbol) and saves it into
 * CurrencyConversion.instanceAll. viewDidCreate prepares the entity, giving a new one USD and EUR
 * as defaults. viewDidLoad then fills the cells from it. Until save, the text field and the two
 * symbol labels hold the working values, and saveButtonClicked copies them into the entity.
 * Unsaved changes are found by comparing a hash taken at preparation time with a copy that has the
 * pending input applied. A cloud notification naming "currencyConversions" closes the screen
 * without the unsaved-change prompt.
 */
package com.alvelia.stock

import android.text.InputType
import android.view.View
import unnamed.sectionItem

class CurrencyConversionAddViewController : TableViewController() {
    lateinit var textFieldAmount: TextField
    lateinit var labelSourceSymbol: LabelView
    lateinit var labelTargetSymbol: LabelView

    var currencyConversion: CurrencyConversion? = null
    var isNewCreated = false
    /**
     * roundHashCode of the entity as it was when prepared; the baseline for change detection and
     * also passed to StockUtil.putEditedItem on save.
     */
    var hashText = stringEmpty

    var currencyConversionUpdatedBlock: (()-> Unit)? = null

    /**
     * Bound to listSettingChangedInCloud; it is added in viewDidLoad and removed in viewDidUnload
     * under the same notification name.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::listSettingChangedInCloud)

    override fun viewDidCreate() {
        super.viewDidCreate()

        // Sets isNewCreated, which updateNavigationTitle and focusField read to choose between add
        // and edit behaviour.
        prepareCurrencyConversion()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        if (isNewCreated) {
            setNavigationTitle(Language.stockActionAddCurrencyConversion, Language.stockMenuTools)
        } else {
            setNavigationTitle(Language.stockActionEditCurrencyConversion, Language.stockMenuTools)
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        setNavigationButtonRight(R.drawable.icon_gray_save, method = {
            saveButtonClicked()
        })

        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)

        // Reads the lateinit views assigned in buildSectionList, so those cells must already be
        // built.
        updateSingletonCells()

        focusField()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()

        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun buildSectionList() {
        super.buildSectionList()

        val cellLabelText = CellLabelText()
        with(cellLabelText) {
            label.text = Language.stockLabelAmount
            textField.hint = Language.stockLabelAmount
            textFieldAmount = textField
            textField.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // Decimal input with the signed flag, so a leading minus can be typed for the amount.
            textField.setInputType(AppUtil.getInputTypeDecimal() or InputType.TYPE_NUMBER_FLAG_SIGNED)
        }
        addSingleCellSection(cellLabelText)

        val cellLeftRight = CellLeftRight()
        with(cellLeftRight) {
            alignment = LeftRightAlignment.LongRight
            accessoryViewType = AccessoryViewType.Disclosure
            labelLeft.text = Language.stockCurrency
            cellSelectedBlock = {
                showCurrencySourceSelectViewController()
            }
            // This row's right label holds the chosen source symbol and is read back by
            // applyChangesToEntity.
            labelSourceSymbol = labelRight
        }
        addSingleCellSection(cellLeftRight)

        val cellLeftRight2 = CellLeftRight()
        with(cellLeftRight2) {
            alignment = LeftRightAlignment.LongRight
            accessoryViewType = AccessoryViewType.Disclosure
            labelLeft.text = Language.stockCurrency
            cellSelectedBlock = {
                showCurrencyTargetSelectViewController()
            }
            labelTargetSymbol = labelRight
        }
        addSingleCellSection(cellLeftRight2)
    }
    //MARK: TableView Datasource
    override fun viewForItemInSection(section: TableSection): View {
        // Each section was added by addSingleCellSection with one cell, which is returned as is.
        val tableViewCell = section.sectionItem() as BaseTableViewCell

        return tableViewCell
    }
    //MARK: - Data
    fun prepareCurrencyConversion() {
        if (currencyConversion == null) {
            currencyConversion = CurrencyConversion().apply {
                sourceSymbol = "USD"
            }
            currencyConversion?.targetSymbol = "EUR"
            isNewCreated = true
        }

        // Taken after the defaults are set, so a new entry's baseline already includes USD and
        // EUR.
        hashText = currencyConversion?.roundHashCode ?: ""
    }

    fun focusField() {
        if (isNewCreated) {
            textFieldAmount.showKeyboard()
        }
    }

    fun updateSingletonCells() {
        if (currencyConversion == null) return

        val currencyConversion = currencyConversion!!

        // A zero amount is shown as an empty field, so an entry stored with 0 must have an amount
        // typed before it can be saved.
        textFieldAmount.txt = if (currencyConversion.amount == 0.0) "" else Util.trimmedNumberFormat(currencyConversion.amount)

        labelSourceSymbol.txt = currencyConversion.sourceSymbol
        labelTargetSymbol.txt = currencyConversion.targetSymbol
    }

    fun applyChangesToEntity() {
        if (currencyConversion == null) return

        applyChangesToEntity(currencyConversion!!)
    }

    /**
     * Copies nothing unless the amount field is non-empty, leaving the target entity unchanged.
     */
    fun applyChangesToEntity(currencyConversion: CurrencyConversion) {
        if (isInputValid()) {
            currencyConversion.amount = TextUtil.doubleValue(textFieldAmount.txt)
            currencyConversion.sourceSymbol = labelSourceSymbol.txt
            currencyConversion.targetSymbol = labelTargetSymbol.txt
        }
    }
    //MARK: Alert
    fun hasUnsavedValidChange(): Boolean {
        if (currencyConversion == null) return false

        // A copy made by a dictionary round-trip lets pending input be applied without touching
        // the real entity.
        val currencyConversionCompare = CurrencyConversion.fromDictionary(currencyConversion!!.toDictionary())
        applyChangesToEntity(currencyConversionCompare)

        val hasHashChanged = currencyConversionCompare.roundHashCode != hashText

        // With an empty amount this returns false even if the symbols changed, so leaving the
        // screen then gives no prompt.
        return hasHashChanged && isInputValid()
    }
    //MARK: - Data Changed
    fun listSettingChangedInCloud(notification: Notification) {
        val changedListName = notification.item as? String

        // Notifications for any other list name are ignored.
        if (changedListName == "currencyConversions") {
            // Calls super directly, skipping this class's override and its unsaved-change prompt.
            super.popViewController()
        }
    }
    //MARK: - Button Clicked
    override fun popViewController() {
        if (hasUnsavedValidChange()) {
            // The first block saves and then closes; the second closes and discards the edits.
            showConfirmAlertMessage(Language.changeNotSaved, Language.changeSaveMessage, {
                saveButtonClicked()
                super.popViewController()
            }, {
                super.popViewController()
            })
        } else {
            super.popViewController()
        }
    }

    fun saveButtonClicked() {
        if (currencyConversion == null) return

        if (checkInputValid()) {
            applyChangesToEntity()

            // !isNewCreated marks an edit of an existing item; hashText and the roundHashCode
            // selector are passed along with it.
            StockUtil.putEditedItem(CurrencyConversion.instanceAll, currencyConversion!!, !isNewCreated, hashText) { it.roundHashCode }

            CurrencyConversion.saveInstanceAll()

            // The opener is notified only after the list has been saved.
            currencyConversionUpdatedBlock?.invoke()

            super.popViewController()
        }
    }
    //MARK: - Exit
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(currencyConversionUpdatedBlock)) {
            return null
        }

        // Carries the entity, isNewCreated and hashText so a rebuilt screen keeps the same
        // baseline for change detection.
        return recreateBlockCarryingInput(CurrencyConversionAddViewController::class.java, CurrencyConversionAddViewController::currencyConversion, CurrencyConversionAddViewController::isNewCreated, CurrencyConversionAddViewController::hashText)
    }
    //MARK: - Check Validate
    fun checkInputValid(): Boolean {
        return checkInputValid(true)
    }

    fun isInputValid(): Boolean {
        return checkInputValid(false)
    }

    /**
     * The only rule is a non-empty amount. With alert true, a failure focuses the field and shows
     * a message; with alert false, the check is silent and is used by applyChangesToEntity and
     * hasUnsavedValidChange.
     */
    fun checkInputValid(alert: Boolean): Boolean {
        var valid = true
        val alertMessage = Language.messageInputValidData

        // Amount
        if (textFieldAmount.txt.length == 0) {
            valid = false
            if (alert) textFieldAmount.showKeyboard()
        }

        if (!valid && alert) {
            showSimpleAlertMessage(alertMessage)
        }

        return valid
    }
    //MARK: Show
    fun showCurrencySourceSelectViewController() {
        if (this.currencyConversion == null) return
        val currencyConversion = this.currencyConversion!!

        exitEditModeIfNeeded()

        KeyValueSelectViewController().apply {
            optionList = StockUtil.currencyKeyValueOptionList().toMutableList()
            // Preselects the entity's stored symbol, not the label text. If USD was changed to GBP
            // but not saved, the picker still marks USD.
            selectedKey = currencyConversion.sourceSymbol
            title = Language.stockActionSelectCurrency
            subtitle = Language.stockMenuPortfolios

            // An extension lambda, so labelSourceSymbol belongs to whichever controller it is
            // invoked on, not only this instance.
            val setSettingBlock: CurrencyConversionAddViewController.(KeyValueSelectViewController)-> Unit = {
                it.keySelectedBlock = { key ->
                    labelSourceSymbol.txt = key
                }
            }
            setSettingBlock(this@CurrencyConversionAddViewController, this)

            val viewControllerClass = javaClass
            val openerBinding = openerBinding
            // Chains any existing openerBinding. When the binding is called with a
            // CurrencyConversionAddViewController and a picker of this same class, it reattaches
            // the selection callback to that controller's label.
            this.openerBinding = { baseViewController, _viewController ->
                openerBinding?.let { it(baseViewController, _viewController) }

                if (baseViewController is CurrencyConversionAddViewController) {
                    if (_viewController::class.java === viewControllerClass) {
                        setSettingBlock(baseViewController, _viewController as KeyValueSelectViewController)
                    }
                }
            }
            this@CurrencyConversionAddViewController.pushViewController(this)
        }
    }

    /**
     * Same flow as the source picker, but it writes into labelTargetSymbol.
     */
    fun showCurrencyTargetSelectViewController() {
        if (this.currencyConversion == null) return
        val currencyConversion = this.currencyConversion!!

        exitEditModeIfNeeded()

        KeyValueSelectViewController().apply {
            optionList = StockUtil.currencyKeyValueOptionList().toMutableList()
            // As with the source, the stored target symbol is preselected rather than the unsaved
            // label text.
            selectedKey = currencyConversion.targetSymbol
            title = Language.stockActionSelectCurrency
            subtitle = Language.stockMenuPortfolios

            val setSettingBlock: CurrencyConversionAddViewController.(KeyValueSelectViewController)-> Unit = {
                it.keySelectedBlock = { key ->
                    labelTargetSymbol.txt = key
                }
            }
            setSettingBlock(this@CurrencyConversionAddViewController, this)

            val viewControllerClass = javaClass
            val openerBinding = openerBinding
            // Same chaining as the source picker, so a rebound picker writes into the target label
            // of the controller passed in.
            this.openerBinding = { baseViewController, _viewController ->
                openerBinding?.let { it(baseViewController, _viewController) }

                if (baseViewController is CurrencyConversionAddViewController) {
                    if (_viewController::class.java === viewControllerClass) {
                        setSettingBlock(baseViewController, _viewController as KeyValueSelectViewController)
                    }
                }
            }
            this@CurrencyConversionAddViewController.pushViewController(this)
        }
    }

}
