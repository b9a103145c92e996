/*
 * Maps a news article between SQLite rows, key/value dictionaries and a JSON snapshot, and builds
 * its SQL by formatting values straight into statement text. Rows are read through find and
 * populate, and written through insert, update or the list savers, which first query which ids
 * already exist. Dictionaries carry articles to and from the API response and the snapshot, and
 * toDictionary writes the same keys that fromDictionary reads. loadLatestNewsArticleList fetches
 * articles newer than the highest stored id, stores only unseen ones, and returns the result on
 * the main thread. mostRecentNewsArticleList falls back from the table to the snapshot and then to
 * a single placeholder.
 */
package com.alvelia.stock

import android.database.Cursor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.ChartDictionary
import unnamed.DictionaryList

/**
 * One record of the `newsArticle` table, whose id is also the primary lookup key for every query
 * below.
 */
class NewsArticle {
    /**
     * Stays 0 until set, and markNewsArticleAsRead only saves articles whose id is above 0.
     */
    var newsArticleId = 0
    var type = NewsArticleType.Link
    var url = stringEmpty
    var imageUrl = stringEmpty
    var site = stringEmpty
    var title = stringEmpty
    var summary = stringEmpty
    var content = stringEmpty
    var source = stringEmpty
    var published = dateEmpty
    var created = dateEmpty
    var isRead = false

    /**
     * Compares every stored field except isRead, so two articles that differ only in the read flag
     * count as equal. deltaSaveList relies on this to skip unchanged rows.
     */
    fun isEqual(anotherNewsArticle: NewsArticle): Boolean {
        return when {
            this === anotherNewsArticle -> true
            newsArticleId != anotherNewsArticle.newsArticleId -> false
            type != anotherNewsArticle.type -> false
            url != anotherNewsArticle.url -> false
            imageUrl != anotherNewsArticle.imageUrl -> false
            site != anotherNewsArticle.site -> false
            title != anotherNewsArticle.title -> false
            summary != anotherNewsArticle.summary -> false
            content != anotherNewsArticle.content -> false
            source != anotherNewsArticle.source -> false
            published != anotherNewsArticle.published -> false
            created != anotherNewsArticle.created -> false
            else -> true
        }
    }

    /**
     * The id goes under the key "id", and dates are written as Util.timestamp values, which are
     * the keys and forms fromDictionary reads back for the snapshot.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionary()
        dictionary.put("id", newsArticleId)
        dictionary.put("type", type.value)
        dictionary.put("url", url)
        dictionary.put("imageUrl", imageUrl)
        dictionary.put("site", site)
        dictionary.put("title", title)
        dictionary.put("summary", summary)
        dictionary.put("content", content)
        dictionary.put("source", source)
        dictionary.put("published", Util.timestamp(published))
        dictionary.put("created", Util.timestamp(created))
        dictionary.put("isRead", isRead)
        return dictionary
    }

    companion object {

        /**
         * Builds one parenthesised VALUES tuple whose order must match the column list in insert
         * and insertList: id, type, url, imageUrl, site, title, summary, content, source,
         * published, created, isRead. Dates become integer timestamps and isRead becomes 1 or 0.
         */
        fun newsArticleSqlValueText(newsArticle: NewsArticle): String {
            return String.format("(%s)", listOf(
                    String.format("%d", newsArticle.newsArticleId),
                    String.format("%d", newsArticle.type.value),
                    String.format("%s", TextUtil.sqlTextValue(newsArticle.url)),
                    String.format("%s", TextUtil.sqlTextValue(newsArticle.imageUrl)),
                    String.format("%s", TextUtil.sqlTextValue(newsArticle.site)),
                    String.format("%s", TextUtil.sqlTextValue(newsArticle.title)),
                    String.format("%s", TextUtil.sqlTextValue(newsArticle.summary)),
                    String.format("%s", TextUtil.sqlTextValue(newsArticle.content)),
                    String.format("%s", TextUtil.sqlTextValue(newsArticle.source)),
                    String.format("%d", Util.timestamp(newsArticle.published)),
                    String.format("%d", Util.timestamp(newsArticle.created)),
                    String.format("%d", if (newsArticle.isRead) 1 else 0)
            ).joinToString(", "))
        }

        /**
         * Joins tuples with ", ", so two articles give "(…), (…)" for a single multi-row INSERT.
         */
        fun newsArticleListSqlValueText(newsArticleList: List<NewsArticle>): String {
            return newsArticleList
                    .map { newsArticleSqlValueText(it) }
                    .joinToString(", ")
        }

