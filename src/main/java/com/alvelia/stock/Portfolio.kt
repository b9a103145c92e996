/*
 * Models one investment portfolio of stock holdings and cash movements, and keeps the app-wide
 * list of portfolios in memory, stored as one JSON string in Setting. Only name, description,
 * currency, default commission, the summary flag, the stock list and the cash list are written by
 * toDictionary. Computed figures, stats and unfilled orders therefore come back as defaults after
 * fromDictionary, and clone and hashText ignore them. The companion's instanceAll is filled by
 * loadAll, which falls back to bundled default JSON. save, delete, deleteAtIndex and move change
 * instanceAll and then rewrite the whole list through saveAll, which posts "portfolioListUpdated".
 * Incoming lists are reconciled with stored ones by name through the overwrite, combine and merge
 * routines.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.ChartDictionary
import unnamed.chartDictionaryOf

/**
 * The class defines no equals, so the == checks in isInStorage and the indexOf and remove calls on
 * instanceAll match by reference; a clone is a different portfolio to them.
 */
class Portfolio {

    /**
     * Used as the key by counterpartInStorage, portfolioByName and the overwrite, combine and
     * merge routines; those routines skip portfolios whose name is empty.
     */
    var name = stringEmpty
    var description = stringEmpty
    var currency = stringEmpty
    /**
     * Persisted. roundHashCode rounds it to four decimals before hashing.
     */
    var defaultCommission: Double = 0.0
    var excludeFromSummary: Boolean = false

    /**
     * These two lists are the persisted content; every other collection and figure below is
     * rebuilt from them or supplied at run time.
     */
    var portfolioStockList = mutableListOf<PortfolioStock>()
    var cashTransactionList = mutableListOf<CashTransaction>()

    /**
     * None of these figures are written by toDictionary, so a clone or a reloaded portfolio starts
     * them at zero; of them, this class only reads cash, in buyingPower.
     */
    var accountValue: Double = 0.0
    var marketValue: Double = 0.0
    var cost: Double = 0.0
    var gain: Double = 0.0
    var gainPercent: Double = 0.0
    var gainToday: Double = 0.0
    var gainTodayPercent: Double = 0.0
    var date: Date = dateEmpty
    var commission: Double = 0.0
    var dividend: Double = 0.0
    var dividendYtd: Double = 0.0
    var countOfTransaction = 0
    var cash: Double = 0.0
    var realizedCost: Double = 0.0
    var realizedGain: Double = 0.0
    var realizedReturnRate: Double = 0.0

    /**
     * Not persisted; it is read only by buyingPower.
     */
    var unfilledStockOrderList = mutableListOf<StockOrder>()

    /**
     * Not persisted; each clone or reload starts with empty stats.
     */
    var statAllTime = PortfolioStat() //聚合
    var statYearToDate = PortfolioStat() // 年初至今汇总
    var statYearOne = PortfolioStat() // 1年汇总
    var statYearTwo = PortfolioStat() // 2年汇总
    var statMonthSix = PortfolioStat() // 6月汇总
    var statMonthThree = PortfolioStat() // 3月汇总
    var statMonthOne = PortfolioStat() // 1月汇总
    var statWeekOne = PortfolioStat() // 1周汇总
    var statDayOne = PortfolioStat() // 1天汇总

    /**
     * MD5 of the encoded persisted dictionary, so a change to an unpersisted figure such as
     * marketValue or cash leaves the hash unchanged.
     */
    val hashText: String
        get() {
            val json = Util.jsonEncode(toDictionary())
            return TextUtil.md5(json)
        }

    /**
     * Deep copy by dictionary round trip: the copy shares no stock or cash objects with this one,
     * but it loses every unpersisted field.
     */
    fun clone() = fromDictionary(toDictionary())


