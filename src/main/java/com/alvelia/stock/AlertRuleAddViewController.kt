package com.alvelia.stock

import android.view.View
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import unnamed.CompletionBlock

class AlertRuleAddViewController() : TableViewController() {

    /**
     * Shared with any recreated controller through recreateBlock, so a save that is still running,
     * and its result, survive the view being rebuilt.
     */
    var submission = AlertRuleSubmission()
    var symbol = String()
    var limits = StockAlertRuleLimits()
    var watchlistList = listOf<StockAlertRuleWatchlist>()
    /**
     * Stays null until composedRule first runs; after that every chooser edits this one instance.
     */
    var rule: StockAlertRule? = null
    var message = String()
    var messageIsError = false
    var onWatchlist = false
    var savedBlock: CompletionBlock? = null
    /**
     * True only from viewDidLoad until onDestroyView, so results are never delivered into a
     * torn-down view.
     */
    private var editorReady = false

    private fun deliverSubmission() {
        // consume returns null while no result is waiting; an empty string means success and any
        // other text is the error to show.
        if (!editorReady || parentFragmentManager.isDestroyed) return

        val error = submission.consume() ?: return
        hideLoadingInTableFooter()
        if (error.isNotEmpty()) {
            showMessage(error, true)
            return
        }
        UiUtil.mainActivity?.requestNotificationPermission()
        // The callback is read before popViewController and invoked after it, so it runs once this
        // screen has been removed.
        val block = savedBlock
        popViewController()
        block?.invoke()
    }

    /**
     * Lazily builds the draft with an upper-cased symbol and the default cooldown, then caches it
     * in rule so later calls return the same object.
     */
    fun composedRule(): StockAlertRule {
        rule?.let { return it }
        return StockAlertRule().also {
            it.symbol = symbol.uppercase(Locale.US)
            it.cooldownMinutes = limits.defaultCooldown
            rule = it
        }
    }

    override fun onDestroyView() {
        // Clearing the flag first makes any later observer or posted delivery return early.
        editorReady = false
        super.onDestroyView()
    }

    override fun viewDidLoad() {
        // The message field is not among the values recreateBlock carries, so a recreated screen
        // starts again from the default note.
        if (message.isEmpty()) {
            message = Language.alertRuleNote
        }
        super.viewDidLoad()
        // The draft must exist before the flag is set and the table is built, because both
        // delivery and buildSectionList read it.
        composedRule()
        editorReady = true
        submission.result.observe(viewLifecycleOwner) {
            if (it != null && isResumed) {
                deliverSubmission()
            }
        }
        // After recreation a save may still be running, so the footer spinner is restored from the
        // shared submission state.
        if (submission.busy) {
            showLoadingInTableFooter()
        }
        buildReloadTable()
    }

    override fun onResume() {
        super.onResume()
        // Posting defers delivery until the view is laid out, picking up a result that finished
        // while the screen was paused.
        view?.post {
            if (isResumed) {
                deliverSubmission()
            }
        }
    }

    override fun shouldShowAd(): Boolean = false

    override fun updateNavigationTitle() {
        setNavigationTitle(title = Language.alertRuleAdd, subtitle = Language.alertRules)
        setNavigationButtonRight(R.drawable.icon_gray_save) { saveRule() }
    }

