/*
 * Shows a list of preset alert conditions as a titled two-column grid of tappable buttons inside a
 * table cell. The companion loads the presets from the app setting or a bundled JSON asset, and
 * classifies each one as up or down. It also derives an optional target price from a percent value
 * and a last trade price. The constructor sizes the cell from the preset count and builds the grid
 * once. showTargetPricesForStockQuote stores a quote and rebuilds the buttons so they show target
 * prices, and alertSelectedBlock receives the tapped preset's map.
 */
package com.alvelia.stock

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import unnamed.addHeight
import unnamed.addSize
import unnamed.addViews
import unnamed.layoutVertical
import unnamed.pinEdge

class CellCommonlyUsedAlerts(val limit: Int = 0) : BaseTableViewCell() {
    companion object {
        val downColor = 0xFFFF3B30.toInt()
        const val BUTTON_HEIGHT = 56
        const val SPACING = 10

        /**
         * A non-empty list from the setting takes priority; otherwise the asset file is read, and
         * any exception while opening or decoding it yields an empty list rather than failing the
         * cell.
         */
        fun loadCommonAlerts(): List<Map<String, Any?>> {
            val fromSetting: List<Map<String, Any?>>? = castListOrNull(AppSetting.setting["commonAlerts"])
            if (fromSetting != null && fromSetting.isNotEmpty()) {
                return fromSetting
            }
            return try {
                val text = UiUtil.ctx.assets.open("json/commonAlerts.json")
                    .bufferedReader(Charsets.UTF_8).use { it.readText() }
                Util.jsonListDecode(text)
            } catch (e: Exception) {
                ArrayList()
            }
        }

        /**
         * For trend fields every compareType except 2 counts as up; for all other fields only
         * compareType 1 does, so a missing or unknown value reads as down.
         */
        fun isUpPreset(alertInfo: Map<String, Any?>): Boolean {
            val compareType = Util.dictionaryInt(alertInfo, "compareType")
            val fieldType = Util.dictionaryInt(alertInfo, "fieldType")
            return if (fieldType == StockAlertFieldType.StockIndicatorTrend.value) {
                compareType != 2
            } else {
                compareType == 1
            }
        }

        /**
         * Only price presets whose value ends in a percent sign get a target; the sign is the last
         * character and is stripped before parsing. Example: value "5%", lastTrade 100,
         * compareType 1 gives 100 × 1.05 = 105; any other compareType gives 100 × 0.95 = 95.
         */
        fun presetTargetPrice(alertInfo: Map<String, Any?>, lastTrade: Double): Double {
            if (Util.dictionaryInt(alertInfo, "fieldType") != StockAlertFieldType.Price.value) {
                return 0.0
            }
            val value = Util.dictionaryString(alertInfo, "value")
            if (!value.contains("%")) {
                return 0.0
            }
            // A zero result tells callers to show no target price.
            if (lastTrade == 0.0 || !lastTrade.isFinite() || lastTrade <= 0 || lastTrade == -999999999999.0) {
                return 0.0
            }
            val percent = TextUtil.doubleValue(value.substring(0, value.length - 1)) / 100.0
            val direction = if (Util.dictionaryInt(alertInfo, "compareType") == 1) percent else -percent
            return lastTrade * (1.0 + direction)
        }
    }

    var stockQuote: StockQuote? = null
    val commonAlerts: List<Map<String, Any?>>
    val labelTitle: LabelView
    val containerView: LinearLayout
    var alertSelectedBlock: ((Map<String, Any?>) -> Unit)? = null

    /**
     * Symbol and price the buttons were last built with, used to skip rebuilds; NaN starts as a
     * value that never equals any price.
     */
    private var shownSymbol: String? = null
    private var shownLastTrade = Double.NaN

