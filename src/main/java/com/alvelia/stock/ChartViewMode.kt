/*
 * Names the compact and full chart display modes, with integer codes 1 and 2.
 */
package com.alvelia.stock

enum class ChartViewMode(val value: Int) {
    Compact(1),
    Full(2),
    ;
}
