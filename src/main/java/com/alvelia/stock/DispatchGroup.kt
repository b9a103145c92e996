/*
 * Counts outstanding work through synchronized enter and leave; the callback given to notify runs
 * whenever the count is zero or below, at once if already so.
 */
package com.alvelia.stock

class DispatchGroup {
    private var runnable: (() -> Unit)? = null
    private var count: Int = 0

    private fun notifyGroup () {
        if (0 < count) { return }
        runnable?.invoke()
    }

    @Synchronized
    fun enter () {
        count += 1
    }

    @Synchronized
    fun leave () {
        count -= 1
        notifyGroup()
    }

    @Synchronized
    fun notify(runnable: () -> Unit) {
        this.runnable = runnable
        notifyGroup()
    }
}
