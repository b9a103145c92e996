/*
 * Models an event category that can hold subcategories, and converts it to and from dictionaries,
 * JSON and rows of the `eventCategory` SQLite table. The companion keeps shared caches, built in
 * declaration order: a fixed transfer category, a default tree read from a bundled JSON asset, the
 * current user's live category tree from the database (or the defaults when none is saved), and an
 * id-to-category map over parents, subcategories and transfer. update and updateList stamp the
 * required fields, make sure the defaults are persisted, write with INSERT OR REPLACE and then
 * rebuild the caches through instanceReset. Deletes only mark rows, every successful write through
 * execSqlUpdate starts an up-sync, and the sync methods move rows between the table and
 * DatabaseSync.
 */
package com.alvelia.stock

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Log
import java.util.Date
import java.util.Locale
import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.LayoutParamsHelper
import unnamed.ViewLayoutHelper

/**
 * Instances are plain mutable records, and the cached ones in the companion are shared, so
 * changing a category returned by eventCategoryById changes what every reader of the caches sees
 * until instanceReset rebuilds them.
 */
class EventCategory {
    /**
     * Not persisted and not copied by toDictionary, clone or assign; only
     * frequentlyUsedCategoryList sets it, to the stored use count.
     */
    var countOfUsed: Int = 0
    /**
     * Sort key for find's ORDER BY; zero means unset, and updateRequiredFields replaces zero with
     * the save timestamp.
     */
    var sequence: Double = 0.0
    var timestamp: Double = 0.0
    /**
     * Filled only for cached parents by buildDefaultCategoryList or buildDatabaseCategoryList;
     * toDictionary leaves it out, so it is lost on a dictionary round trip.
     */
    var subCategoryList: MutableList<EventCategory> = mutableListOf()
    /**
     * 1 marks a live row, which find and hasSavedCategory filter on; delete writes 2.
     */
    var state: Int = 1
    var created: Date = dateEmpty
    var updated: Date = dateEmpty
    var userId: String = stringEmpty
    var eventCategoryId: String = stringEmpty
    var necessity: EventNecessity = EventNecessity.None
    var customizedName: String = stringEmpty
    var icon: String = stringEmpty
    var color: String = stringEmpty
    /**
     * Empty for a root category; otherwise the id of a parent looked up in categoryDictionary.
     */
    var parentId: String = stringEmpty
    /**
     * When true and customizedName is empty, name is looked up by id through CategoryUtil instead.
     */
    var system: Boolean = true
    var active: Boolean = true


    val iconText: String get() {
        return CategoryUtil.iconUnicode(icon)
    }

    /**
     * Falls back from its own colour to the parent's, and to 0 when neither is set; a root's
     * parentCategory is itself and a missing parent yields a blank category, so both of those
     * cases end at 0.
     */
    val iconColor: Int get() {
        if (color.isNotEmpty())
        { return Color.parseColor(color)
        }
        val parentCategory = this.parentCategory
        if (parentCategory.color.isNotEmpty()) {
            return Color.parseColor(parentCategory.color)
        }
        return 0
    }

    /**
     * For a non-system category with no customizedName the result is an empty string.
     */
    val name: String get() {
        if (customizedName.isEmpty() && system) {
            return CategoryUtil.categoryNameById(eventCategoryId)
        }
        return customizedName
    }

    val searchText: String get() {
        return stringEmpty
    }


    /**
     * Copies the persisted fields by round-tripping through toDictionary and fromDictionary;
     * cloneExtra then hands over the same subCategoryList object, so the clone and the original
     * share one list, while countOfUsed starts at 0.
     */
    val clone: EventCategory get() {
        val eventCategory = EventCategory.fromDictionary(this.toDictionary())

        // custom

        this.cloneExtra(eventCategory)

        return eventCategory
    }

    /**
     * Produces an unsaved copy with a new id; sequence 0 means the next updateRequiredFields sets
     * it to the save timestamp, and subCategoryList starts empty because toDictionary omits it.
     */
    fun duplicate(): EventCategory {
        val item = EventCategory.fromDictionary(this.toDictionary())
        item.eventCategoryId = SqliteUtil.newId
        item.timestamp = 0.0
        item.state = 1
        item.sequence = 0.0
        item.created = Date()
        item.updated = Date()
        return item
    }

    /**
     * Changes whenever any field written by toDictionary changes; subcategories and countOfUsed do
     * not affect it.
     */
    val hashText: String get() {
        val dictionary = this.toDictionary()
        val json = Util.jsonEncode(dictionary)
        return TextUtil.md5(json)
    }

    val isRoot: Boolean get() {
        return parentId.isEmpty()
    }

