/*
 * Holds one alert notification record and maps it between four forms: the object's fields, a
 * dictionary (and JSON built from it), an SQLite row read through a Cursor, and SQL literal text
 * for writes. Reads go through the companion's find(query), which runs the statement and hands the
 * cursor to populateList. The other finders only assemble WHERE, ORDER BY and LIMIT text for
 * find(where, order, limit). Writes build one parenthesized value tuple per item with sqlValueText
 * and wrap the tuples in an INSERT OR REPLACE from sqlUpdate, so the column order in sqlColumnText
 * and sqlValueText must stay identical. All SQL is built as text with Locale.ROOT formatting.
 */
package com.alvelia.stock

import android.database.Cursor
import java.util.Date
import java.util.Locale
import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.DictionaryListFactory
import unnamed.LayoutParamsHelper
import unnamed.ListHelper

class AlertNotification {
	var fieldTypeId: Int = 0
	var compareTypeId: Int = 0
	var indicatorChartType: Int = 0
	var alertNotificationId: String = stringEmpty
	var userId: String = stringEmpty
	var symbol: String = stringEmpty
	var title: String = stringEmpty
	var body: String = stringEmpty
	var indicatorParam: String = stringEmpty
	var note: String = stringEmpty
	var extra: String = stringEmpty
	/**
	 * Defaults to the moment of construction; fromDictionary and populateList overwrite it.
	 */
	var date: Date = Util.getNow()

	/**
	 * Copies every field by round-tripping through toDictionary and fromDictionary, then gives the
	 * copy a fresh id and the current time so it carries its own identity instead of the
	 * original's.
	 */
	fun duplicate(): AlertNotification {
		val alertNotification = AlertNotification.fromDictionary(toDictionary())
		alertNotification.alertNotificationId = SqliteUtil.newId
		alertNotification.date = Util.getNow()
		return alertNotification
	}

	/**
	 * SHA-1 of the JSON of toDictionary, so it covers id and date too: two records with equal text
	 * but different ids or times give different hashes.
	 */
	val hashText: String
		get() {
			val json = Util.jsonEncode(toDictionary())
			return TextUtil.sha1(json)
		}

	/**
	 * Keys here must match the ones fromDictionary reads; date is stored as a Double timestamp
	 * rather than a Date.
	 */
	fun toDictionary(): ChartDictionary {
		val dic = LayoutParamsHelper.createDictionary()

		dic["id"] = alertNotificationId
		dic["userId"] = userId
		dic["symbol"] = symbol
		dic["title"] = title
		dic["body"] = body
		dic["fieldTypeId"] = fieldTypeId
		dic["compareTypeId"] = compareTypeId
		dic["indicatorParam"] = indicatorParam
		dic["indicatorChartType"] = indicatorChartType
		dic["note"] = note
		dic["extra"] = extra
		dic["date"] = Util.timestampDouble(date)

		return dic
	}

	/**
	 * Encodes the same dictionary as toDictionary; fromJson reverses it.
	 */
	fun toJson(): String {
		return Util.jsonEncode(toDictionary())
	}

