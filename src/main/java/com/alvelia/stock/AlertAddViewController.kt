/*
 * Drives a screen that creates a new stock alert or edits an existing one, keeping a StockAlert in
 * step with a table of single-cell sections. prepareStockAlert runs first and either builds a
 * fresh alert from defaults or works on a clone() of the one passed in. buildSectionList then
 * creates the cells and keeps references to their labels and fields, and viewDidLoad fills those
 * widgets from the alert. After that, every widget edit and every result from a child picker goes
 * through alertUpdated, which copies widget state back into the alert, refreshes the summary,
 * enables Save and marks the screen as changed. Quote data comes in two steps: a partial snapshot
 * load, then a real-time observer. Child screens get their callbacks through openerBinding
 * closures, which can be applied again when the screen is rebuilt.
 */
package com.alvelia.stock

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.Switch
import unnamed.ChildViewsHelper
import unnamed.LayoutHelper
import unnamed.LayoutParamsHelper
import unnamed.TableSectionHelper

// Screen for creating a new stock alert or editing an existing one.
class AlertAddViewController : TableViewController() {

    /**
     * Invoked only after the server accepts a save, just before the screen pops itself.
     */
    var alertUpdatedBlock: (() -> Unit)? = null
    val soundPreviewButton: Button = UiUtil.button

    /**
     * Created once with the controller, and attached to the content view only by
     * createSymbolAutoCompleteView.
     */
    val symbolAutoCompleteView = SymbolAutoCompleteView()

    // the stock quote mini info comes from outside of stock alert
    var stockQuote: StockQuote? = null

    // used only while recreating this view controller's memory states, never for anything else
    var stockOption: StockOption? = null

    /**
     * Preset dictionary in the same shape applyCommonAlertPreset reads; viewDidLoad applies it
     * only when the alert was newly created.
     */
    var commonAlert: Map<String, Any>? = null

    // assign the stock alert before pushing this view controller
    var stockAlert: StockAlert? = null

    /**
     * Seed symbol for a new alert, copied into the alert by createStockAlert and used to build a
     * bare StockQuote when none was supplied.
     */
    var symbol: String = stringEmpty

    var soundPlayer: String = stringEmpty
    /**
     * Set by prepareStockAlert when no alert was supplied. It decides the title, whether the
     * preset section exists, the initial focus, and whether commonAlert is applied.
     */
    var isNewCreated = false
    /**
     * Set by alertUpdated and at the start of a save, and cleared only when a save succeeds;
     * popViewController asks for confirmation while it is true.
     */
    var changeUnsaved = false

    /**
     * These widget references are assigned only in buildSectionList, so any method that touches
     * them must run after it, or the lateinit access throws.
     */
    lateinit var stockQuoteMiniView: StockQuoteMiniView
    lateinit var textFieldSymbol: TextField
    lateinit var labelCompareField: LabelView
    lateinit var compareTypeView: SegmentedControl
    lateinit var chartTypeView: SegmentedControl
    lateinit var textFieldCompareValue: TextField
    lateinit var labelEmail: LabelView
    lateinit var labelSms: LabelView
    lateinit var labelSound: LabelView

    lateinit var labelNote: LabelView
    lateinit var labelSummary: LabelView
    lateinit var labelAlertStatus: LabelView
    /**
     * Kept as the whole cell, not just its control, so updateCompareTypeText can hide it for every
     * field type except indicator trend.
     */
    lateinit var cellIndicatorChartType: CellIndicatorChartType

    /**
     * Released in viewDidUnload; startRealTimeStockQuoteObserver reconfigures it on each call.
     */
    val stockRealtimeUtil = StockRealtimeUtil()

