/*
 * Holds a date with keyed data, and checks that data for the constant -9.99999999999E11.
 */
package com.alvelia.stock

import java.util.Date

class TaDateData {
    var date: Date = emptyDate
    var data: MutableMap<String, Any> = mutableMapOf()

    fun isDataComplete(): Boolean = data.all { symbolNameData ->
        val symbolDict = symbolNameData.value.castDictionaryOrNull() ?: return@all true
        symbolDict.all { val value = it.value
            value != -9.99999999999E11 }
    }
}
