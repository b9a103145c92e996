/*
 * Builds the views and drawables for the subscription screens and sizes their text and spacing
 * from the screen density, so they share the same colors and corner radii. Every text-bearing view
 * (pill, buttons, check row) starts from label, whose size comes from textSize, and backgrounds
 * come from rounded or the pressed-state pressable. Buttons are tagged for accessibility here.
 * Colors are read through getters on each access, so views built later pick up the current values
 * from StockModernControls and StockResearchStyle.
 */
package com.alvelia.stock

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import kotlin.math.roundToInt
import unnamed.LabeledRow

object SubscriptionStyle {
    val accentColor: Int get() = StockModernControls.accentColor
    /**
     * Clamps the system font scale to the 0.5–1.6 range and falls back to 1 if reading the
     * configuration throws.
     */
    val fontScale: Float
        get() = try {
            minOf(1.6f, maxOf(0.5f, UiUtil.ctx.applicationContext.resources.configuration.fontScale))
        } catch (e: Exception) {
            1f
        }

    /**
     * Returns pixels: density × min(maximumScale, font scale) × size. For example, density 2, font
     * scale 1.3, maximumScale 1.2 and size 15 give 2 × 1.2 × 15 = 36 px.
     */
    fun textSize(size: Float, maximumScale: Float = 1.6f): Float =
        UiUtil.screenDensity * (minOf(maximumScale, fontScale) * size)

    /**
     * Rounds density-scaled points to whole pixels, e.g. density 2.75 × 34 points = 93.5, which
     * rounds to 94.
     */
    fun px(points: Float): Int = (UiUtil.screenDensity * points).roundToInt()

    fun vertical(): LinearLayout = LinearLayout(UiUtil.ctx).apply {
        orientation = LinearLayout.VERTICAL
    }

    fun horizontal(): LinearLayout = LinearLayout(UiUtil.ctx).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    fun label(
        size: Float,
        bold: Boolean,
        color: Int,
        maximumScale: Float = 1.6f,
    ): TextView = TextView(UiUtil.ctx).apply {
        // The size is set in raw pixels because textSize has already applied density and font
        // scale; an SP unit would scale it again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize(size, maximumScale))
        typeface = if (bold) UiUtil.typefaceBold else UiUtil.typefaceRegular
        setTextColor(color)
        includeFontPadding = false
        setLineSpacing(0f, 1.12f)
        // These labels neither save nor restore their own state with the view hierarchy.
        isSaveEnabled = false
    }

    /**
     * Floored at 1, so the value can serve as a layout height even when the label reports zero.
     */
    fun lineHeight(label: TextView): Int =
        label.lineHeight.coerceAtLeast(1)

    fun markAsButton(view: View) {
        view.isClickable = true
        view.isFocusable = true
        // Makes accessibility services announce the view as a Button rather than by its own class,
        // such as TextView.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = "android.widget.Button"
            }
        })
    }

    // Flags the view as an accessibility heading.
    fun markAsHeading(view: View) {
        ViewCompat.setAccessibilityHeading(view, true)
    }

    fun rounded(color: Int, radius: Float, strokeColor: Int = 0, strokeWidth: Int = 0): GradientDrawable =
        GradientDrawable().apply {
            // The radius is given in points and converted with density, while strokeWidth is used
            // as pixels. The stroke is drawn only for a positive width, so the defaults give a
            // plain fill.
            cornerRadius = radius * UiUtil.screenDensity
            setColor(color)
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        }

    fun separator(): View =
        View(UiUtil.ctx).apply {
            setBackgroundColor(StockResearchStyle.gridColor)
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

    fun add(stack: LinearLayout, view: View, spacing: Float) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The first child gets no top margin, so spacing appears only between views.
        params.topMargin = if (stack.childCount > 0) px(spacing) else 0
        stack.addView(view, params)
    }

    fun pill(text: String, textColor: Int, fillColor: Int): TextView =
        label(11.5f, true, textColor).apply {
            this.text = text
            maxLines = 1
            setPadding(px(8f), px(3f), px(8f), px(3f))
            this.background = rounded(fillColor, 9f)
        }

    fun textButton(title: String, size: Float = 15f): TextView =
        label(size, false, accentColor).apply {
            text = title
            gravity = Gravity.CENTER
            minHeight = px(36f)
            setPadding(0, px(4f), 0, px(4f))
            // Transparent at rest and light gray while pressed.
            background = pressable(android.graphics.Color.TRANSPARENT, Color.gray.colorWithAlpha(0.14), 8f)
            markAsButton(this)
        }

    fun filledButton(title: String): TextView =
        label(16f, true, android.graphics.Color.WHITE).apply {
            text = title
            gravity = Gravity.CENTER
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            minHeight = px(46f)
            setPadding(px(12f), px(8f), px(12f), px(8f))
            background = pressable(accentColor, accentColor.colorWithAlpha(0.7), 10f)
            markAsButton(this)
        }

    /**
     * This swaps in a flat gray background and muted text. Setting isEnabled back to true does not
     * bring back the earlier colors or background.
     */
    fun disable(button: TextView) {
        button.isEnabled = false
        button.isClickable = false
        button.setTextColor(StockResearchStyle.mutedColor)
        button.background = rounded(Color.gray.colorWithAlpha(0.22), 10f)
    }

    fun tile(cornerRadius: Float): FrameLayout =
        FrameLayout(UiUtil.ctx).apply {
            background = rounded(accentColor.colorWithAlpha(0.12), cornerRadius)
            // Clips child content to the rounded outline of the background.
            clipToOutline = true
        }

    fun tileLayoutParams(): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(px(44f), px(44f))

    private fun pressable(color: Int, pressedColor: Int, radius: Float): Drawable =
        StateListDrawable().apply {
            // Order matters: the empty state set matches every state, so it must come after the
            // pressed entry or the pressed look would never show.
            addState(intArrayOf(android.R.attr.state_pressed), rounded(pressedColor, radius))
            addState(intArrayOf(), rounded(color, radius))
        }

    fun checkRow(text: String): LabeledRow {
        val layout = horizontal()
        val label = label(14.5f, false, StockResearchStyle.textColor).apply {
            this.text = text
        }
        // The mark's height is one text line, so it sits beside the label's first line instead of
        // stretching with wrapped text.
        layout.addView(
            SubscriptionMarkView(SubscriptionMark.CheckCircle, accentColor, 16f),
            LinearLayout.LayoutParams(px(22f), lineHeight(label)),
        )
        layout.addView(
            label,
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                leftMargin = px(8f)
            },
        )
        return LabeledRow(layout, label)
    }

    val borderColor: Int get() = Color.gray.colorWithAlpha(0.35)

    val cardColor: Int get() = StockResearchStyle.tileColor
}
