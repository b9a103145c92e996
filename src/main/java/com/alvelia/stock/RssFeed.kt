/*
 * Keeps the user's list of news feeds, each made of a title, site, language and keyword. The
 * companion loads instanceAll once from the JSON in Setting.instance.rssFeedList, or from a
 * built-in list when that setting is empty. Every add, replace, delete or move edits instanceAll
 * and then re-encodes the whole list into the same setting. Feeds are matched to stored ones first
 * by object identity and then by title, so titles act as identifiers. Each instance also builds a
 * cache key and search text from its fields.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDictionaryFactory
import unnamed.DictionaryList
import unnamed.DictionaryListFactory
import unnamed.ListCopies

class RssFeed {
    companion object {
        fun create(title: String, site: String, language: String, keyword: String): RssFeed {
            val instance = RssFeed()
            instance.title = title
            instance.site = site
            instance.language = language
            instance.keyword = keyword
            return instance
        }

        fun create(title: String, site: String): RssFeed {
            // The language is fixed to "en" here, unlike the overload that takes a keyword, which
            // derives it from the site.
            return create(title, site, "en", "")
        }

        fun create(title: String, site: String, keyword: String): RssFeed {
            return create(title, site, languageBySite(site), keyword)
        }

        fun create(title: String): RssFeed {
            // Site and keyword are empty, and the language comes from the user's setting.
            return create(title, "", Setting.instance.userLanguageCode, "")
        }

        fun defaultMainRssFeeds(): MutableList<RssFeed> {
            val rssFeeds = mutableListOf<RssFeed>()
            rssFeeds.add(create("CNN, Money", "money.cnn.com"))
            rssFeeds.add(create("USA, Today", "usatoday.com"))
            rssFeeds.add(create("CNBC", "cnbc.com"))
            rssFeeds.add(create("Yahoo, Finance", "finance.yahoo.com"))
            rssFeeds.add(create("Business, Insider", "businessinsider.com"))
            rssFeeds.add(create("Bloomberg", "bloomberg.com"))
            rssFeeds.add(create("BusinessWeek", "businessweek.com"))
            rssFeeds.add(create("The, Street", "thestreet.com"))
            rssFeeds.add(create("The, Wall, Street, Journal", "wsj.com"))
            rssFeeds.add(create("Forbes", "forbes.com"))
            rssFeeds.add(create("MarketWatch", "marketwatch.com"))
            rssFeeds.add(create("Entrepreneur", "entrepreneur.com"))
            return rssFeeds
        }

        fun delete(rssFeed: RssFeed): Boolean {
            // Finds the entry by identity, or else by title. A false result means nothing was
            // removed and nothing was saved.
            val existingRssFeed = rssFeed.rssFeedInStorage()
            if (existingRssFeed != null) {
                instanceAll.remove(existingRssFeed)
                saveInstanceAll()
                return true
            } else {
                return false
            }
        }

        fun deleteAtIndex(index: Int): Boolean {
            // Out-of-range indices leave the list and storage untouched and return false.
            if (index >= 0 && index < instanceAll.size) {
                instanceAll.removeAt(index)
                saveInstanceAll()
                return true
            } else {
                return false
            }
        }

        fun fromDictionary(dictionary: Map<String, Any?>): RssFeed {
            val instance = RssFeed()
            instance.title = Util.dictionaryString(dictionary, "title")
            instance.site = Util.dictionaryString(dictionary, "site")
            instance.language = Util.dictionaryString(dictionary, "language")
            instance.keyword = Util.dictionaryString(dictionary, "keyword")
            return instance
        }

        fun fromDictionaryList(rssFeedItemList: List<Map<String, Any?>>): MutableList<RssFeed> {
            val rssFeedList: MutableList<RssFeed> = ListCopies.newList(rssFeedItemList)
            for (rssFeedItem in rssFeedItemList) {
                val rssFeedDictionary = rssFeedItem as? MutableMap<String, Any?> ?: continue
                val rssFeed = fromDictionary(rssFeedDictionary)
                rssFeedList.add(rssFeed)
            }
            return rssFeedList
        }

        fun instanceReset() {
            // instanceAll is a val, so a reload refills it through replaceWith instead of
            // reassigning it.
            instanceAll.replaceWith(loadAll())
        }

        fun isIdentifierUniqueInStorage(title: String): Boolean {
            val rssFeedInStorage = rssFeedInStorageWithTitle(title)
            return rssFeedInStorage == null
        }

        fun languageBySite(sitename: String): String {
            var language = stringEmpty
            if (sitename.length > 0) {
                val siteLanguageMapping = StockMapping.siteLanguageMapping
                val siteLower = sitename.lowercase()
                val mappedLanguage = siteLanguageMapping[siteLower]
                if (mappedLanguage != null) {
                    language = mappedLanguage
                } else {
                    // With no exact match, each key is treated as a domain suffix with a leading
                    // dot. Key "de" becomes ".de", so it matches "shop.de" but not "shopde". The
                    // first match in the map's iteration order wins.
                    for ((key, value) in siteLanguageMapping) {
                        var newKey = key
                        if (!key.startsWith(".")) {
                            newKey = ".$key"
                        }
                        if (siteLower.endsWith(newKey)) {
                            language = value
                            break
                        }
                    }
                }
            }
            // Only the two Chinese script codes carry over from the user setting. Any other user
            // language falls through to "en".
            if (language.length == 0) {
                val userLanguage = Setting.instance.userLanguageCode
                if (arrayOf("zh-Hans", "zh-Hant").contains(userLanguage)) {
                    language = userLanguage
                }
            }
            if (language.length == 0) {
                language = "en"
            }
            return language
        }

        fun loadAll(): MutableList<RssFeed> {
            val rssFeedList = mutableListOf<RssFeed>()
            // The defaults are not written back here, so the setting stays empty until something
            // calls saveInstanceAll.
            if (Setting.instance.rssFeedList.length == 0) {
                rssFeedList.addAll(defaultMainRssFeeds())
            } else {
                try {
                    for (rssFeedDictionary in Util.jsonListDecode(Setting.instance.rssFeedList)) {
                        val rssFeed = fromDictionary(rssFeedDictionary)
                        rssFeedList.add(rssFeed)
                    }
                } catch (ex: Exception) {
                    // Unreadable stored feeds are ignored; the feeds read so far are kept
                }
            }
            return rssFeedList
        }

        fun move(fromIndex: Int, toIndex: Int): Boolean {
            // Both indices are checked against the size before removal. For example, [A, B, C]
            // with move(0, 2) removes A to give [B, C], then inserts at 2 to give [B, C, A].
            if (fromIndex >= 0 && fromIndex < instanceAll.size && toIndex >= 0 && toIndex < instanceAll.size) {
                val rssFeed = instanceAll[fromIndex]
                instanceAll.removeAt(fromIndex)
                instanceAll.add(toIndex, rssFeed)
                saveInstanceAll()
                return true
            } else {
                return false
            }
        }

        fun resetToDefault() {
            // Clearing the setting before the reload is what makes loadAll fall back to
            // defaultMainRssFeeds.
            Setting.instance.rssFeedList = stringEmpty
            instanceReset()
        }

        fun rssFeedInStorageWithTitle(title: String): RssFeed? {
            for (rssFeed in instanceAll) {
                if (rssFeed.title == title) {
                    return rssFeed
                }
            }
            return null
        }

        fun save(rssFeed: RssFeed): Boolean {
            // A feed already in the list by identity was edited in place, so it only needs
            // persisting. Otherwise a stored feed with the same title is replaced at its position,
            // or the feed is appended when no title matches. The result is always true.
            if (rssFeed.isInStorage()) {
                saveInstanceAll()
            } else {
                val rssFeedInStorage = rssFeed.counterpartInStorage()
                if (rssFeedInStorage != null) {
                    val index = instanceAll.indexOf(rssFeedInStorage)
                    if (index != -1) {
                        instanceAll[index] = rssFeed
                        saveInstanceAll()
                    }
                } else {
                    instanceAll.add(rssFeed)
                    saveInstanceAll()
                }
            }
            return true
        }

        fun saveAll(allRssFeed: MutableList<RssFeed>) {
            Setting.instance.rssFeedList = Util.jsonEncode(toDictionaryList(allRssFeed))
        }

        fun saveInstanceAll() {
            saveAll(instanceAll)
        }

        fun toDictionaryList(rssFeedList: MutableList<RssFeed>): DictionaryList {
            val rssFeedItemList = DictionaryListFactory.create()
            for (rssFeed in rssFeedList) {
                rssFeedItemList.add(rssFeed.toDictionary())
            }
            return rssFeedItemList
        }

        /**
         * Loaded by reading the setting once. Later changes to the setting made outside these
         * methods are not seen until instanceReset.
         */
        val instanceAll = loadAll()
    }

    fun cacheKey(): String {
        // Empty parts are left out. For site "cnbc.com", language "en" and no keyword, the key is
        // "rssFeedSearch-cnbc.com-en".
        var cacheKey = "rssFeedSearch"
        if (site.length > 0) {
            cacheKey = "$cacheKey-$site"
        }
        if (language.length > 0) {
            cacheKey = "$cacheKey-$language"
        }
        if (keyword.length > 0) {
            cacheKey = "$cacheKey-$keyword"
        }
        return cacheKey
    }

    fun counterpartInStorage(): RssFeed? {
        for (rssFeed in instanceAll) {
            if (rssFeed.title == title) {
                return rssFeed
            }
        }
        return null
    }

    fun isInStorage(): Boolean {
        for (rssFeed in instanceAll) {
            // RssFeed does not override equals, so == compares references, and a copy with equal
            // fields does not count as stored.
            if (rssFeed == this) {
                return true
            }
        }
        return false
    }

    fun rssFeedInStorage(): RssFeed? {
        if (isInStorage()) {
            return this
        } else {
            return counterpartInStorage()
        }
    }

    fun searchText(): String {
        // A missing language is derived from the site and kept on this feed, but it is not saved.
        if (language.length == 0) {
            language = languageBySite(site)
        }
        var text = StockUtil.searchKeyword(language)
        if (keyword.length > 0) {
            text = "$text, $keyword"
        }
        return text
    }

    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionaryFactory.create(emptyMap())
        // These keys match those read by fromDictionary, so a saved feed reloads with the same
        // fields.
        dictionary["title"] = title
        dictionary["site"] = site
        dictionary["language"] = language
        dictionary["keyword"] = keyword
        return dictionary
    }

    var title = stringEmpty

    var site = stringEmpty

    var language = stringEmpty

    var keyword = stringEmpty
}

// class RssFeed
