/*
 * Shows the preset stock screens, grouped by discovery section, as tappable cards with a bold
 * name, an explanation and muted condition lines. Tapping a card hands its screen to runBlock, and
 * the card's button saves a renamed copy. viewDidLoad builds the table first, then loadFieldTexts
 * fetches display texts for fields in the background and rebuilds the table so the condition lines
 * can use them. The cards helper is cleared and marked again on every build, and it is used when
 * cells and headers are bound.
 */
package com.alvelia.stock

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import unnamed.applyTextColor

class StockScreenStarterViewController : TableViewController() {

    var runBlock: ((StockScreen) -> Unit)? = null

    val discoverySectionList: List<StockScreenDiscoverySection> = StockScreenDiscovery.sectionList()
    /**
     * Maps a field key to its display text. It stays empty until loadFieldTexts returns, so the
     * first build shows raw keys.
     */
    var fieldTextMap: Map<String, String> = emptyMap()
    val cards = StockScreenCards()

    override fun viewDidLoad() {
        super.viewDidLoad()
        buildReloadTable()
        loadFieldTexts()
    }

    override fun modernCardStyle() = true

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockScreenStartersTitle, Language.stockScreener)
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // Cleared first so the start marks from an earlier build don't pile up with the new ones.
        cards.clear()
        for (section in discoverySectionList) {
            var isFirst = true
            for (preset in section.presetList) {
                val screen = preset.stockScreen
                val meaning = explanation(screen)
                val conditions = conditionText(screen)

                val cellText = SpannableStringBuilder()
                cellText.append(screen.name)
                cellText.setSpan(StyleSpan(Typeface.BOLD), 0, cellText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                cellText.setSpan(ForegroundColorSpan(ModernCard.textColor), 0, cellText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                cellText.append("\n").append(meaning)
                // The +1 skips the newline appended next. The muted, smaller style therefore
                // covers the conditions and the exchange line but not the explanation.
                val detailStart = cellText.length + 1
                cellText.append("\n").append(conditions)
                cellText.setSpan(ForegroundColorSpan(ModernCard.mutedColor), detailStart, cellText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                cellText.setSpan(RelativeSizeSpan(0.88f), detailStart, cellText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val item = CellLabelButton()
                item.isClickable = true
                item.label.maxLines = 20
                item.label.applyTextColor(ModernCard.mutedColor)
                item.label.text = cellText
                item.button.text = Language.stockScreenStarterSave
                item.button.setTextColor(ModernCard.accentColor)

                val icon = iconForSlug(preset.slug)
                stockScreenModernTile(item, icon.first, icon.second, true)

                item.buttonClickedBlock = {
                    save(screen)
                }
                item.cellSelectedBlock = {
                    runBlock?.invoke(screen)
                }

                // Rough height estimate: about 40 characters per explanation line plus one line per condition
                val tailLineCount = meaning.length / 40 + 2
                // Example: an 85-character explanation gives 85/40+2 = 4 lines, and conditions
                // with two newlines give 3 lines, so the height is 24 + 7*19 = 157.
                val conditionLineCount = conditions.count { it == '\n' } + 1
                item.preferredHeight = 24 + (tailLineCount + conditionLineCount) * 19

                // Only the first preset of each discovery section gets a titled section.
                // sectionList.last() is the section just added, so markStart tags that one.
                if (isFirst) {
                    addSingleCellSection(1, section.title, item)
                    cards.markStart(sectionList.last())
                    isFirst = false
                } else {
                    addSingleCellSection(1, item)
                }
            }
        }
    }

    fun conditionText(screen: StockScreen): String {
        val lines = conditionLineList(screen, fieldTextMap).toMutableList()
        // The exchange line always comes last. If exchangeName returns null, the raw exchange code
        // is shown instead.
        lines.add("%s: %s".format(Language.stockScreenStarterExchange, StockExchange.exchangeName(screen.exchange) ?: screen.exchange))
        return lines.joinToString("\n")
    }

    fun iconForSlug(slug: String): Pair<String, Int> {
        // Returns an icon name and an int for stockScreenModernTile. Any slug not listed gets the
        // filter icon with 0.
        return when (slug) {
            "large-cap-gainers" -> Pair("arrow_upward_rounded", 0)
            "large-cap-losers" -> Pair("arrow_downward_rounded", 5)
            "most-active" -> Pair("bar_chart_rounded", 1)
            "sma-50-cross-up" -> Pair("insights_rounded", 2)
            "low-pe-large-cap" -> Pair("price_change_outlined", 3)
            "dividend-payers" -> Pair("savings_outlined", 4)
            else -> Pair("filter_alt_outlined", 0)
        }
    }

    fun save(screen: StockScreen) {
        // The names of all stored screens are passed to copyForSaving so the saved copy gets a
        // name that isn't taken.
        val usedNames = StockScreen.instanceAll.map { it.name }.toSet()
        val saved = copyForSaving(screen, usedNames)
        // The formula stored under the new name is set to null before the screen is saved under
        // that name.
        StockScreenFormula.setFormula(null, saved.name)
        StockScreen.save(saved)
        // Listeners of this notification learn that the list of screens has changed.
        NotificationCenter.postNotification("stockScreenListChanged", null)
        showAnimatedMessage(String.format(Language.stockScreenStarterFormatSaved, saved.name))
    }

    override fun cellViewBindItemWithFooterSection(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        super.cellViewBindItemWithFooterSection(viewHolder, item, section, row)
        cards.bindCell(viewHolder, sectionList, section, row)
    }

    override fun headerViewBindItem(viewHolder: HeaderViewHolder, section: TableSection) {
        super.headerViewBindItem(viewHolder, section)
        cards.bindHeader(viewHolder, section)
    }

    fun loadFieldTexts() {
        StockScreenDiscovery.loadFieldTexts { textMap ->
            if (isAdded) {
                fieldTextMap = castReadOnlyMap(textMap)
                buildReloadTable()
            }
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(runBlock)) return null
        return recreateBlockCarrying(StockScreenStarterViewController::class.java)
    }

    companion object {

        /**
         * Returns the screens of all presets, in the order presetList gives them.
         */
        fun starterList(): List<StockScreen> {
            return StockScreenDiscovery.presetList().map { it.stockScreen }
        }

        fun explanation(screen: StockScreen): String {
            // Returns an empty string when no preset matches the screen.
            return StockScreenDiscovery.presetForScreen(screen)?.explanation ?: stringEmpty
        }

        /**
         * A criterion of the form "key:[min,max]" becomes readable text. For example, "pe:[,15]"
         * becomes "pe ≤ 15", or uses the mapped text in place of pe. A criterion with no colon is
         * added unchanged, without a lookup. A criterion with a colon but no brackets is looked up
         * as a whole.
         */
        fun conditionLineList(screen: StockScreen, fieldTextMap: Map<String, String>): List<String> {
            val result = mutableListOf<String>()
            for (criterion in screen.criteriaList) {
                val separatorIndex = criterion.indexOf(':')
                if (separatorIndex < 0) {
                    result.add(criterion)
                    continue
                }
                var label = criterion.substring(0, separatorIndex)
                val rangeText = criterion.substring(separatorIndex + 1)
                if (rangeText.startsWith("[") && rangeText.endsWith("]")) {
                    val parts = rangeText.substring(1, rangeText.length - 1).split(",")
                    val min = parts.getOrNull(0)?.trim() ?: stringEmpty
                    val max = parts.getOrNull(1)?.trim() ?: stringEmpty
                    // Only the key part before the colon is looked up, and the key is kept when it
                    // has no mapping.
                    label = fieldTextMap[label] ?: label
                    label = when {
                        min.isNotEmpty() && max.isNotEmpty() -> "$label $min – $max"
                        min.isNotEmpty() -> "$label ≥ $min"
                        max.isNotEmpty() -> "$label ≤ $max"
                        else -> label
                    }
                    result.add(label)
                } else {
                    result.add(fieldTextMap[criterion] ?: criterion)
                }
            }
            return result
        }

        /**
         * The preset's exchange, sortBy and limit are copied, and its criteria go into a new list,
         * so later edits to the saved screen don't change the preset's list.
         */
        fun copyForSaving(screen: StockScreen, existingNameSet: Set<String>): StockScreen {
            val added = StockScreen()
            added.exchange = screen.exchange
            added.criteriaList = screen.criteriaList.toMutableList()
            added.sortBy = screen.sortBy
            added.limit = screen.limit

            val baseName = if (screen.name.isNotEmpty()) screen.name else Language.stockNewStockScreen
            // Names are compared through nameKey, so two names with the same key count as a clash.
            val usedKeys = existingNameSet.map { StockScreenFormula.nameKey(it) }.toSet()
            var name = baseName
            // Starting at 2 makes the first suffix " 2". Example: if "Dividend payers" and
            // "Dividend payers 2" are taken, the copy is named "Dividend payers 3".
            var counter = 2
            // Append a number until the name no longer collides with an existing screen
            while (StockScreenFormula.nameKey(name) in usedKeys) {
                name = "$baseName $counter"
                counter++
            }
            added.name = name
            return added
        }
    }
}
