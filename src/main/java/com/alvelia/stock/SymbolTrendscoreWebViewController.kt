/*
 * Opens the trend score web page for one symbol. startingPath is built from the symbol and premium
 * state before the base class loads it.
 */
package com.alvelia.stock

open class SymbolTrendscoreWebViewController : FinaAnnoViewController() {
    var symbol = ""
    override fun viewDidCreate() {
        val urlPathParams = mutableListOf<String>()
        // With symbol "ABC", premium gives "trendscore/ABC?noheader=true&isForFree=false", and
        // otherwise "trendscore/ABC?noheader=true".
        urlPathParams.add("noheader=true")
        if (InApp.isPremiumApp) urlPathParams.add("isForFree=false")
        val pathUrlParamQuery = if (urlPathParams.isNotEmpty()) {
            "?${urlPathParams.joinToString(separator = "&")}"
        } else ""
        var path = "trendscore/${symbol}${pathUrlParamQuery}"
        startingPath = stockWebAdUrl(path)
        // startingPath must be set before this call.
        super.viewDidCreate()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle("${Language.stockTrendscore} - $symbol", Language.stockTrendDiscover)
    }

    /**
     * Carries the symbol so a recreated controller reloads the same page.
     */
    override fun recreateBlock(): (() -> BaseViewController)? = recreateBlockCarrying(SymbolTrendscoreWebViewController::class.java, SymbolTrendscoreWebViewController::symbol)
}
