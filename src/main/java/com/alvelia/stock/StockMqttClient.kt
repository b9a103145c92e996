/*
 * Keeps one MQTT connection per host and port. The connection streams realtime stock quotes plus
 * per-user and per-device events, and each payload is decoded and posted through
 * NotificationCenter on the main thread. The companion caches instances by "host:port" and queues
 * callers that arrive while an instance is still being created, so one creation serves every
 * waiter. Connection state lives in the connecting and disconnecting flags and in
 * MqttConnectRetry, which foreground and background notifications resume and pause; failures and
 * lost connections come back through retryConnect. Topic subscriptions are reference counted,
 * batched in pending sets, flushed after a delay in packets, and replayed from the counts after
 * each successful connect.
 */
package com.alvelia.stock

import android.util.Log
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.nio.charset.Charset

class StockMqttClient {
    /**
     * Created by initMqttClient and null until then; the safe calls in the packet blocks make them
     * do nothing before that.
     */
    private var mqttClient: MqttAsyncClient? = null
    /**
     * Set while a connect attempt waits for its listener; connect returns early while it is true,
     * so only one attempt is in flight.
     */
    private var connecting = false
    /**
     * Set by disconnectMqttClient and cleared in disconnected(); while it is true,
     * getMqttClientConncted reports false and connect does nothing.
     */
    private var disconnecting = false
    private var serverHost: String = stringEmpty
    private var serverPort: Int = 80
    private var username: String = stringEmpty
    private var password: String = stringEmpty
    /**
     * Holds the pause flag, the pending completion list and scheduled retries for this client; it
     * is paused while the app is in the background.
     */
    private val connectRetry = MqttConnectRetry()
    /**
     * Read only by ensureExistingSubscription, which treats each key as a symbol and turns it into
     * the current feed topic.
     */
    private var subscribedSymbolCountMapping = mutableMapOf<String, Int>()
    /**
     * Topic to number of holders; a topic stays a key only while at least one subscribe is
     * outstanding, and the key set is what gets replayed after reconnect.
     */
    private var subscribedTopicCountMapping = mutableMapOf<String, Int>()
    /**
     * The two pending sets never hold the same topic: queueing a topic on one side first removes
     * it from the other, so a subscribe and an unsubscribe before the flush cancel out.
     */
    private val pendingSubscribeTopicSet = mutableSetOf<String>()
    private val pendingUnsubscribeTopicSet = mutableSetOf<String>()
    /**
     * Keeps at most one delayed flush outstanding; flushPendingTopics clears it first.
     */
    private var topicFlushScheduled = false
    /**
     * Sends one SUBSCRIBE for the whole list; IntArray(size) is all zeros, which requests QoS 0
     * for every topic.
     */
    private var sendSubscribePacketBlock: (List<String>) -> Unit = { topicList ->
        mqttClient?.subscribe(topicList.toTypedArray(), IntArray(topicList.size))
    }
    private var sendUnsubscribePacketBlock: (List<String>) -> Unit = { topicList ->
        mqttClient?.unsubscribe(topicList.toTypedArray())
    }
    companion object {
        /**
         * Keyed by the "host:port" string built in instance().
         */
        val instanceDictionary = mutableMapOf<String, StockMqttClient>()
        /**
         * Keys whose instance is being created; callers for these keys are parked, not served a
         * second instance.
         */
        var connectingInstanceSet: MutableSet<String> = mutableSetOf()
        /**
         * Completions parked per key until that key's instance finishes creating.
         */
        val pendingInstanceCompletionDictionary = mutableMapOf<String, MutableList<(StockMqttClient) -> Unit>>()
        /**
         * Upper bound on topics per SUBSCRIBE or UNSUBSCRIBE packet in sendTopicPackets.
         */
        const val TOPIC_PACKET_SIZE = 50
        const val TOPIC_FLUSH_DELAY = 200L
        fun create(serverHost: String, serverPort: Int, completionBlock: (StockMqttClient) -> Unit) {
            create(serverHost, serverPort, "plain", "MQTT_PASSWORD", completionBlock)
        }
        /**
         * Setters run before initMqttClient because the broker URI is built from serverHost and
         * serverPort. Observers are added for every created client and none are removed here.
         * completionBlock is passed to connect, which parks it in the retry helper's pending
         * completion list.
         */
        fun create(
            serverHost: String,
            serverPort: Int,
            username: String,
            password: String,
            completionBlock: (StockMqttClient) -> Unit,
        ) {
            val mqttClient = StockMqttClient()
            mqttClient.setServerHost(serverHost)
            mqttClient.setServerPort(serverPort)
            mqttClient.setUsername(username)
            mqttClient.setPassword(password)
            NotificationCenter.addObserver("AppEnterForeground", NotificationObserver { mqttClient.applicationWillEnterForeground(it) })
            NotificationCenter.addObserver("AppEnterBackground", NotificationObserver { mqttClient.applicationDidEnterBackground(it) })
            NotificationCenter.addObserver("InappPurchaseUpdated", NotificationObserver { mqttClient.inAppPurchaseUpdated(it) })
            mqttClient.setSubscribedSymbolCountMapping(mutableMapOf())
            mqttClient.setSubscribedTopicCountMapping(mutableMapOf())
            mqttClient.initMqttClient { completionBlock(mqttClient) }
        }
        /**
         * For host "h" and port 1883 the key is "h:1883". The in-flight check comes before the
         * cache check: the first caller starts creation, and later callers for the same key queue
         * until it finishes.
         */
        fun instance(serverHost: String, serverPort: Int, completionBlock: (StockMqttClient) -> Unit) {
            val instanceKey = String.format("%s:%d", serverHost, serverPort)
            val instance: StockMqttClient? = instanceDictionary[instanceKey]
            if (connectingInstanceSet.contains(instanceKey)) {
                pendingInstanceCompletionDictionary.getOrPut(instanceKey) { mutableListOf() }
                    .add(completionBlock)
                return
            }
            if (instance != null) {
                completionBlock(instance)
                return
            }
            connectingInstanceSet.add(instanceKey)
            // instanceCreated runs before the caller's block, so a nested instance() call inside
            // that block finds the cached instance. Queued callers are served after the first
            // caller.
            create(serverHost, serverPort, "plain", "MQTT_PASSWORD") { createdClient ->
                instanceCreated(instanceKey, createdClient)
                completionBlock(createdClient)
                flushPendingInstanceCompletion(instanceKey, createdClient)
            }
        }
        fun instanceCreated(instanceKey: String, stockMqttClient: StockMqttClient) {
            instanceDictionary[instanceKey] = stockMqttClient
            connectingInstanceSet.remove(instanceKey)
        }
        fun flushPendingInstanceCompletion(instanceKey: String, stockMqttClient: StockMqttClient) {
            pendingInstanceCompletionDictionary.remove(instanceKey)?.forEach { completion -> completion(stockMqttClient) }
        }
    }
    /**
     * Returns false while paused or disconnecting, even if the socket is still up, so nothing is
     * sent during background or teardown.
     */
    fun getMqttClientConncted(): Boolean {
        if (!connectRetry.paused && !disconnecting) {
            return mqttClient?.isConnected == true
        }
        return false
    }
    /**
     * A purchase can switch the quote feed, so held quote topics are moved to the feed
     * stockQuoteTopic now picks.
     */
    fun inAppPurchaseUpdated(notification: Notification) {
        moveSubscriptionsToCurrentFeed()
    }
    fun applicationDidEnterBackground(notification: Notification) {
        // Pausing first stops disconnected() from starting a reconnect once the disconnect
        // completes.
        connectRetry.pause()
        disconnectMqttClient()
    }
    fun applicationWillEnterForeground(notification: Notification) {
        // Resuming first keeps connect from being rejected by the paused guard.
        connectRetry.resume()
        connect {}
    }
    /**
     * Reached from both disconnect listener outcomes. It clears the flag and reconnects unless
     * paused, so a disconnect while in the foreground leads straight to a new connect.
     */
    fun disconnected() {
        disconnecting = false
        if (!connectRetry.paused) {
            connect {}
        }
    }
    /**
     * Messages are decrypted, then JSON decoded, then dispatched by topic prefix. An empty payload
     * or an empty decrypt result is dropped. Quote parsing runs on the calling thread; only the
     * notification post moves to the main thread.
     */
    fun processReceivedMessage(message: String, topic: String) {
        if (message.isNotEmpty()) {
            val out = TextUtil.simpleDecrypt(message)
            if (out.isNotEmpty()) {
                val messageDictionary = Util.jsonDecode(out)
                if (topic.startsWith("user/")) {
                    // Settings changed by another device of the same user
                    if (Util.dictionaryString(messageDictionary, "deviceId") != AppUtil.getDeviceUuid()) {
                        // Messages whose deviceId equals this device's UUID are skipped, so a
                        // device does not react to its own change.
                        UiUtil.runInMainThread {
                            User.currentUser.syncIncrementalSettings()
                            UserDataSyncCoordinator.requestRun("ping")
                        }
                    }
                } else if (topic.startsWith("device/")) {
                    UiUtil.runInMainThread {
                        val type = Util.dictionaryString(messageDictionary, "type")
                        // Types other than the two below are ignored.
                        when (type) {
                            "alertTriggered" -> {
                                StockAlert.resetApiCache()
                                NotificationCenter.postNotification("deviceAlertUpdated", messageDictionary)
                            }
                            "orderTriggered" -> {
                                User.currentUser.resetApiCache()
                                NotificationCenter.postNotification("deviceOrderUpdated", null)
                            }
                        }
                    }
                } else {
                    // Any topic outside the user/ and device/ prefixes is treated as a realtime
                    // quote.
                    val quote: StockQuote = StockQuote.fromRealtimeDictionary(messageDictionary)
                    UiUtil.runInMainThread {
                        NotificationCenter.postNotification("notification_mqtt_stock_quote_recevied", quote)
                    }
                }
            }
        }
    }
    /**
     * Derived only from the device UUID, so every instance on one device connects with the same
     * client id.
     */
    fun mqttClientId(): String {
        return TextUtil.md5(String.format("s-%s", AppUtil.getDeviceUuid()))
    }
    /**
     * The Paho client is created once; later calls skip straight to connect, which then only
     * queues the completion or starts a connect.
     */
    fun initMqttClient(completionBlock: () -> Unit) {
        if (mqttClient == null) {
            // The tcp URI is passed through server.Backend.mqttUri before the client is built.
            val uri = server.Backend.mqttUri(String.format("tcp://%s:%d", serverHost, serverPort))
            val persistence = MemoryPersistence()
            mqttClient = MqttAsyncClient(uri, mqttClientId(), persistence)
            // Paho calls these on its own thread; connectionLost moves to the main thread before
            // retrying, where the connection flags are otherwise changed.
            mqttClient?.setCallback(object : MqttCallback {
                override fun connectionLost(cause: Throwable?) {
                    UiUtil.runInMainThread { retryConnect() }
                }
                override fun messageArrived(topic: String, message: MqttMessage) {
                    try {
                        // Payloads over 5 MiB are dropped before any decoding.
                        if (message.payload.size > 5 * 1024 * 1024) {
                            if (DEBUG_MQTT_ERROR) {
                                Log.i(" ---------------- ",
                                    "MQTT message too large: ${message.payload.size} bytes, " +
                                    "topic: $topic")
                            }
                            return
                        }
                        // Quote payloads are gzip compressed, user and device payloads are plain text
                        val str = if (topic.startsWith("user") || topic.startsWith("device")) {
                            String(message.payload, charset = Charset.forName("UTF-8"))
                        } else {
                            Util.ungzip(message.payload)
                        }
                        processReceivedMessage(str, topic)
                    } catch (e: OutOfMemoryError) {
                        if (DEBUG_MQTT_ERROR) {
                            Log.i(" ---------------- ",
                                "OutOfMemoryError in MQTT message handler: ${e.message}")
                        }
                        System.gc()
                    } catch (e: Exception) {
                        if (DEBUG_MQTT_ERROR) {
                            Log.i(" ---------------- ", e.toString())
                        }
                    }
                }
                override fun deliveryComplete(token: IMqttDeliveryToken) {
                }
            })
        }
        connect(completionBlock)
    }
    fun disconnectMqttClient() {
        // Acts only on a connected client with no disconnect in progress; repeated calls while one
        // is pending do nothing.
        if (mqttClient != null && mqttClient!!.isConnected && !disconnecting) {
            disconnecting = true
            try {
                mqttClient?.disconnect(null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        UiUtil.runInMainThread { disconnected() }
                    }
                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        UiUtil.runInMainThread { disconnected() }
                    }
                })
            } catch (e: Exception) {
                // A synchronous throw from disconnect clears the flag directly on the current
                // thread.
                disconnected()
                if (DEBUG_MQTT_ERROR) {
                    Log.i(" ---------------- ", e.toString())
                }
            }
        }
    }
    /**
     * The completion is queued before any guard, so it is parked even when this call returns
     * early. Guards run in order: paused, connecting or disconnecting returns; any scheduled retry
     * is cancelled; an already connected client only reports success; a missing client is created.
     */
    fun connect(completionBlock: () -> Unit) {
        connectRetry.pendingCompletionList.add(completionBlock)
        if (connectRetry.paused || connecting || disconnecting) {
            return
        }
        connectRetry.cancel()
        if (getMqttClientConncted()) {
            connectRetry.connected()
            return
        }
        if (mqttClient == null) {
            // initMqttClient calls connect again; mqttClient is then non-null, so that call
            // reaches the actual connect below.
            initMqttClient {}
            return
        }
        connecting = true
        val conn = MqttConnectOptions()
        conn.userName = username
        conn.password = password.toCharArray()
        // Reconnects are driven by retryConnect instead of Paho. Clean session means the broker
        // keeps no subscriptions, so ensureExistingSubscription replays them after each connect.
        conn.isAutomaticReconnect = false
        conn.isCleanSession = true
        conn.maxInflight = 10
        // Paho measures connectionTimeout in seconds.
        conn.connectionTimeout = 30
        try {
            mqttClient?.connect(conn, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    UiUtil.runInMainThread {
                        this@StockMqttClient.connecting = false
                        // The app went to the background during the attempt, so the new connection
                        // is closed right away.
                        if (connectRetry.paused) {
                            this@StockMqttClient.disconnectMqttClient()
                        } else if (!disconnecting) {
                            // Subscriptions are replayed before the retry helper is told about the
                            // connection, and the sync coordinator is told last.
                            if (getMqttClientConncted()) {
                                this@StockMqttClient.ensureExistingSubscription()
                                connectRetry.connected()
                                UserDataSyncCoordinator.networkDidReturn()
                            } else {
                                this@StockMqttClient.retryConnect()
                            }
                        }
                    }
                }
                // The flag is cleared on the main thread before retryConnect, so the scheduled
                // connect is not blocked by the in-flight guard.
                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {
                    UiUtil.runInMainThread {
                        this@StockMqttClient.connecting = false
                        this@StockMqttClient.retryConnect()
                    }
                    exception.printStackTrace()
                }
            })
        } catch (e: Exception) {
            if (DEBUG_MQTT_ERROR) {
                Log.i(" ---------------- ", e.toString())
            }
            connecting = false
            retryConnect()
        }
    }
    // Topics are reference counted; only a topic's first subscriber triggers a real subscribe
    fun subscribeToTopicList(topicList: List<String>) {
        // Holds only topics whose count goes from none to 1. Example: ["a/X/a", "a/X/a"] sets the
        // count to 2 and queues "a/X/a" once.
        val topicSet = mutableListOf<String>()
        for (topic in topicList) {
            if (topic.isEmpty()) { continue }
            val topicCount = subscribedTopicCountMapping[topic]
            if (topicCount == null) {
                subscribedTopicCountMapping[topic] = 1
                topicSet.add(topic)
            } else {
                subscribedTopicCountMapping[topic] = topicCount + 1
            }
        }
        queueSubscribeTopicList(topicSet)
    }
    fun subscribeToTopic(topic: String) {
        subscribeToTopicList(listOf(topic))
    }
    /**
     * Example: unsubscribe "t" is pending, then subscribe "t" is queued; "t" is only removed from
     * the unsubscribe set and no packet is sent for it.
     */
    fun queueSubscribeTopicList(topicList: List<String>) {
        for (topic in topicList) {
            if (topic.isEmpty()) { continue }
            if (pendingUnsubscribeTopicSet.remove(topic)) { continue }
            pendingSubscribeTopicSet.add(topic)
        }
        scheduleTopicFlush()
    }
    fun queueUnsubscribeTopicList(topicList: List<String>) {
        for (topic in topicList) {
            if (topic.isEmpty()) { continue }
            if (pendingSubscribeTopicSet.remove(topic)) { continue }
            pendingUnsubscribeTopicSet.add(topic)
        }
        scheduleTopicFlush()
    }
    /**
     * Called after every queue; it schedules nothing if a flush is already due or both sets are
     * empty.
     */
    private fun scheduleTopicFlush() {
        if (topicFlushScheduled) {
            return
        }
        if (pendingSubscribeTopicSet.isEmpty() && pendingUnsubscribeTopicSet.isEmpty()) {
            return
        }
        topicFlushScheduled = true
        UiUtil.delay(TOPIC_FLUSH_DELAY, ::flushPendingTopics)
    }
    /**
     * Both sets are cleared before the connection check, so topics queued while offline are
     * dropped here. After reconnect they come back from the counts through
     * ensureExistingSubscription. Unsubscribes go out before subscribes.
     */
    fun flushPendingTopics() {
        topicFlushScheduled = false
        val unsubscribeTopicList = pendingUnsubscribeTopicSet.toList()
        val subscribeTopicList = pendingSubscribeTopicSet.toList()
        pendingUnsubscribeTopicSet.clear()
        pendingSubscribeTopicSet.clear()
        if (!getMqttClientConncted()) {
            return
        }
        sendTopicPackets(unsubscribeTopicList, sendUnsubscribePacketBlock)
        sendTopicPackets(subscribeTopicList, sendSubscribePacketBlock)
    }
    /**
     * Example: 120 topics go out as packets of 50, 50 and 20. A failure in one packet is logged
     * and the rest are still sent.
     */
    private fun sendTopicPackets(topicList: List<String>, sendPacketBlock: (List<String>) -> Unit) {
        topicList.chunked(TOPIC_PACKET_SIZE).forEach { packetTopicList ->
            try {
                sendPacketBlock(packetTopicList)
            } catch (e: Exception) {
                if (DEBUG_MQTT_ERROR) {
                    Log.i(" ---------------- ", e.toString())
                }
            }
        }
    }
    fun subscribeStockQuote(stockQuote: StockQuote) {
        subscribeStockQuoteList(listOf(stockQuote))
    }
    fun subscribeStockQuoteList(stockQuoteList: List<StockQuote>) {
        // New subscriptions always use the feed chosen now.
        subscribeToTopicList(stockQuoteList.map { stockQuoteTopic(it.symbol) })
    }
    /**
     * Example: count 2 becomes 1 with nothing sent, and count 1 removes the key and queues an
     * unsubscribe. A topic with no count is still queued for unsubscribe.
     */
    fun unsubscribeToTopicList(topicList: List<String>) {
        val topicSet = mutableListOf<String>()
        for (topic in topicList) {
            if (topic.isEmpty()) { continue }
            val topicCount = subscribedTopicCountMapping[topic]
            if (topicCount == null) {
                topicSet.add(topic)
            } else if (topicCount <= 1) {
                subscribedTopicCountMapping.remove(topic)
                topicSet.add(topic)
            } else {
                subscribedTopicCountMapping[topic] = topicCount - 1
            }
        }
        queueUnsubscribeTopicList(topicSet)
    }
    fun unsubscribeToTopic(topic: String) {
        unsubscribeToTopicList(listOf(topic))
    }
    fun unsubscribeStockQuote(stockQuote: StockQuote) {
        unsubscribeStockQuoteList(listOf(stockQuote))
    }
    fun unsubscribeStockQuoteList(stockQuoteList: List<StockQuote>) {
        // Uses the recorded topic so the unsubscribe hits the feed the symbol was counted under,
        // even after premium status changed.
        unsubscribeToTopicList(stockQuoteList.map { recordedStockQuoteTopic(it.symbol) })
    }
    // Premium data subscribers use the "a/" feed, everyone else the "s/" feed
    fun stockQuoteTopic(symbol: String): String {
        return if (InApp.hasValidPremiumDataSubscription) {
            String.format("a/%s/a", symbol)
        } else {
            String.format("s/%s/a", symbol)
        }
    }
    /**
     * Checks the current feed first, then premium, then standard, and falls back to the current
     * feed. Example: a user is not premium now but holds "a/X/a"; "s/X/a" is absent, so "a/X/a" is
     * returned.
     */
    fun recordedStockQuoteTopic(symbol: String): String {
        val premiumTopic = String.format("a/%s/a", symbol)
        val standardTopic = String.format("s/%s/a", symbol)
        val currentTopic = stockQuoteTopic(symbol)
        if (subscribedTopicCountMapping.containsKey(currentTopic)) {
            return currentTopic
        }
        if (subscribedTopicCountMapping.containsKey(premiumTopic)) {
            return premiumTopic
        }
        if (subscribedTopicCountMapping.containsKey(standardTopic)) {
            return standardTopic
        }
        return currentTopic
    }
    /**
     * Example: a user turns premium while holding "s/X/a" with count 3 and no "a/X/a". The count
     * moves to "a/X/a" = 3, and "s/X/a" is queued for unsubscribe and "a/X/a" for subscribe. If
     * "a/X/a" already held 1, it becomes 4 and only the unsubscribe is queued. Counts move even
     * when offline; only the queueing is skipped, since reconnect replays from the counts.
     */
    fun moveSubscriptionsToCurrentFeed() {
        val unsubscribeTopicList = mutableListOf<String>()
        val subscribeTopicList = mutableListOf<String>()
        val topicList = subscribedTopicCountMapping.keys.toList()
        for (topic in topicList) {
            // Captures the symbol between the feed prefix and "/a"; topics in any other shape keep
            // their counts and are skipped.
            val match = Regex("^[as]/(.+)/a$").find(topic) ?: continue
            val symbol = match.groupValues[1]
            val nextTopic = stockQuoteTopic(symbol)
            if (nextTopic == topic) { continue }
            val topicCount = subscribedTopicCountMapping.remove(topic) ?: 0
            if (topicCount <= 0) {
                continue
            }
            unsubscribeTopicList.add(topic)
            val nextTopicCount = subscribedTopicCountMapping[nextTopic] ?: 0
            if (nextTopicCount == 0) {
                subscribeTopicList.add(nextTopic)
            }
            subscribedTopicCountMapping[nextTopic] = nextTopicCount + topicCount
        }
        if (!getMqttClientConncted()) {
            return
        }
        queueUnsubscribeTopicList(unsubscribeTopicList)
        queueSubscribeTopicList(subscribeTopicList)
    }
    fun ensureExistingSubscription() {
        // Pending changes are discarded because the full set below supersedes them; this replay is
        // sent at once instead of waiting for the delayed flush.
        pendingSubscribeTopicSet.clear()
        pendingUnsubscribeTopicSet.clear()
        if (!getMqttClientConncted()) {
            return
        }
        // Symbols from the symbol map become current feed topics and are merged with every counted
        // topic; the set removes duplicates.
        val topicSet = mutableSetOf<String>()
        val symbolList = subscribedSymbolCountMapping.keys.toList()
        for (symbol in symbolList) {
            topicSet.add(stockQuoteTopic(symbol))
        }
        topicSet.addAll(subscribedTopicCountMapping.keys)
        sendTopicPackets(topicSet.toList(), sendSubscribePacketBlock)
    }
    /**
     * Timing and the pending completion are left to connectRetry, which runs connect with an empty
     * completion when the retry fires.
     */
    fun retryConnect(completionBlock: () -> Unit = {}) {
        connectRetry.schedule(completionBlock) { connect {} }
        if (DEBUG_MQTT_RECONNECT) {
            Log.i(" ---------------- ",
                String.format("======= reconnecting: %s %s %d connectWithConnectHandler", this, serverHost, serverPort))
        }
    }
    fun getConnectRetry(): MqttConnectRetry {
        return connectRetry
    }
    fun getServerHost(): String {
        return serverHost
    }
    fun setServerHost(serverHost: String) {
        this.serverHost = serverHost
    }
    fun getServerPort(): Int {
        return serverPort
    }
    fun setServerPort(serverPort: Int) {
        this.serverPort = serverPort
    }
    fun getUsername(): String {
        return username
    }
    fun setUsername(username: String) {
        this.username = username
    }
    fun getPassword(): String {
        return password
    }
    fun setPassword(password: String) {
        this.password = password
    }
    fun getSubscribedSymbolCountMapping(): MutableMap<String, Int> {
        return subscribedSymbolCountMapping
    }
    /**
     * Swaps the map every symbol lookup uses; create installs an empty one.
     */
    fun setSubscribedSymbolCountMapping(
        subscribedSymbolCountMapping: MutableMap<String, Int>,
    ) {
        this.subscribedSymbolCountMapping = subscribedSymbolCountMapping
    }
    fun getSubscribedTopicCountMapping(): MutableMap<String, Int> {
        return subscribedTopicCountMapping
    }
    /**
     * Replaces the map that all counting, feed moves and resubscribes work on; create installs an
     * empty one.
     */
    fun setSubscribedTopicCountMapping(
        subscribedTopicCountMapping: MutableMap<String, Int>,
    ) {
        this.subscribedTopicCountMapping = subscribedTopicCountMapping
    }
    fun getMqttClient(): MqttAsyncClient? {
        return mqttClient
    }
    fun setMqttClient(mqttClient: MqttAsyncClient?) {
        this.mqttClient = mqttClient
    }
    fun getConnecting(): Boolean {
        return connecting
    }
    /**
     * Setting this directly bypasses connect's in-flight guard.
     */
    fun setConnecting(connecting: Boolean) {
        this.connecting = connecting
    }
    fun getDisconnecting(): Boolean {
        return disconnecting
    }
    fun setDisconnecting(disconnecting: Boolean) {
        this.disconnecting = disconnecting
    }
    fun getSendSubscribePacketBlock(): (List<String>) -> Unit {
        return sendSubscribePacketBlock
    }
    /**
     * Changes how flushPendingTopics and ensureExistingSubscription send subscribe packets.
     */
    fun setSendSubscribePacketBlock(
        sendSubscribePacketBlock: (List<String>) -> Unit,
    ) {
        this.sendSubscribePacketBlock = sendSubscribePacketBlock
    }
    fun getSendUnsubscribePacketBlock(): (List<String>) -> Unit {
        return sendUnsubscribePacketBlock
    }
    /**
     * Changes how flushPendingTopics sends unsubscribe packets.
     */
    fun setSendUnsubscribePacketBlock(
        sendUnsubscribePacketBlock: (List<String>) -> Unit,
    ) {
        this.sendUnsubscribePacketBlock = sendUnsubscribePacketBlock
    }
}
