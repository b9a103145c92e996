/*
 * Keeps the MQTT quote subscriptions for a set of stock quotes in step with which symbols are
 * currently needed. `startRealTimeStockQuoteObserver` picks the streaming quotes from
 * `stockQuoteList`, and each subscribe pass diffs the needed symbols against
 * `subscribedStockSymbolSet`: new symbols are subscribed at once, while unneeded ones are released
 * only after `releaseGraceInterval`. Quotes are grouped by streamer, and clients are created
 * lazily and cached per streamer; a per-symbol token in `pendingSubscriptions` lets a later
 * unsubscribe cancel a subscription whose client is still being obtained. A companion registry of
 * covered root views suspends every instance whose host view lies under a covered view, and
 * resuming reports whether symbols were dropped in the meantime. Incoming quote notifications are
 * merged into the known quote for their symbol and passed to `stockQuoteReceviedBlock`.
 */
package com.alvelia.stock

import android.os.SystemClock
import android.util.Log
import android.view.View
import java.lang.ref.WeakReference
import kotlin.math.max

class StockRealtimeUtil {
    /**
     * Wraps `stockQuoteReceived`; it is registered only by `addMqttStockNotificationObserver`, and
     * `free` removes and nulls it.
     */
    var stockQuoteObserver: NotificationObserver? = NotificationObserver(::stockQuoteReceived)
    /**
     * Clients keyed by streamer string; an entry is stored only when `StockMqttClient.instance`
     * calls back, so a lookup before that finds nothing.
     */
    var stockMqttClientDictionary = mutableMapOf<String, StockMqttClient>()
    var stockQuoteReceviedBlock: ((StockQuote) -> Unit)? = null
    var missedTicksBlock: (() -> Unit)? = null
    var hostView: View? = null
    /**
     * Symbols treated as subscribed; updated as soon as subscribe or unsubscribe calls are issued,
     * not when a client confirms them.
     */
    var subscribedStockSymbolSet = setOf<String>()
    /**
     * Source list for `streamingStockQuoteList` and `symbolStockQuoteDictionary`; released symbols
     * also reset `lastRealtimeMergeTime` on matching quotes here.
     */
    var stockQuoteList = listOf<StockQuote>()
    var streamingStockQuoteList = listOf<StockQuote>()
    /**
     * Rebuilt from `stockQuoteList` at the end of every diff pass, skipping empty symbols; with
     * duplicate symbols the later quote wins.
     */
    var symbolStockQuoteDictionary = mapOf<String, StockQuote>()

    /**
     * Limits the set of symbols considered "needed" for streaming purposes.
     * Null means every streaming symbol is needed.
     */
    var activeSymbolSet: Set<String>? = null
        set(value) {
            // Assigning an equal set skips the resubscribe pass.
            if (field == value) {
                return
            }
            // Stores its own copy, so later changes to the caller's set take effect only through
            // another assignment.
            field = value?.toSet()
            subscribeToMqttStockQuote()
        }
    /**
     * Ensures at most one delayed release is pending at a time.
     */
    private var releaseScheduled = false
    /**
     * Set when a release happens during suspension; `resume` reads and clears it to decide whether
     * ticks were missed.
     */
    private var releasedWhileSuspended = false

    /** Uptime at which each subscribed but unneeded symbol became unneeded.
     * Symbols are released once they have been unneeded for `releaseGraceInterval`.
     */
    private val unneededSinceMapping = mutableMapOf<String, Long>()
    /**
     * Set by `free`; delayed releases and client completions check it and stop.
     */
    private var freed = false

    /** Identifies the most recent subscribe call per symbol.
     * When an inflight MQTT connection resolves, only the latest caller
     * actually subscribes.
     */
    private val pendingSubscriptions = mutableMapOf<String, Any>()

    /**
     * While true, the needed set is empty, so every subscribed symbol starts its grace period.
     */
    var suspended = false
        private set

    init {
        // Weak reference so the registry doesn't keep instances alive; cleared entries are pruned
        // in `setSuspended`.
        liveInstanceList.add(WeakReference(this))
    }

