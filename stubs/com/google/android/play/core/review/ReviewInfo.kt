// Stand-in for com.google.android.play.core.review.ReviewInfo (Play in-app review, not served):
// the token of one review flow. The stand-in manager never hands one out.
package com.google.android.play.core.review

abstract class ReviewInfo
