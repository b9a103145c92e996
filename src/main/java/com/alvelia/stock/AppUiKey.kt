package com.alvelia.stock

/** Keys of AppInfo.appUiCache. */
object AppUiKey {
    const val stockNoteworthyStockQuoteGroupList_requestResponseTime = "stockNoteworthyStockQuoteGroupList_requestResponseTime"
    const val secFilingSymbolDictionary_requestResponseTime = "secFilingSymbolDictionary_requestResponseTime"
}