    /**
     * Narrows the possible symbols to the ones to keep streaming, e.g. possible {A,B,C} with
     * active {B,D} gives {B}. A host view found covered suspends the instance here without a
     * separate `suspend` call, which also covers an instance created under an already covered
     * screen.
     */
    private fun neededStockSymbolSet(possibleStockSymbolSet: Set<String>): Set<String> {
        // Pause streaming while the host view is covered
        if (!suspended && isViewCovered(hostView)) {
            suspended = true
            releasedWhileSuspended = false
        }
        // Returning nothing makes every subscribed symbol unneeded, so they are released after the
        // grace period rather than immediately.
        if (suspended) return setOf()

        val activeSet = activeSymbolSet ?: return possibleStockSymbolSet
        return possibleStockSymbolSet.intersect(activeSet)
    }

    /**
     * Unsubscribes symbols that have been unneeded for at least the grace interval and schedules
     * another pass for the rest.
     */
    private fun releaseUnneededStockSymbols() {
        val unneededStockSymbolSet = updateUnneededStockSymbolSet()
        val cutoffTime = SystemClock.uptimeMillis() - releaseGraceInterval
        // Example: grace 30000, uptime 100000 gives cutoff 70000; a symbol unneeded since 65000 is
        // removed, one since 80000 is kept.
        val toBeRemovedStockSymbolSet = unneededStockSymbolSet.filter { stockSymbol ->
            if (releaseGraceInterval <= 0) return@filter true
            // A symbol with no timestamp gets `Long.MAX_VALUE` and so never reaches the cutoff.
            val unneededSinceOfStockSymbol = unneededSinceMapping.get(stockSymbol) ?: Long.MAX_VALUE
            return@filter unneededSinceOfStockSymbol <= cutoffTime
        }.toSet()
        unneededSinceMapping.keys.removeAll(toBeRemovedStockSymbolSet)
        // Symbols still within their grace period need another timer; with a grace of zero or less
        // all pass the filter, so `scheduleRelease` is never re-entered from here.
        if (toBeRemovedStockSymbolSet.size < unneededStockSymbolSet.size) scheduleRelease()
        if (toBeRemovedStockSymbolSet.isEmpty()) return
        val toBeRemovedStockQuoteList = toBeRemovedStockSymbolSet.map { streamingStockQuoteBySymbol(it) }.filterNotNull()
        unsubscribeStockQuoteList(toBeRemovedStockQuoteList)
        // Symbols are dropped from the subscribed set even when no streaming quote was found to
        // unsubscribe.
        subscribedStockSymbolSet = (subscribedStockSymbolSet - toBeRemovedStockSymbolSet).toMutableSet()
        for (stockQuote in stockQuoteList) {
            if (toBeRemovedStockSymbolSet.contains(stockQuote.symbol)) {
                // Applies to every quote in `stockQuoteList` with a released symbol, not only the
                // streaming one.
                stockQuote.lastRealtimeMergeTime = 0
            }
        }
        if (suspended) releasedWhileSuspended = true
    }

    /**
     * With a grace of zero or less, releases run synchronously instead of on a timer.
     */
    private fun scheduleRelease() {
        if (releaseGraceInterval <= 0) {
            releaseUnneededStockSymbols()
            return
        }
        if (!releaseScheduled) {
            // The earliest unneeded timestamp decides the delay; with no timestamps no timer is
            // started.
            val minElapsedMillis = unneededSinceMapping.values.minOrNull() ?: return
            // Example: earliest 65000, grace 30000, uptime 80000 gives 15000 ms; an overdue symbol
            // clamps to 0.
            val remainingMillis = max(0L, minElapsedMillis + releaseGraceInterval - SystemClock.uptimeMillis())
            releaseScheduled = true
            delayBlock(remainingMillis) {
                // Cleared before releasing so the release pass can schedule the next timer for
                // symbols still in grace.
                releaseScheduled = false
                if (!freed) releaseUnneededStockSymbols()
            }
        }
    }

