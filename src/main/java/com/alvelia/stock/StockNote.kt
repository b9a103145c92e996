/*
 * Holds one saved note per stock symbol, plus a shared list of all notes in the companion.
 * `instanceAll` is loaded once from the JSON string in `Setting.instance.stockNoteList`. `save`,
 * `delete`, `deleteAtIndex` and `move` change that list in place and then rewrite the whole list
 * through `saveAll`. Notes are matched first by object identity and then by `stockSymbol`. The
 * companion also works out the note length limit from the current plan.
 */
package com.alvelia.stock

import kotlin.math.max
import unnamed.ChartDictionary
import unnamed.ChartListUtil
import unnamed.ConstraintHelper
import unnamed.DictionaryList
import unnamed.DictionaryLists
import unnamed.EmptyMap
import unnamed.ListCopies

class StockNote() {
    var stockSymbol = stringEmpty
    var stockFullname = stringEmpty
    var notes = stringEmpty
    var created = dateEmpty
    var updated = dateEmpty

    /**
     * Finds the first stored note with the same symbol, which may be a different object from this
     * one.
     */
    fun counterpartInStorage(): StockNote? {
        return instanceAll.firstOrNull { it.stockSymbol == stockSymbol }
    }

    /**
     * Uses identity (`===`), so a copy with equal fields does not count as stored.
     */
    val isInStorage: Boolean
        get() = instanceAll.firstOrNull { it === this } != null

    /**
     * Identity wins over symbol matching, so a stored object resolves to itself even if another
     * entry shares its symbol.
     */
    fun stockNoteInStorage(): StockNote? {
        return if(isInStorage) {
            this
        } else {
            counterpartInStorage()
        }
    }

    /**
     * Dates go through `ChartListUtil.putDate`, while `fromDictionary` reads them back as ints
     * with `dictionaryInt`.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary: ChartDictionary = ConstraintHelper.dictionaryOf(EmptyMap.INSTANCE)
        dictionary["stockSymbol"] = stockSymbol
        dictionary["stockFullname"] = stockFullname
        dictionary["notes"] = notes
        ChartListUtil.putDate(Util, created, dictionary, "created")
        ChartListUtil.putDate(Util, updated, dictionary, "updated")
        return dictionary
    }

    companion object {
        fun defaultMainCryptoNotes(): MutableList<StockNote> {
            return mutableListOf()
        }

        fun defaultMainStockNotes(): MutableList<StockNote> {
            return mutableListOf()
        }

        fun defaultStockNotes(): MutableList<StockNote> {
            return defaultMainStockNotes()
        }

        /**
         * Returns false only when neither this object nor any note with its symbol is stored;
         * otherwise it removes that entry and persists the list.
         */
        fun delete(stockNote: StockNote): Boolean {
            val counterpartInStorage = stockNote.stockNoteInStorage() ?: return false
            instanceAll.remove(counterpartInStorage)
            saveInstanceAll()
            return true
        }

        /**
         * The index must fall inside the current list; out-of-range values leave the list and
         * storage untouched.
         */
        fun deleteAtIndex(index: Int): Boolean {
            if(index < 0 || index >= instanceAll.size) {
                return false
            }
            instanceAll.removeAt(index)
            saveInstanceAll()
            return true
        }

        fun fromDictionary(dictionary: Map<String, Any?>): StockNote {
            val stockNote = StockNote()
            stockNote.stockSymbol = Util.dictionaryString(dictionary, "stockSymbol")
            stockNote.stockFullname = Util.dictionaryString(dictionary, "stockFullname")
            stockNote.notes = Util.dictionaryString(dictionary, "notes")
            stockNote.created = Util.dateFromTimestamp(Util.dictionaryInt(dictionary, "created"))
            stockNote.updated = Util.dateFromTimestamp(Util.dictionaryInt(dictionary, "updated"))
            return stockNote
        }

        fun fromDictionaryList(stockNoteItemList: List<Map<String, Any?>>): MutableList<StockNote> {
            val list = ListCopies.newList<StockNote>(stockNoteItemList)
            for(item in stockNoteItemList) {
                // Items that are not mutable maps are skipped
                @Suppress("UNCHECKED_CAST")
                val map = item as? MutableMap<String, Any?> ?: continue
                list.add(fromDictionary(map))
            }
            return list
        }

        /**
         * The combined-app boost applies only when no test plan override is set, which lifts the
         * limit to at least the premium value.
         */
        val notesLengthLimit: Int
            get() = notesLengthLimitForPlan(InApp.effectivePlanTypeId, InApp.testPlanOverrideId == null && InApp.isAllInOnePremiumApp)

