/*
 * Keeps one MQTT connection per host and port, shared through a companion registry that queues
 * callers while the first connection for a key is still being created. A new instance builds a
 * Paho async client, registers foreground and background observers, and connects. Connect,
 * disconnect and retry work through the connecting and disconnecting flags, and Paho callbacks hop
 * to the main thread before touching them. Incoming payloads are size-checked, decoded, decrypted,
 * parsed as JSON and sent to user, database or notification handlers. Topic subscriptions are
 * reference counted and resubscribed after each successful connect.
 */
package com.alvelia.stock

import android.util.Log
import java.nio.charset.Charset
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

class MqttUtil {
    /**
     * Null until initMqttClient builds it; while it is null, connect calls initMqttClient instead
     * of connecting.
     */
    var mqttClient : MqttAsyncClient? = null
    var serverHost = stringEmpty
    var serverPort = 80
    var username = stringEmpty
    var password = stringEmpty

    /**
     * Holds the paused state, the queue of connect handlers (pendingCompletionList) and the
     * scheduled retry; connect adds every handler here before deciding whether to act.
     */
    val connectRetry = MqttConnectRetry()

    /**
     * True from just before client.connect until its success or failure callback, or a synchronous
     * throw, clears it; while true, connect only queues its handler.
     */
    var connecting = false
    /**
     * True from the start of a disconnect until disconnected(); it blocks connect and makes
     * mqttClientConncted read false.
     */
    var disconnecting = false

    var subscribedSymbolCountMapping : MutableMap<String, Int> = mutableMapOf()
    /**
     * Per-topic count of subscribe requests not yet released; a key exists only while its count is
     * at least 1, and every key is resubscribed after a connect.
     */
    var subscribedTopicCountMapping : MutableMap<String, Int> = mutableMapOf()

    // companion object
    companion object {
        // Keyed "host:port"; an entry is added by instanceCreated once the first connect for that
        // key completes.
        val instanceDictionary : MutableMap<String, MqttUtil> = mutableMapOf()
        // Keys whose creation has started but not finished; instance() queues further callers for
        // these keys instead of creating a second client.
        var connectingInstanceSet : MutableSet<String> = mutableSetOf()
        // Completions waiting on an instance still being created, run once by
        // flushPendingInstanceCompletion.
        val pendingInstanceCompletionDictionary : MutableMap<String, MutableList<(MqttUtil) -> Unit>> = mutableMapOf()

        val subscribedTopicList: List<String>
            get() {
                // Rebuilt on every read from all instances, so a topic counted on two instances
                // appears twice: instances with {a, b} and {b} give [a, b, b].
                val items = mutableListOf<String>()
                instanceDictionary.values.forEach { mqttUtil ->
                    mqttUtil.subscribedTopicCountMapping.forEach { e -> items.add(e.key) }
                }
                return items
            }

        // The completion is handed to connect via initMqttClient, which puts it in
        // connectRetry.pendingCompletionList; create never calls it directly. Observers are
        // registered before connecting so backgrounding during the first attempt is already
        // handled.
        fun create(serverHost: String, serverPort: Int, username: String, password: String, completionBlock: (MqttUtil) -> Unit) {
            var mqttUtil = MqttUtil()
            mqttUtil.serverHost = serverHost
            mqttUtil.serverPort = serverPort
            mqttUtil.username = username
            mqttUtil.password = password
            NotificationCenter.addObserver("AppEnterForeground", NotificationObserver(mqttUtil::applicationWillEnterForeground))
            NotificationCenter.addObserver("AppEnterBackground", NotificationObserver(mqttUtil::applicationDidEnterBackground))
            mqttUtil.subscribedSymbolCountMapping = mutableMapOf()
            mqttUtil.subscribedTopicCountMapping = mutableMapOf()
            mqttUtil.initMqttClient {
                completionBlock(mqttUtil)
            }
        }

        // Uses the same fixed username and password literals as instance().
        fun create(serverHost: String, serverPort: Int, completionBlock: (MqttUtil) -> Unit) {
            create(serverHost, serverPort, "plain", "YOUR_MQTT_PASSWORD", completionBlock)
        }

        // Must run before the flush: once the key leaves connectingInstanceSet and sits in
        // instanceDictionary, later instance() calls use the cached client rather than queueing
        // onto a list that has already been removed.
        fun instanceCreated(instanceKey: String, stockMqttClient: MqttUtil) {
            instanceDictionary[instanceKey] = stockMqttClient
            connectingInstanceSet.remove(instanceKey)
        }

        fun flushPendingInstanceCompletion(instanceKey: String, stockMqttClient: MqttUtil) {
            // remove both detaches and returns the list, so each queued completion runs once;
            // nothing runs when no caller waited.
            pendingInstanceCompletionDictionary.remove(instanceKey)?.forEach { completionBlock ->
                completionBlock(stockMqttClient)
            }
        }

        fun instance(serverHost: String, serverPort: Int, completionBlock: (MqttUtil) -> Unit) {
            // serverHost "mq" and port 1883 give the key "mq:1883".
            val instanceKey = String.format("%s:%d", serverHost, serverPort)

            val stockMqttClient = instanceDictionary[instanceKey]

            // The in-progress check comes first because instanceDictionary has no entry until
            // creation finishes.
            if (connectingInstanceSet.contains(instanceKey)) {
                val pendingList = pendingInstanceCompletionDictionary.getOrPut(instanceKey) { mutableListOf() }
                pendingList.add(completionBlock)
            } else if (stockMqttClient != null) {
                completionBlock(stockMqttClient)
            } else {
                connectingInstanceSet.add(instanceKey)

                // Order inside the callback: register the instance, answer the first caller, then
                // the callers queued meanwhile.
                MqttUtil.create(serverHost, serverPort, "plain", "YOUR_MQTT_PASSWORD") { mqttUtil ->
                    instanceCreated(instanceKey, mqttUtil)
                    completionBlock(mqttUtil)
                    flushPendingInstanceCompletion(instanceKey, mqttUtil)
                }
            }
        }
    }

