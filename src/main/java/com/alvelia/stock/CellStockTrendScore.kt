/*
 * Shows a web page inside a stock quote cell and turns clicks on the page into a native callback.
 * The WebViewClient cancels any navigation whose URL path has a segment named exactly
 * buttonclicked and invokes buttonClickedBlock instead; other URLs load normally. The cell has a
 * fixed height of 3600 and is not clickable itself.
 */
package com.alvelia.stock

import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.CompletionBlock
import unnamed.EdgePinUtil
import unnamed.LayoutUtil
import unnamed.SubviewUtil

internal class CellStockTrendScore : BaseCellStockQuote() {

    val webView: WebView

    var buttonClickedBlock: CompletionBlock? = null;

    init {
        webView = WebView(context)

        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true

        webView.webChromeClient = WebChromeClient()

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url

                // Because also is inline, the return true inside it exits shouldOverrideUrlLoading
                // itself. For a path ending in /buttonclicked the load is cancelled, while a null
                // request or URL falls through to false.
                url?.pathSegments?.contains("buttonclicked") ?.also {
                    isButtonClicked ->
                    if (isButtonClicked) {
                        buttonClicked()
                        return true
                    }
                }
                return false
            }
        }

        cellHeight = 3600

        accessoryViewType = AccessoryViewType.None

        isClickable = false

        SubviewUtil.addSubviews(contentView, webView)
        EdgePinUtil.pinToParentEdge(webView, 1, 0)
        EdgePinUtil.pinToParentEdge(webView, 2, 0)
        LayoutUtil.layoutVertically(2, webView, 0)
    }

    private fun buttonClicked() {
        buttonClickedBlock?.invoke()
    }

    fun updateView(url: String) {
        // An empty url leaves whatever page is already loaded.
        if (url.length > 0) {
            webView.loadUrl(url)
        }
    }

}
