/*
 * Moves one news result between three forms: dictionaries (parsed from the news search response by
 * fromDictionaryList, written back by toDictionary and toDictionaryList), Article objects shown in
 * lists (toArticleList), and NewsItems rebuilt from Articles and tagged with a search, site and
 * engine (fromArticleList). Dates travel through dictionaries as timestamps. NewsFeedPager removes
 * items whose url it has already seen before it calls toArticleList.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.ChartDictionary
import unnamed.DictionaryFactory
import unnamed.DictionaryList
import unnamed.ListFactory

class NewsItem {
    var hash = stringEmpty
    var url = stringEmpty
    var search = stringEmpty
    var site = stringEmpty
    var title = stringEmpty
    var description = stringEmpty
    var imageUrl = stringEmpty
    var source = stringEmpty
    var engine = stringEmpty
    /**
     * Both dates default to the current time, so an item built with no date data still has one.
     */
    var published: Date = Util.getNow()
    var created: Date = Util.getNow()
    /**
     * Every string field is written, even when empty; each date is written as a timestamp only
     * when Util.isDateEmpty says it is not empty, otherwise its key is left out.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = DictionaryFactory.fromMap(emptyMap())
        dictionary["hash"] = hash
        dictionary["url"] = url
        dictionary["search"] = search
        dictionary["site"] = site
        dictionary["title"] = title
        dictionary["description"] = description
        dictionary["imageUrl"] = imageUrl
        dictionary["source"] = source
        dictionary["engine"] = engine
        if (!Util.isDateEmpty(published)) {
            dictionary["published"] = Util.dateToTimestamp(published)
        }
        if (!Util.isDateEmpty(created)) {
            dictionary["created"] = Util.dateToTimestamp(created)
        }
        return dictionary
    }

    companion object {
        /**
         * Builds one NewsItem per Article, in order, copying url, title, source and publish date
         * and stamping the given search, site and engine. hash, description and imageUrl stay
         * empty, and created comes from Util.time().
         */
        fun fromArticleList(
            articleList: List<Article>,
            search: String,
            site: String,
            engine: String
        ): List<NewsItem> {
            val newsItemList = mutableListOf<NewsItem>()
            for (article in articleList) {
                val newsItem = NewsItem()
                newsItem.url = article.articleUrl
                newsItem.title = article.title
                newsItem.source = article.source
                newsItem.site = site
                newsItem.search = search
                newsItem.engine = engine
                newsItem.published = article.publishedDate
                newsItem.created = Util.time()
                newsItemList.add(newsItem)
            }
            return newsItemList
        }

        fun fromDictionary(dictionary: Map<String, Any>): NewsItem {
            val newsItem = NewsItem()
            newsItem.hash = Util.dictionaryString(dictionary, "hash")
            newsItem.url = Util.dictionaryString(dictionary, "url")
            newsItem.search = Util.dictionaryString(dictionary, "search")
            newsItem.site = Util.dictionaryString(dictionary, "site")
            newsItem.title = Util.dictionaryString(dictionary, "title")
            newsItem.description = Util.dictionaryString(dictionary, "description")
            // Falls back to the "image" key when "imageUrl" gives an empty string, so either key
            // fills imageUrl.
            var imageUrl = Util.dictionaryString(dictionary, "imageUrl")
            if (imageUrl.isEmpty()) {
                imageUrl = Util.dictionaryString(dictionary, "image")
            }
            newsItem.imageUrl = imageUrl
            newsItem.source = Util.dictionaryString(dictionary, "source")
            newsItem.engine = Util.dictionaryString(dictionary, "engine")
            newsItem.hash = Util.dictionaryString(dictionary, "hash")
            newsItem.published = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "published"))
            newsItem.created = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "created"))
            return newsItem
        }

        fun fromDictionaryList(newsItemItemList: List<Map<String, Any>>): List<NewsItem> {
            val newsItemList = mutableListOf<NewsItem>()
            for (newsItemDictionary in newsItemItemList) {
                // An entry that fails the safe cast is skipped rather than failing the whole list,
                // so the result can be shorter than the input.
                @Suppress("UNCHECKED_CAST")
                val dictionary = newsItemDictionary as? MutableMap<String, Any> ?: continue
                newsItemList.add(fromDictionary(dictionary))
            }
            return newsItemList
        }

        /**
         * Source text comes from CellNewsFeed.sourceText using source, site and url. articleId is
         * the md5 of the url, so two items with the same url get the same id. Every article gets
         * the category "web".
         */
        fun toArticleList(newsItemList: List<NewsItem>): List<Article> {
            val articleList = mutableListOf<Article>()
            for (newsItem in newsItemList) {
                val article = Article()
                article.articleUrl = newsItem.url
                article.title = newsItem.title
                article.imageUrl = newsItem.imageUrl
                article.source =
                    CellNewsFeed.sourceText(newsItem.source, newsItem.site, newsItem.url)
                article.publishedDate = newsItem.published
                article.articleId = TextUtil.md5(newsItem.url)
                article.categoryId = "web"
                articleList.add(article)
            }
            return articleList
        }

        /**
         * Converts each item with toDictionary and keeps the input order.
         */
        fun toDictionaryList(newsItemList: List<NewsItem>): DictionaryList {
            val newsItemItemList = ListFactory.createDictionaryList()
            for (newsItem in newsItemList) {
                newsItemItemList.add(newsItem.toDictionary())
            }
            return newsItemItemList
        }
    }
}
