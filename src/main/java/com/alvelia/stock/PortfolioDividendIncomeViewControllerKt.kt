/*
 * Layout ratio passed to each holding cell on the dividend income screen.
 */
package com.alvelia.stock

const val DIVIDEND_INCOME_LEFT_RATIO = 0.55f
