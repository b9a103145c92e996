/*
 * Decides what a notification tap or launch intent should open, and then schedules that navigation
 * on the main activity. pushTapKind classifies the tap from its extras, and notificationTapExtras
 * turns push data into the extras that carry this information. takeNotificationExtras reads
 * symbol, url and title once and removes them from the intent. handleNotification ties this
 * together: it skips recreated activities, posts order messages and opens a stock detail or web
 * page one second later. State is shared through the activity's intent and its openedByRecreation
 * flag, and consumed extras are removed so the same tap is not handled twice.
 */
package com.alvelia.stock

import android.content.Intent

class AppComponent {

    companion object {

        /**
         * A null symbol or url means that navigation is skipped.
         */
        class NotificationExtras (val symbol: String?, val url: String?, val title: String?)

        /**
         * Any one of the three markers is enough; the values of "google.message_id" and
         * "stockAlert" are not checked.
         */
        fun isNotificationTap(intent: Intent): Boolean {
            return intent.getBooleanExtra("fromNotification", false)
                || intent.hasExtra("google.message_id")
                || intent.hasExtra("stockAlert")
        }

        /**
         * The checks are ordered by precedence. A stock alert beats every type, so "userOrder"
         * plus a stockAlert extra gives STOCK_ALERT. Any non-empty url gives NEWS. A symbol "ABC"
         * with message "up" and no url gives STOCK_ALERT, but a symbol without a message gives
         * NONE.
         */
        fun pushTapKind(type: String?, hasStockAlert: Boolean, symbol: String?, message: String?, url: String?): PushTapKind {
            if (hasStockAlert || type == "stockAlert") {
                return PushTapKind.STOCK_ALERT
            } else if (type == "userOrder") {
                return PushTapKind.USER_ORDER
            } else if (type == "news" || (url != null && url.isNotEmpty())) {
                return PushTapKind.NEWS
            } else if (symbol != null && symbol.isNotEmpty() && message != null && message.isNotEmpty()) {
                return PushTapKind.STOCK_ALERT
            }
            return PushTapKind.NONE
        }

        fun pushTapKind(intent: Intent): PushTapKind {
            return pushTapKind(
                intent.getStringExtra("type"),
                intent.hasExtra("stockAlert"),
                intent.getStringExtra("symbol"),
                intent.getStringExtra("message"),
                intent.getStringExtra("url")
            )
        }

        // Keeps only the known push fields with non-empty values; a symbol inside the
        // stockAlert JSON overrides the top-level one, and the body fills a missing message.
        fun notificationTapExtras(data: Map<String, String>, body: String): MutableMap<String, String> {
            val out = mutableMapOf<String, String>()
            // Only this fixed set of keys is copied, so any other push field is dropped.
            for (key in listOf("symbol", "message", "type", "stockAlert", "url", "title")) {
                val v = data[key]
                if (v != null && v.isNotEmpty()) { out[key] = v }
            }
            val stockAlertJson = data["stockAlert"]
            if (stockAlertJson != null) {
                val stockAlertDict = Util.jsonDecode(stockAlertJson)
                val stockAlertSymbol = Util.dictionaryString(stockAlertDict, "symbol")
                // An empty or missing symbol inside the alert JSON keeps the top-level symbol.
                if (stockAlertSymbol.isNotEmpty()) {
                    out["symbol"] = stockAlertSymbol
                }
            }
            val existingMessage = out["message"]
            if (existingMessage == null || existingMessage.isEmpty()) {
                if (body.isNotEmpty()) {
                    out["message"] = body
                }
            }
            return out
        }

        /**
         * Returns null for a null intent, for one relaunched from recent tasks (Android replays
         * the old intent then), for no extras, or when neither symbol nor url is present. A title
         * alone does not count.
         */
        fun takeNotificationExtras(intent: Intent?): NotificationExtras? {
            if (intent == null) { return null }
            if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) { return null }
            val extras = intent.extras ?: return null
            val fromNotification = isNotificationTap(intent)
            val value = NotificationExtras(
                if (fromNotification && pushTapKind(intent) != PushTapKind.STOCK_ALERT) { null } else { extras.getString("symbol") },
                extras.getString("url"),
                extras.getString("title")
            )
            if (value.symbol == null && value.url == null) { return null }
            // Removing the extras makes this one-shot: a second call on the same intent returns
            // null.
            intent.removeExtra("symbol")
            intent.removeExtra("url")
            intent.removeExtra("title")
            return value
        }

        fun handleNotification() {
            val activity = UiUtil.mainActivity ?: return
            // A recreated activity only clears the flag, so navigation does not run again.
            if (activity.openedByRecreation) {
                activity.openedByRecreation = false
                return
            }
            val intent = activity.intent
            // An order tap shows the order's message, as the realtime order message does; its type
            // and message go, so that it shows once. A stock alert tap opens the alert's stock.
            if (intent != null && isNotificationTap(intent) && pushTapKind(intent) == PushTapKind.USER_ORDER) {
                // A missing message becomes stringEmpty, so the posted data always has a "message"
                // entry.
                val data = linkedMapOf<String, Any>("message" to (intent.getStringExtra("message") ?: stringEmpty))
                intent.removeExtra("type")
                intent.removeExtra("message")
                UiUtil.delay(1_000L) { NotificationCenter.postNotification("stockOrderReceived", data) }
                return
            }
            // When both symbol and url are present, both navigations are scheduled.
            val value = takeNotificationExtras(intent) ?: return
            val symbol = value.symbol
            if (symbol != null) {
                val stockQuoteDetailController = StockQuoteDetailViewController()
                stockQuoteDetailController.stockQuote = StockQuote.create(symbol)
                UiUtil.delay(1_000L) {
                    // The root controller is looked up when the delay fires, not now. If it is
                    // null at that moment, the navigation is dropped.
                    val rootViewController = activity.rootViewController
                    if (rootViewController != null) {
                        rootViewController.pushReplaceViewController(stockQuoteDetailController)
                    }
                }
            }
            val url = value.url
            if (url != null) {
                // The URL doubles as the page title when none was sent.
                val title = value.title ?: url
                UiUtil.delay(1_000L) {
                    val rootViewController = activity.rootViewController
                    if (rootViewController != null) {
                        rootViewController.showWebViewController(url, title, Language.stockMenuMarketNews)
                    }
                }
                // Only links with this shortener prefix are reported to the server, and the
                // completion callback is ignored.
                if (url.startsWith("https://bit.ly/")) {
                    User.recordUrlOpenOnServer(url) {}
                }
            }
        }

    }

}
