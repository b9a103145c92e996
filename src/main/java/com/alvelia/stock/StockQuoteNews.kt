/*
 * Stores news items for stock symbols in the SQLite table `stockQuoteNews`, converts them to and
 * from dictionaries, and fetches news lists from the server. The SQL is built as text.
 * stockQuoteNewsSqlValueText, stockQuoteNewsSqlSetText and stockQuoteNewsListStockQuoteNewsIdText
 * produce the fragments that insert, update, delete and the `IN (...)` queries splice in, and
 * populate turns each cursor row back into an object. The save paths (save, saveList,
 * deltaSaveList, saveStockQuoteNewsListIfNotExist) first query which ids already exist, then split
 * the items into updates and inserts. Server loading goes through CacheUtil with five-minute
 * caches, parses the response on an IO coroutine, restores locally stored read flags, and then
 * calls back on the main dispatcher.
 */
package com.alvelia.stock

import android.database.Cursor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.ChartDictionary
import unnamed.ChartDictionaryConfig
import unnamed.ChartDictionaryFactory
import unnamed.ChartDictionaryList
import unnamed.ChartDictionaryListFactory
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * A mutable record whose fields start as stringEmpty, dateEmpty, type Link and id 0; every SQL
 * helper below uses stockQuoteNewsId as the value of the `id` column that selects the row.
 */
class StockQuoteNews {
    /**
     * markStockQuoteNewsAsRead ignores items whose id is 0 or less, so an item left at the default
     * id never gets a stored read flag through that path.
     */
    var stockQuoteNewsId = 0
    var symbol = stringEmpty
    var type = StockQuoteNewsType.Link
    var url = stringEmpty
    var image = stringEmpty
    var title = stringEmpty
    var summary = stringEmpty
    var content = stringEmpty
    var site = stringEmpty
    var source = stringEmpty
    var published = dateEmpty
    var created = dateEmpty
    /**
     * Stored as 1 or 0 in the `isRead` column, and restored from those rows by
     * loadStockQuoteNewsListReadStatus after a server load.
     */
    var isRead = false
    /**
     * Returns true at once for the same instance; otherwise it compares twelve fields in order and
     * stops at the first difference, and isRead is not among them. deltaSaveList uses this to skip
     * unchanged rows, so an item that differs from its stored row only in isRead is neither
     * updated nor reported there.
     */
    fun isEqual(anotherStockQuoteNews: StockQuoteNews): Boolean {
        val news = this
        val otherNews = anotherStockQuoteNews
        if (news === otherNews) {
            return true
        } else {
            if (stockQuoteNewsId != otherNews.stockQuoteNewsId) {
                return false
            }
            if (symbol != otherNews.symbol) {
                return false
            }
            if (type != otherNews.type) {
                return false
            }
            if (url != otherNews.url) {
                return false
            }
            if (image != otherNews.image) {
                return false
            }
            if (title != otherNews.title) {
                return false
            }
            if (summary != otherNews.summary) {
                return false
            }
            if (content != otherNews.content) {
                return false
            }
            if (site != otherNews.site) {
                return false
            }
            if (source != otherNews.source) {
                return false
            }
            // The date fields are compared with != and so through equals; two dates count as the
            // same only if equals holds for them.
            if (published != otherNews.published) {
                return false
            }
            if (created != otherNews.created) {
                return false
            }
            return true
        }
    }

    /**
     * The keys match those that fromDictionary reads: the id goes under "id", type is written as
     * its int value, and both dates become numbers through Util.timestamp, so a dictionary passed
     * back through fromDictionary rebuilds the same fields.
     */
    fun toDictionary(): ChartDictionary {
        val news = this
        val dictionary = ChartDictionaryFactory.create(ChartDictionaryConfig.DEFAULT)
        dictionary["id"] = news.stockQuoteNewsId
        dictionary["symbol"] = news.symbol
        dictionary["type"] = news.type.value
        dictionary["url"] = news.url
        dictionary["image"] = news.image
        dictionary["title"] = news.title
        dictionary["summary"] = news.summary
        dictionary["content"] = news.content
        dictionary["site"] = news.site
        dictionary["source"] = news.source
        dictionary["published"] = Util.timestamp(news.published)
        dictionary["created"] = Util.timestamp(news.created)
        dictionary["isRead"] = news.isRead
        return dictionary
    }

