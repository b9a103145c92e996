/*
 * Builds the current-plan card from a SubscriptionScreenState. It shows a caption, then a row with
 * an icon tile and a column holding the plan name and a billing line, then an optional legacy note
 * and an optional manage button. The constructor is private, so view() is the way to get one, and
 * it assigns the lateinit fields before returning. The button click reads manageBlock when tapped,
 * so a later change to that property still takes effect.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/** Card with the current plan name, its billing details and, when managed in Google Play, a manage button. */
class SubscriptionCurrentPlanView private constructor() : SubscriptionCardView() {
    lateinit var planIconView: SubscriptionMarkView
        private set
    lateinit var planLabel: TextView
        private set
    lateinit var billingLabel: TextView
        private set
    var manageButton: TextView? = null
        private set
    var manageBlock: (() -> Unit)? = null

    companion object {
        fun view(state: SubscriptionScreenState, manageBlock: (() -> Unit)?): SubscriptionCurrentPlanView =
            SubscriptionCurrentPlanView().apply currentPlanView@{
                this.manageBlock = manageBlock
                spacing = 4f
                addContent(
                    SubscriptionStyle.label(13f, false, StockResearchStyle.mutedColor).apply {
                        text = Language.plansCurrentPlan
                    },
                )

                val mark = SubscriptionStyle.tile(12f).apply {
                    planIconView = SubscriptionMarkView(SubscriptionMark.Seal, SubscriptionStyle.accentColor, 24f)
                    addView(
                        planIconView,
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
                    )
                }
                val body = SubscriptionStyle.vertical()
                addContent(
                    SubscriptionStyle.horizontal().apply {
                        gravity = Gravity.CENTER_VERTICAL
                        addView(mark, SubscriptionStyle.tileLayoutParams())
                        // Zero width with weight 1 lets the text column fill whatever the fixed
                        // tile leaves.
                        addView(body, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
                            leftMargin = SubscriptionStyle.px(12f)
                        })
                    },
                    10f,
                )

                planLabel = SubscriptionStyle.label(22f, true, StockResearchStyle.textColor).apply {
                    text = state.planName.orEmpty()
                    SubscriptionStyle.markAsHeading(this)
                }
                SubscriptionStyle.add(body, planLabel, 0f)
                billingLabel = SubscriptionStyle.label(14f, false, StockResearchStyle.mutedColor).apply {
                    // Null and empty parts are dropped: with billing "A" and no provider the line
                    // is "A", and with both it is "A · B".
                    text = listOf(state.billingText, state.providerText)
                        .filter { !it.isNullOrEmpty() }
                        .joinToString(" \u00B7 ")
                    // When both parts are absent the label is hidden and takes no space.
                    visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                }
                SubscriptionStyle.add(body, billingLabel, 2f)

                if (state.legacyAllInOne) {
                    addContent(
                        SubscriptionStyle.label(13f, false, StockResearchStyle.mutedColor).apply {
                            text = Language.plansAllInOneCurrentNote
                            tag = "plansAllInOneCurrentNote"
                        },
                        10f,
                    )
                }
                // Otherwise manageButton stays null.
                if (state.managedInGooglePlay) {
                    manageButton = SubscriptionStyle.textButton(Language.plansManage).apply {
                        gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        setOnClickListener {
                            this@currentPlanView.manageBlock?.invoke()
                        }
                    }
                    addContent(manageButton!!)
                }
            }
    }
}
