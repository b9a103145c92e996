/*
 * Text view that can shrink its font so one line of text fits the width it is given, and that
 * draws its text shifted up by a small amount tied to the text size. Measuring, size changes and
 * text changes each call the shrink step when fitting is on. That step copies the current paint
 * into a spare paint and searches for a size there.
 */
package com.alvelia.stock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import unnamed.MissingImplementationError

open class LabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    open fun calcAdditionalPadding() {
        // The shift is one tenth of the text size: a 40px font gives 4px, which onDraw subtracts
        // from the vertical position.
        this.additionalPadding = this.textSize * 0.1f
    }

    var mTestPaint: Paint? = null

    var adjustsFontSizeToFitWidth = false
    var textFit: Boolean
        get() {
            // Reads as true only when fitting is on and the vertical gravity is exactly centered.
            return this.adjustsFontSizeToFitWidth && (this.gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL
        }
        set(newValue) {
            if (newValue) {
                this.adjustsFontSizeToFitWidth = true
                // Both branches replace the whole gravity, so any horizontal gravity set earlier
                // is lost.
                this.gravity = Gravity.CENTER_VERTICAL
            }else{
                this.adjustsFontSizeToFitWidth = false
                this.gravity = Gravity.NO_GRAVITY
            }
        }

    /**
     * Builds the label with the shared context from UiUtil.
     */
    constructor() : this(UiUtil.ctx)

    var additionalPadding = 0f

    var attributedText: SpannableString
        get() = throw MissingImplementationError(0)
        set (text) {
            this.setText(text, TextView.BufferType.SPANNABLE)
        }

    var ellipsis: Boolean
        get() = this.ellipsize == TextUtils.TruncateAt.END
        set (text) {
            if (text) {
                this.isSingleLine = true
                this.ellipsize = TextUtils.TruncateAt.END
            } else {
                this.isSingleLine = false
                this.ellipsize = null
            }
        }

    init {
        init()
    }

    private fun init() {
        // The spare paint starts as a copy of the view's paint and is copied again before every
        // fit.
        this.isSaveEnabled = false
        this.includeFontPadding = false
        this.mTestPaint = Paint()
        this.mTestPaint!!.set(this.paint)

    }

    /**
     * Re size the font so the specified text fits in the text box * assuming the text box is the specified width.
     */

    private fun refitText(text: String, textWidth: Int) {
        // Does nothing at width zero or below, for example when onTextChanged runs before layout
        // and width is still 0.
        if (textWidth > 0) {
            val availableWidth = textWidth - this.paddingLeft - this.paddingRight
            var trySize = 300f
            var trySize0 = 10f

            this.mTestPaint?.set(this.paint)

            // Binary search between 10 and 300 px: sizes whose measured width reaches the
            // available width lower the top bound, and narrower sizes raise the bottom bound. The
            // first try is 155, then 82.5 or 227.5, and the loop stops once the range is at most
            // 0.5.
            while (trySize - trySize0 > 0.5f) {
                var trySize1 = (trySize + trySize0) / 2
                this.mTestPaint?.textSize = trySize1
                val d = this.mTestPaint!!.measureText(text)
                if (d >= availableWidth ) {
                    trySize = trySize1
                }else{
                    trySize0 = trySize1
                }
            }

            val minSize = trySize0

            // The font only shrinks here, so shorter text later does not bring back a larger size.
            if (minSize < this.textSize) {
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, minSize)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Moves the canvas up by the padding from calcAdditionalPadding before the normal text
        // drawing.
        canvas.translate(0f, -additionalPadding)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The padding is recomputed on every measure so it follows the current text size.
        this.calcAdditionalPadding()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (this.adjustsFontSizeToFitWidth) {
            val childWidthSize = View.MeasureSpec.getSize(widthMeasureSpec)
            if (childWidthSize > 0) {
                val height = this.measuredHeight

                this.refitText(this.text.toString(), childWidthSize)

                // Keeps the height that the normal measure gave but forces the width to the full
                // size offered by the spec.
                this.setMeasuredDimension(childWidthSize, height)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Refits only when the width actually changes.
        if (this.adjustsFontSizeToFitWidth && (w != oldw) ) {

            this.refitText(this.text.toString(), w)
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        if (this.adjustsFontSizeToFitWidth) {
            this.refitText(text.toString(), this.width)
        }
    }

}