    companion object {
        /**
         * Removes rows whose stored `published` value is below the timestamp of the current time
         * minus 10 days, using the same Util.timestamp form in which insert and update write that
         * column.
         */
        fun clearOldStockQuoteNews() {
            SqliteUtil.execSQL("DELETE FROM `stockQuoteNews` WHERE `published`<%d".format(Util.timestamp(Util.dateAdd(Util.time(), -10, DateType.Day))))
        }

        /**
         * Only the id is used; none of the other fields of the argument affect which row is
         * removed.
         */
        fun delete(stockQuoteNews: StockQuoteNews) {
            SqliteUtil.execSQL("DELETE FROM `stockQuoteNews` WHERE `id`=%d".format(stockQuoteNews.stockQuoteNewsId))
        }

        fun deleteAll() {
            SqliteUtil.execSQL("DELETE FROM `stockQuoteNews`")
        }

        /**
         * The id text comes from stockQuoteNewsListStockQuoteNewsIdText, so ids 3 and 7 produce
         * `WHERE `id` IN (3, 7)`.
         */
        fun deleteList(stockQuoteNewsList: List<StockQuoteNews>) {
            val sql = "DELETE FROM `stockQuoteNews` WHERE `id` IN (%s)".format(StockQuoteNews.stockQuoteNewsListStockQuoteNewsIdText(stockQuoteNewsList))
            SqliteUtil.execSQL(sql)
        }

        /**
         * The where text is inserted verbatim after WHERE, so the caller passes a complete SQL
         * condition without the keyword itself.
         */
        fun deleteWhere(where: String) {
            SqliteUtil.execSQL("DELETE FROM `stockQuoteNews` WHERE %s".format(where))
        }

        // deltaSaveList
        fun deltaSaveList(stockQuoteNewsList: List<StockQuoteNews>, completionBlock: (insertList: List<StockQuoteNews>, updateList: List<StockQuoteNews>)->Unit) {
            // Loads the stored rows that have the given ids and keys them by id. Items with no
            // stored row are inserted, and items that differ from their stored row by isEqual are
            // updated; equal items are left alone. The callback receives exactly the inserted and
            // the updated lists.
            val sql = "SELECT * FROM `stockQuoteNews` WHERE `id` IN (%s)".format(StockQuoteNews.stockQuoteNewsListStockQuoteNewsIdText(stockQuoteNewsList))
            val existedStockQuoteNewsList = ArrayList<StockQuoteNews>()
            // If the query yields no cursor, the method returns here without writing anything and
            // without calling completionBlock.
            val cursor = SqliteUtil.execQuery(sql) ?: return
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    existedStockQuoteNewsList.add(populate(cursor))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            // Indexes the stored rows by id so that each incoming item finds its stored
            // counterpart with one map lookup instead of a scan.
            val existedStockQuoteNewsDictionary = LinkedHashMap<Int, StockQuoteNews>()
            for (news in existedStockQuoteNewsList) {
                existedStockQuoteNewsDictionary[news.stockQuoteNewsId] = news
            }
            val itemsToInsert = ArrayList<StockQuoteNews>()
            val itemsToUpdate = ArrayList<StockQuoteNews>()
            for (news in stockQuoteNewsList) {
                val existingStockQuoteNews = existedStockQuoteNewsDictionary[news.stockQuoteNewsId]
                if (existingStockQuoteNews == null) {
                    itemsToInsert.add(news)
                } else {
                    if (!news.isEqual(existingStockQuoteNews)) {
                        itemsToUpdate.add(news)
                    }
                }
            }
            // upateList issues one UPDATE per item, while insertList writes all new items in a
            // single multi-row INSERT; insertList skips an empty list.
            StockQuoteNews.upateList(itemsToUpdate)
            StockQuoteNews.insertList(itemsToInsert)
            completionBlock(itemsToInsert, itemsToUpdate)
        }

        fun exists(stockQuoteNewsId: Int): Boolean {
            return findOne(stockQuoteNewsId) != null
        }

        /**
         * Each clause is added only when it is given: a null or empty where or orderBy is left
         * out, and a limit of 0 or below means no LIMIT. For example, where "`symbol`='A'",
         * orderBy "`published` DESC" and limit 5 give SELECT * FROM `stockQuoteNews` WHERE
         * `symbol`='A' ORDER BY `published` DESC LIMIT 5.
         */
        fun find(where: String?, orderBy: String?, limit: Int): List<StockQuoteNews> {
            var sql = "SELECT * FROM `stockQuoteNews`"
            if (where != null && where.isNotEmpty()) {
                sql = "%s WHERE %s".format(sql, where)
            }
            if (orderBy != null && orderBy.isNotEmpty()) {
                sql = "%s ORDER BY %s".format(sql, orderBy)
            }
            if (limit > 0) {
                sql = "%s LIMIT %d".format(sql, limit)
            }
            return find(sql)
        }

        /**
         * A limit of 0 adds no LIMIT clause, so every row of the table is returned.
         */
        fun findAll(): List<StockQuoteNews> {
            return find(null, null, 0)
        }

        /**
         * The strings are joined into the IN list exactly as given, so each one must already be a
         * valid SQL literal, such as a number in text form.
         */
        fun findByStockQuoteNewsIdList(stockQuoteNewsIdList: List<String>): List<StockQuoteNews> {
            return find("`id` IN (%s)".format(stockQuoteNewsIdList.joinToString(", ")), null, 0)
        }

        /**
         * Uses LIMIT 1 and returns the first row found, or null when no row has this id.
         */
        fun findOne(stockQuoteNewsId: Int): StockQuoteNews? {
            val where = "`id`=%d".format(stockQuoteNewsId)
            val items = find(where, null, 1)
            if (items.isNotEmpty()) {
                return items[0]
            }
            return null
        }

        /**
         * Keys that are absent fall back to whatever the Util accessors return by default. The
         * image comes from "imageUrl" when that value is non-empty and otherwise from "image", so
         * either key name is accepted.
         */
        fun fromDictionary(dictionary: Map<String, Any?>): StockQuoteNews {
            val news = StockQuoteNews()
            news.stockQuoteNewsId = Util.dictionaryInt(dictionary, "id")
            news.symbol = Util.dictionaryString(dictionary, "symbol")
            news.type = StockQuoteNewsType.fromInt(Util.dictionaryInt(dictionary, "type"))
            news.url = Util.dictionaryString(dictionary, "url")
            val image = Util.dictionaryString(dictionary, "imageUrl")
            news.image = if (image.isEmpty()) Util.dictionaryString(dictionary, "image") else image
            news.title = Util.dictionaryString(dictionary, "title")
            news.summary = Util.dictionaryString(dictionary, "summary")
            news.content = Util.dictionaryString(dictionary, "content")
            news.site = Util.dictionaryString(dictionary, "site")
            news.source = Util.dictionaryString(dictionary, "source")
            news.published = Util.dateFromTimestamp(Util.dictionaryInt(dictionary, "published"))
            news.created = Util.dateFromTimestamp(Util.dictionaryInt(dictionary, "created"))
            news.isRead = Util.dictionaryBoolean(dictionary, "isRead")
            return news
        }

        /**
         * Entries that cannot be cast to MutableMap are skipped, so the result can be shorter than
         * the input.
         */
        fun fromDictionaryList(stockQuoteNewsItemList: List<Map<String, Any?>>): List<StockQuoteNews> {
            val list = ArrayList<StockQuoteNews>()
            for (x in stockQuoteNewsItemList) {
                val dictionary = x as? MutableMap<String, Any?> ?: continue
                val news = fromDictionary(dictionary)
                list.add(news)
            }
            return list
        }

        /**
         * The result depends only on the serverStockNewsEnabled setting; the stockQuote argument
         * is not read.
         */
        fun hasStockQuoteNews(stockQuote: StockQuote): Boolean {
            return Setting.instance.serverStockNewsEnabled
        }

        /**
         * Writes one row in the same column order as stockQuoteNewsSqlValueText produces values;
         * save calls this only after exists has found no row with this id.
         */
        fun insert(stockQuoteNews: StockQuoteNews) {
            val sql = "INSERT INTO `stockQuoteNews` (`id`, `symbol`, `type`, `url`, `image`, `title`, `summary`, `content`, `site`, `source`, `published`, `created`, `isRead`) VALUES %s"
                .format(StockQuoteNews.stockQuoteNewsSqlValueText(stockQuoteNews))
            SqliteUtil.execSQL(sql)
        }

        fun insertList(stockQuoteNewsList: List<StockQuoteNews>) {
            // An empty list is skipped, so no statement with an empty VALUES part is ever run.
            if (stockQuoteNewsList.count() > 0) {
                val sql = "INSERT INTO `stockQuoteNews` (`id`, `symbol`, `type`, `url`, `image`, `title`, `summary`, `content`, `site`, `source`, `published`, `created`, `isRead`) VALUES %s"
                        .format(StockQuoteNews.stockQuoteNewsListSqlValueText(stockQuoteNewsList))
                SqliteUtil.execSQL(sql)
            }
        }

        /**
         * An empty symbol returns at once and completionBlock is never called; otherwise the
         * symbol is wrapped as a single StockQuote and the list loader does the rest.
         */
        fun loadServerStockNewsList(symbol: String, page: Int, completionBlock: (List<StockQuoteNews>) -> Unit) {
            if (symbol.isEmpty()) {
                return
            }
            loadStockQuoteListStockNewsList(listOf(StockQuote.create(symbol)), page, completionBlock)
        }

        /**
         * Loads page 0 and passes on at most the first 80 items. A response of 95 items reaches
         * the callback as a subList view of items 0 to 79; 80 items or fewer are passed on
         * unchanged.
         */
        fun loadServerStockNewsList(symbol: String, completionBlock: (List<StockQuoteNews>) -> Unit) {
            val maxCount = 80
            // keep at most maxCount news items
            loadServerStockNewsList(symbol, 0) { list ->
                completionBlock(if (list.size > maxCount) list.subList(0, maxCount) else list)
            }
        }

        fun loadStockQuoteListStockNewsList(stockQuoteList: List<StockQuote>, page: Int, completionBlock: (List<StockQuoteNews>) -> Unit) {
            // An empty quote list calls back at once with an empty list and sends no request, so
            // callers always receive a result on this path.
            if (stockQuoteList.isEmpty()) {
                completionBlock(ArrayList<StockQuoteNews>())
                return
            }
            val cacheMediumObj = CacheManager.appCacheFiveMinute
            val cacheSqliteObj = SqliteCacheManager.appCacheFiveMinute
            val symbolList = StockUtil.stockQuoteListToSymbolList(stockQuoteList)
            // The request names the "stock" controller and the "loadStockQuoteListNewsList"
            // action, and sends the symbol list and page number as its params.
            val params =
                linkedMapOf("symbols" to symbolList,
                "page" to page)
            val passParams =
                linkedMapOf("controller" to "stock",
                "action" to "loadStockQuoteListNewsList",
                "params" to params)
            // Launched on Main; the parsing and the database read run in an async block on IO, and
            // after await the callback runs back on Main, so completionBlock may safely touch the
            // UI.
            val processingBlock: (Map<String, Any>) -> Unit = { responseDictionary ->
                CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                    val doInBackground = async(Dispatchers.IO) {
                        val stockQuoteNewsItemList = Util.dictionaryDictionaryList(responseDictionary, "stockQuoteNewsList")
                        val list = fromDictionaryList(stockQuoteNewsItemList)
                        // Read flags come from local rows, so an item already opened on this
                        // device shows as read whatever value the response carried; items with no
                        // local row keep their parsed value.
                        loadStockQuoteNewsListReadStatus(list)
                        list
                    }
                    val stockQuoteNewsList = doInBackground.await()
                    completionBlock(stockQuoteNewsList)
                }
            }
            // The five-minute memory and SQLite caches are handed to CacheUtil together with
            // processingBlock, which is called with the response dictionary.
            CacheUtil.cachedApiResponseProcess(passParams, cacheMediumObj, cacheSqliteObj, processingBlock)
        }

