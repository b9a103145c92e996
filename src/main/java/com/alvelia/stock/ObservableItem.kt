/*
 * Keeps a duplicate-free list of observers and hands an item to each. Adding, removing and
 * counting lock the instance, and notify copies the list under that same lock.
 */
package com.alvelia.stock

class ObservableItem {
    private val observers = ArrayList<NotificationCenterObserver>()

    @Synchronized
    fun addObserver(observer: NotificationCenterObserver) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    @Synchronized
    fun countObservers(): Int {
        return observers.size
    }

    @Synchronized
    fun deleteObserver(observer: NotificationCenterObserver) {
        observers.remove(observer)
    }

    fun notifyObservers(item: Any) {
        var observersLocal: Array<NotificationCenterObserver>
        synchronized(this@ObservableItem) {
            // The copy lets callbacks run without the lock, and observers added or removed
            // meanwhile don't affect this pass.
            observersLocal = observers.toTypedArray()
        }
        // Last-added observer runs first: with [A, B], B updates before A.
        for (i in observersLocal.indices.reversed()) {
            observersLocal[i].update(item)
        }
    }
}