    /** Refreshes `unneededSinceMapping` and returns the subscribed symbols that are no longer needed. */
    private fun updateUnneededStockSymbolSet(): Set<String> {
        val streamingStockSymbolSet = streamingStockQuoteList.map { it.symbol }.toSet()
        // Needed symbols are computed against the streaming symbols only; this call can also flip
        // `suspended` on.
        val unneededStockSymbolSet = subscribedStockSymbolSet - neededStockSymbolSet(streamingStockSymbolSet)
        // Drops timestamps for symbols that are needed again, so their grace restarts if they
        // become unneeded later.
        unneededSinceMapping.keys.retainAll(unneededStockSymbolSet)
        val uptimeMillis = SystemClock.uptimeMillis()
        for (stockSymbol in unneededStockSymbolSet) {
            // `putIfAbsent` keeps the first time, so repeated passes don't extend the grace
            // period.
            unneededSinceMapping.putIfAbsent(stockSymbol, uptimeMillis)
        }
        return unneededStockSymbolSet
    }

    /** Wraps a task so it is skipped while its view is covered,
     * and runs the skipped task once the covering view is removed.
     */
    class ScreenTask(private val viewBlock: () -> View?, private val task: () -> Unit) : () -> Unit {
        /**
         * Remembers that a run was skipped, so `screenResumed` runs the task once on uncovering.
         */
        private var skippedWhileCovered = false
        override fun invoke() {
            if (isViewCovered(viewBlock())) {
                skippedWhileCovered = true
                return
            }
            skippedWhileCovered = false
            task()
        }

        fun screenResumed(rootView: View) {
            val view = viewBlock()
            // Runs only when the view lies inside the root being uncovered and no other covered
            // root still hides it.
            if (skippedWhileCovered && view != null && isViewInside(view, rootView) && !isViewCovered(view)) {
                skippedWhileCovered = false
                task()
            }
        }
    }

    companion object {
        /**
         * Milliseconds, shared by all instances; zero or less releases unneeded symbols
         * immediately.
         */
        var releaseGraceInterval = 30000L
        /**
         * Replaceable hook that schedules delayed releases.
         */
        var delayBlock: (delayMilliseconds: Long, task: () -> Unit) -> Unit = { delayMilliseconds: Long, task -> UiUtil.delay(delayMilliseconds, task) }
        private val liveInstanceList = mutableListOf<WeakReference<StockRealtimeUtil>>()

        /** Root views whose view hierarchies are currently covered. */
        private val coveredRootViewList = mutableListOf<WeakReference<View>>()

        /**
         * Walks the parent chain comparing by identity; the view itself counts as inside, and a
         * null view gives false.
         */
        private fun isViewInside(view: View?, rootView: View?): Boolean {
            var current: Any? = view
            while (current != null) {
                if (current === rootView) return true
                val isView = current as? View
                current = isView?.parent
            }
            return false
        }

        /**
         * A view is covered when it lies inside any covered root that hasn't been collected.
         */
        fun isViewCovered(view: View?): Boolean {
            if (view == null) return false
            coveredRootViewList.firstOrNull { reference ->
                reference.get()?.let { rootView -> isViewInside(view, rootView) } ?: false
            } ?: return false
            return true
        }

        fun screenTask(viewBlock: () -> View?, task: () -> Unit): () -> Unit {
            return ScreenTask(viewBlock, task)
        }

        /** Suspends or resumes all `StockRealtimeUtil` instances whose host view
         * lies inside `underView`.
         *
         * - parameter suspended: `true` to suspend, `false` to resume.
         * - parameter underView: The view whose hierarchy was covered.
         * - returns: `true` if any resumed instance had symbols released while suspended.
         */
        fun setSuspended(suspended: Boolean, underView: View?): Boolean {
            var anyResumed = false
            if (underView == null) {
                return false
            }
            // Prunes collected roots before comparing.
            coveredRootViewList.removeAll { it.get() == null }
            // Records whether this root was already covered, which decides below whether screen
            // tasks are replayed.
            val alreadySuspended = coveredRootViewList.any { it.get() === underView }
            // Removing before re-adding keeps at most one entry per root.
            coveredRootViewList.removeAll { it.get() === underView }
            if (suspended) {
                coveredRootViewList.add(WeakReference(underView))
            }
            liveInstanceList.removeAll { it.get() == null }
            val realtimeUtilList = liveInstanceList.mapNotNull { it.get() }
            for (realTimeUtil in realtimeUtilList) {
                // Freed instances and those hosted outside `underView` are left alone.
                if (!realTimeUtil.freed && isViewInside(realTimeUtil.hostView, underView)) {
                    if (suspended) realTimeUtil.suspend()
                    else {
                        if (realTimeUtil.resume()) anyResumed = true
                    }
                }
            }
            // Screen tasks are replayed only when the root had been marked covered.
            if (!suspended && alreadySuspended) {
                RepeatingTask.forEachScheduledTask { task ->
                    if (task is ScreenTask) {
                        task.screenResumed(underView)
                    }
                }
            }
            return anyResumed
        }
    }