        /**
         * Queries only the `id` and `isRead` columns for the given ids, then for each returned row
         * searches the list linearly for the item with that id and sets its flag (1 means true).
         * List items with no stored row keep their current isRead.
         */
        fun loadStockQuoteNewsListReadStatus(stockQuoteNewsList: List<StockQuoteNews>) {
            val sql = "SELECT `id`, `isRead` FROM `stockQuoteNews` WHERE `id` IN (%s) ".format(stockQuoteNewsList.joinToString(", ") { "%d".format(it.stockQuoteNewsId) })
            val cursor = SqliteUtil.execQuery(sql) ?: return
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    val stockQuoteNewsId = cursor.getInt(cursor.getColumnIndex("id"))
                    for (news in stockQuoteNewsList) {
                        if (news.stockQuoteNewsId == stockQuoteNewsId) {
                            news.isRead = (cursor.getInt(cursor.getColumnIndex("isRead")) == 1)
                            break
                        }
                    }
                    cursor.moveToNext()
                }
            }
            cursor.close()
        }

        /**
         * Sets the flag on the object and then saves the whole item, so a missing row is inserted
         * with all fields and an existing one has all of its columns rewritten.
         */
        fun markStockQuoteNewsAsRead(stockQuoteNews: StockQuoteNews) {
            if (stockQuoteNews.stockQuoteNewsId > 0) {
                stockQuoteNews.isRead = true
                StockQuoteNews.save(stockQuoteNews)
            }
        }

        /**
         * Reads columns by name, so a SELECT that omits any of these thirteen columns cannot be
         * passed through populate. The dates are read as longs, and isRead is true only for a
         * stored 1.
         */
        fun populate(cursor: Cursor): StockQuoteNews {
            val stockQuoteNews = StockQuoteNews()
            stockQuoteNews.stockQuoteNewsId = cursor.getInt(cursor.getColumnIndex("id"))
            stockQuoteNews.symbol = cursor.getString(cursor.getColumnIndex("symbol"))
            stockQuoteNews.type = StockQuoteNewsType.fromInt(cursor.getInt(cursor.getColumnIndex("type")))
            stockQuoteNews.url = cursor.getString(cursor.getColumnIndex("url"))
            stockQuoteNews.image = cursor.getString(cursor.getColumnIndex("image"))
            stockQuoteNews.title = cursor.getString(cursor.getColumnIndex("title"))
            stockQuoteNews.summary = cursor.getString(cursor.getColumnIndex("summary"))
            stockQuoteNews.content = cursor.getString(cursor.getColumnIndex("content"))
            stockQuoteNews.site = cursor.getString(cursor.getColumnIndex("site"))
            stockQuoteNews.source = cursor.getString(cursor.getColumnIndex("source"))
            stockQuoteNews.published = Util.dateFromTimestamp(cursor.getLong(cursor.getColumnIndex("published")))
            stockQuoteNews.created = Util.dateFromTimestamp(cursor.getLong(cursor.getColumnIndex("created")))
            stockQuoteNews.isRead = (cursor.getInt(cursor.getColumnIndex("isRead")) == 1)
            return stockQuoteNews
        }

        /**
         * Costs two statements: an existence lookup through findOne, then an UPDATE or an INSERT.
         */
        fun save(stockQuoteNews: StockQuoteNews) {
            if (exists(stockQuoteNews.stockQuoteNewsId)) {
                update(stockQuoteNews)
            } else {
                insert(stockQuoteNews)
            }
        }

        /**
         * Runs a single SELECT for all the ids. Items whose id comes back move from the insert
         * list to the update list; the rest are inserted in one statement.
         */
        fun saveList(stockQuoteNewsList: List<StockQuoteNews>) {
            val sql = "SELECT `id` FROM `stockQuoteNews` WHERE `id` IN (%s)".format(stockQuoteNewsListStockQuoteNewsIdText(stockQuoteNewsList))
            val notExistedSaveList = ArrayList<StockQuoteNews>()
            val stockQuoteNewsDictionary = LinkedHashMap<Int, StockQuoteNews>()
            for (news in stockQuoteNewsList) {
                notExistedSaveList.add(news)
                // If ids repeat, the map keeps the last item for each id, and only that object is
                // moved to the update list when its id is found.
                stockQuoteNewsDictionary[news.stockQuoteNewsId] = news
            }
            val existedSaveList = ArrayList<StockQuoteNews>()
            // A missing cursor returns without saving any item.
            val cursor = SqliteUtil.execQuery(sql) ?: return
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    val stockQuoteNewsId = cursor.getInt(cursor.getColumnIndex("id"))
                    val saveObj = stockQuoteNewsDictionary[stockQuoteNewsId]
                    if (saveObj != null) {
                        existedSaveList.add(saveObj)
                        notExistedSaveList.remove(saveObj)
                    }
                    cursor.moveToNext()
                }
            }
            cursor.close()
            StockQuoteNews.upateList(existedSaveList)
            StockQuoteNews.insertList(notExistedSaveList)
        }

        /**
         * Inserts only the items whose id has no stored row; existing rows are not touched, so
         * their stored fields and read flags stay as they are.
         */
        fun saveStockQuoteNewsListIfNotExist(stockQuoteNewsList: List<StockQuoteNews>) {
            val sql = "SELECT `id` FROM `stockQuoteNews` WHERE `id` IN (%s)".format(StockQuoteNews.stockQuoteNewsListStockQuoteNewsIdText(stockQuoteNewsList))
            val notExistedSaveList = ArrayList<StockQuoteNews>()
            val stockQuoteNewsDictionary = LinkedHashMap<Int, StockQuoteNews>()
            for (news in stockQuoteNewsList) {
                notExistedSaveList.add(news)
                stockQuoteNewsDictionary[news.stockQuoteNewsId] = news
            }
            val cursor = SqliteUtil.execQuery(sql) ?: return
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    val stockQuoteNewsId = cursor.getInt(cursor.getColumnIndex("id"))
                    val saveObj = stockQuoteNewsDictionary[stockQuoteNewsId]
                    if (saveObj != null) {
                        notExistedSaveList.remove(saveObj)
                    }
                    cursor.moveToNext()
                }
            }
            cursor.close()
            if (notExistedSaveList.isNotEmpty()) {
                insertList(notExistedSaveList)
            }
        }

        /**
         * Joins the per-item tuples with ", ", so two items give "(1, ...), (2, ...)" for a single
         * multi-row VALUES clause.
         */
        fun stockQuoteNewsListSqlValueText(stockQuoteNewsList: List<StockQuoteNews>): String {
            return stockQuoteNewsList.map { StockQuoteNews.stockQuoteNewsSqlValueText(it) }.joinToString(", ")
        }

        /**
         * Each id is written with %d and the ids are joined by ", ", so ids 4, 9 and 12 become "4,
         * 9, 12", and an empty list gives an empty string.
         */
        fun stockQuoteNewsListStockQuoteNewsIdText(stockQuoteNewsList: List<StockQuoteNews>): String {
            var valueList = ArrayList<String>()
            for (news in stockQuoteNewsList) {
                valueList.add("%d".format(news.stockQuoteNewsId))
            }
            return "%s".format(valueList.joinToString(", "))
        }

        /**
         * Leaves out `id`, because update puts the id in its WHERE clause; text values go through
         * TextUtil.sqlTextValue and isRead is written as 1 or 0.
         */
        fun stockQuoteNewsSqlSetText(stockQuoteNews: StockQuoteNews): String {
            val valueList = ArrayList<String>()
            valueList.add("`symbol`=%s".format(TextUtil.sqlTextValue(stockQuoteNews.symbol)))
            valueList.add("`type`=%d".format(stockQuoteNews.type.value))
            valueList.add("`url`=%s".format(TextUtil.sqlTextValue(stockQuoteNews.url)))
            valueList.add("`image`=%s".format(TextUtil.sqlTextValue(stockQuoteNews.image)))
            valueList.add("`title`=%s".format(TextUtil.sqlTextValue(stockQuoteNews.title)))
            valueList.add("`summary`=%s".format(TextUtil.sqlTextValue(stockQuoteNews.summary)))
            valueList.add("`content`=%s".format(TextUtil.sqlTextValue(stockQuoteNews.content)))
            valueList.add("`site`=%s".format(TextUtil.sqlTextValue(stockQuoteNews.site)))
            valueList.add("`source`=%s".format(TextUtil.sqlTextValue(stockQuoteNews.source)))
            valueList.add("`published`=%d".format(Util.timestamp(stockQuoteNews.published)))
            valueList.add("`created`=%d".format(Util.timestamp(stockQuoteNews.created)))
            valueList.add("`isRead`=%d".format(if (stockQuoteNews.isRead) 1 else 0))
            return valueList.joinToString(", ")
        }

        /**
         * The values must stay in the same order as the column list in insert and insertList; text
         * goes through TextUtil.sqlTextValue and the dates through Util.timestamp.
         */
        fun stockQuoteNewsSqlValueText(stockQuoteNews: StockQuoteNews): String {
            val valueList = ArrayList<String>()
            valueList.add("%d".format(stockQuoteNews.stockQuoteNewsId))
            valueList.add("%s".format(TextUtil.sqlTextValue(stockQuoteNews.symbol)))
            valueList.add("%d".format(stockQuoteNews.type.value))
            valueList.add("%s".format(TextUtil.sqlTextValue(stockQuoteNews.url)))
            valueList.add("%s".format(TextUtil.sqlTextValue(stockQuoteNews.image)))
            valueList.add("%s".format(TextUtil.sqlTextValue(stockQuoteNews.title)))
            valueList.add("%s".format(TextUtil.sqlTextValue(stockQuoteNews.summary)))
            valueList.add("%s".format(TextUtil.sqlTextValue(stockQuoteNews.content)))
            valueList.add("%s".format(TextUtil.sqlTextValue(stockQuoteNews.site)))
            valueList.add("%s".format(TextUtil.sqlTextValue(stockQuoteNews.source)))
            valueList.add("%d".format(Util.timestamp(stockQuoteNews.published)))
            valueList.add("%d".format(Util.timestamp(stockQuoteNews.created)))
            valueList.add("%d".format(if (stockQuoteNews.isRead) 1 else 0))
            return "(%s)".format(valueList.joinToString(", "))
        }

        /**
         * Converts each item with toDictionary and keeps the input order.
         */
        fun toDictionaryList(stockQuoteNewsList: List<StockQuoteNews>): ChartDictionaryList {
            val dictionaryList = ChartDictionaryListFactory.create()
            for (x in stockQuoteNewsList) {
                dictionaryList.add(x.toDictionary())
            }
            return dictionaryList
        }

        /**
         * Each item runs its own UPDATE through update, with no batching.
         */
        fun upateList(stockQuoteNewsList: List<StockQuoteNews>) {
            for (news in stockQuoteNewsList) {
                update(news)
            }
        }

        /**
         * Every column except the id is rewritten from the object, so fields the caller did not
         * change are written back as they are.
         */
        fun update(stockQuoteNews: StockQuoteNews) {
            val sql = "UPDATE `stockQuoteNews` SET %s WHERE `id`=%d"
                .format(StockQuoteNews.stockQuoteNewsSqlSetText(stockQuoteNews), stockQuoteNews.stockQuoteNewsId)
            SqliteUtil.execSQL(sql)
        }

        /**
         * Runs a complete SQL statement as given. A null cursor gives an empty list, and an empty
         * result leaves the list empty; the cursor is closed once every row has been read through
         * populate.
         */
        fun find(sql: String): List<StockQuoteNews> {
            val list = ArrayList<StockQuoteNews>()
            val cursor = SqliteUtil.execQuery(sql) ?: return list
            if (cursor.moveToFirst() == false) {
                // empty cursor
            } else {
                while (!cursor.isAfterLast) {
                    val stockQuoteNews = populate(cursor)
                    list.add(stockQuoteNews)
                    cursor.moveToNext()
                }
            }
            cursor.close()
            return list
        }
    }
}
