/*
 * Holds one day's date together with the alert notifications grouped under it.
 */
package com.alvelia.stock

class AlertNotificationDateItemList {
	var date = dateEmpty
	var itemList = mutableListOf<AlertNotification>()
}