    /**
     * Returns itself for a root, the cached parent otherwise, or a blank category when the parent
     * id is not in categoryDictionary, so callers never get null but must check eventCategoryId to
     * tell a missing parent apart.
     */
    val parentCategory: EventCategory get() {
        var parentCategory = this
        if (parentId.isNotEmpty()) {
            parentCategory = EventCategory.categoryDictionary[parentId] ?: EventCategory()
        }
        return parentCategory
    }

    /**
     * Keys match those read by fromDictionary, with the id stored under "id"; created and updated
     * are written through ChartDataUtil.putTimestamp.
     */
    fun toDictionary (): ChartDictionary {
        return ViewLayoutHelper.newDictionary().apply {
            // required

            this["userId"] = userId
            this["state"] = state
            this["timestamp"] = timestamp
            this["sequence"] = sequence
            ChartDataUtil.putTimestamp(Util.Companion, created, this, "created")
            ChartDataUtil.putTimestamp(Util.Companion, updated, this, "updated")
            // custom

            this["id"] = eventCategoryId
            this["necessity"] = necessity.value
            this["customizedName"] = customizedName
            this["icon"] = icon
            this["color"] = color
            this["parentId"] = parentId
            this["system"] = system
            this["active"] = active
        }
    }

    fun toJson (): String {
        return Util.jsonEncode(toDictionary())
    }

    /**
     * Writes only the updated and timestamp columns of this row and does not rebuild the caches;
     * execSqlUpdate starts an up-sync after the write.
     */
    fun touchMetaUpdated() {
        timestamp = Util.timestampDouble()
        updated = Util.time()
        execSqlUpdate("UPDATE `eventCategory` SET `updated`=?, `timestamp`=? WHERE `id`=?", Util.timestampDouble(updated), timestamp, eventCategoryId)
    }

    /**
     * Matches the id given by buildCategoryTransfer.
     */
    val isCategoryTransfer: Boolean get() {
        return eventCategoryId == "transfer"
    }

    /**
     * Copies the same fields toDictionary writes; the target keeps its own subCategoryList and
     * countOfUsed because assignExtra is empty.
     */
    fun assign(target: EventCategory) {
        // required

        target.userId = userId
        target.state = state
        target.timestamp = timestamp
        target.sequence = sequence
        target.created = created
        target.updated = updated
        // custom

        target.eventCategoryId = eventCategoryId
        target.necessity = necessity
        target.customizedName = customizedName
        target.icon = icon
        target.color = color
        target.parentId = parentId
        target.system = system
        target.active = active
        // custom

        this.assignExtra(target)
    }

    /**
     * Assigns the list reference, not a copy.
     */
    fun cloneExtra (target: EventCategory) {
        target.subCategoryList = subCategoryList
    }

    fun assignExtra (target: EventCategory) {

    }