    /** Releases observers and blocks, and unsubscribes every subscribed symbol. */
    fun free() {
        // Set first so in-flight client completions and pending delayed releases do nothing
        // afterwards.
        freed = true
        missedTicksBlock = null
        hostView = null
        NotificationCenter.removeObserver("notification_mqtt_stock_quote_recevied", stockQuoteObserver)
        stockQuoteObserver = null
        stockQuoteReceviedBlock = null
        if (subscribedStockSymbolSet.isNotEmpty()) {
            val stockQuoteList = subscribedStockSymbolSet.map { streamingStockQuoteBySymbol(it) }.filterNotNull()
            unsubscribeStockQuoteList(stockQuoteList)
        }
    }

    fun addMqttStockNotificationObserver() {
        NotificationCenter.addObserver("notification_mqtt_stock_quote_recevied", stockQuoteObserver)
    }

    fun existingStockMqttClient(streamer: String): StockMqttClient? {
        return stockMqttClientDictionary[streamer]
    }

    /**
     * Returns null when the item isn't a `StockQuote` or its symbol isn't in
     * `symbolStockQuoteDictionary`, so quotes for unknown symbols are dropped.
     */
    fun mergedStockQuoteFromNotification(notification: Notification): StockQuote? {
        val possibleStockQuote = notification.item
        val stockQuote = possibleStockQuote as? StockQuote ?: return null
        val currentStockQuote = symbolStockQuoteDictionary.get(stockQuote.symbol) ?: return null
        return StockSnapshotUtil.mergeRealTimeStockQuote(stockQuote, currentStockQuote)
    }

    fun suspend() {
        if (suspended) return
        suspended = true
        releasedWhileSuspended = false
        // With `suspended` set, this pass finds nothing needed and starts grace timers instead of
        // unsubscribing at once.
        subscribeToMqttStockQuote()
    }

    /** Resumes streaming after a suspension.
     * Returns `true` (after calling `missedTicksBlock`) if symbols were released while suspended.
     */
    fun resume(): Boolean {
        if (!suspended) return false
        suspended = false
        // Read and cleared before resubscribing so a later resume doesn't report the same release
        // again.
        val missedTime = releasedWhileSuspended
        releasedWhileSuspended = false
        // Needed symbols reappear now, so released ones are subscribed again.
        subscribeToMqttStockQuote()
        if (missedTime) missedTicksBlock?.invoke()
        return missedTime
    }

    /** Extracts the streaming quotes from `stockQuoteList`, starts the MQTT observer
     * when there are any, and subscribes.
     */
    fun startRealTimeStockQuoteObserver() {
        streamingStockQuoteList = StockSnapshotUtil.streamingStockQuoteList(stockQuoteList.toMutableList())
        // The observer is added only when something streams, but the diff pass always runs so
        // stale subscriptions can be dropped.
        if (streamingStockQuoteList.isNotEmpty()) {
            addMqttStockNotificationObserver()
        }
        subscribeToMqttStockQuote()
    }

