/*
 * Shows the results of a stock screen as a table, with a summary card added as the first section
 * and a share action for the screen's criteria. On load it starts two asynchronous fetches, one
 * for field display texts and one for the total match count. Each callback stores its value and
 * then calls buildReloadTable, so the card's chips and count text use the new data. The summary
 * section is marked with SUMMARY_SECTION_ID, so cell binding skips it and the item view returns
 * the card built for it. The companion helpers turn the same screen data into chips, count text
 * and plain text lines.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import unnamed.SectionUtil

class StockScreenResultViewController : StockGroupListViewController() {

    var stockScreen: StockScreen? = null
    var totalMatches: Long? = null
    /**
     * When true, loadTotalMatches does not fetch, even if totalMatches is still null.
     */
    var totalFromRun = false
    /**
     * Starts empty, so conditions are shown without display texts until loadFieldTexts fills this
     * map.
     */
    var fieldTextMap: Map<String, String> = emptyMap()

    override fun viewDidLoad() {
        super.viewDidLoad()
        loadFieldTexts()
        loadTotalMatches()
    }

    override fun buildActionItemList(): MutableList<ActionItem> {
        val actionItemList = super.buildActionItemList()
        actionItemList.add(
            ActionItem.create(Language.stockScreenDiscoveryShareCriteria, R.drawable.icon_gray_share) {
                shareCriteria()
            }.withIcon("ios_share_rounded", 3)
        )
        return actionItemList
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // Without a screen, only the base sections are shown and no summary card is added.
        val screen = stockScreen ?: return
        val section = TableSection.create(
            mutableListOf<Any>(buildSummaryCardView(screen)),
            ctx,
            sectionParameters
        )
        section.id = SUMMARY_SECTION_ID
        // Inserting at index 0 keeps the summary card above every section that the base class
        // builds.
        sectionList.add(0, section)
    }

    fun buildSummaryCardView(screen: StockScreen): View {
        val stockQuoteList = availableStockQuoteList
        val preset = StockScreenDiscovery.presetForScreen(screen)
        val view = StockScreenSummaryCardView(
            ctx,
            displayCountText(stockQuoteList.size, totalMatches),
            preset?.explanation,
            chipList(screen, fieldTextMap),
            StockScreenDiscovery.quoteObservation(stockQuoteList)
        )

        val container = FrameLayout(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The bottom padding is smaller than the other three sides, so the card sits closer to
            // the list below it.
            setPadding(
                with(UiUtil) { 12.0.toPixelInt() },
                with(UiUtil) { 12.0.toPixelInt() },
                with(UiUtil) { 12.0.toPixelInt() },
                with(UiUtil) { 8.0.toPixelInt() }
            )
        }
        container.addView(
            view,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )
        return container
    }

    override fun cellViewBindItem(vh: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // The summary row already holds a finished card view, so base binding is skipped for it.
        if (section.id == SUMMARY_SECTION_ID) {
            return
        }
        super.cellViewBindItem(vh, item, section, row)
    }

    override fun viewForItemInSection(section: TableSection): View {
        if (section.id == SUMMARY_SECTION_ID) {
            // The summary section's only item is the container from buildSummaryCardView, and it
            // is returned as the row view.
            return SectionUtil.sectionItem(section) as View
        }
        return super.viewForItemInSection(section)
    }

    fun loadFieldTexts() {
        // Runs the fetch only once, because after a non-empty result the map is no longer empty.
        if (fieldTextMap.isNotEmpty()) return
        StockScreenDiscovery.loadFieldTexts { result ->
            val result = castReadOnlyMap<String, String>(result)
            // A result that arrives after the controller is detached, or an empty result, is
            // dropped and leaves the current texts in place.
            if (isAdded && result.isNotEmpty()) {
                fieldTextMap = result
                buildReloadTable()
            }
        }
    }

    fun loadTotalMatches() {
        val screen = stockScreen ?: return
        // Skips the fetch when a count is already known or when totalFromRun is set.
        if (totalMatches != null || totalFromRun) return
        StockScreenDiscovery.loadTotalMatches(screen) { result ->
            if (isAdded && result != null) {
                totalMatches = result as Long
                buildReloadTable()
            }
        }
    }

    fun shareCriteria() {
        val screen = stockScreen ?: return
        AppUtil.shareUrl(
            StockScreenDiscovery.publicCriteriaUrl(screen),
            Language.stockScreener
        )
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // fieldTextMap is not carried over; loadFieldTexts fetches it again whenever it is empty.
        return recreateBlockCarrying(
            StockScreenResultViewController::class.java,
            StockScreenResultViewController::chartRange,
            StockScreenResultViewController::stockQuoteGroupList,
            StockScreenResultViewController::stockScreen,
            StockScreenResultViewController::totalMatches,
            StockScreenResultViewController::totalFromRun,
            StockScreenResultViewController::title,
            StockScreenResultViewController::subtitle
        )
    }

    companion object {
        const val SUMMARY_SECTION_ID = "stockScreenSummary"

        fun chipList(
            screen: StockScreen,
            fieldTextMap: Map<String, String>
        ): List<StockScreenSummaryChip> {
            val chipList = mutableListOf<StockScreenSummaryChip>()

            // Falls back to the raw exchange value when no name is found, and the chip is left out
            // only if that value is empty.
            val scopeText = StockExchange.exchangeName(screen.exchange) ?: screen.exchange
            if (scopeText.isNotEmpty()) {
                chipList.add(
                    StockScreenSummaryChip(
                        R.drawable.icon_gray_world,
                        scopeText,
                        Language.stockScreenDiscoveryScope
                    )
                )
            }

            // An empty sort name falls back to the raw sortBy value.
            val sortText = StockScreen.sortByName(screen.sortBy)
                .ifEmpty { screen.sortBy }
            if (sortText.isNotEmpty()) {
                chipList.add(
                    StockScreenSummaryChip(
                        R.drawable.icon_gray_sort,
                        sortText,
                        Language.stockScreenDiscoveryRanking
                    )
                )
            }

            // Condition chips come after the scope and ranking chips and have no label.
            for (condition in StockScreenStarterViewController.conditionLineList(screen, fieldTextMap)) {
                chipList.add(
                    StockScreenSummaryChip(
                        R.drawable.icon_gray_filter,
                        condition,
                        null
                    )
                )
            }
            return chipList
        }

        fun displayCountText(displayed: Int, total: Long?): String {
            // The total is shown only if it is at least the displayed count; with 20 displayed, a
            // total of 150 uses the total format, while a null total or a total of 10 uses the
            // unavailable format.
            return if (total != null && total >= displayed) {
                String.format(
                    Language.stockScreenDiscoveryDisplayedTotalFormat,
                    displayed,
                    total
                )
            } else {
                String.format(
                    Language.stockScreenDiscoveryDisplayedTotalUnavailableFormat,
                    displayed
                )
            }
        }

        fun headerLines(
            screen: StockScreen,
            fieldTextMap: Map<String, String>?,
            stockQuoteList: List<StockQuote>,
            total: Long?
        ): List<String> {
            val lines = mutableListOf<String>()
            val preset = StockScreenDiscovery.presetForScreen(screen)
            // The preset explanation comes first, and only when it is present and non-empty.
            if (!preset?.explanation.isNullOrEmpty()) {
                lines.add(preset!!.explanation)
            }
            lines.add(
                "${Language.stockScreenDiscoveryScope}: " +
                    (StockExchange.exchangeName(screen.exchange) ?: screen.exchange)
            )
            // A null map is treated as empty, so the condition lines are still listed, just
            // without display texts.
            lines.addAll(StockScreenStarterViewController.conditionLineList(screen, fieldTextMap ?: emptyMap()))
            lines.add(
                "${Language.stockScreenDiscoveryRanking}: " +
                    (StockScreen.sortByName(screen.sortBy).ifEmpty { screen.sortBy })
            )
            lines.add(displayCountText(stockQuoteList.size, total))
            lines.add("${Language.stockScreenDiscoveryQuoteObservations}: ${StockScreenDiscovery.quoteObservation(stockQuoteList)}")
            return lines
        }
    }
}
