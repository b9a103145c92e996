/*
 * Tracks the access state that shapes stock data requests and clears cached responses when that
 * state changes. startObserving subscribes to user and purchase notifications, which both call
 * accessMayHaveChanged. That method compares the current statement's cacheState with the last one
 * seen and calls accessDidChange on a difference. accessDidChange bumps a generation counter,
 * removes the keys noted in the one-hour cache and posts "StockDataAccessDidChange" on the main
 * thread. requestParams adds the claim and, when eligible, a Firebase ID token, while
 * cacheResponse stores a response only if its generation is still current. One lock guards the
 * shared state.
 */
package com.alvelia.stock

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult

object StockDataAccess {
    fun startObserving() {
        synchronized(lock) {
            // Only the first call registers observers, so later calls never add them twice.
            if (observing) return
            observing = true
        }
        // The statement is computed outside the lock and only seeds the baseline if nothing else
        // has set it by then, so a value recorded in between is kept.
        val state = StockDataAccessStatement.currentStatement.cacheState
        synchronized(lock) {
            if (lastCacheState == null) lastCacheState = state
        }
        NotificationCenter.addObserver("userDidChanged", userObserver)
        NotificationCenter.addObserver("InappPurchaseUpdated", purchaseObserver)
    }

    fun accessMayHaveChanged() {
        val state = StockDataAccessStatement.currentStatement.cacheState
        var changed = false
        synchronized(lock) {
            val previous = lastCacheState
            // The first observation only records a baseline and never counts as a change.
            if (previous == null) {
                lastCacheState = state
                return
            }
            // Example: "u=-;t=0;p=free;a=-" becoming "u=42;t=1;p=free;a=-" after sign-in differs,
            // so accessDidChange runs after the lock is released.
            changed = previous != state
        }
        if (changed) accessDidChange()
    }

