/*
 * Edits one operand of a strategy condition inside a table cell: the operand is either a plain
 * number or a technical indicator with tunable parameters and an output serial. prepareData parses
 * the operand's indicator string into a chart, and the chart's parameters become ChartParamView
 * rows. Each edit, whether from a stepper button or typed text, writes the value into the
 * ChartParam and into the chart at its valuePath. The chart is then serialised back into
 * strategyConditionOperand.indicator, so the operand, the chart and chartParamList are shared
 * state that must stay in step. After an edit the labels are refreshed and
 * strategyConditionChangedBlock fires, while symbol, indicator and serial taps are handed to
 * callbacks.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import java.util.Locale
import unnamed.autoAddConstraintHeight
import unnamed.autoAddConstraintWidth
import unnamed.autoSetContentCompressionResistancePriority
import unnamed.clipsToBounds
import unnamed.constrainHeight
import unnamed.layoutVertically
import unnamed.multiAddSubviews
import unnamed.pinBottomToTopOf
import unnamed.pinEdgeToSuperview
import unnamed.pinEndToStartOf
import unnamed.pinEndToSuperview
import unnamed.pinStartToEndOf
import unnamed.pinStartToSuperview
import unnamed.pinTopToBottomOf
import unnamed.pinTopToSuperview
import unnamed.widthToParent
import unnamed.textColor

/**
 * strategyConditionOperand should be set before viewDidLoad, which derives the toggle state, the
 * chart and the parameter rows from it.
 */
class CellStrategyConditionOperand : BaseTableViewCell() {

    /**
     * The operand being edited. It is mutated in place by every edit, and updateView reads all
     * displayed text from it.
     */
    var strategyConditionOperand: StrategyConditionOperand = StrategyConditionOperand()
    /**
     * Derived from chart by prepareData, with one entry per parameter row.
     */
    var chartParamList: List<ChartParam> = mutableListOf()
    /**
     * Rows currently added to chartParamContainerView. Each rebuild detaches them from their
     * parent first.
     */
    var chartParamViewList: MutableList<ChartParamView> = mutableListOf()
    /**
     * Flipped by toggleExpand. It affects only updateCellHeight and the arrow rotation.
     */
    var isExpanded: Boolean = false
    /**
     * Parsed from strategyConditionOperand.indicator. When parsing returns null, an empty
     * BaseChart takes its place.
     */
    var chart: BaseChart = BaseChart()

    var strategyConditionChangedBlock: (() -> Unit)? = null
    var symbolClickedBlock: (() -> Unit)? = null
    var indicatorClickedBlock: (() -> Unit)? = null
    /**
     * Receives the chart's output serial names and the selected name, or the chart's default when
     * none is selected.
     */
    var serialClickedBlock: ((List<String>, String) -> Unit)? = null

    val topContainerView = UiUtil.view
    val label = UiUtil.labelView
    val viewArrow = UiUtil.imageView

    val strategyOperandView = StrategyOperandView()
    val leftRightLabelIndicator = LeftRightLabel()
    val chartParamContainerView = UiUtil.view

    /**
     * Height of one parameter row, used both for the row constraints and in updateCellHeight.
     */
    val lineHeight = 34
    val topContainerHeight = 46
    val strategyOperandViewHeight = 32
    val leftRightLabelIndicatorHeight = 32

    fun applyChangesAndUpdateView() {
        applyChartToStrategy()
        updateView()
    }

    fun applyChartToStrategy() {
        // Serialises the chart's current parameters back into the indicator string, so the operand
        // picks up every value written by setObjectValue.
        strategyConditionOperand.indicator = chart.titleWithParams()
    }

