/*
 * Passes each page-load progress value, from 0 to 100, on to the given callback.
 */
package com.alvelia.stock

import android.webkit.WebChromeClient
import android.webkit.WebView

class WebViewProgress(val progressChanged: (Int) -> Unit): WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        progressChanged(newProgress)
    }
}
