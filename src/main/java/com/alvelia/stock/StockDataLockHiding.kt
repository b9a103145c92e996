/*
 * Stores hide choices in private SharedPreferences as a hide-all flag and a set of hidden ids,
 * both read fresh on every access. Each change posts StockDataLockHidingDidChangeNotification so
 * listeners can rebuild.
 */
package com.alvelia.stock

import android.content.SharedPreferences

/** Persists which data-lock cards the user chose to hide, individually or all at once. */
object StockDataLockHiding {
    private const val PREFS_NAME = "stock_data_lock"
    private const val HIDES_ALL_KEY = "stockDataLockHidesAll"
    private const val HIDDEN_IDS_KEY = "stockDataLockHiddenIds"

    /**
     * Read failures are caught and treated as nothing hidden.
     */
    val hidesAll: Boolean
        get() = runCatching {
            preferences.getBoolean(HIDES_ALL_KEY, false)
        }.getOrDefault(false)

    val hidesAny: Boolean
        get() = hidesAll || hiddenIds.isNotEmpty()

    fun hide(hideId: String?) {
        // Empty ids and ids already stored are ignored, so no redundant write or notification
        // happens.
        if (hideId.isNullOrEmpty() || hiddenIds.contains(hideId)) return
        // A new set is written rather than the stored one mutated; e.g. {a} plus b stores {a, b}.
        preferences.edit().putStringSet(HIDDEN_IDS_KEY, hiddenIds + hideId).apply()
        didChange()
    }

    fun hideAll() {
        preferences.edit().putBoolean(HIDES_ALL_KEY, true).apply()
        didChange()
    }

    fun hidesLock(lock: StockDataLock?, hideId: String?): Boolean {
        // Unavailable locks are never hidden, even under hide-all.
        if (lock == null || lock.reason == StockDataLockReason.Unavailable) return false
        return isHidden(hideId)
    }

    fun isHidden(hideId: String?): Boolean =
        hidesAll || (!hideId.isNullOrEmpty() && hiddenIds.contains(hideId))

    fun showAll() {
        preferences.edit().remove(HIDDEN_IDS_KEY).remove(HIDES_ALL_KEY).apply()
        didChange()
    }

    private fun didChange() {
        NotificationCenter.postNotification(StockDataLockHidingDidChangeNotification)
    }

    private val preferences: SharedPreferences
        get() = UiUtil.ctx.applicationContext.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE)

    private val hiddenIds: Set<String>
        get() = runCatching {
            preferences.getStringSet(HIDDEN_IDS_KEY, null)?.toSet()
        }.getOrNull().orEmpty()
}
