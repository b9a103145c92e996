/*
 * Schedules reconnect attempts with doubling backoff. schedule queues a completion and arms at
 * most one delayed retry while not paused. cancel bumps generation so an armed retry is dropped.
 * connected resets backoff and runs the queued completions once.
 */
package com.alvelia.stock

class MqttConnectRetry {
    companion object {
        const val CONNECT_RETRY_INTERVAL_MIN = 1000L
        const val CONNECT_RETRY_INTERVAL_MAX = 60000L
    }

    var connectRetryInterval = 0L
    var paused = false
        private set
    var generation: Int = 0
    var scheduled: Boolean = false

    val pendingCompletionList = mutableListOf<() -> Unit>()

    fun nextConnectRetryInterval(): Long {
        var interval = connectRetryInterval
        if (interval < CONNECT_RETRY_INTERVAL_MIN) {
            interval = CONNECT_RETRY_INTERVAL_MIN
        }
        // Doubles for next time, capped: successive calls return 1000, 2000, 4000, up to 32000,
        // then 60000.
        connectRetryInterval = Math.min(2 * interval, CONNECT_RETRY_INTERVAL_MAX)
        return interval
    }

    fun schedule(completionBlock: () -> Unit, retryBlock: () -> Unit) {
        pendingCompletionList.add(completionBlock)
        if (paused) return
        if (scheduled) return
        scheduled = true

        val generation = this.generation
        UiUtil.delay(nextConnectRetryInterval()) {
            // A retry is dropped once paused or superseded by a newer generation
            if (!paused && generation == this.generation) {
                scheduled = false
                retryBlock()
            }
        }
    }

    fun pause() {
        paused = true
        cancel()
    }

    fun resume() {
        paused = false
    }

    fun connected() {
        if (paused) return

        connectRetryInterval = 0
        cancel()

        // Copied before clearing, so completions queued while these run wait for the next
        // connected().
        val pendingCompletionList = this.pendingCompletionList.toList()
        this.pendingCompletionList.clear()

        pendingCompletionList.forEach {
            it()
        }
    }

    fun cancel() {
        generation += 1
        scheduled = false
    }
}
