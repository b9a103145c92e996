/*
 * Holds a screen of hand-run checks that exercise the app's cache, settings, JSON round trips,
 * HTML queries, notifications, websockets, PDF export, timing loops and custom views. Each test
 * method stands alone: it builds its own inputs, calls one helper or adds one view to contentView,
 * and logs or checks the result. Network and chart tests log from completion blocks, so their
 * output arrives after the method returns. Nothing runs by default, because viewDidLoad and the
 * toolbar tap both go through startTests, which is empty.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.view.Gravity
import android.view.animation.AnticipateOvershootInterpolator

import java.io.File
import java.io.FileOutputStream
import java.io.StringReader
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.DictionaryList
import unnamed.Left
import unnamed.Right
import unnamed.addSubview
import unnamed.backgroundColor
import unnamed.ei6
import unnamed.fillHorizontally
import unnamed.height
import unnamed.layout
import unnamed.parse
import unnamed.sideMargin
import unnamed.stroked
import unnamed.width

import us.codecraft.xsoup.Xsoup
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame

/**
 * Inherits contentView, bottomToolbar, ctx and layout from AdViewController; every view test adds
 * to contentView, so several run together share one screen.
 */
class PlaygroundViewController : AdViewController() {
    override fun updateNavigationTitle() {
        setNavigationTitle("Playground", "Internal")
    }
    
    /**
     * The super call runs first so contentView exists before startTests adds any view to it.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        startTests()
    }
    
    /**
     * Every item built in testBottomToolbar points here, so any toolbar tap reruns startTests and
     * writes one log line.
     */
    fun bottomToolbarClicked() {
        startTests()
        Log.i(" ---------------- ", "bottomToolbarClicked")
    }
    
    /**
     * The body is empty, so loading the screen or tapping the toolbar runs no test; to run one,
     * call it from inside this body.
     */
    fun startTests() {}
    
    fun testCacheManager() {
        val imageCache = CacheManager.appCacheOneMinute
        imageCache.addItem("key", "String")
        // The as? cast yields null when the key is missing, expired or not a String, and the !! on
        // the next line then throws NullPointerException.
        val value = imageCache.objectForKey("key") as? String
        Log.i(" ---------------- ", value!!.toString())
    }
    
    fun testCachedApiDictionaryRequest() {
        // Builds the request from one comma-separated symbol string; the response is printed with
        // print rather than Log.
        val requestDic = StockSnapshotUtil.snapshotListRequestDictionary("AAPL,GOOG,AMZN,MSFT,FB,BABA,NFLX,TSLA,NVDA,AMD,MU,SPY,TQQQ,NASDAQ=F")
        HttpStock.apiDictionaryRequest(requestDic) { response ->
            print(response)
        }
    }
    
    fun testSetting() {
        if (Setting.instance.serverSyncEnabled) {
            Log.i(" ---------------- ", "yes")
        } else {
            Log.i(" ---------------- ", "no")
        }
    }
    
    fun testLoadStockQuoteList() {
        // The getter builds a fresh list on each access, so the local is kept and the completion
        // logs the same quotes that were loaded.
        val quoteList = testStockQuoteList
        StockSnapshotUtil.loadStockQuoteList(quoteList) {
            Log.i(" ---------------- ", quoteList.toString())
        }
    }
    
    fun testJsonSerializationDeserialization() {
        // Round trip: model list to dictionaries, to a JSON string, back to dictionaries, back to
        // models; the three logs show each stage for comparison.
        val wachlistListDic = StockWatchlist.toDictionaryList(StockWatchlist.defaultWachlistList())
        val watchlistJson = Util.jsonEncode(wachlistListDic)
        val watchlistObj = Util.jsonListDecode(watchlistJson)
        val watchlistList = StockWatchlist.fromDictionaryList(watchlistObj)
        Log.i(" ---------------- ", "watchlist json: $watchlistJson")
        Log.i(" ---------------- ", "watchlist obj: $watchlistObj")
        Log.i(" ---------------- ", "watchlist obj: $watchlistList")
    }
    