	companion object {

		const val tableName = "alertNotification"

		fun delete(alertNotification: AlertNotification) {
			// The id goes through TextUtil.sqlTextValue, as every string value in this class does,
			// before it is placed into the statement text.
			val sql = String.format(Locale.ROOT, "DELETE FROM `%s` WHERE `id`=%s", tableName, TextUtil.sqlTextValue(alertNotification.alertNotificationId))
			SqliteUtil.execSQL(sql)
		}

		fun deleteAll() {
			// Removes every row of the table, regardless of user or symbol.
			val sql = String.format(Locale.ROOT, "DELETE FROM `%s`", tableName)
			SqliteUtil.execSQL(sql)
		}

		fun deleteBySymbol(symbol: String) {
			val sql = String.format(Locale.ROOT, "DELETE FROM `%s` WHERE `symbol`=%s", tableName, TextUtil.sqlTextValue(symbol))
			SqliteUtil.execSQL(sql)
		}

		fun deleteOlderThan(days: Double) {
			// The cutoff is Util.timestamp() minus days*86400, e.g. days 7 gives now minus 604800,
			// so stored dates are compared as seconds; a row exactly at the cutoff is kept because
			// the test is strict, and Locale.ROOT keeps '.' in the %f number.
			val sql = String.format(Locale.ROOT, "DELETE FROM `%s` WHERE `date` < %f", tableName, Util.timestamp() - days * 24 * 60 * 60)
			SqliteUtil.execSQL(sql)
		}

		/**
		 * Short-circuits: a null or empty id returns false without touching the database;
		 * otherwise it costs one findById query.
		 */
		fun existsWithId(alertNotificationId: String?): Boolean {
			return alertNotificationId != null
					&& !alertNotificationId.isEmpty()
					&& AlertNotification.findById(alertNotificationId) != null
		}

		/**
		 * Appends each clause only when it is given: an empty whereCondition, a null or empty
		 * orderByFields and a limit of 0 or below are skipped. For example,
		 * find("`fieldTypeId`=2", "`date` DESC", 5) yields SELECT * FROM `alertNotification` WHERE
		 * `fieldTypeId`=2 ORDER BY `date` DESC LIMIT 5. Both text arguments are inserted verbatim,
		 * so callers must pass SQL that is already quoted.
		 */
		fun find(whereCondition: String, orderByFields: String?, limit: Int): List<AlertNotification> {
			var query = String.format(Locale.ROOT, "SELECT * FROM `%s`", tableName)
			if (whereCondition.length > 0) {
				query = String.format(Locale.ROOT, "%s WHERE %s", query, whereCondition)
			}
			if (orderByFields != null && orderByFields.length > 0) {
				query = String.format(Locale.ROOT, "%s ORDER BY %s", query, orderByFields)
			}
			if (limit > 0) {
				query = String.format(Locale.ROOT, "%s LIMIT %d", query, limit)
			}
			return find(query)
		}

		/**
		 * Newest first, with no limit.
		 */
		fun findAll(): List<AlertNotification> {
			return find(stringEmpty, "`date` DESC", 0)
		}

		fun findAllBySymbol(symbol: String): List<AlertNotification> {
			return find(String.format(Locale.ROOT, "`symbol`=%s", TextUtil.sqlTextValue(symbol)), "`date` DESC", 0)
		}

		fun findById(alertNotificationId: String): AlertNotification? {
			// Limit 1 keeps the query to a single row; an unknown id gives null.
			val itemList = AlertNotification.find(String.format(Locale.ROOT, "`id`=%s", TextUtil.sqlTextValue(alertNotificationId)), null, 1)
			return if (itemList.isNotEmpty()) itemList.first() else null
		}

		fun findByIdList(idList: List<String>): List<AlertNotification> {
			// Each id is passed through sqlTextValue separately and joined with commas, e.g. two
			// ids give `id` IN (a, b). No order is applied, so results follow the database's
			// order, not idList's.
			val whereCondition = String.format(Locale.ROOT, "`id` IN (%s)", idList.joinToString(", ") { TextUtil.sqlTextValue(it) })
			return find(whereCondition, null, 0)
		}

		fun findByIndicatorChartType(indicatorChartType: Int): List<AlertNotification> {
			// The Int is written with %d, so it needs no quoting.
			return find(String.format(Locale.ROOT, "`indicatorChartType`=%d", indicatorChartType), "`date` DESC", 0)
		}

		fun findByIndicatorParam(indicatorParam: String): List<AlertNotification> {
			return find(String.format(Locale.ROOT, "`indicatorParam`=%s", TextUtil.sqlTextValue(indicatorParam)), "`date` DESC", 0)
		}

		fun findBySymbol(symbol: String): List<AlertNotification> {
			return find(String.format(Locale.ROOT, "`symbol`=%s", TextUtil.sqlTextValue(symbol)), "`date` DESC", 0)
		}

		/**
		 * Returns the newest limit rows; a limit of 0 or below returns all rows because find drops
		 * the LIMIT clause.
		 */
		fun findRecent(limit: Int): List<AlertNotification> {
			return find(stringEmpty, "`date` DESC", limit)
		}

		/**
		 * Reads the keys that toDictionary writes. The date is read as a Double and cut to Long
		 * before conversion, so a fractional timestamp such as 12.75 comes back as 12.
		 */
		fun fromDictionary(dic: Map<String, Any>): AlertNotification {
			val item = AlertNotification()

			item.alertNotificationId = Util.dictionaryString(dic, "id")
			item.userId = Util.dictionaryString(dic, "userId")
			item.symbol = Util.dictionaryString(dic, "symbol")
			item.title = Util.dictionaryString(dic, "title")
			item.body = Util.dictionaryString(dic, "body")
			item.fieldTypeId = Util.dictionaryInt(dic, "fieldTypeId")
			item.compareTypeId = Util.dictionaryInt(dic, "compareTypeId")
			item.indicatorParam = Util.dictionaryString(dic, "indicatorParam")
			item.indicatorChartType = Util.dictionaryInt(dic, "indicatorChartType")
			item.note = Util.dictionaryString(dic, "note")
			item.extra = Util.dictionaryString(dic, "extra")
			item.date = Util.dateFromTimestamp(Util.dictionaryDouble(dic, "date").toLong())

			return item
		}

		fun fromDictionaryList(alertNotificationItemList: List<Map<String, Any>>): List<AlertNotification> {
			val itemList = ListHelper.newMutableList<AlertNotification>(alertNotificationItemList)
			for (dic in alertNotificationItemList) {
				itemList.add(fromDictionary(dic))
			}
			return itemList
		}

		fun fromJson(json: String): AlertNotification {
			return fromDictionary(Util.jsonDecode(json))
		}

		/**
		 * Column indices are resolved once, before the loop. moveToFirst returns false on an empty
		 * result, which gives an empty list. The cursor is closed here, so callers must not read
		 * from it afterwards.
		 */
		fun populateList(c: Cursor): List<AlertNotification> {
			val itemList = ArrayList<AlertNotification>()

			val idColumnIndex = c.getColumnIndex("id")
			val userIdColumnIndex = c.getColumnIndex("userId")
			val symbolColumnIndex = c.getColumnIndex("symbol")
			val titleColumnIndex = c.getColumnIndex("title")
			val bodyColumnIndex = c.getColumnIndex("body")
			val fieldTypeIdColumnIndex = c.getColumnIndex("fieldTypeId")
			val compareTypeIdColumnIndex = c.getColumnIndex("compareTypeId")
			val indicatorParamColumnIndex = c.getColumnIndex("indicatorParam")
			val indicatorChartTypeColumnIndex = c.getColumnIndex("indicatorChartType")
			val noteColumnIndex = c.getColumnIndex("note")
			val extraColumnIndex = c.getColumnIndex("extra")
			val dateColumnIndex = c.getColumnIndex("date")

			if (c.moveToFirst()) {
				while (!c.isAfterLast) {
					val item = AlertNotification()

					item.alertNotificationId = c.getString(idColumnIndex)
					item.userId = c.getString(userIdColumnIndex)
					item.symbol = c.getString(symbolColumnIndex)
					item.title = c.getString(titleColumnIndex)
					item.body = c.getString(bodyColumnIndex)
					item.fieldTypeId = c.getInt(fieldTypeIdColumnIndex)
					item.compareTypeId = c.getInt(compareTypeIdColumnIndex)
					item.indicatorParam = c.getString(indicatorParamColumnIndex)
					item.indicatorChartType = c.getInt(indicatorChartTypeColumnIndex)
					item.note = c.getString(noteColumnIndex)
					item.extra = c.getString(extraColumnIndex)
					// As in fromDictionary, the stored Double is truncated to a whole Long before
					// it becomes a Date.
					item.date = Util.dateFromTimestamp(c.getDouble(dateColumnIndex).toLong())

					itemList.add(item)

					c.moveToNext()
				}
			}
			c.close()
			return itemList
		}

		/**
		 * The column order must match the value order in sqlValueText, since the INSERT pairs them
		 * by position.
		 */
		fun sqlColumnText(): String {
			return "`id`, `userId`, `symbol`, `title`, `body`, `fieldTypeId`, `compareTypeId`, `indicatorParam`, `indicatorChartType`, `note`, `extra`, `date`"
		}


		fun sqlUpdate(valuesText: String): String {
			// valuesText holds one or more parenthesized tuples separated by commas, so one
			// statement can write many rows; a row that conflicts on a unique key is replaced
			// rather than rejected.
			return String.format(Locale.ROOT, "INSERT OR REPLACE INTO `%s` (%s) VALUES %s", tableName, sqlColumnText(), valuesText)
		}

		/**
		 * Builds one tuple: text fields via sqlTextValue, integers via %d and the date via %f.
		 * Locale.ROOT keeps '.' as the decimal separator and uses ASCII digits; %f prints six
		 * decimals, e.g. 12.5 becomes 12.500000.
		 */
		fun sqlValueText(item: AlertNotification): String {
			val valueList = ArrayList<Any>()

			valueList.add(TextUtil.sqlTextValue(item.alertNotificationId))
			valueList.add(TextUtil.sqlTextValue(item.userId))
			valueList.add(TextUtil.sqlTextValue(item.symbol))
			valueList.add(TextUtil.sqlTextValue(item.title))
			valueList.add(TextUtil.sqlTextValue(item.body))
			valueList.add(String.format(Locale.ROOT, "%d", item.fieldTypeId))
			valueList.add(String.format(Locale.ROOT, "%d", item.compareTypeId))
			valueList.add(TextUtil.sqlTextValue(item.indicatorParam))
			valueList.add(String.format(Locale.ROOT, "%d", item.indicatorChartType))
			valueList.add(TextUtil.sqlTextValue(item.note))
			valueList.add(TextUtil.sqlTextValue(item.extra))
			valueList.add(String.format(Locale.ROOT, "%f", Util.timestampDouble(item.date)))

			return String.format(Locale.ROOT, "(%s)", valueList.joinToString(", "))
		}

		fun toDictionaryList(alertNotificationList: List<AlertNotification>): ChartDictionaryList {
			val dicList = DictionaryListFactory.createDictionaryList()
			for (item in alertNotificationList) {
				dicList.add(item.toDictionary())
			}
			return dicList
		}

		fun update(alertNotification: AlertNotification) {
			val valueText = sqlValueText(alertNotification)

			val sql = sqlUpdate(valueText)

			SqliteUtil.execSQL(sql)
		}

		/**
		 * Returns early on an empty list, which would otherwise produce VALUES with no tuple; all
		 * items are written in one statement.
		 */
		fun updateList(alertNotificationItemList: List<AlertNotification>) {
			if (alertNotificationItemList.isEmpty()) return

			val valuesList = ArrayList<String>()
			for (alertNotification in alertNotificationItemList) {
				val valueText = sqlValueText(alertNotification)
				valuesList.add(valueText)
			}

			val valuesText = valuesList.joinToString(", ")
			val sql = AlertNotification.sqlUpdate(valuesText)

			SqliteUtil.execSQL(sql)
		}

		fun find(query: String): List<AlertNotification> {
			// A null cursor from execQuery yields an empty list instead of failing.
			val c = SqliteUtil.execQuery(query) ?: return ArrayList()
			val itemList = populateList(c)
			c.close()
			return itemList
		}
	}

}
