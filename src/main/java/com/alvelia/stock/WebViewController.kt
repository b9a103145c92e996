/*
 * Hosts a WebView that loads `url` with JavaScript and DOM storage on. Until the first page
 * finishes it shows a full-screen loading overlay, and after that it shows a thin top progress bar
 * for later navigations. WebViewNavigation and WebViewProgress forward page events to
 * webviewPageLoaded, handleNavigationError and updateLoadingProgress. The shared flags
 * firstLoadFinished and firstLoadFailed decide whether progress goes to the overlay or the bar,
 * and whether an error appears in the overlay. viewDidLoad sets up the overlay before loading,
 * viewDidUnload destroys the web view, and the next viewDidLoad builds a new one.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import unnamed.Edge
import unnamed.addViews
import unnamed.alignParentEdge
import unnamed.debugValues
import unnamed.setLayoutRule

open class WebViewController: AdViewController() {
    var url : String = stringEmpty
    var webView : WebView = WebView(ctx)
    val topProgressBar : ProgressBar = ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal)
    var loadingOverlay : WebLoadingOverlay? = null
    var firstLoadFinished : Boolean = false
    var firstLoadFailed : Boolean = false
    var isWebViewDestroyed : Boolean = false

    companion object {
        fun publicUrlFromUrl(fullUrl: String): String {
            val base = fullUrl.substringBefore("#token=")
            val qIndex = base.indexOf('?')
            if (qIndex < 0) return base

            val hashIndex = base.indexOf('#', qIndex)
            val query    = if (hashIndex < 0) base.substring(qIndex + 1)
                           else               base.substring(qIndex + 1, hashIndex)
            val fragment = if (hashIndex < 0) "" else base.substring(hashIndex)

            // Parameters are matched by name only, so noheader is removed whether or not it
            // carries a value.
            val kept = query.split("&").filter {
                it.isNotEmpty() &&
                it.substringBefore("=") != "noheader" &&
                it.substringBefore("=") != "isForFree"
            }

            return base.substring(0, qIndex) + (if (kept.isNotEmpty()) "?" + kept.joinToString("&") else "") + fragment
        }
    }

    override fun buildActionItemList(): List<ActionItem> = listOf(
        ActionItem.create(Language.webShareLink, R.drawable.icon_gray_share, ::shareUrlLink).withIcon("ios_share_rounded", 3),
        ActionItem.create(Language.webViewInBrowser, R.drawable.icon_gray_edit, ::viewInExtenalBrowser).withIcon("open_in_browser_rounded", 3)
    )

    override fun initBottomToolbar() {
        buildBottomToolbar(
            listOf(
                ToolbarItem(R.drawable.icon_gray_share, ::shareUrlLink),
                ToolbarItem(R.drawable.icon_gray_edit, ::viewInExtenalBrowser)
            )
        )
    }

    fun shareUrlLink() {
        AppUtil.shareUrl(publicUrlFromUrl(url))
    }

    /**
     * Returning false lets the web view itself load every link; subclasses override this to
     * intercept navigation.
     */
    open fun webviewShouldOverrideUrlLoading(url: String): Boolean {
        // Log without the token part of the URL
        Log.i(" ---------------- ", publicUrlFromUrl(url))
        return false
    }

    fun viewInExtenalBrowser() {
        // Only URLs starting with "http" are opened, and the token and header parameters are
        // stripped first.
        if (url.startsWith("http")) AppUtil.openUrlInIntent(publicUrlFromUrl(url))
    }

    fun webviewStartLoad() { }

    open fun webviewPageLoaded() {
        finishFirstLoad()
    }

    fun finishFirstLoad() {
        // The overlay is dismissed at most once, and never after a failed first load.
        if (firstLoadFinished || firstLoadFailed) return

        val currentUrl = try { webView.getUrl() } catch (_: Exception) { null }
        // While the web view's URL is null or not http(s), the event does not count as the first
        // load and the overlay stays up.
        if (currentUrl == null || (!currentUrl.startsWith("http://") && !currentUrl.startsWith("https://"))) return

        firstLoadFinished = true

        // The field is cleared before the fade, so repeated page-loaded events and
        // updateLoadingProgress stop touching the overlay during its 200 ms fade-out and removal.
        loadingOverlay?.let { overlay ->
            loadingOverlay = null

            overlay.setProgress(100)
            overlay.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(200)
                .withEndAction { overlay.removeFromParent() }
                .start()
        }
    }

    /**
     * After a successful first load, an error only completes the top bar. Before it, the failure
     * flag blocks overlay progress and finishFirstLoad. Connect, host-lookup and timeout codes get
     * the connection message, and any other code, including -1 from WebViewNavigation, gets the
     * generic one.
     */
    fun handleNavigationError(errorCode: Int) {
        if (firstLoadFinished) {
            updateLoadingProgress(100)
            return
        }

        firstLoadFailed = true
        val isConnectionFailed = errorCode == WebViewClient.ERROR_CONNECT ||
                                 errorCode == WebViewClient.ERROR_HOST_LOOKUP ||
                                 errorCode == WebViewClient.ERROR_TIMEOUT

        loadingOverlay?.let { overlay ->
            overlay.showErrorMessage(if (isConnectionFailed) Language.connectionFailedTitle else Language.messageNetworkError)
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Subclasses use the default restore block; only the plain class rebuilds itself here.
        if (javaClass != WebViewController::class.java) return ScreenRestore.defaultBlockFor(this)

        val currentUrl = try { webView.url } catch (_: Exception) { null }
        // Prefers the page the user navigated to over the starting url, as long as it is http(s).
        val validUrl = if (currentUrl != null && (currentUrl.startsWith("http://") || currentUrl.startsWith("https://"))) currentUrl else url
        val currentTitle = title
        val currentSubtitle = subtitle

        // Title and subtitle are captured now because the lambda runs later on a new controller.
        return {
            val controller = WebViewController()
            controller.url = validUrl
            controller.title = currentTitle
            controller.subtitle = currentSubtitle
            controller
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun viewDidLoad() {
        super.viewDidLoad()

        // After viewDidUnload has destroyed the web view, a new instance is needed, since a
        // destroyed WebView cannot be reused.
        if (isWebViewDestroyed) {
            webView = WebView(ctx)
            isWebViewDestroyed = false
        }

        contentView.addViews(webView)
        adjustLayoutForKeyboard()

        // The overlay must exist before the clients are attached and loadUrl runs, so it can
        // receive the first progress values and errors.
        initLoadingOverlay()

        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true // For localStorage
            }
            // The callbacks are bound to this controller, so subclass overrides of
            // webviewShouldOverrideUrlLoading and webviewPageLoaded receive the events.
            webChromeClient = WebViewProgress(::updateLoadingProgress)
            // The object is exposed to page scripts under the name "Android", the same name
            // destroyWebView removes.
            addJavascriptInterface(WebAppInterface(ctx), "Android")
            webViewClient = WebViewNavigation(::webviewShouldOverrideUrlLoading, ::webviewPageLoaded, ::webviewStartLoad, ::handleNavigationError)
        }

        loadUrl()
    }

    open fun loadUrl() {
        // The failure flag is reset and the overlay shown only before the first success; later
        // reloads show progress through the top bar alone.
        if (!firstLoadFinished) {
            firstLoadFailed = false
            loadingOverlay?.showLoading()
        }
        webView.loadUrl(url)
    }

    fun initLoadingOverlay() {
        loadingOverlay?.removeFromParent()
        // Resetting both flags restarts first-load tracking each time the view loads.
        firstLoadFinished = false
        firstLoadFailed = false

        val overlay = WebLoadingOverlay(ctx).also {
            // Clearing the failure flag lets progress from the retried load reach the overlay
            // again.
            it.retryBlock = {
                firstLoadFailed = false
                webView.loadUrl(url)
            }
        }
        loadingOverlay = overlay

        // The bar is reused across view loads, so it is detached before being re-added; it starts
        // hidden at alpha 0.
        topProgressBar.run {
            removeFromParent()
            max = 100
            progressTintList = ColorStateList.valueOf(-0xb35fd8)
            progressBackgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            alpha = 0f
        }

        contentView.addViews(overlay, topProgressBar)
        // The web view and overlay fill the content view, while the bar is pinned to the top and
        // sized below.
        alignParentEdge(Edge.LEFT, webView, overlay, topProgressBar)
        alignParentEdge(Edge.RIGHT, webView, overlay, topProgressBar)
        alignParentEdge(Edge.TOP, webView, overlay, topProgressBar)
        alignParentEdge(Edge.BOTTOM, webView, overlay)

        topProgressBar.layoutParams.height = with(UiUtil) { 2.toPixelInt() }
    }

    /**
     * While the keyboard is open, the web view's height is shrunk by the keyboard height; once it
     * closes, MATCH_PARENT is restored.
     */
    fun adjustLayoutForKeyboard() {
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            val context = context
            // A branch re-lays the web view out only when its height is to change: a layout
            // requested on every pass starts the next pass, and the listener ran forever.
            if (context != null && (context as Activity).isKeyboardOpen) {
                webView.run {
                    // Example: with content height 2000 and a visible frame of 1200,
                    // keyboardHeight is 800 and the web view gets height 1200.
                    if (layoutParams.height == contentView.height - keyboardHeight) return@run
                    setLayoutRule(1, 0)
                    setLayoutRule(2, 0)
                    debugValues(0, this, 10)
                    layoutParams.height = contentView.height - keyboardHeight
                    requestLayout()
                }
            } else {
                webView.run {
                    if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) return@run
                    setLayoutRule(1, 0)
                    setLayoutRule(2, 0)
                    debugValues(0, this, 10)
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    requestLayout()
                }
            }
        }
    }

    fun updateLoadingProgress(progress: Int) {
        // Before the first load finishes, progress drives the overlay, unless that load has
        // already failed.
        if (!firstLoadFinished) {
            if (firstLoadFailed) return
            loadingOverlay?.setProgress(progress)
            return
        }

        // Cancelling the pending fade keeps a new navigation's bar from being hidden by the
        // previous one's fade.
        topProgressBar.animate().cancel()
        if (progress >= 100) {
            topProgressBar.setProgress(100, true)
            // At 100 the bar fills, waits 200 ms, then fades over 300 ms.
            topProgressBar.animate().alpha(0f).setStartDelay(200).setDuration(300).start()
        } else {
            // A hidden bar still holds 100 from the last load, so it is reset to 0 first to avoid
            // animating backwards.
            if (topProgressBar.alpha == 0f) topProgressBar.setProgress(0, false)
            topProgressBar.alpha = 1f
            topProgressBar.setProgress(progress, true)
        }
    }

    fun destroyWebView() {
        // The flag makes repeated calls harmless and tells viewDidLoad to create a new web view.
        if (isWebViewDestroyed) return

        isWebViewDestroyed = true
        webView.apply {
            stopLoading()
            removeJavascriptInterface("Android")  // Clean up JavaScript interface
            webViewClient = WebViewClient()       // Remove client to prevent callbacks
            webChromeClient = null                // Remove chrome client
            removeFromParent()
            destroy()
        }
    }

    /**
     * The part of the content view's height that lies outside the visible window frame.
     */
    val keyboardHeight : Int get() {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        return contentView.height - (r.height())
    }

    override fun viewDidUnload() {
        super.viewDidUnload()

        destroyWebView()
    }
}
