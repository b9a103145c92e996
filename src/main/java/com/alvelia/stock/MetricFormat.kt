/*
 * Names the two ways a metric value is formatted: ratio or percent.
 */
package com.alvelia.stock

enum class MetricFormat {
    Ratio,
    Percent,
}
