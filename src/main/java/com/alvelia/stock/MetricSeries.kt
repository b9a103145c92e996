/*
 * Holds one metric's history as a nullable value list plus its latest value and median, parsed
 * from a dictionary. The format is Percent only when "format" equals "percent", otherwise Ratio.
 */
package com.alvelia.stock

class MetricSeries(
    val id: String,
    val title: String,
    val format: MetricFormat,
    val valueList: List<Double?>,
    val latest: Double?,
    val median5y: Double?
) {
    /**
     * True when at least one value is non-null; MetricGroup discards series where this is false.
     */
    val hasValues: Boolean
        get() = valueList.any { it != null }

    companion object {
        fun fromDictionary(dictionary: Map<String, Any?>): MetricSeries = MetricSeries(
            id = Util.dictionaryString(dictionary, "id"),
            title = Util.dictionaryString(dictionary, "title"),
            format = if (dictionary["format"] == "percent") MetricFormat.Percent else MetricFormat.Ratio,
            valueList = listOrEmpty(dictionary["values"]).map { numberOrNull(it) },
            latest = numberOrNull(dictionary["latest"]),
            median5y = numberOrNull(dictionary["median5y"])
        )
    }
}