    init {
        labelTitle = UiUtil.labelView
        containerView = LinearLayout(UiUtil.ctx)
        // A limit of zero or less means no cap.
        commonAlerts = loadCommonAlerts()
            .let { if (limit > 0 && it.size > limit) it.take(limit) else it }

        accessoryViewType = AccessoryViewType.None
        isClickable = false

        // Two buttons per row, rounded up: 5 presets give 3 rows, so 3 × 56 + 2 × 10 = 188 and a
        // preferred height of 240. With no presets the spacing term is clamped to 0, leaving 52
        // for the title area.
        val rows = (commonAlerts.size + 1) / 2
        val containerHeight = rows * BUTTON_HEIGHT + (rows - 1).coerceAtLeast(0) * SPACING
        preferredHeight = 52 + containerHeight

        contentView.addViews(labelTitle, containerView)
        labelTitle.pinEdge(1, 12)
        labelTitle.pinEdge(2, 12)
        containerView.addSize(containerHeight)
        containerView.pinEdge(1, 12)
        containerView.pinEdge(2, 12)
        layoutVertical(8, labelTitle, 8, containerView)

        labelTitle.addHeight(20f)
        labelTitle.text = Language.alertCommonConditions
        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.fontSize = 16.0
        labelTitle.typeface = UiUtil.typefaceBold
        labelTitle.setTextColor(Color.black)

        containerView.orientation = LinearLayout.VERTICAL
        containerView.setPadding(0, 0, 0, 0)
        buildButtons()
    }

