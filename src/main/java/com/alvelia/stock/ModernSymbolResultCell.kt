/*
 * Lays out one symbol search row. A column, centred vertically in the cell, holds a horizontal row
 * with the symbol and then the tag, above a one-line meta label. The init block builds the views
 * once. updateView fills the text and colours for each row and hides an empty tag or meta label.
 * The companion's typeTag picks the tag text from the quote's kind flags.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Card-styled search result for a symbol: the symbol in bold with a small type tag (index,
 * crypto, ...) beside it, and the name below.
 */
class ModernSymbolResultCell : BaseTableViewCell() {
    val labelSymbol = UiUtil.labelView
    val labelTag = UiUtil.labelView
    val labelMeta = UiUtil.labelView

    init {
        cellHeight = 56
        accessoryViewType = AccessoryViewType.None
        // The card draws its rows' separators itself, none under the last (ModernCard.applyPosition).
        separatorBottom.hidden = true
        // Both children wrap their content, so the tag sits right after the symbol, 8 dp from it.
        val topRow = LinearLayout(UiUtil.ctx)
        topRow.orientation = LinearLayout.HORIZONTAL
        topRow.gravity = Gravity.CENTER_VERTICAL
        topRow.addView(labelSymbol, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        topRow.addView(labelTag, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).also {
            it.marginStart = (8 * UiUtil.screenDensity).toInt()
        })
        val column = LinearLayout(UiUtil.ctx)
        column.orientation = LinearLayout.VERTICAL
        column.gravity = Gravity.CENTER_VERTICAL
        column.addView(topRow)
        column.addView(labelMeta, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // A size of 0 by 0 with all four parent constraints stretches the column over the whole
        // content view; its gravity then centres the text.
        contentView.addView(column, ConstraintLayout.LayoutParams(0, 0).also {
            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        labelSymbol.fontSize = 16.0
        labelSymbol.typeface = ModernCard.semibold
        labelTag.fontSize = 10.0
        val padding = (4 * UiUtil.screenDensity).toInt()
        // The padding is horizontal only, so the tinted background reaches past the text sideways
        // but not vertically.
        labelTag.setPadding(padding, 0, padding, 0)
        labelMeta.fontSize = 13.0
        labelMeta.maxLines = 1
        labelMeta.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
    }

    fun updateView(symbol: String, meta: String, typeTag: String) {
        labelSymbol.text = symbol
        // Colours are set on each update, not in init, because the ModernCard colours are getters
        // that follow dark mode when they are read.
        labelSymbol.setTextColor(ModernCard.textColor)
        labelMeta.text = meta
        labelMeta.setTextColor(ModernCard.mutedColor)
        // With the meta label gone, the centred column centres the symbol row by itself.
        labelMeta.visibility = if (meta.isEmpty()) View.GONE else View.VISIBLE
        labelTag.text = typeTag
        labelTag.setTextColor(ModernCard.accentColor)
        // A new drawable is made on each update, so the tint follows the current accent colour.
        labelTag.background = GradientDrawable().apply {
            setColor(Color.colorWithAlpha(ModernCard.accentColor, 0.12))
            cornerRadius = 4 * UiUtil.screenDensity
        }
        // An empty tag, as typeTag gives for plain stocks, hides the pill, so no empty tinted box
        // shows.
        labelTag.visibility = if (typeTag.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /** The kind of a non-stock quote; plain stocks get no tag. */
        fun typeTag(stockQuote: StockQuote): String = when {
            // The first matching flag wins, so a quote flagged both as crypto and as an index gets
            // "Crypto".
            stockQuote.isCrypto -> "Crypto"
            stockQuote.isIndex -> "Index"
            stockQuote.isFuture -> "Future"
            stockQuote.isCurrency -> "FX"
            stockQuote.isTreasury -> "Treasury"
            else -> stringEmpty
        }
    }
}
