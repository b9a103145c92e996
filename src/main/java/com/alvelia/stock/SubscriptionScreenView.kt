/*
 * Builds a scrollable subscription plans screen from the account state, loaded prices and a plan
 * table, rebuilding every section from scratch on each reload(). reload() fills one vertical stack
 * in a fixed order (banner, sign-in or account, other-account warning, current plan, interval
 * control with plan cards or a no-prices notice, comparison, included list, footer) and records
 * the views in sections for lookup. Width from onMeasure and bottomInset flows into applyWidth,
 * which re-pads the column and switches card and comparison layouts between narrow and wide. User
 * actions leave through the nullable block callbacks, while interval, compared tier and expansion
 * choices live in fields so the next reload keeps them.
 */
package com.alvelia.stock

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout

class SubscriptionScreenView : android.widget.FrameLayout(UiUtil.ctx) {
    var state: SubscriptionScreenState? = null
    var message: SubscriptionMessageBanner? = null
    var prices: Map<String, SubscriptionPlanPrice>? = null
    var pricesLoading: Boolean = false
    var yearly: Boolean = false
        set(value) {
            field = value
            // Any assignment counts as a user choice, including the default reload() writes, which
            // is why reload() clears the flag again right after.
            intervalChosen = true
        }
    var table: SubscriptionPlanTable? = null
    var compareTierId: String? = null
    var includedExpanded: Boolean = false
    /**
     * Added to the 24dp bottom padding; the setter re-applies padding at once instead of waiting
     * for a reload.
     */
    var bottomInset: Float = 0f
        set(value) {
            field = value
            applyWidth()
        }

    var signInBlock: (() -> Unit)? = null
    var manageBlock: (() -> Unit)? = null
    var restoreBlock: (() -> Unit)? = null
    var refreshPricesBlock: (() -> Unit)? = null
    var planBlock: ((SubscriptionPlanCardModel) -> Unit)? = null
    var privacyBlock: (() -> Unit)? = null
    var termsBlock: (() -> Unit)? = null

    val scrollView = android.widget.ScrollView(UiUtil.ctx)
    var intervalControl: SubscriptionSegmentControl? = null
        private set
    /**
     * Derived from sections, so it holds only cards built by the latest reload().
     */
    val planCards: List<SubscriptionPlanCardView>
        get() = sections.mapNotNull { it as? SubscriptionPlanCardView }
    /**
     * Views whose tag is not a String report stringEmpty.
     */
    val sectionIdentifiers: List<String>
        get() = sections.map { (it.tag as? String) ?: stringEmpty }
    /**
     * Thresholds are in dp; before the first measure widthPoints is 0, so both are false.
     */
    val wideCards: Boolean get() = widthPoints >= 760f
    val wideCompare: Boolean get() = widthPoints >= 600f

    private val stack = SubscriptionStyle.vertical()
    private val sections = ArrayList<View>()
    private var cardsStack: LinearLayout? = null
    private var compareView: SubscriptionCompareView? = null
    /**
     * Stays -1 until the first onMeasure, which makes applyWidth fall back to plain 16dp side
     * padding.
     */
    private var laidOutWidth = -1
    private var intervalChosen = false

    private val widthPoints: Float
        get() = if (laidOutWidth > 0) laidOutWidth / Math.max(0.1f, UiUtil.screenDensity) else 0f

