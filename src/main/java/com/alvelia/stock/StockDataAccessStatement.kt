/*
 * Builds an immutable description of the access a request may claim: whose Firebase ID token to
 * send, an optional "basic" claim, and a cacheState string that StockDataAccess compares to detect
 * changes. currentStatement uses the test override first. Next comes a test plan override, treated
 * as not all-in-one and without a subscription. Otherwise it reads live purchase state.
 */
package com.alvelia.stock

import com.google.firebase.auth.FirebaseAuth

class StockDataAccessStatement private constructor(
    val tokenUserId: String?,
    val claim: String?,
    val cacheState: String,
) {
    companion object {
        val currentStatement: StockDataAccessStatement
            get() {
                statementForTests?.let { return it }
                InApp.testPlanOverrideId?.let {
                    return statementForUserId(
                        userId = User.currentUser.userId,
                        firebaseUid = firebaseUid(),
                        planTypeId = it,
                        allInOne = false,
                        hasSubscription = false,
                    )
                }
                return statementForUserId(
                    userId = User.currentUser.userId,
                    firebaseUid = firebaseUid(),
                    planTypeId = InApp.subscriptionPlanTypeId,
                    allInOne = InApp.isAllInOnePremiumApp,
                    hasSubscription = InApp.entitledHasValidPremiumAppSubscription,
                )
            }

        fun statementForUserId(
            userId: String?,
            firebaseUid: String?,
            planTypeId: String?,
            allInOne: Boolean,
            hasSubscription: Boolean,
        ): StockDataAccessStatement {
            val hasValidUser = userId?.isNotEmpty() == true
            // A token is allowed only when the Firebase session belongs to the same non-empty
            // user.
            val canSendFirebaseToken = hasValidUser && firebaseUid == userId
            // The "basic" claim applies only to the all-in-one app without a subscription.
            val claim = if (allInOne && !hasSubscription) "basic" else null
            // Example: user "42", matching uid, null plan, all-in-one without subscription gives
            // "u=42;t=1;p=free;a=basic"; a change to any input changes the string.
            val state =
                "u=${if (hasValidUser) userId else "-"};" +
                    "t=${if (canSendFirebaseToken) "1" else "0"};" +
                    "p=${planTypeId?.takeIf { it.isNotEmpty() } ?: "free"};" +
                    "a=${claim ?: "-"}"
            return StockDataAccessStatement(
                tokenUserId = if (canSendFirebaseToken) userId else null,
                claim = claim,
                cacheState = state,
            )
        }

        internal fun firebaseUid(): String? =
            try {
                // Any exception from FirebaseAuth becomes null, which blocks token sending.
                FirebaseAuth.getInstance().currentUser?.uid
            } catch (e: Exception) {
                null
            }

        fun isSignedInWithoutFirebaseSession(): Boolean =
            User.isLogedIn &&
                signedInWithoutFirebaseSession(User.currentUser.userId, firebaseUid())

        /**
         * True for a non-empty user id whose Firebase uid is null or empty; a uid belonging to
         * another user returns false.
         */
        fun signedInWithoutFirebaseSession(userId: String?, firebaseUid: String?): Boolean =
            !userId.isNullOrEmpty() && firebaseUid.isNullOrEmpty()

        // overrides the current statement in tests
        @Volatile
        var statementForTests: StockDataAccessStatement? = null
    }
}