    private fun buildButtons() {
        // Called again on each quote change, so old rows are cleared first to avoid duplicating
        // buttons.
        containerView.removeAllViews()
        var row: LinearLayout? = null
        for (index in commonAlerts.indices) {
            val alertInfo = commonAlerts[index]
            // Even indices open a new horizontal row, so index 2k and 2k+1 share a row; every row
            // after the first gets a top margin of SPACING.
            if (index % 2 == 0) {
                row = LinearLayout(UiUtil.ctx).also { r ->
                    r.orientation = LinearLayout.HORIZONTAL
                    containerView.addView(r)
                    r.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        with(UiUtil) { BUTTON_HEIGHT.toPixelInt() }
                    ).also { params ->
                        if (index > 0) params.topMargin = with(UiUtil) { SPACING.toPixelInt() }
                    }
                }
            }
            // With no quote yet the price is 0.0, which presetTargetPrice turns into 0, so no
            // target text is shown.
            val lastTrade = stockQuote?.lastTrade ?: 0.0
            val targetPrice = presetTargetPrice(alertInfo, lastTrade)
            val targetPriceText = if (targetPrice > 0) Util.trimmedNumberFormat(targetPrice) else stringEmpty
            val button = createAlertButton(alertInfo, targetPriceText)
            row?.addView(button)
            // Zero width with weight 1 splits the row evenly; only the left button gets a right
            // margin, making the gap between the two columns.
            button.layoutParams = LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 1f
            ).also { params ->
                if (index % 2 == 0) params.rightMargin = with(UiUtil) { SPACING.toPixelInt() }
            }
        }
        // balance the last row when there is an odd number of presets
        if (commonAlerts.size % 2 == 1) {
            val spacer = View(UiUtil.ctx)
            spacer.layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            row?.addView(spacer)
        }
    }

    /**
     * Up presets use the accent colour and down presets use downColor; trend presets get trend
     * icons and all others get arrow icons, tinted with the same colour.
     */
    private fun createAlertButton(alertInfo: Map<String, Any?>, targetPriceText: String): LinearLayout {
        val isUp = isUpPreset(alertInfo)
        val isTrend = Util.dictionaryInt(alertInfo, "fieldType") == StockAlertFieldType.StockIndicatorTrend.value
        val color = if (isUp) StockModernControls.accentColor else downColor

        val button = LinearLayout(UiUtil.ctx)
        button.orientation = LinearLayout.HORIZONTAL
        button.gravity = Gravity.CENTER_VERTICAL
        button.setPadding(with(UiUtil) { 12.toPixelInt() }, 0, with(UiUtil) { 10.toPixelInt() }, 0)
        // The pressed state must be added before the empty state set, because the empty set
        // matches any state and the first matching entry wins.
        button.background = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_pressed),
                roundedDrawable(Color.colorWithAlpha(color, 0.16), Color.colorWithAlpha(color, 0.22), 14)
            )
            addState(
                intArrayOf(),
                roundedDrawable(Color.colorWithAlpha(color, 0.06), Color.colorWithAlpha(color, 0.22), 14)
            )
        }

        val iconView = FrameLayout(UiUtil.ctx)
        iconView.background = roundedDrawable(Color.colorWithAlpha(color, 0.16), null, 15)
        val directionImage = ImageView(UiUtil.ctx)
        directionImage.setImageResource(
            if (isTrend) {
                if (isUp) R.drawable.ic_discussion_trending_up else R.drawable.ic_discussion_trending_down
            } else {
                if (isUp) R.drawable.icon_gray_arrow_top_left else R.drawable.icon_gray_arrow_bottom_left
            }
        )
        directionImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        iconView.addView(
            directionImage,
            FrameLayout.LayoutParams(with(UiUtil) { 15.toPixelInt() }, with(UiUtil) { 15.toPixelInt() }, Gravity.CENTER)
        )
        button.addView(iconView, LinearLayout.LayoutParams(with(UiUtil) { 30.toPixelInt() }, with(UiUtil) { 30.toPixelInt() }))

        val textView = LinearLayout(UiUtil.ctx)
        textView.orientation = LinearLayout.VERTICAL
        val labelName = UiUtil.labelView
        labelName.text = Util.dictionaryString(alertInfo, "name")
        labelName.fontSize = 14.0
        labelName.typeface = UiUtil.typefaceBold
        labelName.setTextColor(Color.black)
        labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelName.textFit = true
        textView.addView(labelName, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, with(UiUtil) { 19.toPixelInt() }
        ))
        // The second line is added only when a target price exists, so price-less buttons show
        // only the name.
        if (targetPriceText.length > 0) {
            val labelTarget = UiUtil.labelView
            labelTarget.text = targetPriceText
            labelTarget.fontSize = 13.0
            labelTarget.setTextColor(Color.gray)
            labelTarget.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            labelTarget.textFit = true
            textView.addView(labelTarget, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, with(UiUtil) { 17.toPixelInt() }
            ))
        }
        button.addView(textView, LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
        ).also { it.leftMargin = with(UiUtil) { 10.toPixelInt() } })

        button.isClickable = true
        // The preset map captured here is passed to alertSelectedBlock at tap time; a null block
        // makes the tap do nothing.
        button.setOnClickListener {
            alertSelectedBlock?.invoke(alertInfo)
        }
        return button
    }

    /**
     * The stroke is 1 unit wide, converted to pixels, and is omitted when strokeColor is null.
     */
    private fun roundedDrawable(fillColor: Int, strokeColor: Int?, radius: Int): GradientDrawable {
        return GradientDrawable().apply {
            setColor(fillColor)
            cornerRadius = with(UiUtil) { radius.toPixelFloat() }
            if (strokeColor != null) {
                setStroke(with(UiUtil) { 1.toPixelInt() }, strokeColor)
            }
        }
    }

    fun showTargetPricesForStockQuote(quote: StockQuote) {
        // A rebuild happens when the quote object, its symbol or its last trade price differs from
        // what was last shown. If lastTrade is NaN, the comparison never matches, so every call
        // rebuilds.
        val needsUpdate =
            stockQuote !== quote || shownSymbol != quote.symbol || shownLastTrade != quote.lastTrade
        // The reference is stored even when nothing changed, so a later rebuild reads the newest
        // quote.
        stockQuote = quote
        if (needsUpdate) {
            shownSymbol = quote.symbol
            shownLastTrade = quote.lastTrade
            buildButtons()
        }
    }
}