    companion object {
        /**
         * Reads a JSON map of category id to use count from Setting; entries whose value is not an
         * Int, or whose id is not in categoryDictionary, are skipped. Example:
         * {"food":5,"bus":2,"gone":3} with no "gone" category yields food then bus. With nothing
         * counted it falls back to the first cached parent, and at most 10 are returned.
         */
        val frequentlyUsedCategoryList: List<EventCategory> get() {
            val result = mutableListOf<EventCategory>()
            val dictionary = Util.jsonDecode(Setting.instance.frequentlyUsedCategoryDictionary)
            dictionary.forEach {
                if (it.value is Int) {
                    val count = it.value as Int
                    val category = eventCategoryById(it.key)
                    // eventCategoryById returns the cached instance, so this writes the count onto
                    // the shared category; a blank miss is filtered out just below.
                    category.countOfUsed = count
                    if (category.eventCategoryId.isNotEmpty()) {
                        result.add(category)
                    }
                }
            }
            result.sortByDescending { it.countOfUsed }
            if (result.isEmpty()) {
                categoryList.firstOrNull()?.let {
                    result.add(it)
                }
            }
            return result.take(10).toMutableList()
        }

        /**
         * Falls back to the first flat entry, then to a blank category when no categories are
         * cached at all.
         */
        val frequentlyUsedCategory: EventCategory get() {
            val list = frequentlyUsedCategoryList
            if (list.isNotEmpty()) {
                return list.first()
            }
            val flatCategoryList = flatCategoryList
            if (flatCategoryList.isNotEmpty()) {
                return flatCategoryList.first()
            }
            return EventCategory()
        }

        /**
         * Increments the stored count for this id, starting from 0 when the id is absent or its
         * value is not an Int. Example: {"food":2} becomes {"food":3}, and an empty store becomes
         * {"food":1}.
         */
        fun updateFrequentlyUsedCategory (category: EventCategory) {
            val categoryId = category.eventCategoryId
            val dictionary = Util.jsonDecode(Setting.instance.frequentlyUsedCategoryDictionary).toMutableMap()
            if (dictionary.isNotEmpty()) {
                val count = dictionary[categoryId] as? Int ?: 0
                dictionary[categoryId] = count + 1
                Setting.instance.frequentlyUsedCategoryDictionary = Util.jsonEncode(dictionary)
            } else {
                val newDictionary = ViewLayoutHelper.newDictionary()
                newDictionary[categoryId] = 1
                Setting.instance.frequentlyUsedCategoryDictionary = Util.jsonEncode(newDictionary)
            }
        }

        /**
         * Compares display names from the name getter across every cached category, subcategories
         * and transfer included, skipping the one with the same id, so keeping a category's own
         * current name is not a clash.
         */
        fun isNameUsedByOther(category: EventCategory, name: String): Boolean {
            categoryDictionary.forEach {
                val item = it.value
                if (category.eventCategoryId != item.eventCategoryId && item.name == name) {
                    return true
                }
            }
            return false
        }

        /**
         * Counts live rows of the current user; single quotes in the id are doubled so the value
         * stays inside the SQL literal.
         */
        val hasSavedCategory: Boolean get() {
            val sql = String.format(Locale.ROOT, "SELECT COUNT(*) AS count FROM `%s` WHERE `state`=1 AND userId='%s'", tableName, User.currentUserId.replace("'", "''"))
            val count = SqliteUtil.intForQuery(sql)
            return count > 0
        }

        /**
         * Companion properties initialise in declaration order; this and defaultCategoryList must
         * come before categoryList and categoryDictionary, which read them while being built.
         */
        var categoryTransfer: EventCategory = buildCategoryTransfer()

        var defaultCategoryList: List<EventCategory> = buildDefaultCategoryList()
        /**
         * Reads the bundled category tree and stamps each parent and subcategory with the current
         * user id and active set to true; ids, icons and names come from the asset.
         */
        fun buildDefaultCategoryList (): List<EventCategory> {
            val eventCategoryList = mutableListOf<EventCategory>()
            val json = AppUtil.loadJsonFromAsset("json/category.json")
            val dictionaryList = Util.jsonListDecode(json)
            // Sequences count up from today's timestamp, parents before their subcategories
            var timestamp = Util.timestampDouble(Util.dateToday())
            dictionaryList.forEach { eventCategoryDictionary ->
                val eventCategory = fromDictionary(eventCategoryDictionary)
                eventCategory.userId = User.currentUserId
                // Postfix ++ hands out the old value: with today at T, the first parent gets T,
                // its two subcategories T+1 and T+2, and the next parent T+3.
                eventCategory.sequence = timestamp++
                eventCategory.active = true
                val colorList = ChartDrawing.defaultChartColorList
                val subCategoryList = Util.dictionaryDictionaryList(eventCategoryDictionary, "subCategoryList")
                for ((index, subDic) in subCategoryList.withIndex()) {
                    val subCategory = fromDictionary(subDic)
                    subCategory.userId = User.currentUserId
                    // Subcategory colours cycle through the default chart colours by position
                    // within their parent; with 8 colours the ninth subcategory reuses the first.
                    subCategory.color = Color.toColorText(colorList[index % colorList.size])
                    subCategory.sequence = timestamp++
                    subCategory.active = true
                    eventCategory.subCategoryList.add(subCategory)
                }
                eventCategoryList.add(eventCategory)
            }
            return eventCategoryList
        }
        var categoryList: List<EventCategory> = buildCategoryList()
        /**
         * Uses the current user's saved live rows when there are any, otherwise the defaults, so
         * before the first save the cache holds objects that exist only in memory.
         */
        fun buildCategoryList (): List<EventCategory> {
            val existList = findAll()
            if (existList.isNotEmpty()) {
                return buildDatabaseCategoryList(existList)
            }
            return defaultCategoryList
        }

        fun buildCategoryTransfer(): EventCategory {
            val item = EventCategory()
            item.eventCategoryId = "transfer"
            item.necessity = EventNecessity.None
            item.icon = "account-transfer"
            item.color = "#888888"
            return item
        }

        var categoryDictionary: Map<String, EventCategory> = buildCategoryDictionary()
        /**
         * Maps each parent and each direct subcategory by id, with later entries replacing earlier
         * ones that share an id; transfer goes in last, so it overrides any loaded or default
         * category whose id is "transfer".
         */
        fun buildCategoryDictionary(): Map<String, EventCategory> {
            val result = mutableMapOf<String, EventCategory>()
            categoryList.forEach {
                result[it.eventCategoryId] = it
                it.subCategoryList.forEach {
                    result[it.eventCategoryId] = it
                }
            }
            result[categoryTransfer.eventCategoryId] = categoryTransfer

            return result
        }

        /**
         * Indexes all rows first so a subcategory attaches to its parent even when the parent
         * comes later in the list; rows whose parentId matches no loaded row are left out of the
         * tree, including children of a soft-deleted parent, since find returns only live rows.
         */
        fun buildDatabaseCategoryList (loadedCategoryList: List<EventCategory>): List<EventCategory> {
            val resultList = mutableListOf<EventCategory>()
            val loadedCategoryDictionary = mutableMapOf<String, EventCategory>()
            loadedCategoryList.forEach {
                loadedCategoryDictionary[it.eventCategoryId] = it
            }
            loadedCategoryList.forEach {
                if (it.isRoot) {
                    resultList.add(it)
                } else {
                    val parentCategory = loadedCategoryDictionary[it.parentId]
                    // Subcategories keep the order of the loaded list, which find sorts by
                    // sequence.
                    parentCategory?.apply {
                        subCategoryList?.add(it)
                    }
                }
            }
            return resultList
        }

        /**
         * Lists parents, each followed by its own subcategories, one level deep; transfer is not
         * included, and the list is rebuilt on every read.
         */
        val flatCategoryList: MutableList<EventCategory> get() {
            val result = mutableListOf<EventCategory>()
            categoryList.forEach {
                result.add(it)
                it.subCategoryList.forEach {
                    result.add(it)
                }
            }
            return result
        }

        val incomeCategory: EventCategory get() {
            return eventCategoryById("income")
        }

        /**
         * Never null: unknown ids give a blank EventCategory with an empty id, which callers test
         * to detect a miss.
         */
        fun eventCategoryById(eventCategoryId: String): EventCategory {
            return categoryDictionary[eventCategoryId] ?: EventCategory()
        }

        /**
         * Only live rows match, because find adds the state filter; single quotes in the id are
         * doubled.
         */
        fun findById (eventCategoryId: String): EventCategory? {
            val items = find(String.format(Locale.ROOT, "`id`='%s'", eventCategoryId.replace("'", "''")), null, false, 1)
            if (items.isNotEmpty()) {
                return items.first()
            }
            return null
        }

        fun findByUserId (userId: String): List<EventCategory> {
            return find(String.format(Locale.ROOT, "`userId`='%s'", userId.replace("'", "''")))
        }

        fun findAll (): List<EventCategory> {
            return findByUserId(User.currentUserId)
        }

        /**
         * Example: ["a","b"] gives `id` IN ('a', 'b'); an empty list gives IN (''), which matches
         * no row with a non-empty id.
         */
        fun findByIdList (idList: List<String>): List<EventCategory> {
            return find(String.format(Locale.ROOT, "`id` IN ('%s')", idList.joinToString(separator = "', '") { it.replace("'", "''") }))
        }

        /**
         * where is a raw SQL fragment the caller must quote, and state 1 is always required.
         * Example: find("`userId`='u'", "`name`", true, 1) builds SELECT * FROM eventCategory
         * WHERE `state`=1 AND `userId`='u' ORDER BY `name` DESC, `sequence` LIMIT 1. sequence
         * breaks ties in ascending order even when desc is true, and a limit of 0 or less adds no
         * LIMIT.
         */
        fun find (
            where: String,
            orderBy: String? = null,
            desc: Boolean = false,
            limit: Int = 0
        ): List<EventCategory> {
            val tableName = EventCategory.tableName
            var sql = String.format(Locale.ROOT, "SELECT * FROM %s", tableName)
            val whereClause = String.format(Locale.ROOT, "`state`=1 AND %s", where)
            sql = if (where.isNotEmpty()) {
                String.format(Locale.ROOT, "%s WHERE %s", sql, whereClause)
            } else {
                String.format(Locale.ROOT, "%s WHERE `state`=1", sql)
            }
            if (orderBy != null && orderBy.isNotEmpty()) {
                sql = if (desc) {
                    String.format(Locale.ROOT, "%s ORDER BY %s DESC, `sequence`", sql, orderBy)
                } else {
                    String.format(Locale.ROOT, "%s ORDER BY %s, `sequence`", sql, orderBy)
                }
            } else {
                sql = if (desc) {
                    String.format(Locale.ROOT, "%s ORDER BY `sequence` DESC", sql)
                } else {
                    String.format(Locale.ROOT, "%s ORDER BY `sequence`", sql)
                }
            }
            if (limit > 0) {
                sql = String.format(Locale.ROOT, "%s LIMIT %d", sql, limit)
            }
            return findSql(sql)
        }

        /**
         * A SQLiteException is logged and gives an empty list, which callers such as
         * buildCategoryList treat the same as having no saved categories.
         */
        fun findSql (sql: String): List<EventCategory> {
            try {
                val cursor = SqliteUtil.sharedSqliteDatabase.rawQuery(sql, null)
                val list = populateList(cursor)
                cursor.close()
                return list
            } catch (ex: SQLiteException) {
                Log.i(" ---------------- ", "EventCategory table query failed: " + ex.message)
                return mutableListOf<EventCategory>()
            }
        }

        /**
         * Column indexes are looked up once before the loop; created and updated are read as
         * integers and turned into dates, and system and active are true only for the stored value
         * 1. The cursor is closed here.
         */
        fun populateList(cursor: Cursor): List<EventCategory> {
            val list = mutableListOf<EventCategory>()
            val userIdColumnIndex = cursor.getColumnIndex("userId")
            val stateColumnIndex = cursor.getColumnIndex("state")
            val timestampColumnIndex = cursor.getColumnIndex("timestamp")
            val sequenceColumnIndex = cursor.getColumnIndex("sequence")
            val createdColumnIndex = cursor.getColumnIndex("created")
            val updatedColumnIndex = cursor.getColumnIndex("updated")
            val idColumnIndex = cursor.getColumnIndex("id")
            val necessityColumnIndex = cursor.getColumnIndex("necessity")
            val customizedNameColumnIndex = cursor.getColumnIndex("customizedName")
            val iconColumnIndex = cursor.getColumnIndex("icon")
            val colorColumnIndex = cursor.getColumnIndex("color")
            val parentIdColumnIndex = cursor.getColumnIndex("parentId")
            val systemColumnIndex = cursor.getColumnIndex("system")
            val activeColumnIndex = cursor.getColumnIndex("active")
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    val eventCategory = EventCategory()
                    eventCategory.userId = cursor.getString(userIdColumnIndex)
                    eventCategory.state = cursor.getInt(stateColumnIndex)
                    eventCategory.timestamp = cursor.getDouble(timestampColumnIndex)
                    eventCategory.sequence = cursor.getDouble(sequenceColumnIndex)
                    eventCategory.created = Util.dateFromTimestamp(cursor.getInt(createdColumnIndex))
                    eventCategory.updated = Util.dateFromTimestamp(cursor.getInt(updatedColumnIndex))
                    eventCategory.eventCategoryId = cursor.getString(idColumnIndex)
                    eventCategory.necessity = EventNecessity.fromInt(cursor.getInt(necessityColumnIndex))
                    eventCategory.customizedName = cursor.getString(customizedNameColumnIndex)
                    eventCategory.icon = cursor.getString(iconColumnIndex)
                    eventCategory.color = cursor.getString(colorColumnIndex)
                    eventCategory.parentId = cursor.getString(parentIdColumnIndex)
                    eventCategory.system = cursor.getInt(systemColumnIndex) == 1
                    eventCategory.active = cursor.getInt(activeColumnIndex) == 1

                    // custom

                    list.add(populateExtra(eventCategory))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            return list
        }

        val tableName: String get() = "eventCategory"

        fun sqlColumnText(): String {
            return sqlColumnText(true)
        }

        /**
         * Column order must match the value order in sqlValueText; passing false drops timestamp
         * from both so the two stay aligned.
         */
        fun sqlColumnText(timestamp: Boolean): String {
            if (timestamp) {
                return "`userId`, `timestamp`, `sequence`, `state`, `created`, `updated`, `id`, `necessity`, `customizedName`, `icon`, `color`, `parentId`, `system`, `active`"
            } else {
                return "`userId`, `sequence`, `state`, `created`, `updated`, `id`, `necessity`, `customizedName`, `icon`, `color`, `parentId`, `system`, `active`"
            }
        }

        fun sqlValueListText(eventCategoryList: List<EventCategory>): String {
            return this.sqlValueListText(eventCategoryList, true)
        }

        /**
         * Joins the per-row tuples with ", " for a multi-row VALUES clause, so two categories give
         * "(...), (...)".
         */
        fun sqlValueListText(eventCategoryList: List<EventCategory>, timestamp: Boolean): String {
            val eventCategoryValueTextList = eventCategoryList.map {
                sqlValueText(it, timestamp)
            }
            return eventCategoryValueTextList.joinToString(separator = ", ")
        }

        /**
         * Text fields go through TextUtil.sqlTextValue; created and updated are written as
         * timestampDouble values, the booleans as 1 or 0 and necessity as its int value.
         */
        fun sqlValueText(eventCategory: EventCategory, timestamp: Boolean = true): String {
            val valueTextList = mutableListOf<Any>()
            valueTextList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(eventCategory.userId)))
            if (timestamp) {
                valueTextList.add(Util.doubleValueText(eventCategory.timestamp))
            }
            valueTextList.add(Util.doubleValueText(eventCategory.sequence))
            valueTextList.add(String.format(Locale.ROOT, "%d", eventCategory.state))
            valueTextList.add(Util.doubleValueText(Util.timestampDouble(eventCategory.created)))
            valueTextList.add(Util.doubleValueText(Util.timestampDouble(eventCategory.updated)))
            valueTextList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(eventCategory.eventCategoryId)))
            valueTextList.add(String.format(Locale.ROOT, "%d", eventCategory.necessity.value))
            valueTextList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(eventCategory.customizedName)))
            valueTextList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(eventCategory.icon)))
            valueTextList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(eventCategory.color)))
            valueTextList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(eventCategory.parentId)))
            valueTextList.add(String.format(Locale.ROOT, "%d", if (eventCategory.system) 1 else 0))
            valueTextList.add(String.format(Locale.ROOT, "%d", if (eventCategory.active) 1 else 0))

            val valueText = valueTextList.joinToString(separator = ", ")

            return String.format(Locale.ROOT, "(%s)", valueText)
        }

        fun sqlUpdate(valuesText: String): String {
            return this.sqlUpdate(valuesText, true)
        }

        /**
         * INSERT OR REPLACE lets one statement create new rows and overwrite existing rows that
         * conflict on the table's unique key, so saving needs no separate insert path.
         */
        fun sqlUpdate(valuesText: String, timestamp: Boolean): String {
            return String.format(Locale.ROOT, "INSERT OR REPLACE INTO `%s` (%s) VALUES %s", tableName, sqlColumnText(timestamp), valuesText)
        }

        /**
         * Reads the keys written by toDictionary; subCategoryList and countOfUsed keep their
         * defaults.
         */
        fun fromDictionary (dictionary: Map<String, Any>): EventCategory {
            val eventCategory = EventCategory()

            // required

            eventCategory.userId = Util.dictionaryString(dictionary, "userId")
            eventCategory.state = Util.dictionaryInt(dictionary, "state")
            eventCategory.timestamp = Util.dictionaryDouble(dictionary, "timestamp")
            eventCategory.sequence = Util.dictionaryDouble(dictionary, "sequence")
            eventCategory.created = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "created"))
            eventCategory.updated = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "updated"))
            // custom

            eventCategory.eventCategoryId = Util.dictionaryString(dictionary, "id")
            eventCategory.necessity = EventNecessity.fromInt(Util.dictionaryInt(dictionary, "necessity"))
            eventCategory.customizedName = Util.dictionaryString(dictionary, "customizedName")
            eventCategory.icon = Util.dictionaryString(dictionary, "icon")
            eventCategory.color = Util.dictionaryString(dictionary, "color")
            eventCategory.parentId = Util.dictionaryString(dictionary, "parentId")
            eventCategory.system = Util.dictionaryBoolean(dictionary, "system")
            eventCategory.active = Util.dictionaryBoolean(dictionary, "active")
            return eventCategory
        }

        fun fromJson (json: String): EventCategory {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Order matters: categoryList reads defaultCategoryList, and categoryDictionary reads
         * categoryList. categoryTransfer is not rebuilt, and objects taken from the old caches are
         * no longer the ones returned afterwards.
         */
        fun instanceReset()
        {
            defaultCategoryList = buildDefaultCategoryList()
            categoryList = buildCategoryList()
            categoryDictionary = buildCategoryDictionary()
        }

        fun toDictionaryList (eventCategoryList: List<EventCategory>): DictionaryList {
            val eventCategoryDictionaryList = LayoutParamsHelper.newDictionaryList()
            eventCategoryList.forEach {
                eventCategoryDictionaryList.add(it.toDictionary())
            }
            return eventCategoryDictionaryList
        }

        /**
         * An empty list returns before anything is written or any cache is rebuilt.
         */
        fun updateList (eventCategoryList: List<EventCategory>) {
            if (eventCategoryList.isEmpty()) {
                return
            }

            DatabaseUtil.ensureMajorPlaceholderSaved()
            // Must run before the write: once any row is saved hasSavedCategory turns true and the
            // defaults would never be persisted, so the rebuilt cache would hold only the rows
            // written here.
            this.ensureDefaultEventCategoryListSaved()

            eventCategoryList.forEach {
                updateRequiredFields(it)
            }
            // All rows go into one INSERT OR REPLACE statement.
            val sql = sqlUpdate(sqlValueListText(eventCategoryList))
            execSqlUpdate(sql)

            instanceReset()

            this.updateExtra()

        }

        /**
         * Unlike updateList, the fields are stamped before the defaults are checked, and the
         * caches are rebuilt only after updateExtra.
         */
        fun update(eventCategory: EventCategory) {
            // required

            updateRequiredFields(eventCategory)
            DatabaseUtil.ensureMajorPlaceholderSaved()
            this.ensureDefaultEventCategoryListSaved()
            // custom

            updatePrepare(eventCategory)

            val sql = sqlUpdate(sqlValueText(eventCategory))
            execSqlUpdate(sql)
            // custom

            this.updateExtra(eventCategory)

            instanceReset()
        }

        /**
         * Forces state 1, so saving a soft-deleted category makes it live again; timestamp and
         * updated are always set to now, while sequence and created are filled only when unset.
         */
        fun updateRequiredFields (eventCategory: EventCategory) {
            // required

            eventCategory.state = 1
            eventCategory.timestamp = Util.timestampDouble()
            if (eventCategory.sequence == 0.0) {
                eventCategory.sequence = eventCategory.timestamp
            }
            if (Util.isDateEmpty(eventCategory.created)) {
                eventCategory.created = Util.time()
            }
            eventCategory.updated = Util.time()
            // custom

            updateRequiredFieldsExtra(eventCategory)
        }

        /**
         * Persists the whole flat tree in one statement when the current user has no live row; it
         * writes whatever flatCategoryList holds, which after instanceReset with no saved rows is
         * the default tree.
         */
        fun ensureDefaultEventCategoryListSaved () {
            if (!hasSavedCategory)
            {
                val defaultList = flatCategoryList
                if (defaultList.isNotEmpty())
                {
                    defaultList.forEach {
                        updateRequiredFields(it)
                    }
                    val sql = sqlUpdate(sqlValueListText(defaultList))
                    execSqlUpdate(sql)
                }
            }
        }

        /**
         * Example: A with sequence 10 and B with 20 end as A 20 and B 10, saved in one updateList
         * call that also refreshes both timestamps.
         */
        fun exchangeSequenceWith(eventCategoryFrom: EventCategory, eventCategoryWith: EventCategory) {
            val exchange = eventCategoryFrom.sequence

            eventCategoryFrom.sequence = eventCategoryWith.sequence
            eventCategoryWith.sequence  = exchange

            updateList(listOf(eventCategoryFrom, eventCategoryWith))
        }

        /**
         * Only this row is marked; its subcategories keep state 1, but with the parent no longer
         * live, buildDatabaseCategoryList leaves them out of the cached tree.
         */
        fun delete(eventCategory: EventCategory) {
            DatabaseUtil.ensureMajorPlaceholderSaved()
            this.ensureDefaultEventCategoryListSaved()

            // Soft delete: the row is kept with state 2
            val sql = String.format(Locale.ROOT, "UPDATE `%s` SET `state`=2, `timestamp`=? WHERE `id`=?", tableName)

            execSqlUpdate(sql,
                Util.timestampDouble(),
                eventCategory.eventCategoryId)
            
            deleteExtra(eventCategory)
            
            instanceReset()
        }

        /**
         * Calls delete first, then the hook, which is empty here.
         */
        fun cascadeDelete (eventCategory: EventCategory) {
            delete(eventCategory)
            this.cascadeDeleteExtra(eventCategory)
        }

        /**
         * Records the local change for this table, then starts an up-sync with a no-op completion;
         * execSqlUpdate calls this after every successful write.
         */
        fun startUpSync (): Unit {
            DatabaseSync.updateLastLocalUpdate(tableName)
            upSync {}
        }

        fun upSync (completionBlock: () -> Unit): Unit {
            DatabaseSync.userUpSync(tableName, completionBlock)
        }

        /**
         * Pulled records are converted and written through syncUpdateList, an empty record list is
         * skipped, and completionBlock is handed on to DatabaseSync.
         */
        fun downSync (completionBlock: () -> Unit): Unit {
            DatabaseSync.userDownSync(tableName, { recordList ->
                if (recordList.isNotEmpty()) {
                    syncUpdateList(fromDictionaryList(recordList))
                }
            }, completionBlock)
        }

        /**
         * Pulls first, then pushes; syncForSignIn below runs in the other order.
         */
        fun sync (completionBlock: () -> Unit): Unit {
            downSync { upSync(completionBlock) }
        }

        fun syncForSignIn (completionBlock: () -> Unit): Unit {
            upSync { downSync(completionBlock) }
        }

        /**
         * Writes at most 300 rows per statement; example: 650 records give statements of 300, 300
         * and 50 rows.
         */
        fun syncUpdateList (eventCategoryList: List<EventCategory>): Unit {
            if (eventCategoryList.isEmpty()) { return }
            val batchCount = 300
            val batchList = eventCategoryList.chunked(batchCount).map { it.toMutableList() }
            batchList.forEach { subList ->
                syncUpdateListBatch(subList)
            }

            this.updateExtra()
        }

        /**
         * Calls execSQL directly rather than execSqlUpdate, so writing pulled rows starts no
         * up-sync and an exception is not caught here; the timestamp column is left out of the
         * written columns.
         */
        fun syncUpdateListBatch (eventCategoryList: List<EventCategory>): Unit {
            val sql = sqlUpdate(sqlValueListText(eventCategoryList, false), false)
            SqliteUtil.sharedSqliteDatabase.execSQL(sql)
        }


        /**
         * Deletes every row of the current user, soft-deleted ones included, so rebuilding the
         * caches falls back to the default tree.
         */
        fun resetToDefault() {
            this.deleteUserData(User.currentUserId)
            this.instanceReset()
        }


        fun changeToCurrentUserFromLocalUser() {
            changeUserId("DefaultUserId", User.currentUserId)
        }

        fun changeToLocalUserFromUser(userId: String) {
            changeUserId(userId, "DefaultUserId")
        }

        /**
         * Moves all rows of one user id to another, whatever their state; the two callers above
         * use "DefaultUserId" for the local side.
         */
        fun changeUserId(userIdFrom: String, userIdTo: String) {
            val sql = String.format(Locale.ROOT, "UPDATE `%s` SET `userId`=? WHERE `userId`=?", tableName)
            execSqlUpdate(sql, userIdTo, userIdFrom)
        }

        fun deleteLocalUserData() {
            deleteUserData("DefaultUserId")
        }

        fun deleteUserData(userId: String) {
            val sql = String.format(Locale.ROOT, "DELETE FROM `%s` WHERE `userId`=?", tableName)
            execSqlUpdate(sql, userId)
        }

        /**
         * Any exception is logged and swallowed, so callers cannot tell that a write failed;
         * startUpSync runs only after the statement succeeds.
         */
        fun execSqlUpdate (sql: String, vararg objectArray: Any) {
            try {
                // Bind arguments are only passed when any were given
                if (objectArray.firstOrNull() == null)
                { SqliteUtil.sharedSqliteDatabase.execSQL(sql)
                } else {
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql, objectArray)
                }
                startUpSync()
            } catch (ex: Exception) {
                Log.i(" ---------------- ", ex.toString())
            }
        }


        // custom

        fun loadById (eventCategoryId: String): EventCategory {
            // Returns a blank category when no live row has this id, and loadByIdExtra then does
            // not run.
            val eventCategory = findById(eventCategoryId) ?: return EventCategory()
            this.loadByIdExtra(eventCategory)
            return eventCategory
        }

        fun applyDefaultFields(eventCategory: EventCategory) {
            applyImplicitFields(eventCategory)
        }

        /**
         * Gives the category a fresh id and the current user; applyDefaultFields does nothing
         * beyond this.
         */
        fun applyImplicitFields(eventCategory: EventCategory) {
            eventCategory.eventCategoryId = SqliteUtil.newId
            eventCategory.userId = User.currentUserId
        }


        fun instanceResetExtra () {

        }

        /**
         * Empty hook, called by delete after the row is marked and before the caches are rebuilt.
         */
        fun deleteExtra (eventCategory: EventCategory) {

        }

        /**
         * Called for each row in populateList; whatever it returns is what goes into the list.
         */
        fun populateExtra (eventCategory: EventCategory): EventCategory {
            return eventCategory
        }

        fun updateExtra (eventCategory: EventCategory) {

        }

        fun updateExtra () {

        }

        fun updatePrepare (eventCategory: EventCategory) {

        }

        fun loadByIdExtra (eventCategory: EventCategory) {

        }

        fun cascadeDeleteExtra (eventCategory: EventCategory) {

        }

        /**
         * Items that cannot be cast to a mutable map are skipped rather than failing the whole
         * list.
         */
        fun fromDictionaryList(eventCategoryItemList: List<Map<String, Any?>>): List<EventCategory> {
            val eventCategoryList = mutableListOf<EventCategory>()
            eventCategoryItemList.forEach { item ->
                val eventCategoryDictionary = item as? MutableMap<String, Any> ?: return@forEach
                val eventCategory = fromDictionary(eventCategoryDictionary)
                eventCategoryList.add(eventCategory)
            }
            return eventCategoryList
        }

        fun updateRequiredFieldsExtra (eventCategory: EventCategory) {

        }

    }
}
