/*
 * Reads the string list stored under the symbolList key of a response dictionary.
 */
package com.alvelia.stock

fun fetchAfterHourSymbolList(responseDictionary: DictionaryOfStringAny): List<String> {
    return Util.dictionaryStringList(responseDictionary, "symbolList")
}
