/*
 * Keeps every draft article in the shared list instanceAll and persists it as one JSON-encoded
 * list in Setting.instance.draftArticleList. Each draft converts to and from a ChartDictionary
 * with matching keys, and loadAll and saveAll pass the whole list through that conversion. Each
 * mutating companion method edits instanceAll first and then re-encodes the entire list.
 * Membership is by object identity, so field edits on a stored draft reach the setting only when
 * some later call re-encodes the list.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.ConstraintHelper
import unnamed.EmptyMap
import unnamed.ListFactory

class DraftArticle {

    var categoryId: String = stringEmpty
    var topicId: String = stringEmpty
    var postId: String = stringEmpty
    var postAuthorId: String = stringEmpty
    var username: String = stringEmpty
    var subject: String = stringEmpty
    var content: String = stringEmpty
    var reference: String = stringEmpty
    var date: Date = dateEmpty
    var postType = ArticlePostType.New

    fun draftArticleInStorage(): DraftArticle? {
        return if (isInStorage) this else counterpartInStorage()
    }

    /**
     * DraftArticle does not override equals, so == is an identity check here: a separate instance
     * with identical fields does not count as stored.
     */
    val isInStorage: Boolean get() {
        return instanceAll.firstOrNull { it == this } != null
    }

    /**
     * Keys must match those read in fromDictionary; the date goes in as a timestamp and postType
     * as its value so both survive the JSON round trip.
     */
    fun toDictionary(): ChartDictionary {
        val dic = ConstraintHelper.createChartDictionary(EmptyMap)
        dic.put("categoryId", categoryId)
        dic.put("topicId", topicId)
        dic.put("postId", postId)
        dic.put("postAuthorId", postAuthorId)
        dic.put("username", username)
        dic.put("subject", subject)
        dic.put("content", content)
        dic.put("reference", reference)
        dic.put("date", Util.dateToTimestamp(date))
        dic.put("postType", postType.value)
        return dic
    }

    // No counterpart lookup is done; only the instance itself counts as stored.
    fun counterpartInStorage(): DraftArticle? {
        return null
    }

    companion object {

        /**
         * Loaded from the setting when the companion object is first initialised; every lookup and
         * mutation below works on this list.
         */
        var instanceAll = loadAll()

        fun fromDictionary(dictionary: Map<String, Any>): DraftArticle {
            val draftArticle = DraftArticle()
            draftArticle.categoryId = Util.dictionaryString(dictionary, "categoryId")
            draftArticle.topicId = Util.dictionaryString(dictionary, "topicId")
            draftArticle.postId = Util.dictionaryString(dictionary, "postId")
            draftArticle.postAuthorId = Util.dictionaryString(dictionary, "postAuthorId")
            draftArticle.username = Util.dictionaryString(dictionary, "username")
            draftArticle.subject = Util.dictionaryString(dictionary, "subject")
            draftArticle.content = Util.dictionaryString(dictionary, "content")
            draftArticle.reference = Util.dictionaryString(dictionary, "reference")
            draftArticle.date = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "date"))
            draftArticle.postType = ArticlePostType.fromInt(Util.dictionaryInt(dictionary, "postType"))
            return draftArticle
        }

        fun fromDictionaryList(draftArticleItemList: List<Map<String, Any>>): List<DraftArticle> {
            return draftArticleItemList.mapNotNull {
                (it as? MutableMap<String, Any>)
                    ?.let { fromDictionary(it) } }
        }

        /**
         * Drops unsaved in-memory changes by replacing the contents with what the setting
         * currently holds.
         */
        fun instanceReset() {
            instanceAll.replaceWith(loadAll())
        }

        fun loadAll(): MutableList<DraftArticle> {
            val draftArticleList = mutableListOf<DraftArticle>()
            if (Setting.instance.draftArticleList.isNotEmpty()) {
                // Any decode or conversion failure is swallowed: drafts added before the failing
                // item are kept, the rest are lost, and an unreadable setting yields an empty
                // list.
                try {
                    val articleItemList = Util.jsonListDecode(Setting.instance.draftArticleList)
                    articleItemList.forEach { articleItem: Map<String, Any> ->
                        draftArticleList.add(fromDictionary(articleItem))
                    }
                } catch (exception: Exception) {
                }
            }
            return draftArticleList
        }

        fun saveAll(allDraftArticle: MutableList<DraftArticle>) {
            Setting.instance.draftArticleList = Util.jsonEncode(toDictionaryList(allDraftArticle))
        }

        fun saveInstanceAll() {
            saveAll(instanceAll)
        }

        fun draftArticleInStorageWithTitle(subject: String): DraftArticle? {
            // Exact subject match; with duplicate subjects the earliest draft in list order is
            // returned.
            return instanceAll.firstOrNull { it.subject == subject }
        }

        fun draftArticleInStorageWithTopicId(topicId: String, postId: String): DraftArticle? {
            return when {
                // Both ids must be non-empty, otherwise null is returned without searching, so
                // drafts lacking a topic or post id never match here.
                topicId.isNotEmpty() && postId.isNotEmpty() -> instanceAll.firstOrNull { it.topicId == topicId && it.postId == postId }
                else -> null
            }
        }

        fun isIdentifierUniqueInStorage(subject: String): Boolean {
            return draftArticleInStorageWithTitle(subject) == null
        }

        fun toDictionaryList(draftArticleList: MutableList<DraftArticle>): ChartDictionaryList {
            val dictionaryList = ListFactory.create()
            for (draftArticle in draftArticleList) {
                dictionaryList.add(draftArticle.toDictionary())
            }
            return dictionaryList
        }

        fun delete(draftArticle: DraftArticle): Boolean {
            // Since counterpartInStorage returns null, only the very instance held in instanceAll
            // is removed; a look-alike copy returns false and nothing is saved.
            val storedArticle = draftArticle.draftArticleInStorage()
            return when {
                storedArticle != null -> {
                    instanceAll.remove(storedArticle)
                    saveInstanceAll()
                    true
                }
                else -> false
            }
        }

        fun deleteAtIndex(index: Int): Boolean {
            return when {
                // Out-of-range indexes return false without saving, e.g. with 3 drafts both 3 and
                // -1 are rejected.
                index in instanceAll.indices -> {
                    instanceAll.removeAt(index)
                    saveInstanceAll()
                    true
                }
                else -> false
            }
        }

        fun deleteAll() {
            instanceAll.clear()
            // The list is empty after clear, so the setting receives the encoding of an empty list
            // without going through toDictionaryList.
            Setting.instance.draftArticleList = Util.jsonEncode(instanceAll)
        }

        fun move(fromIndex: Int, toIndex: Int): Boolean {
            return when(fromIndex) {
                in instanceAll.indices -> {
                    when(toIndex) {
                        in instanceAll.indices -> {
                            // toIndex applies after the removal: for [A, B, C], move(0, 2) removes
                            // A giving [B, C], then inserts at 2 giving [B, C, A], so the largest
                            // valid index appends.
                            val item = instanceAll[fromIndex]
                            instanceAll.removeAt(fromIndex)
                            instanceAll.add(toIndex, item)
                            saveInstanceAll()
                            true
                        }
                        else -> false
                    }
                }
                else -> false
            }
        }

        fun save(draftArticle: DraftArticle): Boolean {
            when {
                // A stored instance is already in the list, so re-encoding persists whatever
                // fields were changed on it.
                draftArticle.isInStorage -> {
                    saveInstanceAll()
                    return true
                }
                else -> {
                    val counterpart = draftArticle.counterpartInStorage()
                    if (counterpart != null) {
                        instanceAll.indexOf(counterpart).takeIf { it != -1 }?.let {
                            instanceAll[it] = draftArticle
                            saveInstanceAll()
                        }
                    } else {
                        // New drafts go to the end, so list order is the order of first save
                        // unless move changes it.
                        instanceAll.add(draftArticle)
                        saveInstanceAll()
                    }
                    return true
                }
            }
        }
    }
}
