// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (play-services-measurement, not
// served): it keeps the events and user properties the program logs and sends nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    class Event(val name: String, val params: Bundle?)

    private val events = mutableListOf<Event>()
    private val userProperties = linkedMapOf<String, String?>()

    val loggedEvents: List<Event> get() = synchronized(events) { events.toList() }

    val loggedUserProperties: Map<String, String?> get() = synchronized(userProperties) { userProperties.toMap() }

    /**
     * Any name is kept, with no length or reserved-prefix check such as Firebase makes; params are
     * stored as a copy.
     */
    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(Event(name, params?.let(::Bundle))) }
    }

    fun setUserProperty(name: String, value: String?) {
        synchronized(userProperties) { userProperties[name] = value }
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
