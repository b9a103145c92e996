/*
 * Lays out a vertical calculator screen: an expression field, a result label, a strip holding a
 * delete icon, and a key grid. Presses from both the grid's calculatorKeyClickedBlock and the
 * delete icon go into calculatorKeyClicked. That method either edits the expression text through
 * CalculatorKeyboardView helpers or evaluates the text and shows the value in the result label.
 * The expression field is the only state shared between key presses.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import unnamed.addAndLayoutSubviewA
import unnamed.centerVertically
import unnamed.evaluateExpression
import unnamed.fixedHeight
import unnamed.fixedWidth
import unnamed.layout
import unnamed.pinEdge
import unnamed.setViewHeight

class CalculatorView : LayoutView() {
       val textFieldExpression: TextField = UiUtil.textField
       val labelResult: LabelView = UiUtil.labelView
       val controlContainerView: LayoutView = UiUtil.view
       val calculatorKeyboardView: CalculatorKeyboardView = CalculatorKeyboardView()
       val imageViewDelete: ImageView = UiUtil.imageView
       init {
        // The delete icon is added to its container before the container is added to this view.
        // Its own constraints are set further down.
        controlContainerView.addAndLayoutSubviewA(imageViewDelete)
        addAndLayoutSubviewA(textFieldExpression, labelResult, controlContainerView, calculatorKeyboardView)
        // The field and label are 50 high, the control strip 30 and the keyboard 300, and each of
        // them is pinned with the same two pinEdge calls.
        fixedHeight(50, textFieldExpression)
        pinEdge(textFieldExpression, 1, 0)
        pinEdge(textFieldExpression, 2, 0)
        fixedHeight(50, labelResult)
        pinEdge(labelResult, 1, 0)
        pinEdge(labelResult, 2, 0)
        setViewHeight(controlContainerView, 30.0f)
        pinEdge(controlContainerView, 1, 0)
        pinEdge(controlContainerView, 2, 0)
        setViewHeight(calculatorKeyboardView, 300.0f)
        pinEdge(calculatorKeyboardView, 1, 0)
        pinEdge(calculatorKeyboardView, 2, 0)
        // spacings alternate with the views they precede
        layout(0, textFieldExpression, 5, labelResult, 10, controlContainerView, 5, calculatorKeyboardView)
        // The delete icon is 20×20 and is pinned and centred vertically inside the 30-high strip.
        fixedWidth(20, imageViewDelete)
        setViewHeight(imageViewDelete, 20.0f)
        pinEdge(imageViewDelete, 2, 0)
        layout(imageViewDelete)
        centerVertically(imageViewDelete)
        textFieldExpression.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        textFieldExpression.fontSize = 32.0
        textFieldExpression.textBold = true
        textFieldExpression.gravity = Gravity.CENTER_VERTICAL
        textFieldExpression.background = DrawableUtil.roundBorder(Color.lightGray, 5)
       labelResult.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
       labelResult.fontSize = 32.0
       labelResult.textBold = true
       labelResult.gravity = Gravity.CENTER_VERTICAL
       labelResult.background = DrawableUtil.roundBorder(Color.lightGray, 5)
       imageViewDelete.setImage(R.drawable.icon_gray_arrow_left)
       // The delete icon reuses the same handler as a keyboard delete key.
       imageViewDelete.setOnClickListener { onDeleteKeyClicked(it) }
       calculatorKeyboardView.calculatorKeyClickedBlock = { onKeyboardKeyClicked(it) }
     }
        private fun onDeleteKeyClicked(view: View) {
            calculatorKeyClicked(CalculatorKeyboardType.KeyDelete)
        }
        private fun onKeyboardKeyClicked(type: CalculatorKeyboardType) {
            calculatorKeyClicked(type)
        }
       /**
        * This is the single dispatcher for all key types. Every type not named in a branch below
        * is treated as a key that appends text.
        */
       fun calculatorKeyClicked(calculatorKeyboardType: CalculatorKeyboardType) {
            if (calculatorKeyboardType == CalculatorKeyboardType.KeyCalculate) {
                try {
                    // The displayed text is first converted by numericExpressionText and then
                    // evaluated. The result is shown with "%s", which prints the Double as it is,
                    // so 3 shows as "3.0".
                    val result: Double = evaluateExpression(CalculatorKeyboardView.numericExpressionText(textFieldExpression.txt))
                    labelResult.text = String.format("%s", result)
                } catch (e: Exception) {
                    // Any exception during evaluation blanks the result label and leaves the
                    // expression unchanged.
                    labelResult.text = stringEmpty
                }
            } else if (calculatorKeyboardType == CalculatorKeyboardType.KeyClear) {
                textFieldExpression.txt = stringEmpty
            } else if (calculatorKeyboardType == CalculatorKeyboardType.KeyBracket) {
                textFieldExpression.txt = CalculatorKeyboardView.appendBracket(textFieldExpression.txt)
            } else if (calculatorKeyboardType == CalculatorKeyboardType.KeyPercent) {
                textFieldExpression.txt = CalculatorKeyboardView.appendPercent(textFieldExpression.txt)
            } else if (calculatorKeyboardType == CalculatorKeyboardType.KeySign) {
                textFieldExpression.txt = CalculatorKeyboardView.appendSign(textFieldExpression.txt)
            } else if (calculatorKeyboardType == CalculatorKeyboardType.KeyDelete) {
                // Removes the last character, and does nothing when the field is empty.
                if (textFieldExpression.txt.count() > 0) {
                    textFieldExpression.txt = textFieldExpression.txt.substring(0, textFieldExpression.txt.count() - 1)
                    }
            } else {
                // Appends the key's display text to the end of the expression.
                val value: String = CalculatorKeyboardView.calculatorKeyboardText(calculatorKeyboardType)
                textFieldExpression.txt = textFieldExpression.txt + value
            }
        }
 }
