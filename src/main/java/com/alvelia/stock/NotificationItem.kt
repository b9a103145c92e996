/*
 * Builds notification records from decoded dictionaries. Each field is read through a Util helper
 * by key: id, type, text, sound, symbol, triggeredValue, filledValue, created and updated. The
 * numeric type goes through NotificationType.fromInt, and the created and updated timestamps are
 * turned into dates.
 */
package com.alvelia.stock

import java.util.Date

class NotificationItem {
	var notificationId: Int = 0
	var type: NotificationType = NotificationType.StockQuote
	var text: String = stringEmpty
	var sound: String = stringEmpty
	var symbol: String = stringEmpty
	var triggeredValue: Double = 0.0
	var filledValue: Double = 0.0
	var created: Date = dateEmpty
	var updated: Date = dateEmpty

	companion object {

		fun fromDictionary(dictionary: Map<String, Any>): NotificationItem {
			return NotificationItem().apply {
				notificationId = Util.dictionaryInt(dictionary, "id")
				// fromInt maps any unknown type code to StockQuote, so bad input never leaves the
				// type unset.
				type = NotificationType.fromInt(Util.dictionaryInt(dictionary, "type"))
				text = Util.dictionaryString(dictionary, "text")
				sound = Util.dictionaryString(dictionary, "sound")
				symbol = Util.dictionaryString(dictionary, "symbol")
				triggeredValue = Util.dictionaryDouble(dictionary, "triggeredValue")
				filledValue = Util.dictionaryDouble(dictionary, "filledValue")
				created = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "created"))
				updated = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "updated"))
			}
		}

		fun fromDictionaryList(itemList: List<Map<String, Any>>): List<NotificationItem> {
			// Entries that fail the MutableMap cast are dropped by mapNotNull rather than
			// throwing.
			return itemList.mapNotNull { item -> (item as? MutableMap<String, Any>)?.let { data -> fromDictionary(data) } }
		}
	}
}