    fun accessDidChange() {
        val state = StockDataAccessStatement.currentStatement.cacheState
        val keysToDrop: Set<String>
        synchronized(lock) {
            lastCacheState = state
            // A bumped generation makes cacheResponse reject any response fetched under the old
            // one.
            accessGeneration++
            lastChangeNanos = System.nanoTime().let { if (it == 0L) 1L else it }
            // Keys are copied and cleared under the lock, but removed from the cache only after it
            // is released.
            keysToDrop = cachedKeySet?.toMutableSet() ?: mutableSetOf()
            cachedKeySet = null
        }
        for (key in keysToDrop) CacheManager.appCacheOneHour.removeItem(key)
        // The notification is posted directly on the main thread; on any other thread it is handed
        // over to the main thread first.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            NotificationCenter.postNotification("StockDataAccessDidChange")
        } else {
            UiUtil.runInMainThread { NotificationCenter.postNotification("StockDataAccessDidChange") }
        }
    }

    fun requestParams(
        params: Map<String, Any?>?,
        statement: StockDataAccessStatement,
        completion: (Map<String, Any?>) -> Unit,
    ) {
        val out = linkedMapOf<String, Any?>()
        if (params != null) out.putAll(params)
        if (!statement.claim.isNullOrEmpty()) out["access"] = statement.claim
        InApp.testPlanOverrideId?.let { out["testPlanType"] = it }

        // This is non-null only when the Firebase uid matched the user when the statement was
        // built; the current Firebase user is checked again below, so a sign-out or account switch
        // since then sends no token.
        val userId = statement.tokenUserId
        if (userId.isNullOrEmpty()) {
            completeRequestParams(out, completion, null)
            return
        }
        // When set, the test provider replaces the Firebase lookup entirely.
        idTokenProviderForTests?.let { provider ->
            provider(userId) { token -> completeRequestParams(out, completion, token) }
            return
        }
        val user = try {
            FirebaseAuth.getInstance().currentUser
        } catch (e: Exception) {
            null
        }
        if (user == null || user.uid != userId) {
            completeRequestParams(out, completion, null)
            return
        }
        // Here the completion runs later from the task listener, while the other paths call it
        // before requestParams returns.
        user.getIdToken(false).addOnCompleteListener { task ->
            onIdTokenTaskComplete(task) { token -> completeRequestParams(out, completion, token) }
        }
    }

    // Adds the token, when there is one, and hands the parameters on.
    private fun completeRequestParams(
        out: MutableMap<String, Any?>,
        completion: (Map<String, Any?>) -> Unit,
        token: String?,
    ) {
        if (!token.isNullOrEmpty()) out["idToken"] = token
        completion(out)
    }

    private fun onIdTokenTaskComplete(
        task: com.google.android.gms.tasks.Task<GetTokenResult>,
        completion: (String?) -> Unit,
    ) {
        // A failed task or a missing result yields null, so the parameters go out without idToken
        // instead of failing.
        completion(if (task.isSuccessful) task.result?.token else null)
    }

    fun cacheResponse(cacheKey: String, response: Map<String, Any?>, generation: Int) {
        synchronized(lock) {
            // Example: a fetch starts at generation 3, a user change moves it to 4, and the
            // response tagged 3 is dropped.
            if (generation != accessGeneration) return
            if (!shouldCacheResponse(response)) return
            CacheManager.appCacheOneHour.addItem(cacheKey, response)
            // The key is noted so the next accessDidChange can remove it from the cache.
            noteCachedKey(cacheKey)
        }
    }

    fun shouldCacheResponse(response: Any?): Boolean {
        val map = response as? Map<*, *> ?: return false
        // Only a "success" result with neither locked nor lockedParts set is cacheable; a key
        // mapped to null counts as absent.
        return map["result"] == "success" && map["locked"] == null && map["lockedParts"] == null
    }

    val generation: Int
        get() = synchronized(lock) { accessGeneration }

    val secondsSinceLastChange: Double
        get() = synchronized(lock) {
            // Double.MAX_VALUE means there has been no change since startup or the last reset.
            if (lastChangeNanos == 0L) Double.MAX_VALUE
            else (System.nanoTime() - lastChangeNanos) / 1e9
        }

    // Loads and caches a bundled example response; null when the action name is
    // invalid or the asset can't be read or decoded.
    fun exampleResponseForAction(action: String?): Map<String, Any>? {
        // Allowing only letters and digits keeps the name from forming any path outside
        // ResearchExamples.
        if (action.isNullOrEmpty() || !action.all { it.isLetterOrDigit() }) return null
        synchronized(lock) {
            // Only successful decodes are cached, so a failed read or decode is tried again on the
            // next call.
            examples[action]?.let { return it }
            val text = try {
                UiUtil.ctx.assets.open("ResearchExamples/$action.json").use { stream ->
                    stream.bufferedReader().readText()
                }
            } catch (e: Exception) {
                return null
            }
            return Util.jsonOptionalDecode(text)
                ?.also { examples[action] = it }
        }
    }

    private val gatedActions = setOf(
        "economicCalendar", "yieldCurve", "macroSeries",
        "ipoCalendar", "splitCalendar", "insiderActivity", "quarterlyEstimates",
        "fairValue", "companyTrends", "analystTrend", "institutionalOwnership",
        "congressFeed", "congressTrades", "earningsTranscriptDates", "earningsTranscript",
        "companySnapshot", "leadership", "board", "ceoPay", "signalInsights",
        "shortInterest", "estimateTrend", "earningsTrackRecord", "optionAnalytics",
    )

    fun isGatedAction(action: String?): Boolean = action != null && gatedActions.contains(action)

    fun logLockView(lock: StockDataLock?) = logEvent("data_lock_view", lock)

    fun logLockClick(lock: StockDataLock?) = logEvent("data_lock_cta_click", lock)

    fun logLockHide(lock: StockDataLock?, scope: String) =
        logEvent("data_lock_hide", lock, mapOf("scope" to scope))

    private fun logEvent(name: String, lock: StockDataLock?, extra: Map<String, String> = emptyMap()) {
        lock ?: return
        // On a duplicate key the value from extra wins over the lock's parameter.
        val parameters = lock.eventParameters + extra
        eventSinkForTests?.let {
            it(name, parameters)
            return
        }
        val bundle = android.os.Bundle()
        for ((key, value) in parameters) bundle.putString(key, value)
        // With no main activity or analytics instance the event is dropped.
        UiUtil.mainActivity?.firebaseAnalytics?.logEvent(name, bundle)
    }

    fun resetForTests() {
        idTokenProviderForTests = null
        eventSinkForTests = null
        StockDataAccessStatement.statementForTests = null
        synchronized(lock) {
            lastCacheState = null
            cachedKeySet = null
            // Zero restores the "never changed" reading of secondsSinceLastChange.
            lastChangeNanos = 0L
        }
    }

    fun noteCachedKey(cacheKey: String?) {
        if (cacheKey.isNullOrEmpty()) return
        // The set is created on the first noted key; null and empty keys are ignored.
        synchronized(lock) {
            (cachedKeySet ?: mutableSetOf<String>().also { cachedKeySet = it }).add(cacheKey)
        }
    }

    /**
     * Guards every var below and the examples map; the two test hooks are volatile instead.
     */
    private val lock = Any()
    private var accessGeneration = 0
    private var lastCacheState: String? = null
    private var lastChangeNanos = 0L
    /**
     * Null means no key has been noted since the last change.
     */
    private var cachedKeySet: MutableSet<String>? = null
    private var observing = false
    private val examples = mutableMapOf<String, Map<String, Any>>()

    // seam: token fetch, receives (uid, completion)
    @Volatile
    var idTokenProviderForTests: ((String, (String?) -> Unit) -> Unit)? = null
    // seam: event sink, receives (name, parameters)
    @Volatile
    var eventSinkForTests: ((String, Map<String, String>) -> Unit)? = null

    /**
     * Both observers ignore the notification payload and only trigger a recheck.
     */
    private val userObserver = NotificationObserver { handleUserChanged(it) }
    private val purchaseObserver = NotificationObserver { handlePurchaseNotification(it) }

    private fun handleUserChanged(notification: com.alvelia.stock.Notification) {
        accessMayHaveChanged()
    }

    private fun handlePurchaseNotification(notification: com.alvelia.stock.Notification) {
        accessMayHaveChanged()
    }
}
