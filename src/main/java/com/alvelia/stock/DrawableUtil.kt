/*
 * Builds view backgrounds: rounded fills and borders from a single GradientDrawable, and edge
 * separators from a stroked rectangle wrapped in a one-layer LayerDrawable. The separator builders
 * differ only in the insets given to setLayerInset as left, top, right, bottom. A side inset by -2
 * moves its 2-pixel stroke outside the bounds, while a side inset by 1 keeps its stroke inside, so
 * only sides inset by 1 show a line. A backgroundColor of 0 means no fill is set.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

class DrawableUtil {

    companion object {

        fun roundBackground(backgroundColor: Int = Color.gray, radius: Int = 2): GradientDrawable {
            val drawable = GradientDrawable()
            // The radius is converted through UiUtil.toPixelFloat, while the stroke width in the
            // border builders goes to setStroke unconverted.
            drawable.cornerRadius = with(UiUtil) { radius.toPixelFloat() }
            drawable.setColor(backgroundColor)
            return drawable
        }

        /**
         * As a literal the ARGB default exceeds the Int range, so it is written as a Long and
         * narrowed with toInt.
         */
        fun roundBorder(borderColor: Int = 0xFF4E94D0.toInt(), radius: Int = 2, width: Int = 1): GradientDrawable {
            val drawable = GradientDrawable()
            drawable.cornerRadius = with(UiUtil) { radius.toPixelFloat() }
            drawable.setStroke(width, borderColor)
            return drawable
        }

        fun roundBorderBackground(borderColor: Int = 0xFF4E94D0.toInt(), backgroundColor: Int = Color.gray, radius: Int = 2, width: Int = 1): GradientDrawable {
            val drawable = GradientDrawable()
            drawable.cornerRadius = with(UiUtil) { radius.toPixelFloat() }
            drawable.setStroke(width, borderColor)
            drawable.setColor(backgroundColor)
            return drawable
        }

        fun leftSeparator(separatorColor: Int = Color.lightGray, backgroundColor: Int = 0): LayerDrawable {
            val drawable = GradientDrawable().also {
                it.setStroke(2, separatorColor)
                it.gradientType = GradientDrawable.RECTANGLE
                // Only a non-zero color sets a fill; 0 leaves the rectangle unfilled, so its
                // interior stays transparent.
                if (backgroundColor != 0)
                    it.setColor(backgroundColor)
            }
            val layer = LayerDrawable(arrayOf(drawable))
            // Left inset 1, the rest -2: the top, right and bottom strokes move 2 pixels outside
            // the bounds, and only the left line lies within them.
            layer.setLayerInset(0, 1, -2, -2, -2)
            return layer
        }

        fun rightSeparator(separatorColor: Int = Color.lightGray, backgroundColor: Int = 0): LayerDrawable {
            val drawable = GradientDrawable().also {
                it.setStroke(2, separatorColor)
                it.gradientType = GradientDrawable.RECTANGLE
                if (backgroundColor != 0)
                    it.setColor(backgroundColor)
            }
            val layer = LayerDrawable(arrayOf(drawable))
            layer.setLayerInset(0, -2, -2, 1, -2)
            return layer
        }

        fun topSeparator(separatorColor: Int = Color.lightGray, backgroundColor: Int = 0): LayerDrawable {
            val drawable = GradientDrawable().also {
                it.setStroke(2, separatorColor)
                it.gradientType = GradientDrawable.RECTANGLE
                if (backgroundColor != 0)
                    it.setColor(backgroundColor)
            }
            val layer = LayerDrawable(arrayOf(drawable))
            layer.setLayerInset(0, -2, 1, -2, -2)
            return layer
        }

        fun bottomSeparator(separatorColor: Int = Color.lightGray, backgroundColor: Int = 0): LayerDrawable {
            val drawable = GradientDrawable().also {
                it.setStroke(2, separatorColor)
                it.gradientType = GradientDrawable.RECTANGLE
                if (backgroundColor != 0)
                    it.setColor(backgroundColor)
            }
            val layer = LayerDrawable(arrayOf(drawable))
            layer.setLayerInset(0, -2, -2, -2, 1)
            return layer
        }

        fun topBottomSeparator(separatorColor: Int = Color.lightGray, backgroundColor: Int = 0): LayerDrawable {
            val drawable = GradientDrawable().also {
                it.setStroke(2, separatorColor)
                it.gradientType = GradientDrawable.RECTANGLE
                if (backgroundColor != 0)
                    it.setColor(backgroundColor)
            }
            val layer = LayerDrawable(arrayOf(drawable))
            // Top and bottom are inset by 1, so both horizontal lines show while the side strokes
            // fall outside.
            layer.setLayerInset(0, -2, 1, -2, 1)
            return layer
        }

        fun borderBackground(separatorColor: Int = Color.lightGray, backgroundColor: Int = 0): LayerDrawable {
            val drawable = GradientDrawable().also {
                it.setStroke(2, separatorColor)
                it.gradientType = GradientDrawable.RECTANGLE
                if (backgroundColor != 0)
                    it.setColor(backgroundColor)
            }
            val layer = LayerDrawable(arrayOf(drawable))
            // Inset by 1 on every side, so the whole rectangle outline is drawn.
            layer.setLayerInset(0, 1, 1, 1, 1)
            return layer
        }
    }
}
