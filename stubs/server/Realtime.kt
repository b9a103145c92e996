// Part of the stand-in for the app's back end: the real-time feeds. MQTT through the Moquette broker
// (io.moquette:moquette-broker), WebSocket through Java-WebSocket (org.java-websocket), both on 127.0.0.1.
// Messages are the app's simpleEncrypt'ed JSON; quote topics (s/SYMBOL/a, a/SYMBOL/a) carry it gzipped.
package server

import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptSubscribeMessage
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Properties
import java.util.zip.GZIPOutputStream
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class Realtime(private val data: StockData) {

    private var broker: Server? = null
    private var webSocketServer: WebSocketServer? = null

    fun start(mqttPort: Int, webSocketPort: Int) {
        val properties = Properties()
        properties["host"] = "127.0.0.1"
        properties["port"] = mqttPort.toString()
        properties["websocket_port"] = "disabled"
        properties["allow_anonymous"] = "true"
        properties["persistence_enabled"] = "false"
        properties["telemetry_enabled"] = "false"
        val server = Server()
        server.startServer(MemoryConfig(properties), listOf(object : AbstractInterceptHandler() {
            override fun getID(): String = "stand-in"
            override fun onSessionLoopError(error: Throwable) {}
            // A new subscriber to a quote topic gets the symbol's latest quote at once.
            override fun onSubscribe(message: InterceptSubscribeMessage) {
                val symbol = quoteTopicSymbol(message.topicFilter) ?: return
                Thread { publishQuote(message.topicFilter, symbol) }.start()
            }
        }))
        broker = server
        val ws = object : WebSocketServer(InetSocketAddress("127.0.0.1", webSocketPort)) {
            override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}
            override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}
            override fun onError(conn: WebSocket?, ex: Exception) {}
            override fun onStart() {}
            // {"m":"stock","a":"subscribe","p":{"symbols":[...]}}: each known symbol's latest quote comes back.
            override fun onMessage(conn: WebSocket, message: String) {
                val request = Json.decodeMap(AppCodec.decrypt(message)) ?: return
                if (request["a"] != "subscribe") return
                val params = request["p"] as? Map<*, *> ?: return
                for (symbol in data.symbolsOf(params["symbols"])) {
                    val tick = LinkedHashMap(data.realtimeTick(symbol))
                    tick["tp"] = "s/${symbol.symbol}/a"
                    conn.send(AppCodec.encrypt(Json.encode(tick)))
                }
            }
        }
        ws.isReuseAddr = true
        ws.start()
        webSocketServer = ws
    }

    fun stop() {
        broker?.stopServer()
        broker = null
        webSocketServer?.stop(1000)
        webSocketServer = null
    }

    private fun quoteTopicSymbol(topic: String): String? {
        val parts = topic.split('/')
        if (parts.size != 3 || parts[2] != "a" || (parts[0] != "s" && parts[0] != "a")) return null
        return parts[1]
    }

    fun publishQuote(topic: String, symbolName: String) {
        val symbol = data.symbol(symbolName) ?: return
        val text = AppCodec.encrypt(Json.encode(data.realtimeTick(symbol)))
        val bytes = ByteArrayOutputStream()
        GZIPOutputStream(bytes).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        publish(topic, bytes.toByteArray())
    }

    /** A device or user message ("device/<uuid>", "user/<id>"): plain simpleEncrypt'ed JSON. */
    fun publishMessage(topic: String, message: Map<String, Any?>) {
        publish(topic, AppCodec.encrypt(Json.encode(message)).toByteArray(Charsets.UTF_8))
    }

    private fun publish(topic: String, payload: ByteArray) {
        val message = MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_MOST_ONCE)
            .retained(false).payload(Unpooled.wrappedBuffer(payload)).build()
        broker?.internalPublish(message, "stand-in")
    }

    companion object {
        fun isFree(port: Int): Boolean = try {
            ServerSocket(port, 1, java.net.InetAddress.getLoopbackAddress()).close(); true
        } catch (e: Exception) {
            false
        }
    }
}
