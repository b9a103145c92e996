/*
 * Parses one fiscal period from a loosely typed map into its flow, optional segment and region
 * revenue splits, and an optional prior-period comparison. fromDictionary drives the parse and
 * uses splitList for split arrays, numberMapping for name-to-number maps and finiteDouble for
 * single numbers. Each helper drops values that are not numbers or not finite. The instance
 * splitList(kind) then picks one of the two parsed lists.
 */
package com.alvelia.stock

/**
 * One simplified income-statement pipeline for a fiscal period.
 */
class IncomeFlowPeriod(
    val date: String,
    val label: String,
    val flow: IncomeFlow,
    val segmentList: List<RevenueSplit>?,
    val regionList: List<RevenueSplit>?,
    val prior: PriorPeriod?,
) {
    companion object {
        fun fromDictionary(dictionary: Map<String, Any?>): IncomeFlowPeriod {
            // An empty prior dictionary means no prior period. Otherwise a missing or non-finite
            // revenue becomes 0.0 and missing nodes become an empty map, while absent segments and
            // regions stay null.
            Util.dictionaryDictionary(dictionary, "prior").let { priorDict ->
                val prior = if (priorDict.isEmpty()) null else PriorPeriod(
                    Util.dictionaryString(priorDict, "label"),
                    priorDict.finiteDouble("revenue") ?: 0.0,
                    numberMapping(priorDict["nodes"]) ?: emptyMap(),
                    numberMapping(priorDict["segments"]),
                    numberMapping(priorDict["regions"]),
                )
                return IncomeFlowPeriod(
                    Util.dictionaryString(dictionary, "date"),
                    Util.dictionaryString(dictionary, "label"),
                    flow = IncomeFlow.fromDictionary(Util.dictionaryDictionary(dictionary, "flow")),
                    segmentList = splitList(dictionary["segments"]),
                    regionList = splitList(dictionary["regions"]),
                    prior = prior,
                )
            }
        }

        /**
         * Keeps only map entries with a non-empty title and a finite value above zero, so
         * [{A,5},{B,0},{C,3}] keeps A and C. The result is null unless at least two entries
         * survive, so a one-slice split counts as no split.
         */
        private fun splitList(value: Any?): List<RevenueSplit>? {
            val arr = value as? List<*> ?: return null
            val list = arr.mapNotNull { item ->
                val dict = item as? Map<String, Any?> ?: return@mapNotNull null
                val title = Util.dictionaryString(dict, "title")
                val v = dict.finiteDouble("value") ?: return@mapNotNull null
                if (title.isEmpty() || v <= 0) return@mapNotNull null
                RevenueSplit(title, v)
            }
            return list.takeIf { it.size >= 2 }
        }

        /** The number under [key] when it is finite, else null. */
        private fun Map<String, Any?>.finiteDouble(key: String): Double? =
            (this[key] as? Number)?.toDouble()?.takeIf { it.isFinite() }

        /**
         * Keys go through toString, and non-number or non-finite values are dropped. The result is
         * null only when the value is not a map, so a map holding only bad values gives an empty
         * map.
         */
        private fun numberMapping(value: Any?): Map<String, Double>? {
            val d = value as? Map<*, *> ?: return null
            return d.mapNotNull { (k, v) ->
                val n = (v as? Number)?.toDouble() ?: return@mapNotNull null
                if (!n.isFinite()) return@mapNotNull null
                k.toString() to n
            }.toMap()
        }
    }

    /**
     * A null result means that breakdown was absent or had fewer than two usable entries.
     */
    fun splitList(kind: IncomeSplitKind): List<RevenueSplit>? =
        if (kind ==  IncomeSplitKind.Segments) segmentList else regionList
}
