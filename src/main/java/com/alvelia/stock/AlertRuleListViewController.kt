/*
 * Shows the user's stock alert rules as a table of one-cell sections: a message cell first, then a
 * sign-in link, an add link, or two cells per rule. loadRules fetches the list through
 * StockAlertRuleUtil, stores it in ruleList and rebuilds the table through showMessage;
 * isLoadingRules keeps loads from overlapping. Pausing, resuming or deleting a rule calls back
 * into finishChange, which either shows the error or reloads. Adding a rule pushes an add screen
 * whose save callback reloads this list.
 */
package com.alvelia.stock

import android.view.View

class AlertRuleListViewController : TableViewController() {
    /**
     * Kept across recreation and handed to the add screen as its starting symbol.
     */
    var symbol: String = stringEmpty
    /**
     * Stays null until the first load returns; while it is null, the footer spinner shows and the
     * table has only the message cell.
     */
    var ruleList: StockAlertRuleList? = null
    var message: String = stringEmpty
    var messageIsError: Boolean = false
    /**
     * Cleared in the load callback before the attachment check, so a result that arrives after the
     * screen is gone does not block later loads.
     */
    var isLoadingRules: Boolean = false

    /**
     * Only symbol survives recreation; the rules and the message are loaded again.
     */
    override fun recreateBlock() = recreateBlockCarrying(AlertRuleListViewController::class.java, AlertRuleListViewController::symbol)

    override fun viewDidLoad() {
        // The intro text is only a default, so a message set before the view loads is kept.
        if ((message.count() == 0)) message = Language.alertRuleIntro

        super.viewDidLoad()
        loadRules()
    }

    /**
     * Every section is built by addSingleCellSection, so its first entry is the only cell to show.
     */
    override fun viewForItemInSection(section: TableSection): View = section.list.first() as View

    override fun shouldShowAd(): Boolean {
        return false  }

    override fun buildActionItemList(): List<ActionItem> {
        return arrayListOf(
            (ActionItem.create(Language.alertRuleAdd, R.drawable.icon_gray_add, ::addRule)
                .withIcon("add_rounded", 0)),
            (ActionItem.create(Language.actionRefreshData, R.drawable.icon_gray_refresh, ::loadRules)
                .withIcon("refresh_rounded", 1))
        )
    }

