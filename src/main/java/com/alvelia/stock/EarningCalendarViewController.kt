/*
 * Earnings calendar screen whose starting path is an earnings web route, titled by whether it
 * covers the user's watchlist or the whole market.
 */
package com.alvelia.stock

open class EarningCalendarViewController : FinaAnnoViewController() {
    var calendarViewType = CalendarViewType.Exchange

    open override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        // Watchlist scope shows the user's calendar subtitle; every other scope shows the market
        // one.
        setNavigationTitle(
            Language.stockFinancialEarnings,
            if (calendarViewType == CalendarViewType.Watchlist) Language.stockEarningsCalendarUser else Language.stockEarningsCalendarMarket
        )
    }
    
    open override fun viewDidCreate() {
        val queryList = ArrayList<String>()
        queryList.add("noheader=true")
        if (InApp.isPremiumApp) {
            queryList.add("isForFree=false")
        }
        // For example, a premium app builds earning?noheader=true&isForFree=false and others build
        // earning?noheader=true, which stockWebAdUrl then wraps.
        val path = if (queryList.isNotEmpty()) {
            "earning?${queryList.joinToString("&")}"
        } else {
            "earning"
        }
        this.startingPath = stockWebAdUrl(path)
        super.viewDidCreate()
    }
}