    fun testHtmlParsing() {
        val html = "<html><div><a href='https://github.com'>github.com</a></div><table><tr><td>a</td><td>b</td></tr></table></html>"
        val doc = html.parse()
        // check throws IllegalStateException on a mismatch, so a wrong XPath result stops the test
        // rather than logging.
        check("https://github.com" == Xsoup.compile("//a/@href").evaluate(doc).get())
        // text() returns the cell texts in document order, so index 0 is the first td ("a") and
        // index 1 the second ("b"); fewer matches throw IndexOutOfBoundsException.
        val list = Xsoup.compile("//tr/td/text()").evaluate(doc).list()
        check("a" == list[0])
        check("b" == list[1])
    }
    
    fun testJsonTextList() {
        // Both lists are logged only when castListOrNull returns non-null; the number list is
        // decoded only after the string list succeeds.
        val symbolList = castListOrNull<String>(Util.jsonListDecode("[\"AAPL\", \"BABA\", \"TSLA\"]"))
        if (symbolList != null) {
            for (symbol in symbolList) {
                Log.i(" ---------------- ", symbol)
            }
            // upcast widens the String list to the element type listToJson takes, so the symbols
            // are encoded back to JSON.
            Log.i(" ---------------- ", Util.listToJson(upcast(symbolList)))
            val numberList = castListOrNull<Number>(Util.jsonListDecode("[12.3, 18, 18.99]"))
            if (numberList != null) {
                for (number in numberList) {
                    Log.i(" ---------------- ", number.toDouble().toString())
                }
            }
        }
    }
    
    fun testNotificationCenter() {
        // The observer is added before the post, so this same call's message reaches
        // messageReceived under the "realtime" name.
        NotificationCenter.addObserver("realtime", NotificationObserver(::messageReceived))
        // Uses the same "m" and "a" keys and values that realtimeStockQuoteList sends over the
        // socket.
        val message = mutableMapOf("m" to "stock", "a" to "realtime")
        NotificationCenter.postNotification("realtime", message)
    }
    
    fun messageReceived(notification: Notification) {
        Log.i(" ---------------- ", notification.item.toString())
    }
    
    fun testUtilDictionaryMethods() {
        val dic = mutableMapOf<String, Any?>(
            "str" to "stock",
            "int" to 12,
            "double" to 12.3,
            "bool" to true,
            "obj" to mutableMapOf(
                "symbol" to "AAPL",
                "nestedList" to mutableListOf("AMD", "TSLA")
            )
        )
        // The map holds a nested map and list to show that nesting survives encoding.
        val json = Util.dictionaryToJson(dic)
        val jsonObject = klaxon.parseJsonObject(StringReader(json))
        // Reads "str" from the original map and from the parsed klaxon object; both sides should
        // print "stock" if the round trip kept the value.
        Log.i(" ---------------- ", String.format("%s = %s", Util.dictionaryString(dic, "str"), Util.dictionaryString(jsonObject, "str")))
    }
    
    /**
     * Sends one subscribe request; a null socket skips the send through the safe call, so nothing
     * is sent and no error is raised.
     */
    fun realtimeStockQuoteList(websocket: WebSocket?, symbolList: List<String>) {
        // Keys: "m" and "a" select the stream, "p" carries the symbol list, and "t" stamps the
        // request with Util.timestamp.
        val dic = mutableMapOf<String, Any?>(
            "m" to "stock",
            "a" to "realtime",
            "p" to mutableMapOf(
                "symbols" to symbolList
            ),
            "t" to Util.timestamp()
        )
        // The JSON is passed through simpleEncrypt before sending, and onTextMessage in
        // testFinabaseWebsocket applies simpleDecrypt to replies.
        val request = Util.simpleEncrypt(Util.dictionaryToJson(dic))
        websocket?.sendText(request)
    }
    
