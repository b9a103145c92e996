/*
 * Shared fixed heights for pie and bar charts, both 150.
 */
package com.alvelia.stock

const val PIE_CHART_HEIGHT = 150.0
const val BAR_CHART_HEIGHT = 150.0