    /**
     * Prefers the streaming list, then falls back to a dictionary quote flagged `streaming`.
     */
    fun streamingStockQuoteBySymbol(symbol: String): StockQuote? {
        streamingStockQuoteList.find { streamingStockQuote -> streamingStockQuote.symbol == symbol }?.let {
            return it
        }
        val stockQuote = symbolStockQuoteDictionary.get(symbol) ?: return null
        if (stockQuote.streaming) {return stockQuote}
        return null
    }

    /** Subscribe/unsubscribe by diffing `subscribedStockSymbolSet` against
     * the given list. Only touches symbols that actually changed.
     */
    fun subscibeUnsubscribeStockQuoteList(possibleStockQuoteList: List<StockQuote>) {

        // Subscribe newly needed symbols, unsubscribe symbols no longer listed
        val possibleStockSymbolSet = possibleStockQuoteList.map { it.symbol }.toSet()
        // Example: needed {A,B}, subscribed {B,C} gives new {A}.
        val newStockSymbolSet = neededStockSymbolSet(possibleStockSymbolSet) - subscribedStockSymbolSet
        if (newStockSymbolSet.isNotEmpty()) {
            val newStockQuoteList = newStockSymbolSet.map { streamingStockQuoteBySymbol(it)}.filterNotNull()
            subscribeStockQuoteList(newStockQuoteList)
            // All new symbols are recorded, even those for which no streaming quote was found.
            subscribedStockSymbolSet = subscribedStockSymbolSet.toMutableSet().apply { addAll(newStockSymbolSet) }.toMutableSet()
        }
        // Only symbols absent from the list are unsubscribed here; listed but unneeded ones
        // (inactive or suspended) go through the grace release instead.
        val unsubSymbolSet = subscribedStockSymbolSet - possibleStockSymbolSet
        if (unsubSymbolSet.isNotEmpty()) {
            val unsubStockQuoteList = unsubSymbolSet.map { streamingStockQuoteBySymbol(it) }.filterNotNull()
            unsubscribeStockQuoteList(unsubStockQuoteList)
            subscribedStockSymbolSet = (subscribedStockSymbolSet - unsubSymbolSet).toMutableSet()
        }
        val unneeded = updateUnneededStockSymbolSet()
        if (unneeded.isNotEmpty()) scheduleRelease()
        // Rebuilt last, so quote lookups earlier in this pass use the previous dictionary.
        symbolStockQuoteDictionary = buildMap {
            for (stockQuote in stockQuoteList) {
                if (stockQuote.symbol.length > 0) this.put(stockQuote.symbol,stockQuote)
            }

        }
    }

    fun subscribeStockQuote(toBeSubscribedStockQuote: StockQuote) {
        subscribeStockQuoteList(listOf(toBeSubscribedStockQuote))
    }

    fun subscribeStockQuoteList(toBeSubscribedStockQuoteList: List<StockQuote>) {
        val subscribeStreamerListDictionary = stockQuoteListDictionaryByStreamer(toBeSubscribedStockQuoteList)
        if (subscribeStreamerListDictionary.isEmpty()) {
            return
        }
        for ((streamer,stockQuoteList) in subscribeStreamerListDictionary) {
            // Mark each symbol with a unique token before async
            val token = Any()
            for (eachStockQuote in stockQuoteList) {
                pendingSubscriptions.set(eachStockQuote.symbol,token)
            }
            stockMqttClient(streamer) { mqttClient ->
                // Filter out any symbols whose subscription was replaced or cancelled by a later call
                val stillNeeded = stockQuoteList.filter { pendingSubscriptions[it.symbol] === token }
                for (eachStockQuote in stillNeeded) {
                    pendingSubscriptions.remove(eachStockQuote.symbol)
                }
                // Pending entries are cleared even when freed, before bailing out.
                if (freed || stillNeeded.isEmpty()) {
                    return@stockMqttClient
                }
                mqttClient.subscribeStockQuoteList(stillNeeded)
            }
        }
    }

