/*
 * Keeps stock symbol categories as a two-level tree of root categories and their direct children.
 * The tree is stored in the `symbolCategory` SQLite table and mirrored in caches on the companion
 * object. Reads go through find, findSql and populateList, which return only rows with state 1,
 * ordered by sequence. Writes go through update, updateList and delete: each first writes the
 * in-memory default list if the user has nothing saved, then runs INSERT OR REPLACE or a
 * soft-delete UPDATE, then rebuilds the caches with instanceReset. When the current user has no
 * saved rows, the tree comes from a bundled JSON asset. Sync goes through DatabaseSync, and every
 * successful execSqlUpdate starts an upload.
 */
package com.alvelia.stock

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Log
import java.util.Date
import java.util.Locale
import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.ResultSupplier
import unnamed.newChartDictionary
import unnamed.newDictionaryList

/**
 * One category row plus two in-memory fields that are never written to the table or the dictionary
 * form. Instances held in the companion caches are shared, so changing one changes what every
 * caller sees until the next instanceReset.
 */
class SymbolCategory {
    var userId = stringEmpty
    /**
     * 1 marks a live row and 2 a soft-deleted one (see delete). find only ever returns rows with
     * state 1.
     */
    var state = 1
    /**
     * Set to the current time by updateRequiredFields on every save, and by touchMetaUpdated.
     */
    var timestamp = 0.0
    /**
     * Sort key for find and for the default list. A value of 0.0 is replaced by the save timestamp
     * in updateRequiredFields.
     */
    var sequence = 0.0
    var created = dateEmpty
    var updated = dateEmpty
    var symbolCategoryId = stringEmpty
    var customizedName = stringEmpty
    var icon = stringEmpty
    var color = stringEmpty
    /**
     * An empty parentId marks a root category. Otherwise it holds the id of the root the category
     * is attached to.
     */
    var parentId = stringEmpty
    /**
     * When true and customizedName is empty, getName looks the display name up by id instead.
     */
    var system = true
    var active = true

    // other property
    var countOfUsed = 0
    /**
     * Filled by buildDatabaseCategoryList or buildDefaultCategoryList. toDictionary and the SQL
     * writers ignore it.
     */
    var subCategoryList = mutableListOf<SymbolCategory>()


    constructor()


    /**
     * Copies this object's persisted fields into the argument, not the other way round.
     * countOfUsed and subCategoryList are not copied; assignExtra runs last as a hook.
     */
    fun assign(symbolCategory : SymbolCategory) {
        symbolCategory.userId = userId
        symbolCategory.state = state
        symbolCategory.timestamp = timestamp
        symbolCategory.sequence = sequence
        symbolCategory.created = created
        symbolCategory.updated = updated
        symbolCategory.symbolCategoryId = symbolCategoryId
        symbolCategory.customizedName = customizedName
        symbolCategory.icon = icon
        symbolCategory.color = color
        symbolCategory.parentId = parentId
        symbolCategory.system = system
        symbolCategory.active = active
        assignExtra(symbolCategory)
    }


    open fun assignExtra(symbolCategory : SymbolCategory) {}


    /**
     * Gives the clone the same list object, not a copy. Adding a child through either instance is
     * therefore seen by both.
     */
    open fun cloneExtra(symbolCategory : SymbolCategory) {
        symbolCategory.subCategoryList = subCategoryList
    }


    /**
     * Builds a copy through the dictionary round trip, so subCategoryList starts empty and
     * countOfUsed is 0. The copy gets a fresh id and reset sync metadata, so saving it inserts a
     * new row instead of replacing this one.
     */
    fun duplicate() : SymbolCategory {
        val symbolCategory = SymbolCategory.fromDictionary(toDictionary())
        symbolCategory.symbolCategoryId = SqliteUtil.newId

        // A timestamp of 0.0 and a sequence of 0.0 let updateRequiredFields stamp both on the
        // first save. The sequence then equals the save time.
        symbolCategory.timestamp = 0.0
        symbolCategory.state = 1
        symbolCategory.sequence = 0.0
        symbolCategory.created = Date()
        symbolCategory.updated = Date()
        return symbolCategory
    }


    /**
     * Copies the persisted fields through toDictionary/fromDictionary. cloneExtra then re-attaches
     * the same child list, which the dictionary form drops.
     */
    open fun getClone() : SymbolCategory {
        val symbolCategory = SymbolCategory.fromDictionary(toDictionary())
        cloneExtra(symbolCategory)
        return symbolCategory
    }


    /**
     * MD5 of the JSON of toDictionary. Only persisted fields change the hash; countOfUsed and
     * subCategoryList do not.
     */
    fun getHashText() : String {
        val dictionary = toDictionary()
        val jsonText = Util.jsonEncode(dictionary)
        return TextUtil.md5(jsonText)
    }


    /**
     * Uses this category's color if set, otherwise the parent's. For a root with an empty color
     * the parent is the category itself, so the result is 0. A child whose parent is missing from
     * categoryDictionary also gets 0, because getParentCategory then returns an empty category.
     */
    fun getIconColor() : Int {
        if (color.count() > 0) {
            return Color.parseColor(color)
        } else {
            if (getParentCategory().color.count() > 0) {
                return Color.parseColor( getParentCategory().color )
            }
            return 0
        }
    }