        /**
         * Builds the SET list for update. The id is left out because update uses it only in the
         * WHERE clause.
         */
        fun newsArticleSqlSetText(newsArticle: NewsArticle): String {
            return arrayListOf<String>().also {
                it.add(String.format("`type`=%d", newsArticle.type.value))
                it.add(String.format("`url`=%s", TextUtil.sqlTextValue(newsArticle.url)))
                it.add(String.format("`imageUrl`=%s", TextUtil.sqlTextValue(newsArticle.imageUrl)))
                it.add(String.format("`site`=%s", TextUtil.sqlTextValue(newsArticle.site)))
                it.add(String.format("`title`=%s", TextUtil.sqlTextValue(newsArticle.title)))
                it.add(String.format("`summary`=%s", TextUtil.sqlTextValue(newsArticle.summary)))
                it.add(String.format("`content`=%s", TextUtil.sqlTextValue(newsArticle.content)))
                it.add(String.format("`source`=%s", TextUtil.sqlTextValue(newsArticle.source)))
                it.add(String.format("`published`=%d", Util.timestamp(newsArticle.published)))
                it.add(String.format("`created`=%d", Util.timestamp(newsArticle.created)))
                it.add(String.format("`isRead`=%d", if (newsArticle.isRead) 1 else 0))
            }.joinToString(", ")
        }

        /**
         * Joins ids for an IN list, e.g. articles with ids 3 and 8 give "3, 8".
         */
        fun newsArticleListNewsArticleIdText(newsArticleList: List<NewsArticle>): String {
            return String.format("%s", newsArticleList
                    .map { it.newsArticleId.toString() }
                    .joinToString(", "))
        }

