/*
 * Contract for objects that receive an item of any type.
 */
package com.alvelia.stock

interface NotificationCenterObserver {
    fun update(item: Any)
}