    override fun buildSectionList() {
        super.buildSectionList()
        val value = composedRule()
        addSingleCellSection(
            alertRuleTextCell(text = message, isError = messageIsError, selectedBlock = null)
        )
        addSingleCellSection(
            cell = valueCell(
                Language.alertRuleAppliesTo,
                if (onWatchlist) {
                    Language.alertRuleTargetWatchlist
                } else {
                    Language.alertRuleTargetSymbol
                },
                ::chooseTarget,
            )
        )
        // In watchlist mode the watchlist and cooldown rows replace the symbol row; the symbol
        // itself stays in the draft.
        if (onWatchlist) {
            addSingleCellSection(
                cell = valueCell(Language.watchlist, value.watchlist ?: stringEmpty, ::chooseWatchlist)
            )
            addSingleCellSection(
                cell = valueCell(
                    Language.alertRuleCooldown,
                    StockAlertRule.cooldownTitle(value.cooldownMinutes),
                    ::chooseCooldown,
                )
            )
        } else {
            addSingleCellSection(cell = valueCell(Language.stockSymbol, value.symbol, ::chooseSymbol))
        }
        addSingleCellSection(
            cell = valueCell(
                Language.alertRuleMatch,
                if (value.logic == "any") {
                    Language.alertRuleMatchAny
                } else {
                    Language.alertRuleMatchAll
                },
                ::chooseMatch,
            )
        )
        value.conditionList.forEach {
            addSingleCellSection(
                cell = alertRuleLabelCell(it.text, false) { showConditionActions(it) }.also { cell ->
                    cell.accessoryViewType = AccessoryViewType.Disclosure
                }
            )
        }
        // The add row disappears at the limit; with maxConditions 3 and three conditions present,
        // only the three condition rows show.
        if (value.conditionList.size < limits.maxConditions) {
            addSingleCellSection(
                cell = alertRuleLabelCell(Language.alertRuleAddCondition, true) {
                    editCondition(null)
                }
            )
        }
        addSingleCellSection(
            cell = valueCell(Language.alertRuleNameOptional, value.name, ::chooseName)
        )
    }

    fun valueCell(
        title: String,
        value: String,
        selectedBlock: CompletionBlock,
    ): CellLeftRight =
        CellLeftRight().also {
            it.accessoryViewType = AccessoryViewType.Disclosure
            it.labelLeft.text = title
            it.labelRight.text = value
            it.cellSelectedBlock = selectedBlock
        }

