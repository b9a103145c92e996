/*
 * Reports ad experiment events through three injected functions: a gate, an event sender and a
 * user-property setter. Every report first checks the gate and discards any exception thrown while
 * sending. The shared instance wires these to Firebase Analytics on the main activity and turns
 * parameter maps into a Bundle.
 */
package com.alvelia.stock

import android.os.Bundle

class StockAdAnalytics(
    private val enabled: () -> Boolean,
    private val send: (String, Map<String, Any>) -> Unit,
    private val setProperty: (String, String) -> Unit
) {

    fun eligibility(rectangleEnabled: Boolean) {
        if (!enabled()) return
        val group = if (rectangleEnabled) "treatment" else "off"
        safely {
            setProperty("stock_chart_ad_group", group)
            send("stock_chart_ad_eligible", mapOf("experiment_group" to group))
        }
    }

    fun impression(placement: StockAdPlacement) {
        emit("${placement.prefix}_impression", placement.parameters)
    }

    fun paid(placement: StockAdPlacement, valueMicros: Long, currency: String, precision: Int) {
        // Drops the report if the value is negative, the currency is not three capital letters, or
        // the precision is outside 0..3. Example: 1,500,000 micros becomes a value of 1.5.
        if (valueMicros < 0 || !currency.matches(Regex("^[A-Z]{3}$")) || precision !in 0..3) return
        emit("${placement.prefix}_revenue", placement.parameters + mapOf(
            "value" to valueMicros.toDouble() / 1_000_000.0,
            "currency" to currency,
            "precision" to precision
        ))
    }

    private fun emit(name: String, parameters: Map<String, Any>) {
        if (!enabled()) return
        safely { send(name, parameters) }
    }

    private inline fun safely(action: () -> Unit) {
        try { action() } catch (_: Throwable) {}
    }

    companion object {
        val instance = StockAdAnalytics(
            {
                // Enabled only when ads are not forced on and the rectangle ad unit id does not
                // start with this prefix.
                !Setting.instance.forceShowAds && !AdUtil.admobRectangleAdUintId.startsWith("ca-app-pub-3940256099942544/")
            },
            { name, parameters ->
                val bundle = Bundle()
                // Only String, Double and Int values are copied, with Int stored as a Long; values
                // of any other type are dropped.
                for ((key, value) in parameters) {
                    if (value is String) bundle.putString(key, value)
                    if (value is Double) bundle.putDouble(key, value)
                    if (value is Int) bundle.putLong(key, value.toLong())
                }
                // Nothing is logged while there is no main activity or analytics object.
                UiUtil.mainActivity?.firebaseAnalytics?.logEvent(name, bundle)
            },
            { name, value ->
                UiUtil.mainActivity?.firebaseAnalytics?.setUserProperty(name, value)
            }
        )
    }
}
