/*
 * Names a mutable list of ChartData, so holders can edit it in place.
 */
package com.alvelia.stock

typealias ChartDataList = MutableList<ChartData>