    /**
     * Every section is added through addSingleCellSection, so its first item is taken as the
     * section's view.
     */
    override fun viewForItemInSection(section: TableSection): View = section.list.first() as View

    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(savedBlock)) return null
        // Message, error flag and callback are not carried; the rule draft and submission are
        // passed to the new instance.
        return recreateBlockCarrying(
            AlertRuleAddViewController::class.java,
            AlertRuleAddViewController::symbol,
            AlertRuleAddViewController::limits,
            AlertRuleAddViewController::watchlistList,
            AlertRuleAddViewController::rule,
            AlertRuleAddViewController::onWatchlist,
            AlertRuleAddViewController::submission,
        )
    }

    fun chooseTarget() {
        alertRuleChoose(
            Language.alertRuleAppliesTo,
            listOf(Language.alertRuleTargetSymbol, Language.alertRuleTargetWatchlist),
        ) {
            // Index 1 is the watchlist entry because of the order of the list just above.
            onWatchlist = it == 1
            buildReloadTable()
        }
    }

    fun chooseWatchlist() {
        if (watchlistList.isEmpty()) {
            // Without watchlists there is nothing to choose, so the picker is skipped and an error
            // is shown.
            showMessage(Language.alertRuleWatchlistMissing, true)
            return
        }
        alertRuleChoose(
            Language.watchlist,
            watchlistList.map { "${it.name} (${it.symbolCount})" },
        ) {
            // Labels read like "name (count)" but the chosen index maps back to watchlistList, so
            // only the name is stored.
            composedRule().watchlist = watchlistList[it].name
            buildReloadTable()
        }
    }

    fun chooseCooldown() {
        alertRuleChoose(
            Language.alertRuleCooldown,
            limits.cooldownList.map { StockAlertRule.cooldownTitle(it) },
        ) {
            composedRule().cooldownMinutes = limits.cooldownList[it]
            buildReloadTable()
        }
    }

    fun chooseMatch() {
        alertRuleChoose(
            Language.alertRuleMatch,
            listOf(Language.alertRuleMatchAll, Language.alertRuleMatchAny),
        ) {
            // Index 0 is all and index 1 is any, following the option order passed above.
            composedRule().logic = if (it == 1) "any" else "all"
            buildReloadTable()
        }
    }

    fun chooseName() {
        showTextFieldAlertMessage(
            Language.alertRuleNameOptional,
            stringEmpty,
            composedRule().name,
            stringEmpty,
        ) {
            // With nameMax 5, the input "  Alpha Beta " is trimmed and then cut to "Alpha".
            composedRule().name = it.trim().take(limits.nameMax)
            buildReloadTable()
        }
    }

    fun chooseSymbol() {
        showTextFieldAlertMessage(
            Language.stockSymbol,
            stringEmpty,
            composedRule().symbol,
            stringEmpty,
        ) {
            // Locale.US keeps upper-casing independent of the device language, where some locales
            // map letters differently.
            composedRule().symbol = it.trim().uppercase(Locale.US)
            buildReloadTable()
        }
    }

    /**
     * Runs three prompts in turn, field, then operator, then value; a null existing adds a
     * condition, otherwise that condition is replaced.
     */
    fun editCondition(existing: StockAlertRuleCondition?) {
        alertRuleChoose(
            Language.alertRuleConditions,
            limits.fieldList.map { StockAlertRuleCondition.fieldTitle(it) },
        ) { fieldIndex ->
            val field = limits.fieldList[fieldIndex]
            val fieldTitle = StockAlertRuleCondition.fieldTitle(field)
            alertRuleChoose(
                fieldTitle,
                limits.opList.map { "$fieldTitle ${StockAlertRuleCondition.opTitle(it)}" },
            ) { opIndex ->
                val op = limits.opList[opIndex]
                // The old value is prefilled only when the same field is picked again;
                // toPlainString turns 2.50 into "2.5" and 1.0E7 into "10000000", and zero becomes
                // "0".
                val currentValue = if (existing != null && existing.field == field) {
                    val decimal = BigDecimal.valueOf(existing.value)
                    (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                        .toPlainString()
                } else {
                    stringEmpty
                }
                showTextFieldAlertMessage(
                    "$fieldTitle ${StockAlertRuleCondition.opTitle(op)}",
                    stringEmpty,
                    currentValue,
                    Language.alertRuleValue,
                ) { text ->
                    val parsed = StockAlertRuleCondition.parseValue(text)
                    // Unparseable text is echoed in an error message and the rule is left
                    // unchanged.
                    if (parsed == null) {
                        showMessage("${Language.alertRuleValue}: $text", true)
                    } else {
                        val condition = StockAlertRuleCondition(field, op, parsed)
                        val items = composedRule().conditionList
                        val index = if (existing == null) {
                            -1
                        } else {
                            // Matching is by identity, so an equal but separate condition is never
                            // replaced.
                            items.indexOfFirst { it === existing }
                        }
                        // If the edited condition was removed meanwhile, the index is -1 and
                        // nothing is added back.
                        if (index >= 0) {
                            items[index] = condition
                        } else if (existing == null) {
                            items.add(condition)
                        }
                        // showMessage also rebuilds the table, which makes the new condition
                        // visible.
                        showMessage(Language.alertRuleNote, false)
                    }
                }
            }
        }
    }

    fun showConditionActions(condition: StockAlertRuleCondition) {
        alertRuleChoose(
            condition.text,
            listOf(Language.edit, Language.remove),
        ) {
            if (it == 0) {
                editCondition(condition)
            } else {
                // Removal is by identity too, so only this exact entry goes even if another
                // condition has the same text.
                composedRule().conditionList.removeAll { value -> condition === value }
                buildReloadTable()
            }
        }
    }

    fun showMessage(
        text: String,
        isError: Boolean,
    ) {
        message = text
        messageIsError = isError
        buildReloadTable()
    }

    /**
     * Validates the draft, then starts one create request whose result is delivered later through
     * the shared submission.
     */
    fun saveRule() {
        if (submission.busy) return
        val value = composedRule()
        // Kept so the watchlist can be restored if the request fails.
        val beforeWatchlist = value.watchlist
        if (!onWatchlist) {
            // In symbol mode any earlier chosen watchlist is dropped before sending.
            value.watchlist = null
        } else if (value.watchlist.isNullOrEmpty()) {
            showMessage(Language.alertRuleWatchlistMissing, true)
            return
        }
        // The callback captures this object, not the property, so it finishes the same submission
        // that begin reserved.
        val submission = this.submission
        // begin returning false means no request is started and no spinner is shown.
        if (!submission.begin()) return
        showLoadingInTableFooter()
        StockAlertRuleUtil.createRule(value) {
            // On a non-empty error the chosen watchlist is put back so a retry in watchlist mode
            // keeps it.
            if (!it.isNullOrEmpty()) {
                value.watchlist = beforeWatchlist
            }
            submission.finish(it)
        }
    }

}
