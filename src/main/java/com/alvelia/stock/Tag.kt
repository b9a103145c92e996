/*
 * Keeps an ordered, persisted list of named, colored tags. instanceAll is the shared in-memory
 * list, and each mutator edits it and then calls saveInstanceAll, which writes every tag as JSON
 * to Setting.instance.tagList. When no JSON has been stored, the six default tags are used. Tags
 * are matched either by object identity (isInStorage) or by name (counterpartInStorage), and
 * tagInStorage tries identity first.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.EmptyDictionary
import unnamed.ListCopies
import unnamed.newDictionary
import unnamed.newDictionaryList

class Tag() {
    var name: String = stringEmpty
    var color: Int = 0

    /**
     * Tag does not override equals, so this is an identity check, and a separate object with the
     * same name is not counted.
     */
    fun isInStorage(): Boolean {
        for (tag in instanceAll) if (tag == this) return true
        return false
    }

    fun counterpartInStorage(): Tag? {
        return instanceAll.firstOrNull { x -> x.name == name }
    }

    fun tagInStorage(): Tag? = if (isInStorage()) this
    else counterpartInStorage()

    /**
     * The color is stored as a string through colorToString, and fromDictionary reverses it with
     * stringToColor.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary: ChartDictionary = newDictionary(EmptyDictionary)
        dictionary["name"] = name
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    companion object {
        /**
         * This must stay declared above instanceAll, because companion properties initialize in
         * order and loadAll reads defaultTagList when settings are empty. The default Tag objects
         * themselves go into instanceAll, so editing a stored default also changes this list.
         */
        val defaultTagList: List<Tag> = buildDefaultTagList()
        val instanceAll: MutableList<Tag> = loadAll()

        fun buildDefaultTagList(): List<Tag> {
            val list: MutableList<Tag> = mutableListOf()
            list.add(create(Language.colorRed, -0x10000))
            list.add(create(Language.colorOrange, -0x1276c9))
            list.add(create(Language.colorYellow, -0x100))
            list.add(create(Language.colorGreen, -0xff0100))
            list.add(create(Language.colorBlue, -0xffff01))
            list.add(create(Language.colorPurple, -0x7fff80))
            return list
        }

        fun create(name: String, color: Int): Tag {
            val tag = Tag()
            tag.name = name
            tag.color = color
            return tag
        }

        /**
         * Both indices are checked against the list before the removal. Example: with [A, B, C],
         * move(0, 2) removes A to give [B, C], then inserts at 2 to give [B, C, A].
         */
        fun move(fromIndex: Int, toIndex: Int): Boolean {
            if (!(fromIndex in instanceAll.indices && toIndex in instanceAll.indices)) return false
            val item = instanceAll[fromIndex]
            instanceAll.removeAt(fromIndex)
            instanceAll.add(toIndex, item)
            saveInstanceAll()
            return true
        }

        fun tagByName(tagName: String): Tag? {
            for (tag in instanceAll) if (tag.name == tagName) return tag
            return null
        }

        /**
         * Returns true in every case. A tag that is already stored is only persisted. Otherwise a
         * stored tag with the same name (the first one, if names repeat) is replaced in place and
         * keeps its position. If there is no such tag, the new tag is appended.
         */
        fun save(tag: Tag): Boolean {
            if (tag.isInStorage()) saveInstanceAll()
            else {
                val match = tag.counterpartInStorage()
                if (match != null) {
                    val index = instanceAll.indexOf(match)
                    if (index != -1) {
                        instanceAll[index] = tag
                        saveInstanceAll()
                    }
                }
                else {
                    instanceAll.add(tag)
                    saveInstanceAll()
                }
            }
            return true
        }

        fun deleteAtIndex(index: Int): Boolean {
            if (!(index in instanceAll.indices)) return false
            instanceAll.removeAt(index)
            saveInstanceAll()
            return true
        }

        /**
         * Returns false when neither the object nor a tag with the same name is stored.
         */
        fun delete(tag: Tag): Boolean {
            val tagInStorage = tag.tagInStorage()
            if (tagInStorage == null) return false
            instanceAll.remove(tagInStorage)
            saveInstanceAll()
            return true
        }

        /**
         * loadAll re-reads the persisted JSON, so in-memory edits that were never saved are not in
         * the reloaded list.
         */
        fun instanceReset() {
            replaceWith(instanceAll, loadAll())
        }

        fun isIdentifierUniqueInStorage(name: String): Boolean {
            val tag = tagInStorageWithTitle(name)
            return tag == null
        }

        fun tagInStorageWithTitle(name: String): Tag? {
            for (tag in instanceAll) if (tag.name == name) return tag
            return null
        }

        fun loadAll(): MutableList<Tag> {
            val list: MutableList<Tag> = mutableListOf()
            // An empty setting means nothing has been saved yet, so the defaults are used. If
            // decoding throws, the exception is swallowed and the tags read before the failure,
            // possibly none, are returned.
            if (Setting.instance.tagList.isEmpty()) list.addAll(defaultTagList)
            else {
                try {
                    val dictionaryList = Util.jsonListDecode(Setting.instance.tagList)
                    for (dictionary in dictionaryList) list.add(fromDictionary(dictionary))
                } catch (_: Exception) {
                }
            }
            return list
        }

        fun saveAll(allTag: List<Tag>) {
            val dictionaryList = toDictionaryList(allTag)
            val json = Util.jsonEncode(dictionaryList)
            Setting.instance.tagList = json
        }

        fun saveInstanceAll() {
            saveAll(instanceAll)
        }

        fun toDictionaryList(tagList: List<Tag>): DictionaryList {
            val list: DictionaryList = newDictionaryList()
            for (tag in tagList) list.add(tag.toDictionary())
            return list
        }

        fun fromDictionary(dictionary: Map<String, Any>): Tag {
            val tag = Tag()
            tag.name = Util.dictionaryString(dictionary, "name")
            tag.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return tag
        }

        fun fromDictionaryList(tagItemList: List<Map<String, Any>>): List<Tag> {
            val list: MutableList<Tag> = ListCopies.newList(tagItemList)
            for (tagItem in tagItemList) {
                // Entries that cannot be cast to a mutable map are skipped instead of failing the
                // whole list.
                val dictionary = tagItem as? MutableMap<String, Any>
                if (dictionary == null) continue
                list.add(fromDictionary(dictionary))
            }
            return list
        }
    }
}