    /**
     * Must stay in step with fromDictionary, which reads exactly these keys back.
     */
    fun toDictionary(): ChartDictionary {
        return chartDictionaryOf(
            "name" to name,

            "description" to description,
            "currency" to currency,
            "defaultCommission" to defaultCommission,
            "excludeFromSummary" to excludeFromSummary,

            "portfolioStockList" to PortfolioStock.toDictionaryList(portfolioStockList),
            "cashTransactionList" to CashTransaction.toDictionaryList(cashTransactionList),
        )
    }

    /**
     * Cash minus the money held by unfilled Buy and SellShort orders. Each order counts quantity ×
     * price, or quantity × limitPrice when price is 0, or nothing when both are 0. Example: cash
     * 1000, Buy 5 with price 0 and limit 50 gives 250, SellShort 2 at price 100 gives 200, so
     * buying power is 550. The result can be negative.
     */
    val buyingPower: Double
        get() {
            var total = 0.0

            unfilledStockOrderList.forEach {
                if (it.orderType == OrderType.Buy || it.orderType == OrderType.SellShort) {
                    total += if (it.price == 0.0) {
                        if (it.limitPrice == 0.0) {
                            0.0
                        } else {
                            it.quantity * it.limitPrice
                        }
                    } else {
                        it.quantity * it.price
                    }
                }
            }
            return this.cash - total
        }

    /**
     * Flattens every holding's transactions and sorts ascending by date; sortBy is stable, so
     * same-date entries keep holding order and then list order.
     */
    val allTransactions: List<StockTransaction>
        get() {
            var list = mutableListOf<StockTransaction>()
            for (i in portfolioStockList) {
                list.addAll(i.transactionList)
            }
            list.sortBy { it.transactionDate }
            return list
        }

    /**
     * Same gathering and ordering as allTransactions, over each holding's openTransactionList.
     */
    val openTransactions: List<StockTransaction>
        get() {
            var list = mutableListOf<StockTransaction>()
            for (i in portfolioStockList) {
                list.addAll(i.openTransactionList)
            }
            list.sortBy { it.transactionDate }
            return list
        }

    /**
     * Same gathering and ordering, over each holding's closedTransactionList.
     */
    val closedTransactions: List<StockTransaction>
        get() {
            var list = mutableListOf<StockTransaction>()
            for (i in portfolioStockList) {
                list.addAll(i.closedTransactionList)
            }
            list.sortBy { it.transactionDate }
            return list
        }

    /**
     * Shortcut for the ten most recent transactions.
     */
    val recentStockTransactionList: List<StockTransaction>
        get() = recentStockTransactionList(10)