    fun applicationDidEnterBackground(notification: Notification) {
        // Pausing first makes mqttClientConncted read false and stops disconnected() from
        // reconnecting, so the client stays down in the background.
        connectRetry.pause()
        disconnectMqttClient()
    }

    fun applicationWillEnterForeground(notification: Notification) {
        // Resume must precede connect, which returns early while paused; the empty handler still
        // joins the pending queue.
        connectRetry.resume()
        connect {}
    }

    fun connect(connectHandler: () -> Unit) {
        // The handler is queued even when the method returns early below, so callers that arrive
        // during a connect or disconnect are not lost.
        connectRetry.pendingCompletionList.add(connectHandler)

        if (connectRetry.paused || connecting || disconnecting) {
            return
        }

        // Cancels any scheduled retry so a timer does not start a second attempt alongside this
        // one.
        connectRetry.cancel()

        if (mqttClientConncted) {
            connectRetry.connected()
            return
        } else if (mqttClient == null) {
            // initMqttClient builds the client and calls back into connect with an empty handler,
            // which then does the actual connect.
            initMqttClient {}
            return
        }

        connecting = true

        // Automatic reconnect is off because retryConnect handles reconnection; with a clean
        // session the broker drops subscriptions, which is why ensureExistingSubscription resends
        // them. Paho counts connectionTimeout in seconds.
        val options = MqttConnectOptions().apply {
            userName = username
            password = this@MqttUtil.password.toCharArray()
            isAutomaticReconnect = false
            isCleanSession = true
            maxInflight = 10
            connectionTimeout = 30
        }

        try {
            mqttClient?.let {
                it.connect(options, null, object: IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        // make sure callback happens in main thread
                        UiUtil.runInMainThread {
                            connecting = false

                            // Order matters: a connect that finishes after going to the background
                            // is torn down; during a disconnect nothing happens because
                            // disconnected() will call connect again; otherwise the real state is
                            // rechecked and a not-connected result is retried.
                            when {
                                connectRetry.paused -> {
                                    disconnectMqttClient()
                                }

                                disconnecting -> {
                                    // need to wait for the disconnect to finish
                                }

                                mqttClientConncted -> {
                                    ensureExistingSubscription()

                                    connectRetry.connected()

                                    UserDataSyncCoordinator.networkDidReturn()
                                }

                                else -> {
                                    retryConnect()
                                }
                            }
                        }
                    }

                    // connecting is cleared on the main thread before the retry is scheduled; the
                    // stack trace prints on the callback thread.
                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {
                        // make sure callback happens in main thread
                        UiUtil.runInMainThread {
                            connecting = false

                            retryConnect()
                        }
                        exception.printStackTrace()
                    }
                })
            }
        } catch (e: Exception) {
            if (DEBUG_MQTT_ERROR) {
                Log.i(" ---------------- ", e.toString())
            }

            // A synchronous throw from connect is handled like a failed attempt: clear the flag
            // and schedule a retry.
            connecting = false

            retryConnect()
        }
    }

    fun disconnectMqttClient() {
        // Does nothing unless the client reports connected and no disconnect is running, so a call
        // during a connect attempt has no effect.
        if (mqttClient?.isConnected == true && !disconnecting) {
            disconnecting = true

            try {
                mqttClient?.let {
                    it.disconnect(null, object: IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken?) {
                            // make sure callback happens in main thread
                            UiUtil.runInMainThread { disconnected() }
                        }

                        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                            // make sure callback happens in main thread
                            UiUtil.runInMainThread { disconnected() }
                        }
                    })
                }
            } catch (e: Exception) {
                // A throw takes the same path as a finished disconnect so the disconnecting flag
                // is not left set.
                disconnected()

                if (DEBUG_MQTT_ERROR) {
                    Log.i(" ---------------- ", e.toString())
                }
            }
        }
    }

    fun disconnected() {
        disconnecting = false
        // While in the foreground a disconnect therefore acts as a reconnect; while paused the
        // client stays down.
        if (!connectRetry.paused) {
            connect {}
        }
    }

    //MARK: -
    //MARK: mqtt funcitons

    fun ensureExistingSubscription() {
        // Resends every counted topic at QoS 0 without changing counts; the per-topic connection
        // check skips the remaining topics if the link drops midway.
        if (subscribedTopicCountMapping.isNotEmpty()) {
            subscribedTopicCountMapping.keys.forEach { topic ->
                if (mqttClientConncted) {
                    try {
                        mqttClient?.subscribe(topic, 0)
                    } catch (e: Exception) {
                        if (DEBUG_MQTT_ERROR) {
                            Log.i(" ---------------- ", e.toString())
                        }
                    }
                }
            }
        }
    }

    val mqttClientConncted: Boolean
        get() {
            // Reads false while paused or disconnecting even if the socket is still up, so
            // subscribe and connect treat those states as offline.
            return !connectRetry.paused && !disconnecting && mqttClient?.isConnected == true
        }

    // completionBlock called when connected
    fun initMqttClient(completionBlock: () -> Unit) {
        // The client is built once per instance; MemoryPersistence keeps in-flight message state
        // in memory only, and each instance gets a fresh random client id.
        if (mqttClient == null) {
            val serverURI = server.Backend.mqttUri(String.format("tcp://%s:%d", serverHost, serverPort))

            val persistence = MemoryPersistence()

            mqttClient = MqttAsyncClient(serverURI, mqttClientId(), persistence)

            mqttClient?.setCallback(object: MqttCallback {
                override fun connectionLost(cause: Throwable?) {
                    UiUtil.runInMainThread {
                        // Only schedules a retry; the connecting flag is untouched because no
                        // connect call is pending at this point.
                        retryConnect()
                    }
                }

                override fun messageArrived(topic: String, message: MqttMessage) {
                    try {
                        // Prevent processing extremely large messages that could cause OOM
                        // reject anything over 5MB
                        if (message.payload.size > 5 * 1024 * 1024) {
                            if (DEBUG_MQTT_ERROR) {
                                Log.i(" ---------------- ", "MQTT message too large: ${message.payload.size} bytes, topic: $topic")
                            }
                            return
                        }

                        // Don't gzip unzip 'user' messages as they are json encrypted only
                        val messageString = if (topic.startsWith("user/") || topic.startsWith("device/")) {
                            String(message.payload, Charset.forName("UTF-8"))
                        } else {
                            Util.ungzip(message.payload)
                        }
                        
                        // Both branches pass a string on to processReceivedMessage, which returns
                        // at once when it is empty.
                        processReceivedMessage(messageString, topic)
                    } catch (e: OutOfMemoryError) {
                        if (DEBUG_MQTT_ERROR) {
                            Log.i(" ---------------- ", "OutOfMemoryError in MQTT message handler: ${e.message}")
                        }
                        // Force garbage collection to free memory
                        System.gc()
                    } catch (e: Exception) {
                        if (DEBUG_MQTT_ERROR) {
                            Log.i(" ---------------- ", e.toString())
                        }
                    }
                }

                override fun deliveryComplete(token: IMqttDeliveryToken) {
                    // Do nothing
                }
            })
        }

        connect(completionBlock)
    }

    fun mqttClientId(): String {
        // A 20-character random string prefixed with "sync-" is hashed, so each new client
        // connects under a different id.
        return TextUtil.md5(String.format("sync-%s", TextUtil.randomString(20)))
    }

    // MARK: - data processing

    fun processReceivedMessage(messageString : String, topic : String) {
        // Empty input, or empty text after decryption, ends processing before JSON parsing.
        if (messageString.length == 0) return
        val message = TextUtil.simpleDecrypt(messageString)
        if (message.length == 0) return
        val msgDict = Util.jsonDecode(message)

        when {
            topic.startsWith("user/") -> {

                // Messages carrying this device's own id are skipped, so a device ignores its own
                // echoes.
                if (Util.dictionaryString(msgDict, "deviceId") == AppUtil.getDeviceUuid()) {
                    return
                }

                // Type 1 refreshes the profile only when it belongs to the current user, type 2
                // syncs settings and requests a "ping" sync run, and any other type syncs one
                // table, or every table when tableName is empty.
                when (Util.dictionaryInt(msgDict, "type")) {
                    1 -> {
                        if (Util.dictionaryString(msgDict, "userId") == User.currentUserId) {
                            User.applyUserProfileChangeFromServer(User.currentUser)
                        }
                    }

                    2 -> {
                        User.currentUser.syncCompleteSettings()
                        UserDataSyncCoordinator.requestRun("ping")
                    }

                    else -> {
                        // update local table data
                        val tableName = Util.dictionaryString(msgDict, "tableName")
                        if (tableName.isEmpty()) {
                            DatabaseUtil.syncTables {}
                        } else {
                            DatabaseUtil.downSyncTable(tableName)
                        }
                    }
                }
            }

            topic.startsWith("device/") -> {
                // Device messages are handled on the main thread, and types other than the two
                // below are ignored.
                UiUtil.runInMainThread {
                    when (Util.dictionaryString(msgDict, "type")) {
                        "alertTriggered" -> {
                            StockAlert.resetApiCache()
                            NotificationCenter.postNotification("deviceAlertUpdated", msgDict)
                        }
                        "orderTriggered" -> {
                            User.currentUser.resetApiCache()
                            NotificationCenter.postNotification("deviceOrderUpdated", null)
                            NotificationCenter.postNotification("stockOrderReceived", msgDict)
                        }
                    }
                }
            }
        }
    }

    //MARK: -
    //MARK: mqtt retry connect

    fun retryConnect(completionBlock: () -> Unit = { }) {
        // The first argument is the completion given to schedule; the trailing block is what runs
        // when the retry fires, a plain connect with an empty handler.
        connectRetry.schedule(completionBlock) {
            connect {}
        }

        if (DEBUG_MQTT_RECONNECT) {
            Log.i(" ---------------- ", String.format("======= reconnecting: %s %s %d connectWithConnectHandler", this, serverHost, serverPort))
        }
    }

    //MARK: -
    //MARK: mqtt subscription

    fun subscribeToTopic(topic: String) {
        subscribeToTopicList(listOf(topic))
    }

    fun subscribeToTopicList(topicList: List<String>) {
        // While offline the same list is retried after a 300 delay, with no limit on attempts,
        // until the client reads connected.
        if (!mqttClientConncted) {
            UiUtil.delay(
                    interval = 300,
                    delayBlock = { subscribeToTopicList(topicList) } )
            return
        }

        val topicListToSubscribe = mutableListOf<String>()

        // Only a topic's first request reaches the broker: subscribing ["a", "a"] with no prior
        // count sets a to 1 and queues it, then raises it to 2, giving one broker subscribe.
        topicList.forEach { topic ->
            if (topic.isNotEmpty()) {
                val countValue = subscribedTopicCountMapping[topic]

                if (countValue == null) {
                    subscribedTopicCountMapping[topic] = 1
                    topicListToSubscribe.add(topic)
                } else {
                    subscribedTopicCountMapping[topic] = countValue + 1
                }
            }
        }

        topicListToSubscribe.forEach { topic ->
            if (topic.isNotEmpty()) {
                try {
                    mqttClient?.subscribe(topic, 0)
                } catch (e: Exception) {
                    if (DEBUG_MQTT_ERROR) {
                        Log.i(" ---------------- ", e.toString())
                    }
                }
            }
        }
    }

    fun unsubscribeToTopic(topic: String)
    {
        unsubscribeToTopicList(listOf(topic))
    }

    /**
     * Like subscribe, this retries after a 300 delay until connected, so a release is not lost
     * while offline.
     */
    fun unsubscribeToTopicList(topicList: List<String>) {
        if (!mqttClientConncted) {
            UiUtil.delay(
                    interval = 300,
                    delayBlock = { unsubscribeToTopicList(topicList) } )
            return
        }

        val topicListToUnsubscribe = mutableListOf<String>()

        topicList.forEach { topic ->
            if (topic.isNotEmpty()) {
                val countValue = subscribedTopicCountMapping[topic]

                // A topic with no count is still sent to the broker; a count of 1 is removed and
                // sent; higher counts only drop by one. With a at 2, one call leaves it at 1 with
                // no broker call, and the next removes it and unsubscribes.
                when {
                    countValue == null -> {
                        topicListToUnsubscribe.add(topic)
                    }
                    countValue <= 1 -> {
                        subscribedTopicCountMapping.remove(topic)
                        topicListToUnsubscribe.add(topic)
                    }
                    else -> {
                        subscribedTopicCountMapping[topic] = countValue - 1
                    }
                }
            }
        }

        topicListToUnsubscribe.forEach { topic ->
            try {
                mqttClient?.unsubscribe(topic)
            } catch (e: Exception) {
                if (DEBUG_MQTT_ERROR) {
                    Log.i(" ---------------- ", e.toString())
                }
            }
        }
    }

}
