package com.alvelia.stock

import android.os.Handler
import android.os.Looper

/** ScheduleTaskUtil runs maintenance tasks at most once a minute, hour, day, week and month.
 *
 */
class ScheduleTaskUtil {
    companion object {
        /**
         * Non-null while the repeating tick is scheduled; this stops runScheduledTask from
         * starting a second loop.
         */
        private var scheduledTaskHandler: Handler? = null
        
        /** clearCacheData clear the cache data.
         */
        fun clearCacheData() {
            SqliteCacheManager.resetCache()
        }
        
        /** forceResetCacheIfNeeded resets all caches if the last forced reset is older than forceResetCacheBeforeDate.
         */
        fun forceResetCacheIfNeeded() {
            // If no cutoff is configured, no forced reset happens.
            if (Util.isDateEmpty(Setting.instance.forceResetCacheBeforeDate)) {
                return
            }
            
            // Resets when no reset was recorded or the last one precedes the cutoff. Storing the
            // current time makes the reset happen once per cutoff.
            if (Util.isDateEmpty(Setting.instance.lastForceResetCacheDate) || Setting.instance.lastForceResetCacheDate.compareTo(Setting.instance.forceResetCacheBeforeDate) < 0){
                CacheManager.resetAllInstance()
                SqliteCacheManager.resetCache()
                Setting.instance.lastForceResetCacheDate = Util.time()
            }
            
        }
        
        fun runDailyTask() {
            // The completion result is ignored.
            StockUtil.loadChartReferenceLinkFromServer {}
            // Refresh the tool catalog if it is due; no completion handler is needed here.
            ToolCatalogStore.refreshIfDue(null)
        }
        
        /** runDailyTaskIfNeeded runs the daily task if more than a day passed since lastDailyTaskDate
         * and sets lastDailyTaskDate to now.
         */
        fun runDailyTaskIfNeeded() {
            val nowDate = Util.time()
            // The first check only records a baseline from Util.dateDay(now) and runs nothing. The
            // task runs once a day has passed after that baseline.
            if (Util.isDateEmpty(Setting.instance.lastDailyTaskDate)) {
                Setting.instance.lastDailyTaskDate = Util.dateDay(nowDate)
            } else if (nowDate > Util.datetimeAddDay(Setting.instance.lastDailyTaskDate, 1)) {
                // The date is stored before the task runs, so later ticks in the same day do not
                // queue it again.
                Setting.instance.lastDailyTaskDate = nowDate
                
                // The task is deferred by 680 ms rather than run inside the tick.
                UiUtil.delay(500+180){
                    runDailyTask()
                }
            }
        }
        
        /** runHourlyTask is run at most once an hour.
         *
         */
        fun runHourlyTask() {
            forceResetCacheIfNeeded()
        }
        
        /** runHourlyTaskIfNeeded runs the hourly task if more than an hour passed since lastHourlyTaskDate
         * and sets lastHourlyTaskDate to now.
         */
        fun runHourlyTaskIfNeeded() {
            val nowDate = Util.time()
            // Same pattern as the daily check: the first call only sets a baseline.
            if (Util.isDateEmpty(Setting.instance.lastHourlyTaskDate)) {
                Setting.instance.lastHourlyTaskDate = Util.dateDay(nowDate)
            } else if (nowDate > Util.datetimeAddHour(Setting.instance.lastHourlyTaskDate, 1)) {
                Setting.instance.lastHourlyTaskDate = nowDate
                
                UiUtil.delay(500+180){
                    runHourlyTask()
                }
                
            }
        }
        
        /** runMinutelyTask is run at most once a minute.
         *
         */
        fun runMinutelyTask() {
            CacheManager.cleanupAllInstance()
            SqliteCacheManager.cleanupAllInstance()
        }
        
        /** runMinutelyTaskIfNeeded runs the minutely task if more than a minute passed since lastMinutelyTaskDate
         * and sets lastMinutelyTaskDate to now.
         */
        fun runMinutelyTaskIfNeeded() {
            val nowDate = Util.time()
            // The first call only sets a baseline.
            if (Util.isDateEmpty(Setting.instance.lastMinutelyTaskDate)) {
                Setting.instance.lastMinutelyTaskDate = Util.dateDay(nowDate)
            } else if (nowDate > Util.datetimeAddMinute(Setting.instance.lastMinutelyTaskDate, 1)) {
                Setting.instance.lastMinutelyTaskDate = nowDate
                
                UiUtil.delay(500+180){
                    runMinutelyTask()
                }
                
            }
        }
        
        /** runMonthlyTask is run at most once a month.
         *
         */
        fun runMonthlyTask() {
            
        }
        
        /** runMonthlyTaskIfNeeded runs the monthly task if more than a month passed since lastMonthlyTaskDate
         * and sets lastMonthlyTaskDate to now.
         */
        fun runMonthlyTaskIfNeeded() {
            val nowDate = Util.time()
            // The first call only sets a baseline; the comparison uses calendar months.
            if (Util.isDateEmpty(Setting.instance.lastMonthlyTaskDate)) {
                Setting.instance.lastMonthlyTaskDate = Util.dateDay(nowDate)
            } else if (nowDate > Util.datetimeAddMonth(
                    Setting.instance.lastMonthlyTaskDate,
                    1
                )
            ) {
                Setting.instance.lastMonthlyTaskDate = nowDate
                
                UiUtil.delay(500+180){
                    runMonthlyTask()
                }
                
            }
        }
        
        /** runScheduledTask executes all of the scheduled tasks
         *
         */
        fun runScheduledTask() {
            if (scheduledTaskHandler != null) {
                return
            }
            // The ticks run on the main thread.
            val handler = Handler(Looper.getMainLooper())
            scheduledTaskHandler = handler
            
            // Start task run once immediately
            runScheduledTaskTick()
            
            
            // Ticks repeat every 60 seconds, so no task can run more often than once a minute.
            RepeatingTask.start(handler = handler, interval = 60_000, task = { runScheduledTaskTick() })
            
        }
        
        internal fun stopScheduledTask() {
            
            // Drops the pending ticks on this handler. Clearing the field lets runScheduledTask
            // start again.
            scheduledTaskHandler?.removeCallbacksAndMessages(null)
            scheduledTaskHandler = null
        }
        
        /**
         * Each check stores its own date before queueing, so one tick queues each task at most
         * once.
         */
        fun runScheduledTaskTick() {
            // run once every minute
            runMinutelyTaskIfNeeded()
            
            // run once every hour
            runHourlyTaskIfNeeded()
            
            // run once every day
            runDailyTaskIfNeeded()
            
            // run once every week
            runWeeklyTaskIfNeeded()
            
            // run once every month
            runMonthlyTaskIfNeeded()
        }
        
        
        /** runWeeklyTask is run at most once a week.
         *
         */
        fun runWeeklyTask() {
            
            
            // Old news is removed before the cache reset.
            StockQuoteNews.clearOldStockQuoteNews() // delete old StockQuoteNews
            
            clearCacheData()
        }
        
        /** runWeeklyTaskIfNeeded runs the weekly task if more than seven days passed since lastWeeklyTaskDate
         * and sets lastWeeklyTaskDate to now.
         */
        fun runWeeklyTaskIfNeeded() {
            val nowDate = Util.time()
            // The first call only sets a baseline, so the task first runs at least seven days
            // later.
            if (Util.isDateEmpty(Setting.instance.lastWeeklyTaskDate)) {
                Setting.instance.lastWeeklyTaskDate = Util.dateDay(nowDate)
            } else if (nowDate > Util.datetimeAddDay(Setting.instance.lastWeeklyTaskDate, 7)) {
                Setting.instance.lastWeeklyTaskDate = nowDate
                
                UiUtil.delay(500+180){
                    runWeeklyTask()
                }
                
            }
        }
        
    }
}
