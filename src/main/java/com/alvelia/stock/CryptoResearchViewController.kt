/*
 * Shows cryptocurrency research in a table: either market-wide data (Markets, Historical,
 * Exchanges) or, once a coin id, symbol or history coin is set, one coin's detail, price history
 * or holder-count history. A one-second ticker on the main looper calls tick(), which loads the
 * "overview" and "research" endpoints through load() on separate intervals and rebuilds the table
 * when the earliest known expiry has passed. buildSectionList() turns the overview and research
 * maps, plus the mode, sort, range and search state, into CryptoResearchRow lists and an optional
 * chart section. rebuild() reruns it while keeping the scroll position. Tapping a row pushes a new
 * controller that carries the same maps, opens a link, or refreshes, and the lifecycle callbacks
 * start and stop the ticker.
 */
package com.alvelia.stock

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SearchView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.plusAssign
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import java.net.URI
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The header of radio groups and search view is only built when neither coinID nor coinSymbol is
 * set, so detail screens show just the list and chart.
 */
class CryptoResearchViewController : TableViewController() {
    /**
     * Held as a Double so it compares directly with CryptoResearchData.number results;
     * researchCoinID() accepts it only when it is positive and whole.
     */
    var coinID: Double? = null
    var coinSymbol: String? = null
    var mode = 0 // 0 Markets, 1 Historical, 2 Exchanges
    var sort = 0 // Markets: 0 All, 1 Gainers, 2 Losers, 3 Volume, 4 Peg; Historical: 0 Total Cap, 1 BTC Dominance, 2 ETH Dominance
    /**
     * onModeSelected resets this to 0 (1D) for Historical and to 1 (24h) for the other modes.
     */
    var range = 1 // Markets: 0 1h, 1 24h, 2 7d; Historical: 0 1D, 1 30D, 2 1Y
    /**
     * Only the Markets list uses this, as a case-insensitive substring match on "ticker · name".
     */
    var searchText = ""
    /**
     * Passed on from the parent controller when a row is tapped and carried across recreation, so
     * a pushed screen has data before its own loads run.
     */
    var overview: Map<*, *> = emptyMap<String, Any>()
    var research: Map<*, *> = emptyMap<String, Any>()
    var rows: List<CryptoResearchRow> = emptyList()
        private set
    var chartPoints: List<Map<*, *>> = emptyList()
        private set
    /**
     * When set, the screen shows this coin's history: holder counts if historyHolders is true,
     * otherwise the price bundle chosen by historyLegacy.
     */
    var historyCoin: Map<*, *>? = null
    var historyLegacy = false
    var historyHolders = false
    /**
     * Vertical container for the three scrollable radio groups and the search view, added only on
     * the market-wide screen.
     */
    private val controls = LinearLayout(ctx)
    private val modeGroup = RadioGroup(ctx)
    private val sortGroup = RadioGroup(ctx)
    private val rangeGroup = RadioGroup(ctx)
    private val search = SearchView(ctx)
    private val modeScroll = HorizontalScrollView(ctx)
    private val sortScroll = HorizontalScrollView(ctx)
    private val rangeScroll = HorizontalScrollView(ctx)
    /**
     * Bound to the main looper so every tick, and the rebuild it may trigger, runs on the UI
     * thread.
     */
    private val timer = Handler(Looper.getMainLooper())
    /**
     * Seconds since the epoch of the last overview load; zero makes the next tick load at once.
     */
    private var lastOverview = 0.0
    var lastResearch = 0.0
    /**
     * Freshness seen at the previous tick, so a change from fresh to stale triggers an immediate
     * overview reload.
     */
    private var overviewWasFresh = false
    /**
     * Time in seconds after which the table must be rebuilt because a record expires;
     * buildSectionList() sets it.
     */
    private var nextExpiry = 0.0
    /**
     * Endpoint names with a request in flight; load() adds a name here and refuses a second
     * request while the name is present.
     */
    val pending = mutableSetOf<String>()
    /**
     * Reposts itself every 1000 ms and stops rescheduling once the fragment is detached, its view
     * is gone or it is hidden, so only foreground() can restart it.
     */
    private val ticker = object : Runnable {
        override fun run() {
            if (!isAdded || view == null || isHidden) return
            tick()
            timer.postDelayed(this, 1000)
        }
    }

    /**
     * tick() uses this to skip research loads on a detail screen whose coin id cannot be resolved.
     */
    val isCoinDetail: Boolean get() = coinID != null || historyCoin != null || coinSymbol != null

