// Stand-in for com.google.firebase.appcheck.FirebaseAppCheck (firebase-appcheck, not served):
// no App Check provider is installed, so a token request fails.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseAppCheck private constructor() {

    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> =
        Tasks.forException(FirebaseException("No AppCheckProvider installed"))

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