    fun testFinabaseWebsocket() {
        // Starts on Main but switches to IO, because connect() blocks while the handshake runs and
        // would stall the UI thread.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val uri = "wss://ws.quote-stream.example"
                val factory = WebSocketFactory()
                // Uses the factory's own connectionTimeout value as the timeout for this socket.
                val websocket = factory.createSocket(uri, factory.connectionTimeout)
                val ad = object : WebSocketAdapter() {
                    override fun onTextMessage(ws: WebSocket, text: String?) {
                        if (text != null) {
                            // Each text frame is decrypted before klaxon parses it; null frames
                            // are ignored.
                            val data = Util.simpleDecrypt(text)
                            Log.i(" ---------------- ", klaxon.parseJsonObject(StringReader(data)).toString())
                        }
                    }
                    
                    override fun onConnected(ws: WebSocket, headers: Map<String, List<String>>) {
                        super.onConnected(ws, headers)
                        Log.i(" ---------------- ", "connected")
                        
                        // The subscription is sent only after onConnected fires, so it never goes
                        // out on a socket that is still opening.
                        val symbolList = mutableListOf("AAPL", "GOOG", "AMZN", "MSFT", "META", "BABA", "NFLX", "TSLA", "NVDA", "AMD", "MU", "SPY", "TQQQ")
                        // subscribes on the socket created above
                        realtimeStockQuoteList(websocket, symbolList)
                    }
                    
                    override fun onCloseFrame(ws: WebSocket, frame: WebSocketFrame) {
                        Log.i(" ---------------- ", "closing socket")
                    }
                }
                // The listener is added before connect() so the onConnected callback is not
                // missed.
                websocket.addListener(ad)
                websocket.connect()
            }
        }
    }
    
    fun testTrackerWebsocket() {
        // The socket gets a 5000 ms connection timeout; the listener is attached here, before
        // connect runs on the IO scope.
        val webSocket = WebSocketFactory().createSocket("ws://ws1.stockstracker.com/ws/v1", 5000)
        webSocket.addListener(object : WebSocketAdapter() {
            override fun onTextMessage(websocket: WebSocket, text: String?) {
                Log.i(" ---------------- ", text.toString())
            }
            
            override fun onCloseFrame(websocket: WebSocket, frame: WebSocketFrame) {
                Log.i(" ---------------- ", "closing socket")
            }
        })
        // connect() blocks until the handshake finishes, so sendText runs only after a successful
        // connection; a failed connect throws and the send is skipped.
        CoroutineScope(Dispatchers.IO).launch {
            webSocket.connect()
            webSocket.sendText("TSLA")
        }
    }
    
    fun testEditText() {
        // Reads UiUtil.editText twice to get the two fields v1 and v2.
        val v1 = UiUtil.editText
        val v2 = UiUtil.editText
        contentView.addSubview(v1, v2)
        // Both fields get the same Right value and height of 42, so they line up; layout then
        // places them starting at 100.
        v1.Right = 150
        v1.height(42f)
        v2.Right = 150
        v2.height(42f)
        layout(100, v1, v2)
        
        v1.stroked()
        v2.stroked()
    }
    
    fun testBottomToolbar() {
        // Five items, two sharing the remove icon, all routed to bottomToolbarClicked.
        val imageViewList = mutableListOf(
            ToolbarItem(R.drawable.icon_gray_menu_left, ::bottomToolbarClicked),
            ToolbarItem(R.drawable.icon_gray_back, ::bottomToolbarClicked),
            ToolbarItem(R.drawable.icon_gray_remove, ::bottomToolbarClicked),
            ToolbarItem(R.drawable.icon_gray_remove, ::bottomToolbarClicked),
            ToolbarItem(R.drawable.icon_gray_menu_right, ::bottomToolbarClicked)
        )
        bottomToolbar.loadView(imageViewList)
    }
    
    /**
     * Builds new StockQuote objects for fourteen symbols on every read, so callers never share
     * quotes through this property.
     */
    val testStockQuoteList: MutableList<StockQuote>
        get() = mutableListOf("AAPL", "GOOG", "AMZN", "MSFT", "META", "BABA", "NFLX", "TSLA", "NVDA", "AMD", "MU", "SPY", "TQQQ", "NASDAQ=F").map { StockQuote.create(symbol = it) }.toMutableList()
    fun testPortfolio() {
        val portfolio = Portfolio.mainPortfolio
        val quoteList: MutableList<StockQuote> = mutableListOf(StockQuote.create("AAPL"))
        // The completion logs the cost computed for the one-quote list.
        PortfolioUtil.calculatePortfolioInBackground(portfolio, quoteList) {
            Log.i(" ---------------- ", String.format("inside: completion block: %.2f", portfolio.cost))
        }
        // This line runs as soon as calculatePortfolioInBackground returns, so comparing it with
        // the inside log shows whether the completion had run yet.
        Log.i(" ---------------- ", String.format("outside: completion block %.2f", portfolio.cost))
    }
    
    fun testStockRealtimeUtil() {
        val quoteList = testStockQuoteList
        val util = StockRealtimeUtil()
        // The list and block are set before startRealTimeStockQuoteObserver is called; the block
        // is empty, so received quotes are not logged here.
        util.stockQuoteList = quoteList
        util.stockQuoteReceviedBlock = { }
        util.startRealTimeStockQuoteObserver()
    }
    
    fun testPdf() {
        val rangeType = StockChartRangeType.OneDay
        val quote = StockQuote.create("AAPL")
        val chartConfig = ChartConfig.mediumChartConfig(rangeType)
        // The PDF is built inside the completion so the drawings use chart data that has finished
        // loading.
        StockChartUtil.loadStockChartData(quote, rangeType) {
            val drawingList = chartConfig.toChartDrawingList(quote, rangeType)
            val document = PdfDocument()
            val pageWidth = 595 // A4 size
            val pageHeight = 842
            val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
            val page = document.startPage(pageInfo)
            val canvas: Canvas = page.canvas
            // Shrinks the larger layout onto the page: 773.5 × 0.7692308 ≈ 595 and 1094.6 ×
            // 0.7692308 ≈ 842, so the charts laid out at cgSize fill the 595×842 page.
            canvas.scale(0.7692308f, 0.7692308f)
            val cgSize = CGSizeMake(773.5, 1094.6000000000001)
            // The rect list is indexed in step with drawingList below, so it needs at least as
            // many entries as there are drawings.
            val chartRectList = chartConfig.flexibleChartRectList(cgSize)
            var offset = 0.0
            for (i in drawingList.indices) {
                val drawing = drawingList[i]
                // Each drawing paints onto the shared page canvas at the size of its matching
                // rect.
                drawing.context = canvas
                drawing.size = chartRectList[i].size
                drawing.drawChart()
                val height = drawing.size.height
                // Moves the origin down by this chart's height so the next chart is drawn below
                // it; offset keeps the running total.
                canvas.translate(0.0f, height.toFloat())
                offset += height
            }
            // Undoes all the downward moves, for example 200 + 150 = 350, so the canvas ends at
            // its starting origin before the page is finished.
            canvas.translate(0.0f, -offset.toFloat())
            document.finishPage(page)
            // Writes to the app's external Documents folder under a fixed name, replacing any
            // earlier export.
            val file = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "filename.pdf")
            try {
                // use closes the stream, and finally closes the document even if writeTo throws.
                FileOutputStream(file).use { document.writeTo(it) }
            } finally {
                document.close()
            }
        }
    }
    
    fun bentchmarkKlaxon() {
        val list = testStockQuoteList
        // Timing starts inside the completion, so network loading is not counted in the result.
        StockSnapshotUtil.loadStockQuoteList(list) {
            val start = System.currentTimeMillis()
            
            // Runs 1000 times (0..999 inclusive): encode the quotes, then parse with klaxon's
            // parser.
            for (i in 0..999) {
                val listDic = StockQuote.toDictionaryList(list)
                val classMap = Util.jsonEncode(listDic)
                // The cast throws ClassCastException if the parser returns anything other than a
                // DictionaryList.
                klaxon.parser().parse(StringReader(classMap)) as DictionaryList
            }
            
            val end = System.currentTimeMillis()
            Log.i(" ---------------- ", "====== bentchmarkKlaxon" + (end - start) + " ms")
        }
    }
    
    /**
     * Runs entirely on the calling thread with local data, so the time is pure encode and decode
     * work for 1000 round trips.
     */
    fun bentchmarkKlaxonParser() {
        val watchlistList = StockWatchlist.defaultWachlistList()
        val start = System.currentTimeMillis()
        
        for (i in 0..999) {
            val watchListDic = StockWatchlist.toDictionaryList(watchlistList)
            val classMap = Util.jsonEncode(watchListDic)
            val dictionaryList = Util.jsonListDecode(classMap)
            StockWatchlist.fromDictionaryList(dictionaryList)
        }
        val end = System.currentTimeMillis()
        Log.i(" ---------------- ", "****** KlaxonParser" + (end - start) + " ms")
    }
    
    fun bentchmarkLargeJsonKlaxonParser() {
        val url = "https://query2.finance.yahoo.com/v10/finance/quoteSummary/AAPL?lang=en-US&region=US&modules=summaryDetail%2Cprice%2CquoteType%2CassetProfile%2CsummaryProfile%2CfinancialData%2CdefaultKeyStatistics%2Cearnings%2CearningsTrend%2CearningsHistory%2CcalendarEvents%2CupgradeDowngradeHistory%2CrecommendationTrend%2CsecFilings%2CfundOwnership%2CinstitutionOwnership%2CmajorDirectHolders%2CmajorHoldersBreakdown%2CinsiderHolders%2CinsiderTransactions%2CnetSharePurchaseActivity%2CincomeStatementHistory%2CincomeStatementHistoryQuarterly%2CcashflowStatementHistory%2CcashflowStatementHistoryQuarterly%2CbalanceSheetHistory%2CbalanceSheetHistoryQuarterl%2C"
        // start is taken before the request, so the first log covers the whole round trip until
        // the completion runs.
        val start = System.currentTimeMillis()
        HttpClient.httpTextRequest(url) { text: String ->
            val end = System.currentTimeMillis()
            Log.i(" ---------------- ", "httpTextRequest: " + (end - start) + " ms")
            val parseStart = System.currentTimeMillis()
            // Parse time covers this decode plus ten loops of encoding, decoding again and logging
            // the decoded dictionary.
            val jsonDic = Util.jsonDecode(text)
            for (i in 0..9) {
                val encoded = Util.jsonEncode(jsonDic)
                val json = Util.jsonDecode(text)
                Log.i(" ---------------- ", jsonDic.toString())
            }
            val parseEnd = System.currentTimeMillis()
            Log.i(" ---------------- ", "KlaxonParser-L: " + (parseEnd - parseStart) + " ms")
        }
    }
    
    fun testWatchlist() {
        // Same round trip as testJsonSerializationDeserialization, but with the stored instanceAll
        // watchlists instead of the defaults.
        val watchlistList = StockWatchlist.instanceAll
        val watchlistJson = Util.jsonEncode(StockWatchlist.toDictionaryList(watchlistList))
        val watchlistObj = Util.jsonListDecode(watchlistJson)
        val watchlistList2 = StockWatchlist.fromDictionaryList(watchlistObj)
        Log.i(" ---------------- ", "watchlist json: $watchlistJson")
        Log.i(" ---------------- ", "watchlist obj: $watchlistObj")
        Log.i(" ---------------- ", "watchlist obj: $watchlistList2")
    }
    
    fun testStockBoardView() {
        val view = StockBoardView()
        contentView.addSubview(view)
        view.width(120f)
        view.height(63f)
        layout(100, view)
        view.stroked()
        
        val quoteList = mutableListOf(StockQuote.create("AAPL"))
        // The completion updates the view with the first quote, the same object that was loaded.
        StockSnapshotUtil.loadStockQuoteList(quoteList) {
            view.updateByStockQuote(quoteList[0])
        }
    }
    
    fun testCircleView() {
        val view = CircleView()
        contentView.addSubview(view)
        layout(300, view)
        view.width(40f)
        view.height(40f)
        view.stroked()
    }
    
    fun testFloatImageView() {
        val view = FloatImageView()
        view.setBackgroundColor(Color.RED)
        view.imageView.setImage(R.drawable.icon_set_expand)
        // The image is set and length is assigned before the view is added and sized.
        view.length = 30f
        contentView.addSubview(view)
        view.width(100f)
        view.height(100f)
        layout(100, view)
        view.stroked()
    }
    
    fun testAutoScrollTabView() {
        val view = AutoScrollTabView()
        // Nine titles with index 2 selected, more than fit on screen, so the scrolling behaviour
        // can be tried.
        view.tabTitleList = mutableListOf("Overview", "Summary", "News", "Financials", "1y", "safdaf", "sdfgsdfg", "wertgsdfg", "fsdayt")
        view.selectedIndex = 2
        contentView.addSubview(view)
        view.height(35f)
        layout(60, view)
        view.fillHorizontally()
    }
    
    fun testTabNavView() {
        val view = TabNavView()
        // Eight range titles with index 2 ("1m") selected.
        view.tabTitleList = mutableListOf("1d", "5d", "1m", "3m", "1y", "2y", "5y", "max")
        view.selectedIndex = 2
        contentView.addSubview(view)
        view.height(25f)
        layout(10, view)
        view.fillHorizontally()
    }
    
    fun testAutoScrollListView() {
        val view = AutoScrollListView()
        contentView.addSubview(view)
        view.sideMargin(1, 0)
        view.sideMargin(2, 30)
        // The third argument 0 is passed to layout together with the view.
        layout(300, view, 0)
        view.height(32f)
        
        // The titles are assigned 100 ms after layout, and reloadView rebuilds the view from the
        // new list.
        val block = {
            view.tabTitleList = mutableListOf("Strong Sell", "Sell", "Hold", "Buy", "Strong Buy", "xxx", "yyy", "asdfasdf", "gsfdgsdg", "wertr")
            view.reloadView()
        }
        UiUtil.delay(100, block)
    }
    
    fun testSegmentIndicatorView() {
        val view = SegmentIndicatorView()
        // Replaces the contents of the existing rangeTextList with five labels.
        view.rangeTextList.replaceWith(mutableListOf("Strong Sell", "Sell", "Hold", "Buy", "Strong Buy"))
        contentView.addSubview(view)
        view.width(400f)
        view.height(50f)
        layout(100, view)
        view.stroked()
        // Called after the view is added and laid out, with the three values 2.0, 5.0 and 1.0.
        view.updateByValue(2.0, 5.0, 1.0)
    }
    
    fun testAdjustsFontSizeToFitWidth() {
        val view = FontFitTextView(ctx)
        contentView.addSubview(view)
        layout(300, view)
        view.width(200f)
        view.height(50f)
        view.gravity = Gravity.CENTER_VERTICAL
        view.setBackgroundColor(Color.RED)
        // The text is set last and is longer than the 200-wide view, so the font-fitting behaviour
        // shows.
        view.text = "this is very very long"
    }
    
    fun testSymbolDetail() {
        val quote = StockQuote.create("AAPL")
        // The completion logs the same quote object that loadSymbolDetail was given.
        StockUtil.loadSymbolDetail(quote) {
            Log.i(" ---------------- ", quote.toString())
        }
    }
    
    fun testSteviaLayout() {
        val view = ViewStevia()
        contentView.addSubview(view)
        view.height(200f)
        layout(10, view)
        view.fillHorizontally()
    }

    fun testCellStockQuote() {
        // Built for the one-day range in compact chart mode.
        val view = CellStockQuote(StockChartRangeType.OneDay, ChartViewMode.Compact)
        contentView.addSubview(view)
        view.height(46f)
        layout(300, view)
        view.fillHorizontally()
        
        val list = mutableListOf(StockQuote.create("AAPL"))
        // The view is added first and filled once the snapshot for the single quote has loaded.
        StockSnapshotUtil.loadStockQuoteList(list) {
            view.updateByStockQuote(list[0])
        }
    }

    fun testCellStockSummary() {
        val view = CellStockSummary()
        contentView.addSubview(view)
        view.height(100f)
        layout(350, view)
        view.fillHorizontally()
    }

    fun testCellTechnicalAnalysis() {
        val view = CellTechnicalAnalysis()
        contentView.addSubview(view)
        view.sideMargin(1, 0)
        view.sideMargin(2, 0)
        layout(100, view)
        view.height(150f)
    }

    fun testPieItemView() {
        val view = PieItemView()
        contentView.addSubview(view)
        view.height(46f)
        view.sideMargin(1, 0)
        view.sideMargin(2, 0)
        layout(300, view)
        // The labels are filled directly with fixed sample text.
        view.viewLegend.backgroundColor = Color.RED
        view.labelName.text = "AAPL"
        view.labelValue.text = "3212.12"
        view.labelPercentage.text = "30%.8"
    }

    fun testBuySellGaugeView() {
        val view = BuySellGaugeView()
        contentView.addSubview(view)
        view.width(120f)
        view.height(150f)
        layout(100, view)
        view.stroked()
        view.title = "Overlays"
        // The three counts must be set before updateView redraws the gauge from them.
        view.countSell = 1
        view.countNeutral = 2
        view.countBuy = 3
        view.updateView()
    }
    
    fun testAnimation() {
        val view = UiUtil.view
        view.backgroundColor = Color.RED
        contentView.addSubview(view)
        view.height(100f)
        layout(10, view)
        view.fillHorizontally()
        // The 200 ms delay lets the first layout settle, so the transition starts from the
        // laid-out bounds.
        Handler(Looper.getMainLooper()).postDelayed({
            val animatedTransition: Transition = ChangeBounds()
            animatedTransition.interpolator = AnticipateOvershootInterpolator(1.0f)
            animatedTransition.duration = 3000
            // beginDelayedTransition records the current bounds, then animates the Left change
            // over 3000 ms; the interpolator pulls back first and overshoots before settling.
            TransitionManager.beginDelayedTransition(contentView, animatedTransition)
            view.Left = 400
        }, 200)
    }
    
    fun testDispatchGroup() {
        // Each enter is matched by one leave from a timer thread, and notify runs its block once
        // both leaves have come in.
        val group = DispatchGroup()
        // simulate longRunningTask() with 100ms delay
        fun fun1() {
            // Each call starts a new Timer whose task runs once after 100 ms on that timer's
            // thread.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    println("fun1 done")
                    group.leave()
                }
            }, 100)
        }
        
        // simulate anotherLongRunningTask() with 100ms delay
        fun fun2() {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    println("fun2 done")
                    group.leave()
                }
            }, 100)
        }
        
        // enter is called before the task starts, so the count is raised before its leave can run.
        group.enter()
        fun1()
        
        group.enter()
        fun2()
        
        // notify is added after both enters, so the count cannot reach zero before both tasks are
        // counted.
        group.notify { println("all done") }
    }
}
