/*
 * Edits one Currency record inside the shared entity-edit screen. prepareData keeps the passed
 * object as originalCurrency and edits the object returned by its clone. buildSectionList adds a
 * currency picker row and a symbol field, and updateSingletonCells fills them. Unsaved-change
 * detection compares a stored hash with the hash of a copy that has the field input applied.
 * Saving and deleting go through Currency's static operations and then report the currency and an
 * EditType through currencyUpdatedBlock. A down-sync notification replaces the edit state, asking
 * first if valid unsaved edits exist.
 */
package com.alvelia.stock

import unnamed.ResultSupplier

class CurrencyEditViewController: EntityEditViewController() {
    var currencyUpdatedBlock: ((Currency, EditType) -> Unit)? = null

    var currency: Currency = Currency()
    var originalCurrency: Currency = Currency()

    /**
     * Hash snapshot taken at load, save or sync; every path that resets the working copy refreshes
     * it, so hasUnsavedChange compares against it.
     */
    var hashText: String = stringEmpty

    lateinit var labelCurrency: LabelView
    lateinit var textFieldSymbol: TextField

    override val entityName: String get() = Language.currency

    /**
     * An empty currencyId on the original means nothing is stored yet; this picks Created over
     * Updated and triggers default fields in prepareData.
     */
    override fun isNewCreated(): Boolean = originalCurrency.currencyId.isEmpty()

    override fun recreateBlock(): (() -> BaseViewController)? {
        // When isCalledBackWithoutBinding holds for the callback, no recreation block is offered;
        // otherwise the rebuilt controller carries over the working copy, original and hash.
        if (isCalledBackWithoutBinding(currencyUpdatedBlock)) {
            return null
        }
        return recreateBlockCarryingInput(
            CurrencyEditViewController::class.java,
            CurrencyEditViewController::currency,
            CurrencyEditViewController::originalCurrency,
            CurrencyEditViewController::hashText
        )
    }

    override fun saveEntity() {
        Currency.update(currency)
        hashText = currency.hashText
        // Decided before applyChangesToOriginal runs, so the pre-save original determines Created
        // versus Updated.
        val type = if (isNewCreated()) EditType.Created else EditType.Updated

        applyChangesToOriginal()
        invokeUpdatedBlock(type)
    }

    override fun applyChangesToOriginal() {
        currency.assign(originalCurrency)
    }

    override fun deleteEntity() {
        Currency.delete(currency)
        invokeUpdatedBlock(EditType.Deleted)
    }

    override fun invokeUpdatedBlock(editType: EditType) {
        currencyUpdatedBlock?.invoke(currency, editType)
    }

    override fun prepareData() {
        originalCurrency = currency
        currency = currency.clone

        if (isNewCreated()) {
            Currency.applyDefaultFields(currency)
        }

        // The hash is taken after defaults are applied, so a new record holding only defaults does
        // not count as changed.
        hashText = currency.hashText
    }

    override fun buildSectionList() {
        super.buildSectionList()

        val cellCurrency = CellLeftRight()
        cellCurrency.accessoryViewType = AccessoryViewType.Disclosure
        cellCurrency.labelLeft.text = Language.currency
        cellCurrency.cellSelectedBlock = {
            showCurrencySelectViewController()
        }
        labelCurrency = cellCurrency.labelRight
        addSingleCellSection(cellCurrency)

        val cellSymbol = createCellLabelText()
        cellSymbol.label.text = Language.currencySymbol
        cellSymbol.textField.hint = "$"
        textFieldSymbol = cellSymbol.textField
        addSingleCellSection(cellSymbol)
    }

    fun showCurrencySelectViewController() {
        val controller = KeyValueSelectViewController()
        controller.optionList = CurrencyUtil.currencyKeyValueOptionList
        controller.selectedKey = currency.currencyId
        controller.title = TextUtil.textPrefixSelect(Language.currency)
        controller.subtitle = Language.settings

        // The selection callback is re-attached whenever the select controller is reopened from this controller
        bindOpened(controller) { editController: CurrencyEditViewController, selectController: KeyValueSelectViewController ->
            selectController.keySelectedBlock = { key: String ->
                editController.labelCurrency.text = key
                editController.textFieldSymbol.txt = Currency.currencySymbolById(key)
                editController.currency.currencyId = key
                editController.entityUpdated()
            }
        }

        pushViewController(controller)
    }

    override fun updateSingletonCells() {
        labelCurrency.txt = currency.currencyId
        textFieldSymbol.txt = currency.symbol
    }

    override fun applyChangesToEntity() {
        applyChangesToEntity(currency)
    }

    /**
     * The symbol is copied only when input is valid; otherwise the entity keeps its previous
     * symbol. The parameter lets hasUnsavedChange reuse this on a temporary copy.
     */
    fun applyChangesToEntity(entity: Currency = currency) {
        if (isInputValid()) {
            entity.symbol = Util.trimText(textFieldSymbol.txt)
        }
    }

    override val hasUnsavedChange: Boolean get() {
        // A dictionary round trip yields a separate instance, so applying the text field does not
        // alter the working currency.
        val tempCurrency = Currency.fromDictionary(currency.toDictionary())
        applyChangesToEntity(tempCurrency)
        return tempCurrency.hashText != hashText
    }

    override fun checkInputValid(alert: Boolean): Boolean {
        var result = true

        textFieldSymbol.txt = Util.trimText(textFieldSymbol.txt)

        val messageInputValidData = Language.messageInputValidData

        // After trimming, the symbol must be 1 to 5 characters. For example, "CHF" passes, while
        // "" and "ABCDEF" fail. Later checks still run, and one alert covers all failures.
        if (textFieldSymbol.txt.isEmpty() || textFieldSymbol.txt.length > 5) {
            if (alert) {
                textFieldSymbol.showKeyboard()
            }

            result = false
        }
        // Uniqueness is checked only when the value differs from the original, so a record keeping
        // its own id or symbol does not clash with itself.
        if (currency.currencyId != originalCurrency.currencyId && Currency.isCurrencyIdUsed(currency.currencyId)) {
            result = false
        }
        if (textFieldSymbol.txt != originalCurrency.symbol && Currency.isCurrencySymbolUsed(textFieldSymbol.txt)) {
            if (alert) {
                textFieldSymbol.showKeyboard()
            }

            result = false
        }

        if (!result && alert) {
            showSimpleAlertMessage(messageInputValidData)
        }

        return result
    }

    override val focusedFieldIfNewCreated: TextField get() = textFieldSymbol

    /**
     * Original, working copy and hash are reset together, then reloadData repaints the cells from
     * the new copy.
     */
    fun applySyncUpdate(updatedCurrency: Currency) {
        originalCurrency = updatedCurrency
        currency = updatedCurrency.clone
        hashText = currency.hashText

        reloadData()
    }

    override fun downSyncUpdated(notification: Notification) {
        // A record with nothing stored has no stored copy to compare with.
        if (!isNewCreated()) {
            val downCurrency = Currency.loadById(currency.currencyId)

            // The comparison uses the original's hash, so local edits alone never trigger this.
            if (downCurrency.hashText != originalCurrency.hashText) {
                // With valid unsaved edits, one choice does nothing and keeps them, and the other
                // applies the down-synced copy.
                if (hasUnsavedValidChange) {
                    showYesNoAlertMessage(
                        Language.dataSync,
                        Language.dataSyncMessage,
                        { },
                        { CurrencyEditViewController::applySyncUpdate.invoke(this, downCurrency) }
                    )
                    return
                }

                applySyncUpdate(downCurrency)
            }
        }
    }
}
