/*
 * Builds a subscription plan card from a SubscriptionPlanCardModel and, on each measure, decides
 * where its savings text appears. The factory card creates every child view in display order (a
 * header row with name and pills, then price, intro, a savings line, description, action button
 * and check rows) and keeps references to them in the fields. Clicks on the action and more
 * buttons read actionBlock and moreBlock at tap time, so those can be set after building.
 * onMeasure runs applySavingsPlace before the normal measure, switching between the savings pill
 * in the header and the savings line under the price according to the available width.
 */
package com.alvelia.stock

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.roundToInt

/**
 * The constructor is private, so cards come only from card, which assigns every lateinit label and
 * button before returning.
 */
class SubscriptionPlanCardView private constructor(val model: SubscriptionPlanCardModel) : SubscriptionCardView() {

    /**
     * nameLabel, priceLabel and actionButton are always assigned in card; the nullable labels stay
     * null when the model has no matching text or flag.
     */
    lateinit var nameLabel: TextView
        private set
    lateinit var priceLabel: TextView
        private set
    var introLabel: TextView? = null
        private set
    var savingsLabel: TextView? = null
        private set
    var recommendedLabel: TextView? = null
        private set
    var savingsLineLabel: TextView? = null
        private set
    var moreButton: TextView? = null
        private set
    lateinit var actionButton: TextView
        private set
    /**
     * True while savings show on their own line below the price; starts false, matching the built
     * state where the pill is visible and the savings line is GONE.
     */
    var savingsOnOwnLine: Boolean = false
        private set
    var actionBlock: ((SubscriptionPlanCardModel) -> Unit)? = null
    var moreBlock: (() -> Unit)? = null
    /**
     * Labels of the check rows in the order of model.lines; empty when the model has no lines.
     */
    var lineLabels: List<TextView> = emptyList()
        private set

