/*
 * Keeps a history of viewed articles in the SQLite table ArticleHistory; each instance mirrors one
 * row and the companion holds all table access. Reads go through find, which builds a SELECT from
 * optional where, order and limit parts and turns each cursor row into an object with populate;
 * findOne, findAll, findByIdList and exists are built on it. addArticleToHistory combines findOne,
 * delete and insert to record a visit.
 */
package com.alvelia.stock

import android.database.Cursor

import java.util.Date

class ArticleHistory {
    var articleId = stringEmpty
    var categoryId = stringEmpty
    var categoryName = stringEmpty
    var articleUrl = stringEmpty
    var authorId = stringEmpty
    var title = stringEmpty
    var addedDate: Date = dateEmpty

    companion object {
        /**
         * Records a visit and returns without writing when the article's id, URL or title is
         * empty. A stored record is deleted first only when Util.isInSameDay puts it on today's
         * date, so repeat visits on one day leave one row, while a visit on a later day adds a row
         * beside the older ones.
         */
        fun addArticleToHistory(article: Article) {
            val newArticleHistory = ArticleHistory()

            //1. check parameters
            if (article.articleId.isEmpty()) {
                return
            }
            if (article.articleUrl.isEmpty()) {
                return
            }
            if (article.title.isEmpty()) {
                return
            }

            //2. an existing record from the same day is replaced
            findOne(article.articleId)?.let { existingRecord ->
                val sameDay = Util.isInSameDay(existingRecord.addedDate, Util.getNow())
                if (sameDay) {
                    delete(existingRecord)
                }
            }

            //3. update history
            newArticleHistory.articleId = article.articleId
            newArticleHistory.categoryId = article.categoryId
            // authorId holds the article's source, which the history list shows under the title.
            newArticleHistory.authorId = article.source
            newArticleHistory.categoryName = article.category.categoryName
            newArticleHistory.articleUrl = article.articleUrl
            newArticleHistory.title = article.title
            newArticleHistory.addedDate = Util.getNow()

            //4. insert new record
            insert(newArticleHistory)
        }

        /**
         * Reorders rows to follow keyList: each key takes the first row with that articleId, and
         * keys with no row are skipped. For example, rows a, b, c with keys [c, x, a] give [c, a];
         * a repeated key yields the same row twice.
         */
        fun arrangeListByKeyList(list: List<ArticleHistory>, keyList: List<String>): List<ArticleHistory> {
            val resultList = mutableListOf<ArticleHistory>()
            for (key in keyList) {
                val articleHistory = list.firstOrNull { it.articleId == key }
                if (articleHistory != null) {
                    resultList.add(articleHistory)
                }
            }
            return resultList
        }

        fun delete(articleHistory: ArticleHistory) {
            // Matches by ArticleId, so every stored row of that article is removed, not only the
            // one passed in.
            val sql = "DELETE FROM ArticleHistory WHERE ArticleId=?"
            SqliteUtil.execSQL(sql, articleHistory.articleId)
        }

        fun deleteAll() {
            val sql = "DELETE FROM ArticleHistory"
            SqliteUtil.execSQL(sql)
        }

        fun deleteList(articleHistoryList: List<ArticleHistory>) {
            articleHistoryList.forEach { articleHistory ->
                delete(articleHistory)
            }
        }

        fun deleteWhere(where: String) {
            // where is inserted as raw SQL text, so it must already be a valid condition.
            val sql = String.format("DELETE FROM ArticleHistory WHERE %s", where)
            SqliteUtil.execSQL(sql)
        }

        fun exists(articleId: String): Boolean {
            val articleHistory = findOne(articleId)
            return articleHistory != null
        }

        /**
         * A null or empty where or orderBy is left out, and a limit of zero or less adds no LIMIT.
         * For example, where "ArticleId='7'", orderBy "AddedDate DESC" and limit 1 give "... WHERE
         * ArticleId='7' ORDER BY AddedDate DESC LIMIT 1".
         */
        fun find(where: String?, orderBy: String?, limit: Int): List<ArticleHistory> {
            var resultList = mutableListOf<ArticleHistory>()
            var sql = "SELECT ArticleId, CategoryId, CategoryName, ArticleUrl, [AuthorId], [Title], [AddedDate] FROM [ArticleHistory]"

            if (where != null && where.isNotEmpty()) {
                sql = String.format("%s WHERE %s", sql, where)
            }
            if (orderBy != null && orderBy.isNotEmpty()) {
                sql = String.format("%s ORDER BY %s", sql, orderBy)
            }
            if (limit > 0) {
                sql = String.format("%s LIMIT %d", sql, limit)
            }

            val cursor = SqliteUtil.execQuery(sql) ?: return resultList

            // use closes the cursor even if populate throws; rows are read from the first until
            // the cursor passes the last.
            cursor.use { cursorClosable ->
                if (cursorClosable.moveToFirst()) {
                    while (!cursorClosable.isAfterLast) {
                        val articleHistory = populate(cursorClosable)
                        resultList.add(articleHistory)
                        cursorClosable.moveToNext()
                    }
                }
            }

            return resultList
        }

        fun findAll(): List<ArticleHistory> {
            return find(null, null, 0)
        }

        /**
         * The IN query gives no order, so the rows are put back into idList's order by
         * arrangeListByKeyList.
         */
        fun findByIdList(idList: List<String>): List<ArticleHistory> {
            // each id is quoted separately, with single quotes escaped
            val articleIdsListString = idList.joinToString(", ") { "'" + it.replace("'", "''") + "'" }
            // With ids 7 and O'Neil the condition reads ArticleId IN ('7', 'O''Neil').
            val where = String.format("ArticleId IN (%s)", articleIdsListString)
            val resultList = find(where, null, 0)
            return arrangeListByKeyList(resultList, idList)
        }

        fun findOne(articleId: String): ArticleHistory? {
            // Ordering by AddedDate DESC with limit 1 picks the newest row when an article has
            // several.
            val whereSQL = String.format("ArticleId='%s'", articleId.replace("'", "''"))
            val resultList = find(whereSQL, "AddedDate DESC", 1)
            return if (resultList.isNotEmpty()) {
                resultList[0]
            } else {
                null
            }
        }

        fun insert(articleHistory: ArticleHistory) {
            val addedDateUnix = Util.timestamp(articleHistory.addedDate)
            // AddedDate goes into the SQL text as the value from Util.timestamp; the six
            // placeholders take the other fields in the listed column order.
            val sql = "INSERT INTO ArticleHistory(ArticleId, CategoryId, CategoryName, ArticleUrl, AuthorId, Title, AddedDate) VALUES(?, ?, ?, ?, ?, ?, " + addedDateUnix + ")"
            SqliteUtil.execSQL(
                sql,
                articleHistory.articleId,
                articleHistory.categoryId,
                articleHistory.categoryName,
                articleHistory.articleUrl,
                articleHistory.authorId,
                articleHistory.title
            )
        }

        fun insertList(articleHistoryList: List<ArticleHistory>) {
            articleHistoryList.forEach { articleHistory ->
                insert(articleHistory)
            }
        }

        fun loadArticleHistory(): MutableList<ArticleHistory> {
            val resultList = mutableListOf<ArticleHistory>()

            // Returns every row newest first, with no filter or limit, as a MutableList the caller
            // can change.
            val sql = "SELECT ArticleID, CategoryID, CategoryName, ArticleUrl, AuthorId, Title, AddedDate FROM ArticleHistory ORDER BY AddedDate DESC"
            val cursor = SqliteUtil.execQuery(sql) ?: return resultList

            cursor.use { cursorClosable ->
                if (cursorClosable.moveToFirst()) {
                    while (!cursorClosable.isAfterLast) {
                        val articleHistory = populate(cursorClosable)
                        resultList.add(articleHistory)
                        cursorClosable.moveToNext()
                    }
                }
            }
            return resultList
        }

        /**
         * Columns are read by name, so any query selecting these seven columns works whatever
         * their order. AddedDate is read as a double and truncated to Int before
         * Util.timestampToDate converts it.
         */
        fun populate(cursor: Cursor): ArticleHistory {
            val articleHistory = ArticleHistory()
            articleHistory.articleId = cursor.getString(cursor.getColumnIndex("ArticleId"))
            articleHistory.categoryId = cursor.getString(cursor.getColumnIndex("CategoryId"))
            articleHistory.categoryName = cursor.getString(cursor.getColumnIndex("CategoryName"))
            articleHistory.articleUrl = cursor.getString(cursor.getColumnIndex("ArticleUrl"))
            articleHistory.authorId = cursor.getString(cursor.getColumnIndex("AuthorId"))
            articleHistory.title = cursor.getString(cursor.getColumnIndex("Title"))
            articleHistory.addedDate = Util.timestampToDate(cursor.getDouble(cursor.getColumnIndex("AddedDate")).toInt())
            return articleHistory
        }

        fun save(articleHistory: ArticleHistory) {
            // exists looks up by articleId, so an article stored on any day is updated rather than
            // inserted again.
            if (exists(articleHistory.articleId)) {
                update(articleHistory)
            } else {
                insert(articleHistory)
            }
        }

        fun saveList(articleHistoryList: List<ArticleHistory>) {
            articleHistoryList.forEach { articleHistory ->
                ArticleHistory.save(articleHistory)
            }
        }

        fun upateList(articleHistoryList: List<ArticleHistory>) {
            articleHistoryList.forEach { articleHistory ->
                update(articleHistory)
            }
        }

        fun update(articleHistory: ArticleHistory) {
            val addedDateUnix = Util.timestamp(articleHistory.addedDate)

            // The last argument fills the WHERE placeholder; as ArticleId is matched, all rows of
            // that article receive the same values.
            val sql = "UPDATE ArticleHistory SET ArticleId=?, CategoryId=?, CategoryName=?, ArticleUrl=?, [AuthorId]=?, [Title]=?, [AddedDate]=" + addedDateUnix + " WHERE [ArticleId]=?"
            SqliteUtil.execSQL(
                sql,
                articleHistory.articleId,
                articleHistory.categoryId,
                articleHistory.categoryName,
                articleHistory.articleUrl,
                articleHistory.authorId,
                articleHistory.title,
                articleHistory.articleId
            )
        }
    }

}
