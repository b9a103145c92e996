// Stand-in for com.google.android.play.core.review.ReviewManagerFactory (Play in-app review, not
// served). There is no Play Store here, so the manager reports that review is unavailable.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = object : ReviewManager {
        override fun requestReviewFlow(): Task<ReviewInfo> =
            Tasks.forException(ReviewException(ReviewException.PLAY_STORE_NOT_FOUND))

        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> =
            Tasks.forException(ReviewException(ReviewException.PLAY_STORE_NOT_FOUND))
    }
}
