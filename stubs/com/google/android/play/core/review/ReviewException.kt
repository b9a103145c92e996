// Stand-in for com.google.android.play.core.review.ReviewException (Play in-app review, not
// served): a failed review request with its error code.
package com.google.android.play.core.review

class ReviewException(val errorCode: Int) : Exception("Review error $errorCode") {
    companion object {
        /** The Play Store is not available on this device. */
        const val PLAY_STORE_NOT_FOUND = -1
    }
}
