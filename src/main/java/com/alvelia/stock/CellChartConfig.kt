/*
 * A table cell that turns one chart on or off and edits its numeric parameters. The constructor
 * builds a 46-high header (label, switch and, when there are parameters, an arrow) above a
 * container holding one ChartParamView row per entry of chart.toChartParamList(). Tapping the
 * header toggles the cell height between collapsed and expanded. Stepper taps and text edits write
 * the new value into both the ChartParam and the chart through setObjectValue, refresh the label,
 * then invoke chartConfigChangedBlock. Integer parameters are held at 2 or more, and Float
 * parameters at 0 or more.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import java.util.Locale
import unnamed.bottomToTopOf
import unnamed.centerImageVertically
import unnamed.centerVertically
import unnamed.chainAfter
import unnamed.equalTopToBottomOf
import unnamed.fixHeight
import unnamed.fixWidth
import unnamed.height
import unnamed.layout
import unnamed.leadingToParent
import unnamed.leftEqualToRightOf
import unnamed.pinToParent
import unnamed.pinTop
import unnamed.pinTrailing
import unnamed.rightEqualToLeftOf
import unnamed.spaced
import unnamed.subviews
import unnamed.width
import unnamed.widthToParent

class CellChartConfig : BaseTableViewCell {

    val topContainerView: LayoutView = UiUtil.view
    val chartParamContainerView: LayoutView = UiUtil.view
    val label: LabelView = UiUtil.labelView
    var switchField: Switch = Switch(UiUtil.ctx)
    val viewArrow: ImageView = UiUtil.imageView

    /**
     * The chart edited in place: its enabled flag follows the switch, and its parameter values are
     * written through each ChartParam's valuePath.
     */
    var chart: BaseChart
    var isExpanded = false
    /**
     * Filled once in the constructor; its size sets both the container height and the expanded
     * cell height.
     */
    val chartParamList = mutableListOf<ChartParam>()
    /**
     * Height of each parameter row; e.g. 3 parameters give a 102-high container and a 148-high
     * expanded cell (102 + 46).
     */
    val lineHeight = 34

    /**
     * Invoked after every accepted value change and after every switch change, so the owner can
     * redraw the chart.
     */
    var chartConfigChangedBlock: (() -> Unit)? = null
    var paramColorClicked: ((BaseChart, ChartParam, View) -> Unit)? = null

    constructor(chart: BaseChart, withColorView: Boolean = true) {
        this.chart = chart

        // The cell itself takes no taps; expansion is driven by the header's own click listener
        // set later in the constructor.
        isClickable = false

        topContainerView.subviews(label, switchField, viewArrow)
        contentView.subviews(topContainerView, chartParamContainerView)

        topContainerView.pinToParent(1, 0)
        layout(0, topContainerView)
        chartParamContainerView.leadingToParent()
        chartParamContainerView.pinToParent(2, 0)
        // The parameter container starts 46 below the top, the same height given to the header.
        layout(46, chartParamContainerView)
        pinTrailing(2, topContainerView)
        layout(topContainerView)

        label.leadingToParent()
        label.rightEqualToLeftOf(switchField, 2)
        switchField.leftEqualToRightOf(label, 2)
        layout(0, arrayOf<View>(label, switchField), 0)

        chartParamList.replaceWith(this.chart.toChartParamList())

        // The arrow is only shown when the chart has parameters to expand
        if (chartParamList.isNotEmpty()) {
            // With parameters, the arrow follows the switch and is pinned to the trailing edge;
            // without them the switch takes the trailing edge and the arrow is hidden.
            val trailingViews = chainAfter(spaced(2, switchField), viewArrow)
            pinTrailing(2, trailingViews.last())
            layout(trailingViews)
        } else {
            val spacedSwitch = spaced(2, switchField)
            pinTrailing(spacedSwitch.margin, spacedSwitch.view)
            layout(spacedSwitch.view)
            // With an empty list the expanded height is 0 * 34 + 46 = 46, so toggling changes only
            // the arrow rotation.
            viewArrow.hidden = true
        }

        topContainerView.height(46f)
        chartParamContainerView.height((chartParamList.size * lineHeight).toFloat())
        label.centerVertically()
        switchField.centerVertically()
        fixWidth(56, switchField)
        viewArrow.centerImageVertically()

        label.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 17.0
            maxLines = 2
        }

        viewArrow.apply {
            width(12f)
            height(12f)
            centerImageVertically()
            alpha = .5f
            setImage(R.drawable.icon_gray_forward)
        }

        if (chartParamList.isNotEmpty()) {
            val chartParamViewList = mutableListOf<ChartParamView>()
            for (chartParam in chartParamList) {
                val view = ChartParamView(chartParam, withColorView)
                view.updateView()
                chartParamViewList.add(view)
            }

            chartParamContainerView.subviews(*chartParamViewList.toTypedArray())

            val upperView = chartParamViewList.first()
            // The first row is pinned to the top of the container, and each later row is tied to
            // the bottom of the row before it.
            pinTop(0, upperView)
            // Stack the parameter rows vertically
            if (chartParamViewList.size > 1) {
                chartParamViewList.forEachIndexed { listIndex, view ->
                    if (listIndex >= 1) {
                        val previousView = chartParamViewList[listIndex - 1]
                        view.equalTopToBottomOf(previousView, 0)
                        previousView.bottomToTopOf(view, 0)
                    }
                }
            }

            chartParamViewList.forEach { chartParamView ->
                fixHeight(lineHeight, chartParamView)
                chartParamView.widthToParent()

                chartParamView.colorView.setOnClickListener {
                    paramColorClicked?.invoke(this.chart, chartParamView.chartParam, chartParamView.colorView)
                }

                chartParamView.imageDecrease.setOnClickListener { buttonDecreaseClicked(chartParamView) }
                chartParamView.imageIncrease.setOnClickListener { buttonIncreaseClicked(chartParamView) }
                // This callback fires on each text change, so values are applied while the user
                // types, not only when editing ends.
                chartParamView.textField.textViewChanged = { textFieldDidEndEditing(chartParamView.textField, chartParamView.chartParam) }
                // On focus loss the row is redrawn from chartParam, replacing any partial or
                // unsanitized text left during typing.
                chartParamView.textField.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) chartParamView.updateView() }
            }
        }

        topContainerView.setOnClickListener {
            toggleExpand()
        }

        // The initial state is set before the listener is attached, so this assignment does not
        // call switchFieldChanged.
        switchField.isChecked = this.chart.enabled
        switchField.setOnCheckedChangeListener { _, _ ->
            switchFieldChanged()
        }

        updateChartText()
    }

    /**
     * Steps down from the current text, not from chartParam.value. For Integer, "5" becomes 4 and
     * is applied, while "2" becomes 1 and nothing changes. For Float, "0.00" becomes -0.01 and is
     * rejected.
     */
    fun buttonDecreaseClicked(chartParamView: ChartParamView) {
        val textField = chartParamView.textField
        val chartParam = chartParamView.chartParam

        if (chartParam.paramType == ChartParamType.Integer) {
            // toInt truncates, so text "3.7" steps from 3 down to 2.
            var value = TextUtil.doubleFromInputText(textField.txt).toInt()
            value -= 1
            if (value >= 2) {
                chartParam.value = value.toDouble()
                textField.txt = "%d".format(value)
                setObjectValue(chart, chartParam.valuePath, value)
                updateChartText()
                chartConfigChangedBlock?.invoke()
            }
        } else if (chartParam.paramType == ChartParamType.Float) {
            var value = TextUtil.doubleFromInputText(textField.txt) - 0.01
            // Rounded to two places before the range check, so the stored value matches the "%.2f"
            // text written below.
            value = Util.round(value, 2)
            if (value >= 0.0) {
                chartParam.value = value
                textField.txt = "%.2f".format(Locale.US, value)
                setObjectValue(chart, chartParam.valuePath, value)
                updateChartText()
                chartConfigChangedBlock?.invoke()
            }
        }
    }

    /**
     * Unlike decrease, an increase is always applied, and the result is clamped rather than
     * rejected. E.g. Integer text "0" becomes 1 and is stored as 2; Float "-0.50" becomes -0.49
     * and is stored as 0.00.
     */
    fun buttonIncreaseClicked(chartParamView: ChartParamView) {
        val textField = chartParamView.textField
        val chartParam = chartParamView.chartParam

        if (chartParam.paramType == ChartParamType.Integer) {
            var value = TextUtil.doubleFromInputText(textField.txt).toInt()
            value += 1
            var newValue = value
            if (newValue < 2)
                newValue = 2

            chartParam.value = newValue.toDouble()
            textField.txt = "%d".format(newValue)
            setObjectValue(chart, chartParam.valuePath, newValue)
            updateChartText()
            chartConfigChangedBlock?.invoke()
        } else if (chartParam.paramType == ChartParamType.Float) {
            var value = TextUtil.doubleFromInputText(textField.txt) + 0.01
            value = Util.round(value, 2)
            value = if (value < 0.0)
                0.0
            else
                value

            chartParam.value = value

            textField.txt = "%.2f".format(Locale.US, value)
            setObjectValue(chart, chartParam.valuePath, value)
            updateChartText()
            chartConfigChangedBlock?.invoke()
        }
    }

    /**
     * After normalization, keeps only digits, '.', '-' and the letters K, B, M and T; every other
     * character is dropped.
     */
    fun sanitizeNumberValueText(text: String): String {
        val normalized = TextUtil.decimalInputTextNormalized(text)

        return normalized.filter { it in "0123456789.-KBMT" }
    }

    fun switchFieldChanged() {
        chart.enabled = switchField.isChecked
        chartConfigChangedBlock?.invoke()
    }

    /**
     * Empty text after sanitizing is treated as "1", which is stored as 2 for Integer and as 1.00
     * for Float. The label is refreshed on both branches.
     */
    fun textFieldDidEndEditing(textField: TextField, chartParam: ChartParam) {
        // While the field has focus the user is still typing: the value is applied, but the text
        // is left as typed.
        val isEditing = textField.isFocused
        var sanitizedText = sanitizeNumberValueText(textField.txt)
        // The sanitized text replaces the field only when it is not focused, so the caret is not
        // disturbed mid-typing.
        if (!isEditing) textField.txt = sanitizedText

        if (sanitizedText.length == 0)
            sanitizedText = "1"

        if (chartParam.paramType == ChartParamType.Integer) {
            val value = TextUtil.doubleFromInputText(sanitizedText)
            var intValue = value.toInt()

            if (intValue < 2)
                intValue = 2

            chartParam.value = intValue.toDouble()
            if (!isEditing) textField.txt = "%d".format(intValue)
            setObjectValue(chart, chartParam.valuePath, intValue)
            chartConfigChangedBlock?.invoke()
        } else if (chartParam.paramType == ChartParamType.Float) {
            var value = TextUtil.doubleFromInputText(sanitizedText)
            value = if (value < 0.0)
                0.0
            else
                value

            chartParam.value = value
            if (!isEditing) textField.txt = "%.2f".format(Locale.US, value)
            setObjectValue(chart, chartParam.valuePath, value)
            chartConfigChangedBlock?.invoke()
        }

        updateChartText()
    }

    /**
     * Animates between 46 and 46 + n * lineHeight and rotates the arrow 90 degrees when open.
     */
    fun toggleExpand() {
        isExpanded = !isExpanded

        // The transition is begun on contentView before the height changes, so the requestLayout
        // below animates over 100 ms.
        UiUtil.beginTransitionAccelerateDecelerate(contentView, 100L)
        if (isExpanded) {
            height((chartParamList.size * lineHeight + 46).toFloat())
            viewArrow.rotation = 90f
        } else {
            height(46f)
            viewArrow.rotation = 0f
        }
        requestLayout()
    }

    /**
     * Candlestick-pattern charts show only their name; other charts show titleWithParams, which is
     * why each value change calls this.
     */
    fun updateChartText() {
        if (chart.chartType == StockChartType.CandlestickPattern)
            label.text = chart.name
        else
            label.text = chart.titleWithParams()
    }

}
