/*
 * Shows a web page in a web view and keeps the signed-in user's page token in app preferences so
 * later visits can reuse it. A logged-in user with a stored, unexpired token has it written into
 * the page's localStorage after the first load, followed by a reload. Without such a token,
 * sign-in runs through a callback page, and the token is read back from localStorage shortly
 * after. The companion holds the token check, the per-user preference key and cookie clearing, and
 * callers can use these without an instance.
 */
package com.alvelia.stock

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import org.json.JSONObject

open class SiteViewController: WebViewController() {

    inner class WebAppInterface {

        /**
         * Callable from page script; it reports only whether a token exists and its length, not
         * the token itself.
         */
        @JavascriptInterface
        fun printLocalStorageToken() {
            this@SiteViewController.webView.post {
                this@SiteViewController.webView.evaluateJavascript("localStorage.getItem('token');") { token ->
                    if (token == null || token.isEmpty()) {
                        println("No token found in localStorage")
                    } else {
                        println("Token in localStorage: ${token.length} characters")
                    }
                }
            }
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        setNavigationTitle("Portal AI", "https://portal.example")

        // startingPath must be set before viewDidLoad runs; an empty path opens the watchlist
        // page.
        if (startingPath.isEmpty()) {
            startingPath = "watchlist"
        }

        url = "https://portal.example/$startingPath"

        // A logged-in user with an unexpired stored token gets it injected into the portal page's
        // storage once that page has loaded, and the page loads again with it.
        // Otherwise a fresh login runs through the callback page.
        if (User.isLogedIn) {
            if (hasValidStorageToken()) {
                storageTokenPending = true
                reloadWebContent()
            } else {
                customLoginForLoggedInUser()
            }
        } else {
            reloadWebContent()
        }
    }

    override fun shouldShowAd(): Boolean = false

    // The stored token waits for the portal page: before it loads, the web view holds a blank page
    // whose storage is not the portal's.
    private var storageTokenPending = false

    override fun webviewPageLoaded() {
        super.webviewPageLoaded()
        // The flag is cleared before reloading so the reload's own page-loaded event does not
        // inject the token again.
        if (storageTokenPending && webView.url?.startsWith("https://portal.example/") == true) {
            storageTokenPending = false
            applyLocalStorageToken()
            reloadWebContent()
        }
    }

    var startingPath = ""
    private fun hasValidStorageToken(): Boolean {
        // Token exp is in seconds, so the current time is divided down from milliseconds.
        return isTokenValid(
            AppUtil.readPreferenceString(userLocalStorageTokenKey(User.currentUserId)),
            System.currentTimeMillis() / 1000L
        )
    }

    private fun customLoginForLoggedInUser() {
        User.generateFirebaseIdToken { error, token ->
            if (token.isNotEmpty()) {
                // url is swapped only for this one load and restored right after, so later reloads
                // go back to the page the user asked for.
                val previousUrl = url
                url = "https://portal.example/firebase/callback#token=$token"
                reloadWebContent()
                url = previousUrl
                // read back the token once the callback page has stored it
                webView.postDelayed({ saveLocalStorageToken() }, 800L)
            } else {
                reloadWebContent()
            }
        }
    }

    private fun reloadWebContent() {
        webView.loadUrl(url)
    }

    private fun applyLocalStorageToken() {
        // JSONObject.quote yields a quoted, escaped literal, so quotes or backslashes in the token
        // stay inside the script's string argument.
        val escapedToken = userLocalStorageTokenKey(User.currentUserId).let { localStorageToken ->
            JSONObject.quote(AppUtil.readPreferenceString(localStorageToken))
        }
        val script = "window.localStorage.setItem('token', $escapedToken);"
        webView.evaluateJavascript(script, null)
    }

    private fun saveLocalStorageToken() {
        // evaluateJavascript hands back the result as JSON: the text null when no token is stored,
        // and a quoted string otherwise. The surrounding quotes are trimmed before saving.
        webView.evaluateJavascript("localStorage.getItem('token');") { token ->
            token?.takeIf { it != "null" }?.let {
                val unquoted = token.trim('"')
                val localStorageToken = userLocalStorageTokenKey(User.currentUserId)
                AppUtil.writePreferenceString(localStorageToken, unquoted)
            }
        }
    }

    companion object {

        fun webappCookieNames(cookieHeader: String): List<String> {
            // Keeps only cookie names and drops empty entries and repeats: "a=1; b=2; a=3" gives
            // [a, b], and an empty header gives an empty list.
            return cookieHeader.split(";").map { entry ->
                entry.substringBefore("=").trim()
            }.filter { header ->
                header.isNotEmpty()
            }.distinct()
        }

        fun clearWebappCookies() {
            val cookieManager = CookieManager.getInstance()
            val host = Uri.parse("https://portal.example").host ?: return
            val cookies = cookieManager.getCookie("https://portal.example") ?: return
            val cookieNames = webappCookieNames(cookies)
            for (name in cookieNames) {
                // Max-Age=0 expires the cookie; a second copy with Domain covers cookies set for
                // the whole host.
                val expiredCookie = "$name=; Max-Age=0; Path=/; Secure"
                cookieManager.setCookie("https://portal.example", expiredCookie)
                // __Host- cookies require Secure/Path and cannot set Domain
                if (!name.startsWith("__Host-")) {
                    val domainCookie = "$name=; Max-Age=0; Path=/; Secure; Domain=$host"
                    cookieManager.setCookie("https://portal.example", domainCookie)
                }
            }
            // Writes the cookie changes to storage.
            cookieManager.flush()
        }

        fun isTokenValid(token: String, now: Long): Boolean {
            // Only the header and payload are decoded here; anything not split into exactly three
            // dot-separated parts fails.
            val parts = token.split(".")
            if (parts.size != 3) {
                return false
            }
            val headerJson = TextUtil.base64UrlDecode(parts[0]) ?: return false
            val payloadJson = TextUtil.base64UrlDecode(parts[1]) ?: return false
            val headerDict = Util.jsonDecode(headerJson)
            val payloadDict = Util.jsonDecode(payloadJson)
            val alg = Util.dictionaryString(headerDict, "alg")
            val typ = Util.dictionaryString(headerDict, "typ")
            if (alg != "HS256" || typ != "JWT") {
                println("Invalid token: expected alg=HS256 and typ=JWT, got alg=$alg and typ=$typ")
                return false
            }
            val exp = Util.dictionaryLong(payloadDict, "exp")
            // An exp of zero or less counts as no expiry; with exp 1000, now 999 passes and now
            // 1000 fails.
            if (exp > 0 && now >= exp) {
                return false
            }
            return true
        }

        fun userLocalStorageTokenKey(userId: String): String {
            return "localStorageToken-$userId"
        }

        fun clearStoredLocalStorageToken(userId: String) {
            // Also empties the preference key that has no user id suffix.
            AppUtil.writePreferenceString(userLocalStorageTokenKey(userId), stringEmpty)
            AppUtil.writePreferenceString("localStorageToken", stringEmpty)
        }

    }
}
