/*
 * Builds a subscription notice card: a vertical stack with an optional bold heading and a muted
 * body, optionally placed beside a leading view in a horizontal row, followed by an optional
 * filled action button. The notice factory creates the view, makes a mark view only when a mark is
 * given, sizes its slot by font scale and then calls build. The labels and the button can be read
 * from outside but are set only by build. The click handler reads actionBlock when tapped, so
 * assigning actionBlock later changes what the button runs.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.CompletionBlock

open class SubscriptionNoticeView : SubscriptionCardView() {
    var titleLabel: TextView? = null
        private set

    var bodyLabel: TextView? = null
        private set

    var actionButton: TextView? = null
        private set

    var actionBlock: CompletionBlock? = null

    /**
     * Each part is added only when its string is non-empty, so a null title leaves titleLabel
     * unset and adds no heading view.
     */
    fun build(
        leadingView: View?,
        leadingParams: LinearLayout.LayoutParams?,
        centered: Boolean,
        title: String?,
        body: String?,
        actionTitle: String?,
        actionBlock: CompletionBlock?
    ) {
        this.actionBlock = actionBlock

        val stack = SubscriptionStyle.vertical()
        if (!title.isNullOrEmpty()) {
            val titleView = SubscriptionStyle.label(
                size = 16f,
                bold = true,
                color = StockResearchStyle.textColor
            )
            titleView.text = title
            // The title label is marked as a heading, which sets it apart from the body text.
            SubscriptionStyle.markAsHeading(titleView)
            SubscriptionStyle.add(stack, titleView, spacing = 4f)
            titleLabel = titleView
        }

        if (!body.isNullOrEmpty()) {
            val bodyView = SubscriptionStyle.label(
                size = 14f,
                bold = false,
                color = StockResearchStyle.mutedColor
            )
            bodyView.text = body
            SubscriptionStyle.add(stack, bodyView, spacing = 4f)
            bodyLabel = bodyView
        }

        if (leadingView != null) {
            val horizontal = SubscriptionStyle.horizontal()
            if (centered) {
                horizontal.gravity = Gravity.CENTER_VERTICAL
            }
            horizontal.addView(leadingView, leadingParams)
            horizontal.addView(
                stack,
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                    // The gap is 12 before px conversion when centered and 10 otherwise.
                    leftMargin = SubscriptionStyle.px(if (centered) 12f else 10f)
                }
            )
            addContent(horizontal)
        } else {
            // Without a leading view, the stack goes straight into the card and centered has no
            // effect.
            addContent(stack)
        }

        if (!actionTitle.isNullOrEmpty()) {
            val button = SubscriptionStyle.filledButton(actionTitle)
            button.setOnClickListener { this.actionBlock?.invoke() }
            // The button sits below the text with 12 units of spacing before it.
            addContent(button, spacingBefore = 12f)
            actionButton = button
        }
    }

    companion object {
        fun notice(
            mark: SubscriptionMark?,
            title: String?,
            body: String?,
            actionTitle: String?,
            actionBlock: CompletionBlock?
        ): SubscriptionNoticeView {
            val view = SubscriptionNoticeView()
            val markView = mark?.let {
                SubscriptionMarkView(it, SubscriptionStyle.accentColor, 22f)
            }
            // The mark slot is 28 by 24 scaled by fontScale before px conversion, for example 35
            // by 30 at a scale of 1.25. These params are built even when markView is null, but
            // build uses them only when there is a leading view.
            val markParams = LinearLayout.LayoutParams(
                SubscriptionStyle.px(28f * SubscriptionStyle.fontScale),
                SubscriptionStyle.px(24f * SubscriptionStyle.fontScale)
            )
            view.build(
                leadingView = markView,
                leadingParams = markParams,
                centered = false,
                title = title,
                body = body,
                actionTitle = actionTitle,
                actionBlock = actionBlock
            )
            return view
        }
    }
}
