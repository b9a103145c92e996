/*
 * Keeps one shared WebSocket to the quote stream, opened when the companion is first used and
 * rebuilt after disconnects. Callers subscribe or unsubscribe StockQuote lists, and a per-symbol
 * count decides which symbols reach the server; after each connect the counted symbols are sent
 * again so a new socket resumes them. Outgoing requests are maps turned into JSON, passed through
 * Util.simpleEncrypt and sent, or retried every 500 ms while the socket is not open. Incoming text
 * is decrypted on the main dispatcher and routed by its "tp" field to a settings sync or a quote
 * notification.
 */
package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebsocketClient {
    /**
     * All state and methods live in the companion, so every WebsocketClient instance uses the same
     * socket and the same count map.
     */
    companion object {
        const val url = "wss://ws.quotestream.example"
        var websocket: WebSocket
        // Symbol -> number of active subscribers; the server is only told on the first subscribe and the last unsubscribe
        var subscribedSymbolCountMapping = mutableMapOf<String, Int>()
        /**
         * Runs on the first access to the companion, so that first call also creates the socket
         * and starts connecting.
         */
        init {
            this.websocket = this.createWebsocket()
            this.connectWebsocket()
        }
        /**
         * The CLOSED check runs when the delay fires, not when it is scheduled; if another path
         * has already swapped in a socket that is connecting or open, nothing happens.
         */
        fun delayReconnectWebsocket(interval: Long = 2000) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (this.websocket.state == WebSocketState.CLOSED) {
                    this.reconnectWebsocket()
                }
            }, interval)
        }
        /**
         * The 5000 ms timeout is set on the factory and also passed to createSocket.
         */
        fun createWebsocket(): WebSocket {
            val factory = WebSocketFactory()
            factory.connectionTimeout = 5000
            return factory.createSocket(server.Backend.webSocketUrl(url), 5000)
        }
        /**
         * Must follow createWebsocket: the listener is attached to whatever socket the field holds
         * now, and an nv-websocket-client socket can connect only once, so each reconnect needs a
         * fresh instance from reconnectWebsocket.
         */
        fun connectWebsocket() {
            websocket.addListener(object : WebSocketAdapter() {

                 override fun onConnected(websocket: WebSocket?, headers: MutableMap<String, MutableList<String>>?) {
                    super.onConnected(websocket, headers)
                     this@Companion.websocketConnected(websocket, headers)
                }

                override fun onDisconnected(websocket: WebSocket?, serverCloseFrame: WebSocketFrame?, clientCloseFrame: WebSocketFrame?, closedByServer: Boolean) {
                    super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer)
                    // Each disconnect schedules a reconnect check after the default 2000 ms.
                    this@Companion.delayReconnectWebsocket()
                }

                override fun onCloseFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
                    this@Companion.websocketCloseFrame(websocket, frame)
                }

                override fun onTextMessage(websocket: WebSocket?, text: String?) {
                    // Listener callbacks arrive on the library's own thread; message handling is
                    // moved to the main dispatcher before it runs.
                    CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                        withContext(Dispatchers.Main) {
                            this@Companion.textMessageReceived(websocket, text)
                        }
                    }
                }
            })
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                // connect() blocks until the handshake finishes or fails, so it runs on the IO
                // dispatcher.
                withContext(Dispatchers.IO) {
                    try {
                        Log.i(" ---------------- ", "websocket.connect()")
                        websocket.connect()
                    }
                    catch (e:WebSocketException ) {
                        // On a failed connect this path only disconnects and logs; the next
                        // attempt comes from a later ensureWebsocketConnected call, for example
                        // from websocketSent.
                        websocket.disconnect()
                        Log.i(" ---------------- ", e.toString())
                    }
                }
            }
        }
        fun ensureWebsocketConnected() {
            val state: WebSocketState = websocket.state
            // Only CLOSED leads to a rebuild; a socket that is still connecting, open or closing
            // is left alone.
            if (state == WebSocketState.CLOSED) {
                this.reconnectWebsocket()
            }
        }
        fun reconnectWebsocket() {
            this.websocket = this.createWebsocket()
            this.connectWebsocket()
        }
        fun websocketCloseFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
            Log.i(" ---------------- ", "closing socket")
        }
        fun websocketConnected(websocket: WebSocket?, headers: MutableMap<String, MutableList<String>>?) {
            // Runs on the main looper once the handshake is done, so a fresh socket gets back
            // every symbol that still has subscribers.
            Handler(Looper.getMainLooper()).post {
                this.resubscribeStockQuoteListIfNeeded()
            }
        }
        fun websocketSent(text: String) {
            // When the socket is not open, the message is kept in a delayed callback and the check
            // repeats every 500 ms until it is OPEN, with no limit on attempts.
            if (websocket.state == WebSocketState.OPEN){
                websocket.sendText(text)
            } else {
                this.ensureWebsocketConnected()
                UiUtil.delay(500) {
                    this.websocketSent(text)
                }
            }
        }
        /**
         * Example: with counts {A: 2, B: 1} one subscribe request carries [A, B]. Entries are
         * removed when their count would reach zero, so the count > 0 filter keeps every entry.
         */
        fun resubscribeStockQuoteListIfNeeded() {
            if (this.subscribedSymbolCountMapping.isNotEmpty()) {
                val symbolList = mutableListOf<String>()
                this.subscribedSymbolCountMapping.forEach { (symbol, count) ->
                    if (count > 0) {
                        symbolList.add(symbol)
                    }
                }
                this.subscribeWebsocketSymbolList(symbolList)
            }
        }
        /**
         * Example: with an empty map and symbols [A, A, B], the counts become A: 2 and B: 1, and a
         * single request sends [A, B]. Quotes with an empty symbol are skipped.
         */
        fun subscribeStockQuoteList(stockQuoteList: List<StockQuote>) {
            val symbolList = mutableListOf<String>()
            stockQuoteList.forEach { stockQuote ->
                if (stockQuote.symbol.isNotEmpty() == true){
                    val symbol = stockQuote.symbol
                    val symbolCount = this.subscribedSymbolCountMapping[symbol]
                    if (symbolCount == null) {
                        this.subscribedSymbolCountMapping[symbol] = 1
                        symbolList.add(symbol)
                    } else {
                        this.subscribedSymbolCountMapping[symbol] = symbolCount + 1
                    }
                }
            }
            if (symbolList.isNotEmpty()) {
                this.subscribeWebsocketSymbolList(symbolList)
            }
        }
        /**
         * Example: with counts {A: 2, B: 1} and symbols [A, B, C], A drops to 1, B is removed and
         * C has no entry; the request sends [B, C], so a symbol that was never counted is still
         * sent to the server.
         */
        fun unsubscribeStockQuoteList(stockQuoteList: List<StockQuote>) {
            val symbolList = mutableListOf<String>()
            stockQuoteList.forEach { stockQuote ->
                if (stockQuote.symbol.isNotEmpty()){
                    val symbol = stockQuote.symbol
                    val symbolCount = this.subscribedSymbolCountMapping[symbol]
                    if (symbolCount == null) {
                        symbolList.add(stockQuote.symbol)
                    } else if (symbolCount > 1) {
                        this.subscribedSymbolCountMapping[symbol] = symbolCount - 1
                    } else {
                        this.subscribedSymbolCountMapping.remove(symbol)
                        symbolList.add(stockQuote.symbol)
                    }
                }
            }
            if (symbolList.isNotEmpty()) {
                this.unsubscribeWebsocketSymbolList(symbolList)
            }
        }
        fun subscribeWebsocketSymbolList(symbolList: List<String>) {
            // Every request uses the same envelope: "m" is the module, "a" the action, "p" the
            // parameters and "t" the timestamp from Util.timestamp.
            val param = mutableMapOf(
                "symbols" to symbolList
            )
            val timestamp = Util.timestamp()
            val p = mutableMapOf(
                "m" to "stock",
                "a" to "subscribe",
                "p" to param,
                "t" to timestamp
            )
            val message = Util.dictionaryToJson(p)
            this.websocketSent(Util.simpleEncrypt(message))
        }
        fun unsubscribeWebsocketSymbolList(symbolList: List<String>) {
            val param = mutableMapOf(
                "symbols" to symbolList
            )
            val timestamp = Util.timestamp()
            val p = mutableMapOf(
                "m" to "stock",
                "a" to "unsubscribe",
                "p" to param,
                "t" to timestamp
            )
            val message = Util.dictionaryToJson(p)
            this.websocketSent(Util.simpleEncrypt(message))
        }
        /**
         * User subscriptions are not counted, so each call sends a request.
         */
        fun subscribeWebsocketUser(userId: String) {
            val param = mutableMapOf(
                "userId" to userId
            )
            val timestamp = Util.timestamp()
            val p = mutableMapOf(
                "m" to "stock",
                "a" to "subscribeUser",
                "p" to param,
                "t" to timestamp
            )
            val message = Util.dictionaryToJson(p)
            this.websocketSent(Util.simpleEncrypt(message))
        }
        fun unsubscribeWebsocketUser(userId: String) {
            val param = mutableMapOf(
                "userId" to userId
            )
            val timestamp = Util.timestamp()
            val p = mutableMapOf(
                "m" to "stock",
                "a" to "unsubscribeUser",
                "p" to param,
                "t" to timestamp
            )
            val message = Util.dictionaryToJson(p)
            this.websocketSent(Util.simpleEncrypt(message))
        }
        fun textMessageReceived(websocket: WebSocket?, text: String?) {
            this.processReceivedMessage(text)
        }
        fun processReceivedMessage(message: String?) {
            // Null or empty text is ignored, and so is a message whose decrypted result is empty.
            if (message?.isNotEmpty() == true){
                val decryptedMessage = TextUtil.simpleDecrypt(message)
                if (decryptedMessage.isNotEmpty()){
                    val json = Util.jsonDecode(decryptedMessage)
                    val tp = Util.dictionaryString(json, "tp")
                    // The full decrypted payload is logged only when
                    // DEBUG_MQTT_STOCK_MESSAGE_PAYLOAD is true.
                    if (DEBUG_MQTT_STOCK_MESSAGE_PAYLOAD == true){
                        Log.i(" ---------------- ", "%s: %s".format(tp, decryptedMessage))
                    }
                    if (tp.startsWith("user/")){
                        val deviceId = Util.dictionaryString(json, "deviceId")
                        // Settings are synced only when the event's deviceId differs from this
                        // device's id, so changes this device made are not pulled back.
                        if (deviceId != AppUtil.getDeviceUuid()){
                            User.currentUser.syncIncrementalSettings()
                        }
                    } else {
                        // Other topics are used only when they end in "/a"; the payload becomes a
                        // StockQuote posted under the quote notification name, and any other topic
                        // is dropped.
                        if (tp.endsWith("/a")){
                            val stockQuote = StockQuote.fromRealtimeDictionary(json)
                            NotificationCenter.postNotification("notification_mqtt_stock_quote_recevied", stockQuote)
                        }
                    }
                }
            }
        }
    }
}
