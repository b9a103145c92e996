/*
 * Builds the tool strip shown with a note: a separator along the top, a calculator/keyboard toggle
 * button on the left, an AI-improve button on the right and a hidden, centred length label. Both
 * buttons share one style and a tint picked from dark mode. setButton sets a button's text,
 * accessibility description and sized, tinted leading icon. updateCalculatorShown swaps the left
 * button between its calculator and keyboard forms.
 */
package com.alvelia.stock

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import unnamed.LayoutKit
import unnamed.ViewGroupUtil

class NoteToolRowView : LayoutView() {

    companion object {
        const val HEIGHT = 44

        /**
         * The hex literals are too large for Int, so Kotlin types them as Long. toInt() keeps
         * their 32 bits as the ARGB colour Int.
         */
        fun getToolTintColor(): Int {
            return (if (Color.isDarkMode) 0xFF0A84FF else 0xFF007AFF).toInt()
        }
    }

    val separatorView = LayoutView()

    val buttonCalculator = UiUtil.labelView

    val buttonImproveWithAi = UiUtil.labelView

    val labelNotesLength = UiUtil.labelView

    init {

        setBackgroundColor(Color.white)
        val buttons = listOf(buttonCalculator, buttonImproveWithAi)

        ViewGroupUtil.addSubviews(
            this,
            separatorView,
            buttonCalculator,
            buttonImproveWithAi,
            labelNotesLength
        )

        LayoutKit.pinEdge(separatorView, LayoutKit.TOP, 0)
        LayoutKit.fillHorizontally(separatorView)
        LayoutKit.fixHeight(separatorView, 1.0f)
        separatorView.setBackgroundColor(Color.lightGray)

        // Each button gets at most half the screen width, less 10 converted by toPixelInt. With
        // widthPixels 1080, the cap is 540 minus that margin, so the two buttons should not
        // overlap.
        val maxTextWidth = (resources.displayMetrics.widthPixels / 2) - with(UiUtil) { 10.toPixelInt() }
        buttons.forEach { button ->
            button.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            LayoutKit.fillVertically(button)

            button.maxWidth = maxTextWidth
            button.gravity = Gravity.CENTER_VERTICAL
            button.isSingleLine = true
            // Single-line text with an end ellipsis cuts long titles short instead of wrapping
            // them inside the fixed-height row.
            button.ellipsize = TextUtils.TruncateAt.END
            button.fontSize = 16.0
            button.textBold = true
            button.setTextColor(getToolTintColor())
            button.compoundDrawablePadding = with(UiUtil) { 6.toPixelInt() }
            val paddingHorizontal_ = with(UiUtil) { 8.toPixelInt() }
            button.setPadding(
                paddingHorizontal_,
                0,
                paddingHorizontal_,
                0
            )
            button.isClickable = true
        }

        // The buttons sit at the two ends of the row. The length label is centred between them.
        LayoutKit.pinEdge(buttonCalculator, LayoutKit.LEFT, 6)
        LayoutKit.pinEdge(buttonImproveWithAi, LayoutKit.RIGHT, 6)

        labelNotesLength.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        LayoutKit.fillVertically(labelNotesLength)
        LayoutKit.centerHorizontally(labelNotesLength)
        labelNotesLength.gravity = Gravity.CENTER_VERTICAL
        labelNotesLength.isSingleLine = true
        labelNotesLength.fontSize = 13.0
        // The length label starts hidden and is not shown anywhere in this class.
        labelNotesLength.hidden = true

        setButton(buttonImproveWithAi, Language.noteAiImprove, R.drawable.icon_gray_star)

        // Gives the left button its starting calculator form. The AI button's content is set once,
        // just above.
        updateCalculatorShown(false)
    }

    private fun setButton(button: LabelView, title: String, imageId: Int) {
        button.text = title
        button.contentDescription = title

        // mutate() gives this drawable its own state, so the tint below does not change other
        // users of the same resource. A missing resource leaves the button without an icon.
        val drawable = UiUtil.ctx.getDrawable(imageId)?.mutate()
        drawable?.apply {
            val imageSize = with(UiUtil) { 20.toPixelInt() }
            // Bounds must be set by hand because setCompoundDrawablesRelative uses the drawable's
            // current bounds, not its intrinsic size.
            setBounds(0, 0, imageSize, imageSize)
            setTint(getToolTintColor())
        }

        button.setCompoundDrawablesRelative(drawable, null, null, null)
    }

    /**
     * When shown is true, the button offers a return to the keyboard; otherwise it offers the
     * calculator.
     */
    fun updateCalculatorShown(shown: Boolean) {
        setButton(
            buttonCalculator,
            if (shown) Language.noteKeyboard else Language.calculator,
            if (shown) R.drawable.icon_gray_text else R.drawable.icon_gray_calculator
        )
    }
}
