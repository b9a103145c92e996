/*
 * Edits the note for one stock in a tall multi-line text field, with a tool row and an optional
 * calculator panel above the bottom toolbar. viewDidLoad loads the stored note for the quote's
 * symbol, or a new one, records its stored length and fills the field while the length limit is
 * lifted. Every edit or insertion ends in textViewDidChange, which refreshes the length label,
 * marks the note unsaved and enables the confirm button. The allowance comes from StockNote based
 * on the stored length and is checked both by an input filter and before saving. saveNote copies
 * the quote's details and the text into the note, stores it and leaves the screen.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import java.text.NumberFormat
import kotlin.math.max
import kotlin.math.min
import unnamed.addSubviews
import unnamed.applyBackgroundColor
import unnamed.pinBottom
import unnamed.pinEdge
import unnamed.setLayoutHeight
import unnamed.singleCell

class StockNoteViewController : TableViewController() {
    lateinit var textViewNote: TextField
    var stockQuote = StockQuote()
    var stockNote: StockNote? = null
    /**
     * Set by every text change and cleared by saveNote; popViewController asks before leaving
     * while it is true, and it is carried into a recreated screen.
     */
    var changeUnsaved = false
    /**
     * Invoked after a successful save; a block rejected by isCalledBackWithoutBinding prevents the
     * screen from being recreated.
     */
    var noteUpadatedBlock: (() -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun buildSectionList() {
        super.buildSectionList()

        val cellTextField = CellTextField()
        cellTextField.setLayoutHeight(500f)
        textViewNote = cellTextField.textField
        addSingleCellSection(cellTextField)

        textViewNote.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        textViewNote.gravity = Gravity.TOP
        textViewNote.overScrollMode = View.OVER_SCROLL_ALWAYS
        textViewNote.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        textViewNote.isVerticalScrollBarEnabled = true
        textViewNote.isVerticalFadingEdgeEnabled = true
        textViewNote.isSingleLine = false
        textViewNote.fontSize = UiUtil.systemScaledFontSize(NOTE_TEXT_FONT_SIZE)
        textViewNote.textViewChanged = ::textViewDidChange
        val originalFilters = textViewNote.filters
        // The length limit is lifted while the text is set programmatically
        val lengthFilter = NotesLengthFilter(
            { if (settingNotesText) Int.MAX_VALUE else this.notesLengthAllowance },
            { length, allowance -> showNotesTooLong(this, length, allowance) }
        )
        // The length filter is placed ahead of the field's existing filters, so it sees each edit
        // first.
        textViewNote.filters = arrayOf<InputFilter>(lengthFilter) + originalFilters
        // While the calculator is showing, lifting a finger on the field hides it and brings back
        // the keyboard. While the field has focus, the parent is told not to intercept touches so
        // the field scrolls its own text. Scroll events are handed back to the parent and
        // consumed. Returning false otherwise lets the field handle the touch itself.
        textViewNote.setOnTouchListener { view, event ->
            if (isNoteCalculatorShown() && event.action == MotionEvent.ACTION_UP) {
                showNoteCalculator(false)
                textViewNote.showKeyboard()
            }
            if (textViewNote.hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }
            false
        }

        applyBackgroundColor(0, textViewNote)

        // setNotesText is used so stored text longer than the current allowance is not cut by the
        // length filter.
        val notes = stockNote?.notes ?: ""
        setNotesText(notes)
    }

    /**
     * Converted with toPixelInt wherever it is used as padding, like bottomToolbarHeight.
     */
    private val calculatorHeight = 304

    private val noteToolRowHeight = 44

    var noteToolRowView: NoteToolRowView? = null
    var noteCalculatorView: NoteCalculatorView? = null

    /**
     * Built lazily on the first show. It is pinned by edges 1 and 2 at zero and sits just above
     * the bottom toolbar, starting hidden. Its insertBlock passes key output to insertNoteText.
     */
    fun createNoteCalculatorView(): NoteCalculatorView {
        val view = NoteCalculatorView()
        contentView.addSubviews(view)
        view.setLayoutHeight(calculatorHeight.toFloat())
        view.pinEdge(1, 0)
        view.pinEdge(2, 0)
        pinBottom(view, bottomToolbarHeight)
        view.hidden = true

        view.insertBlock = { insertText ->
            insertNoteText(insertText)
        }

        noteCalculatorView = view
        return view
    }

    /**
     * The guard keeps a repeated call from adding a second row. The list's bottom padding equals
     * the toolbar height plus 44, so the last text stays visible above the row.
     */
    fun createNoteToolRow() {
        if (noteToolRowView != null) return
        val view = NoteToolRowView()
        contentView.addSubviews(view)
        view.setLayoutHeight(noteToolRowHeight.toFloat())
        view.pinEdge(1, 0)
        view.pinEdge(2, 0)
        pinBottom(view, bottomToolbarHeight)

        view.buttonCalculator.setOnClickListener {
            toggleNoteCalculator()
        }
        view.buttonImproveWithAi.setOnClickListener {
            improveNoteWithAi()
        }

        noteToolRowView = view
        recyclerView.clipToPadding = false
        recyclerView.setPadding(0, 0, 0, with(UiUtil) { (bottomToolbarHeight + noteToolRowHeight).toPixelInt() })
        updateNoteToolRow()
    }

    /**
     * After hiding the calculator, the keyboard is reopened because showing the calculator had
     * dismissed it.
     */
    fun toggleNoteCalculator() {
        showNoteCalculator(!isNoteCalculatorShown())
        if (!isNoteCalculatorShown())
            textViewNote.showKeyboard()
    }

    fun isNoteCalculatorShown(): Boolean {
        val calculator = noteCalculatorView
        return calculator != null && !calculator.hidden
    }

    fun showNoteCalculator(show: Boolean) {
        // Hiding before a calculator exists does nothing, so viewWillDisappear and
        // improveNoteWithAi can call this freely.
        if (!show && noteCalculatorView == null) return
        val calculator = noteCalculatorView ?: createNoteCalculatorView()
        if (show) {
            hideKeyboard()
            // With soft input off, focusing the field keeps a caret for insertions without raising
            // the keyboard over the calculator.
            textViewNote.setShowSoftInputOnFocus(false)
            textViewNote.requestFocus()
        } else {
            textViewNote.setShowSoftInputOnFocus(true)
        }
        calculator.hidden = !show
        // Lifts the tool row by the calculator height while the calculator is shown: offset
        // bottomToolbarHeight + 304, otherwise bottomToolbarHeight.
        noteToolRowView?.pinEdge(
            4,
            bottomToolbarHeight + (if (show) calculatorHeight else 0)
        )
        recyclerView.clipToPadding = false
        recyclerView.setPadding(
            0,
            0,
            0,
            with(UiUtil) { (bottomToolbarHeight + noteToolRowHeight + if (show) calculatorHeight else 0).toPixelInt() }
        )
        updateNoteToolRow()
    }

    fun updateNoteToolRow() {
        noteToolRowView?.updateCalculatorShown(isNoteCalculatorShown())
    }

    /**
     * Replaces the selection, or inserts at the caret, with the text. A space is prefixed when the
     * preceding character isn't whitespace. The start is the smaller selection end clamped at 0,
     * so a -1 selection inserts at 0. Example: "12" with the caret at 2, inserting "5", gives "12
     * 5" with the caret at 4.
     */
    fun insertNoteText(text: String) {
        if (text.isEmpty()) return
        val editable = textViewNote.text ?: return
        val selectionStart = max(
            0,
            min(textViewNote.selectionStart, textViewNote.selectionEnd)
        )
        val rawSelectionEnd = max(textViewNote.selectionStart, textViewNote.selectionEnd)
        val selectionEnd = if (rawSelectionEnd < selectionStart)
            selectionStart else rawSelectionEnd
        val insertedText = spacingPrefixAt(selectionStart) + text
        editable.replace(selectionStart, selectionEnd, insertedText)
        // The cap keeps the caret in range if the field's filters shortened the inserted text.
        textViewNote.setSelection(min(selectionStart + insertedText.length, editable.length))
        textViewDidChange()
    }

    fun isInputValid(): Boolean {
        if (textViewNote.txt.isEmpty()) {
            textViewNote.showKeyboard()
            showSimpleAlertMessage(Language.featureFeatureRequestEmpty)
            return false
        }
        return true
    }

    /**
     * Depends on storedNotesLength, the note's length when it was loaded, not on the current text.
     */
    val notesLengthAllowance: Int
        get() = StockNote.notesLengthAllowanceWithStoredLength(storedNotesLength)

    /**
     * True only inside setNotesText, which makes the filter's allowance Int.MAX_VALUE.
     */
    var settingNotesText = false
    var storedNotesLength = 0

    fun setNotesText(text: String) {
        settingNotesText = true
        textViewNote.txt = text
        settingNotesText = false
    }

    /**
     * The label appears from 80% of the allowance and changes from gray once the length exceeds
     * the allowance. Example: with an allowance of 1,000, it shows at 800 as "800 / 1,000".
     */
    fun updateNotesLength() {
        noteToolRowView?.labelNotesLength?.let { label ->
            val currentLength = textViewNote.txt.length
            val maxLength = this.notesLengthAllowance
            val nearLimit = currentLength.toDouble() >= maxLength.toDouble() * 0.8
            label.hidden = !nearLimit
            val groupedCurrentLength = groupedNumberText(currentLength)
            val groupedMaxLength = groupedNumberText(maxLength)
            label.text = "$groupedCurrentLength / $groupedMaxLength"
            label.setTextColor(if (currentLength > maxLength) -65536 else Color.gray)
        }
    }

    /**
     * The helper's result replaces the whole text through setNotesText, bypassing the filter, and
     * is marked as a change. Saving still has to pass notesLengthAllowsSave.
     */
    fun improveNoteWithAi() {
        showNoteCalculator(false)
        StockNoteAiHelper.improveText(textViewNote.txt, this) {
            setNotesText(it)
            textViewNote.setSelection(textViewNote.txt.length)
            textViewDidChange()
        }
    }

    /**
     * Returns one space when the character before location is not whitespace, and empty at
     * position 0 or beyond the end. For "abc" at 3 it returns " ".
     */
    fun spacingPrefixAt(location: Int): String {
        val text = textViewNote.txt
        if (location > 0 && location <= text.length) {
            if (text[location - 1].isWhitespace()) {
                return stringEmpty
            }
            return " "
        }
        return stringEmpty
    }

    /**
     * Uses the default locale's grouping, such as 1,000.
     */
    fun groupedNumberText(value: Int): String {
        return NumberFormat.getIntegerInstance().format(value)
    }

    fun textViewDidChange() {
        updateNotesLength()
        changeUnsaved = true
        this.setNavigationButtonRightEnabled(true)
    }

    override fun initBottomToolbar() {
        val toolbarItemList = listOf(
            ToolbarItem(R.drawable.icon_gray_calculator) { toggleNoteCalculator() },
            ToolbarItem(R.drawable.icon_gray_refresh) { this.reloadTable() },
            ToolbarItem(R.drawable.icon_gray_share) { shareNoteText() },
        )

        this.buildBottomToolbar(toolbarItemList)
    }

    /**
     * Shares the note's stored text, not unsaved edits, headed by the symbol when there is one. A
     * failure to start the chooser is swallowed.
     */
    fun shareNoteText() {
        val note = stockNote ?: return
        val noteText = note.notes
        if (noteText.isEmpty()) return
        val shareText = if (note.stockSymbol.isNotEmpty()) {
            "${note.stockSymbol}\n\n$noteText"
        } else {
            noteText
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        try {
            UiUtil.mainActivity?.startActivity(
                Intent.createChooser(
                    shareIntent,
                    Language.share
                )
            )
        } catch (e: Exception) {
        }
    }

    override fun viewWillAppear() {
        super.viewWillAppear()
        // Refreshes the label each time the screen appears.
        updateNotesLength()
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        createNoteToolRow()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // A note passed in by the caller is kept; otherwise the stored note for the symbol is
        // used, or a new empty one.
        if (stockNote == null) {
            stockNote = StockNote.stockNoteInStorageWithStockSymbol(stockQuote.symbol)
                ?: StockNote()
        }
        // Fixed here and used for the allowance for the rest of the screen's life.
        storedNotesLength = stockNote?.notes?.length ?: 0
        setNotesText(stockNote?.notes ?: "")
        updateNotesLength()
    }

    override fun viewForItemInSection(section: TableSection): View {
        return section.singleCell() as BaseTableViewCell
    }

    override fun viewWillDisappear() {
        super.viewWillDisappear()
        // Hiding the calculator restores soft input on focus before the screen leaves.
        showNoteCalculator(false)
    }

    override fun shouldShowAd(): Boolean {
        return false
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        var stockTitle = StockUtil.stockQuoteDisplayName(stockQuote)
        // Falls back to the note's own symbol when the quote has no display name.
        if (stockTitle.isEmpty()) {
            stockTitle = stockNote?.stockSymbol ?: ""
        }
        this.setNavigationTitle(stockTitle, Language.stockNotes)
        this.setNavigationButtonRight(R.drawable.icon_gray_confirm) {
            saveNote()
        }
        // The confirm button stays disabled until the first edit.
        this.setNavigationButtonRightEnabled(false)
    }

    /**
     * Stops when there is no note, or when the text is too long, in which case the too-long dialog
     * appears. A symbol is set only if the note lacks one, using cryptoSymbol for crypto quotes.
     * changeUnsaved is cleared before popViewController, so the unsaved-changes prompt is skipped.
     */
    fun saveNote() {
        val note = stockNote ?: return
        if (!notesLengthAllowsSave()) return

        if (note.stockSymbol.isEmpty() && stockQuote.symbol.isNotEmpty()) {
            note.stockSymbol = if (stockQuote.isCrypto) {
                stockQuote.cryptoSymbol
            } else {
                stockQuote.symbol
            }
        }
        if (stockQuote.name.isNotEmpty()) {
            note.stockFullname = stockQuote.name
        }
        note.notes = textViewNote.txt
        note.updated = Util.time()
        StockNote.save(note)
        textViewNote.clearFocus()
        changeUnsaved = false
        this.setNavigationButtonRightEnabled(false)
        noteUpadatedBlock?.invoke()
        showAnimatedMessage(Language.stockMessageSavedStockNotes)
        popViewController()
    }

    override fun popViewController() {
        // Choosing save proceeds only when the length allows; otherwise the screen stays. Choosing
        // the other option leaves without saving.
        if (changeUnsaved) {
            showConfirmAlertMessage(
                Language.changeNotSaved,
                Language.changeSaveMessage,
                {
                    if (notesLengthAllowsSave()) {
                        saveNote()
                        super.popViewController()
                    }
                },
                { super.popViewController() },
            )
        } else {
            super.popViewController()
        }
    }

    /**
     * Text within the allowance passes. Longer text fails and shows the dialog when a dialog can
     * be shown.
     */
    fun notesLengthAllowsSave(): Boolean {
        val currentLength = textViewNote.txt.length
        val maxLength = this.notesLengthAllowance
        if (currentLength <= maxLength) return true
        if (cannotShowDialog) return false
        showNotesTooLong(this, currentLength, maxLength)
        return false
    }

    /**
     * Returns null when the update callback cannot be rebound. Otherwise the recreated screen
     * keeps the quote, the note and the unsaved flag.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(noteUpadatedBlock)) return null
        return recreateBlockCarryingInput(
            StockNoteViewController::class.java,
            StockNoteViewController::stockQuote,
            StockNoteViewController::stockNote,
            StockNoteViewController::changeUnsaved
        )
    }

    companion object {
        /**
         * The message format receives the grouped allowance and then the attempted length. A
         * button leading to SubscriptionViewController is added only while a higher limit is
         * available.
         */
        fun showNotesTooLong(viewController: BaseViewController, length: Int, allowance: Int) {
            if (viewController.cannotShowDialog) return
            fun groupedNumber(value: Int): String = NumberFormat.getIntegerInstance().format(value)
            val notesLengthLimitIsHighest = StockNote.notesLengthLimitIsHighest
            val messageFormat = if (!notesLengthLimitIsHighest) {
                Language.noteTooLongUpgrade
            } else {
                Language.noteTooLong
            }
            val alertDialogBuilder = AlertDialog.Builder(viewController.ctx)
            alertDialogBuilder.setTitle(Language.noteTooLongTitle)
            val groupedLimit = groupedNumber(allowance)
            val groupedAttempted = groupedNumber(length)
            val messageText = String.format(messageFormat, groupedLimit, groupedAttempted)
            alertDialogBuilder.setMessage(messageText)
            if (!notesLengthLimitIsHighest) {
                alertDialogBuilder.setPositiveButton(Language.dataLockSeePlans) { _, _ ->
                    viewController.pushViewController(SubscriptionViewController())
                }
            }
            alertDialogBuilder.setNegativeButton(Language.ok) { _, _ ->
            }
            alertDialogBuilder.show()
        }
    }
}
