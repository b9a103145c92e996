/*
 * Keeps one shared map from notification name to ObservableItem in the companion object, so all
 * callers share it. addObserver creates the entry the first time a name is used. postNotification
 * does nothing for names with no entry. removeObserver leaves the entry in the map even when it
 * has no observers left.
 */
package com.alvelia.stock

class NotificationCenter {

	companion object {
		var observables = mutableMapOf<String, ObservableItem>()

		fun addObserver(notification: String, observer: NotificationCenterObserver?) {
			if (observer == null) return
			var observable = observables[notification]
			if (observable == null) {
				observable = ObservableItem()
				observables[notification] = observable
			}
			observable.addObserver(observer)
		}

		fun postNotification(notification: String, item: Any? = null) {
			val observable = observables[notification] ?: return
			// A null item is replaced with stringEmpty, so observers always receive a non-null
			// value.
			observable.notifyObservers(item ?: stringEmpty)
		}

		fun removeObserver(notification: String, observer: NotificationCenterObserver?) {
			if (observer == null) return
			val observable = observables[notification] ?: return
			observable.deleteObserver(observer)
		}
	}
}
