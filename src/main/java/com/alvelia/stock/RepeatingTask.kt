package com.alvelia.stock

import android.os.Handler
import android.os.SystemClock
import android.util.Log

/**
 * A self-rescheduling unit of work on a Handler (typically the main thread).
 *
 * After each run the next one is scheduled `interval` milliseconds later.
 * Runs that fall while the app is in the background are skipped; with
 * `catchUpOnForeground` (the default) a skipped task runs once when the app
 * is next foregrounded.
 */
class RepeatingTask private constructor(
        private val handler: Handler,
        private val interval: Int,
        private val catchUpOnForeground: Boolean,
        private val task: () -> Unit
) {
    // Whether a tick is pending is asked of the Handler itself: ticks are posted
    // with this task as their token.
    private var running = false
    /**
     * One Runnable instance, always posted with this task as token, so hasMessages and
     * removeCallbacksAndMessages match only this task's tick.
     */
    private val tick: Runnable = Runnable { runTick() }


    // MARK: - Run / schedule

    private fun runTick() {
        if (isAppInBackgroundBlock()) {
            if (catchUpOnForeground) {
                noteSkipped(this)
            }
        } else {
            // A dispatched tick is no longer queued, so running stops pruneCancelledTasks from
            // dropping the task while its block executes.
            running = true
            try {
                // If task throws, the exception leaves runTick before the next schedule, and the
                // task stops repeating.
                task()
            } finally {
                running = false
            }
        }
        // Rescheduled after the run, so the interval counts from the end of one run. Skipped runs
        // reschedule too.
        schedule(interval.toLong())
        // Runs after rescheduling, so this task counts as scheduled and keeps its slot.
        pruneCancelledTasks()
    }

    private fun schedule(delay: Long) {
        // uptimeMillis stops in deep sleep, so ticks are delayed while the device sleeps.
        handler.postAtTime(tick, this, SystemClock.uptimeMillis() + delay)
    }

    /**
     * Posted Runnables carry what 0, so this finds the pending tick by its token.
     */
    private fun isScheduled(): Boolean = handler.hasMessages(0, this)

    companion object {
        /**
         * Ceiling on live tasks per handler.
         */
        const val MAX_TASKS_PER_HANDLER: Int = 16

        /**
         * How many times [start] refused a task.
         */
        var refusedStartCount: Int = 0
            private set

        /**
         * Determines whether the app is in the background. Defaults to
         * `AppUtil.isAppInBackground()`.
         */
        var isAppInBackgroundBlock: () -> Boolean = { AppUtil.isAppInBackground() }

        // A set, so a task skipped several times in the background catches up only once.
        private val skippedTasks = LinkedHashSet<RepeatingTask>()
        private val foregroundObserver = NotificationObserver { applicationEnteredForeground() }

        private val liveTasks = HashMap<Handler, MutableList<RepeatingTask>>()

        /**
         * Count of tasks currently alive across all handlers, for diagnostics and tests.
         */
        internal val liveTaskCount: Int get() = synchronized(liveTasks) { liveTasks.values.sumOf { it.size } }

        /**
         * Runs [action] with the block of each live task that currently has a tick scheduled.
         */
        internal fun forEachScheduledTask(action: (() -> Unit) -> Unit) {
            // Snapshot under the lock and iterate outside it, so action may start or prune tasks.
            val tasks = synchronized(liveTasks) { liveTasks.values.flatten() }
            for (repeatingTask in tasks) {
                if (repeatingTask.isScheduled()) {
                    action(repeatingTask.task)
                }
            }
        }

        fun start(
                handler: Handler,
                interval: Int,
                catchUpOnForeground: Boolean = true,
                task: () -> Unit
        ) {
            val repeatingTask = RepeatingTask(handler, interval, catchUpOnForeground, task)
            val accepted = synchronized(liveTasks) {
                // Prune first, so stopped tasks free their slots before counting.
                pruneCancelledTasks()
                // Refuse new tasks once the handler holds MAX_TASKS_PER_HANDLER.
                val tasks = liveTasks.getOrPut(handler) { ArrayList() }
                // With 16 live tasks the 17th is refused. Each handler has its own limit.
                if (tasks.size >= MAX_TASKS_PER_HANDLER) {
                    refusedStartCount += 1
                    false
                } else {
                    tasks.add(repeatingTask)
                    true
                }
            }
            if (!accepted) {
                Log.e("RepeatingTask", "refused: $MAX_TASKS_PER_HANDLER repeating tasks already run on this handler; something starts one per load")
            } else {
                // The first run comes one interval after start, not immediately.
                repeatingTask.schedule(interval.toLong())
            }
        }

        private fun noteSkipped(task: RepeatingTask) {
            NotificationCenter.addObserver("AppEnterForeground", foregroundObserver)
            synchronized(skippedTasks) {
                skippedTasks.add(task)
            }
        }

        fun applicationEnteredForeground() {
            // Drained under the lock. Tasks skipped after this wait for the next foreground.
            val tasks = synchronized(skippedTasks) {
                val list = skippedTasks.toList()
                skippedTasks.clear()
                list
            }
            // Each still-scheduled task runs its tick now instead of waiting for the pending one.
            for (task in tasks) {
                task.handler.post {
                    // A task cancelled since it was skipped has no pending tick and is not
                    // revived.
                    if (task.isScheduled()) {
                        // The pending tick is removed first, because runTick schedules a new one
                        // and two would otherwise be queued.
                        task.handler.removeCallbacksAndMessages(task)
                        task.runTick()
                    }
                }
            }
        }

        /**
         * Forgets tasks that are neither scheduled nor running, freeing their slot.
         */
        internal fun pruneCancelledTasks() {
            synchronized(liveTasks) {
                val iterator = liveTasks.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val list = entry.value
                    list.removeAll { task -> !task.isScheduled() && !task.running }
                    if (list.isEmpty()) {
                        iterator.remove()
                    }
                }
            }
        }
    }
}
