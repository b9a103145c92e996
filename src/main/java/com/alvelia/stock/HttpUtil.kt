package com.alvelia.stock

/**
 * Both timeouts are in milliseconds: 15000 to connect, 30000 to read.
 */
const val HTTP_CONNECT_TIMEOUT_MILLIS = 15 * 1000 // 15 sec
const val HTTP_READ_TIMEOUT_MILLIS = 30 * 1000 // 30 sec
