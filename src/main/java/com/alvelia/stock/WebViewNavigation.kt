/*
 * Turns WebViewClient callbacks into calls to the four functions passed in, so the owning
 * controller handles routing, load start, load completion and main-frame errors. onPageFinished
 * and onPageCommitVisible both call pageLoaded, so the receiver can run more than once per page.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewNavigation(
    val shouldOverrideUrlLoading: (String) -> Boolean,
    val pageLoaded: () -> Unit,
    val pageStartLoad: () -> Unit,
    val pageLoadFailed: (Int) -> Unit = { }
): WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        // A missing request or URL returns true, which cancels that navigation.
        return shouldOverrideUrlLoading(request?.url?.toString() ?: return true)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        pageStartLoad()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageLoaded()
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)

        pageLoaded()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        // Subresource errors are ignored, and a missing error object is reported as code -1.
        if (request?.isForMainFrame != true) return
        pageLoadFailed(error?.errorCode ?: -1)
    }
}