    init {
        scrollView.isFillViewport = false
        scrollView.isVerticalScrollBarEnabled = true
        scrollView.tag = "plansScroll"
        scrollView.addView(stack, android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(scrollView, android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT))
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = View.MeasureSpec.getSize(widthMeasureSpec)
        // applyWidth only runs when the width changes, and before super.onMeasure so the new
        // padding and child params apply to this same pass.
        if (size != laidOutWidth) {
            laidOutWidth = size
            applyWidth()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun addSection(view: View, identifier: String, spacing: Float = 16f) {
        view.tag = identifier
        sections += view
        SubscriptionStyle.add(stack, view, spacing)
    }

    /**
     * Drops references to the previous control, cards stack and comparison so applyWidth and
     * scrollToComparison act only on the views built here.
     */
    fun reload() {
        stack.removeAllViews()
        sections.clear()
        intervalControl = null
        cardsStack = null
        compareView = null
        val current = state ?: SubscriptionScreenState()
        // Until the segment control is used, each reload follows the state's default interval.
        if (!intervalChosen) {
            yearly = current.defaultYearly
            intervalChosen = false
        }

        message?.let { banner ->
            val notice = SubscriptionNoticeView.notice(null, banner.title, banner.text, null, null)
            notice.emphasized = true
            addSection(notice, "plansMessage")
        }

        if (!current.signedIn) {
            addSection(SubscriptionNoticeView.notice(SubscriptionMark.Person, Language.plansSignInTitle, Language.inAppPurchaseSigninRequired, Language.researchSignIn) { signInBlock?.invoke() }, "plansSignIn")
        } else {
            val email = current.accountEmail ?: current.accountName ?: Language.account
            // A subtitle appears only when both fields exist and differ; with just a name, the
            // name becomes the title and no subtitle shows.
            val subtitle = if (current.accountEmail != null && current.accountName != null && current.accountName != current.accountEmail) current.accountName else null
            addSection(SubscriptionAccountView.view(email, subtitle, current.accountAvatarUrl), "plansAccount")
        }

        current.otherAccountMessage?.takeIf { it.isNotEmpty() }?.let { warning ->
            addSection(SubscriptionNoticeView.notice(SubscriptionMark.Notice, Language.inappSubscriptionOtherAccountTitle, warning, null, null), "plansOtherAccount")
        }

        if (current.subscribed) {
            addSection(SubscriptionCurrentPlanView.view(current, { manageBlock?.invoke() }), "plansCurrent")
        }

        // While prices load, neither cards nor the no-prices notice is shown.
        val models = if (pricesLoading) emptyList() else SubscriptionPlanCardModel.cardModels(prices, yearly, current.subscribed, current.planId, current.intervalId, table)
        if (models.isNotEmpty()) {
            val control = SubscriptionSegmentControl(listOf(Language.plansMonthly, Language.plansYearly), if (yearly) 1 else 0, 14f, 1.35f)
            // Index 1 means yearly; the setter marks a user choice, then the whole screen is
            // rebuilt with the new interval.
            control.changedBlock = { selected ->
                yearly = selected == 1
                reload()
            }
            addSection(control, "plansInterval")
            intervalControl = control
            val cards = SubscriptionStyle.vertical()
            models.forEach { model ->
                val card = SubscriptionPlanCardView.card(model) { chosen -> planBlock?.invoke(chosen) }
                card.moreBlock = { scrollToComparison(true) }
                // Cards join sections for planCards but skip addSection, so they get no identifier
                // tag here and sit inside the cards stack rather than directly in stack.
                sections += card
                cards.addView(card)
            }
            SubscriptionStyle.add(stack, cards, 16f)
            cardsStack = cards
        } else if (!pricesLoading) {
            addSection(SubscriptionNoticeView.notice(SubscriptionMark.Warning, null, Language.plansPricesNotLoadedGooglePlay, Language.plansRefreshPrices) { refreshPricesBlock?.invoke() }, "plansNoPrices")
        }

        table?.takeIf { it.sections.isNotEmpty() }?.let { matrix ->
            val requested = compareTierId ?: matrix.defaultCompareTierForPlanId(if (current.subscribed) current.planId else null)
            val view = SubscriptionCompareView(matrix, requested, wideCompare)
            // Stored so the next reload() reopens the comparison on the same tier.
            view.tierChangedBlock = { tierId -> compareTierId = tierId }
            addSection(view, "plansCompare", spacing = 24f)
            compareView = view
        }
        table?.takeIf { it.included.isNotEmpty() }?.let { matrix ->
            val view = SubscriptionIncludedView(matrix.included, includedExpanded)
            view.expandedChangedBlock = { expanded -> includedExpanded = expanded }
            addSection(view, "plansIncluded")
        }
        addSection(footerView(), "plansFooter")
        // Runs last so the new cards stack and comparison get the current width rules.
        applyWidth()
    }

    fun scrollToComparison(animated: Boolean) {
        val view = compareView ?: return
        // Aims 16dp above the comparison, clamped to the scrollable range: top 2000 px, margin 48
        // px, stack 2600 px, viewport 1000 px gives min(1952, 1600) = 1600.
        val maxY = Math.max(0, minOf(view.top - SubscriptionStyle.px(16f), Math.max(0, stack.height - scrollView.height)))
        if (animated) scrollView.smoothScrollTo(0, maxY) else scrollView.scrollTo(0, maxY)
        // Moves accessibility focus to the comparison's first child so screen readers follow the
        // scroll.
        view.getChildAt(0)?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Returns the first view whose tag equals the identifier, or null when this reload built no
     * such section.
     */
    fun sectionWithIdentifier(identifier: String): View? = sections.firstOrNull { it.tag == identifier }

    private fun applyWidth() {
        val horizontal = SubscriptionStyle.px(16f)
        // Keeps the content column at most 1040dp wide and centred.
        val side = if (laidOutWidth > 0) Math.max(horizontal, (laidOutWidth - SubscriptionStyle.px(1040f)) / 2) else horizontal
        stack.setPadding(side, horizontal, side, SubscriptionStyle.px(24f + bottomInset))
        cardsStack?.let { container ->
            val wide = wideCards
            container.orientation = if (wide) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            for (index in 0 until container.childCount) {
                // Wide layout splits the row into equal weighted columns; narrow stacks full-width
                // cards.
                val params = if (wide) LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1f) else LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
                if (index > 0) {
                    // The 16dp gap goes between cards only, to the left when wide and above when
                    // narrow.
                    if (wide) params.leftMargin = horizontal else params.topMargin = horizontal
                }
                container.getChildAt(index).layoutParams = params
            }
        }
        compareView?.wide = wideCompare
    }

    /**
     * Restore button, renewal and terms notes, all-in-one note, then privacy and terms links;
     * clicks go to the matching blocks.
     */
    private fun footerView(): View {
        val container = SubscriptionStyle.vertical()
        val restore = SubscriptionStyle.textButton(Language.plansRestore)
        restore.tag = "plansRestore"
        restore.setOnClickListener { restoreBlock?.invoke() }
        SubscriptionStyle.add(container, restore, 12f)
        val autoRenew = SubscriptionStyle.label(12f, false, StockResearchStyle.mutedColor)
        // Both strings share one label, separated by a line break.
        autoRenew.text = "${Language.inappAutoRenewableSubscription}\n${Language.plansTermsMore}"
        SubscriptionStyle.add(container, autoRenew, 12f)
        val allInOne = SubscriptionStyle.label(12f, false, StockResearchStyle.mutedColor)
        allInOne.text = Language.plansAllInOneNote
        SubscriptionStyle.add(container, allInOne, 12f)
        val links = SubscriptionStyle.horizontal()
        val privacy = SubscriptionStyle.textButton(Language.inappPrivacyPolicy)
        privacy.tag = "plansPrivacy"
        privacy.setOnClickListener { privacyBlock?.invoke() }
        val terms = SubscriptionStyle.textButton(Language.inappTermsOfUse)
        terms.tag = "plansTerms"
        terms.setOnClickListener { termsBlock?.invoke() }
        // Equal weights split the link row in half, with a 16dp margin before the terms link.
        links.addView(privacy, LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val termsParams = LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        termsParams.leftMargin = SubscriptionStyle.px(16f)
        links.addView(terms, termsParams)
        SubscriptionStyle.add(container, links, 12f)
        return container
    }
}
