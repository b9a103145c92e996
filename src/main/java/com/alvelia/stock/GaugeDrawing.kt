/*
 * Signed ARGB color ints, one per rating band from strong sell to strong buy.
 */
package com.alvelia.stock

const val COLOR_STRONG_SELL = -5111808

const val COLOR_SELL = -2135818240

const val COLOR_NEUTRAL = -3355444

const val COLOR_BUY = -2145094636

const val COLOR_STRONG_BUY = -14388204
