package server

import android.os.Looper
import com.alvelia.stock.HttpClient
import com.alvelia.stock.HttpUrlConnectionV2Executor
import com.alvelia.stock.Portfolio
import com.alvelia.stock.PortfolioStock
import com.alvelia.stock.PortfolioWashSaleKind
import com.alvelia.stock.PortfolioWashSaleResult
import com.alvelia.stock.PortfolioWashSaleUtil
import com.alvelia.stock.StockTransaction
import com.alvelia.stock.StockTransactionType
import com.alvelia.stock.UiUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own HTTP code, pointed at the stand-in back end, gets the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class StockServerTest {

    private lateinit var server: StockServer

    @Before
    fun start() {
        UiUtil.initUiUtil(RuntimeEnvironment.getApplication())
        server = StockServer().start()
        System.setProperty(Backend.PROPERTY, server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty(Backend.PROPERTY)
        server.stop()
    }

    @Test
    fun v1CallThroughTheAppsHttpClient() {
        var answer: Map<String, Any?>? = null
        HttpClient.apiDictionaryRequest("https://a.backend.example/v1",
            mapOf("controller" to "stock", "action" to "snapshotList", "params" to mapOf("symbols" to "AAPL"))) { answer = it }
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

    @Test
    fun v2CallThroughTheAppsExecutor() {
        val token = server.v2.signIn("user1", "user1@example.com")
        val raw = HttpUrlConnectionV2Executor(15_000, 20_000).execute("GET", Backend.url("https://a.finabase.io/v2") + "/me",
            mapOf("Accept" to "application/json", "Authorization" to "Bearer $token"), null)
        assertEquals(200, raw.status)
        val me = Json.decodeMap(raw.body)!!
        assertEquals("user1", me["id"])
        assertEquals("user1@example.com", me["email"])
    }

    @Test
    fun washSaleCheckFlagsALossSaleRepurchasedWithin30Days() {
        fun portfolio(name: String, vararg trades: Triple<StockTransactionType, String, Double>) = Portfolio().apply {
            this.name = name
            portfolioStockList.add(PortfolioStock().apply {
                symbol = "AAPL"
                trades.forEach { (type, day, price) ->
                    transactionList.add(StockTransaction().apply {
                        symbol = "AAPL"; transactionTypeId = type; quantity = if (name == "IRA") 4.0 else 10.0; tradePrice = price
                        transactionDate = java.util.Date(java.time.Instant.parse(day + "T17:00:00Z").toEpochMilli())
                    })
                }
            })
        }
        // 10 bought at 150 and sold at 120 (a loss of 300), then 4 bought back in the IRA within 30 days
        val params = PortfolioWashSaleUtil.requestParamsForPortfolioList(listOf(
            portfolio("Taxable", Triple(StockTransactionType.Buy, "2024-01-02", 150.0), Triple(StockTransactionType.Sell, "2024-02-01", 120.0)),
            portfolio("IRA", Triple(StockTransactionType.Buy, "2024-02-20", 125.0))
        ), listOf(PortfolioWashSaleKind.Taxable, PortfolioWashSaleKind.Retirement), "2024-06-03")
        var result: PortfolioWashSaleResult? = null
        PortfolioWashSaleUtil.check(params) { result = it }
        val until = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val item = result!!.washSaleList.single()
        assertEquals("2024-02-01", item.saleDate)
        assertEquals(300.0, item.loss, 1e-9)
        assertEquals(120.0, item.disallowed, 1e-9)
        assertEquals(true, item.partial)
        assertEquals("IRA", item.replacementList.single().portfolioName)
        assertEquals(120.0, result!!.permanent, 1e-9)
    }
}
