package com.alvelia.stock

/**
 * Holds the current lane flags and persists them through [save]; [load] restores the last saved
 * flags at construction.
 */
class ApiLaneFlagsStore(
    private val load: () -> String?,
    private val save: (String) -> Unit,
) {
    var flags: ApiLaneFlags = ApiLaneFlags.NONE
        private set

    /** Called only when the flags change. */
    var onChanged: ((ApiLaneFlags) -> Unit)? = null

    init {
        // An unreadable store is not fatal; flags fall back to NONE (= v1 lane).
        flags = try {
            ApiLaneFlags.fromJson(load())
        } catch (e: Exception) {
            FinabaseV2Log.status("persisted lane flags unreadable: ${e.javaClass.simpleName}")
            ApiLaneFlags.NONE
        }
    }

    fun acceptSetting(setting: Map<*, *>) {
        val fresh = ApiLaneFlags.fromSetting(setting)
        // Data-class equality compares all four fields.
        val changed = fresh != flags
        if (changed) {
            FinabaseV2Log.status("lane flags → ${fresh.summary}")
            flags = fresh
        }
        // Saves even when the flags are unchanged. A failed save is only logged, and the new flags
        // stay applied in memory.
        try {
            save(fresh.toJson())
        } catch (e: Exception) {
            FinabaseV2Log.status("lane flags not persisted: ${e.javaClass.simpleName}")
        }
        // The listener runs after saving and never for an unchanged setting.
        if (changed) onChanged?.invoke(fresh)
    }
}
