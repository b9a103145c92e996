/*
 * Two keys, named after request-response times, for the shared UI cache map.
 */
package com.alvelia.stock

/** Keys of AppInfo.appUiCache. */
enum class AppUiKey {
    stockNoteworthyStockQuoteGroupList_requestResponseTime,
    secFilingSymbolDictionary_requestResponseTime,
}
