/*
 * Reads the dictionary list nested under financials inside the response's own financials
 * dictionary.
 */
package com.alvelia.stock

fun fetchFinancials(responseDictionary: DictionaryOfStringAny): List<DictionaryOfStringAny> {
    return Util.dictionaryDictionaryList(Util.dictionaryDictionary(responseDictionary, "financials"), "financials")
}