    /**
     * Returns null when isCalledBackWithoutBinding says so for alertUpdatedBlock. Otherwise it
     * builds a factory that carries the listed properties into a new instance, so the edit in
     * progress and its unsaved flag survive recreation.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(alertUpdatedBlock)) {
            return null
        }
        return recreateBlockCarryingInput(AlertAddViewController::class.java,
            AlertAddViewController::stockAlert,
            AlertAddViewController::stockQuote,
            AlertAddViewController::stockOption,
            AlertAddViewController::commonAlert,
            AlertAddViewController::symbol,
            AlertAddViewController::isNewCreated,
            AlertAddViewController::changeUnsaved,
            AlertAddViewController::soundPlayer)
    }

    /**
     * Each cell goes into its own section, so the order of the calls below is the order on screen;
     * the label and field references captured here feed every later update.
     */
    override fun buildSectionList() {
        super.buildSectionList()

        val cellStockQuoteMini = CellStockQuoteMini()
        stockQuoteMiniView = cellStockQuoteMini.stockQuoteMiniView
        addSingleCellSection(cellStockQuoteMini)

        val cellLabelText = CellLabelText()
        cellLabelText.label.text = Language.stockSymbol
        cellLabelText.textField.apply {
            // Uses the visible-password input variation rather than plain text, a common way to
            // stop keyboards from offering word suggestions for a ticker.
            inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // Every keystroke goes through textFieldSymbolDidChange, which both drives the
            // suggestion list and calls alertUpdated.
            textViewChanged = {
                textFieldSymbolDidChange()
            }
            setTextColor(Color.black)
        }
        textFieldSymbol = cellLabelText.textField
        addSingleCellSection(cellLabelText)

        val cellLeftRight = CellLeftRight()
        cellLeftRight.apply {
            alignment = LeftRightAlignment.LongRight
            accessoryViewType = AccessoryViewType.Disclosure
            labelLeft.text = Language.type
            cellSelectedBlock = {
                showAlertTypeSelectViewController()
            }
        }
        labelCompareField = cellLeftRight.labelRight
        addSingleCellSection(cellLeftRight)

        val cellStockCompare = CellStockCompare()
        cellStockCompare.textFieldCompareValue.setTextColor(Color.black)
        compareTypeView = cellStockCompare.compareTypeView
        textFieldCompareValue = cellStockCompare.textFieldCompareValue
        // Typing a value and switching the compare segment both funnel into alertUpdated, so the
        // alert and its summary always reflect the current widgets.
        textFieldCompareValue.textViewChanged = {
            alertUpdated()
        }
        cellStockCompare.compareTypeChangedBlock = {
            alertUpdated()
        }

        addSingleCellSection(cellStockCompare)

        cellIndicatorChartType = CellIndicatorChartType()
        chartTypeView = cellIndicatorChartType.chartTypeView
        cellIndicatorChartType.chartTypeChangedBlock = {
            alertUpdated()
        }
        addSingleCellSection(cellIndicatorChartType)

        val cellLabelEmail = CellLeftRight()
        cellLabelEmail.apply {
            accessoryViewType = AccessoryViewType.Disclosure
            labelLeft.text = Language.email
            alignment = LeftRightAlignment.LongRight
            cellSelectedBlock = {
                showAlertEmailSelectViewController()
            }
        }
        labelEmail = cellLabelEmail.labelRight
        addSingleCellSection(cellLabelEmail)

        val cellLabelSms = CellLeftRight()
        cellLabelSms.apply {
            accessoryViewType = AccessoryViewType.Disclosure
            labelLeft.text = Language.sms
            alignment = LeftRightAlignment.LongRight
            cellSelectedBlock = {
                showAlertSmsSelectViewController()
            }
        }
        labelSms = cellLabelSms.labelRight
        addSingleCellSection(cellLabelSms)

        val cellNote = CellTitleLabelView()
        cellNote.apply {
            accessoryViewType = AccessoryViewType.None
            // Fixed row heights; the summary row is taller than the note and status rows to fit
            // longer generated text.
            preferredHeight = 58
            labelTitle.text = Language.stockNotes
            cellSelectedBlock = {
                showTextEditViewController()
            }
        }
        labelNote = cellNote.labelText
        addSingleCellSection(cellNote)


        val cellSummary = CellTitleLabelView()
        cellSummary.apply {
            // Summary and status are display-only; updateAlertSummaryText rewrites them after each
            // change.
            isClickable = false
            accessoryViewType = AccessoryViewType.None
            preferredHeight = 86
            labelTitle.text = Language.stockLabelSummary
        }
        labelSummary = cellSummary.labelText
        addSingleCellSection(cellSummary)

        val cellAlertStatus = CellTitleLabelView()
        cellAlertStatus.apply {
            isClickable = false
            accessoryViewType = AccessoryViewType.None
            preferredHeight = 58
            labelTitle.text = Language.status
        }
        labelAlertStatus = cellAlertStatus.labelText
        addSingleCellSection(cellAlertStatus)

        // The preset section exists only for new alerts. Choosing a preset runs applyCommonAlert,
        // and the target prices are shown only when a quote was already known while building.
        if (isNewCreated) {
            val cellCommonAlert = CellCommonlyUsedAlerts()
            cellCommonAlert.apply {
                alertSelectedBlock = { dict ->
                    applyCommonAlert(dict as Map<String, Any>)
                }
                stockQuote?.let {
                    showTargetPricesForStockQuote(it)
                }
            }
            addSingleCellSection(cellCommonAlert)
        }

        textFieldCompareValue.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * Runs before viewDidLoad, so stockAlert is never null by the time the cells are filled.
     */
    override fun viewDidCreate() {
        super.viewDidCreate()
        prepareStockAlert()
    }

    /**
     * The order matters: cells are first filled from the alert, then any commonAlert preset
     * overwrites them, and only then is focus chosen from the resulting symbol text.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        createSymbolAutoCompleteView()
        updateSingletonCells()

        if (isNewCreated && commonAlert != null) {
            applyCommonAlert(commonAlert!!)
        }

        focusField()
    }

    override fun viewDidResume() {
        super.viewDidResume()
        // Reloads the quote on every resume, so prices refresh after returning from a child
        // screen.
        startLoadDelayedStockQuote()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        stockRealtimeUtil.free()
    }

    /**
     * Every section was added with a single cell, so the section's only cell is its view.
     */
    override fun viewForItemInSection(section: TableSection): View {
        return TableSectionHelper.singleCell(section) as BaseTableViewCell
    }

    /**
     * A new alert is titled by its quote's display name when a symbol is known, and generically
     * otherwise. An existing alert shows its symbol, converted to the generic form for crypto
     * symbols.
     */
    override fun updateNavigationTitle() {
        if (isNewCreated) {
            val stockQuote = stockQuote
            if (stockQuote != null && stockQuote.symbol.isNotEmpty()) {
                setNavigationTitle(
                    title = StockUtil.stockQuoteDisplayName(stockQuote),
                    subtitle = Language.stockAddAlert
                )
            } else {
                setNavigationTitle(title = Language.stockAddAlert, subtitle = Language.stockAlerts)
            }
        } else {
            val stockAlert = stockAlert
            if (stockAlert != null) {
                if (StockUtil.isCryptoSymbol(stockAlert.symbol)) {
                    setNavigationTitle(
                        title = CryptoUtil.cryptoGenericSymbol(stockAlert.symbol),
                        subtitle = Language.stockEditAlert
                    )
                } else {
                    setNavigationTitle(
                        title = stockAlert.symbol,
                        subtitle = Language.stockEditAlert
                    )
                }
            }
        }

        setNavigationButtonRight(R.drawable.icon_gray_save) {
            saveStockAlert()
        }
        // Save starts disabled and is enabled by alertUpdated, so an unedited screen cannot be
        // saved.
        setNavigationButtonRightEnabled(false)
    }

    /**
     * Does nothing when there is no alert. The note editor writes straight into the alert's note,
     * then refreshes the summary and the note row.
     */
    fun showTextEditViewController() {
        stockAlert?.let { aStockAlert ->
            val textEdit = TextEditViewController().apply {
                text = aStockAlert.note
                title = Language.notes
                subtitle = Language.stockAddAlerts
            }
            // Takes caller and opened as parameters instead of capturing this, so the same wiring
            // can be applied again to rebuilt instances through openerBinding.
            val binding: (AlertAddViewController, TextEditViewController) -> Unit = { caller, opened ->
                opened.textChangedBlock = { text ->
                    aStockAlert.note = text
                    caller.alertUpdated()
                    caller.showAlertNote()
                }
            }
            binding(this, textEdit)
            // bind again whenever this screen reopens the controller
            val earlierBinding = textEdit.openerBinding
            // Runs any earlier binding first, then rebinds only when the caller is this screen
            // type and the opened controller is exactly TextEditViewController, so subclasses are
            // excluded.
            textEdit.openerBinding = { _caller, _opened ->
                earlierBinding?.invoke(_caller, _opened)
                if (_caller is AlertAddViewController && _opened.javaClass == TextEditViewController::class.java) {
                    binding(_caller, _opened as TextEditViewController)
                }
            }
            pushViewController(textEdit)
        }
    }

    /**
     * Installs two independent callbacks. The second openerBinding wraps the first as its
     * earlierBinding, so on rebinding the field-type binding runs before the indicator-parameter
     * binding.
     */
    fun showAlertTypeSelectViewController() {
        val controller = AlertTypeSelectViewController()

        val fieldTypeBinding: (AlertAddViewController, AlertTypeSelectViewController) -> Unit = { caller, opened ->
            opened.fieldTypeIdSelectedBlock = {
                caller.stockAlert?.let { aStockAlert ->
                    if (it != aStockAlert.fieldTypeId) {
                        aStockAlert.fieldTypeId = it
                        caller.updateAlertTypeViews()
                        caller.alertUpdated()
                    }
                }
            }
        }
        fieldTypeBinding(this, controller)
        val earlierBinding = controller.openerBinding
        val openedClass = controller.javaClass
        controller.openerBinding = { _caller, _opened ->
            earlierBinding?.invoke(_caller, _opened)
            if (_caller is AlertAddViewController && _opened.javaClass == openedClass) {
                fieldTypeBinding(_caller, _opened as AlertTypeSelectViewController)
            }
        }

        val indicatorParamBinding: (AlertAddViewController, AlertTypeSelectViewController) -> Unit = { caller, opened ->
            opened.indicatorParamSelectedBlock = {
                caller.stockAlert?.let { aStockAlert ->
                    aStockAlert.fieldTypeId = StockAlertFieldType.StockIndicatorTrend
                    aStockAlert.indicatorParam = it
                    caller.updateAlertTypeViews()
                    caller.alertUpdated()
                }
            }
        }
        indicatorParamBinding(this, controller)
        val earlierBinding1 = controller.openerBinding
        val openedClass1 = controller.javaClass
        controller.openerBinding = { _caller, _opened ->
            earlierBinding1?.invoke(_caller, _opened)
            if (_caller is AlertAddViewController && _opened.javaClass == openedClass1) {
                indicatorParamBinding(_caller, _opened as AlertTypeSelectViewController)
            }
        }

        pushViewController(controller)
    }

    fun showAlertSmsSelectViewController() {
        // SMS is a premium feature; non-premium users get the upgrade prompt and no picker.
        if (InApp.isPremiumApp.not()) {
            showUpgradeAlert()
            return
        }

        val aStockAlert = stockAlert ?: return
        val controller = AlertSmsSelectViewController().apply {
            isSelectionMode = true
            // An empty number is passed to the picker as this sentinel string, and alertSmsUpdated
            // maps it back to empty.
            selectedAlertSms =
                if (aStockAlert.sms.isEmpty()) "No Sms Notification" else aStockAlert.sms
        }
        val binding: (AlertAddViewController, AlertSmsSelectViewController) -> Unit = { caller, opened ->
            opened.alertSmsSelectedBlock = { info ->
                caller.alertSmsUpdated(info)
            }
        }
        binding(this, controller)
        val earlierBinding = controller.openerBinding
        val openedClass = controller.javaClass
        controller.openerBinding = { _caller, _opened ->
            earlierBinding?.invoke(_caller, _opened)
            if (_caller is AlertAddViewController && _opened.javaClass == openedClass) {
                binding(_caller, _opened as AlertSmsSelectViewController)
            }
        }
        pushViewController(controller)
    }

    /**
     * Accepts either the sentinel, which clears the number, or a value TextUtil.isSmsNumber
     * approves. Anything else is ignored, leaving the alert and the label unchanged and the screen
     * not marked as edited.
     */
    fun alertSmsUpdated(updatedAlertSms: String) {
        stockAlert?.let { aStockAlert ->
            if (updatedAlertSms == "No Sms Notification") {
                aStockAlert.sms = stringEmpty
                alertUpdated()
                labelSms.text = if (aStockAlert.sms.isEmpty()) "" else aStockAlert.sms
                return
            }

            if (TextUtil.isSmsNumber(updatedAlertSms)) {
                aStockAlert.sms = updatedAlertSms
                alertUpdated()
                labelSms.text = if (aStockAlert.sms.isEmpty()) "" else aStockAlert.sms
                return
            }
        }
    }

    fun showAlertEmailSelectViewController() {
        val aStockAlert = stockAlert ?: return
        val controller = AlertEmailSelectViewController().apply {
            isSelectionMode = true
            selectedAlertEmail =
                if (aStockAlert.email.isEmpty()) "No Email Notification" else aStockAlert.email
        }
        // A null selection is passed on as an empty string, which then has to match the sentinel
        // or pass the email check to have any effect.
        val binding: (AlertAddViewController, AlertEmailSelectViewController) -> Unit = { caller, opened ->
            opened.alertEmailSelectedBlock = { info ->
                caller.alertEmailUpdated(info ?: stringEmpty)
            }
        }
        binding(this, controller)
        val earlierBinding = controller.openerBinding
        val openedClass = controller.javaClass
        controller.openerBinding = { _caller, _opened ->
            earlierBinding?.invoke(_caller, _opened)
            if (_caller is AlertAddViewController && _opened.javaClass == openedClass) {
                binding(_caller, _opened as AlertEmailSelectViewController)
            }
        }
        pushViewController(controller)
    }

    /**
     * Same rules as alertSmsUpdated: the sentinel clears the address, a value that passes
     * isEmailAddress replaces it, and anything else is dropped silently.
     */
    fun alertEmailUpdated(updatedAlertEmail: String) {
        stockAlert?.let { aStockAlert ->
            if (updatedAlertEmail == "No Email Notification") {
                aStockAlert.email = stringEmpty
                alertUpdated()
                labelEmail.text = if (aStockAlert.email.isEmpty()) "" else aStockAlert.email
                return
            }

            if (TextUtil.isEmailAddress(updatedAlertEmail)) {
                aStockAlert.email = updatedAlertEmail
                alertUpdated()
                labelEmail.text = if (aStockAlert.email.isEmpty()) "" else aStockAlert.email
                return
            }
        }
    }

    /**
     * Fills the widgets from the alert without calling alertUpdated. A non-empty symbol disables
     * the symbol field, and applyChangeToStockAlert then never rewrites the symbol.
     */
    fun updateSingletonCells() {
        stockAlert?.let { aStockAlert ->
            textFieldSymbol.txt = if (StockUtil.isCryptoSymbol(aStockAlert.symbol)) {
                CryptoUtil.cryptoGenericSymbol(aStockAlert.symbol)
            } else {
                aStockAlert.symbol
            }
            if (textFieldSymbol.txt.isNotEmpty()) {
                textFieldSymbol.enabled = false
            }

            // A lastTrade of exactly 0.0 is treated as not yet loaded, so a snapshot is requested;
            // otherwise the known quote is shown and real-time updates start at once.
            if (stockQuote != null) {
                if (stockQuote?.lastTrade == 0.0) {
                    startLoadDelayedStockQuote()
                } else {
                    stockQuote?.let { stockQuoteMiniView.updateByStockQuote(it) }
                    startRealTimeStockQuoteObserver()
                }
            }

            // Compare types are 1-based while segment indices are 0-based, so a compareTypeId
            // value of 2 selects index 1. Daily volume has only the single Above segment, so it is
            // pinned to 0.
            compareTypeView.selectedIndex =
                if (aStockAlert.fieldTypeId != StockAlertFieldType.DailyVolume) {
                    aStockAlert.compareTypeId.value - 1
                } else {
                    0
                }

            chartTypeView.selectedIndex = indicatorChartTypeIndex(aStockAlert.indicatorChartType)
            labelEmail.text = if (aStockAlert.email.isEmpty()) "" else aStockAlert.email
            labelSms.text = if (aStockAlert.sms.isEmpty()) "" else aStockAlert.sms

            updateAlertTypeViews()
            updateAlertSummaryText()
            showAlertNote()
        }
    }

    /**
     * Maps a range onto the three indicator chart segments: FiveDay gives 1, any range whose value
     * lies from OneMonth to TwoYear gives 2, and everything else gives 0. Since
     * applyChangeToStockAlert reads index 2 back as TwoYear, a OneMonth range becomes TwoYear
     * after the next edit.
     */
    fun indicatorChartTypeIndex(indicatorChartType: StockChartRangeType): Int {
        return when {
            indicatorChartType == StockChartRangeType.FiveDay -> 1
            indicatorChartType.value >= StockChartRangeType.OneMonth.value
                    && indicatorChartType.value <= StockChartRangeType.TwoYear.value -> 2
            else -> 0
        }
    }

    fun updateAlertSummaryText() {
        val aStockAlert = stockAlert ?: return
        labelSummary.txt = aStockAlert.alertSummaryText
        labelAlertStatus.txt = aStockAlert.alertStatusText
    }

    /**
     * The titles' order is significant, because applyChangeToStockAlert turns the selected index
     * plus one into compareTypeId. The indicator chart cell is shown only for indicator trend.
     */
    fun updateCompareTypeText() {
        val aStockAlert = stockAlert ?: return
        val compareTypeTextList = arrayListOf<String>()

        if (aStockAlert.fieldTypeId == StockAlertFieldType.StockIndicatorTrend) {
            compareTypeTextList.run {
                add(Language.stockTrendBullish)
                add(Language.stockTrendBearish)
            }
            cellIndicatorChartType.hidden = false
        } else if (aStockAlert.fieldTypeId == StockAlertFieldType.DailyVolume) {
            compareTypeTextList.add(Language.stockLabelAbove)
            cellIndicatorChartType.hidden = true
        } else if (aStockAlert.fieldTypeId == StockAlertFieldType.Price) {
            compareTypeTextList.run {
                add(Language.stockLabelBelow)
                add(Language.stockLabelAbove)
            }
            cellIndicatorChartType.hidden = true
        } else {
            compareTypeTextList.run {
                add(Language.stockLabelDrop)
                add(Language.stockLabelRaise)
            }
            cellIndicatorChartType.hidden = true
        }

        compareTypeView.updateTitles(compareTypeTextList)
    }

    /**
     * For indicator trend the value field is read-only and shows the parameter text, which is left
     * untouched when no parameter is set. For other types the label comes from the shared mapping,
     * and a compare value of 0.0 is shown as an empty field.
     */
    fun updateAlertTypeViews() {
        val aStockAlert = stockAlert ?: return
        updateCompareTypeText()

        if (aStockAlert.fieldTypeId == StockAlertFieldType.StockIndicatorTrend) {
            if (aStockAlert.indicatorParam.isNotEmpty()) {
                labelCompareField.text = aStockAlert.indicatorTypeText
                textFieldCompareValue.txt = aStockAlert.indicatorParamText
            }
            textFieldCompareValue.enabled = false
        } else {
            labelCompareField.text =
                StockAlert.sharedAlertTypeTextMapping[aStockAlert.fieldTypeId] ?: ""
            if (aStockAlert.compareValue != 0.0) {
                textFieldCompareValue.txt = Util.trimmedNumberFormat(aStockAlert.compareValue)
            } else {
                textFieldCompareValue.txt = stringEmpty
            }
            textFieldCompareValue.enabled = true
        }

    }

    /**
     * The central change hook. It writes widget state into the alert, refreshes summary and
     * status, enables Save and marks the screen as having unsaved changes.
     */
    fun alertUpdated() {
        applyChangeToStockAlert()
        updateAlertSummaryText()
        setNavigationButtonRightEnabled(true)
        changeUnsaved = true
    }

    fun enableSaveButton() {
        // Enables Save after a 300 ms delay instead of immediately.
        UiUtil.delay(300) { setNavigationButtonRightEnabled(true) }
    }

    /**
     * A supplied alert is replaced by its clone() result, so edits apply to that object. When no
     * quote was given, a bare StockQuote holding only a symbol is created so that loading can
     * begin. The alert's own quote is filled only if it had none.
     */
    fun prepareStockAlert() {
        if (stockAlert == null) {
            stockAlert = createStockAlert()
            isNewCreated = true
            if (stockQuote == null && symbol.isNotEmpty()) {
                stockQuote = StockQuote().apply {
                    symbol = this@AlertAddViewController.symbol
                }
            }
        } else {
            stockAlert = stockAlert?.clone()
            if (stockQuote == null) {
                stockQuote = StockQuote().apply {
                    symbol = this@AlertAddViewController.stockAlert?.symbol ?: ""
                }
            }
        }

        if (stockAlert?.stockQuote == null) {
            stockAlert?.stockQuote = stockQuote
        }
    }

    /**
     * Defaults for a new alert: price field, Below comparison, sound "Default" and a TwoYear
     * indicator range, tied to the current device and user.
     */
    fun createStockAlert(): StockAlert {
        return StockAlert().apply {
            deviceId = AppUtil.getDeviceUuid()
            userId = User.currentUser.userId
            compareTypeId = StockAlertCompareType.Below
            fieldTypeId = StockAlertFieldType.Price
            symbol = this@AlertAddViewController.symbol
            sound = "Default"
            indicatorChartType = StockChartRangeType.TwoYear
        }
    }

    /**
     * Adds the suggestion list as a hidden overlay; selecting a suggestion goes to symbolSelected.
     */
    fun createSymbolAutoCompleteView() {
        val v = symbolAutoCompleteView
        // symbol suggestion list inside the content view, shown while a symbol is typed
        ChildViewsHelper.addChildView(contentView, v)
        LayoutHelper.layoutVertical(90, v.apply {
            LayoutParamsHelper.setEdgeMargin(this, 1, 0)
            LayoutParamsHelper.setEdgeMargin(this, 2, 0)
        }, 0)

        v.hidden = true

        symbolAutoCompleteView.stockQuoteSelectedBlock = { stockQuote ->
            symbolSelected(stockQuote)
        }
    }

    /**
     * Shows suggestions while the field has text and hides them when it is empty. Either way it
     * calls alertUpdated, so the typed symbol reaches the alert on every keystroke.
     */
    fun textFieldSymbolDidChange() {
        if (textFieldSymbol.txt.isNotEmpty()) {
            symbolAutoCompleteView.hidden = false
            symbolAutoCompleteView.symbolChanged(textFieldSymbol.txt)
        } else {
            symbolAutoCompleteView.hidden = true
            symbolAutoCompleteView.symbolChanged("")
        }
        alertUpdated()
    }

    fun showAlertNote() {
        stockAlert?.let { aStockAlert ->
            if (aStockAlert.note.isNotEmpty()) {
                labelNote.txt = aStockAlert.note
                labelNote.setTextColor(Color.black)
            } else {
                // With no note, shows a gray placeholder built from three localized words, in
                // place of note text.
                labelNote.txt = "%s %s, %s".format(Language.empty, Language.notes, Language.clickToAdd)
                labelNote.setTextColor(Color.gray)
            }
        }
    }

    /**
     * Does nothing without an alert. The chosen quote becomes the working quote, focus moves to
     * the value field and a snapshot load starts; alertUpdated runs last so the new symbol and
     * quote are already in place.
     */
    fun symbolSelected(selectedStockQuote: StockQuote) {
        val aStockAlert = stockAlert ?: return
        stockQuote = selectedStockQuote

        textFieldSymbol.txt = selectedStockQuote.symbol

        aStockAlert.symbol = selectedStockQuote.symbol
        symbolAutoCompleteView.hidden = true
        textFieldCompareValue.showKeyboard()
        startLoadDelayedStockQuote()
        alertUpdated()
    }

    /**
     * Only new alerts get automatic focus: the symbol field if it is empty, otherwise the compare
     * value.
     */
    fun focusField() {
        if (isNewCreated) {
            when (textFieldSymbol.txt.isEmpty()) {
                true -> textFieldSymbol.showKeyboard()
                else -> textFieldCompareValue.showKeyboard()
            }
        }
    }

    /**
     * Does nothing without a quote or with an empty symbol. The callback captures the local quote,
     * attaches it to the alert, redraws the mini view and summary, and then starts real-time
     * updates.
     */
    fun startLoadDelayedStockQuote() {
        val aStoockQuote = stockQuote ?: return
        if (aStoockQuote.symbol.isNotEmpty()) {

            StockSnapshotUtil.loadPartialStockQuote(aStoockQuote) {
                stockAlert?.stockQuote = aStoockQuote
                stockQuoteMiniView.updateByStockQuote(aStoockQuote)
                updateAlertSummaryText()
                startRealTimeStockQuoteObserver()
            }
        }
    }

    /**
     * Points the shared observer at this one quote only, replacing any earlier list, and sends
     * each update through updateViewByStockQuoteList.
     */
    fun startRealTimeStockQuoteObserver() {
        val aStoockQuote = stockQuote ?: return
        if (aStoockQuote.symbol.isNotEmpty()) {
            stockRealtimeUtil.run {
                stockQuoteList = arrayListOf(aStoockQuote)
                stockQuoteReceviedBlock = { updatedStockQuote ->
                    updateViewByStockQuoteList(arrayListOf(updatedStockQuote))
                }
                startRealTimeStockQuoteObserver()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, which focuses the offending field. For
     * example, a value of "0" parses to 0 and fails the greater-than-zero check. Relative-value
     * alerts also need a nonzero lastTrade; without one, a load starts and the user is told to
     * wait.
     */
    fun isInputValid(): Boolean {
        val aStockAlert = stockAlert ?: return false
        var valid = true
        if (textFieldSymbol.txt.isEmpty()) {
            textFieldSymbol.showKeyboard()
            valid = false
        } else if (StockUtil.isValidStockSymbol(textFieldSymbol.txt) == false) {
            textFieldSymbol.showKeyboard()
            valid = false
        } else if (aStockAlert.fieldTypeId != StockAlertFieldType.StockIndicatorTrend) {
            when (textFieldCompareValue.txt.isEmpty()) {
                true -> {
                    textFieldCompareValue.showKeyboard()
                    valid = false
                }
                else
                -> {
                    if (TextUtil.doubleValue(textFieldCompareValue.txt) <= 0) {
                        textFieldCompareValue.showKeyboard()
                        valid = false
                    }
                }
            }
        }

        if (valid.not()) {
            showSimpleAlertMessage(Language.messageInputValidData)
        } else if (aStockAlert.isRelativeValueAlert()) {
            if ((stockQuote?.lastTrade ?: 0.0) == 0.0) {
                startLoadDelayedStockQuote()
                showSimpleAlertMessage(Language.loadingData)
                valid = false
            }
        }

        return valid
    }

    /**
     * Each received quote becomes the alert's quote and redraws the mini view; the screen's own
     * stockQuote field is left as it was.
     */
    fun updateViewByStockQuoteList(updatedStockQuoteList: List<StockQuote>) {
        if (updatedStockQuoteList.isEmpty()) {
            return
        }

        updatedStockQuoteList.forEach { updatedStockQuote ->
            stockAlert?.let { aStockAlert ->
                aStockAlert.stockQuote = updatedStockQuote
            }
            stockQuoteMiniView.updateByStockQuote(updatedStockQuote)
        }
    }

    /**
     * Copies widget state into the alert: the symbol (only while the field is editable), then the
     * comparison, value, chart range and trailing prices. It runs on every edit, so each step must
     * be safe to repeat.
     */
    fun applyChangeToStockAlert() {
        val aStockAlert = stockAlert ?: return
        var aStockQuote = stockQuote

        if (textFieldSymbol.enabled) {
            if (textFieldSymbol.txt.isNotEmpty() && (textFieldSymbol.txt != aStockAlert.symbol)) {
                // The raw text is compared with the stored uppercase symbol. Typing "aapl" stores
                // "AAPL"; on the next call "aapl" still differs and is stored again, but the quote
                // symbol now matches, so no second load starts.
                aStockAlert.symbol = textFieldSymbol.txt.uppercase()

                if (aStockQuote?.symbol != aStockAlert.symbol) {
                    aStockQuote = StockQuote().apply {
                        symbol = aStockAlert.symbol
                    }
                    stockQuote = aStockQuote
                    aStockAlert.stockQuote = aStockQuote

                    startLoadDelayedStockQuote()
                }
            }
        }

        if (aStockAlert.fieldTypeId == StockAlertFieldType.DailyVolume) {
            aStockAlert.compareTypeId = StockAlertCompareType.Above
        } else {
            // The selected index plus one becomes the compare type, matching the title order set
            // in updateCompareTypeText.
            aStockAlert.compareTypeId = StockAlertCompareType.fromInt(compareTypeView.selectedIndex + 1)
        }

        aStockAlert.compareValue = TextUtil.doubleValue(textFieldCompareValue.txt)
        if (aStockAlert.fieldTypeId == StockAlertFieldType.StockIndicatorTrend) {
            val chartRangeTypeList = listOf(
                StockChartRangeType.OneDay,
                StockChartRangeType.FiveDay,
                StockChartRangeType.TwoYear)

            // Maps segments 0, 1 and 2 to OneDay, FiveDay and TwoYear; an index outside the list
            // leaves the stored range unchanged.
            when (chartTypeView.selectedIndex < chartRangeTypeList.count()) {
                true -> aStockAlert.indicatorChartType = chartRangeTypeList[chartTypeView.selectedIndex]
                else -> {}
            }
        }

        // Relative-value alerts take their entry and base from the current last trade. The updated
        // field is saved before targetValue and restored after it, so it keeps its prior value
        // whatever targetValue does.
        if (aStockAlert.isRelativeValueAlert() && aStockQuote != null) {
            aStockAlert.trailingEntry = aStockQuote.lastTrade
            aStockAlert.trailingBase = aStockQuote.lastTrade
            val updated = aStockAlert.updated
            aStockAlert.trailingTarget = aStockAlert.targetValue(aStockQuote)
            aStockAlert.updated = updated
        }
    }

    /**
     * Premium-only toggle: non-premium users get the upgrade prompt and the switch is turned back
     * off, so it never shows a state the alert lacks.
     */
    fun changeExtendedAlert(sender: Switch) {
        if (InApp.isPremiumApp.not()) {
            showUpgradeAlert()
            sender.isChecked = false
            return
        }

        stockAlert?.extended = sender.isChecked
        alertUpdated()
    }

    fun changeRepeatAlert(sender: Switch) {
        if (InApp.isPremiumApp.not()) {
            showUpgradeAlert()
            sender.isChecked = false
            return
        }

        stockAlert?.repeat = sender.isChecked
        alertUpdated()
    }

    fun changeNotificationSound() {}

    fun previewSound() {}

    fun checkRegisteredForRemoteNotifications() {}

    /**
     * Runs only with an alert and valid input. Save is disabled while the request is in flight and
     * enabled again on failure or restriction.
     */
    fun saveStockAlert() {
        stockAlert?.let { aStockAlert ->
            if (isInputValid()) {
                showAnimatedMessage(TextUtil.textPrefixSaving(Language.alert))
                changeUnsaved = true
                setNavigationButtonRightEnabled(false)
                StockAlert.saveStockAlert(aStockAlert) { responseInfo ->
                    if (responseInfo.isEmpty()) {
                        setNavigationButtonRightEnabled(true)
                        showAnimatedMessage(Language.messageErrorOccurred)
                        return@saveStockAlert
                    }

                    if (Util.dictionaryBoolean(responseInfo, "restricted")) {
                        setNavigationButtonRightEnabled(true)
                        showUpgradeAlert()
                        return@saveStockAlert
                    }

                    showAnimatedMessage(TextUtil.textPrefixSaved(Language.alert))
                    UiUtil.mainActivity?.requestNotificationPermission()
                    alertUpdatedBlock?.invoke()
                    changeUnsaved = false
                    ReviewPrompt.recordPositiveEvent("alert_created")
                    // Calls the base pop directly, skipping this class's unsaved-change prompt
                    // even though changeUnsaved was already cleared.
                    super.popViewController()
                }
            }
        }
    }

    /**
     * Wraps the alert's dictionary form with a hasRestriction value of the string "0" and
     * JSON-encodes the result.
     */
    fun getStockAlertPostJson(aStockAlert: StockAlert): String {
        val postInfo = mutableMapOf<String, Any>().apply {
            put("stockAlert", aStockAlert.toDictionary())
            put("hasRestriction", "0")
        }
        return Util.jsonEncode(postInfo)
    }

    fun getNotificationSoundList(): List<String> {
        return mutableListOf<String>()
    }

    /**
     * While changes are unsaved, leaving asks first. Confirming runs saveStockAlert, which pops
     * only if the save succeeds; cancelling leaves and discards the edits.
     */
    override fun popViewController() {
        if (changeUnsaved) {
            showConfirmAlertMessage(
                title = Language.changeNotSaved,
                text = Language.changeSaveMessage,
                confirmBlock = {
                    saveStockAlert()
                },
                cancelBlock = {
                    super.popViewController()
                }
            )
            return
        }

        super.popViewController()
    }

    /**
     * Applies a preset to the alert, then syncs the widgets to match. The compare segment uses the
     * same 1-based mapping as updateSingletonCells, with daily volume pinned to 0.
     */
    fun applyCommonAlert(alertInfo: Map<String, Any>) {
        val aStockAlert = stockAlert ?: return
        val lastTrade = stockQuote?.lastTrade ?: 0.0
        val compareValue = applyCommonAlertPreset(aStockAlert, alertInfo, lastTrade)
        if (aStockAlert.fieldTypeId == StockAlertFieldType.StockIndicatorTrend) {
            chartTypeView.selectedIndex = indicatorChartTypeIndex(aStockAlert.indicatorChartType)
            chartTypeView.updateLabelViews()
        } else if (compareValue != null) {
            // A null result means no value to show; an empty string clears the field.
            textFieldCompareValue.txt = compareValue
        }
        updateAlertTypeViews()
        compareTypeView.selectedIndex =
            if (aStockAlert.fieldTypeId == StockAlertFieldType.DailyVolume) {
                0
            } else {
                aStockAlert.compareTypeId.value - 1
            }
     
        compareTypeView.updateLabelViews()
        alertUpdated()

        // short haptic feedback once a preset is applied
        UiUtil.ctx.getSystemService(Vibrator::class.java).also { v ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                v.vibrate(VibrationEffect.createOneShot(10, 60))
            else v.vibrate(10)
        }
    }

    companion object {
        /**
         * Writes a preset dictionary into the alert. It returns null for indicator trend, an empty
         * string for a percentage preset when there is no price, and otherwise the value text to
         * show. Indicator presets keep the alert's chart range unless the preset's range is
         * positive.
         */
        fun applyCommonAlertPreset(stockAlert: StockAlert, alertInfo: Map<String, Any>, lastTrade: Double): String? {
            stockAlert.fieldTypeId = StockAlertFieldType.fromInt(Util.dictionaryInt(alertInfo,
                "fieldType"))
            if (stockAlert.fieldTypeId === StockAlertFieldType.StockIndicatorTrend) {
                stockAlert.indicatorParam = Util.dictionaryString(alertInfo, "indicatorParam")
                stockAlert.compareTypeId =
                    StockAlertCompareType.fromInt(Util.dictionaryInt(alertInfo, "compareType"))
                val typeInt = Util.dictionaryInt(alertInfo, "indicatorChartType")
                if (typeInt > 0) {
                    stockAlert.indicatorChartType = StockChartRangeType.fromInt(typeInt)
                }
                return null
            }

            // Here a compareType of exactly 1 means Above and any other value means Below, unlike
            // the index-plus-one mapping used by the widgets.
            val isAboveToday = Util.dictionaryInt(alertInfo, "compareType") == 1
            stockAlert.compareTypeId =
                if (isAboveToday) StockAlertCompareType.Above else StockAlertCompareType.Below
            var compareValue = Util.dictionaryString(alertInfo, "value")
            if (compareValue.contains("%")) {
                // percentage preset, relative to the last trade
                compareValue = compareValue.substring(0, compareValue.length - 1)
                if (lastTrade > 0) {
                    val deviation = TextUtil.doubleValue(compareValue) / 100.0
                    val value = if (isAboveToday) lastTrade * (1 + deviation) else lastTrade * (1 - deviation)


                    stockAlert.compareValue = value
                    return Util.trimmedNumberFormat(value)
                }
                // Without a positive last trade the percentage cannot be resolved, so the alert's
                // compare value is left untouched.
                return ""
            }

            // A plain number is stored as parsed and returned as the original text, unformatted.
            stockAlert.compareValue = TextUtil.doubleValue(compareValue)
            return compareValue
        }
    }
}
