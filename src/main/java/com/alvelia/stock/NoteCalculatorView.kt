/*
 * A calculator panel: a top row shows the expression being typed, its evaluated result, a delete
 * key and an insert key, and a key grid sits below. Taps from CalculatorKeyboardView reach
 * calculatorKeyClicked, which edits the shared expression string and then calls updateDisplay.
 * updateDisplay evaluates the string through CalculatorUtil and refreshes the labels.
 * insertClicked passes the current result text to insertBlock, but only when the expression
 * evaluates. Colors come from companion getters that choose the light or dark value each time they
 * are read.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import unnamed.addChildViews
import unnamed.alignHorizontally
import unnamed.applyLayoutAndPin
import unnamed.pinAfter
import unnamed.pinBefore
import unnamed.pinRightEdge
import unnamed.pinToParentEdge
import unnamed.prepareLabel
import unnamed.setLabelTextColor
import unnamed.setViewHeight
import unnamed.setViewWidth
import unnamed.setWidthPercent

class NoteCalculatorView : LayoutView() {
    /**
     * Receives the result text when insert is tapped; while it is null, insert does nothing.
     */
    var insertBlock: ((String) -> Unit)? = null
    /**
     * The raw typed text, changed only by the key and delete handlers, each of which then calls
     * updateDisplay so the labels stay in step with it.
     */
    var expression = stringEmpty

    val topRowView = LayoutView()
    val labelExpression = UiUtil.labelView
    val labelResult = UiUtil.labelView
    val labelDelete = UiUtil.labelView
    val labelInsert = UiUtil.labelView
    val calculatorKeyboardView = CalculatorKeyboardView()

    init {
        setBackgroundColor(Color.background)
        // A clickable view consumes touches, so taps in the gaps between keys stop at the panel
        // rather than reaching views behind it.
        isClickable = true

        // The four labels live inside topRowView, and only the row and keyboard are direct
        // children of the panel.
        addChildViews(topRowView, labelExpression, labelResult, labelDelete, labelInsert)
        addChildViews(this, topRowView, calculatorKeyboardView)

        // Vertical layout: 6, top row, 6, keyboard
        val layoutSpec = arrayOf<Any>(6, topRowView, 6, calculatorKeyboardView)
        setViewHeight(topRowView, 40.0f)
        pinToParentEdge(topRowView, 1, 0)
        pinToParentEdge(topRowView, 2, 0)
        setViewHeight(calculatorKeyboardView, 240.0f)
        pinToParentEdge(calculatorKeyboardView, 1, 6)
        pinToParentEdge(calculatorKeyboardView, 2, 6)
        applyLayoutAndPin(layoutSpec, labelExpression, labelExpression, 1, 12)

        // Top row chain: expression, result, delete, insert
        pinBefore(labelExpression, labelResult, 8)
        pinAfter(labelResult, labelExpression, 8)
        // Each step pins the next label to the last element of the growing array, giving the chain
        // expression, 8, result, 4, delete (44 wide), 4, insert (80 wide), with 12 to the right
        // edge.
        val rowViews = arrayOf<View>(labelExpression, labelResult)
        setViewWidth(44, labelDelete)
        pinBefore(rowViews.last(), labelDelete, 4)
        pinAfter(labelDelete, rowViews.last(), 4)
        val rowViewsWithDelete = rowViews + labelDelete
        setViewWidth(80, labelInsert)
        pinBefore(rowViewsWithDelete.last(), labelInsert, 4)
        pinAfter(labelInsert, rowViewsWithDelete.last(), 4)
        val allRowViews = rowViewsWithDelete + labelInsert
        pinRightEdge(12, allRowViews.last())
        alignHorizontally(allRowViews)

        listOf(labelExpression, labelResult, labelDelete, labelInsert).forEach {
            prepareLabel(it)
            it.gravity = Gravity.CENTER_VERTICAL
        }
        setWidthPercent(labelResult, 0.36f)

        labelExpression.apply {
            this.fontSize = 22.0
            setLabelTextColor(this, textSecondaryColor)
            isSingleLine = true
            // Truncating at the start keeps the most recently typed end of a long expression
            // visible.
            ellipsize = TextUtils.TruncateAt.START
        }

        labelResult.apply {
            this.fontSize = 22.0
            this.textBold = true
            setLabelTextColor(this, textPrimaryColor)
            isSingleLine = true
            adjustsFontSizeToFitWidth = true
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }

        labelDelete.apply {
            this.fontSize = 22.0
            setLabelTextColor(this, textSecondaryColor)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            text = "\u232B" // erase-to-the-left symbol
            contentDescription = Language.delete
            setOnClickListener { deleteClicked() }
        }

        labelInsert.apply {
            this.fontSize = 17.0
            this.textBold = true
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            isSingleLine = true
            adjustsFontSizeToFitWidth = true
            text = Language.noteCalculatorInsert
            setOnClickListener { insertClicked() }
        }

        this.calculatorKeyboardView.apply {
            calculatorKeyClickedBlock = { calculatorKeyClicked(it) }
        }

        applyKeyStyle()
        updateDisplay()
    }

    fun applyKeyStyle() {
        // Keys whose tag is not a CalculatorKeyboardType are skipped and keep their existing
        // background.
        arrayOf(
            calculatorKeyboardView.label1,
            calculatorKeyboardView.label2,
            calculatorKeyboardView.label3,
            calculatorKeyboardView.label4,
            calculatorKeyboardView.label5,
            calculatorKeyboardView.label6,
            calculatorKeyboardView.label7,
            calculatorKeyboardView.label8,
            calculatorKeyboardView.label9,
            calculatorKeyboardView.label0,
            calculatorKeyboardView.labelClear,
            calculatorKeyboardView.labelBracket,
            calculatorKeyboardView.labelPercent,
            calculatorKeyboardView.labelDivide,
            calculatorKeyboardView.labelMultiply,
            calculatorKeyboardView.labelMinus,
            calculatorKeyboardView.labelAdd,
            calculatorKeyboardView.labelCalculate,
            calculatorKeyboardView.labelSign,
            calculatorKeyboardView.labelDot,
        ).forEach { v ->
            val type = (v.tag as? CalculatorKeyboardType) ?: return@forEach
            // Only the equals key gets the filled primary style.
            val isPrimary = (type == CalculatorKeyboardType.KeyCalculate)
            // Digits and the dot get the primary text color, and every other non-equals key gets
            // the secondary color.
            val isNumberOrDot = arrayOf(
                calculatorKeyboardView.label1,
                calculatorKeyboardView.label2,
                calculatorKeyboardView.label3,
                calculatorKeyboardView.label4,
                calculatorKeyboardView.label5,
                calculatorKeyboardView.label6,
                calculatorKeyboardView.label7,
                calculatorKeyboardView.label8,
                calculatorKeyboardView.label9,
                calculatorKeyboardView.label0,
                calculatorKeyboardView.labelDot,
            ).contains(v)

            // Each key gets its own drawable with an 8 dp corner radius converted to pixels
            // through UiUtil.
            val drawable = GradientDrawable()
            drawable.cornerRadius = with(UiUtil) { 8.toPixelFloat() }
            if (isPrimary) {
                drawable.setColor(equalsFillColor)
                v.setTextColor(equalsTextColor)
                v.textBold = true
            } else {
                drawable.setColor(keyFillColor)
                drawable.setStroke(with(UiUtil) { 1.toPixelInt() }, keyBorderColor)
                v.setTextColor(if (isNumberOrDot) textPrimaryColor else textSecondaryColor)
            }
            v.background = drawable
        }
    }

    fun calculatorKeyClicked(key: CalculatorKeyboardType) {
        when (key) {
            CalculatorKeyboardType.KeyCalculate -> {
                // If the expression does not evaluate, it is left unchanged; otherwise the result
                // text replaces it, so later keys continue from the result.
                getResultText()?.let { expression = it }
            }
            CalculatorKeyboardType.KeyClear -> expression = stringEmpty
            // Bracket, percent and sign rules are delegated to CalculatorKeyboardView helpers,
            // which return the new expression.
            CalculatorKeyboardType.KeyBracket -> expression = CalculatorKeyboardView.appendBracket(expression)
            CalculatorKeyboardType.KeyPercent -> expression = CalculatorKeyboardView.appendPercent(expression)
            CalculatorKeyboardType.KeySign -> expression = CalculatorKeyboardView.appendSign(expression)
            // Returns early because deleteClicked already gives haptic feedback and updates the
            // display; falling through would do both twice.
            CalculatorKeyboardType.KeyDelete -> {
                deleteClicked()
                return
            }
            else -> {
                // Digits, the dot and operators are appended as their key text.
                val keyboardText = CalculatorKeyboardView.calculatorKeyboardText(key)
                expression = "$expression$keyboardText"
            }
        }
        // Feedback fires even when Calculate left the expression unchanged.
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        updateDisplay()
    }

    fun deleteClicked() {
        if (expression.isNotEmpty()) {
            // Removes one character, so "12+" becomes "12"; an empty expression still gets haptic
            // feedback.
            expression = expression.dropLast(1)
        }
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        updateDisplay()
    }

    /**
     * Returns null when CalculatorUtil yields no result text. Calculate, insert and the result
     * label all treat null as nothing to use.
     */
    fun getResultText(): String? {
        val value = CalculatorUtil.valueOfExpression(expression)
        return CalculatorUtil.expressionResultText(value)
    }

    fun insertClicked() {
        // Insert is ignored while the expression has no result.
        val resultText = getResultText() ?: return
        insertBlock?.invoke(resultText)
    }

    fun updateDisplay() {
        labelExpression.text = expression

        val resultText = getResultText()
        // The result line is hidden when it would only repeat the expression, so typing "7" shows
        // no "= 7".
        labelResult.text = if (resultText == null || resultText == expression) {
            stringEmpty
        } else {
            "= $resultText"
        }

        // With no result, insert is disabled and its text dimmed to 30% alpha.
        labelInsert.isEnabled = resultText != null
        setLabelTextColor(
            labelInsert,
            if (resultText == null) textPrimaryColor.colorWithAlpha(0.3) else textPrimaryColor
        )

        // Delete is disabled when there is nothing to remove.
        labelDelete.isEnabled = expression.isNotEmpty()
    }

    companion object {
        const val HEIGHT = 304
        /**
         * toInt keeps the low 32 bits of the ARGB Long, so 0xFFFFFFFF becomes -1, the Int form of
         * opaque white.
         */
        fun paletteColor(lightColor: Long, darkColor: Long): Int =
            (if (Color.isDarkMode) darkColor else lightColor).toInt()
        /**
         * These are getters, evaluated on each read, so a color reflects the dark mode setting at
         * the moment applyKeyStyle or updateDisplay runs.
         */
        val textPrimaryColor: Int get() = paletteColor(0xFF0E0F19, 0xFFF4F5F7)
        val textSecondaryColor: Int get() = paletteColor(0xFF686A7A, 0xFFB7BAC6)

        val keyFillColor: Int get() = paletteColor(0xFFF7F7F9, 0xFF24262D)
        val keyBorderColor: Int get() = paletteColor(0xFFD5D6DE, 0xFF454A57)

        val equalsFillColor: Int get() = paletteColor(0xFF15162C, 0xFFF4F5F7)
        val equalsTextColor: Int get() = paletteColor(0xFFFFFFFF, 0xFF15162C)
    }
}