    fun getIconText() : String {
        return SymbolCategoryUtil.iconUnicode( icon )
    }


    open fun getSearchText(): String {
        return stringEmpty
    }


    /**
     * For example, a system category with id "food" and no customized name takes its name from
     * SymbolCategoryUtil.categoryNameById("food"). As soon as customizedName is non-empty, it wins
     * even for system categories.
     */
    fun getName() : String {
        if (customizedName.count() == 0 && system) {
            return SymbolCategoryUtil.categoryNameById( symbolCategoryId )
        }
        return customizedName
    }


    /**
     * Never returns null. A root returns itself, a child returns the cached entry for parentId,
     * and an unknown parentId returns a new empty SymbolCategory. The lookup reads the shared
     * categoryDictionary, so it reflects the last instanceReset, not the database.
     */
    fun getParentCategory() : SymbolCategory {
        // a root category is its own parent
        var findCategory : SymbolCategory? = this
        if (parentId.count() > 0) {
            findCategory = categoryDictionary[parentId]
        }
        return findCategory ?: SymbolCategory()
    }


    fun isRoot() : Boolean {
        return parentId.count() == 0
    }


    /**
     * The id is stored under the key "id", and created/updated are stored as numbers via
     * Util.timestampDouble. fromDictionary reads the same keys, which keeps getClone, duplicate
     * and JSON round trips aligned.
     */
    fun toDictionary() : ChartDictionary {
        val dictionary = newChartDictionary()
        dictionary["userId"] = userId
        dictionary["state"] = state
        dictionary["timestamp"] = timestamp
        dictionary["sequence"] = sequence
        dictionary["created"] = Util.timestampDouble(created)
        dictionary["updated"] = Util.timestampDouble(updated)
        dictionary["id"] = symbolCategoryId
        dictionary["customizedName"] = customizedName
        dictionary["icon"] = icon
        dictionary["color"] = color
        dictionary["parentId"] = parentId
        dictionary["system"] = system
        dictionary["active"] = active
        return dictionary
    }


    fun toJson() : String {
        val dictionary = toDictionary()
        return Util.jsonEncode(dictionary)
    }


    /**
     * Changes only the updated and timestamp columns of the row with this id. The caches are not
     * rebuilt, so other cached instances keep their old values. Going through execSqlUpdate also
     * starts an upload.
     */
    fun touchMetaUpdated() : Unit {
        timestamp = Util.timestampDouble()
        updated = Util.time()
        val param = arrayOf(Util.timestampDouble(updated), timestamp, symbolCategoryId)
        SymbolCategory.execSqlUpdate("UPDATE `symbolCategory` SET `updated`=?, `timestamp`=? WHERE `id`=?", *param)
    }


