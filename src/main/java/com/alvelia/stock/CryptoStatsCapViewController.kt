/*
 * Shows cryptocurrency market statistics in three table sections: a pie of current coin shares, a
 * line chart of total market cap and a line chart of per-coin shares over time. Dictionaries from
 * the CryptoUtil loaders pass through the build…ChartDataList methods into ChartData series, then
 * into ChartDrawing objects sized for the device, or into PieChartItem slices. Both chart cells
 * share chartRangeList and start at one year. Tapping a chart opens a DataChartViewController that
 * reloads the same data for the chosen range. It receives its loader and drawing builder through
 * chained openerBinding closures.
 */
package com.alvelia.stock

class CryptoStatsCapViewController : TableViewController()
{
    /**
     * Declared before the cell fields because property initializers run top to bottom and
     * createCellTabChart reads this list; placed below them, the cells would read it before it is
     * set.
     */
    val chartRangeList = CHARTRANGELIST_STOCKQUOTE

    val cellPieDistributionPercentage = CellPieDistributionPercentage()
    val cellTabChartCryptoMarketcapTotal = createCellTabChart()
    val cellTabChartCryptoMarketcapDominance = createCellTabChart()


    override fun viewDidLoad() {
        super.viewDidLoad()

        // The load is asynchronous: the pie cell gets no items until this callback delivers the
        // latest dominance dictionary, which is cast and turned into sorted, colored slices.
        CryptoUtil.loadCryptoMarketcapDominanceLatest {
            val pieChartItemList = pieChartItemList(castDictionary(it))

            cellPieDistributionPercentage.updateView(pieChartItemList)
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        setNavigationTitle(Language.coinStatsCap, Language.cryptocurrency)
    }

    override fun buildSectionList() {
        super.buildSectionList()

        cellPieDistributionPercentage.preferredHeight = 148
        // Sections are added at indexes 0, 1 and 2, which fixes their on-screen order.
        addSingleCellSection(0, Language.cryptoMarketCapStats, cellPieDistributionPercentage)

        // The cell supplies the selected range and a completion; the block loads that range's
        // total market cap and returns a fully styled drawing rather than raw data.
        cellTabChartCryptoMarketcapTotal.loadChartBlock = { chartRange, completion ->
            CryptoUtil.loadCryptoMarketcapTotal(chartRange) {
                completion(buildCryptoMarketcapTotalChartDrawing(castDictionary(it)))
            }
        }
        // The range reported by the click is passed on, so the full-screen view opens at that
        // range.
        cellTabChartCryptoMarketcapTotal.tabChartView.chartClickedBlock = {
            showCryptoMarketcapTotalDataChartViewController(it)
        }
        cellTabChartCryptoMarketcapTotal.preferredHeight = 208
        addSingleCellSection(1, Language.cryptoTotalMarketCap, cellTabChartCryptoMarketcapTotal)

        cellTabChartCryptoMarketcapDominance.loadChartBlock = { chartRange, completion ->
            CryptoUtil.loadCryptoMarketcapDominance(chartRange) {
                completion(buildCryptoMarketcapDominanceChartDrawing(castDictionary(it)))
            }
        }
        cellTabChartCryptoMarketcapDominance.tabChartView.chartClickedBlock = {
            showCryptoMarketcapDominanceDataChartViewController(it)
        }
        cellTabChartCryptoMarketcapDominance.preferredHeight = 208
        addSingleCellSection(2, Language.cryptoTopCoinMarketCap, cellTabChartCryptoMarketcapDominance)

    }

    /**
     * Styles the small in-cell chart, then fills it with the single total-market-cap series and a
     * legend derived from that series.
     */
    fun buildCryptoMarketcapTotalChartDrawing(chartCryptoMarketcapTotalData: Map<String, Any>): ChartDrawing {
        val chartDrawing = ChartDrawing()
        chartDrawing.horizontalGridCount = 5
        chartDrawing.lineWidthRatio = 0.00348
        chartDrawing.showAxisLabelX = true
        chartDrawing.verticalGridMaxCount = 6
        chartDrawing.fontSizeRatio = 0.026

        // On tablets wider than 500 the ratios are recomputed from fixed sizes: at width 1000,
        // lineWidthRatio becomes 0.0013 and fontSizeRatio 0.0118, so lines stay 1.3 units and text
        // 11.8 units whatever the width.
        if (UiUtil.isTablet && contentView.frame.size.width > 500) {
            val contentWidth = contentView.frame.size.width

            chartDrawing.lineWidthRatio = 1.3 / contentWidth
            chartDrawing.fontSizeRatio = 11.8 / contentWidth
            chartDrawing.assetImageWidthRatio = chartDrawing.fontSizeRatio
        }
        chartDrawing.chartDataList = buildCryptoMarketcapTotalChartDataList(chartCryptoMarketcapTotalData)
        chartDrawing.chartLegendList = ChartLegendItem.listFromChartDataList(chartDrawing.chartDataList)

        return chartDrawing
    }

    fun buildCryptoMarketcapTotalChartDataList(chartCryptoMarketcapTotalData: Map<String, Any>): List<ChartData> {
        val chartDataList = mutableListOf<ChartData>()

        val chartData = ChartData()

        // Each entry under this key is a pair: element 0 becomes the date and element 1 the
        // closing value.
        val chartCryptoMarketcapTotalList = Util.dictionaryListList(chartCryptoMarketcapTotalData, "market_cap_by_available_supply")

        val chartCryptoMarketcapTotalItemList = chartCryptoMarketcapTotalList.map {
            // Integer division by 1000 happens before conversion, so 1600000000123 becomes
            // 1600000000 and the remainder is dropped.
            val date = Util.dateFromTimestamp(Util.listItemLongValue(it, 0) / 1_000)
            val value = Util.listItemDoubleValue(it, 1)

            val chartItem = ChartItem()
            chartItem.close = value
            chartItem.date = date

            chartItem
        }

        // There is only one series here, so it always takes the first palette color.
        val color = ChartDrawing.defaultChartColorList[0]

        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.name = Language.visualItemGroupMarketCap
        chartData.color = color
        chartData.chartItemList = chartCryptoMarketcapTotalItemList

        chartDataList.add(chartData)

        return chartDataList
    }

    /**
     * Same sizing as the total chart, but values are shown as percentages because each series is a
     * coin's share.
     */
    fun buildCryptoMarketcapDominanceChartDrawing(chartCryptoMarketcapDominanceData: Map<String, Any>): ChartDrawing {

        val chartDrawing = ChartDrawing()
        chartDrawing.horizontalGridCount = 5
        chartDrawing.lineWidthRatio = 0.00348
        chartDrawing.percentageValue = true
        chartDrawing.showAxisLabelX = true
        chartDrawing.verticalGridMaxCount = 6

        chartDrawing.fontSizeRatio = 0.026

        if (UiUtil.isTablet && contentView.frame.size.width > 500) {
            val contentWidth = contentView.frame.size.width

            chartDrawing.lineWidthRatio = 1.3 / contentWidth
            chartDrawing.fontSizeRatio = 11.8 / contentWidth
            chartDrawing.assetImageWidthRatio = chartDrawing.fontSizeRatio
        }

        chartDrawing.chartDataList = buildCryptoMarketcapDominanceChartDataList(chartCryptoMarketcapDominanceData)
        chartDrawing.chartLegendList = ChartLegendItem.listFromChartDataList(chartDrawing.chartDataList)

        return chartDrawing
    }

    /**
     * Builds one line series per dictionary entry whose value casts to a list of pairs, in the
     * map's iteration order; other entries add nothing.
     */
    fun buildCryptoMarketcapDominanceChartDataList(chartCryptoMarketcapDominanceData: Map<String, Any>): List<ChartData> {
        val chartDataList = mutableListOf<ChartData>()

        val colorList = ChartDrawing.defaultChartColorList

        val coinNameMapping = coinNameMapping()

        // counts only entries that hold a list, so colors stay consecutive
        var index = 0
        for ((key, value) in chartCryptoMarketcapDominanceData) {
            val valueList: List<List<Any>> = castListOrNull(value) ?: continue

            val chartItemList = valueList.map {
                val date = Util.dateFromTimestamp(Util.listItemLongValue(it, 0) / 1_000)
                val close = Util.listItemDoubleValue(it, 1)

                val chartItem = ChartItem()
                chartItem.close = close
                chartItem.date = date

                chartItem
            }

            val chartData = ChartData()
            // Keys missing from coinNameMapping get an empty series name, whereas the pie falls
            // back to the raw key.
            chartData.name = coinNameMapping[key] ?: ""
            chartData.chartDrawingType = ChartDrawingType.Line
            // The modulo wraps the palette: with an eight-color palette, the ninth series reuses
            // the first color.
            chartData.color = colorList[index % colorList.size]
            chartData.chartItemList = chartItemList

            chartDataList.add(chartData)
            index++
        }

        return chartDataList
    }

    /**
     * Styling for the full-screen chart: no tablet rescaling, a line ratio half the in-cell
     * 0.00348, and negative values allowed.
     */
    fun buildInteractiveChartDrawing(chartDataList: List<ChartData>): ChartDrawing {
        val chartDrawing = ChartDrawing()
        chartDrawing.backgroundColor = Color.white
        chartDrawing.showAxisLabelX = true
        chartDrawing.showBrandName = true
        chartDrawing.allowNegativeValue = true
        chartDrawing.lineWidthRatio = 0.00174

        chartDrawing.chartDataList = chartDataList
        chartDrawing.chartLegendList = ChartLegendItem.listFromChartDataList(chartDrawing.chartDataList)

        return chartDrawing
    }

    /**
     * Maps the data keys used by both the pie and the dominance series to display names; a new map
     * is built on every call.
     */
    fun coinNameMapping(): Map<String, String> {
        return mapOf(
                "bitcoin" to "Bitcoin",
                "ripple" to "Ripple",
                "ethereum" to "Ethereum",
                "dogecoin" to "Dogecoin",
                "binance" to "Binance",
                "chainlink" to "Chainlink",
                "tether" to "Tether",
                "polkadot" to "Polkadot",
                "bitcoin-cash" to "Bitcoin Cash",
                "cardano" to "Cardano",
                "litecoin" to "Litecoin",
                "stellar" to "Stellar",
                "iota" to "IOTA",
                "nem" to "NEM",
                "dash" to "Dash",
                "monero" to "Monero",
                "neo" to "NEO",
                "eos" to "EOS",
                "bitcoin-gold" to "Bitcoin Gold",
                "qtum" to "Qtum",
                "raiblocks" to "RaiBlocks",
                "ethereum-classic" to "Ethereum Classic",
                "bitconnect" to "BitConnect",
                "lisk" to "Lisk",
                "icon" to "ICON"
        )
    }

    /**
     * Makes one slice per coin from the first pair under its key, sorts coins by share and appends
     * a single Others slice last.
     */
    fun pieChartItemList(cryptoMarketcapDominanceDictionary: Map<String, Any>): List<PieChartItem> {
        val pieChartItemList = mutableListOf<PieChartItem>()

        val colorList = ChartDrawing.defaultChartColorList

        val coinNameMapping = coinNameMapping()

        var othersPercentage = 0.0

        cryptoMarketcapDominanceDictionary.forEach { (key, value) ->

            val list = Util.dictionaryListList(cryptoMarketcapDominanceDictionary, key).firstOrNull() ?: return@forEach
            val percentage = Util.listItemDoubleValue(list, 1)

            // The others share is held aside rather than sorted in, so it can always be appended
            // last.
            if (key == "others") {
                othersPercentage = percentage
                return@forEach
            }

            val pieChartItem = PieChartItem()

            pieChartItem.text = coinNameMapping[key] ?: key
            pieChartItem.percentage = percentage

            pieChartItemList.add(pieChartItem)
        }

        if (pieChartItemList.size > 1) {
            // Sorts descending, so shares 40, 18, 55 become 55, 40, 18.
            pieChartItemList.sortByDescending { it.percentage }
        }

        // Appended even when the dictionary has no "others" key, in which case its percentage
        // stays 0.0, so the result is never empty.
        val pieChartItem = PieChartItem()
        pieChartItem.text = Language.others
        pieChartItem.percentage = othersPercentage

        pieChartItemList.add(pieChartItem) // others at end

        // Colors are assigned after sorting, so the largest coin always takes palette index 0, and
        // with three coins Others takes index 3.
        pieChartItemList.forEachIndexed { index, item ->
            item.color = colorList[index % colorList.size]
        }

        return pieChartItemList
    }

    /**
     * Opens the full-screen per-coin share chart; its loader builds series through this class and
     * its drawing is marked as percentages.
     */
    fun showCryptoMarketcapDominanceDataChartViewController(selectedChartRange: StockChartRangeType) {
        val dataChartViewController = DataChartViewController()
        dataChartViewController.name = Language.cryptoTopCoinMarketCap
        dataChartViewController.chartRange = selectedChartRange
        dataChartViewController.chartRangeList = chartRangeList

        // each binding runs now and again whenever this kind of opener is bound to a controller of the same class
        val dataListBinding: (CryptoStatsCapViewController, DataChartViewController) -> Unit = { opener, opened ->
            opened.loadChartDataListBlock = { chartRange, completion ->
                CryptoUtil.loadCryptoMarketcapDominance(chartRange) {
                    completion(opener.buildCryptoMarketcapDominanceChartDataList(castDictionary(it)))
                }
            }
        }
        // Applies the binding at once, so the controller is usable before any rebind happens.
        dataListBinding(this, dataChartViewController)
        // The runtime class is captured so a later rebind applies only to a controller of exactly
        // this class, not a subclass.
        val dataListOpenedClass = dataChartViewController.javaClass
        val dataListEarlierBinding = dataChartViewController.openerBinding
        // Wraps any earlier binding: the earlier one runs first, then this one if the opener is
        // this class and the class matches.
        dataChartViewController.openerBinding = { opener, opened ->
            dataListEarlierBinding?.invoke(opener, opened)
            if (opener is CryptoStatsCapViewController && opened.javaClass == dataListOpenedClass) {
                dataListBinding(opener, opened as DataChartViewController)
            }
        }

        val drawingBinding: (CryptoStatsCapViewController, DataChartViewController) -> Unit = { opener, opened ->
            opened.buildChartDrawing = { chartDataList ->
                val chartDrawing = opener.buildInteractiveChartDrawing(chartDataList)
                chartDrawing.percentageValue = true

                chartDrawing
            }
        }
        drawingBinding(this, dataChartViewController)
        val drawingOpenedClass = dataChartViewController.javaClass
        // Read after the data-list wrapper is installed, so the chain runs the loader binding
        // before the drawing binding; reading it earlier would drop the loader binding.
        val drawingEarlierBinding = dataChartViewController.openerBinding
        dataChartViewController.openerBinding = { opener, opened ->
            drawingEarlierBinding?.invoke(opener, opened)
            if (opener is CryptoStatsCapViewController && opened.javaClass == drawingOpenedClass) {
                drawingBinding(opener, opened as DataChartViewController)
            }
        }

        // Phones with the portrait-chart setting push the controller locked to portrait; every
        // other case presents it.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            dataChartViewController.orientationPortrait = true

            pushViewController(dataChartViewController)
        } else {
            presentViewController(dataChartViewController)
        }
    }