    companion object {

        // Filled by loadAll when the class is first initialised. It is a val, so instanceReset
        // refills the same list through replaceWith instead of assigning a new one.
        val instanceAll: MutableList<Portfolio> = Portfolio.loadAll()

        // Only the stock defaults are used here; the crypto defaults are never chosen by this
        // path.
        fun defaultMainPortfolioList(): MutableList<Portfolio> {
            return defaultMainStockPortfolioList()
        }

        // Reads a bundled JSON array and turns each entry into a Portfolio.
        fun defaultMainStockPortfolioList(): MutableList<Portfolio> {
            val json = AppUtil.loadJsonFromAsset("json/defaultStockPortfolio.json")
            val dictionaryList = Util.jsonListDecode(json)
            return fromDictionaryList(dictionaryList)
        }

        // Same as the stock defaults but from the crypto asset file.
        fun defaultMainCryptoPortfolioList(): MutableList<Portfolio> {
            val json = AppUtil.loadJsonFromAsset("json/defaultCryptoPortfolio.json")
            val dictionaryList = Util.jsonListDecode(json)
            return fromDictionaryList(dictionaryList)
        }

        // Fields other than the persisted ones stay at their constructor defaults.
        fun fromDictionary(dictionary: Map<String, Any>): Portfolio {
            val p = Portfolio()
            p.name = Util.dictionaryString(dictionary, "name")
            p.description = Util.dictionaryString(dictionary, "description")
            p.currency = Util.dictionaryString(dictionary, "currency")
            p.defaultCommission = Util.dictionaryDouble(dictionary, "defaultCommission")
            p.excludeFromSummary = Util.dictionaryBoolean(dictionary, "excludeFromSummary")
            p.portfolioStockList = PortfolioStock.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "portfolioStockList"))
            p.cashTransactionList = CashTransaction.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "cashTransactionList"))
            return p
        }

        fun fromJson(json: String): Portfolio {
            val dictionary = Util.jsonDecode(json)
            return fromDictionary(dictionary)
        }

        // Never null: with nothing stored it returns a fresh, unstored Portfolio on every call, so
        // edits to that object are kept only if it is passed to save.
        val mainPortfolio: Portfolio
            get() {
                if (instanceAll.isEmpty()) {
                    return Portfolio()
                }
                return instanceAll.first()
            }

        // Ten tab labels: eight fixed period codes followed by two localised strings from
        // Language.
        fun getVisualItemTabList(): List<String> {
            return listOf(
                "1d",
                "1w",
                "1m",
                "3m",
                "6m",
                "ytd",
                "1y",
                "2y",
                Language.portfolioAllTime,
                Language.profit
            )
        }

        // Builds a sample portfolio in code rather than from an asset file: one cash deposit and
        // one holding with a single buy.
        fun defaultMainCryptoPortfolioList1(): MutableList<Portfolio> {
            var portfolioList = mutableListOf<Portfolio>()
            var dateFormatter = dateFormatterByFormat("yyyy-MM-dd")

            var p1 = Portfolio()
            p1.name = "Sample Portfolio"
            p1.currency = "USD"
            p1.portfolioStockList = mutableListOf()

            // addPortfolioCashTransaction always records "USD", whatever the portfolio currency.
            addPortfolioCashTransaction(CashTransactionType.Deposit, 50000.0, Util.dateParse(dateFormatter, "2000-01-01"), p1)

            var p1s1 = PortfolioStock()
            p1s1.transactionList = mutableListOf()
            p1s1.symbol = "BTC.X"
            addPortfolioStockTransaction(
                StockTransactionType.Buy,
                10.0,
                980.0,
                Util.dateParse(dateFormatter, "2016-08-01"),
                p1s1
            )
            p1.portfolioStockList.add(p1s1)
            portfolioList.add(p1)

            return portfolioList
        }

        // Builds two sample portfolios in code. Each holding's symbol must be set before its
        // transactions are added, because addPortfolioStockTransaction copies the symbol at call
        // time. Adding the holding to the list before setting the symbol is harmless, since the
        // same object is referenced.
        fun defaultMainStockPortfolioList1(): MutableList<Portfolio> {
            var portfolioList = mutableListOf<Portfolio>()
            var dateFormatter = dateFormatterByFormat("yyyy-MM-dd")
            var p1 = Portfolio()
            p1.name = "Sample Portfolio"
            p1.currency = "USD"
            p1.portfolioStockList = mutableListOf()

            addPortfolioCashTransaction(CashTransactionType.Deposit, 5000.0, Util.dateParse(dateFormatter, "2021-01-16"), p1)

            var p1s1 = PortfolioStock()
            p1s1.transactionList = mutableListOf()
            p1.portfolioStockList.add(p1s1)

            p1s1.symbol = "AAPL"
            addPortfolioStockTransaction(
                StockTransactionType.Buy,
                10.0,
                280.0,
                Util.dateParse(dateFormatter, "2020-01-11"),
                p1s1
            )
            addPortfolioStockTransaction(
                StockTransactionType.Sell,
                10.0,
                146.0,
                Util.dateParse(dateFormatter, "2021-09-08"),
                p1s1
            )
            addPortfolioStockTransaction(
                StockTransactionType.Buy,
                10.0,
                136.0,
                Util.dateParse(dateFormatter, "2022-06-21"),
                p1s1
            )

            var p1s2 = PortfolioStock()
            p1s2.transactionList = mutableListOf()
            p1.portfolioStockList.add(p1s2)

            p1s2.symbol = "AMZN"
            addPortfolioStockTransaction(
                StockTransactionType.Buy,
                2.0,
                2200.0,
                Util.dateParse(dateFormatter, "2022-05-12"),
                p1s2
            )
            addPortfolioStockTransaction(
                StockTransactionType.Buy,
                3.0,
                2202.18,
                Util.dateParse(dateFormatter, "2022-05-12"),
                p1s2
            )

            var p1s3 = PortfolioStock()
            p1s3.transactionList = mutableListOf()
            p1.portfolioStockList.add(p1s3)
            p1s3.symbol = "JNJ"
            addPortfolioStockTransaction(
                StockTransactionType.Buy,
                10.0,
                165.0,
                Util.dateParse(dateFormatter, "2022-09-12"),
                p1s3
            )

            var p1s4 = PortfolioStock()
            p1s4.transactionList = mutableListOf()
            p1.portfolioStockList.add(p1s4)
            p1s4.symbol = "MSFT"
            addPortfolioStockTransaction(
                StockTransactionType.Buy,
                10.0,
                287.0,
                Util.dateParse(dateFormatter, "2022-03-11"),
                p1s4
            )
            addPortfolioStockTransaction(
                StockTransactionType.Buy,
                20.0,
                309.0,
                Util.dateParse(dateFormatter, "2022-04-01"),
                p1s4
            )
            addPortfolioStockTransaction(
                StockTransactionType.Sell,
                30.0,
                293.0,
                Util.dateParse(dateFormatter, "2022-08-17"),
                p1s4
            )
            portfolioList.add(p1)


            var p2 = Portfolio()
            p2.name = "Cryptos"
            p2.currency = "USD"
            p2.portfolioStockList = mutableListOf()

            addPortfolioCashTransaction(CashTransactionType.Deposit, 1000.0, Util.dateParse(dateFormatter, "2020-01-01"), p2)
            var p2s1 = PortfolioStock()
            p2s1.transactionList = mutableListOf()
            p2.portfolioStockList.add(p2s1)

            p2s1.symbol = "BTC.X"
            addPortfolioStockTransaction(
                StockTransactionType.Buy,
                0.1,
                9430.0,
                Util.dateParse(dateFormatter, "2020-02-19"),
                p2s1
            )
            portfolioList.add(p2)

            return portfolioList
        }


        // True when no stored portfolio has exactly this name; the comparison is case-sensitive.
        fun isIdentifierUniqueInStorage(name: String): Boolean {
            return portfolioInStorageWithTitle(name) == null
        }

        // Decodes Setting.instance.portfolioList into portfolios and gives undated stock
        // transactions a date. It returns the defaults when the setting is empty, when decoding or
        // parsing throws, or when the stored array holds no usable entries.
        fun loadAll(): MutableList<Portfolio> {

            var updatedInstanceList = mutableListOf<Portfolio>()

            // An empty setting skips parsing entirely. The defaults returned here are not passed
            // through ensurePortfolioStockTransactionDate.
            if (Setting.instance.portfolioList.length == 0) {
                return Portfolio.defaultMainPortfolioList()
            }

            try {
                var dictionaryList = Util.jsonListDecode(Setting.instance.portfolioList)

                for (dic in dictionaryList) {
                    var n = fromDictionary(dic)
                    n.ensurePortfolioStockTransactionDate()
                    updatedInstanceList.add(n)

                }
            } catch (e: Exception) {
                // Any failure discards the portfolios parsed so far, so a half-read list is never
                // returned.
                updatedInstanceList = mutableListOf<Portfolio>()
            }

            // Also covers a valid but empty JSON array.
            if (updatedInstanceList.isEmpty()) {
                updatedInstanceList = Portfolio.defaultMainPortfolioList()
            }

            return updatedInstanceList
        }

        // Rereads storage into the shared list, dropping in-memory changes that were never saved.
        fun instanceReset() {
            instanceAll.replaceWith(Portfolio.loadAll())
        }

        // Three cases. If this exact object is stored, it only persists. Otherwise the first
        // stored portfolio with the same name is replaced by this object in place. Otherwise the
        // object is appended. Saving a clone with an unchanged name therefore replaces the
        // original, while a renamed clone is added alongside it. The method always returns true.
        fun save(portfolio: Portfolio): Boolean {

            if (portfolio.isInStorage()) { //编辑，直接保存内存到存储
                saveInstanceAll()
            } else {
                val counterpart = portfolio.counterpartInStorage()
                if (counterpart != null) {
                    // Matches the counterpart by reference, as it came from instanceAll itself.
                    val index = instanceAll.indexOf(counterpart)
                    if (index != -1) {
                        instanceAll[index] = portfolio
                        saveInstanceAll()
                    }
                } else {
                    // new
                    instanceAll.add(portfolio)
                    saveInstanceAll()
                }
            }
            return true
        }

        // Looks for the object itself first, then for a stored portfolio with the same name;
        // returns false and writes nothing if neither exists.
        fun delete(portfolio: Portfolio): Boolean {

            var deleteItem = portfolio.portfolioInStorage()

            if (deleteItem == null) {
                return false
            }

            instanceAll.remove(deleteItem)
            saveInstanceAll()

            return true

        }

        // Out-of-range indexes return false without touching storage.
        fun deleteAtIndex(index: Int): Boolean {
            if (index < 0) {
                return false
            }
            if (index >= instanceAll.size) {
                return false
            }

            instanceAll.removeAt(index)
            saveInstanceAll()

            return true
        }

        // Both indexes are checked against the size before removal, which equals the range of
        // insert positions after it. Example: with [A, B, C], move(0, 2) removes A, giving [B, C],
        // then inserts it at 2, giving [B, C, A].
        fun move(fromIndex: Int, toIndex: Int): Boolean {
            if (fromIndex < 0 || fromIndex >= instanceAll.size) {
                return false
            }
            if (toIndex < 0 || toIndex >= instanceAll.size) {
                return false
            }

            var item = instanceAll[fromIndex]
            instanceAll.removeAt(fromIndex)
            instanceAll.add(toIndex, item)

            saveInstanceAll()
            return true
        }

        // Replaces the whole stored string with the given list and then notifies listeners. A list
        // other than instanceAll is persisted without updating the in-memory list.
        fun saveAll(allPortfolio: List<Portfolio>) {

            Setting.instance.portfolioList = Util.jsonEncode(toDictionaryList(allPortfolio))

            NotificationCenter.postNotification("portfolioListUpdated")
        }

        // The reserved name "[All Portfolios]" yields a summary built from all stored portfolios.
        // An unknown name falls back to mainPortfolio, so the result is never null.
        fun portfolioByName(name: String): Portfolio {
            if (name == "[All Portfolios]") {
                return PortfolioUtil.summaryPortfolio(instanceAll)
            }

            for (p in instanceAll) {
                if (p.name == name) {
                    return p
                }
            }
            return mainPortfolio
        }

        // -1 or any index past the end yields the summary portfolio; only indexes from -1 upward
        // are handled here.
        fun portfolioByIndex(index: Int): Portfolio {
            if(index == -1) {
                return PortfolioUtil.summaryPortfolio(instanceAll)
            }
            if (index >= instanceAll.size) {
                return PortfolioUtil.summaryPortfolio(instanceAll)
            }
            return instanceAll[index]
        }

        // First exact name match, or null.
        fun portfolioInStorageWithTitle(name: String): Portfolio? {
            for (p in instanceAll) {
                if (p.name == name) {
                    return p
                }
            }
            return null
        }

        fun saveInstanceAll() {
            saveAll(instanceAll)
        }

        // Appends without sorting, so the list keeps insertion order until something sorts it,
        // such as mergePortfolio.
        fun addPortfolioCashTransaction(typeId: CashTransactionType, amount: Double, transactionDate: Date, portfolio: Portfolio) {
            var c = CashTransaction()
            c.transactionTypeId = typeId
            c.amount = amount
            c.currency = "USD"
            c.transactionDate = transactionDate

            portfolio.cashTransactionList.add(c)

        }

        // Applies the empty-date repair to each given portfolio.
        fun ensurePortfolioListStockTransactionDate(portfolioList: List<Portfolio>) {
            for (p in portfolioList) {
                p.ensurePortfolioStockTransactionDate()
            }
        }

        // Copies the holding's current symbol into the transaction and appends it unsorted;
        // commission defaults to 0.
        fun addPortfolioStockTransaction(
            typeId: StockTransactionType,
            quantity: Double,
            tradePrice: Double,
            transactionDate: Date,
            portfolioStock: PortfolioStock,
            commission: Double = 0.0
        ) {
            var s = StockTransaction()
            s.transactionTypeId = typeId
            s.quantity = quantity
            s.tradePrice = tradePrice
            s.commission = commission
            s.transactionDate = transactionDate
            s.symbol = portfolioStock.symbol
            portfolioStock.transactionList.add(s)

        }

        // Uses the current date and time as the transaction date.
        fun addPortfolioStockTransaction(
            typeId: StockTransactionType,
            quantity: Double,
            tradePrice: Double,
            portfolioStock: PortfolioStock
        ) {
            addPortfolioStockTransaction(typeId, quantity, tradePrice, Date(), portfolioStock)
        }

        // Each incoming portfolio with a name replaces, at the same index, the first existing one
        // with that name, and is appended otherwise. If two incoming portfolios share a name, the
        // later one replaces the earlier. The given list is changed and returned.
        fun overwritePortfolioList(
            portfolioList: MutableList<Portfolio>,
            anotherPortfolioList: List<Portfolio>
        ): MutableList<Portfolio> {
            for (n in anotherPortfolioList) {
                if (n.name.isEmpty()) {
                    continue
                }
                var isOverwritten = false
                for ((index, o) in portfolioList.withIndex()) {
                    if (o.name == n.name) {
                        portfolioList[index] = n
                        isOverwritten = true
                        break
                    }
                }
                if (isOverwritten) {
                    continue
                }

                portfolioList.add(n)
            }
            return portfolioList
        }

        // Each element becomes one Portfolio, in the same order.
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): MutableList<Portfolio> {
            var stockList = mutableListOf<Portfolio>()
            for (item in dictionaryList) {
                val dictionary = item as? MutableMap<String, Any> ?: continue
                var stock = Portfolio.fromDictionary(dictionary)
                stockList.add(stock)
            }
            return stockList
        }

        // Inverse of fromDictionaryList, used by saveAll.
        fun toDictionaryList(portfolioList: List<Portfolio>): MutableList<ChartDictionary> {
            var dictionaryList = mutableListOf<ChartDictionary>()
            for (s in portfolioList) {
                var d = s.toDictionary()
                dictionaryList.add(d)
            }
            return dictionaryList
        }

        // Keeps every incoming named portfolio, renaming it on collision by raising its trailing
        // number. Example: with "Fund2" taken, the trailing-digit match "2" is split from the base
        // "Fund", giving "Fund3"; if that is taken too, the loop gives "Fund4". Incoming objects
        // are renamed in place, and portfolios with empty names are dropped.
        fun combinePortfolioList(
            portfolioList: MutableList<Portfolio>,
            anotherPortfolioList: List<Portfolio>
        ): MutableList<Portfolio> {
            var nameDictionary = mutableMapOf<String, Portfolio>()
            for (o in portfolioList) {
                if (o.name.isEmpty()) {
                    continue
                }
                nameDictionary[o.name] = o
            }

            for (n in anotherPortfolioList) {
                if (n.name.isEmpty()) {
                    continue
                }
                var name = n.name
                // increase the trailing number until the name is unique
                while (nameDictionary[name] != null) {
                    // The length of the matched suffix is used to cut it off and leave the base.
                    var suffix = TextUtil.extractString(name, "(\\d+)$")
                    val prefix = name.substring(0, name.length - suffix.length)
                    // When the whole name is digits, the suffix is cleared and the full name
                    // becomes the base for the new number.
                    if (prefix.isEmpty()) {
                        suffix = ""
                    } else {
                        name = prefix
                    }
                    name = String.format("%s%d", name, TextUtil.intValue(suffix) + 1)
                }

                if (n.name != name) {
                    n.name = name
                }
                // Registering the new name makes later incoming portfolios avoid it as well.
                nameDictionary[name] = n
                portfolioList.add(n)
            }
            return portfolioList
        }

        // Portfolios with the same name are merged by mergePortfolio into the existing object;
        // others are appended as they are. Empty names are skipped.
        fun mergePortfolioList(
            portfolioList: MutableList<Portfolio>,
            anotherPortfolioList: List<Portfolio>
        ): MutableList<Portfolio> {
            for (n in anotherPortfolioList) {
                if (n.name.isEmpty()) {
                    continue
                }
                var found = false
                for (o in portfolioList) {
                    if (o.name == n.name) {
                        found = true
                        mergePortfolio(o, n)
                        break
                    }
                }
                if (found) {
                    continue
                }
                portfolioList.add(n)
            }
            return portfolioList
        }

        // Folds anotherPortfolio into portfolio. A holding with a new symbol is appended as the
        // same object, so both portfolios then share it. For a known symbol, only transactions,
        // manual dividends and cash entries with no exact field-for-field match are added, and
        // each list is then re-sorted by date. Because each incoming item is compared against the
        // growing target list, a repeated item within the source is added only once.
        fun mergePortfolio(portfolio: Portfolio, anotherPortfolio: Portfolio) {

            // stockList
            var symbolDictionary = mutableMapOf<String, PortfolioStock>()

            // If the target holds the same symbol twice, the later holding receives the merged
            // data.
            for (s in portfolio.portfolioStockList) {
                symbolDictionary[s.symbol] = s
            }
            for (s in anotherPortfolio.portfolioStockList) {
                var existsStock = symbolDictionary[s.symbol]
                if (existsStock == null) {
                    portfolio.portfolioStockList.add(s)
                    continue
                }

                // The labelled continue skips an incoming transaction once any existing one
                // matches date, type, quantity, price and commission; doubles are compared
                // exactly, so 10.0 and 10.0000001 count as different.
                loops@ for (st2 in s.transactionList) {
                    for (st1 in existsStock!!.transactionList) {
                        if (st1.transactionDate == st2.transactionDate &&
                            st1.transactionTypeId == st2.transactionTypeId &&
                            st1.quantity == st2.quantity &&
                            st1.tradePrice == st2.tradePrice &&
                            st1.commission == st2.commission
                        ) {
                            continue@loops
                        }
                    }

                    existsStock!!.transactionList.add(st2)
                }
                if (existsStock!!.transactionList.size > 1) {
                    existsStock!!.transactionList.sortBy { it.transactionDate }
                }

                // Dividends match on date and amount only.
                if (s.manualDividendList.isNotEmpty()) {
                    loops@ for (st2 in s.manualDividendList) {
                        for (st1 in existsStock!!.manualDividendList) {
                            if (st1.date == st2.date &&
                                st1.amount == st2.amount
                            ) {
                                continue@loops
                            }
                        }

                        existsStock!!.manualDividendList.add(st2)
                    }
                    if (existsStock!!.manualDividendList.size > 1) {
                        existsStock!!.manualDividendList.sortBy { it.date }
                    }
                    // Manual dividends stay on if either side used them; this runs only when the
                    // source has dividends to merge.
                    existsStock!!.useManualDividend = existsStock!!.useManualDividend || s.useManualDividend
                }
            }

            // Cash entries match on date, type, amount and currency.
            loops@ for (st2 in anotherPortfolio.cashTransactionList) {
                for (st1 in portfolio.cashTransactionList) {
                    if (st1.transactionDate == st2.transactionDate &&
                        st1.transactionTypeId == st2.transactionTypeId &&
                        st1.amount == st2.amount &&
                        st1.currency == st2.currency
                    ) {
                        continue@loops
                    }
                }

                portfolio.cashTransactionList.add(st2)
            }
            if (portfolio.cashTransactionList.size > 1) {
                portfolio.cashTransactionList.sortBy { it.transactionDate }
            }

        }
    }

    /**
     * Reference check against the stored list, see the class note.
     */
    fun isInStorage(): Boolean {
        for (i in Portfolio.instanceAll) {
            if (i == this) {
                return true
            }
        }
        return false
    }

    /**
     * Returns this object when it is stored itself, otherwise the stored portfolio with the same
     * name, or null.
     */
    fun portfolioInStorage(): Portfolio? {

        if (this.isInStorage()) {
            return this
        }
        return this.counterpartInStorage()
    }

    /**
     * First stored portfolio with this name; it may be this same object.
     */
    fun counterpartInStorage(): Portfolio? {
        for (i in Portfolio.instanceAll) {
            if (i.name == this.name) {
                return i
            }
        }

        return null
    }

    /**
     * One placeholder quote per holding, including holdings with zero quantity, carrying only the
     * symbol and the current time.
     */
    fun dumyStockQuoteList(): MutableList<StockQuote> {

        var list = mutableListOf<StockQuote>()
        for (s in this.portfolioStockList) {
            var q = StockQuote()
            q.symbol = s.symbol
            q.lastTradeTime = Util.time()
            list.add(q)
        }

        return list
    }

    /**
     * Any transaction with an empty date gets yesterday plus one minute, so all such transactions
     * in one pass share much the same timestamp.
     */
    fun ensurePortfolioStockTransactionDate() {
        for (s in this.portfolioStockList) {
            for (st in s.transactionList) {
                if (Util.isDateEmpty(st.transactionDate)) {
                    st.transactionDate = Util.dateAdd(Util.dateYesterday(), 1, DateType.Minute)
                }
            }
        }
    }

    /**
     * Same encoding that hashText hashes.
     */
    fun toJson(): String {
        var dictionary = toDictionary()
        return Util.jsonEncode(dictionary)
    }

    /**
     * Hashes a copy with the commission rounded to four decimals, so tiny floating-point drift
     * does not change the result. Example: 4.99999999 × 10000 rounds to 50000, giving 5.0. This
     * object is not modified.
     */
    val roundHashCode: String
        get() {
            val p = fromDictionary(this.toDictionary())
            p.defaultCommission = Math.round(p.defaultCommission * 10000.0) / 10000.0
            return p.hashText
        }

    /**
     * allTransactions is ascending, so it is re-sorted newest first before taking the first limit
     * entries. A limit above the size returns them all; a negative limit makes take throw.
     */
    fun recentStockTransactionList(limit: Int): List<StockTransaction> {

        var list = this.allTransactions.toMutableList()

        if (list.size > 1) {
            list.sortByDescending { it.transactionDate }
        }


        return list.take(limit).toMutableList()
    }

    /**
     * Drops holdings whose quantity is exactly 0.0; negative quantities are kept.
     */
    val openPortfolioStockList: List<PortfolioStock>
        get() {

            var list = mutableListOf<PortfolioStock>()
            for (s in portfolioStockList) {
                if (s.quantity == 0.0) {
                    continue
                }
                list.add(s)
            }
            return list
        }

    /**
     * First holding whose symbol matches exactly, or null.
     */
    fun portfolioStockBySymbol(symbol: String): PortfolioStock? {
        for (p in portfolioStockList) {
            if (symbol == p.symbol) {
                return p
            }
        }
        return null
    }
}