    companion object {


        /**
         * Builds a fixed root category that is not stored in the table. symbolCategoryById returns
         * it for the id "crypto" when no stored or default category has that id.
         */
        fun buildCategoryCrypto() : SymbolCategory {
            val symbolCategory = SymbolCategory()
            symbolCategory.symbolCategoryId = "crypto"
            symbolCategory.customizedName = Language.crypto
            symbolCategory.icon = "coins"
            symbolCategory.color = "#888888"
            return symbolCategory
        }


        /**
         * Indexes roots and their direct children by id, reading the companion categoryList.
         * categoryList must therefore already be built, which the order in instanceReset and in
         * the property initializers ensures. A later entry with the same id replaces an earlier
         * one, and deeper descendants are not indexed.
         */
        fun buildCategoryDictionary() : Map<String, SymbolCategory> {
            val categoryDictionary = mutableMapOf<String, SymbolCategory>()
            for (symbolCategory in categoryList) {
                categoryDictionary[symbolCategory.symbolCategoryId] = symbolCategory
                for (symbolCategory in symbolCategory.subCategoryList) {
                    categoryDictionary[symbolCategory.symbolCategoryId] = symbolCategory
                }
            }
            return categoryDictionary
        }


        /**
         * If the current user has no live rows, this returns the shared defaultCategoryList
         * itself. Those defaults stay unsaved until ensureDefaultSymbolCategoryListSaved writes
         * them before the next change.
         */
        fun buildCategoryList() : List<SymbolCategory> {
            val categoryList = findAll()
            if (categoryList.count() > 0) {
                return buildDatabaseCategoryList(categoryList)
            }
            return defaultCategoryList
        }


        /**
         * Takes two passes so a child can be attached even if it is loaded before its parent. Each
         * child lands in its parent's subCategoryList in the loaded order, which is by sequence. A
         * child whose parent is not in the list, for example because the parent is soft-deleted,
         * is dropped from the tree.
         */
        fun buildDatabaseCategoryList(loadedCategoryList : List<SymbolCategory>) : List<SymbolCategory> {
            val categoryList = mutableListOf<SymbolCategory>()
            val categoryDictionary = mutableMapOf<String, SymbolCategory>()
            for (symbolCategory in loadedCategoryList) {
                categoryDictionary[symbolCategory.symbolCategoryId] = symbolCategory
            }
            for (symbolCategory in loadedCategoryList) {
                if (symbolCategory.isRoot()) {
                    categoryList.add(symbolCategory)
                } else {
                    val parentCategory = categoryDictionary[symbolCategory.parentId]
                    parentCategory?.subCategoryList?.add(symbolCategory)
                }
            }
            return categoryList
        }


        /**
         * Reads the asset as a list of root dictionaries, each with an optional "subCategoryList".
         * Sequences start at today's timestamp and count up across roots and children. With today
         * T and a first root with two children, the root gets T, its children get T+1 and T+2, and
         * the next root gets T+3.
         */
        fun buildDefaultCategoryList() : List<SymbolCategory> {
            val defaultCategoryList = mutableListOf<SymbolCategory>()

            // file format json dictionary
            val categoryListJson = AppUtil.loadJsonFromAsset("json/category.json")
            val categoryListDictionary = Util.jsonListDecode(categoryListJson)

            var parentSequence = Util.timestampDouble( Util.dateToday() )
            for (categoryDictionary in categoryListDictionary) {
                val symbolCategory = fromDictionary(categoryDictionary)
                symbolCategory.userId = User.currentUserId
                symbolCategory.sequence = parentSequence; parentSequence += 1
                symbolCategory.active = true

                val chartColorList = ChartDrawing.defaultChartColorList
                val categoryDictionaryList = Util.dictionaryDictionaryList(categoryDictionary, "subCategoryList")
                // Children continue from the number after their parent, and parentSequence then
                // resumes after the last child, so no two entries share a sequence.
                var sequence = parentSequence
                for (childCategoryIndex in 0 until categoryDictionaryList.count()) {
                    val categoryDictionary = categoryDictionaryList[childCategoryIndex]
                    val childCategory = SymbolCategory.fromDictionary(categoryDictionary)
                    // A child without its own icon shows its parent's icon.
                    if (childCategory.icon.count() == 0) {
                        childCategory.icon = symbolCategory.icon
                    }
                    childCategory.userId = User.currentUserId
                    // color follows the default chart color order
                    childCategory.color = Color.toColorText(chartColorList[childCategoryIndex % chartColorList.count()])
                    childCategory.sequence = sequence; sequence += 1
                    childCategory.active = true

                    symbolCategory.subCategoryList.add(childCategory)
                }
                parentSequence = sequence
                defaultCategoryList.add(symbolCategory)
            }
            return defaultCategoryList
        }


        /**
         * Both overwrite any existing id with a new one and set the owner to the current user. A
         * caller that already has an id should not pass the object here.
         */
        fun applyDefaultFields(symbolCategory : SymbolCategory) {
            applyImplicitFields(symbolCategory)
        }


        fun applyImplicitFields(symbolCategory : SymbolCategory) {
            symbolCategory.symbolCategoryId = SqliteUtil.newId
            symbolCategory.userId = User.currentUserId
        }


        /**
         * The soft delete runs before the hook, so deleteExtra and the cache rebuild inside delete
         * have already happened when cascadeDeleteExtra starts.
         */
        fun cascadeDelete(symbolCategory : SymbolCategory) {
            SymbolCategory.delete(symbolCategory)
            SymbolCategory.cascadeDeleteExtra(symbolCategory)
        }


        open fun cascadeDeleteExtra(symbolCategory : SymbolCategory) {}


        /**
         * "DefaultUserId" marks rows owned by the signed-out local user. These two methods move
         * all rows in either direction by rewriting userId.
         */
        fun changeToCurrentUserFromLocalUser() {
            SymbolCategory.changeUserId("DefaultUserId", User.currentUserId)
        }


        fun changeToLocalUserFromUser(userId : String) {
            SymbolCategory.changeUserId(userId, "DefaultUserId")
        }


        fun changeUserId(userIdFrom : String, userIdTo : String) {
            // The arguments bind in placeholder order: first the new userId for SET, then the old
            // one for WHERE.
            SymbolCategory.execSqlUpdate(String.format(Locale.ROOT, "UPDATE `%s` SET `userId`=? WHERE `userId`=?", getTableName()), userIdTo, userIdFrom)
        }


        /**
         * Marks the row with state 2 instead of removing it, so find no longer returns it. The
         * default list is saved first: otherwise, for a user with no rows, the UPDATE would match
         * nothing and the category would reappear from the defaults.
         */
        fun delete(symbolCategory : SymbolCategory) {
            DatabaseUtil.ensureMajorPlaceholderSaved()
            SymbolCategory.ensureDefaultSymbolCategoryListSaved()
            SymbolCategory.execSqlUpdate(String.format(Locale.ROOT, "UPDATE `%s` SET `state`=2, `timestamp`=? WHERE `id`=?", getTableName()), Util.timestampDouble(), symbolCategory.symbolCategoryId)
            SymbolCategory.deleteExtra(symbolCategory)
            // After the rebuild, children of a deleted root drop out of the tree, because
            // buildDatabaseCategoryList finds no parent for them.
            SymbolCategory.instanceReset()
        }


        open fun deleteExtra(symbolCategory : SymbolCategory) {}


        fun deleteLocalUserData() {
            SymbolCategory.deleteUserData("DefaultUserId")
        }


        /**
         * A hard delete of every row for the user, including soft-deleted ones. After the next
         * instanceReset, categoryList falls back to the defaults.
         */
        fun deleteUserData(userId : String) {
            SymbolCategory.execSqlUpdate(String.format(Locale.ROOT, "DELETE FROM `%s` WHERE `userId`=?", getTableName()), userId)
        }


        /**
         * Rows received from DatabaseSync are written and the caches are rebuilt only when the
         * list is non-empty. completionBlock is passed as the last callback either way.
         */
        fun downSync(completionBlock : ResultSupplier) {
            DatabaseSync.userDownSync(getTableName(), { dictionaryList ->
                if (dictionaryList.count() > 0) {
                    SymbolCategory.syncUpdateList( SymbolCategory.fromDictionaryList(dictionaryList) )
                }
            }, { completionBlock() })
        }


        /**
         * Writes the current flat tree, which is the default list whenever the user has no live
         * rows, in a single INSERT OR REPLACE. It calls execSQL directly, so it has no catch and
         * does not start an upload. Callers' following execSqlUpdate covers the upload.
         */
        fun ensureDefaultSymbolCategoryListSaved() {
            if (!SymbolCategory.getHasSavedCategory()) {
                val symbolCategoryList = SymbolCategory.getFlatCategoryList()
                if (symbolCategoryList.count() > 0) {
                    for (symbolCategory in symbolCategoryList) {
                        // Stamps state, timestamp and dates onto the shared cached objects
                        // themselves before they are turned into SQL.
                        SymbolCategory.updateRequiredFields(symbolCategory)
                    }
                    val sql = SymbolCategory.sqlUpdate(SymbolCategory.sqlValueListText(symbolCategoryList))
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql)
                }
            }
        }


