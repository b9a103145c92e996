/*
 * Holds one news article's data and stores its read status in the local SQLite Article table.
 * markArticleAsRead writes status 1 for one article, and loadArticleListStatus copies stored
 * statuses back onto a whole list in one query, so a freshly built list shows every status as 0
 * until that method runs on it.
 */
package com.alvelia.stock

import java.util.Date

class Article {
    var articleId: String = stringEmpty
        set(value) {
            field = value
        }
    var categoryId: String = stringEmpty
        set(value) {
            field = value
        }
    var category: ArticleCategory = ArticleCategory()
        set(value) {
            field = value
        }
    var articleUrl: String = stringEmpty
    var imageUrl: String = stringEmpty
    var mediaUrl: String = stringEmpty
    var title: String = stringEmpty
    var author: String = stringEmpty
    var source: String = stringEmpty
    var contentLength: Int = 0
    var paragraphList: MutableList<MutableMap<String, Any?>> = mutableListOf()
    var commentList: MutableList<Article> = mutableListOf()
    var commentCount: Int = 0
    var pageCount: Int = 0
    var pageIndex: Int = 0
    var referenceArticle: Article? = null
    var relatedArticleList: MutableList<Article> = mutableListOf()
    var publishedDate: Date = Util.getNow()
    /**
     * Read state: 0 by default, set to 1 by markArticleAsRead, and overwritten from the database
     * by loadArticleListStatus.
     */
    var status: Int = 0
    var isMarked: Boolean = false
    var viewCount: Int = 0
    var createdDate: Date = Util.getNow()
    var options: MutableMap<String, Any?> = mutableMapOf()

    fun markArticleAsRead() {
        // The in-memory flag, the stored row and the history entry are updated in that order; the
        // 1 written here is the value loadArticleListStatus later reads back.
        status = 1;
        SqliteUtil.execSQL("INSERT OR REPLACE INTO Article(articleId, status) VALUES(?, 1)", articleId);
        ArticleHistory.addArticleToHistory(this);
    }

    companion object {

        /**
         * 加载文章列表的读状态
         */
        fun loadArticleListStatus(articleList: List<Article>) {
            //load from sqlite
            val idArticleMapping = articleList.groupItemByField(Article::articleId);
            // double quotes inside an id are doubled so the quoted value stays intact
            var sql = String.format("SELECT articleId, status FROM Article WHERE articleId IN (%s)", articleList.joinToString(separator = "\",\"", prefix = "\"", postfix = "\"", transform = { it.articleId.replace("\"", "\"\"") }));
            // With no cursor, every status is left untouched.
            var cursor = SqliteUtil.execQuery(sql) ?: return
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast == false) {
                    val articleId = cursor.getString(cursor.getColumnIndex("articleId"));
                    val status = cursor.getInt(cursor.getColumnIndex("status"));
                    val article = idArticleMapping[articleId] ?: continue
                    article.status = status;
                    cursor.moveToNext();
                }
            }
            cursor.close();
        }
    }

}
