/*
 * A centered icon label whose font size is fitted to the view's width. onMeasure takes the
 * measured width times iconSizeFactor and passes it to adjustFontSize, which binary-searches for
 * the largest text size whose glyph still fits. When strokeUnits is positive, onDraw outlines the
 * glyphs as well as filling them.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity

class IconLabelView: LabelView() {

    init {
        textAlignment = TEXT_ALIGNMENT_CENTER
        gravity = Gravity.CENTER_VERTICAL
    }

    fun updateView(
        iconText: String,
        color: Int,
        textTypeface: Typeface = UiUtil.typefaceIconMoney
    ) {
        this.text = iconText
        setTextColor(color)
        typeface = textTypeface
    }

    /**
     * Searches from 10 to 300 px, halving the range until the bounds are within 0.5 px, which
     * takes ten measurements for the 290 px span. minSize ends as the largest size that fit, or 10
     * if nothing fit. An empty text is measured with a placeholder glyph chosen by typeface.
     */
    fun adjustFontSize(text: String, textWidth: Int) {
        var minSize = 10.0f
        var maxSize = 300.0f

        val iconText = if (text.isEmpty()) {
            when (typeface) {
                UiUtil.typefaceIcoMoon -> {
                    "\ued5b"
                }

                UiUtil.typefaceIconMoney -> {
                    "\uea01"
                }

                else -> {
                    "O"
                }
            }
        } else {
            text
        }

        if (textWidth <= 0) return

        // Padding is taken off the width passed in: 160 with 8 px on each side leaves 144 for the
        // glyph.
        val textPaddingWidth = textWidth - paddingLeft - paddingRight
        mTestPaint?.set(paint)

        while (maxSize - minSize > 0.5f) {
            val currentSize = (maxSize + minSize) / 2.0f
            mTestPaint?.textSize = currentSize
            val measuredTextWidth = mTestPaint!!.measureText(iconText)

            if (measuredTextWidth >= textPaddingWidth) {
                maxSize = currentSize
            } else {
                minSize = currentSize
            }
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, minSize)
    }

    override fun calcAdditionalPadding(
    ) {
        additionalPadding = 0.0f
    }

    override fun onDraw(canvas: Canvas) {
        if (mStrokeUnits > 0.0f) {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeJoin = Paint.Join.ROUND
            // The stroke grows with the text size: 48 px text with strokeUnits 2 gives a 4 px
            // stroke.
            paint.strokeWidth = textSize * mStrokeUnits / 24.0f
        } else {
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 0.0f
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)

        if (width > 0) {
            val height = this.measuredHeight
            // For example, a 200 px wide view with factor 0.8 fits the glyph into 160 px, while
            // the height stays as measured.
            val size = (width * mIconSizeFactor).toInt()
            adjustFontSize(text.toString(), size)
            setMeasuredDimension(width, height)
        }
    }

    fun updateByImageId(imageId: Int) {
        AppIcon.updateByImageId(this, imageId)
    }

    private var mStrokeUnits: Float = 0.0f // 0 = filled only
    var strokeUnits: Float
        get() { return mStrokeUnits }
        set(value) {
            if (mStrokeUnits == value) return
            mStrokeUnits = value
            invalidate()
        }

    private var mIconSizeFactor: Double = 1.0 // 1.0 = Same width as view
    var iconSizeFactor: Double
        get() { return mIconSizeFactor }
        set(value) { mIconSizeFactor = value }
}
