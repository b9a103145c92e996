/*
 * Synchronously decodes the response's "data" string into a map, returning an empty dictionary
 * when that string is empty.
 */
package com.alvelia.stock

internal fun loadRecentEarningsDoInBackground(responseDictionary: Map<String, Any>): Any {
    var jsonDictionary: Map<String, Any> = Util.emptyDictionary()

    val dataString = Util.dictionaryString(responseDictionary, "data")

    if (dataString.isNotEmpty()) {
        jsonDictionary = Util.jsonDecode(dataString)
    }

    return jsonDictionary
}
