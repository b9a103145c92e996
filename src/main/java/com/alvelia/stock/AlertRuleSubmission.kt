/*
 * Lets one alert-rule submission run at a time: begin claims busy, finish publishes the outcome
 * through result, and consume hands that outcome back once and then frees busy.
 */
package com.alvelia.stock

import unnamed.MutableObservableValue
import unnamed.ObservableValue

class AlertRuleSubmission {
    val result = MutableObservableValue()
    var busy = false
        private set

    fun begin(): Boolean {
        if (busy) return false
        busy = true
        return true
    }

    /**
     * A null error is stored as an empty string, so a success still reads back as a result.
     */
    fun finish(error: String?) {
        result.setValue(error.orEmpty())
    }

    fun consume(): String? {
        val value = result.data
        // A result that was never set reads as no result
        val errorMessage = (if (value === ObservableValue.NOT_SET) null else value) as String? ?: return null
        result.setValue(null)
        busy = false
        return errorMessage
    }
}