        /**
         * Missing keys fall back to whatever defaults the Util dictionary readers return.
         */
        fun fromDictionary(dictionary: Map<String, Any>): NewsArticle {
            val newsArticle = NewsArticle()
            newsArticle.apply {
                newsArticleId = Util.dictionaryInt(dictionary, "id")
                type = NewsArticleType.fromInt(Util.dictionaryInt(dictionary, "type"))
                url = Util.dictionaryString(dictionary, "url")
                // If "imageUrl" yields an empty string, the value under "image" is used instead.
                imageUrl = Util.dictionaryString(dictionary, "imageUrl").let { if (it.isEmpty()) Util.dictionaryString(dictionary, "image") else it }
                site = Util.dictionaryString(dictionary, "site")
                title = Util.dictionaryString(dictionary, "title")
                summary = Util.dictionaryString(dictionary, "summary")
                content = Util.dictionaryString(dictionary, "content")
                source = Util.dictionaryString(dictionary, "source")
                published = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "published"))
                created = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "created"))
                isRead = Util.dictionaryBoolean(dictionary, "isRead")
            }
            return newsArticle
        }

        /**
         * Runs a complete SQL statement and turns every returned row into an article through
         * populate.
         */
        fun find(sql: String): List<NewsArticle> {
            val list = mutableListOf<NewsArticle>()
            // If the query gives no cursor, the result is an empty list rather than an error.
            val cursor = SqliteUtil.execQuery(sql) ?: return list
            cursor.apply {
                if (moveToFirst()) {
                    while (!isAfterLast) {
                        list.add(populate(this))
                        moveToNext()
                    }
                }
                close()
            }
            return list
        }

        /**
         * The ids are joined as given, with no quoting, into an IN clause.
         */
        fun findByNewsArticleIdList(newsArticleIdList: List<String>): List<NewsArticle> {
            return find(String.format("`id` IN (%s)", newsArticleIdList.joinToString(", ")), null, 0)
        }

        fun findAll(): List<NewsArticle> {
            return find(null, null, 0)
        }

        /**
         * Appends clauses only when they are non-empty. For example, where "`id`=5", orderBy null
         * and limit 1 give "SELECT * FROM `newsArticle` WHERE `id`=5 LIMIT 1". A limit of 0 or
         * below adds no LIMIT.
         */
        fun find(where: String?, orderBy: String?, limit: Int): List<NewsArticle> {
            var sql = "SELECT * FROM `newsArticle`"
            if (!where.isNullOrEmpty()) {
                sql = String.format("%s WHERE %s", sql, where)
            }
            if (!orderBy.isNullOrEmpty()) {
                sql = String.format("%s ORDER BY %s", sql, orderBy)
            }
            return find(if (limit > 0) "$sql LIMIT $limit" else sql)
        }

        /**
         * Returns a fixed Link article with only the url and title set. mostRecentNewsArticleList
         * shows it when neither the table nor the snapshot has any articles.
         */
        fun placeholderNewsArticle(): NewsArticle {
            return NewsArticle().apply {
                type = NewsArticleType.Link
                url = "http://www.marketwatch.com/story/amd-stock-plummets-after-goldman-sachs-says-its-rally-isnt-sustainable-2017-04-06"
                title = "AMD stock plummets after Goldman Sachs says rally is unsustainable."
            }
        }

        /**
         * Key under which SqliteSnapshot stores the JSON list of articles.
         */
        var snapshotKey = "mostRecentNewsArticleList"

        /**
         * Replaces the snapshot with the JSON of the given list only.
         * saveNewsArticleListIfNotExist passes just the articles it newly inserted.
         */
        fun saveSnapshotData(newsArticleList: List<NewsArticle>) {
            SqliteSnapshot.addItem(snapshotKey, Util.jsonEncode(toDictionaryList(newsArticleList)))
        }

        /**
         * Returns null both when no snapshot is stored and when it decodes to an empty list, so
         * callers treat both cases as missing.
         */
        fun loadSnapshotData(): List<NewsArticle>? {
            val snapshotText = SqliteSnapshot.valueForKey(snapshotKey)
            if (snapshotText != null) {
                val dictionaryList = Util.jsonListDecode(snapshotText)
                if (dictionaryList.isNotEmpty()) {
                    return fromDictionaryList(dictionaryList)
                }
            }
            return null
        }

        fun deleteAll() {
            SqliteUtil.execSQL("DELETE FROM `newsArticle`")
        }

        /**
         * The condition is inserted verbatim after WHERE.
         */
        fun deleteWhere(where: String) {
            SqliteUtil.execSQL(String.format("DELETE FROM `newsArticle` WHERE %s", where))
        }

        fun delete(newsArticle: NewsArticle) {
            SqliteUtil.execSQL(String.format("DELETE FROM `newsArticle` WHERE `id`=%d", newsArticle.newsArticleId))
        }

        /**
         * Deletes by the joined id list built by newsArticleListNewsArticleIdText.
         */
        fun deleteList(newsArticleList: List<NewsArticle>) {
            SqliteUtil.execSQL(String.format("DELETE FROM `newsArticle` WHERE `id` IN (%s)", newsArticleListNewsArticleIdText(newsArticleList)))
        }

        /**
         * Runs a SELECT through exists before the write, so each save costs two statements.
         */
        fun save(newsArticle: NewsArticle) {
            if (exists(newsArticle.newsArticleId)) {
                update(newsArticle)
            } else {
                insert(newsArticle)
            }
        }

        fun update(newsArticle: NewsArticle) {
            SqliteUtil.execSQL(String.format("UPDATE `newsArticle` SET %s WHERE `id`=%d", newsArticleSqlSetText(newsArticle), newsArticle.newsArticleId))
        }

        fun exists(newsArticleId: Int): Boolean {
            return findOne(newsArticleId) != null
        }

        /**
         * Uses a LIMIT 1 query on the id and returns null when no row matches.
         */
        fun findOne(newsArticleId: Int): NewsArticle? {
            return find("`id`=$newsArticleId", null, 1).firstOrNull()
        }

        /**
         * Requests only articles newer than the largest stored id. The completionBlock runs on the
         * main thread, and only after the response is processed.
         */
        fun loadLatestNewsArticleList(completionBlock: (List<NewsArticle>) -> Unit) {
            val cacheTime = CacheManager.appCacheTenMinute
            val cacheName = SqliteCacheManager.appCacheTenMinute

            // If this query gives no cursor, the method returns without calling completionBlock.
            val cursor = SqliteUtil.execQuery("SELECT MAX(`id`) AS id FROM `newsArticle`") ?: return
            // With no readable row, lastId becomes 0 and is sent as the request's lastId.
            val lastId = if (cursor.moveToFirst() && !cursor.isAfterLast) cursor.getInt(cursor.getColumnIndex("id")) else 0
            cursor.close()

            // The apistamp comes from Setting and is replaced by resetCache.
            val params = linkedMapOf("controller" to "stock", "action" to "loadNewsArticleList", "params" to linkedMapOf("lastId" to lastId, "apistamp" to Setting.instance.apistampNewsArticle))

            // Parses and stores the response in the background, then hands the list to the caller on the main thread
            val processingBlock: (Map<String, Any>) -> Unit = { responseDictionary ->
                val defaultDispatcher = Dispatchers.Default
                val dispatcher = Dispatchers.Main

                CoroutineScope(dispatcher).launch(dispatcher) {
                    // Decoding and database writes run on Dispatchers.Default, keeping them off
                    // the main thread.
                    val doInBackground = async(defaultDispatcher) {
                        var newsArticleList: List<NewsArticle> = ArrayList()
                        val dictionaryList = Util.dictionaryDictionaryList(responseDictionary, "newsArticleList")
                        if (dictionaryList.isNotEmpty()) {
                            newsArticleList = fromDictionaryList(dictionaryList)
                            // Only ids missing from the table are inserted, and the full decoded
                            // list, including rows that already existed, is still returned.
                            saveNewsArticleListIfNotExist(newsArticleList)
                        }
                        newsArticleList
                    }
                    // await resumes on the Main dispatcher of the launching coroutine, so the
                    // caller receives the list on the main thread.
                    completionBlock(doInBackground.await())
                }
            }

            // The network call, caching and the call to processingBlock are all handled by
            // CacheUtil.
            CacheUtil.cachedApiResponseProcess(params, cacheTime, cacheName, processingBlock)
        }

        /**
         * This passes a full statement to the single-argument find. The result is never empty: the
         * newest rows by created come first, then the snapshot, then one placeholder. With the
         * default limit of 3, an empty table and no snapshot give a one-item list.
         */
        fun mostRecentNewsArticleList(limit: Int = 3): List<NewsArticle> {
            return find("SELECT * FROM newsArticle ORDER BY created DESC LIMIT $limit").let {
                if (it.isEmpty()) {
                    loadSnapshotData() ?: mutableListOf()
                } else {
                    it
                }
            }.let {
                if (it.isEmpty()) {
                    mutableListOf(placeholderNewsArticle())
                } else {
                    it
                }
            }
        }

        fun toDictionaryList(newsArticleList: List<NewsArticle>): DictionaryList {
            val dictionaryList = DictionaryList()
            newsArticleList.forEach {
                dictionaryList.add(it.toDictionary())
            }
            return dictionaryList
        }

        /**
         * Splits the input by a single IN query, then inserts and snapshots only the articles
         * whose ids were absent. For example, input ids 5, 7 and 9 with 7 already stored insert 5
         * and 9, and the snapshot becomes those two.
         */
        fun saveNewsArticleListIfNotExist(newsArticleList: List<NewsArticle>) {
            val sql = String.format("SELECT `id` FROM `newsArticle` WHERE `id` IN (%s)", newsArticleListNewsArticleIdText(newsArticleList))
            val cursor = SqliteUtil.execQuery(sql) ?: return

            val newList = ArrayList<NewsArticle>()
            // Maps id to article so each returned id can be matched back to its object. When ids
            // repeat, the map keeps the last article with that id.
            val dictionary = LinkedHashMap<Int, NewsArticle>()
            newsArticleList.forEach {
                newList.add(it)
                dictionary[it.newsArticleId] = it
            }
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    // Removal is by object, so only the article kept in the map for that id leaves
                    // newList.
                    newList.remove(dictionary[cursor.getInt(cursor.getColumnIndex("id"))])
                    cursor.moveToNext()
                }
            }
            cursor.close()

            // When every id already exists, nothing is written and the snapshot stays as it was.
            if (newList.isNotEmpty()) {
                insertList(newList)
                saveSnapshotData(newList)
            }
        }

        /**
         * Issues one UPDATE statement per article.
         */
        fun upateList(newsArticleList: List<NewsArticle>) {
            newsArticleList.forEach {
                update(it)
            }
        }

        /**
         * An empty list is skipped, because an INSERT with no VALUES would not be valid SQL.
         */
        fun insertList(newsArticleList: List<NewsArticle>) {
            if (newsArticleList.isNotEmpty()) {
                SqliteUtil.execSQL(String.format("INSERT INTO `newsArticle` (`id`, `type`, `url`, `imageUrl`, `site`, `title`, `summary`, `content`, `source`, `published`, `created`, `isRead`) VALUES %s", newsArticleListSqlValueText(newsArticleList)))
            }
        }

        fun insert(newsArticle: NewsArticle) {
            SqliteUtil.execSQL(String.format("INSERT INTO `newsArticle` (`id`, `type`, `url`, `imageUrl`, `site`, `title`, `summary`, `content`, `source`, `published`, `created`, `isRead`) VALUES %s", newsArticleSqlValueText(newsArticle)))
        }

        /**
         * Stores the current timestamp as the apistamp sent by loadLatestNewsArticleList.
         */
        fun resetCache() {
            Setting.instance.apistampNewsArticle = Util.timestamp().toString()
        }

        /**
         * Articles with an id of 0 or below are left untouched. Otherwise isRead is set on the
         * passed object itself and then saved as an update or an insert.
         */
        fun markNewsArticleAsRead(newsArticle: NewsArticle) {
            newsArticle
                    .takeIf { it.newsArticleId > 0 }
                    ?.apply { isRead = true }
                    ?.also { newsArticle: NewsArticle -> save(newsArticle) }
        }

        /**
         * Updates articles whose ids already exist and inserts the rest. It uses one lookup query
         * rather than an exists check per article.
         */
        fun saveList(newsArticleList: List<NewsArticle>) {
            val sql = String.format("SELECT `id` FROM `newsArticle` WHERE `id` IN (%s)", newsArticleListNewsArticleIdText(newsArticleList))
            val cursor = SqliteUtil.execQuery(sql) ?: return

            val insert = mutableListOf<NewsArticle>()
            val dictionary = LinkedHashMap<Int, NewsArticle>()
            newsArticleList.forEach {
                insert.add(it)
                dictionary[it.newsArticleId] = it
            }

            val update = mutableListOf<NewsArticle>()

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    val id = cursor.getInt(cursor.getColumnIndex("id"))

                    // Returned ids that are not in the input map are ignored.
                    dictionary[id]?.let {
                        update.add(it)
                        insert.remove(it)
                    }
                    cursor.moveToNext()
                }
            }

            cursor.close()

            // Updates run before the multi-row insert.
            upateList(update)
            insertList(insert)
        }

        /**
         * Like saveList, but it loads the full stored rows and updates only articles that differ
         * by isEqual. Unchanged ones are neither written nor reported. completionBlock receives
         * the inserted list first and the updated list second, and is not called if the query
         * gives no cursor.
         */
        fun deltaSaveList(newsArticleList: List<NewsArticle>, completionBlock: (List<NewsArticle>, List<NewsArticle>) -> Unit) {
            val sql = String.format("SELECT * FROM `newsArticle` WHERE `id` IN (%s)", newsArticleListNewsArticleIdText(newsArticleList))
            val existingList = mutableListOf<NewsArticle>()
            val cursor = SqliteUtil.execQuery(sql) ?: return
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    existingList.add(populate(cursor))
                    cursor.moveToNext()
                }
            }
            cursor.close()

            // If the table returned the same id twice, associateBy keeps the last row.
            val dictionary = existingList.associateBy { it.newsArticleId }

            val insert = mutableListOf<NewsArticle>()
            val update = mutableListOf<NewsArticle>()

            newsArticleList.forEach {
                val newsArticle = it

                val dbEntity = dictionary[newsArticle.newsArticleId]
                if (dbEntity == null) {
                    insert.add(newsArticle)
                } else if (!newsArticle.isEqual(dbEntity)) {
                    update.add(newsArticle)
                }
            }

            upateList(update)
            insertList(insert)

            completionBlock(insert, update)
        }

        /**
         * Reads columns by name, so it works with any SELECT that returns every column, in any
         * order.
         */
        fun populate(cursor: Cursor): NewsArticle {
            return NewsArticle().apply {
                newsArticleId = cursor.getInt(cursor.getColumnIndex("id"))
                type = NewsArticleType.fromInt(cursor.getInt(cursor.getColumnIndex("type")))
                url = cursor.getString(cursor.getColumnIndex("url"))
                imageUrl = cursor.getString(cursor.getColumnIndex("imageUrl"))
                site = cursor.getString(cursor.getColumnIndex("site"))
                title = cursor.getString(cursor.getColumnIndex("title"))
                summary = cursor.getString(cursor.getColumnIndex("summary"))
                content = cursor.getString(cursor.getColumnIndex("content"))
                source = cursor.getString(cursor.getColumnIndex("source"))
                // Timestamps are read as doubles and truncated to Int before conversion.
                published = Util.timestampToDate(cursor.getDouble(cursor.getColumnIndex("published")).toInt())
                created = Util.timestampToDate(cursor.getDouble(cursor.getColumnIndex("created")).toInt())
                isRead = cursor.getInt(cursor.getColumnIndex("isRead")) == 1
            }
        }

        /**
         * The list is presized to the input size, since most entries are expected to convert.
         */
        fun fromDictionaryList(itemList: List<Map<String, Any>>): List<NewsArticle> {
            val list = ArrayList<NewsArticle>(itemList.size)
            for (item in itemList) {
                // Entries that are not dictionaries are skipped
                @Suppress("UNCHECKED_CAST")
                val dictionary = item as? MutableMap<String, Any> ?: continue
                list.add(fromDictionary(dictionary))
            }
            return list
        }
    }
}
