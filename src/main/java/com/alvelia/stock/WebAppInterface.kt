/*
 * Gives WebView JavaScript a callable showToast method, holding a Context.
 */
package com.alvelia.stock

import android.content.Context
import android.webkit.JavascriptInterface

class WebAppInterface(private val context: Context) {

    @JavascriptInterface fun showToast(toast: String) {}
}