        /**
         * True when the current limit reaches the premium limit, for example on premium or the
         * combined app.
         */
        val notesLengthLimitIsHighest: Boolean
            get() = notesLengthLimit >= notesLengthLimitForPlan("premium")

        fun instanceReset() {
            instanceAll.replaceWith(loadAll())
        }

        fun isIdentifierUniqueInStorage(stockSymbol: String): Boolean {
            return stockNoteInStorageWithStockSymbol(stockSymbol) == null
        }

        /**
         * An empty setting yields the defaults, currently an empty list. If decoding or conversion
         * throws, the exception is swallowed and the notes parsed before the failure are returned.
         */
        fun loadAll(): MutableList<StockNote> {
            val list = mutableListOf<StockNote>()
            val stockNoteList = Setting.instance.stockNoteList
            if(stockNoteList.isEmpty()) {
                return defaultStockNotes()
            }
            try {
                val jsonDecode = Util.jsonListDecode(stockNoteList)
                for(item in jsonDecode) {
                    list.add(fromDictionary(item))
                }
            } catch(e: Exception) {
            }
            return list
        }

        /**
         * Removes then inserts at `toIndex` in the shortened list, so [A,B,C] with move(0,2)
         * becomes [B,C,A].
         */
        fun move(fromIndex: Int, toIndex: Int): Boolean {
            if(fromIndex < 0 || fromIndex >= instanceAll.size || toIndex < 0 || toIndex >= instanceAll.size) {
                return false
            }
            val stockNote = instanceAll[fromIndex]
            instanceAll.removeAt(fromIndex)
            instanceAll.add(toIndex, stockNote)
            saveInstanceAll()
            return true
        }

        /**
         * Never returns less than the stored length: with a limit of 1000 and a stored note of
         * 1500 characters, the allowance is 1500.
         */
        fun notesLengthAllowanceWithStoredLength(storedLength: Int): Int {
            return max(notesLengthLimit, storedLength)
        }

        /**
         * Each hash comparison is confirmed by comparing the string itself. "basic" gives 5000,
         * "plus" 20000 and "premium" 50000; null or any other id falls back to 1000.
         */
        fun notesLengthLimitForPlan(planId: String?): Int {
            if(planId != null) {
                val hash = planId.hashCode()
                if(hash != -318452137) {
                    if(hash != 3444122) {
                        if(hash == 93508654) {
                            if (planId == "basic") {
                                return 5000
                            }
                        }
                    } else if (planId == "plus") {
                        return 20000
                    }
                } else if (planId == "premium") {
                    return 50000
                }
            }
            return 1000
        }

        fun notesLengthLimitForPlan(planId: String?, allInOne: Boolean): Int {
            val notesLengthLimitForPlan = notesLengthLimitForPlan(planId)
            if(allInOne) {
                return max(notesLengthLimitForPlan, notesLengthLimitForPlan("premium"))
            }
            return notesLengthLimitForPlan
        }

        /**
         * A stored object is just persisted; a new object with a stored symbol replaces that entry
         * at the same position; otherwise it is appended. Always returns true.
         */
        fun save(stockNote: StockNote): Boolean {
            if(stockNote.isInStorage) {
                saveInstanceAll()
            } else {
                val counterpartInStorage = stockNote.counterpartInStorage()
                if(counterpartInStorage != null) {
                    val indexOf = instanceAll.indexOf(counterpartInStorage)
                    if(indexOf != -1) {
                        instanceAll[indexOf] = stockNote
                        saveInstanceAll()
                    }
                } else {
                    instanceAll.add(stockNote)
                    saveInstanceAll()
                }
            }
            return true
        }

        fun saveAll(allStockNote: MutableList<StockNote>) {
            Setting.instance.stockNoteList = Util.jsonEncode(toDictionaryList(allStockNote))
        }

        fun saveInstanceAll() {
            saveAll(instanceAll)
        }

        fun stockNoteInStorageWithStockSymbol(stockSymbol: String): StockNote? {
            return instanceAll.firstOrNull { it.stockSymbol == stockSymbol }
        }

        fun toDictionaryList(stockNoteList: MutableList<StockNote>): DictionaryList {
            val dictionaryList = DictionaryLists.create()
            for(item in stockNoteList) {
                dictionaryList.add(item.toDictionary())
            }
            return dictionaryList
        }

        /**
         * Created when the companion is first used, so reads before any save see the loaded
         * settings.
         */
        val instanceAll = loadAll()
    }
}
