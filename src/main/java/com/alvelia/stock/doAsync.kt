/*
 * Each doAsync construction queues its handler on one shared executor and returns at once. Tasks
 * keep submission order.
 */
package com.alvelia.stock

import android.os.Process
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class doAsync(val handler: () -> Unit) {
    companion object {
        // handlers run one after another on a single background daemon thread
        private val serialExecutor: ExecutorService =
            Executors.newSingleThreadExecutor { runnable ->
                val thread = Thread(runnable, "doAsync")
                // A daemon thread won't keep the process alive.
                thread.isDaemon = true
                thread
            }
    }

    init {
        serialExecutor.execute {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            handler()
        }
    }
}
