package com.alvelia.stock

import java.util.Date
import unnamed.ChartDictionary
import unnamed.DictionaryList

/**
 * Holds one note's title, content and two dates, while the companion keeps the shared list of all
 * notes, loaded from Setting.instance.noteList as JSON; every change through the companion
 * rewrites the whole list back to that setting.
 */
class Note {
    var title: String = stringEmpty
    var content: String = stringEmpty
    var created: Date = dateEmpty
    var updated: Date = dateEmpty
    companion object {
        /**
         * Loaded once, when the companion is first used; getInstanceAll returns this same mutable
         * list, so direct changes to it persist only after saveInstanceAll.
         */
        private val instanceAll: MutableList<Note> = loadAll()
        fun getInstanceAll(): MutableList<Note> = instanceAll
        fun instanceReset() {
            // Rereads the stored notes with loadAll; instanceAll is a val, so the list object
            // itself stays the same and earlier getInstanceAll references still see the result.
            instanceAll.replaceWith(loadAll())
        }
        fun fromDictionary(dictionary: Map<String, Any>): Note {
            val obj = Note()

            obj.title = Util.dictionaryString(dictionary, "title")
            obj.content = Util.dictionaryString(dictionary, "content")
            // Dates are stored as integer timestamps, so reading them mirrors setDateAsInt in
            // toDictionary.
            obj.created = Util.dateFromTimestamp(Util.dictionaryInt(dictionary, "created"))
            obj.updated = Util.dateFromTimestamp(Util.dictionaryInt(dictionary, "updated"))

            return obj
        }
        fun fromDictionaryList(noteItemList: List<Map<String, Any?>>): List<Note> {
            val obj = mutableListOf<Note>()
            noteItemList.forEach {
                if (it is Map<*, *>) @Suppress("UNCHECKED_CAST") obj.add(fromDictionary(it as Map<String, Any>))
            }
            return obj
        }
        fun toDictionaryList(noteList: List<Note>): DictionaryList {
            val dictionaryList = DictionaryList()
            noteList.forEach {
                dictionaryList.add(it.toDictionary())
            }
            return dictionaryList
        }
        fun loadAll(): MutableList<Note> {
            val noteList = mutableListOf<Note>()
            // An empty setting seeds the default notes, which are not written back until something
            // is saved.
            if (Setting.instance.noteList.isEmpty()) {
                noteList.addAll(defaultNotes())
            }
            else {
                // Any exception while decoding is swallowed: notes added before the failure are
                // kept, and no defaults are added.
                try {
                    val noteItemList = Util.jsonListDecode(Setting.instance.noteList)
                    noteItemList.forEach { noteList.add(Note.fromDictionary(it)) }
                }
                catch (e: Exception) {
                }
            }
            return noteList
        }
        fun saveAll(allNote: List<Note>) {
            // Replaces the whole stored string, so the list passed in becomes the complete saved
            // set.
            Setting.instance.noteList = Util.jsonEncode(toDictionaryList(allNote))
        }
        fun defaultNotes(): List<Note> {
            return defaultMainNotes()
        }
        fun defaultMainNotes(): List<Note> {
            var noteList = mutableListOf<Note>()
            // Only updated is set here; created keeps its initial value.
            var note = Note()
            note.title = "Main Note"
            note.content = "sample content"
            note.updated = Util.time()
            noteList.add(note)
            note = Note()
            note.title = "Trading Ideas"
            note.content = "Buy AAPL when reach $300"
            note.updated = Util.time()
            noteList.add(note)
            return noteList
        }
        fun getMainNote(): Note {
            // The first note in the list counts as the main one; on an empty list a fresh Note is
            // returned without being added or saved.
            if (instanceAll.isNotEmpty())
                return Note.getInstanceAll()[0]
            else
                return Note()
        }
        fun delete(note: Note): Boolean {
            // noteInStorage matches this object first, then any stored note with the same title.
            val noteInStorage = note.noteInStorage()
            if (noteInStorage != null) {
                Note.instanceAll.remove(noteInStorage)
                Note.saveInstanceAll()
                return true
            }
            return false
        }
        fun deleteAtIndex(index: Int): Boolean {
            if (index >= 0 && index < Note.instanceAll.size) {
                Note.instanceAll.removeAt(index)
                Note.saveInstanceAll()
                return true
            }
            return false
        }
        fun saveInstanceAll() {
            saveAll(Note.instanceAll)
        }
        /**
         * Three cases: the same object is already listed, so it is only persisted; another note
         * has the same title, so this one takes its index; otherwise it is appended. It returns
         * true in every case.
         */
        fun save(note: Note): Boolean {
            if (note.isInStorage()) {
                Note.saveInstanceAll()
            }
            else {
                val counterPart = note.counterpartInStorage()
                if (counterPart != null) {
                    // indexOf uses equals, which Note does not override, so this finds the exact
                    // object that counterpartInStorage returned.
                    val index = Note.instanceAll.indexOf(counterPart)
                    if (index != -1) {
                        Note.instanceAll[index] = note
                        Note.saveInstanceAll()
                    }
                }
                else {
                    Note.instanceAll.add(note)
                    Note.saveInstanceAll()
                }
            }
            return true
        }
        fun move(fromIndex: Int, toIndex: Int): Boolean {
            // Both indices are checked against the size before removal. For example, [a, b, c]
            // with move(0, 2) becomes [b, c] and then [b, c, a].
            if (fromIndex >= 0 && fromIndex < Note.instanceAll.size && toIndex >= 0 && toIndex < Note.instanceAll.size) {
                val fromNote = Note.instanceAll[fromIndex]
                Note.instanceAll.removeAt(fromIndex)
                Note.instanceAll.add(toIndex, fromNote)
                Note.saveInstanceAll()
                return true
            }
            return false
        }
        /**
         * The match is on title only, and the first match wins.
         */
        fun noteInStorageWithStockSymbol(title: String): Note? {
            getInstanceAll().forEach {
                if (it.title == title)
                    return it
            }
            return null
        }
        fun isIdentifierUniqueInStorage(title: String): Boolean {
            val noteInStorage = noteInStorageWithStockSymbol(title)
            return noteInStorage == null
        }
    }
    /**
     * Returns the first stored note with this title, which may be this object itself.
     */
    fun counterpartInStorage(): Note? {
        Note.getInstanceAll().forEach {
            if (it.title == this.title)
                return it
        }
        return null
    }
    fun isInStorage(): Boolean {
        Note.getInstanceAll().forEach {
            // This is an identity check, so an equal-looking copy does not count as stored.
            if (it === this)
                return true
        }
        return false
    }
    fun noteInStorage(): Note? {
        if (this.isInStorage())
            return this
        else {
            val counterPart = counterpartInStorage()
            if (counterPart != null)
                return counterPart
        }
        return null
    }
    /**
     * These keys must match the ones read in fromDictionary, or saved notes will not load back.
     */
    fun toDictionary() : ChartDictionary {
        val dictionary = ChartDictionary()
        dictionary["title"] = title
        dictionary["content"] = content
        dictionary.setDateAsInt("created", created)
        dictionary.setDateAsInt("updated", updated)
        return dictionary
    }
}