    override fun viewWillAppear() {
        super.viewWillAppear()
        loadRules()
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.alertRules)
        setNavigationButtonRight(R.drawable.icon_gray_add, { addRule() })
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(
            arrayListOf(
                ToolbarItem(R.drawable.icon_gray_add, { addRule() }),
                ToolbarItem(R.drawable.icon_gray_refresh, { loadRules() })
            ))
    }

    override fun buildSectionList() {
        super.buildSectionList()

        this.addSingleCellSection(alertRuleTextCell(message, messageIsError, null))

        val list = this.ruleList

        // Before the first load returns, only the message cell is shown.
        if ((list == null)) return

        if ((list.state == StockAlertRuleListState.SignedOut)) {
            this.addSingleCellSection(alertRuleLabelCell(Language.signIn, true, { showSignIn() }))
            return
        }

        // Any other state, such as Unavailable, adds no rows; messageForList supplies its text for
        // the message cell instead.
        if ((list.state == StockAlertRuleListState.Loaded)) {
            if (list.ruleList.isEmpty()) {
                this.addSingleCellSection(
                    alertRuleLabelCell(
                        Language.alertRuleAdd,
                        true,
                        {
                            addRule()
                        }))
                return
            }

            // Each rule adds two sections, a title and a detail line, and tapping either opens the
            // same action choice.
            list.ruleList
                .forEach({ rule ->
                    this.addSingleCellSection(
                        alertRuleLabelCell(
                            rule.title,
                            true,
                            {
                                showActionsForRule(rule)
                            }))
                    this.addSingleCellSection(
                        alertRuleTextCell(
                            detailForRule(rule),
                            false,
                            {
                                showActionsForRule(rule)
                            }))
                })
        }
    }

    fun loadRules() {
        if (this@AlertRuleListViewController.isLoadingRules) return

        this@AlertRuleListViewController.isLoadingRules = true
        if ((this@AlertRuleListViewController.ruleList == null)) {
            this@AlertRuleListViewController.showLoadingInTableFooter()
        }

        StockAlertRuleUtil.loadRuleList({ ruleList ->
            this@AlertRuleListViewController.isLoadingRules = false
            // If the screen was detached while loading, the result is dropped and ruleList keeps
            // its old value.
            if (!this@AlertRuleListViewController.isAdded || this@AlertRuleListViewController.view == null) return@loadRuleList
            this@AlertRuleListViewController.hideLoadingInTableFooter()
            this@AlertRuleListViewController.ruleList = ruleList
            // Loading replaces any earlier message, including an error, with the non-error text
            // for the new list.
            this@AlertRuleListViewController.showMessage(messageForList(ruleList), false)
        })
    }

    /**
     * Needs a signed-in user and a Loaded list, because the add screen takes its limits and
     * watchlists from that list; otherwise it only starts a load and the user must tap again.
     */
    fun addRule() {
        if (!User.isLogedIn) {
            showSignIn()
            return
        }

        val list = this@AlertRuleListViewController.ruleList
        if (((list == null) || (list.state != StockAlertRuleListState.Loaded))) {
            loadRules()
            return
        }

        val controller = AlertRuleAddViewController()
            .apply {
            this.symbol = this@AlertRuleListViewController.symbol
            this.limits = list.limits
            this.watchlistList = list.watchlistList
            }

        // Reloads this list once the added rule is saved; the binding is re-applied whenever the opener is bound again
        val binding: (AlertRuleListViewController, AlertRuleAddViewController) -> Unit = { opener, opened ->
            opened.savedBlock = { opener.loadRules() }
        }
        binding(this, controller)
        val openedClass = controller.javaClass
        val earlierBinding = controller.openerBinding
        // Any existing openerBinding still runs first; savedBlock is set again only when the
        // opener is this list type and the opened screen has the class captured above.
        controller.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is AlertRuleListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as AlertRuleAddViewController)
            }
        }
        pushViewController(controller)
    }

    fun removeRule(rule: StockAlertRule) {
        StockAlertRuleUtil.removeRule(rule, { errorMessage -> finishChange(errorMessage) })
    }

    fun setStatus(status: String, rule: StockAlertRule) {
        StockAlertRuleUtil.setStatus(status, rule, { errorMessage -> finishChange(errorMessage) })
    }

    /**
     * A non-empty errorMessage is shown as an error and skips the reload; a null or empty one
     * reloads the list.
     */
    fun finishChange(errorMessage: String?) {
        if (!this@AlertRuleListViewController.isAdded || this@AlertRuleListViewController.view == null) return

        val text = errorMessage
        if ((text != null) && text.count() > 0) {
            this@AlertRuleListViewController.showMessage(text, true)
            return
        }

        loadRules()
    }

    fun showSignIn() {
        UserSigninViewController()
            .apply {
            // The reload waits for the FinabaseV2Lane.maybeGrant callback and is skipped if the
            // screen has been detached by then.
            userDidSigninBlock = {
                FinabaseV2Lane.maybeGrant({ _ ->
                    if (this@AlertRuleListViewController.isAdded && this@AlertRuleListViewController.view != null) {
                        this@AlertRuleListViewController.loadRules()
                    }
                })
            }
        }.let({
            pushViewController(it)
        })
    }

    /**
     * titleList and actionList are filled in step, so the index chosen in alertRuleChoose selects
     * the matching action. For example, an active watchlist rule with hits A, B, A, C, D offers
     * Open A, Open B, Open C, Pause and Delete.
     */
    fun showActionsForRule(rule: StockAlertRule) {
        val titleList = ArrayList<String>()
        val actionList = ArrayList<() -> Unit>()
        val symbolList = ArrayList<String>()

        // Watchlist rules offer up to three distinct recently hit symbols
        if (rule.isWatchlistRule) {
            rule.recentHitList.forEach({ hit ->
                if (!symbolList.contains(hit.symbol) && (symbolList.size < 3)) {
                    symbolList.add(hit.symbol)
                }
            })
        }
        else if (rule.symbol.count() > 0) {
            symbolList.add(rule.symbol)
        }

        symbolList.forEach({ addSymbol ->
            titleList.add(String.format(Language.alertRuleOpenSymbol, addSymbol))
            actionList.add({ showStockQuoteDetailViewController(addSymbol) })
        })

        // Any status other than active sets the rule back to active; it is labeled as re-arm when
        // triggered and as resume otherwise.
        if ((rule.status == "active")) {
            titleList.add(Language.alertRulePause)
            actionList.add({ setStatus("paused", rule) })
        }
        else {
            titleList.add(if ((rule.status == "triggered")) Language.alertRuleRearm else Language.alertRuleResume)
            actionList.add({ setStatus("active", rule) })
        }

        titleList.add(Language.delete)
        actionList.add({ removeRule(rule) })

        alertRuleChoose(
            rule.title,
            titleList,
            { index -> actionList[index].invoke() })
    }

    fun showStockQuoteDetailViewController(symbol: String) {
        StockQuoteDetailViewController()
            .apply {
            stockQuote = StockQuote.create(symbol)
            }.let({
                pushViewController(it)
            })
    }

    /**
     * The summary takes the first line; the second line joins the status title and, for watchlist
     * rules only, the missing-watchlist note, the cooldown and the recent hit symbols, using " ·
     * ".
     */
    fun detailForRule(rule: StockAlertRule): String {
        val partList = mutableListOf<String>(rule.statusTitle)

        if (rule.isWatchlistRule) {
            // A negative symbol count marks a missing watchlist; zero is not flagged.
            if ((rule.watchlistSymbolCount < 0)) {
                partList.add(Language.alertRuleWatchlistMissing)
            }

            partList.add("${Language.alertRuleCooldown}: ${StockAlertRule.cooldownTitle(rule.cooldownMinutes)}")

            if (rule.recentHitList.isNotEmpty()) {
                partList.add(String.format(Language.alertRuleRecentHits, rule.recentHitList.joinToString(", ") { hit -> hit.symbol }))
            }
        }

        return "${rule.summary}\n${partList.joinToString(" · ")}"
    }

    fun messageForList(list: StockAlertRuleList): String {
        val stringBuilder: StringBuilder
        val text: String

        // The SignedOut and Unavailable states return fixed texts before the rules are checked, so
        // their ruleList is never read here.
        if ((list.state == StockAlertRuleListState.SignedOut)) return Language.alertRuleSignIn
        if ((list.state == StockAlertRuleListState.Unavailable)) return Language.alertRuleUnavailable

        // An empty list shows the empty text and the intro, with a blank line between them.
        if (list.ruleList.isEmpty()) {
            stringBuilder = StringBuilder()
            stringBuilder.append("${Language.alertRuleEmpty}\n\n${Language.alertRuleIntro}")
            text = stringBuilder.toString()
        }
        else {
            text = Language.alertRuleNote
        }

        return text
    }

    /**
     * Every status change ends here, and the whole table is rebuilt from message, messageIsError
     * and ruleList.
     */
    fun showMessage(text: String, isError: Boolean) {
        this@AlertRuleListViewController.message = text
        this@AlertRuleListViewController.messageIsError = isError
        buildReloadTable()
    }
}
