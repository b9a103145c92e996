/*
 * Builds a metric group from a parsed dictionary, turning each "metrics" entry into a MetricSeries
 * and dropping series with no non-null value.
 */
package com.alvelia.stock

class MetricGroup(
    val id: String,
    val title: String,
    val metricList: List<MetricSeries>
) {
    companion object {
        fun fromDictionary(dictionary: Map<String, Any?>): MetricGroup = MetricGroup(
            id = Util.dictionaryString(dictionary, "id"),
            title = Util.dictionaryString(dictionary, "title"),
            metricList = listOrEmpty(dictionary["metrics"]).map { MetricSeries.fromDictionary(dictionaryOf(it)) }.filter { it.hasValues }
        )
    }
}
