/*
 * Sets the trendscore page as the web view's starting path, with query flags, before the base
 * class setup runs, so that setup already sees it.
 */
package com.alvelia.stock

class TrendscoreWebViewController : FinaAnnoViewController() {
    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockTrendscore, Language.stockTrendDiscover)
    }

    override fun viewDidCreate() {
        var mutableParamerList = mutableListOf<String>()
        mutableParamerList.add("noheader=true")
        if (InApp.isPremiumApp) {
            mutableParamerList.add("isForFree=false")
        }
        // Premium builds give noheader=true&isForFree=false; others give noheader=true.
        val p = mutableParamerList.joinToString("&")
        val paraterString = if (mutableParamerList.isNotEmpty()) "trendscore?$p" else "trendscore"
        startingPath = stockWebAdUrl(paraterString)
        super.viewDidCreate()
    }
}
