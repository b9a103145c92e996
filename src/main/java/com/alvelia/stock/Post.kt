/*
 * Builds Post objects from API dictionaries: fromDictionaryList walks a list and hands each
 * dictionary entry to fromDictionary, which fills one new Post field by field through the Util
 * accessors. fromDictionary reads top-level keys and then the nested "user", "source", first
 * "links" entry, "entities"/"chart", "likes" and "reshares" dictionaries. It leaves stockSymbol,
 * linkImageUrl, linkVideoUrl, attributedText and attributedTextHeight at their initial values.
 * Each call creates its own formatters, so separate calls share no state.
 */
package com.alvelia.stock

import java.text.SimpleDateFormat
import java.util.Date

class Post {

    var pid: Int = 0
    var userId: Int = 0
    var stockSymbol = stringEmpty
    var message = stringEmpty
    var created = dateEmpty
    var userName = stringEmpty
    var userDisplayName = stringEmpty
    var userAvatarUrl = stringEmpty
    var userJoinDate = dateEmpty
    var sourceTitle = stringEmpty
    var sourceUrl = stringEmpty
    var linkTitle = stringEmpty
    var linkUrl = stringEmpty
    var linkDescription = stringEmpty
    var linkImageUrl = stringEmpty
    var linkVideoUrl = stringEmpty
    var linkSourceName = stringEmpty
    var linkSourceWebsite = stringEmpty
    var chartThumbUrl = stringEmpty
    var chartLargeUrl = stringEmpty
    var chartOriginalUrl = stringEmpty
    var likes = 0
    var reshares = 0
    var attributedText = stringEmpty
    var attributedTextHeight = stringEmpty

    companion object {
        fun fromDictionary(dictionary: ApiDictionary): Post {
            val result = Post()
            // The two patterns differ: created_at carries a time of day and a zone offset after
            // the seconds, while join_date is a plain calendar date.
            val createDateFormatter = dateFormatterByFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val joinDateFormatter = dateFormatterByFormat("yyyy-MM-dd")
            result.pid = Util.dictionaryInt(dictionary, "pid")
            // The body is HTML-decoded before it is stored, so message holds decoded text rather
            // than entities.
            result.message = TextUtil.htmlDecode(Util.dictionaryString(dictionary, "body"))
            result.created = Util.dateParse(createDateFormatter, Util.dictionaryString(dictionary, "created_at"))
            val userDictionary =  Util.dictionaryDictionary(dictionary, "user")
            result.userId = Util.dictionaryInt(userDictionary, "id")
            result.userName = Util.dictionaryString(userDictionary, "username")
            result.userDisplayName = Util.dictionaryString(userDictionary, "name")

            val sslAvatarUrl =  Util.dictionaryString(userDictionary, "avatar_url_ssl")
            // The avatar_url_ssl value wins whenever it has at least one character, and avatar_url
            // is read only when it is empty.
            result.userAvatarUrl = if (sslAvatarUrl.length > 0) {
                sslAvatarUrl
            } else {
                Util.dictionaryString(userDictionary, "avatar_url")
            }
            result.userJoinDate = Util.dateParse(joinDateFormatter, Util.dictionaryString(userDictionary, "join_date"))

            val sourceDictionary =  Util.dictionaryDictionary(dictionary, "source")
            result.sourceTitle = Util.dictionaryString(sourceDictionary, "title")
            result.sourceUrl = Util.dictionaryString(sourceDictionary, "url")

            val linkDictionaryList =  Util.dictionaryDictionaryList(dictionary, "links")
            // Only the first link is used and any later entries are ignored; with an empty list,
            // every link field keeps its initial value.
            if (linkDictionaryList.isNotEmpty()) {
                val linkDictionary = linkDictionaryList[0]
                result.linkTitle = Util.dictionaryString(linkDictionary, "title")
                result.linkUrl = Util.dictionaryString(linkDictionary, "url")
                result.linkDescription = Util.dictionaryString(linkDictionary, "description")

                val linkSourceDictionary =  Util.dictionaryDictionary(linkDictionary, "source")
                result.linkSourceName = Util.dictionaryString(linkSourceDictionary, "title")
                result.linkSourceWebsite = Util.dictionaryString(linkSourceDictionary, "website")
            }

            val entitiesDictionary =  Util.dictionaryDictionary(dictionary, "entities")
            // The chart URLs sit two levels down, under entities and then chart.
            val chartDictionary =  Util.dictionaryDictionary(entitiesDictionary, "chart")
            result.chartThumbUrl = Util.dictionaryString(chartDictionary, "thumb")
            result.chartLargeUrl = Util.dictionaryString(chartDictionary, "large")
            result.chartOriginalUrl = Util.dictionaryString(chartDictionary, "original")

            val likesDictionary =  Util.dictionaryDictionary(dictionary, "likes")
            result.likes = Util.dictionaryInt(likesDictionary, "total")

            val resharesDictionary =  Util.dictionaryDictionary(dictionary, "reshares")
            // The reshare count is read from reshared_count, while likes use total in their own
            // nested dictionary.
            result.reshares = Util.dictionaryInt(resharesDictionary, "reshared_count")
            return result
        }

        fun fromDictionaryList(dictionaryList:ApiDictionaryList): MutableList<Post> {
            // The capacity is sized to the input, but the result can be shorter: a list of three
            // entries where one is not an ApiDictionary yields two posts.
            val result = ArrayList<Post>(dictionaryList.size)
            for (item in dictionaryList) {
                // Entries that fail the safe cast are skipped by continue rather than raising an
                // error.
                val dictionary = item as? ApiDictionary ?: continue
                result.add(fromDictionary(dictionary))
            }
            return result
        }
    }
}