    private fun dp(value: Int) = with(UiUtil) { value.toPixelInt() }
    /**
     * Seconds as a Double, matching the second-based timestamps in the data.
     */
    private fun now() = System.currentTimeMillis() / 1000.0
    /**
     * Treats the value as Unix seconds and multiplies by 1000 for Date; a non-numeric value gives
     * a dash.
     */
    private fun date(value: Any?): String {
        val seconds = CryptoResearchData.number(value) ?: return "—"
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
            .format(Date((seconds * 1000).toLong()))
    }
    /**
     * Formats a day as yyyy-MM-dd in UTC whatever the device zone is, so day labels match UTC day
     * boundaries; a new formatter is built on each call.
     */
    private fun utcDay(seconds: Double): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date((seconds * 1000).toLong()))
    /**
     * Up to 8 fraction digits when the magnitude is below 1, so small prices stay visible, and 2
     * otherwise; in a US locale 1234.5678 gives "1,234.57" and 0.5 gives "0.5".
     */
    private fun format(value: Any?, suffix: String = ""): String {
        val number = CryptoResearchData.number(value) ?: return "—"
        val formatter = NumberFormat.getNumberInstance()
        formatter.maximumFractionDigits = if (kotlin.math.abs(number) < 1) 8 else 2
        return formatter.format(number) + suffix
    }
    /**
     * Builds the rows for a holder-count change over the given number of days from
     * solHolderPeriod: a "not available" row plus an optional warning when the status is not
     * "available", otherwise a change row and a detail row.
     */
    private fun holderPeriodRows(nativeSol: Map<*, *>, days: Int): List<CryptoResearchRow> {
        val title = "${Language.change} · $days ${Language.days}"
        val period = CryptoResearchData.solHolderPeriod(nativeSol, days)
        // Reads a timestamp under the given key and formats it as a UTC day; the key is expected
        // to hold a number for any status that uses it.
        fun day(key: String) = utcDay(CryptoResearchData.number(period?.get(key))!!)
        // A null period also takes this branch, since its status is null; it then yields only the
        // not-available row because the warning is null.
        if (period?.get("status") != "available") {
            val warning = when (period?.get("status")) {
                "history-too-short" -> String.format(Language.cryptoHolderHistoryTooShort, day("baselineTime"), day("historyStart"))
                "missing-baseline" -> String.format(Language.cryptoHolderMissingBaseline, day("baselineTime"))
                "no-completed-day" -> Language.cryptoHolderNoCompletedDay
                else -> null
            }
            // listOfNotNull drops the warning row when the status matches none of the known cases.
            return listOfNotNull(
                CryptoResearchRow(title, Language.stockMetricNotAvailable, null, null, false, null, false, false),
                warning?.let { CryptoResearchRow(it, "", null, null, false, null, false, false) },
            )
        }
        val baseline = CryptoResearchData.number(period?.get("baselineCount"))!!
        // "count" holds the change over the period, not the latest total; the totals appear in the
        // detail row.
        val change = CryptoResearchData.number(period?.get("count"))!!
        // Only positive changes get a plus sign, because negatives carry their own minus; for
        // example, change 150 on baseline 10000 shows "+150 (+1.50%)".
        val sign = if (change > 0) "+" else ""
        val percent = NumberFormat.getPercentInstance().apply {
            minimumFractionDigits = 2; maximumFractionDigits = 2
        }.format(change / baseline)
        val detail = "${day("baselineTime")} → ${day("latestTime")} UTC\n" +
            "${format(period?.get("baselineCount"))} → ${format(period?.get("latestCount"))}"
        return listOf(
            CryptoResearchRow(title, "$sign${format(change)} ($sign$percent)", null, null, false, null, false, false),
            CryptoResearchRow(detail, "", null, null, false, null, false, false),
        )
    }
    /**
     * Picks the chart's value key: holderCount or close for a history coin; otherwise the
     * Historical sort index clamped to 0..2, so sort 1 selects bitcoinDominance.
     */
    private fun metric(): String =
        if (historyCoin != null) if (historyHolders) "holderCount" else "close"
        else listOf("marketCap", "bitcoinDominance", "ethereumDominance")[sort.coerceIn(0, 2)]

    /**
     * Resolves the id from coinID, then the history coin's id, then the overview coin whose
     * detailSymbols contain coinSymbol; singleOrNull gives null for zero or several matches.
     */
    internal fun researchCoinID(): Long? {
        val id = coinID ?: CryptoResearchData.number(historyCoin?.get("id")) ?: coinSymbol?.let { symbol ->
            CryptoResearchData.coins(overview, now()).filter { (it["detailSymbols"] as? List<*>)?.contains(symbol) == true }.singleOrNull()
                ?.let { CryptoResearchData.number(it["id"]) }
        }
        // Only positive whole numbers pass: 42.0 becomes 42, while 42.5, 0 or a negative value
        // give null.
        if (id == null || id <= 0 || id % 1.0 != 0.0) return null
        return id.toLong()
    }

    /**
     * Zeroing both timestamps makes the following tick load the overview and, if allowed, the
     * research at once.
     */
    fun refresh() {
        lastOverview = 0.0
        lastResearch = 0.0
        tick()
    }

    /**
     * Only the research endpoint gets a coin query parameter, and only when an id resolves; the
     * market-wide research request has none.
     */
    fun urlFor(endpoint: String): String {
        val url = "https://api.marketdata.example/v2/market/crypto/$endpoint"
        val coinID = if (endpoint == "research") researchCoinID() else null
        return coinID?.let { "$url?coin=$it" } ?: url
    }

    /**
     * Reloads the overview every 60 s while it is fresh, every 30 s while it is stale, and
     * immediately when it has just turned stale; for example, with a fresh overview and
     * lastOverview 100, now 150 loads nothing and now 160 loads.
     */
    private fun tick() {
        val now = now()
        val fresh = CryptoResearchData.fresh(overview, now)
        if ((!fresh && overviewWasFresh) || now - lastOverview >= if (fresh) 60 else 30) {
            lastOverview = now
            load("overview")
        }
        // Research reloads every 300 s; on a detail screen only when researchCoinID() resolves.
        if (now - lastResearch >= 300 && (!isCoinDetail || researchCoinID() != null)) {
            lastResearch = now
            load("research")
        }
        // Saved after the checks so the next tick can detect the edge from fresh to stale.
        overviewWasFresh = fresh
        // Between expiries the table is left as built by this method.
        if (now >= nextExpiry) rebuild()
    }

    /**
     * Removes any queued ticker first, so the three lifecycle callbacks that call this never post
     * it twice, then zeroes the timestamps so the first tick loads both endpoints.
     */
    private fun foreground() {
        background()
        if (!isAdded || view == null || isHidden) return
        lastOverview = 0.0
        lastResearch = 0.0
        timer.post(ticker)
    }

    private fun background() = timer.removeCallbacks(ticker)

    private fun onSortSelected(value: Int) { sort = value; rebuild() }
    private fun onRangeSelected(value: Int) { range = value; rebuild() }
    /**
     * Resets sort and range to the new mode's defaults, then rebuilds the filter buttons because
     * their labels depend on the mode.
     */
    private fun onModeSelected(value: Int) {
        mode = value; sort = 0; range = if (value == 1) 0 else 1
        search.clearFocus(); hideKeyboard()
        configureFilters()
        rebuild()
    }

    /**
     * Clears the listener before rebuilding so the initial check does not fire changed; the
     * listener is attached afterwards and passes the checked child's index, not its view id.
     */
    private fun choices(group: RadioGroup, labels: List<String>, selected: Int, changed: (Int) -> Unit) {
        group.setOnCheckedChangeListener(null); group.removeAllViews()
        labels.forEachIndexed { index, label ->
            val button = RadioButton(ctx).apply {
                // Generated ids let the listener map checkedId back to a child index.
                id = View.generateViewId()
                text = label
                textSize = 13f
                gravity = android.view.Gravity.CENTER
                // With the radio circle removed, only the state-list background and text colour
                // show which button is checked.
                buttonDrawable = null
                setPadding(dp(10), 0, dp(10), 0)
                isSingleLine = true
                minimumWidth = 0
                minimumHeight = 0
                setTextColor(ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                    intArrayOf(android.graphics.Color.WHITE, Color.black),
                ))
                background = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_checked), ColorDrawable(0xFF4E94D0.toInt()))
                    addState(intArrayOf(), ColorDrawable(Color.background))
                }
            }
            group.addView(button, RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT).apply { weight = 1f })
            // This check runs while no listener is attached, so building the buttons never calls
            // changed.
            if (index == selected) group.check(button.id)
        }
        group.setOnCheckedChangeListener { _, checkedId ->
            val index = (0 until group.childCount).firstOrNull { group.getChildAt(it).id == checkedId }
            if (index != null) changed(index)
        }
    }

    /**
     * Sets the labels and visibility for each mode: Markets shows all three rows plus search,
     * Historical hides search, and Exchanges shows only the mode row.
     */
    private fun configureFilters() {
        choices(sortGroup, if (mode == 1) listOf(Language.cryptoTotalMarketCap, "BTC %", "ETH %") else listOf(Language.all, Language.stockTrendGainers, Language.stockTrendLosers, Language.volume, Language.cryptoPegWatch), sort) { onSortSelected(it) }
        choices(rangeGroup, if (mode == 1) listOf("1D", "30D", "1Y") else listOf("1h", "24h", "7d"), range) { onRangeSelected(it) }
        (modeScroll.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin = if (mode == 2) 0 else dp(8)
        (rangeScroll.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin = if (mode == 0) dp(8) else 0
        search.visibility = if (mode == 0) View.VISIBLE else View.GONE
        sortScroll.visibility = if (mode == 2) View.GONE else View.VISIBLE
        rangeScroll.visibility = if (mode == 2) View.GONE else View.VISIBLE
        // These heights add up the header: for Markets, padding 8 + mode 32 + 8 + sort 36 + 8 +
        // range 32 + 8 + search 56 + padding 8 = 196; for Historical, 8+32+8+36+8+32+8 = 132; for
        // Exchanges, 8+32+8 = 48.
        topMargin = when (mode) { 0 -> 196; 1 -> 132; else -> 48 }
        // The controls fill the space above the list, so their height follows the top margin.
        val margin = topMargin
        controls.updateLayoutParams { height = dp(margin) }
        // Inside this block topMargin means the layout params' field, which is why the
        // controller's value was copied into margin first.
        recyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> { topMargin = dp(margin) }
    }

    /**
     * Each group sits in its own horizontal scroll view, 32 dp tall with an 8 dp gap below,
     * appended to controls in call order.
     */
    private fun wrapScroll(group: RadioGroup, view: HorizontalScrollView = HorizontalScrollView(ctx)) {
        group.orientation = LinearLayout.HORIZONTAL
        view.isFillViewport = true; view.isHorizontalScrollBarEnabled = false
        // Filling the viewport lets the weighted buttons stretch across the width when they fit
        // and scroll when they do not.
        view.addView(group, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        controls.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(32)).apply { bottomMargin = dp(8) })
    }

    /**
     * Checks in order: history rows, coin rows, links, then the unavailable row; pushed
     * controllers receive the current overview and research maps so they can draw at once.
     */
    private fun onRowTap(row: CryptoResearchRow, controller: CryptoResearchViewController) = when {
        row.historyCoin != null -> controller.pushViewController(CryptoResearchViewController().apply {
            historyCoin = row.historyCoin
            // coinID is also set from the history coin so researchCoinID() resolves and research
            // loads on the pushed screen.
            coinID = CryptoResearchData.number(row.historyCoin["id"])
            historyLegacy = row.legacy
            historyHolders = row.historyHolders
            overview = controller.overview
            research = controller.research
        })
        row.coinID != null -> controller.pushViewController(CryptoResearchViewController().apply {
            coinID = row.coinID
            overview = controller.overview
            research = controller.research
        })
        row.url != null -> controller.openExternalUrl(row.url)
        // The unavailable row is recognised by its title text, and tapping it forces both loads.
        row.title == Language.cryptoResearchUnavailable -> controller.refresh()
        else -> Unit
    }

    override fun viewDidCreate() {
        // 196 dp is the Markets header height; detail screens start with no header space.
        topMargin = if (coinID == null && coinSymbol == null) 196 else 0
        super.viewDidCreate()
        if (coinID == null && coinSymbol == null) {
            controls.orientation = LinearLayout.VERTICAL
            controls.setPadding(dp(8), dp(8), dp(8), dp(8))
            controls.setBackgroundColor(Color.background)
            wrapScroll(modeGroup, modeScroll)
            wrapScroll(sortGroup, sortScroll)
            wrapScroll(rangeGroup, rangeScroll)
            // The sort row is 36 dp while the others are 32 dp, which the heights in
            // configureFilters include.
            sortScroll.layoutParams.height = dp(36)
            search.setIconifiedByDefault(false)
            search.queryHint = Language.search
            controls.addView(search, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(56)))
            contentView += controls
            val margin = topMargin
            // The header is pinned with no margins and sized to the same top margin the list uses,
            // so it covers exactly the space above the list.
            controls.updateLayoutParams<ConstraintLayout.LayoutParams> { height = dp(margin); topMargin = 0; leftMargin = 0; rightMargin = 0 }
            // The mode group is built once here, while configureFilters rebuilds only the sort and
            // range groups on each mode change.
            choices(modeGroup, listOf(Language.all, Language.cryptosResearchHistory, Language.cryptoExchange), mode) { onModeSelected(it) }
            configureFilters()
            search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean { search.clearFocus(); hideKeyboard(); return true }
                // Every keystroke rebuilds the table with the new filter text.
                override fun onQueryTextChange(newText: String): Boolean { searchText = newText; rebuild(); return true }
            })
        }
        rebuild()
    }
    override fun viewWillAppear() { super.viewWillAppear(); foreground() }
    override fun viewDidLoad() { super.viewDidLoad(); foreground() }
    /**
     * willAppear, didLoad and didResume all call foreground(), which removes the ticker before
     * posting it again.
     */
    override fun viewDidResume() { super.viewDidResume(); foreground() }
    /**
     * Leaving the screen stops the ticker; the search focus is cleared first.
     */
    override fun viewWillDisappear() { search.clearFocus(); background(); super.viewWillDisappear() }
    override fun viewDidPause() { background(); super.viewDidPause() }
    override fun viewDidUnload() { background(); super.viewDidUnload() }
    override fun updateNavigationTitle() { super.updateNavigationTitle(); setNavigationTitle(Language.cryptoResearch, Language.cryptocurrency) }
    override fun showTableFooter() = false
    override fun buildActionItemList() = mutableListOf(ActionItem.create(Language.refresh, R.drawable.icon_gray_refresh) { refresh() })
    /**
     * Only these properties are carried into a recreated controller; mode, sort, range and
     * searchText return to their defaults.
     */
    override fun recreateBlock() = recreateBlockCarrying(
        CryptoResearchViewController::class.java,
        CryptoResearchViewController::coinID,
        CryptoResearchViewController::coinSymbol,
        CryptoResearchViewController::historyCoin,
        CryptoResearchViewController::historyLegacy,
        CryptoResearchViewController::historyHolders,
        CryptoResearchViewController::overview,
        CryptoResearchViewController::research,
    )
    /**
     * Sets nextExpiry, fills rows from one branch (holder history, price history, market-wide by
     * mode, or coin detail), then adds a chart section 200 and the list section 201.
     */
    override fun buildSectionList() {
        super.buildSectionList()
        // nextExpiry starts 30 s ahead and is lowered to the earliest future expiresAt among the
        // records.
        val now = now(); nextExpiry = now + 30
        fun addRow(target: MutableList<CryptoResearchRow>, title: String, value: String) { target += CryptoResearchRow(title, value) }
        // quotesExpiresAt is wrapped under the expiresAt key so the same loop covers it; with now
        // 1000, expiries 1010 and 1100 set nextExpiry to 1010, and past expiries are ignored.
        val records = listOf(overview, mapOf("expiresAt" to overview["quotesExpiresAt"]), research["intraday"], research["daily"]) +
            CryptoResearchData.records(research["assets"]) +
            CryptoResearchData.records(research["holders"]) +
            CryptoResearchData.records(research["holderDistribution"])
        records.forEach { item -> CryptoResearchData.number(CryptoResearchData.record(item)?.get("expiresAt"))?.takeIf { it > now }?.let { nextExpiry = kotlin.math.min(nextExpiry, it) } }
        // chartPoints is cleared on every build so a branch without a chart leaves none behind.
        val coins = CryptoResearchData.coins(overview, now); val values = mutableListOf<CryptoResearchRow>(); chartPoints = emptyList()
        if (historyHolders && historyCoin != null) {
            // The holder-history screen reads only the native-sol-count entry of the holder
            // distribution.
            val nativeSol = CryptoResearchData.holderDistribution(research, historyCoin!!, now).firstOrNull { it["kind"] == "native-sol-count" }
            val points = nativeSol?.let { CryptoResearchData.solHolderHistory(it).also { chartPoints = it } }.orEmpty()
            if (points.isNotEmpty()) {
                addRow(values, "${Language.cryptoNativeSol} · ${Language.cryptoHolderCount}", "UTC")
                // The source row carries sourceUrl as its url, so tapping it opens the link.
                values += CryptoResearchRow("Data provided by CoinMarketCap.com", utcDay(CryptoResearchData.number(nativeSol!!["asOf"])!!), null, CryptoResearchData.text(nativeSol!!["sourceUrl"]))
                // Newest entries first
                for (point in chartPoints.asReversed()) addRow(values, utcDay(CryptoResearchData.number(point["time"])!!), format(point["holderCount"]))
            }
        }
        else if (historyCoin != null) {
            // historyLegacy selects which history bundle is shown and whether its own note or the
            // daily-returns note is displayed.
            CryptoResearchData.assetHistory(research, historyCoin!!, historyLegacy, now)?.let { bundle ->
                chartPoints = CryptoResearchData.records(bundle["points"])
                addRow(values, "${bundle["ticker"]} · ${Language.history} · USD", "")
                addRow(values, if (historyLegacy) CryptoResearchData.text(bundle["note"]) else Language.cryptoDailyReturnsNote, "")
                // A row flagged as chart holds the chart's place in the list; the list section
                // filters it out, and the chart is added as its own section.
                values += CryptoResearchRow("", "", chart = true)
                addRow(values, date(chartPoints.first()["time"]), date(chartPoints.last()["time"]))
                // Shows how many point rows follow, capped at 30: 200 points show "30", 12 show
                // "12".
                addRow(values, Language.recent, kotlin.math.min(30, chartPoints.size).toString())
                for (point in chartPoints.take(30).asReversed()) addRow(values, date(point["time"]), format(point["close"], " USD"))
            }
        } else if (coinID == null && coinSymbol == null) {
            if (mode == 1) {
                // The range index maps to 1, 30 or 366 days of points.
                chartPoints = CryptoResearchData.points(research, if (range == 0) 1 else if (range == 1) 30 else 366, now)
                if (chartPoints.isNotEmpty()) {
                    values += CryptoResearchRow("", "", chart = true)
                    addRow(values, date(chartPoints.first()["time"]), date(chartPoints.last()["time"]))
                    val first = CryptoResearchData.number(chartPoints.first()[metric()]); val last = CryptoResearchData.number(chartPoints.last()[metric()])
                    // Market cap change is a percentage, while dominance change is a difference in
                    // percentage points: 2.0e12 to 2.1e12 shows "5%", and 52.1 to 53.4 shows "1.3
                    // pp"; a zero first value adds no row.
                    if (first != null && last != null && first != 0.0) addRow(values, Language.cryptoResearchChange, format(if (sort == 0) (last / first - 1) * 100 else last - first, if (sort == 0) "%" else " pp"))
                    for (point in chartPoints.asReversed()) addRow(values, date(point["time"]), format(point[metric()], if (sort == 0) " USD" else "%"))
                }
            } else if (mode == 2) {
                // Exchanges appear only while the overview is fresh and holds an exchanges list;
                // otherwise the list stays empty and gets the unavailable row.
                if (CryptoResearchData.fresh(overview, now) && overview["exchanges"] is List<*>) {
                    addRow(values, Language.cryptoCoverageNote, "")
                    for (exchange in CryptoResearchData.records(overview["exchanges"])) {
                        addRow(values, CryptoResearchData.text(exchange["name"]), format(exchange["volume"], " USD"))
                        for (pair in CryptoResearchData.records(exchange["pairList"])) addRow(values, CryptoResearchData.text(pair["pair"]), format(pair["volume"], " USD"))
                    }
                }
            } else {
                // The header row uses the latest point of the 1-day series.
                CryptoResearchData.points(research, 1, now).lastOrNull()?.let { addRow(values, Language.cryptoTotalMarketCap, "${format(it["marketCap"])} USD\nBTC ${format(it["bitcoinDominance"])}% · ETH ${format(it["ethereumDominance"])}%\n${date(it["time"])}") }
                if (coins.isNotEmpty()) {
                    CryptoResearchData.record(overview["breadth"])?.let { breadth ->
                        addRow(values, Language.cryptoBreadth, "${format(breadth["advancing"])} ↑ · ${format(breadth["declining"])} ↓ · ${format(breadth["unchanged"])} = / ${format(breadth["sample"])}")
                    }
                    addRow(values, "CoinMarketCap · ${Language.cryptoResearchFresh}", "${coins.size} · ${date(overview["fetchedAt"])}")
                }
                // The change key follows the range; the Volume sort orders by volume but still
                // shows the range's change.
                val change = listOf("change1h", "change24h", "change7d")[range.coerceIn(0, 2)]
                val keyed = if (sort == 3) "volume" else change
                val sorted = if (sort in 1..3) coins.sortedWith(Comparator { a, b ->
                    val x = CryptoResearchData.number(a[keyed]); val y = CryptoResearchData.number(b[keyed])
                    // Missing values sort last either way; Losers sorts ascending, Gainers and
                    // Volume descending, so changes 5, -2 and null give 5, -2, null for Gainers
                    // and -2, 5, null for Losers.
                    when { x == null -> if (y == null) 0 else 1; y == null -> -1; sort == 2 -> x.compareTo(y); else -> y.compareTo(x) }
                }) else coins
                sorted.forEach { coin ->
                    val delta = CryptoResearchData.number(coin[change])
                    // Gainers keeps only strictly positive changes and Losers only strictly
                    // negative ones (the negated comparisons also drop NaN); Peg Watch keeps coins
                    // that have a peg deviation, and All and Volume keep every coin.
                    if ((sort != 1 || (delta != null && !(delta <= 0))) && (sort != 2 || (delta != null && !(delta >= 0))) && (sort != 4 || CryptoResearchData.number(coin["pegDeviationPercent"]) != null)) {
                        val label = "${CryptoResearchData.text(coin["ticker"])} · ${CryptoResearchData.text(coin["name"])}"
                        // The search filter runs after the sort filters and matches the same
                        // "ticker · name" label shown in the row.
                        if (searchText.isNotEmpty() && !label.contains(searchText, ignoreCase = true)) return@forEach
                        val detail = "${format(coin["price"])} USD · ${format(coin[if (sort == 4) "pegDeviationPercent" else change])}%" + if (sort == 3) "\n${Language.volume}: ${format(coin["volume"])} USD" else ""
                        values += CryptoResearchRow(label, detail, CryptoResearchData.number(coin["id"]))
                    }
                }
            }
        } else {
            // Matches by symbol when coinSymbol is set, otherwise by id; unless exactly one coin
            // matches, no detail rows are added and the unavailable row appears.
            val coin = coins.filter { item -> coinSymbol?.let { (item["detailSymbols"] as? List<*>)?.contains(it) == true } ?: (CryptoResearchData.number(item["id"]) == coinID) }.singleOrNull()
            coin?.let { item ->
                addRow(values, CryptoResearchData.text(item["name"]), date(item["sourceUpdatedAt"]))
                val keys = listOf("price", "marketCap", "volume", "circulatingSupply", "totalSupply", "maxSupply", "fullyDilutedValue", "circulatingPercent", "turnoverPercent", "pegDeviationPercent")
                val labels = listOf(Language.price, Language.cryptoTotalMarketCap, Language.volume, Language.cryptoCirculatingSupply, Language.cryptoTotalSupply, Language.cryptoMaxSupply, Language.cryptoDilutedValue, Language.cryptoCirculatingPercent, Language.cryptoTurnover, Language.cryptoPegWatch)
                // Indexes 7 and above get "%", indexes 3, 4 and 5 (supplies) get the coin's
                // ticker, and the rest get USD; for example, totalSupply 21000000 with ticker X
                // shows "21,000,000 X".
                keys.forEachIndexed { index, key -> addRow(values, labels[index], format(item[key], if (index >= 7) "%" else if (index >= 3 && index != 6) " ${CryptoResearchData.text(item["ticker"])}" else " USD")) }
                val profile = CryptoResearchData.profile(research, item, now)
                // Empty profile texts add no row.
                listOf("migrationNote", "description").forEach { string -> CryptoResearchData.text(profile?.get(string)).ifEmpty { null }?.let { addRow(values, it, "") } }
                val holdings = CryptoResearchData.holders(research, item, now)
                val distributions = CryptoResearchData.holderDistribution(research, item, now)
                // The header shows the holder note only when there are token holdings.
                addRow(values, Language.cryptoHolders, if (holdings.isEmpty()) "" else Language.cryptoHolderNote)
                if (holdings.isEmpty() && distributions.isEmpty()) addRow(values, Language.cryptoHolderDataUnavailable, "")
                for (holding in holdings) {
                    addRow(values, CryptoResearchData.text(holding["network"]), CryptoResearchData.text(holding["contract"]))
                    addRow(values, Language.cryptoHolderCount, format(holding["holderCount"]))
                    listOf(Language.cryptoHolderTop1, Language.cryptoHolderTop10, Language.cryptoHolderTop50).forEachIndexed { index, title ->
                        addRow(values, title, format(holding[listOf("top1Percent", "top10Percent", "top50Percent")[index]], "%"))
                    }
                    // Each holding gets 7-day and 30-day change rows.
                    listOf(7, 30).forEach { values += holderPeriodRows(holding, it) }
                    values += CryptoResearchRow("Blockscout", date(holding["fetchedAt"]), null, CryptoResearchData.text(holding["explorerUrl"]))
                }
                if (holdings.isNotEmpty()) addRow(values, Language.cryptoHolderNetworkPeriodNote, "")
                for (distribution in distributions) {
                    if (distribution["kind"] == "native-sol") {
                        addRow(values, Language.cryptoNativeSol, Language.cryptoTotalSupply)
                        addRow(values, Language.cryptoHolderTop1, format(distribution["top1Percent"], "%"))
                        addRow(values, Language.cryptoHolderTop10, format(distribution["top10Percent"], "%"))
                        values += CryptoResearchRow("Solana Vibe Station / Solana RPC", date(distribution["asOf"]), null, CryptoResearchData.text(distribution["sourceUrl"]))
                    } else if (distribution["kind"] == "native-sol-count") {
                        val countTitle = "${Language.cryptoNativeSol} · ${Language.cryptoHolderCount}"
                        addRow(values, countTitle, format(distribution["holderCount"]))
                        val points = CryptoResearchData.solHolderHistory(distribution)
                        val weekly = CryptoResearchData.solHolderPeriod(distribution, 7)
                        // Marks the as-of day as still in progress: false with no weekly period;
                        // when the period has no latestTime, true only for "no-completed-day";
                        // otherwise true when latestTime differs from asOf.
                        val todayIncluded = if (weekly == null) false
                            else if (weekly["latestTime"] == null) weekly["status"] == "no-completed-day"
                            else CryptoResearchData.number(weekly["latestTime"]) != CryptoResearchData.number(distribution["asOf"])
                        listOf(7, 30).forEach { values += holderPeriodRows(distribution, it) }
                        addRow(values, Language.cryptoHolderPeriodNote, "")
                        // Added only when history points exist; tapping it pushes the
                        // holder-history screen for this coin.
                        if (points.isNotEmpty()) values += CryptoResearchRow(Language.cryptoHolderCount, Language.history, historyCoin = item, historyHolders = true)
                        val asOf = CryptoResearchData.number(distribution["asOf"])!!
                        values += CryptoResearchRow(
                            "Data provided by CoinMarketCap.com",
                            utcDay(asOf) + if (todayIncluded) " · ${Language.cryptoHolderDayInProgress}" else "",
                            null,
                            CryptoResearchData.text(distribution["sourceUrl"]),
                        )
                    } else {
                        // Any kind other than the native ones is shown as bitcoin, wrapped SOL, or
                        // else a token by ticker and mint.
                        val bitcoin = distribution["kind"] == "bitcoin"
                        val wrappedSol = distribution["kind"] == "wrapped-sol"
                        addRow(values, if (bitcoin) "Bitcoin" else if (wrappedSol) Language.cryptoWrappedSol else "${CryptoResearchData.text(distribution["ticker"])} · Solana", if (bitcoin) "" else CryptoResearchData.text(distribution["mint"]))
                        addRow(values, if (bitcoin) Language.cryptoBitcoinFunded else Language.cryptoSolanaHolderCount, format(distribution["holderCount"]))
                        // A concentration row is added only when the value is present.
                        if (distribution["concentrationPercent"] != null) {
                            addRow(values, if (bitcoin) Language.cryptoBitcoinConcentration else Language.cryptoJupiterHolderShare, format(distribution["concentrationPercent"], "%"))
                        }
                        values += CryptoResearchRow(
                            if (bitcoin) "ChainQuery" else "Jupiter",
                            if (bitcoin) utcDay(CryptoResearchData.number(distribution["asOf"])!!) else date(distribution["asOf"]),
                            null,
                            CryptoResearchData.text(distribution["sourceUrl"]),
                        )
                        // The wrapped SOL note is left out when native SOL holder data is listed as well
                        if (!wrappedSol || distributions.none { it["kind"] == "native-sol" || it["kind"] == "native-sol-count" }) {
                            addRow(values, if (bitcoin) Language.cryptoBitcoinHolderNote else if (wrappedSol) Language.cryptoWrappedSolHolderNote else "${Language.cryptoSolanaTokenNote} ${Language.cryptoJupiterHolderNote}", "")
                        }
                    }
                }
                addRow(values, Language.cryptoNetworks, Language.cryptoNetworkNote)
                for (contract in CryptoResearchData.records(profile?.get("contracts"))) {
                    val network = CryptoResearchData.text(contract["network"]); val address = CryptoResearchData.text(contract["address"])
                    // Contracts missing a network or an address are skipped.
                    if (network.isNotEmpty() && address.isNotEmpty()) addRow(values, network, address)
                }
                // Links are gathered from website, whitepaper and three lists; blank entries are
                // dropped, and the header row appears when any remain.
                buildList {
                    add(profile?.get("website"))
                    add(profile?.get("whitepaper"))
                    listOf("explorers", "sourceCode", "community").forEach { addAll(profile?.get(it) as? List<*> ?: emptyList<Any?>()) }
                }.filter { CryptoResearchData.text(it).isNotEmpty() }.also { links ->
                    if (links.isNotEmpty()) addRow(values, Language.cryptoResources, "CoinMarketCap")
                    for (link in links) {
                        val text = CryptoResearchData.text(link)
                        val uri = runCatching { URI(text) }.getOrNull()
                        if (uri?.scheme == "https" && !uri.host.isNullOrEmpty() && uri.userInfo == null) {
                            values += CryptoResearchRow(text, url = text)
                        }
                    }
                }
                val returns = CryptoResearchData.returns(research, item, now)
                if (returns.isNotEmpty()) {
                    addRow(values, Language.cryptoDailyReturns, "")
                    for (item in returns) {
                        // The date span is appended only when "from" is numeric.
                        val at = if (CryptoResearchData.number(item["from"]) != null) "\n${date(item["from"])} → ${date(item["to"])}" else ""
                        addRow(values, "${item["days"]} ${Language.days}", "${format(item["percent"], "%")}$at")
                    }
                    addRow(values, Language.cryptoDailyReturnsNote, "")
                }
                // Offers the regular (false) and legacy (true) history bundles as separate rows,
                // each only when present.
                listOf(false, true).forEach { override ->
                    CryptoResearchData.assetHistory(research, item, override, now)?.let {
                        values += CryptoResearchRow("${it["ticker"]} · ${Language.history}", "USD", historyCoin = item, legacy = override)
                    }
                }
                for (pair in CryptoResearchData.records(item["pairs"])) addRow(values, "${CryptoResearchData.text(pair["exchange"])} · ${CryptoResearchData.text(pair["pair"])}", format(pair["volume"], " USD"))
                addRow(values, Language.cryptoCoverageNote, "")
            }
        }
        // Added when nothing else was listed, or in Markets mode on the market-wide screen when
        // there are no coins, even if header rows exist.
        if (values.isEmpty() || (coins.isEmpty() && coinID == null && mode == 0)) addRow(values, Language.cryptoResearchUnavailable, Language.refresh)
        rows = values
        // The chart's expiry is 86400 for holder history, 129600 for price history or any range
        // other than 0, and 450 for range 0.
        val expiry = if (historyHolders) 86400.0 else if (historyCoin != null || range != 0) 129_600.0 else 450.0
        // Holder history needs at least two points and other charts one; only history screens and
        // the market-wide Historical mode show a chart.
        if (chartPoints.size >= (if (historyHolders) 2 else 1) &&
            (historyCoin != null || (mode == 1 && coinID == null))
        ) {
            addSingleCellSection(200, CryptoResearchChart(ctx, chartPoints, metric(), expiry))
        }
        addListSection(201, rows.filter { !it.chart }.toList())
    }
    /**
     * The chart section's item is the chart view itself, with a blank view when it is missing;
     * every other section gets a title-and-label cell.
     */
    override fun viewForItemInSection(section: TableSection) = if (section.typeId == 200) section.list.firstOrNull() as? View ?: View(ctx) else CellTitleLabelAdaptiveView().apply {
        labelTitle.fontSize = 16.0; labelTitle.setTextColor(Color.black); labelText.fontSize = 12.0; labelText.setTextColor(Color.gray)
    }
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val value = item as? CryptoResearchRow ?: return
        (viewHolder.view as? CellTitleLabelAdaptiveView)?.apply {
            labelTitle.text = value.title; labelText.text = value.value
            // A disclosure indicator marks rows that navigate or open a link; the tap handler is
            // rebound on each bind.
            accessoryViewType = if (value.coinID == null && value.url == null && value.historyCoin == null) AccessoryViewType.None else AccessoryViewType.Disclosure
            cellSelectedBlock = { onRowTap(value, this@CryptoResearchViewController) }
        }
    }
    /**
     * Accepts only the two known endpoints and skips one already pending, a request HttpUtil
     * disallows, or a detached fragment or missing view.
     */
    fun load(endpoint: String) {
        if (endpoint !in listOf("overview", "research") || endpoint in pending) return
        val url = urlFor(endpoint)
        if (!HttpUtil.allowsRequest(server.Backend.url(url)) || !isAdded || view == null) return
        pending += endpoint
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { fetchEndpoint(endpoint, url) }
    }

    /**
     * Saves the layout manager's state around the reload so each tick or keystroke keeps the
     * scroll position.
     */
    fun rebuild() {
        val state = recyclerView.layoutManager?.onSaveInstanceState()
        buildReloadTable()
        state?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }
    }
}
