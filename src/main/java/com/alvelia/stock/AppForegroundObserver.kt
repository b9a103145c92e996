package com.alvelia.stock

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object AppForegroundObserver : DefaultLifecycleObserver {
    /**
     * Set to true on every start and never reset in this object.
     */
    var isAppOpenAdDue = false

    override fun onStart(owner: LifecycleOwner) {
        // App returned to the foreground; an app open ad is due.
        isAppOpenAdDue = true
        // Set before posting, so foreground handlers already see the ad as due.
        NotificationCenter.postNotification("AppEnterForeground")
    }

    override fun onStop(owner: LifecycleOwner) {
        NotificationCenter.postNotification("AppEnterBackground")
    }
}