        /**
         * For example, sequences 10.0 and 20.0 become 20.0 and 10.0 and both rows are saved. A
         * sequence of 0.0 would be replaced by the save time in updateRequiredFields, so that side
         * would not keep the swapped value.
         */
        fun exchangeSequenceWith(symbolCategory: SymbolCategory, symbolCategoryWith: SymbolCategory) {
            val sequence1 = symbolCategory.sequence
            val sequence2 = symbolCategoryWith.sequence
            symbolCategory.sequence = sequence2
            symbolCategoryWith.sequence = sequence1
            SymbolCategory.updateList( listOf(symbolCategory, symbolCategoryWith) )
        }


        /**
         * Binds args only when the first one is non-null, so calls without arguments run the SQL
         * as is. On success an upload starts. Any exception is only logged, so the caller is not
         * told and no upload starts.
         */
        fun execSqlUpdate(sql : String, vararg args : Any?) {
            try {
                if (args.firstOrNull() == null) {
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql)
                } else {
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql, args)
                }
                SymbolCategory.startUpSync()
            } catch (e: Exception) {
                Log.i(" ---------------- ", e.toString())
            }
        }


        /**
         * The where text is inserted raw after `state`=1, so callers must escape it; the find
         * helpers here double single quotes. With a custom orderBy, sequence breaks ties and desc
         * applies only to orderBy. For example, find("`userId`='u'") gives SELECT * FROM
         * symbolCategory WHERE `state`=1 AND `userId`='u' ORDER BY `sequence`.
         */
        fun find(where : String, orderBy: String? = null, desc: Boolean = false, limit : Int = 0) : List<SymbolCategory> {
            var sql = String.format(Locale.ROOT, "SELECT * FROM %s", getTableName())
            if (where.count() > 0) {
                sql = String.format(Locale.ROOT, "%s WHERE `state`=1 AND %s", sql, where)
            } else {
                sql = String.format(Locale.ROOT, "%s WHERE `state`=1", sql)
            }
            if (orderBy != null && orderBy.count() > 0) {
                if (desc) {
                    sql = String.format(Locale.ROOT, "%s ORDER BY %s DESC, `sequence`", sql, orderBy)
                } else {
                    sql = String.format(Locale.ROOT, "%s ORDER BY %s, `sequence`", sql, orderBy)
                }
            } else {
                if (desc) {
                    sql = String.format(Locale.ROOT, "%s ORDER BY `sequence` DESC", sql)
                } else {
                    sql = String.format(Locale.ROOT, "%s ORDER BY `sequence`", sql)
                }
            }
            if (limit > 0) {
                sql = String.format(Locale.ROOT, "%s LIMIT %d", sql, limit)
            }
            return findSql(sql)
        }


        fun findAll() : List<SymbolCategory> {
            return findByUserId( User.currentUserId )
        }


        fun findById(symbolCategoryId : String) : SymbolCategory?{
            // Single quotes are doubled, so an id of a'b becomes `id`='a''b'. A soft-deleted or
            // missing row gives null.
            val where = String.format(Locale.ROOT, "`id`='%s'", symbolCategoryId.replace("'", "''"))
            val categoryList = find(where, limit = 1)
            if (categoryList.count() > 0) {
                return categoryList.first()
            }
            return null
        }


        fun findByIdList(idList : List<String>) : List<SymbolCategory> {
            // Each id is quoted and escaped. For example, ["a","b"] gives `id` IN ('a', 'b'), and
            // an empty list gives `id` IN (''), which matches only an empty id.
            var where = String.format(Locale.ROOT, "`id` IN ('%s')", idList.joinToString("', '") { it.replace("'", "''") })
            return find(where)
        }


        fun findByUserId(userId : String) : List<SymbolCategory> {
            val where = String.format(Locale.ROOT, "`userId`='%s'", userId.replace("'", "''"))
            return find(where)
        }


        /**
         * Only SQLiteException is caught, and it yields an empty list, which buildCategoryList
         * treats the same as having no saved rows.
         */
        fun findSql(sql : String) : List<SymbolCategory> {
            try {
                val cursor = SqliteUtil.sharedSqliteDatabase.rawQuery(sql, null)
                val symbolCategoryList = populateList(cursor)
                cursor.close()
                return symbolCategoryList
            } catch (e: SQLiteException) {
                Log.i(" ---------------- ", "SymbolCategory table query failed: " + e.message)
                return mutableListOf()
            }
        }


        /**
         * Reads the keys written by toDictionary. subCategoryList and countOfUsed are not read;
         * buildDefaultCategoryList reads child dictionaries itself.
         */
        fun fromDictionary(dictionary : ChartDictionaryAny) : SymbolCategory {
            val item = SymbolCategory()
            item.userId = Util.dictionaryString(dictionary, "userId")
            item.state = Util.dictionaryInt(dictionary, "state")
            item.timestamp = Util.dictionaryDouble(dictionary, "timestamp")
            item.sequence = Util.dictionaryDouble(dictionary, "sequence")
            item.created = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "created"))
            item.updated = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "updated"))
            item.symbolCategoryId = Util.dictionaryString(dictionary, "id")
            item.customizedName = Util.dictionaryString(dictionary, "customizedName")
            item.icon = Util.dictionaryString(dictionary, "icon")
            item.color = Util.dictionaryString(dictionary, "color")
            item.parentId = Util.dictionaryString(dictionary, "parentId")
            item.system = Util.dictionaryBoolean(dictionary, "system")
            item.active = Util.dictionaryBoolean(dictionary, "active")
            return item
        }


        /**
         * Entries that fail the map cast are skipped without notice, so the result can be shorter
         * than the input.
         */
        fun fromDictionaryList(symbolCategoryItemList : List<Map<String, Any?>>) : List<SymbolCategory> {
            val symbolCategoryList = mutableListOf<SymbolCategory>()
            for (item in symbolCategoryItemList) {
                (item as? MutableMap<String, Any>)?.let { symbolCategoryList.add( SymbolCategory.fromDictionary(it) ) }
            }
            return symbolCategoryList
        }


        fun fromJson(json : String) : SymbolCategory {
            val dictionary = Util.jsonDecode(json)
            return fromDictionary(dictionary)
        }


        /**
         * Lists each root followed by its direct children. Roots A (children A1, A2) and B give
         * [A, A1, A2, B].
         */
        fun getFlatCategoryList() : MutableList<SymbolCategory> {
            // parent category with sub category
            var flatCategoryList = mutableListOf<SymbolCategory>()
            for (symbolCategory in categoryList) {
                flatCategoryList.add(symbolCategory)
                for (childSymbolCategory in symbolCategory.subCategoryList) {
                    flatCategoryList.add(childSymbolCategory)
                }
            }
            return flatCategoryList
        }


        /**
         * The setting holds JSON mapping category id to use count. Only Int values for ids known
         * to symbolCategoryById are kept. countOfUsed is written onto the shared cached instance.
         * For example, {"a":3,"b":7} gives [b, a]. With no usable entries, the first root is
         * returned alone. The list is capped at 10.
         */
        fun getFrequentlyUsedCategoryList() : List<SymbolCategory> {
            val json = Setting.instance.frequentlyUsedCategoryDictionary
            val categoryUsedDictionary = Util.jsonDecode(json)

            // sort category List with `countOfUsed`
            var symbolCategoryList = mutableListOf<SymbolCategory>()
            for ((key, value) in categoryUsedDictionary) {
                if (value is Int) {
                    val symbolCategory = symbolCategoryById(key)
                    if (symbolCategory == null) { continue }
                    symbolCategory.countOfUsed = value
                    if (symbolCategory.symbolCategoryId.count() > 0) {
                        symbolCategoryList.add(symbolCategory)
                    }
                }
            }
            if (symbolCategoryList.count() > 1) {
                // sortByDescending is stable, so equal counts keep the order in which the decoded
                // map yielded them.
                symbolCategoryList.sortByDescending { symbolCategory -> symbolCategory.countOfUsed }
            }
            if (symbolCategoryList.count() == 0) {
                val first = categoryList.firstOrNull()
                if (first != null) {
                    symbolCategoryList.add(first)
                }
            }
            return ArrayList(symbolCategoryList.take(10))
        }


        /**
         * Counts only live rows of the current user. Soft-deleted rows do not count, so a user
         * whose rows are all deleted is treated as having none saved.
         */
        fun getHasSavedCategory() : Boolean {
            val sql = String.format(
                Locale.ROOT,
                "SELECT COUNT(*) AS count FROM `%s` WHERE `state`=1 AND userId='%s'",
                    getTableName(),
                    User.currentUserId.replace("'", "''")
            )
            return SqliteUtil.intForQuery(sql) > 0
        }


        fun getTableName() : String {
            return "symbolCategory"
        }


        /**
         * The order matters: buildCategoryList may return defaultCategoryList, and
         * buildCategoryDictionary reads categoryList. Every call builds new objects, so references
         * kept from before the call are no longer the cached ones.
         */
        fun instanceReset() {
            defaultCategoryList = SymbolCategory.buildDefaultCategoryList()
            categoryList = SymbolCategory.buildCategoryList()
            categoryDictionary = SymbolCategory.buildCategoryDictionary()
        }


        open fun instanceResetExtra() {}


        /**
         * Checks only roots and their direct children in the cache. The comparison uses getName,
         * so it sees resolved system names, and it is case-sensitive. The category's own id is
         * skipped, so renaming it to its current name is not reported.
         */
        fun isNameUsedByOther(category : SymbolCategory, name : String) : Boolean {
            for ((_, symbolCategory) in categoryDictionary) {
                if (category.symbolCategoryId != symbolCategory.symbolCategoryId && symbolCategory.getName() == name) {
                    return true
                }
            }
            return false
        }


        /**
         * Returns an empty SymbolCategory instead of null when no live row matches, so callers can
         * test for an empty symbolCategoryId. loadByIdExtra runs only for a found row.
         */
        fun loadById(symbolCategoryId : String) : SymbolCategory {
            val item = SymbolCategory.findById(symbolCategoryId)
            if (item == null) { return SymbolCategory() }
            loadByIdExtra(item)
            return item!!
        }


        open fun loadByIdExtra(symbolCategory : SymbolCategory) : Unit {
        }


        open fun populateExtra(symbolCategory : SymbolCategory) : SymbolCategory {
            return symbolCategory
        }


        /**
         * Column indexes are looked up once. A column that is absent (index -1) leaves the
         * constructor default. Null text becomes stringEmpty, and system/active are true only for
         * the value 1. Each row passes through populateExtra, and the cursor is closed here.
         */
        fun populateList(cursor : Cursor) : List<SymbolCategory> {
            val symbolCategoryList = mutableListOf<SymbolCategory>()
            val symbolCategoryColumnUserId = cursor.getColumnIndex("userId")
            val symbolCategoryColumnState = cursor.getColumnIndex("state")
            val symbolCategoryColumnTimestamp = cursor.getColumnIndex("timestamp")
            val symbolCategoryColumnSequence = cursor.getColumnIndex("sequence")
            val symbolCategoryColumnCreated = cursor.getColumnIndex("created")
            val symbolCategoryColumnUpdated = cursor.getColumnIndex("updated")
            val symbolCategoryColumnSymbolCategoryId = cursor.getColumnIndex("id")
            val symbolCategoryColumnCustomizedName = cursor.getColumnIndex("customizedName")
            val symbolCategoryColumnIcon = cursor.getColumnIndex("icon")
            val symbolCategoryColumnColor = cursor.getColumnIndex("color")
            val symbolCategoryColumnParentId = cursor.getColumnIndex("parentId")
            val symbolCategoryColumnSystem = cursor.getColumnIndex("system")
            val symbolCategoryColumnActive = cursor.getColumnIndex("active")

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    val symbolCategory = SymbolCategory()
                    if (symbolCategoryColumnUserId >= 0) {
                        symbolCategory.userId = cursor.getString(symbolCategoryColumnUserId) ?: stringEmpty
                    }
                    if (symbolCategoryColumnState >= 0){
                        symbolCategory.state = cursor.getInt(symbolCategoryColumnState)
                    }
                    if (symbolCategoryColumnTimestamp >= 0){
                        symbolCategory.timestamp = cursor.getDouble(symbolCategoryColumnTimestamp)
                    }
                    if (symbolCategoryColumnSequence >= 0){
                        symbolCategory.sequence = cursor.getDouble(symbolCategoryColumnSequence)
                    }
                    if (symbolCategoryColumnCreated >= 0){
                        // created and updated are read as integers, so any fraction stored by
                        // sqlValueText is dropped on load.
                        symbolCategory.created = Util.dateFromTimestamp(cursor.getInt(symbolCategoryColumnCreated))
                    }
                    if (symbolCategoryColumnUpdated >= 0){
                        symbolCategory.updated = Util.dateFromTimestamp(cursor.getInt(symbolCategoryColumnUpdated))
                    }
                    if (symbolCategoryColumnSymbolCategoryId >= 0) {
                        symbolCategory.symbolCategoryId = cursor.getString(symbolCategoryColumnSymbolCategoryId) ?: stringEmpty
                    }
                    if (symbolCategoryColumnCustomizedName >= 0) {
                        symbolCategory.customizedName = cursor.getString(symbolCategoryColumnCustomizedName) ?: stringEmpty
                    }
                    if (symbolCategoryColumnIcon >= 0) {
                        symbolCategory.icon = cursor.getString(symbolCategoryColumnIcon) ?: stringEmpty
                    }
                    if (symbolCategoryColumnColor >= 0) {
                        symbolCategory.color = cursor.getString(symbolCategoryColumnColor) ?: stringEmpty
                    }
                    if (symbolCategoryColumnParentId >= 0) {
                        symbolCategory.parentId = cursor.getString(symbolCategoryColumnParentId) ?: stringEmpty
                    }
                    if (symbolCategoryColumnSystem >= 0 ){
                        symbolCategory.system = cursor.getInt(symbolCategoryColumnSystem) == 1
                    }
                    if (symbolCategoryColumnActive >= 0 ){
                        symbolCategory.active = cursor.getInt(symbolCategoryColumnActive) == 1
                    }
                    symbolCategoryList.add(SymbolCategory.populateExtra(symbolCategory))

                    cursor.moveToNext()
                }
            }
            cursor.close()
            return symbolCategoryList
        }


        /**
         * Hard-deletes the current user's rows and rebuilds, so the caches show the asset defaults
         * again. The defaults are not saved until the next write.
         */
        fun resetToDefault() {
            SymbolCategory.deleteUserData( User.currentUserId )
            SymbolCategory.instanceReset()
        }


        @JvmOverloads
        open fun sqlColumnText(timestamp: Boolean = true) : String {
            // The column order must match the value order in sqlValueText. With timestamp false,
            // that column is left out of both lists.
            return if (timestamp) "`userId`, `timestamp`, `sequence`, `state`, `created`, `updated`, `id`, `customizedName`, `icon`, `color`, `parentId`, `system`, `active`" else "`userId`, `sequence`, `state`, `created`, `updated`, `id`, `customizedName`, `icon`, `color`, `parentId`, `system`, `active`"
        }


        @JvmOverloads
        open fun sqlUpdate(valuesText : String, timestamp: Boolean = true) : String {
            // Takes one or more "(...)" tuples, so a whole list is saved in a single statement.
            return String.format(Locale.ROOT, "INSERT OR REPLACE INTO `%s` (%s) VALUES %s", getTableName(), sqlColumnText(timestamp), valuesText)
        }


        @JvmOverloads
        fun sqlValueListText(symbolCategoryList : List<SymbolCategory>, timestamp: Boolean = true) : String {
            val sqlRowTextList = mutableListOf<String>()
            for (symbolCategory in symbolCategoryList) {
                val sqlRowText = sqlValueText(symbolCategory, timestamp)
                sqlRowTextList.add(sqlRowText)
            }
            // Joins row tuples with ", ", for example "(...), (...)", which sqlUpdate places after
            // VALUES.
            return sqlRowTextList.joinToString(", ")
        }


        /**
         * Text values go through TextUtil.sqlTextValue, and booleans become 1 or 0. Locale.ROOT
         * keeps integers in plain digits whatever the device locale.
         */
        open fun sqlValueText(symbolCategory : SymbolCategory, timestamp: Boolean = true) : String {
            val sqlRowTextList = mutableListOf<String>()
            sqlRowTextList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(symbolCategory.userId)))
            if (timestamp) { sqlRowTextList.add(Util.doubleValueText(symbolCategory.timestamp)) }
            sqlRowTextList.add(Util.doubleValueText(symbolCategory.sequence))
            sqlRowTextList.add(String.format(Locale.ROOT, "%d", symbolCategory.state))
            sqlRowTextList.add(Util.doubleValueText(Util.timestampDouble(symbolCategory.created)))
            sqlRowTextList.add(Util.doubleValueText(Util.timestampDouble(symbolCategory.updated)))
            sqlRowTextList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(symbolCategory.symbolCategoryId)))
            sqlRowTextList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(symbolCategory.customizedName)))
            sqlRowTextList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(symbolCategory.icon)))
            sqlRowTextList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(symbolCategory.color)))
            sqlRowTextList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(symbolCategory.parentId)))
            sqlRowTextList.add( String.format(Locale.ROOT, "%d", if( symbolCategory.system ) 1 else 0) )
            sqlRowTextList.add( String.format(Locale.ROOT, "%d", if(symbolCategory.active) 1 else 0) )
            return String.format(Locale.ROOT, "(%s)", sqlRowTextList.joinToString(", "))
        }


        /**
         * Records the local change for the table, then uploads with a completion that does
         * nothing.
         */
        open fun startUpSync() {
            DatabaseSync.updateLastLocalUpdate(SymbolCategory.getTableName())
            val block : ResultSupplier = { }
            SymbolCategory.upSync(block)
        }


        /**
         * The cache wins. The crypto category is used only when no cached category has the id
         * "crypto".
         */
        fun symbolCategoryById(symbolCategoryId : String) : SymbolCategory? {
            val symbolCategory = categoryDictionary[symbolCategoryId]
            if (symbolCategory == null && symbolCategoryId == "crypto") {
                return categoryCrypto
            }
            return symbolCategory
        }


        /**
         * Downloads first, then uploads. completionBlock runs only after both.
         */
        fun sync(completionBlock: ResultSupplier) {
            val block : ResultSupplier = { SymbolCategory.upSync(completionBlock) }
            SymbolCategory.downSync(block)
        }


        /**
         * The reverse of sync: uploads first, so local rows reach the server before the download.
         */
        fun syncForSignIn(completionBlock: ResultSupplier) {
            val block : ResultSupplier = { SymbolCategory.downSync(completionBlock) }
            SymbolCategory.upSync(block)
        }


        /**
         * Writes in chunks of 300 rows, so 650 rows become three statements of 300, 300 and 50.
         * Rows are written as received, without updateRequiredFields and without the timestamp
         * column. The writes go through execSQL directly, so no upload starts and a failing batch
         * throws to the caller.
         */
        fun syncUpdateList(symbolCategoryList : List<SymbolCategory>) {
            if (symbolCategoryList.count() == 0) { return }

            val maxBatchCount = 300
            val fullCountBatchList = symbolCategoryList.chunked(maxBatchCount)
            val batchList = mutableListOf<List<SymbolCategory>>()

            for (splitList in fullCountBatchList) {
                batchList.add( splitList.toList() )
            }
            for (symbolCategoryList in batchList) {
                syncUpdateListBatch(symbolCategoryList)
            }
            updateExtra()
            SymbolCategory.instanceReset()
        }


        fun syncUpdateListBatch(symbolCategoryList : List<SymbolCategory>) {
            val sql = SymbolCategory.sqlUpdate(SymbolCategory.sqlValueListText(symbolCategoryList, false), false)
            SqliteUtil.sharedSqliteDatabase.execSQL(sql)
        }


        /**
         * Each entry uses the same keys as toDictionary, so fromDictionaryList can read the result
         * back.
         */
        fun toDictionaryList(symbolCategoryList : List<SymbolCategory>) : DictionaryList {
            val dictionaryList = newDictionaryList()
            for (symbolCategory in symbolCategoryList) {
                dictionaryList.add(symbolCategory.toDictionary())
            }
            return dictionaryList
        }


        fun upSync(completionBlock : ResultSupplier) {
            DatabaseSync.userUpSync(getTableName()) { completionBlock() }
        }


        /**
         * The order of steps: stamp the fields, save the defaults if needed, run the prepare hook,
         * write the single row with INSERT OR REPLACE (which also starts an upload), run the extra
         * hook, and rebuild the caches.
         */
        fun update(symbolCategory : SymbolCategory) {
            SymbolCategory.updateRequiredFields(symbolCategory)
            DatabaseUtil.ensureMajorPlaceholderSaved()
            SymbolCategory.ensureDefaultSymbolCategoryListSaved()
            SymbolCategory.updatePrepare(symbolCategory)
            SymbolCategory.execSqlUpdate(SymbolCategory.sqlUpdate(SymbolCategory.sqlValueText(symbolCategory)))
            SymbolCategory.updateExtra(symbolCategory)
            SymbolCategory.instanceReset()
        }


        open fun updateExtra(symbolCategory : SymbolCategory) {
        }


        /**
         * Adds one to the stored count for this id. For example, {"a":2} becomes {"a":3}, and a
         * missing or non-Int value starts again at 1. An empty stored map is replaced by a new one
         * holding just this id.
         */
        fun updateFrequentlyUsedCategory(symbolCategory : SymbolCategory) {
            val symbolCategoryId = symbolCategory.symbolCategoryId
            val json = Setting.instance.frequentlyUsedCategoryDictionary
            var categoryFrequently = Util.jsonDecode(json).toMutableMap()

            if (categoryFrequently.count() > 0) {
                categoryFrequently[symbolCategoryId] = (categoryFrequently[symbolCategoryId] as? Int ?: 0) + 1
            } else {
                categoryFrequently = newChartDictionary()
                categoryFrequently[symbolCategoryId] = 1
            }

            val jsonText = Util.jsonEncode(categoryFrequently)
            Setting.instance.frequentlyUsedCategoryDictionary = jsonText
        }


        /**
         * Does nothing for an empty list. Otherwise it saves the defaults if needed, stamps every
         * row, and writes them all in one statement. Unlike update, it rebuilds the caches before
         * its extra hook runs.
         */
        fun updateList(symbolCategoryList : List<SymbolCategory>) {
            if (symbolCategoryList.count() == 0) { return }
            DatabaseUtil.ensureMajorPlaceholderSaved()
            SymbolCategory.ensureDefaultSymbolCategoryListSaved()
            for (symbolCategory in symbolCategoryList) { SymbolCategory.updateRequiredFields(symbolCategory) }
            SymbolCategory.execSqlUpdate(SymbolCategory.sqlUpdate(SymbolCategory.sqlValueListText(symbolCategoryList)))
            SymbolCategory.instanceReset()
            updateExtra()
        }


        open fun updateExtra(): Unit {
        }


        open fun updatePrepare(symbolCategory : SymbolCategory) {
        }


        /**
         * Setting state to 1 also revives a soft-deleted row that is saved again. A sequence of
         * 0.0 takes the save timestamp, created is set only when it is empty, and updated is
         * always set to now.
         */
        fun updateRequiredFields(symbolCategory : SymbolCategory) {
            symbolCategory.state = 1
            symbolCategory.timestamp = Util.timestampDouble()
            if (symbolCategory.sequence == 0.0) {
                symbolCategory.sequence = symbolCategory.timestamp
            }
            if (Util.isDateEmpty(symbolCategory.created)) {
                symbolCategory.created = Util.time()
            }
            symbolCategory.updated = Util.time()
            SymbolCategory.updateRequiredFieldsExtra(symbolCategory)
        }


        open fun updateRequiredFieldsExtra(symbolCategory : SymbolCategory) {
        }


        /**
         * Companion properties are initialized in the order they are written, which matches
         * instanceReset: the defaults first, then the list, which may be the defaults, then the id
         * index built from that list.
         */
        var defaultCategoryList = SymbolCategory.buildDefaultCategoryList()
        var categoryList = SymbolCategory.buildCategoryList()
        var categoryDictionary = SymbolCategory.buildCategoryDictionary()
        val categoryCrypto = SymbolCategory.buildCategoryCrypto()


    }


}
