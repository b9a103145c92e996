/*
 * Builds a five-row calculator keypad and offers string helpers that edit and convert the
 * expression text its keys produce. Each key label is tagged with its CalculatorKeyboardType,
 * shows its text from textDictionary, and reports taps through calculatorKeyClickedBlock, which
 * the owner sets. The companion helpers change only the end of the current expression by toggling
 * a percent sign, a negative prefix or a bracket. numericExpressionText then turns the display
 * form into arithmetic text.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.applyStyle
import unnamed.cutText

class CalculatorKeyboardView: LayoutView() {
    companion object {
        /**
         * Maps each key type to the text shown on its key; divide and multiply use the display
         * symbols that numericExpressionText later swaps for / and *.
         */
        val textDictionary: Map<CalculatorKeyboardType, String> = mapOf(
            CalculatorKeyboardType.Key1 to "1",
            CalculatorKeyboardType.Key2 to "2",
            CalculatorKeyboardType.Key3 to "3",
            CalculatorKeyboardType.Key4 to "4",
            CalculatorKeyboardType.Key5 to "5",
            CalculatorKeyboardType.Key6 to "6",
            CalculatorKeyboardType.Key7 to "7",
            CalculatorKeyboardType.Key8 to "8",
            CalculatorKeyboardType.Key9 to "9",
            CalculatorKeyboardType.Key0 to "0",
            CalculatorKeyboardType.KeyClear to "C",
            CalculatorKeyboardType.KeyBracket to "()",
            CalculatorKeyboardType.KeyPercent to "%",
            CalculatorKeyboardType.KeyDivide to "\u00f7",
            CalculatorKeyboardType.KeyMultiply to "\u2a2f",
            CalculatorKeyboardType.KeyMinus to "-",
            CalculatorKeyboardType.KeyAdd to "+",
            CalculatorKeyboardType.KeyCalculate to "=",
            CalculatorKeyboardType.KeySign to "+/-",
            CalculatorKeyboardType.KeyDot to ".",
            CalculatorKeyboardType.KeyDelete to "D"
        )

        // Toggles a trailing percent sign after a number
        fun appendPercent(text: String): String {
            // A trailing % is removed first, so pressing the key twice gives back the earlier
            // text. Otherwise % is added only when the \d+$ pattern matches, so "12" becomes "12%"
            // while "12+" is returned unchanged.
            return when {
                text.endsWith("%") -> text.cutText(0, -1)
                TextUtil.isMatchedByRegex(text, "\\d+\$") -> text + "%"
                else -> text
            }
        }

        // Toggles the "(-" prefix of the trailing number
        fun appendSign(text: String): String {
            val textUtil = TextUtil
            // The prefixed case must be tested first, because the second pattern would also match
            // the digits of "(-12" and wrap them again. The number needs at least two characters,
            // a digit followed by digits, dots or %, so "(-12" becomes "12" and "12" becomes
            // "(-12".
            return when {
                textUtil.isMatchedByRegex(text, "(\\(-)(\\d[\\d.%]+)\$") -> textUtil.replaceString(text, "(\\(-)(\\d[\\d.%]+)\$", "$2")
                textUtil.isMatchedByRegex(text, "(\\d[\\d.%]+)\$") -> textUtil.replaceString(text, "(\\d[\\d.%]+)\$", "(-$1")
                else -> text
            }
        }

        // Opens a bracket when brackets are balanced, otherwise closes one
        fun appendBracket(text: String): String {
            return when {
                // Right after an opening bracket another one is always opened, so a bracket is
                // never closed with nothing inside.
                text.endsWith("(") -> text + "("
                else -> {
                    // Splitting on a bracket yields one more piece than its occurrences. For
                    // "(3+4" there is one opening and no closing bracket, so ")" is appended,
                    // while balanced text such as "2" gets "(".
                    val splitComponentCount = text.split("(").size - 1
                    val splitComponentCount2 = text.split(")").size - 1

                    if (splitComponentCount == splitComponentCount2) {
                        text + "("
                    } else {
                        text + ")"
                    }
                }
            }
        }

        fun calculatorKeyboardText(calculatorKeyboardType: CalculatorKeyboardType): String {
            // Falls back to stringEmpty for a key type with no entry in textDictionary.
            return textDictionary[calculatorKeyboardType] ?: stringEmpty
        }

        // Converts display operators to arithmetic ones and percentages to decimal values
        fun numericExpressionText(text: String): String {
            var result = text.replace("\u00f7", "/").replace("\u2a2f", "*")

            if (TextUtil.isMatchedByRegex(result, "(\\d+(?:\\.\\d+)?%)")) {
                result = Regex("(\\d+(?:\\.\\d+)?%)").replace(result) { matchOutcome ->
                    val group1 = matchOutcome.groupValues[1]
                    val percentValue = group1.removeSuffix("%").toDouble()
                    // Each percentage is divided by 100 and written with two decimals, so "50%"
                    // becomes "0.50" and "200%+1" becomes "2.00+1".
                    String.format("%.2f", percentValue / 100.0)
                }
            }

            return result
        }
    }

    /**
     * One label per on-screen key; each is set up by prepareLabel and placed by the row layout in
     * init.
     */
    val label1 = UiUtil.labelView
    val label2 = UiUtil.labelView
    val label3 = UiUtil.labelView
    val label4 = UiUtil.labelView
    val label5 = UiUtil.labelView
    val label6 = UiUtil.labelView
    val label7 = UiUtil.labelView
    val label8 = UiUtil.labelView
    val label9 = UiUtil.labelView
    val label0 = UiUtil.labelView
    val labelClear = UiUtil.labelView
    val labelBracket = UiUtil.labelView
    val labelPercent = UiUtil.labelView
    val labelDivide = UiUtil.labelView
    val labelMultiply = UiUtil.labelView
    val labelMinus = UiUtil.labelView
    val labelAdd = UiUtil.labelView
    val labelCalculate = UiUtil.labelView
    val labelSign = UiUtil.labelView
    val labelDot = UiUtil.labelView

    /**
     * Receives the key type on every tap, and while it is null taps do nothing. It is read at tap
     * time, so it may be assigned after construction.
     */
    var calculatorKeyClickedBlock : ((CalculatorKeyboardType)->Unit)? = null
    /**
     * Each row container holds four keys, and the five rows are stacked from top to bottom.
     */
    val lineContainerView1 = UiUtil.view
    val lineContainerView2 = UiUtil.view
    val lineContainerView3 = UiUtil.view
    val lineContainerView4 = UiUtil.view
    val lineContainerView5 = UiUtil.view

    init {
        // Labels are prepared in the grid's reading order, the same order in which the rows below
        // list them.
        prepareLabel(labelClear, CalculatorKeyboardType.KeyClear, calculatorKeyboardText(CalculatorKeyboardType.KeyClear))
        prepareLabel(labelBracket, CalculatorKeyboardType.KeyBracket, calculatorKeyboardText(CalculatorKeyboardType.KeyBracket))
        prepareLabel(labelPercent, CalculatorKeyboardType.KeyPercent, calculatorKeyboardText(CalculatorKeyboardType.KeyPercent))
        prepareLabel(labelDivide, CalculatorKeyboardType.KeyDivide, calculatorKeyboardText(CalculatorKeyboardType.KeyDivide))
        prepareLabel(label7, CalculatorKeyboardType.Key7, calculatorKeyboardText(CalculatorKeyboardType.Key7))
        prepareLabel(label8, CalculatorKeyboardType.Key8, calculatorKeyboardText(CalculatorKeyboardType.Key8))
        prepareLabel(label9, CalculatorKeyboardType.Key9, calculatorKeyboardText(CalculatorKeyboardType.Key9))
        prepareLabel(labelMultiply, CalculatorKeyboardType.KeyMultiply,  calculatorKeyboardText(CalculatorKeyboardType.KeyMultiply))
        prepareLabel(label4, CalculatorKeyboardType.Key4, calculatorKeyboardText(CalculatorKeyboardType.Key4))
        prepareLabel(label5, CalculatorKeyboardType.Key5, calculatorKeyboardText(CalculatorKeyboardType.Key5))
        prepareLabel(label6, CalculatorKeyboardType.Key6, calculatorKeyboardText(CalculatorKeyboardType.Key6))
        prepareLabel(labelMinus, CalculatorKeyboardType.KeyMinus, calculatorKeyboardText(CalculatorKeyboardType.KeyMinus))
        prepareLabel(label1, CalculatorKeyboardType.Key1, calculatorKeyboardText(CalculatorKeyboardType.Key1))
        prepareLabel(label2, CalculatorKeyboardType.Key2, calculatorKeyboardText(CalculatorKeyboardType.Key2))
        prepareLabel(label3, CalculatorKeyboardType.Key3, calculatorKeyboardText(CalculatorKeyboardType.Key3))
        prepareLabel(labelAdd, CalculatorKeyboardType.KeyAdd, calculatorKeyboardText(CalculatorKeyboardType.KeyAdd))
        prepareLabel(labelSign, CalculatorKeyboardType.KeySign, calculatorKeyboardText(CalculatorKeyboardType.KeySign))
        prepareLabel(label0, CalculatorKeyboardType.Key0, calculatorKeyboardText(CalculatorKeyboardType.Key0))
        prepareLabel(labelDot, CalculatorKeyboardType.KeyDot, calculatorKeyboardText(CalculatorKeyboardType.KeyDot))
        prepareLabel(labelCalculate, CalculatorKeyboardType.KeyCalculate, calculatorKeyboardText(CalculatorKeyboardType.KeyCalculate))

        // Rows are filled left to right before being stacked into this view, giving C () % ÷ on
        // top and +/- 0 . = at the bottom.
        UiUtil.tileHorizontalViewList(listOf(labelClear, labelBracket, labelPercent, labelDivide), lineContainerView1, 2)
        UiUtil.tileHorizontalViewList(listOf(label7, label8, label9, labelMultiply), lineContainerView2, 2)
        UiUtil.tileHorizontalViewList(listOf(label4, label5, label6, labelMinus), lineContainerView3, 2)
        UiUtil.tileHorizontalViewList(listOf(label1, label2, label3, labelAdd), lineContainerView4, 2)
        UiUtil.tileHorizontalViewList(listOf(labelSign, label0, labelDot, labelCalculate), lineContainerView5, 2)

        UiUtil.tileVerticalViewList(listOf(lineContainerView1, lineContainerView2, lineContainerView3, lineContainerView4, lineContainerView5), this, 2)
    }

    fun prepareLabel(labelView: LabelView, calculatorKeyboardType: CalculatorKeyboardType, text: String) {
        // The tag keeps the key type on the view itself, alongside the type captured by the click
        // listener.
        labelView.tag = calculatorKeyboardType
        labelView.text = text
        labelView.applyStyle(30.0, View.TEXT_ALIGNMENT_CENTER, Gravity.CENTER_VERTICAL)
        labelView.background = DrawableUtil.roundBorder(Color.lightGray, 5)
        labelView.setOnClickListener { calculatorKeyClickedBlock?.invoke(calculatorKeyboardType) }
    }
}
