// Stand-in for the app's back end (V1 RPC, V2 REST, AI event stream, third-party quote feeds): a small
// HTTP server on 127.0.0.1 that answers from the data set it holds (StockData) and what clients store in it.
// Start it with `main`, or StockServer().start() in tests; point the app at it with -Dstock.backend (Backend).
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class StockServer(val data: StockData = StockData()) {

    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: ByteArray,
    ) {
        val text: String get() = String(body, Charsets.UTF_8)
        fun header(name: String): String? = headers[name.lowercase()]
    }

    class Response(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8")

    private var http: HttpServer? = null
    val v1 = V1Api(data)
    val v2 = V2Api(data)
    val feeds = FeedApi(data)
    val realtime = Realtime(data)

    /** The port it listens on, once started. */
    val port: Int get() = http?.address?.port ?: 0

    /** The value of the setting that points the app here: http://127.0.0.1:PORT */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /**
     * Listens on 127.0.0.1 at [port] (0: this JVM's previous stand-in's port when it and its next two are free,
     * as the app keeps the V2 address it first read; else a free port whose next two ports, for MQTT and
     * WebSocket, are free too).
     */
    fun start(port: Int = 0): StockServer {
        val loopback = InetAddress.getLoopbackAddress()
        val again = if (port == 0 && lastPort != 0 && (0..2).all { Realtime.isFree(lastPort + it) }) lastPort else port
        val server = if (again != 0) HttpServer.create(InetSocketAddress(loopback, again), 0) else freeTriple(loopback)
        server.createContext("/") { exchange -> handle(exchange) }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stock-server").apply { isDaemon = true } }
        server.start()
        http = server
        lastPort = this.port
        data.baseUrl = baseUrl
        realtime.start(this.port + 1, this.port + 2)
        return this
    }

    fun stop() {
        realtime.stop()
        http?.stop(0)
        http = null
    }

    private fun freeTriple(loopback: InetAddress): HttpServer {
        repeat(50) {
            val server = HttpServer.create(InetSocketAddress(loopback, 0), 0)
            val p = server.address.port
            if (p < 65534 && Realtime.isFree(p + 1) && Realtime.isFree(p + 2)) return server
            server.stop(0)
        }
        error("no free ports")
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val request = Request(
                exchange.requestMethod.uppercase(),
                exchange.requestURI.rawPath,
                parseQuery(exchange.requestURI.rawQuery),
                exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to (v.firstOrNull() ?: "") },
                exchange.requestBody.readBytes(),
            )
            if (request.path == "/v1/aistream") {
                feeds.aiStream(request, exchange)
                return
            }
            // a user's avatar (V1User's user rows name it): a PNG image
            if (request.path.startsWith("/avatar/")) {
                val png = V1User.avatar(request.path.removePrefix("/avatar/").removeSuffix(".png"))
                exchange.responseHeaders.set("Content-Type", "image/png")
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.use { it.write(png) }
                return
            }
            val response = route(request)
            val bytes = response.body.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.set("Content-Type", response.contentType)
            exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            val bytes = Json.encode(mapOf("result" to "error", "error" to e.toString())).toByteArray()
            try {
                exchange.sendResponseHeaders(500, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            } catch (ignored: Exception) {
            }
        } finally {
            exchange.close()
        }
    }

    fun route(request: Request): Response {
        if (request.path.startsWith("/v2/")) {
            return v2.handle(request, request.path.removePrefix("/v2"))
        }
        if (request.method == "POST") {
            val v = formField(request, "v")
            if (v != null) {
                // <base>/<controller>: the controller is what follows the version segment (app/baby has two parts)
                val segments = request.path.trim('/').split('/')
                val controller = segments.drop(if (segments.size > 1) 1 else 0).joinToString("/")
                return Response(200, Json.encode(v1.handle(controller, v)))
            }
        }
        return feeds.handle(request)
    }

    companion object {
        /** The port this JVM's last stand-in listened on. */
        private var lastPort = 0

        fun parseQuery(raw: String?): Map<String, String> {
            if (raw.isNullOrEmpty()) return emptyMap()
            return raw.split('&').filter { it.isNotEmpty() }.associate { pair ->
                val i = pair.indexOf('=')
                if (i < 0) URLDecoder.decode(pair, "UTF-8") to ""
                else URLDecoder.decode(pair.substring(0, i), "UTF-8") to URLDecoder.decode(pair.substring(i + 1), "UTF-8")
            }
        }

        /** A field of a form body, url-encoded or multipart. */
        fun formField(request: Request, name: String): String? {
            val type = request.header("Content-Type") ?: ""
            if (type.startsWith("multipart/")) {
                val text = String(request.body, Charsets.ISO_8859_1)
                val marker = "name=\"$name\""
                val at = text.indexOf(marker)
                if (at < 0) return null
                val start = text.indexOf("\r\n\r\n", at)
                if (start < 0) return null
                val end = text.indexOf("\r\n--", start + 4)
                return String(text.substring(start + 4, if (end < 0) text.length else end).toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
            return parseQuery(request.text)[name]
        }

        /** Starts the stand-in: `StockServer [port]` (default 8765), then prints the setting that points the app here. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StockServer().start(args.firstOrNull()?.toInt() ?: 8765)
            println("Stand-in back end on ${server.baseUrl} (MQTT tcp://127.0.0.1:${server.port + 1}, WebSocket ws://127.0.0.1:${server.port + 2})")
            println("Point the app at it with -D${Backend.PROPERTY}=${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