    /**
     * Rebuilds the parameter rows from chartParamList. When the list is empty, the method stops
     * after detaching the old rows.
     */
    fun buildChartParamListView() {
        chartParamViewList.forEach { it.removeFromParent() }
        if (chartParamList.isNotEmpty()) {
            chartParamViewList = mutableListOf()
            chartParamList.forEach {
                val chartParamView = ChartParamView(it, false)
                chartParamView.updateView()
                chartParamViewList.add(chartParamView)
            }

            // All rows join the container before any pinning, so the sibling constraints below can
            // refer to each other.
            chartParamContainerView.multiAddSubviews(*chartParamViewList.toTypedArray())

            var topView = chartParamViewList.first()
            pinTopToSuperview(0, topView)

            // chain each parameter row below the previous one
            if (chartParamViewList.size > 1) {
                // For example, with three rows, row 1 is chained to row 0 and row 2 to row 1.
                for (i in 1..chartParamViewList.size - 1) {
                    val currView = chartParamViewList[i]
                    currView.pinTopToBottomOf(topView, 0)
                    topView.pinBottomToTopOf(currView, 0)
                    topView = currView
                }
            }

            chartParamViewList.forEach { chartParamView ->
                constrainHeight(lineHeight, chartParamView)
                chartParamView.widthToParent()
                chartParamView.clipsToBounds()
                // Each listener captures its own row, so a handler always edits the parameter
                // whose control was used.
                chartParamView.imageDecrease.setOnClickListener { buttonDecreaseClicked(chartParamView) }
                chartParamView.imageIncrease.setOnClickListener { buttonIncreaseClicked(chartParamView) }
                // Edits to a parameter write through to both the ChartParam and the chart via
                // textFieldDidEndEditing. The field shows the value's own form once it loses focus.
                chartParamView.textField.textViewChanged = { textFieldDidEndEditing(chartParamView.textField, chartParamView.chartParam) }
                chartParamView.textField.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) chartParamView.updateView() }
            }

        }
    }

    /**
     * Integer parameters step down by 1 and Float parameters by 0.01. A step that would go below
     * zero is ignored entirely: "0.00" stays as it is, while "3" becomes "2". Other parameter
     * types are left untouched.
     */
    fun buttonDecreaseClicked(chartParamView: ChartParamView) {
        val textField = chartParamView.textField
        val chartParam = chartParamView.chartParam
        if (chartParam.paramType == ChartParamType.Integer) {
            // The step starts from the field's text, not from chartParam.value, so a typed but not
            // yet reformatted value is the base.
            var value = TextUtil.doubleFromInputText(textField.txt).toInt() - 1
            if (value >= 0) {
                chartParam.value = value.toDouble()
                textField.txt = String.format("%d", value)
                // Writes into the chart at valuePath; applyChangesAndUpdateView then regenerates
                // the indicator string from the chart.
                setObjectValue(chart, chartParam.valuePath, value)
                applyChangesAndUpdateView()
                updateView()

                strategyConditionChangedBlock?.invoke()
            }
        } else if (chartParam.paramType == ChartParamType.Float) {
            // Rounding to two places keeps repeated steps from drifting, so 0.10 minus 0.01 gives
            // 0.09.
            var value = Util.round(TextUtil.doubleFromInputText(textField.txt) - 0.01, 2)
            if (value >= 0.0) {
                chartParam.value = value
                // Locale.US keeps a dot as the decimal separator whatever the device locale is.
                textField.txt = String.format(Locale.US, "%.2f", value)
                setObjectValue(chart, chartParam.valuePath, value)
                applyChangesAndUpdateView()
                updateView()

                strategyConditionChangedBlock?.invoke()
            }
        }
    }

    /**
     * Unlike the decrease handler, this one clamps rather than ignores. Text "-5" steps to -4,
     * which is clamped to 0 and written.
     */
    fun buttonIncreaseClicked(chartParamView: ChartParamView) {
        val textField = chartParamView.textField
        val chartParam = chartParamView.chartParam
        if (chartParam.paramType == ChartParamType.Integer) {
            var value = TextUtil.doubleFromInputText(textField.txt).toInt() + 1
            if (value < 0) {
                value = 0
            }
            chartParam.value = value.toDouble()
            textField.txt = String.format("%d", value)
            setObjectValue(chart, chartParam.valuePath, value)
            applyChangesAndUpdateView()
            updateView()

            strategyConditionChangedBlock?.invoke()
        } else if (chartParam.paramType == ChartParamType.Float) {
            // For example, "1.99" becomes 2.0 and is shown as "2.00".
            var value = Util.round(TextUtil.doubleFromInputText(textField.txt) + 0.01, 2)
            if (value < 0.0) {
                value = 0.0
            }
            chartParam.value = value
            textField.txt = String.format(Locale.US, "%.2f", value)
            setObjectValue(chart, chartParam.valuePath, value)
            applyChangesAndUpdateView()
            updateView()

            strategyConditionChangedBlock?.invoke()
        }
    }

    /**
     * 90 for a value operand. Otherwise 118, plus 32 per parameter and 8 more when there are any,
     * so three parameters give 96 + 8 + 118 = 222.
     */
    fun cellExpandedHeight(): Double {
        return when {
            strategyConditionOperand.isValueType -> {
                90.0
            }
            chartParamList.isNotEmpty() -> {
                32.0 * chartParamList.size + 8.0 + 118.0
            }
            else -> {
                118.0
            }
        }
    }

    fun indicatorClicked() {
        indicatorClickedBlock?.invoke()
    }

    fun prepareData() {
        // Must run before buildChartParamListView, because the rows are built from the
        // chartParamList derived here.
        this.chart = TaUtil.chartByTitleWithParams(strategyConditionOperand.indicator) ?: BaseChart()
        this.chartParamList = chart.toChartParamList()
    }

    fun reloadChartParamViewList() {
        prepareData()
        buildChartParamListView()
    }

    /**
     * Keeps only digits, '.', '-' and the letters K, B, M and T from the text normalised by
     * TextUtil. A normalised "12a,5" becomes "125".
     */
    fun sanitizeNumberValueText(text: String): String {
        val normalizedText = TextUtil.decimalInputTextNormalized(text)
        val validCharList = "0123456789.-" + "KBMT"
        val sb = StringBuilder()
        for (ch in normalizedText) {
            if (validCharList.contains(ch)) {
                sb.append(ch)
            }
        }

        return sb.toString()
    }

    fun serialClicked() {
        // The serial picker is offered only when the chart is not single-output. An empty serial
        // falls back to the chart's default name.
        if (chart.isSingleOutputSerial().not()) {
            var serialName = strategyConditionOperand.serial
            if (serialName.isEmpty()) {
                serialName = chart.defaultSerialName
            }

            serialClickedBlock?.invoke(chart.outputSerialNameList, serialName)
        }
    }

    fun strategyConditionChanged() {
        strategyConditionChangedBlock?.invoke()
    }

    fun symbolClicked() {
        symbolClickedBlock?.invoke()
    }

    /**
     * Runs on every text change. It sanitises the text, treats empty text as "1", clamps
     * negatives, applies the value to the ChartParam, the chart and the indicator, notifies, and
     * then refreshes the labels once.
     */
    fun textFieldDidEndEditing(textField: TextField, chartParam: ChartParam) {
        // While the field has focus the user is still typing: the value is applied, but the text
        // is left as typed.
        val isEditing = textField.isFocused
        var currentText = sanitizeNumberValueText(textField.txt)
        if (!isEditing) textField.txt = currentText

        if (currentText.isEmpty()) {
            // Clearing every digit therefore sets the parameter to 1 rather than 0.
            currentText = "1"
            if (!isEditing) textField.txt = currentText
        }

        if (chartParam.paramType == ChartParamType.Integer) {
            // toInt truncates, so "2.7" yields 2.
            var value = TextUtil.doubleFromInputText(currentText).toInt()
            // Negative input is clamped to 0 and then rewritten in canonical form once editing
            // ends, so the field and chartParam.value then agree.
            if (value < 0) {
                value = 0
            }
            chartParam.value = value.toDouble()
            if (!isEditing) textField.txt = String.format("%d", value)
            setObjectValue(chart, chartParam.valuePath, value)
            applyChartToStrategy()

            strategyConditionChangedBlock?.invoke()
        } else if (chartParam.paramType == ChartParamType.Float) {
            var value = TextUtil.doubleFromInputText(currentText)
            if (value < 0.0) {
                value = 0.0
            }
            chartParam.value = value
            if (!isEditing) textField.txt = String.format(Locale.US, "%.2f", value)
            setObjectValue(chart, chartParam.valuePath, value)
            applyChartToStrategy()

            strategyConditionChangedBlock?.invoke()
        }

        updateView()
    }

    /**
     * The height depends on isExpanded, so it is recomputed right after the flip.
     */
    fun toggleExpand() {
        isExpanded = isExpanded.not()
        updateCellHeight()
    }

    /**
     * With the toggle on, the symbol, the indicator row and the parameter rows are shown. With it
     * off, only the numeric value field is shown. The hidden indicator row is also constrained to
     * height 0.
     */
    fun toggleIndicatorValue() {
        val on = strategyOperandView.toggleView.on
        if (on) {
            strategyOperandView.textfieldValue.hidden = true
            strategyOperandView.labelSymbol.hidden = false
            leftRightLabelIndicator.hidden = false
            chartParamContainerView.hidden = false

            constrainHeight(leftRightLabelIndicatorHeight, leftRightLabelIndicator)
        } else {
            strategyOperandView.textfieldValue.hidden = false
            strategyOperandView.labelSymbol.hidden = true
            leftRightLabelIndicator.hidden = true
            chartParamContainerView.hidden = true

            constrainHeight(0, leftRightLabelIndicator)
        }

        updateCellHeight()
    }

    /**
     * Switching to indicator mode resets the operand's value to 0.0, and switching to value mode
     * resets it to 1.0, before the visibility and labels are updated.
     */
    fun toggleIndicatorValueChanged() {
        val on = strategyOperandView.toggleView.on
        if (on) {
            strategyConditionOperand.value = 0.0
        } else {
            strategyConditionOperand.value = 1.0
        }
        toggleIndicatorValue()

        updateView()
    }

    /**
     * Collapsed is 46. Expanded as a value operand it is 46 + 32 + 8 = 86. Expanded as an
     * indicator with two parameters it is 46 + 32 + 32 + 68 + 8 = 186.
     */
    fun updateCellHeight() {
        var height = topContainerHeight
        if (isExpanded) {
            height += strategyOperandViewHeight
            if (!strategyConditionOperand.isValueType) {
                height += leftRightLabelIndicatorHeight
                height += (lineHeight * (chartParamList.size))
            }
            height += 8
        }

        if (isExpanded) {
            // The forward arrow is turned 90 degrees while the cell is expanded.
            viewArrow.rotation = 90f
        } else {
            viewArrow.rotation = 0f
        }

        // Applies the computed height as the cell's constraint, then asks for a new layout pass.
        autoAddConstraintHeight(height = height.toFloat())
        requestLayout()
    }

    /**
     * Rows are rebuilt before the height is recomputed, because updateCellHeight reads
     * chartParamList.size.
     */
    fun updateIndicator(indicator: String) {
        strategyConditionOperand.indicator = indicator
        reloadChartParamViewList()
        updateView()
        updateCellHeight()

        strategyConditionChanged()
    }

    /**
     * Changing the serial leaves the indicator string unchanged; the parameter rows are still
     * rebuilt from it.
     */
    fun updateSerial(serial: String) {
        strategyConditionOperand.serial = serial
        updateView()
        reloadChartParamViewList()

        strategyConditionChanged()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // The toggle is set from the operand, and toggleIndicatorValue applies the visibility
        // without resetting the value, unlike toggleIndicatorValueChanged.
        strategyOperandView.toggleView.on = !strategyConditionOperand.isValueType
        toggleIndicatorValue()
        reloadChartParamViewList()
        updateView()
    }

    fun updateView() {
        label.text = strategyConditionOperand.render()

        // The value is always shown with two decimals and a dot separator.
        strategyOperandView.textfieldValue.txt = String.format(Locale.US, "%.2f", strategyConditionOperand.value)
        strategyOperandView.labelSymbol.text = strategyConditionOperand.symbol
        leftRightLabelIndicator.labelLeft.text = strategyConditionOperand.indicatorText

        // For a single-output chart the right label is black and shows text only for candlestick
        // patterns. Otherwise it shows the selected serial, or the default when none is set.
        if (chart.isSingleOutputSerial()) {
            leftRightLabelIndicator.labelRight.textColor = Color.black
            if (chart.chartType == StockChartType.CandlestickPattern) {
                leftRightLabelIndicator.labelRight.text = Language.stockCandlestickPatternOccurred
            } else {
                leftRightLabelIndicator.labelRight.text = ""
            }
        } else {
            leftRightLabelIndicator.labelRight.textColor = -11627312
            if (strategyConditionOperand.serial.isEmpty()) {
                leftRightLabelIndicator.labelRight.text = chart.defaultSerialName
            } else {
                leftRightLabelIndicator.labelRight.text = strategyConditionOperand.serial
            }
        }
    }

    /**
     * Builds the fixed hierarchy: a header row with the label and arrow, the operand view, the
     * indicator row and the parameter container, each section with a height constraint taken from
     * the constants above.
     */
    init {
        isClickable = false
        topContainerView.multiAddSubviews(label, viewArrow)
        contentView.multiAddSubviews(topContainerView, strategyOperandView, leftRightLabelIndicator, chartParamContainerView)
        topContainerView.pinEdgeToSuperview(1, 0)
        topContainerView.pinEdgeToSuperview(2, 0)
        strategyOperandView.pinEdgeToSuperview(1, 0)
        strategyOperandView.pinEdgeToSuperview(2, 0)
        leftRightLabelIndicator.pinEdgeToSuperview(1, 0)
        leftRightLabelIndicator.pinEdgeToSuperview(2, 0)
        chartParamContainerView.pinStartToSuperview()
        chartParamContainerView.pinEdgeToSuperview(2, 0)
        layoutVertically(0, topContainerView, strategyOperandView, 2, leftRightLabelIndicator, chartParamContainerView)

        label.pinStartToSuperview()
        label.pinEndToStartOf(viewArrow, 2)
        viewArrow.pinStartToEndOf(label, 2)
        val rowViews = arrayOf<View>(label, viewArrow)
        pinEndToSuperview(2, rowViews.last())
        // The label and arrow share the header row, with the arrow held at 12 by 12 below.
        layoutVertically(0, rowViews, 0)

        accessoryViewType = AccessoryViewType.None

        topContainerHeight.let { topContainerView.autoAddConstraintHeight(height = it.toFloat()) }
        strategyOperandViewHeight.let { strategyOperandView.autoAddConstraintHeight(height = it.toFloat()) }
        leftRightLabelIndicatorHeight.let { leftRightLabelIndicator.autoAddConstraintHeight(height = it.toFloat()) }
        chartParamContainerView.autoAddConstraintHeight(height = 100f)
        viewArrow.autoSetContentCompressionResistancePriority()
        viewArrow.autoAddConstraintWidth(12f)
        viewArrow.autoAddConstraintHeight(height = 12f)
        viewArrow.autoSetContentCompressionResistancePriority()
        viewArrow.alpha = 0.5f
        viewArrow.setImage(R.drawable.icon_gray_forward)

        label.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(Color.black)
            fontSize = 17.0
            maxLines = 2
        }

        leftRightLabelIndicator.labelLeft.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 16.0
            textColor = -11627312
        }

        leftRightLabelIndicator.labelRight.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 16.0
            textColor = -11627312
        }

        // actions
        topContainerView.setOnClickListener { toggleExpand() }
        // Toggle changes go through toggleIndicatorValueChanged, which resets the operand's value
        // before switching the visible controls.
        strategyOperandView.toggleView.toggleChanged = { toggleIndicatorValueChanged() }
        strategyOperandView.labelSymbol.setOnClickListener { symbolClicked() }
        leftRightLabelIndicator.labelLeft.setOnClickListener { indicatorClicked() }
        leftRightLabelIndicator.labelRight.setOnClickListener { serialClicked() }
    }
}
