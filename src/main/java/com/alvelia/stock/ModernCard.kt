package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/**
 * Inset-grouped card style of the modern tables: rows of one section sit on a rounded card on the
 * page colour, with a hairline between rows that starts after the row's icon tile.
 */
object ModernCard {

    val textColor: Int get() = if (Color.isDarkMode) 0xFFF2F2F7.toInt() else 0xFF1C1C1E.toInt()
    val mutedColor: Int get() = if (Color.isDarkMode) 0xFF98989F.toInt() else 0xFF6B6B70.toInt()
    val accentColor: Int get() = StockModernControls.accentColor
    val pageColor: Int get() = if (Color.isDarkMode) 0xFF000000.toInt() else 0xFFF2F2F7.toInt()
    val cardColor: Int get() = if (Color.isDarkMode) 0xFF1C1C1E.toInt() else 0xFFFFFFFF.toInt()
    val insetColor: Int get() = if (Color.isDarkMode) 0xFF2C2C2E.toInt() else 0xFFE9E9EE.toInt()
    val separatorColor: Int get() = if (Color.isDarkMode) 0xFF38383A.toInt() else 0xFFD8D8DC.toInt()
    val semibold: Typeface get() = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    const val cornerRadius = 12f

    private fun px(points: Int): Float = points * UiUtil.screenDensity + 0.5f
    const val horizontalMargin = 16

    // Tile colours by index: accent, gray, blue, orange, purple, red; indexes wrap around.
    private val inkList = listOf(0, 0xFF8E8E93.toInt(), 0xFF2F80ED.toInt(), 0xFFF2994A.toInt(), 0xFF9B51E0.toInt(), 0xFFEB5757.toInt())

    fun tileInk(index: Int): Int {
        val ink = inkList[Math.floorMod(index, inkList.size)]
        return if (ink == 0) accentColor else ink
    }

    fun tileTint(index: Int): Int = Color.colorWithAlpha(tileInk(index), 0.14)

    /** A rounded square holding a Material icon glyph, inked and tinted by tintIndex. */
    fun iconTile(iconName: String, tintIndex: Int): TextView {
        val tile = TextView(UiUtil.ctx)
        tile.typeface = MaterialIcon.typeface
        tile.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        tile.gravity = Gravity.CENTER
        tile.includeFontPadding = false
        setIconTile(tile, iconName, tintIndex)
        return tile
    }

    fun setIconTile(tile: TextView, iconName: String, tintIndex: Int) {
        // An unknown name leaves the tile blank.
        tile.text = MaterialIcon.glyphNamed(iconName) ?: stringEmpty
        tile.setTextColor(tileInk(tintIndex))
        tile.background = GradientDrawable().apply {
            setColor(tileTint(tintIndex))
            cornerRadius = px(8)
        }
    }

    private val separatorAnchorSet: MutableMap<View, Boolean> = WeakHashMap()

    /** The row's separator starts after this view's trailing edge instead of at the card's edge. */
    fun startSeparatorAfter(view: View) {
        separatorAnchorSet[view] = true
    }

    /** Section headers: a gap between cards, taller when the section shows a title. */
    fun headerHeight(title: String): Int = if (title.isEmpty()) 16 else 38

    fun setUp(recyclerView: RecyclerView) {
        recyclerView.setBackgroundColor(pageColor)
    }

    /**
     * Styles one row as part of its card: rounded top corners on the first row, rounded bottom
     * corners on the last, and a separator under every row but the last. hasTitle concerns only the
     * header above the card (see headerHeight), not the row.
     */
    fun applyPosition(view: View, row: Int, rowCount: Int, hasTitle: Boolean) {
        val isFirst = row == 0
        val isLast = row >= rowCount - 1
        (view.layoutParams?.let { it as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(it) })?.let { params ->
            val margin = px(horizontalMargin).toInt()
            if (params.leftMargin != margin || params.rightMargin != margin) {
                params.leftMargin = margin
                params.rightMargin = margin
                view.layoutParams = params
            }
        }
        view.background = CardRowDrawable(view, isFirst, isLast)
    }

    private fun separatorStart(view: View): Float {
        val anchor = findAnchor(view) ?: return px(horizontalMargin)
        var x = anchor.right.toFloat()
        var parent = anchor.parent
        while (parent is View && parent !== view) {
            x += parent.left
            parent = parent.parent
        }
        return x + px(12)
    }

    private fun findAnchor(view: View): View? {
        if (separatorAnchorSet.containsKey(view)) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                findAnchor(view.getChildAt(index))?.let { return it }
            }
        }
        return null
    }

    private class CardRowDrawable(val view: View, val isFirst: Boolean, val isLast: Boolean) : Drawable() {
        private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = cardColor }
        private val separatorPaint = Paint().apply {
            color = separatorColor
            strokeWidth = 1f
        }

        override fun draw(canvas: Canvas) {
            val rect = RectF(bounds)
            val radius = px(cornerRadius.toInt())
            val top = if (isFirst) radius else 0f
            val bottom = if (isLast) radius else 0f
            val path = Path()
            path.addRoundRect(rect, floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom), Path.Direction.CW)
            canvas.drawPath(path, fillPaint)
            if (!isLast) {
                val y = rect.bottom - 0.5f
                canvas.drawLine(rect.left + separatorStart(view), y, rect.right, y, separatorPaint)
            }
        }

        override fun setAlpha(alpha: Int) {
            fillPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            fillPaint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
