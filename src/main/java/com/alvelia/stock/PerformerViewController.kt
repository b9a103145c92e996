/*
 * Points the inherited web view at the performer page and sets its navigation title. The query
 * always carries noheader=true, and premium builds add isForFree=false.
 */
package com.alvelia.stock

open class PerformerViewController : FinaAnnoViewController() {
    override fun viewDidCreate() {
        val queryParameterList = mutableListOf<String>()

        queryParameterList.add("noheader=true")
        if (InApp.isPremiumApp) {
            queryParameterList.add("isForFree=false")
        }
        // For a premium build this gives performer?noheader=true&isForFree=false.
        val queryString = if (queryParameterList.isNotEmpty()) {
            "performer?" + queryParameterList.joinToString("&")
        } else {
            "performer"
        }

        startingPath = stockWebAdUrl(queryString)
        super.viewDidCreate()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockFinancialEarnings, Language.stockEarningsCalendarMarket)
    }
}