    companion object {
        fun card(model: SubscriptionPlanCardModel, action: ((SubscriptionPlanCardModel) -> Unit)?): SubscriptionPlanCardView {
            val card = SubscriptionPlanCardView(model)
            card.actionBlock = action
            // Recommended plans are drawn emphasized and also get the recommended pill in the
            // header below.
            card.emphasized = model.recommended
            card.setTag("plansCard.${model.planId}")
            val header = SubscriptionStyle.horizontal()
            header.gravity = Gravity.CENTER_VERTICAL
            card.nameLabel = SubscriptionStyle.label(18.0f, bold = true, color = StockResearchStyle.textColor)
            card.nameLabel.text = model.name
            SubscriptionStyle.markAsHeading(card.nameLabel)
            val savingsText = model.savingsText
            // With the pill, the name only wraps its text and a weight-1 spacer takes the rest,
            // pushing any savings pill to the row's end; without it, the name itself takes the
            // spare width.
            if (model.recommended) {
                header.addView(card.nameLabel, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                val recommendedPill = SubscriptionStyle.pill(Language.plansRecommended, Color.WHITE, SubscriptionStyle.accentColor)
                val recommendedParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                recommendedParams.leftMargin = SubscriptionStyle.px(8.0f)
                header.addView(recommendedPill, recommendedParams)
                card.recommendedLabel = recommendedPill
                val spacer = View(UiUtil.ctx)
                header.addView(spacer, LinearLayout.LayoutParams(0, 0, 1.0f))
            } else {
                header.addView(card.nameLabel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
            }
            // The same savingsText creates both this header pill and the hidden savings line
            // further down; applySavingsPlace shows exactly one of them.
            if (!savingsText.isNullOrEmpty()) {
                val savingsPill = SubscriptionStyle.pill(savingsText!!, SubscriptionStyle.accentColor, SubscriptionStyle.accentColor.colorWithAlpha(0.14))
                val savingsParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                savingsParams.leftMargin = SubscriptionStyle.px(8.0f)
                header.addView(savingsPill, savingsParams)
                card.savingsLabel = savingsPill
            }
            card.addContent(header)
            val priceText = model.priceText
            if (!priceText.isNullOrEmpty()) {
                card.priceLabel = SubscriptionStyle.label(30.0f, bold = true, color = SubscriptionStyle.accentColor)
                val periodText = model.periodText
                if (!periodText.isNullOrEmpty()) {
                    val full = "$priceText $periodText"
                    val spannable = SpannableString(full)
                    // Only the period part, from the end of priceText to the end including the
                    // joining space, gets the smaller size, muted colour and regular typeface; for
                    // "$9.99" and "/ month" the spans cover indices 5 to 13.
                    spannable.setSpan(AbsoluteSizeSpan(SubscriptionStyle.textSize(15.0f).roundToInt()), priceText.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(StockResearchStyle.mutedColor), priceText.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(CustomTypefaceSpan(null, UiUtil.typefaceRegular), priceText.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    card.priceLabel.text = spannable
                } else {
                    card.priceLabel.text = priceText
                }
                // Any intervalId other than "year" is read out as monthly.
                val interval = if (model.intervalId == "year") Language.plansYearly else Language.plansMonthly
                card.priceLabel.contentDescription = "$priceText, $interval"
            } else {
                // priceLabel is lateinit, so this branch still creates it, with the unavailable
                // text, keeping the addContent call below and later reads valid.
                card.priceLabel = SubscriptionStyle.label(18.0f, bold = true, color = StockResearchStyle.mutedColor)
                card.priceLabel.text = Language.plansPriceUnavailable
            }
            card.addContent(card.priceLabel)
            val introText = model.introText
            if (!introText.isNullOrEmpty()) {
                val intro = SubscriptionStyle.label(14.0f, bold = true, color = SubscriptionStyle.accentColor)
                intro.text = introText
                intro.setTag("plansIntro.${model.planId}")
                card.addContent(intro, 2.0f)
                card.introLabel = intro
            }
            if (!savingsText.isNullOrEmpty()) {
                val mobileSavings = SubscriptionStyle.label(14.0f, bold = true, color = SubscriptionStyle.accentColor)
                mobileSavings.text = savingsText
                // Starts hidden; applySavingsPlace shows it only when the header pill does not
                // fit.
                mobileSavings.visibility = View.GONE
                card.addContent(mobileSavings, 2.0f)
                card.savingsLineLabel = mobileSavings
            }
            val descriptionText = model.descriptionText
            if (!descriptionText.isNullOrEmpty()) {
                val description = SubscriptionStyle.label(14.0f, bold = false, color = StockResearchStyle.mutedColor)
                description.text = descriptionText
                card.addContent(description)
            }
            val actionTitle = SubscriptionPlanCardRule.titleForAction(model.action)
            card.actionButton = SubscriptionStyle.filledButton(actionTitle)
            card.actionButton.tag = "plansAction.${model.planId}"
            card.actionButton.contentDescription = "$actionTitle, ${model.name}"
            // The current plan's button is disabled and gets no listener, so actionBlock never
            // fires for it.
            if (model.action == SubscriptionPlanCardAction.CurrentPlan) {
                SubscriptionStyle.disable(card.actionButton)
            } else {
                // Reads actionBlock at tap time, so a block set or replaced after card returns is
                // used; a null block does nothing.
                card.actionButton.setOnClickListener { card.actionBlock?.invoke(card.model) }
            }
            card.addContent(card.actionButton, 14.0f)
            val labels = mutableListOf<TextView>()
            if (model.lines.isNotEmpty()) {
                // The first row passes 16 to addContent, or 8 when a heading already took the 16;
                // every later row passes 8.
                var lineTop = 16.0f
                val linesHeading = model.linesHeading
                if (!linesHeading.isNullOrEmpty()) {
                    val heading = SubscriptionStyle.label(13.5f, bold = true, color = StockResearchStyle.textColor)
                    heading.text = linesHeading
                    card.addContent(heading, 16.0f)
                    lineTop = 8.0f
                }
                for (lineText in model.lines) {
                    val (lineRow, lineLabel) = SubscriptionStyle.checkRow(lineText)
                    card.addContent(lineRow, lineTop)
                    labels.add(lineLabel)
                    lineTop = 8.0f
                }
                val moreText = model.moreLinesText
                // The more button appears only when lines are hidden and there is text for it; its
                // row is indented by px(30.0f) from the start.
                if (model.moreLineCount > 0 && !moreText.isNullOrEmpty()) {
                    val more = SubscriptionStyle.textButton(moreText, 14.5f)
                    more.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    more.tag = "plansMore.${model.planId}"
                    more.contentDescription = "$moreText, ${Language.plansCompare}"
                    more.setOnClickListener { card.moreBlock?.invoke() }
                    val moreRow = SubscriptionStyle.horizontal()
                    val moreParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                    moreParams.leftMargin = SubscriptionStyle.px(30.0f)
                    moreRow.addView(more, moreParams)
                    card.addContent(moreRow, 0.0f)
                    card.moreButton = more
                }
            }
            card.lineLabels = labels
            return card
        }
        /**
         * Checks whether name, optional recommended pill and savings pill fit in rowWidth; gap is
         * counted twice without the pill and three times with it. With gap 8, name 150, pill 60
         * and saving 70 give 150+8+8+70+60+8 = 304, which does not fit a 300 row, while without
         * the pill 236 fits.
         */
        fun savingFitsNameRow(rowWidth: Int, nameWidth: Int, recommendedWidth: Int, savingWidth: Int, gap: Int = SubscriptionStyle.px(8.0f)): Boolean {
            val needed = nameWidth + gap + gap + savingWidth
            val total = if (recommendedWidth > 0) needed + recommendedWidth + gap else needed
            return total <= rowWidth
        }
    }

    // Shows the savings pill in the name row when it fits, otherwise the savings line below the price.
    private fun applySavingsPlace(widthMeasureSpec: Int) {
        // Both views exist only when the model had savingsText, so cards without savings skip all
        // measuring here.
        val savingsView = savingsLabel ?: return
        val moneyView = savingsLineLabel ?: return
        // An UNSPECIFIED width carries no usable size, so the current placement is kept.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) return
        val available = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // Measuring with no limit gives the width the view needs on a single line rather than a
        // wrapped width.
        fun oneLineWidth(view: View): Int {
            val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            return view.measuredWidth
        }
        val fits = savingFitsNameRow(
            rowWidth = available,
            nameWidth = oneLineWidth(nameLabel),
            recommendedWidth = recommendedLabel?.let { oneLineWidth(it) } ?: 0,
            savingWidth = oneLineWidth(savingsView),
        )
        // When fits equals not savingsOnOwnLine the views already match the result, so nothing is
        // changed.
        if (fits == savingsOnOwnLine.not()) return
        savingsOnOwnLine = (fits == false)
        savingsView.visibility = if (fits) View.VISIBLE else View.GONE
        moneyView.visibility = if (fits) View.GONE else View.VISIBLE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Placement is settled before super measures the children, so the hidden view takes no
        // space in this pass.
        applySavingsPlace(widthMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
