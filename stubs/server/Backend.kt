// Stand-in for the app's back-end hosts: the one setting that points every host the code names at the
// local stand-in server (StockServer). Without the system property stock.backend the code's own hosts stay.
package server

/**
 * `-Dstock.backend=http://127.0.0.1:PORT` sends every request the code builds to that address: the
 * scheme and host of the code's URL are replaced, its path and query kept. The MQTT broker of the
 * stand-in listens on PORT + 1 and its WebSocket server on PORT + 2, on the same host.
 */
object Backend {
    const val PROPERTY = "stock.backend"

    private val schemeAndHost = Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*")

    /** The setting without a trailing slash, or null when it is unset or empty. */
    @JvmStatic
    val base: String?
        get() = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    private fun basePort(): Int = java.net.URI(base!!).port

    private fun baseHost(): String = java.net.URI(base!!).host

    /** [url] on the stand-in (https://a.backend.example/v1/stock -> http://127.0.0.1:PORT/v1/stock), or unchanged. */
    @JvmStatic
    fun url(url: String): String {
        val b = base ?: return url
        val m = schemeAndHost.find(url) ?: return url
        return b + url.substring(m.range.last + 1)
    }

    /** An MQTT server URI (tcp://host:port) on the stand-in's broker, or unchanged. */
    @JvmStatic
    fun mqttUri(uri: String): String {
        if (base == null) return uri
        return "tcp://${baseHost()}:${basePort() + 1}"
    }

    /** A WebSocket URL (wss://host/path) on the stand-in's WebSocket server, or unchanged. */
    @JvmStatic
    fun webSocketUrl(url: String): String {
        if (base == null) return url
        val m = schemeAndHost.find(url) ?: return url
        return "ws://${baseHost()}:${basePort() + 2}" + url.substring(m.range.last + 1)
    }
}
