package server

import android.os.Looper
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    private fun http(method: String, url: String, body: String? = null, token: String? = null): Pair<Int, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val status = connection.responseCode
        val text = (if (status >= 400) connection.errorStream else connection.inputStream)?.bufferedReader()?.use { it.readText() } ?: ""
        return status to text
    }

    @Test
    fun settingPointsEveryHostAtTheStandInAndOnlyWhenSet() {
        assertEquals("${server.baseUrl}/v1/stock", Backend.url("https://a.backend.example/v1/stock"))
        assertEquals("${server.baseUrl}/v2/alerts?deviceUuid=d", Backend.url("https://a.finabase.io/v2/alerts?deviceUuid=d"))
        assertEquals("tcp://127.0.0.1:${server.port + 1}", Backend.mqttUri("tcp://s1.quotes.example:443"))
        assertEquals("ws://127.0.0.1:${server.port + 2}", Backend.webSocketUrl("wss://ws.quotestream.example"))
        System.clearProperty(Backend.PROPERTY)
        assertEquals("https://a.backend.example/v1/stock", Backend.url("https://a.backend.example/v1/stock"))
    }

    @Test
    fun v2AlertsAreStoredPerUserAndEntitlementIsUnpaid() {
        val token = server.v2.signIn("user1")
        val base = Backend.url("https://a.finabase.io/v2")
        val last = server.data.last(server.data.symbol("AAPL")!!).close
        val (created, body) = http("POST", "$base/alerts", """{"alert":{"symbol":"AAPL","deviceId":"dev1","compareTypeId":1,"compareValue":${last + 50}}}""", token)
        assertEquals(201, created)
        val alert = Json.decodeMap(body)!!["alert"] as Map<*, *>
        assertEquals("AAPL", alert["symbol"])
        val (_, list) = http("GET", "$base/alerts?deviceUuid=dev1", token = token)
        assertEquals(1, (Json.decodeMap(list)!!["alerts"] as List<*>).size)
        // another user sees none of them; no token is refused
        assertEquals(0, (Json.decodeMap(http("GET", "$base/alerts?deviceUuid=dev1", token = server.v2.signIn("user2")).second)!!["alerts"] as List<*>).size)
        assertEquals(401, http("GET", "$base/alerts").first)
        // unpaid until a test's own call grants an entitlement; a receipt is always refused
        val entitlement = Json.decodeMap(http("GET", "$base/me/entitlement", token = token).second)!!
        assertTrue(entitlement.containsKey("entitlement"))
        assertNull(entitlement["entitlement"])
        assertEquals(402, http("POST", "$base/me/receipts/google", """{"purchaseToken":"x"}""", token).first)
    }

    @Test
    fun userDataChangesComeBackAfterTheirCursor() {
        val token = server.v2.signIn("user1")
        val base = Backend.url("https://a.finabase.io/v2")
        val (status, pushed) = http("POST", "$base/userdata/changes",
            """{"batchId":"b1","epoch":1,"changes":[{"entity":"note","id":"n1","baseSeq":0,"deleted":false,"data":{"text":"hi"}}]}""", token)
        assertEquals(200, status)
        val result = (Json.decodeMap(pushed)!!["results"] as List<*>)[0] as Map<*, *>
        assertEquals("applied", result["status"])
        val pulled = Json.decodeMap(http("GET", "$base/userdata/changes?since=0", token = token).second)!!
        assertEquals(1, (pulled["changes"] as List<*>).size)
        assertEquals(false, pulled["hasMore"])
        val after = Json.decodeMap(http("GET", "$base/userdata/changes?since=${(result["seq"] as Number).toLong()}", token = token).second)!!
        assertEquals(0, (after["changes"] as List<*>).size)
    }

    @Test
    fun chartFeedIsTheHeldPriceHistory() {
        val (status, text) = http("GET", Backend.url("https://query1.finance.yahoo.com/v8/finance/chart/MSFT?range=1mo&interval=1d"))
        assertEquals(200, status)
        val result = ((Json.decodeMap(text)!!["chart"] as Map<*, *>)["result"] as List<*>)[0] as Map<*, *>
        val close = (((result["indicators"] as Map<*, *>)["quote"] as List<*>)[0] as Map<*, *>)["close"] as List<*>
        assertEquals(22, close.size)
        assertEquals(server.data.last(server.data.symbol("MSFT")!!).close, (close.last() as Number).toDouble(), 1e-9)
    }

    @Test
    fun optionsAndMessageStreamsComeFromTheDataSet() {
        val options = Json.decodeMap(http("GET", Backend.url("https://query2.finance.yahoo.com/v7/finance/options/AAPL?formatted=true")).second)!!
        val chain = ((options["optionChain"] as Map<*, *>)["result"] as List<*>)[0] as Map<*, *>
        assertEquals("AAPL", chain["underlyingSymbol"])
        val stream = Json.decodeMap(http("GET", Backend.url("https://api.stocktwits.com/api/2/streams/symbol/MSFT.json")).second)!!
        assertTrue((stream["messages"] as List<*>).all { ((it as Map<*, *>)["symbols"] as List<*>).toString().contains("MSFT") })
        assertEquals(404, http("GET", Backend.url("https://elsewhere.example/anything")).first)
    }

    @Test
    fun v1ActionsAnswerFromTheDataSetAndWhatClientsStore() {
        val stock = V1Stock(server.data)
        val quotes = stock.answer("stock", "snapshotList", mapOf("symbols" to "AAPL,MSFT"))!!["stockQuoteList"] as List<*>
        assertEquals(listOf("AAPL", "MSFT"), quotes.map { (it as Map<*, *>)["symbol"] })
        val user = V1User(server.data)
        user.answer("user", "userAddOrder", mapOf("userId" to "u1", "symbol" to "AAPL", "quantity" to 10, "priceType" to 0, "status" to 0))
        val detail = user.answer("user", "userTradingDetail", mapOf("userId" to "u1"))!!
        val order = (detail["userOrderList"] as List<*>)[0] as Map<*, *>
        assertEquals(1, order["status"])
        assertEquals(server.data.last(server.data.symbol("AAPL")!!).close, order["price"])
        assertEquals("error", user.answer("subscription", "googlePurchase", mapOf("purchaseToken" to "x"))!!["result"])
    }

    @Test
    fun gatedResearchIsLockedUntilATestGrantsAnEntitlement() {
        val research = V1Research(server.data)
        val locked = research.answer("quarterlyEstimates", mapOf("symbol" to "MSFT", "userId" to "u1"))!!
        assertEquals("upgrade", (locked["locked"] as Map<*, *>)["reason"])
        assertEquals("signin", (research.answer("quarterlyEstimates", mapOf("symbol" to "MSFT"))!!["locked"] as Map<*, *>)["reason"])
        server.data.entitlements["u1"] = mapOf("tier" to "plus")
        val open = research.answer("quarterlyEstimates", mapOf("symbol" to "MSFT", "userId" to "u1"))!!
        assertNull(open["locked"])
        assertEquals(6, (open["quarters"] as List<*>).size)
        // the AI gate: a few free analyses a day per device, then a rewarded ad is required (and none is ever earned)
        repeat(V1Research.FREE_PER_DAY) {
            assertNotNull(research.answer("stockAnalysisWithAccess", mapOf("symbol" to "MSFT", "deviceUuid" to "d1"))!!["aiAnalysis"])
        }
        assertEquals("rewardRequired", research.answer("stockAnalysisWithAccess", mapOf("symbol" to "MSFT", "deviceUuid" to "d1"))!!["errorCode"])
        assertEquals(false, (research.answer("stockAnalysisReward", mapOf("deviceUuid" to "d1"))!!["stockReward"] as Map<*, *>)["earned"])
    }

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

    /** A quote topic's subscriber gets the symbol's latest tick from the broker (runs once Util is in the build: the tick is encoded with it). */
    @Test
    fun mqttQuoteTopicDeliversTheLatestTick() {
        assumeTrue(present("com.alvelia.stock.Util") || present("com.alvelia.stock.TextUtil"))
        val client = MqttClient(Backend.mqttUri("tcp://s1.quotes.example:443"), "test-client", MemoryPersistence())
        val received = CountDownLatch(1)
        var payload: ByteArray? = null
        client.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {}
            override fun messageArrived(topic: String, message: MqttMessage) { payload = message.payload; received.countDown() }
            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
        client.connect()
        client.subscribe("s/AAPL/a", 0)
        assertTrue(received.await(10, TimeUnit.SECONDS))
        client.disconnect()
        client.close()
        val text = GZIPInputStream(ByteArrayInputStream(payload)).bufferedReader().use { it.readText() }
        assertTrue(text.isNotEmpty())
        val tick = Json.decodeMap(AppCodec.decrypt(text))
        assertNotNull(tick)
        assertEquals("AAPL", tick!!["s"])
    }
}
