/*
 * Keeps the typed formula, the status message and the loaded help in fields, and rebuilds the
 * whole table from them after any change. For that reason, each rebuild first reads the live text
 * field back into formulaText. Help holds the length cap, examples and fields. It loads
 * asynchronously after viewDidLoad and reshapes the table when it arrives. Example rows replace
 * the formula and field rows append to it. The confirm button goes through saveFormula to
 * storeFormula, which writes through StockScreenFormula and then leaves the screen.
 */
package com.alvelia.stock

import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import unnamed.sectionItemView

// Editor for a screen's formula. A non-empty formula is checked by running
// the screen with it and is stored only when the result reports it applied.
// Suggestions are turned off on the input.
class StockScreenFormulaViewController : TableViewController() {
    /**
     * Runs after a successful store, once this controller has been popped.
     */
    var stockScreen: StockScreen? = null
    var savedBlock: (() -> Unit)? = null

    var formulaText = stringEmpty
    var message = stringEmpty
    var messageIsError = false
    var help = StockScreenFormulaHelp()
    var textField: TextField? = null
    /**
     * Set while a check run is in flight, so repeated confirm taps are ignored until its callback
     * clears it.
     */
    var isCheckingFormula = false

    override fun updateNavigationTitle() {
        val title = stockScreen?.name ?: stringEmpty
        setNavigationTitle(title, Language.stockScreenFormula)
        setNavigationButtonRight(R.drawable.icon_gray_confirm) {
            saveFormula()
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        if (message.isEmpty()) {
            message = Language.stockScreenFormulaIntro
        }
        // The callback checks that the controller is still attached. It reads the typed text first
        // because buildReloadTable creates a new text field from formulaText, and the new help may
        // change the length filter. A null result keeps the current help.
        StockFundamentalScreen.loadFormulaHelp { helpResult ->
            if (isAdded && view != null) {
                readTypedText()
                help = helpResult ?: help
                buildReloadTable()
            }
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Returns null when isCalledBackWithoutBinding reports so for savedBlock; otherwise the
        // recreated controller carries stockScreen and formulaText over.
        if (isCalledBackWithoutBinding(savedBlock)) {
            return null
        }
        return recreateBlockCarryingInput(
            StockScreenFormulaViewController::class.java,
            StockScreenFormulaViewController::stockScreen,
            StockScreenFormulaViewController::formulaText,
        )
    }

    override fun buildSectionList() {
        super.buildSectionList()

        val editCell = CellTextField()
        editCell.cellHeight = 110
        val editTextField = editCell.textField
        editTextField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
            InputType.TYPE_TEXT_FLAG_MULTI_LINE
        editTextField.gravity = Gravity.TOP
        editTextField.isSingleLine = false
        editTextField.setHint(Language.stockScreenFormula)
        // The filter uses the help's cap, which is 500 until help loads; formulaText is set after
        // the filter.
        editTextField.filters = arrayOf(InputFilter.LengthFilter(help.maxLength))
        editTextField.txt = formulaText
        textField = editTextField
        addSingleCellSection(editCell)

        val messageCell = labelCell(message, false, null)
        messageCell.label.setTextColor(if (messageIsError) android.graphics.Color.RED else Color.gray)
        addSingleCellSection(messageCell)

        if (help.exampleList.isNotEmpty()) {
            addSingleCellSection(labelCell(Language.stockScreenFormulaExamples, true, null))
            for (example in help.exampleList) {
                val formula = example["formula"] ?: continue
                val text = example["text"] ?: stringEmpty
                // An example with text "Cheap" and formula "pe < 10" shows "Cheap: pe < 10";
                // tapping it replaces the whole formula rather than appending.
                val title = if (text.isEmpty()) formula else "$text: $formula"
                addSingleCellSection(labelCell(title, false) { exampleSelected(formula) })
            }
        }

        if (help.fieldList.isNotEmpty()) {
            addSingleCellSection(labelCell(Language.stockScreenFormulaFields, true, null))
            for (field in help.fieldList) {
                val name = field["name"] ?: continue
                val text = field["text"] ?: stringEmpty
                // Only the unit "percent" adds a suffix, and the suffix appears only when text is
                // non-empty, e.g. "roe - Return (%)".
                val unit = if (field["unit"] == "percent") " (%)" else stringEmpty
                val title = if (text.isEmpty()) name else "$name - $text$unit"
                addSingleCellSection(labelCell(title, false) { fieldSelected(name) })
            }
        }
    }

    fun exampleSelected(formula: String) {
        formulaText = formula
        message = Language.stockScreenFormulaIntro
        messageIsError = false
        buildReloadTable()
    }

    fun fieldSelected(name: String) {
        readTypedText()
        // No space is inserted after an empty text, a trailing space or an open parenthesis: "pe
        // >" plus "roe" gives "pe > roe", and "max(" gives "max(roe". A result over help.maxLength
        // leaves the text unchanged, but the table is still rebuilt.
        val newText = if (formulaText.isEmpty() || formulaText.endsWith(" ") || formulaText.endsWith("(")) {
            formulaText + name
        } else {
            "$formulaText $name"
        }
        if (newText.length <= help.maxLength) {
            formulaText = newText
        }
        message = Language.stockScreenFormulaIntro
        messageIsError = false
        buildReloadTable()
    }

    fun saveFormula() {
        if (isCheckingFormula) {
            return
        }
        val screen = stockScreen ?: return
        readTypedText()
        val text = formulaText.trim()
        // An empty formula skips the check; storing null makes setFormula remove the screen's
        // stored formula.
        if (text.isEmpty()) {
            storeFormula(null)
            return
        }
        isCheckingFormula = true
        showLoadingInTableFooter()
        StockFundamentalScreen.runScreen(screen, text) { screenResult ->
            if (isAdded && view != null) {
                isCheckingFormula = false
                hideLoadingInTableFooter()
                // A null result and any status other than "applied" or "invalid" both show the
                // not-checked error.
                when (screenResult?.formulaStatus) {
                    "applied" -> storeFormula(text)
                    "invalid" -> {
                        val error = screenResult?.formulaError
                        val errorMessage = if (error?.isNotEmpty() == true) error else Language.messageErrorOccurred
                        showFormulaMessage(errorMessage, true)
                    }
                    else -> showFormulaMessage(Language.stockScreenFormulaNotChecked, true)
                }
            }
        }
    }

    fun storeFormula(formula: String?) {
        // Checked here so the user sees a message, since setFormula itself would return without
        // storing for such a name.
        if (StockScreenFormula.hasOtherScreenSharingName(stockScreen?.name)) {
            showFormulaMessage(Language.messageNameUsed, true)
            return
        }
        StockScreenFormula.setFormula(formula, stockScreen?.name)
        // savedBlock is read before the pop and run after it.
        val block = savedBlock
        popViewController()
        block?.invoke()
    }

    fun showFormulaMessage(text: String, isError: Boolean) {
        readTypedText()
        message = text
        messageIsError = isError
        buildReloadTable()
    }

    fun readTypedText() {
        textField?.let { formulaText = it.txt }
    }

    fun labelCell(text: String, isTitle: Boolean, selectedBlock: (() -> Unit)?): CellLabel {
        val labelCell = CellLabel()
        labelCell.accessoryViewType = AccessoryViewType.None
        // Cells without a block are not clickable, so headings and the message ignore taps.
        labelCell.isClickable = selectedBlock != null
        labelCell.label.text = text
        if (isTitle) {
            labelCell.label.setTypeface(labelCell.label.typeface, Typeface.BOLD)
        }
        labelCell.cellSelectedBlock = selectedBlock
        return labelCell
    }

    override fun viewForItemInSection(section: TableSection): View {
        return sectionItemView(section) as View
    }

    override fun shouldShowAd(): Boolean {
        return false
    }
}
