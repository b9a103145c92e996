package com.alvelia.stock

import android.content.Context
import android.content.SharedPreferences
import java.util.Date

/**
 * Decides when a quote's snapshot poll is due, backing off while realtime ticks are fresh or while
 * the price cannot move.
 */
object StockPollPolicy {
    /**
     * Server-supplied override; absent or cleared keys fall back to the defaults below.
     */
    private const val TICKING_FIELD = "snapshotPollTickingSeconds"
    private const val CLOSED_FIELD = "snapshotPollClosedSeconds"

    const val TICKING_DEFAULT_SECONDS = 300L

    const val CLOSED_DEFAULT_SECONDS = 900L
    const val MAX_SECONDS = 3600L

    /** Realtime merge newer than this counts as "ticking"; also the smallest cooldown that is honoured. */
    const val TICK_FRESH_SECONDS = 90L

    const val CONFIG_PARAM_KEY = "snapshotPollConfig"
    const val CONFIG_PARAM_VALUE = "1"

    private const val SNAPSHOT_POLL_PREFS_FILE = "stock.snapshotPoll"

    private var tickingPollSecondsFromServer: Long? = null
    private var closedPollSecondsFromServer: Long? = null
    private var loadedFromPreferences = false

    fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(SNAPSHOT_POLL_PREFS_FILE, Context.MODE_PRIVATE)

    /**
     * Reads persisted overrides once. If reading throws, the flag stays false, so the next getter
     * call retries. A missing key leaves the override null, so the default applies.
     */
    private fun ensureLoaded() {
        if (loadedFromPreferences) return
        try {
            val prefs = preferences(UiUtil.ctx)
            if (prefs.contains(TICKING_FIELD)) {
                tickingPollSecondsFromServer = prefs.getLong(TICKING_FIELD, TICKING_DEFAULT_SECONDS)
            }
            if (prefs.contains(CLOSED_FIELD)) {
                closedPollSecondsFromServer = prefs.getLong(CLOSED_FIELD, CLOSED_DEFAULT_SECONDS)
            }
            loadedFromPreferences = true
        } catch (exception: Exception) {
        }
    }

    /**
     * Accepts a Number or a numeric String. Anything negative, NaN, infinite or unparseable yields
     * null, meaning "use the default". Fractions are truncated, so "12.7" gives 12.
     */
    private fun parseSeconds(value: Any?): Long? {
        val number = when (value) {
            is Number -> value.toDouble()
            is String -> value.trim().toDoubleOrNull()
            else -> null
        } ?: return null
        if (!number.isFinite() || number < 0) return null
        return number.toLong()
    }

    /** Reads `snapshotPollTickingSeconds` and `snapshotPollClosedSeconds` from the app setting and persists them. */
    fun acceptAppSetting(setting: Any?, prefs: SharedPreferences?) {
        val dictionary = setting as? Map<*, *> ?: return
        // Set before assigning so a later ensureLoaded cannot replace these server values with
        // older stored ones.
        loadedFromPreferences = true
        val ticking = parseSeconds(dictionary[TICKING_FIELD])
        val closed = parseSeconds(dictionary[CLOSED_FIELD])
        // A field missing from the setting clears the override instead of keeping the previous
        // one.
        tickingPollSecondsFromServer = ticking
        closedPollSecondsFromServer = closed
        prefs?.edit()?.apply {
            for ((key, value) in listOf(TICKING_FIELD to ticking, CLOSED_FIELD to closed)) {
                // Removing the key keeps the stored state matching the in-memory null.
                if (value != null) putLong(key, value) else remove(key)
            }
            apply()
        }
    }

    /** Cooldown while realtime is merging fresh ticks. */
    val tickingPollSeconds: Long
        get() {
            ensureLoaded()
            // Clamped to 0..3600. For example, 7200 becomes 3600.
            return (tickingPollSecondsFromServer ?: TICKING_DEFAULT_SECONDS).coerceIn(0, MAX_SECONDS)
        }

    /** Cooldown while the price cannot move. */
    val closedPollSeconds: Long
        get() {
            ensureLoaded()
            return (closedPollSecondsFromServer ?: CLOSED_DEFAULT_SECONDS).coerceIn(0, MAX_SECONDS)
        }

    /**
     * True when this quote should be included in the next snapshot request. A quote never merged from a
     * snapshot, or whose snapshot time lies in the future, is always due.
     */
    fun isPollDue(stockQuote: StockQuote, now: Long = System.currentTimeMillis(), date: Date = Date(now)): Boolean {
        val sinceSnapshot = (now - stockQuote.lastSnapshotMergeTime) / 1_000.0
        if (stockQuote.lastSnapshotMergeTime > 0 && sinceSnapshot >= 0.0) {
            val sinceRealtime = (now - stockQuote.lastRealtimeMergeTime) / 1_000.0
            // This back-off applies only when the ticking cooldown is at least 90 s; a shorter
            // value disables it. With the default of 300 s, realtime 30 s ago and a snapshot 120 s
            // ago, the quote is not due.
            if (stockQuote.lastRealtimeMergeTime > 0 && sinceRealtime >= 0.0 &&
                sinceRealtime <= TICK_FRESH_SECONDS &&
                tickingPollSeconds >= TICK_FRESH_SECONDS &&
                sinceSnapshot < tickingPollSeconds
            ) {
                return false
            }
            // Applies even without realtime ticks, but only while the price cannot move.
            if (closedPollSeconds >= TICK_FRESH_SECONDS &&
                sinceSnapshot < closedPollSeconds &&
                !StockUtil.canPriceMoveNow(stockQuote, date)
            ) {
                return false
            }
        }
        return true
    }

    /** Returns the quotes whose symbol [isPollDue] approved, one per symbol, in input order. */
    fun dueStockQuoteList(stockQuoteList: List<StockQuote>, now: Long = System.currentTimeMillis()): List<StockQuote> {
        // A symbol is due if any of its quotes is due. Quotes with an empty symbol are never
        // returned.
        val dueSymbols = stockQuoteList
            .filter { it.symbol.isNotEmpty() && isPollDue(it, now) }
            .map { it.symbol }
            .toSet()
        // Keeps the first quote of each due symbol.
        return stockQuoteList.filter { it.symbol in dueSymbols }.distinctBy { it.symbol }
    }
}
