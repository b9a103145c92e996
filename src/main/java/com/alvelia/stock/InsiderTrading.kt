/*
 * Holds one insider trade and builds it from string-keyed dictionaries, one at a time or from a
 * list. fromDictionaryList casts each list entry and passes those that are dictionaries to
 * fromDictionary. fromDictionary reads every field by key through Util helpers, and the
 * transaction date is read as a long timestamp and turned into a Date. Unlike InsiderHolder, this
 * type defines no conversion back to a dictionary or JSON.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.listNew

class InsiderTrading {
    var symbol: String = stringEmpty
    var reportingName: String = stringEmpty
    var typeOfOwner: String = stringEmpty

    var transactionDate: Date = dateEmpty
    var link: String = stringEmpty

    var securitiesOwned: Double = 0.0

    var securityName: String = stringEmpty
    var securitiesTransacted: Double = 0.0
    var formType: String = stringEmpty
    var price: Double = 0.0

    var transactionType: String = stringEmpty
    /**
     * The dictionary key read into this field has the same spelling, so renaming only the property
     * leaves the key unchanged.
     */
    var acquistionOrDisposition: String = stringEmpty

    companion object {
        /**
         * Fields are read in a different order from their declarations, and this order has no
         * effect because each read stands alone.
         */
        fun fromDictionary(dictionary: StringDictionary): InsiderTrading {
            val item = InsiderTrading()
            item.symbol = Util.dictionaryString(dictionary, "symbol")
            item.reportingName = Util.dictionaryString(dictionary, "reportingName")
            item.typeOfOwner = Util.dictionaryString(dictionary, "typeOfOwner")
            item.securitiesOwned = Util.dictionaryDouble(dictionary, "securitiesOwned")
            item.acquistionOrDisposition = Util.dictionaryString(dictionary, "acquistionOrDisposition")

            item.securityName = Util.dictionaryString(dictionary, "securityName")
            item.securitiesTransacted = Util.dictionaryDouble(dictionary, "securitiesTransacted")
            item.price = Util.dictionaryDouble(dictionary, "price")
            item.formType = Util.dictionaryString(dictionary, "formType")
            item.link = Util.dictionaryString(dictionary, "link")

            item.transactionType = Util.dictionaryString(dictionary, "transactionType")
            item.transactionDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "transactionDate"))

            return item
        }

        /**
         * Passes the input list to listNew, keeps input order, and drops entries that do not cast
         * to StringDictionary.
         */
        fun fromDictionaryList(itemList: List<Map<String, Any>>): MutableList<InsiderTrading> {
            val list = listNew<InsiderTrading>(itemList)
            itemList.forEach {
                // entries that are not dictionaries are skipped
                val itemDictionary: StringDictionary? = it.castNotNull()
                itemDictionary?.let {
                    val item = fromDictionary(itemDictionary)
                    list += item
                }
            }
            return list
        }
    }
}