    fun subscribeToMqttStockQuote() {
        subscibeUnsubscribeStockQuoteList(streamingStockQuoteList)
    }

    fun stockMqttClient(streamer: String, completionBlock: (StockMqttClient) -> Unit) {
        // Quotes with no streamer are grouped under an empty key, which never gets a client, so
        // their completion never runs.
        if (streamer.isEmpty()) {
            return
        }
        val existingStockMqttClient = stockMqttClientDictionary[streamer] ?: run {
            var hostname = stringEmpty
            var port = 80
            // Handles the "prefix:suffix" form with exactly two parts; the hostname comes from the
            // prefix, and the port defaults to 80.
            if (streamer.contains(":")){
                val tokenList = streamer.split(":")
                if (tokenList.size==2) {
                    val tailToken = tokenList[1]
                    hostname = "%s.%s".format(tokenList[0], "quotes.example")
                    if (tailToken != "1") {
                        // any suffix other than "1" selects port 443
                        port = 443
                    }
                }
            } else {
                hostname = "%s.%s".format(streamer, "quotes.example")
            }

            // The client is cached only when `instance` calls back, and the caller's completion
            // runs then.
            StockMqttClient.instance(hostname,port) {stockMqttClient ->
                stockMqttClientDictionary[streamer] = stockMqttClient
                completionBlock(stockMqttClient)
            }
            return
        }
        completionBlock(existingStockMqttClient)
    }

    /**
     * Groups quotes by streamer in input order; quotes without a streamer are collected under the
     * empty key.
     */
    fun stockQuoteListDictionaryByStreamer(aStockQuoteList: List<StockQuote>): Map<String,List<StockQuote>> {
        val buildStockQuoteListDictionary = mutableMapOf<String,MutableList<StockQuote>>()
        val notRemoteList = mutableListOf<StockQuote>()
        for (stockQuote in aStockQuoteList) {
            val streamer = stockQuote.streamer
            if (streamer.isEmpty()) {
                notRemoteList.add(stockQuote)
                continue
            }
            buildStockQuoteListDictionary[streamer]?.let { streamerList->
                streamerList.add(stockQuote)
            } ?: run {
                buildStockQuoteListDictionary[streamer] = mutableListOf(stockQuote)
            }

        }
        if (notRemoteList.isNotEmpty()) {
            buildStockQuoteListDictionary[""] = notRemoteList
        }
        return buildStockQuoteListDictionary
    }

    fun stockQuoteReceived(notification: Notification) {
        val mergedStockQuote = mergedStockQuoteFromNotification(notification)
        // Only a successfully merged quote reaches the block.
        mergedStockQuote?.let {  stockQuoteReceviedBlock?.invoke(it) }
        if (DEBUG_STOCK_REALTIME_CLIENT_SIMULATE_MESSAGE_RECEIVED) {
            Log.i(" ---------------- ", "stockQuoteRecevied")
        }
    }

    fun unsubscribeStockQuote(toBeUnsubscribedStockQuote: StockQuote) {
        unsubscribeStockQuoteList(listOf(toBeUnsubscribedStockQuote))
    }

    fun unsubscribeStockQuoteList(toBeUnsubscribedStockQuoteList: List<StockQuote>) {
        val unSubscribeStreamerListDictionary = stockQuoteListDictionaryByStreamer(toBeUnsubscribedStockQuoteList)
        if (unSubscribeStreamerListDictionary.isEmpty()) {
            return
        }
        for ((streamer,stockQuoteList) in unSubscribeStreamerListDictionary) {
            // Cancel pending subscriptions for symbols being unsubscribed
            val alreadySubmittedList = stockQuoteList.filter { pendingSubscriptions.remove(it.symbol) == null }
            // Without a cached client nothing was subscribed on it, but the pending tokens above
            // are still cleared.
            val stockQuoteMqttClient = existingStockMqttClient(streamer) ?: continue
            if (alreadySubmittedList.isEmpty()) {
                continue
            }
            stockQuoteMqttClient.apply {
                unsubscribeStockQuoteList(alreadySubmittedList)
            }
        }
    }
}