    /**
     * Same binding chain as the dominance version, but loads total market cap and uses the
     * interactive drawing unchanged, without percentage values.
     */
    fun showCryptoMarketcapTotalDataChartViewController(selectedChartRange: StockChartRangeType) {
        val dataChartViewController = DataChartViewController()
        dataChartViewController.name = Language.cryptoTotalMarketCap
        dataChartViewController.chartRange = selectedChartRange
        dataChartViewController.chartRangeList = chartRangeList

        // each binding runs now and again whenever this kind of opener is bound to a controller of the same class
        val dataListBinding: (CryptoStatsCapViewController, DataChartViewController) -> Unit = { opener, opened ->
            opened.loadChartDataListBlock = { chartRange, completion ->
                CryptoUtil.loadCryptoMarketcapTotal(chartRange) {
                    completion(opener.buildCryptoMarketcapTotalChartDataList(castDictionary(it)))
                }
            }
        }
        dataListBinding(this, dataChartViewController)
        val dataListOpenedClass = dataChartViewController.javaClass
        val dataListEarlierBinding = dataChartViewController.openerBinding
        dataChartViewController.openerBinding = { opener, opened ->
            dataListEarlierBinding?.invoke(opener, opened)
            if (opener is CryptoStatsCapViewController && opened.javaClass == dataListOpenedClass) {
                dataListBinding(opener, opened as DataChartViewController)
            }
        }

        val drawingBinding: (CryptoStatsCapViewController, DataChartViewController) -> Unit = { opener, opened ->
            opened.buildChartDrawing = { chartDataList ->
                opener.buildInteractiveChartDrawing(chartDataList)
            }
        }
        drawingBinding(this, dataChartViewController)
        val drawingOpenedClass = dataChartViewController.javaClass
        val drawingEarlierBinding = dataChartViewController.openerBinding
        dataChartViewController.openerBinding = { opener, opened ->
            drawingEarlierBinding?.invoke(opener, opened)
            if (opener is CryptoStatsCapViewController && opened.javaClass == drawingOpenedClass) {
                drawingBinding(opener, opened as DataChartViewController)
            }
        }

        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            dataChartViewController.orientationPortrait = true

            pushViewController(dataChartViewController)
        } else {
            presentViewController(dataChartViewController)
        }
    }

    /**
     * Every chart cell starts at the one-year range and offers the shared range list.
     */
    fun createCellTabChart(): CellTabChart {
        val cellTabChartCryptoMarketcap = CellTabChart(StockChartRangeType.OneYear, chartRangeList)

        return cellTabChartCryptoMarketcap
    }
}
