/*
 * Loads a page of the service in a web view from a configurable starting path and intercepts link
 * taps, opening a stock detail screen for symbol links. Toolbar and menu both reload the page, and
 * ads are off.
 */
package com.alvelia.stock

open class FinaAnnoViewController : WebViewController() {

    /**
     * Path under the site root; left empty, viewDidLoad sets it to "watchlist", so set it before
     * the view loads.
     */
    var startingPath = "";

    fun showStockQuoteDetailViewController(stockQuote: StockQuote) {

        //+ 1. Create stock quote detail view controller
        val vc = StockQuoteDetailViewController();
        //+ 2. Pass stock quote to view controller
        vc.stockQuote = stockQuote;
        //+ 3. Push to view controller
        pushReplaceViewController(vc);
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle();
        setNavigationTitle("Stockhub AI", "https://stockhub.example");
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        //+ 1. Elect starting path if not specified
        if (startingPath.length == 0) {
            startingPath = "watchlist";
        }

        //+ 2. Load webpage
        url = "https://stockhub.example/" + startingPath;
        loadUrl();
    }

    /**
     * Returning true stops the web view from loading the URL. Every "link:" is removed first: a
     * URL of only "link:" ends up empty and is swallowed, a match of the /symbol/ pattern opens
     * the detail screen, and anything else is left to load.
     */
    override fun webviewShouldOverrideUrlLoading(url: String): Boolean {

        //+ 1. Get anchor
        val link = url.replace("link:", "");
        if (link.length == 0) {
            return true;
        }

        //+ 2. Check link type
        val symbol = TextUtil.extractString(link, "/symbol/(.+)");
        if (symbol.length > 0) {

            //+ 3. Show detail view controller
            val stockQuote = StockQuote.create(symbol);
            showStockQuoteDetailViewController(stockQuote);
            return true;
        }
        return false;
    }

    override fun buildActionItemList(): List<ActionItem> {
        return mutableListOf(
                ActionItem.create(TextUtil.textPrefixAdd(Language.actionRefreshData), R.drawable.icon_gray_refresh, { reloadData() })
        );
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(mutableListOf(
                ToolbarItem(R.drawable.icon_gray_refresh, { reloadData() }),
        ));
    }

    fun reloadData() {
        webView.reload();
    }

    override fun shouldShowAd(): Boolean {
        return false;
    }
}
