/*
 * Declares top-level boolean switches that control development and debug behaviour.
 */
package com.alvelia.stock

const val FALSE = false
const val TRUE = true

val DEVELOPMENT = false

/**
 * Each flag ANDs BUILDCONFIG.DEBUG with false, so it stays false in every build until that literal
 * is changed.
 */
val DEBUG_MQTT_ERROR = BUILDCONFIG.DEBUG && false
val DEBUG_MQTT_RECONNECT = BUILDCONFIG.DEBUG && false
val DEBUG_MQTT_STOCK_MESSAGE_PAYLOAD = BUILDCONFIG.DEBUG && false
val QUICK_STOCK_REFRESH_TIMER_INTERVAL = BUILDCONFIG.DEBUG && false

val DEBUG_DISABLE_CACHE_MANAGER = BUILDCONFIG.DEBUG && false
val DEBUG_STOCK_REALTIME_CLIENT_SIMULATE_MESSAGE_RECEIVED = BUILDCONFIG.DEBUG && false
