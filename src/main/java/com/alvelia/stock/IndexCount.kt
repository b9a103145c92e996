/*
 * Holds an index, a count and a DateType. Built through create, with defaults of zero, zero and
 * DateType.Month.
 */
package com.alvelia.stock

class IndexCount {
    companion object {
        fun create(index: Int, count: Int, dateType: DateType): IndexCount {
            val result = IndexCount()
            result.index = index
            result.count = count
            result.dateType = dateType
            return result
        }
    }

    var index = 0
    var count = 0
    var dateType: DateType = DateType.Month
}
