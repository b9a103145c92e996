package server

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StockServerTest {

    private lateinit var server: StockServer

    @Before
    fun start() {
        server = StockServer().start()
        System.setProperty(Backend.PROPERTY, server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty(Backend.PROPERTY)
        server.stop()
    }

    private fun present(className: String): Boolean =
        try { Class.forName(className); true } catch (e: ClassNotFoundException) { false }

    private fun companion(className: String): Any = Class.forName(className).getField("Companion").get(null)

    /** The V1 call made by the app's own HttpClient (runs once HttpClient, HttpUtil and Util are in the build). */
    @Test
    fun v1CallThroughTheAppsHttpClient() {
        assumeTrue(present("com.alvelia.stock.HttpClient") && present("com.alvelia.stock.HttpUtil") && present("com.alvelia.stock.Util"))
        val httpClient = companion("com.alvelia.stock.HttpClient")
        val request = httpClient.javaClass.getMethod("apiDictionaryRequest", String::class.java, Map::class.java, Function1::class.java)
        var answer: Map<*, *>? = null
        val callback: (Map<String, Any?>) -> Unit = { answer = it }
        request.invoke(httpClient, "https://a.backend.example/v1",
            mapOf("controller" to "stock", "action" to "snapshotList", "params" to mapOf("symbols" to "AAPL")), callback)
        val until = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("success", answer!!["result"])
        val quote = (answer!!["stockQuoteList"] as List<*>)[0] as Map<*, *>
        assertEquals("AAPL", quote["symbol"])
        assertEquals(server.data.last(server.data.symbol("AAPL")!!).close, (quote["lastTrade"] as Number).toDouble(), 1e-9)
    }

    /** The V2 call made by the app's own executor (runs once HttpUrlConnectionV2Executor and HttpUtil are in the build). */
    @Test
    fun v2CallThroughTheAppsExecutor() {
        assumeTrue(present("com.alvelia.stock.HttpUrlConnectionV2Executor") && present("com.alvelia.stock.HttpUtil"))
        val token = server.v2.signIn("user1", "user1@example.com")
        val executorClass = Class.forName("com.alvelia.stock.HttpUrlConnectionV2Executor")
        val executor = executorClass.getConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).newInstance(15_000, 20_000)
        val execute = executorClass.getMethod("execute", String::class.java, String::class.java, Map::class.java, String::class.java)
        val raw = execute.invoke(executor, "GET", Backend.url("https://a.finabase.io/v2") + "/me",
            mapOf("Accept" to "application/json", "Authorization" to "Bearer $token"), null)
        val status = raw.javaClass.getMethod("getStatus").invoke(raw) as Int
        val body = raw.javaClass.getMethod("getBody").invoke(raw) as String
        assertEquals(200, status)
        val me = Json.decodeMap(body)!!
        assertEquals("user1", me["id"])
        assertEquals("user1@example.com", me["email"])
    }
}
