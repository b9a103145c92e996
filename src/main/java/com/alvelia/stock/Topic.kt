/*
 * Holds one social post about a stock and builds it from decoded maps. fromDictionary reads the
 * top-level fields, then the nested user, source, first-link, chart, likes and reshares maps. Any
 * field it does not set keeps its empty default. fromDictionaryList applies fromDictionary to each
 * map entry of a list.
 */
package com.alvelia.stock

import java.util.Date

class Topic() {
    var pid: Int = 0
    var stockSymbol: String = stringEmpty
    var message: String = stringEmpty
    var created: Date = dateEmpty

    var userId: Int = 0
    var userName: String = stringEmpty
    var userDisplayName: String = stringEmpty
    var userAvatarUrl: String = stringEmpty
    var userJoinDate: Date = dateEmpty

    var sourceTitle: String = stringEmpty
    var sourceUrl: String = stringEmpty

    var linkTitle: String = stringEmpty
    var linkUrl: String = stringEmpty
    var linkDescription: String = stringEmpty
    var linkImageUrl: String = stringEmpty
    var linkVideoUrl: String = stringEmpty

    var linkSourceName: String = stringEmpty
    var linkSourceWebsite: String = stringEmpty

    var chartThumbUrl: String = stringEmpty
    var chartLargeUrl: String = stringEmpty
    var chartOriginalUrl: String = stringEmpty

    var likes: Int = 0
    var reshares: Int = 0

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): Topic {
            val t = Topic()
            // Post timestamps carry a time and a numeric zone offset, while user join dates are
            // date-only, so two formatters are needed.
            val dateFormatter = dateFormatterByFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val dobFormatter = dateFormatterByFormat("yyyy-MM-dd")

            t.pid = Util.dictionaryInt(dictionary, "pid")
            // The post body is HTML-decoded before it is stored, so entities in the raw text
            // become plain characters.
            t.message = TextUtil.htmlDecode(Util.dictionaryString(dictionary, "body"))
            t.created = Util.dateParse(dateFormatter, Util.dictionaryString(dictionary, "created_at"))

            val u = Util.dictionaryDictionary(dictionary, "user")
            t.userId = Util.dictionaryInt(u, "id")
            t.userName = Util.dictionaryString(u, "username")
            t.userDisplayName = Util.dictionaryString(u, "name")

            t.userAvatarUrl = Util.dictionaryString(u, "avatar_url_ssl")
            // The avatar_url_ssl value is preferred; avatar_url is read only when that value comes
            // back empty.
            if (t.userAvatarUrl.isEmpty()) t.userAvatarUrl = Util.dictionaryString(u, "avatar_url")

            t.userJoinDate = Util.dateParse(dobFormatter, Util.dictionaryString(u, "join_date"))

            val s = Util.dictionaryDictionary(dictionary, "source")
            t.sourceTitle = Util.dictionaryString(s, "title")
            t.sourceUrl = Util.dictionaryString(s, "url")

            val l = Util.dictionaryDictionaryList(dictionary, "links")
            // Only the first entry of links is used; with no links, the link fields keep their
            // empty defaults.
            if (!l.isEmpty()) {
                val ll = l[0]
                t.linkTitle = Util.dictionaryString(ll, "title")
                t.linkUrl = Util.dictionaryString(ll, "url")
                t.linkDescription = Util.dictionaryString(ll, "description")
                val src = Util.dictionaryDictionary(ll, "source")
                t.linkSourceName = Util.dictionaryString(src, "title")
                t.linkSourceWebsite = Util.dictionaryString(src, "website")
            }

            val e = Util.dictionaryDictionary(dictionary, "entities")
            // The chart map sits inside entities, so its three image URLs are read two levels
            // down.
            val c = Util.dictionaryDictionary(e, "chart")
            t.chartThumbUrl = Util.dictionaryString(c, "thumb")
            t.chartLargeUrl = Util.dictionaryString(c, "large")
            t.chartOriginalUrl = Util.dictionaryString(c, "original")

            val ll = Util.dictionaryDictionary(dictionary, "likes")
            // Likes and reshares are counts nested in their own maps, under total and
            // reshared_count.
            t.likes = Util.dictionaryInt(ll, "total")

            val rs = Util.dictionaryDictionary(dictionary, "reshares")
            t.reshares = Util.dictionaryInt(rs, "reshared_count")

            return t
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<Topic> {
            // Capacity matches the input size, though skipped entries can make the result shorter.
            val arr = ArrayList<Topic>(dictionaryList.size)
            // Because generics are erased, elements are not checked to be maps at runtime, so each
            // entry goes through a safe cast.
            for (i in dictionaryList) {
                // Entries that are not dictionaries are skipped
                @Suppress("UNCHECKED_CAST")
                val map = (i as Any?) as? Map<String, Any> ?: continue
                arr.add(fromDictionary(map))
            }
            return arr
        }
    }
}
